// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.contact.core.item;

import java.io.Serializable;

/** Decides which rows a contact list leaves out; it travels in a picker's options, hence Serializable. */
public interface ContactItemFilter extends Serializable {
    /** true: leave this row out. */
    boolean filter(AbsContactItem item);
}
