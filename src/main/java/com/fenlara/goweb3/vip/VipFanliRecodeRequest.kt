/*
 * Paged record query: a page number and a type that defaults to 1.
 */
package com.fenlara.goweb3.vip

data class VipFanliRecodeRequest(
    var pageNo: Int,
    var type: Int = 1
)
