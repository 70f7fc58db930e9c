/*
 * Groups one month's bill records with that month's display label.
 */
package com.fenlara.goweb3.vip

data class VIPBalanceBillListData(
        //账单
        var dataList: ArrayList<VipExchangeRecodeEntity> = arrayListOf(),
        //账单时间
        var mouthStr:String = ("")
)
