/*
 * Same ordering for ChooseFriend: only the upper-cased first character of getIndex counts, and a
 * null on either side compares equal.
 */
package com.netease.nim.uikit.azslide;

import java.util.Comparator;

public class LetterComparatorChooseFriend implements Comparator<ChooseFriend> {

    @Override
    public int compare(ChooseFriend o1, ChooseFriend o2) {
        if (null == o1 || null == o2) {
            return 0;
        }
        int cp = o1.getIndex().substring(0, 1).toUpperCase().compareTo(o2.getIndex().substring(0, 1).toUpperCase());

        return 	cp;
    }
}
