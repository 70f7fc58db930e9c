/*
 * Picks out the contact whose id equals the logged-in NIM account: filter returns true only for
 * that item.
 */
package com.fenlara.goweb3.yxim.widget;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;

public class ContactSelfFilter implements ContactItemFilter {
    private static final long serialVersionUID = -7818895495933185804L;

    @Override
    public boolean filter(AbsContactItem item) {
        // Every item must be a ContactItem, since any other AbsContactItem type throws
        // ClassCastException here. A null contact id throws NullPointerException on the equals
        // call below.
        ContactItem contactItem = (ContactItem) item;

        if (contactItem.getContact().getContactId().equals(NimUIKit.getAccount())) {
            return true;
        }
        return false;
    }
}
