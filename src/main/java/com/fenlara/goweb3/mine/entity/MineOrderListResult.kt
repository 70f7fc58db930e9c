/*
 * One page of MineOrderResult records, with current page, page size, page count, total, and
 * loosely typed paging fields.
 */
package com.fenlara.goweb3.mine.entity

data class MineOrderListResult(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<MineOrderResult>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
