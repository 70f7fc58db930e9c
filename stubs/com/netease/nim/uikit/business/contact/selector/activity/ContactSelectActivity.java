// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.contact.selector.activity;

import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The kit's contact picker. The project picks team members with its own GroupMemberSelectorActivity,
 * which takes this picker's Option; only the Option is used.
 */
public class ContactSelectActivity {

    /** What a member/contact picker offers and returns. */
    public static class Option implements Serializable {
        /** The team whose members are offered. */
        public String teamId;
        /** Accounts already chosen: not offered again. */
        public ArrayList<String> alreadySelectedAccounts = new ArrayList<>();
        /** Rows to leave out (e.g. the user himself). */
        public ContactItemFilter itemFilter;
    }
}
