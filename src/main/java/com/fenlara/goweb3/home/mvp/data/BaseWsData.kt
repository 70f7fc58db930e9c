/*
 * Holds a list of WsCoinDetailData items. As an ArrayList subclass, it can be filled, iterated and
 * passed wherever a list is expected.
 */
package com.fenlara.goweb3.home.mvp.data

import java.util.ArrayList

class BaseWsData:ArrayList<WsCoinDetailData>() {
    /**
     * Each override below only calls the ArrayList version, so lookup, size and removal behave
     * exactly as in ArrayList.
     */
    override fun contains(element: WsCoinDetailData): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: WsCoinDetailData): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: WsCoinDetailData): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: WsCoinDetailData): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): WsCoinDetailData {
        return super.removeAt(index)
    }
}
