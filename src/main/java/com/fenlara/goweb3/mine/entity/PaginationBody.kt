/*
 * Paging request body; a bare construction asks for page 1 with 20 items.
 */
package com.fenlara.goweb3.mine.entity

data class PaginationBody(
    var pageNo: Int = 1,
    var pageSize: Int = 20
)
