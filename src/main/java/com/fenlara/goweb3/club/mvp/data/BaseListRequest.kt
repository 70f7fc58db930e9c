/*
 * Paging request holding only a mutable page number, shared by several list calls.
 */
package com.fenlara.goweb3.club.mvp.data

data class BaseListRequest(
    var pageNo: Int
)
