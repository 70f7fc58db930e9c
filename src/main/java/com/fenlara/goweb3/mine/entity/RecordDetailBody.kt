/*
 * Paged query body; pageNo defaults to 1, but coinType has no default.
 */
package com.fenlara.goweb3.mine.entity

data class RecordDetailBody(
    var pageNo: Int = 1,
    var coinType: Int
)
