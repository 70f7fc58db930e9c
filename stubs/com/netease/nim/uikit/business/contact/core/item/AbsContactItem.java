// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.contact.core.item;

/** One row of a contact list (a contact, a section header, ...). */
public abstract class AbsContactItem {
}
