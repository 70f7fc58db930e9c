/*
 * Callback that tells a listener whether the first or the second item is now current.
 */
package com.fenlara.goweb3.home.ui.fragment

interface OnCurrentFristOrSecond {
    fun onCurrentFristOrSecond(isFirst: Boolean)
}
