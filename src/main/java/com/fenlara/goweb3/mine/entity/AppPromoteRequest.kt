/*
 * sortType is fixed at construction, but pageNo is var, so one instance can move to another page.
 */
package com.fenlara.goweb3.mine.entity

data class AppPromoteRequest(val  sortType: Int, var pageNo: Int)
