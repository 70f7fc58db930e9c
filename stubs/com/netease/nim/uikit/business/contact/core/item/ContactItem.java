// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.contact.core.item;

import com.netease.nim.uikit.business.contact.core.model.IContact;

/** A contact list row that shows one contact. */
public class ContactItem extends AbsContactItem {

    private final IContact contact;

    public ContactItem(IContact contact) {
        this.contact = contact;
    }

    public IContact getContact() {
        return contact;
    }
}
