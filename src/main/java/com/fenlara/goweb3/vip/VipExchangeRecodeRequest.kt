/*
 * Paging query for exchange records. pageSize defaults to 20 and status to null.
 */
package com.fenlara.goweb3.vip

data class VipExchangeRecodeRequest(var pageNo: Int,
                                    var pageSize: Int = 20,
                                    var status: Int? = null)
