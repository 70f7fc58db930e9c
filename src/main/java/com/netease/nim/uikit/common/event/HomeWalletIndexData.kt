package com.netease.nim.uikit.common.event

import com.netease.nim.uikit.common.http.BaseResponse

import java.io.Serializable

/**
 * Implements Serializable, so any field added here must be serializable too.
 */
data class HomeWalletIndexData(
    var balance:Double,// 美元
    var address:String?,// 钱包地址
    var rateCny:Double?,// 兑换人民币
    var type:Int,// 是否可以提现 0 不可以提现 1 可以提现
    val change:Int,// 是否可兑换 0 不可兑换 1 可兑换
) :BaseResponse<HomeWalletIndexData>(), Serializable {
}
