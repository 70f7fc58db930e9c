/*
 * Holds one text field, desc, which may be left out when constructing.
 */
package com.fenlara.goweb3.club.mvp.data

data class RefreshEvent(
    val desc: String=""
)
