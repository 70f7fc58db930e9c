package com.fenlara.goweb3.util;

import com.fenlara.goweb3.yxim.adapter.GroupMember;

import java.util.Comparator;

/**
 * Orders group members by the first character of their index letter, upper-cased. Members without
 * an index (null or empty) come last; nulls compare equal.
 */
public class LetterComparatorTeamMember implements Comparator<GroupMember> {

    @Override
    public int compare(GroupMember o1, GroupMember o2) {
        if (null == o1 || null == o2) {
            return 0;
        }
        String i1 = o1.getIndex();
        String i2 = o2.getIndex();
        boolean empty1 = i1 == null || i1.isEmpty();
        boolean empty2 = i2 == null || i2.isEmpty();
        if (empty1 || empty2) {
            return empty1 == empty2 ? 0 : (empty1 ? 1 : -1);
        }
        return i1.substring(0, 1).toUpperCase().compareTo(i2.substring(0, 1).toUpperCase());
    }
}
