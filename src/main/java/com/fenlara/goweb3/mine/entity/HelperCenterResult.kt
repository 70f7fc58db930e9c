/*
 * Wraps one page of HelperCenterList entries with its paging counters, and extends BaseResponse
 * parameterized with its own type.
 */
package com.fenlara.goweb3.mine.entity

import com.fenlara.goweb3.bean.base.BaseResponse

data class HelperCenterResult(val currentPage:Int,
                              val pageSize:Int,
                              val pagesTotal:Int ,
                              val totalCount:Int,
                              val dataList:ArrayList<HelperCenterList> ,
                              ):BaseResponse<HelperCenterResult>()
