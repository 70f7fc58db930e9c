/*
 * Orders contact entries by the upper-cased first character of getIndex alone, so entries sharing
 * that letter compare equal, as does any pair with a null entry.
 */
package com.netease.nim.uikit.azslide;

import com.netease.nim.uikit.common.http.ContractTotalEntity;

import java.util.Comparator;

public class LetterComparator implements Comparator<ContractTotalEntity> {

    @Override
    public int compare(ContractTotalEntity o1, ContractTotalEntity o2) {
        if (null == o1 || null == o2) {
            return 0;
        }
        // E.g. index "b" against "A" compares "B" with "A" and gives a positive result.
        return 	o1.getIndex().substring(0, 1).toUpperCase().compareTo(o2.getIndex().substring(0, 1).toUpperCase());
    }
}
