/*
 * Wraps one page of award rows with its paging counters; unlike those rows, it is not
 * Serializable.
 */
package com.fenlara.goweb3.rotary

data class GameAwardListFatherData(
        val dataList: MutableList<GameAwardListData>,
        val currentPage: Int,//页码
        val pageSize: Int,//每页显示数量
        val pagesTotal: Int,//总页数
        val totalCount: Int//总条数
)
