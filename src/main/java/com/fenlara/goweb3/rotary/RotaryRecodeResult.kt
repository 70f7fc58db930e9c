/*
 * One page of prize records with its page number, page size, and totals.
 */
package com.fenlara.goweb3.rotary

data class RotaryRecodeResult(
    val currentPage: Int,
    val dataList: List<RotaryRecodeListResult>,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)
