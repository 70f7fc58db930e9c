/*
 * One page of AppPromoteUserBean entries in a mutable list, with page and count totals.
 */
package com.fenlara.goweb3.mine.entity

data class AppPromoteUserData(val dataList:MutableList<AppPromoteUserBean>,val currentPage :Int,val pageSize :Int,val pagesTotal :Int,val totalCount :Int)
