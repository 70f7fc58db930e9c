package com.netease.nim.uikit.common.event

import java.io.Serializable

/**
 * Both status fields use 0 pending, 1 success, -1 failure; createDateStr is stored separately from
 * createDate.
 */
data class HomeWalletRecodeEntity(
    val address :String?,
    val srcAddress:String?,
    val createDate: Long,
    var createDateStr:String,
    val type:Int?,// 交易类型(1充值 2提现)
    val usdt:Double?,
    val txid:String?,// 交易哈希
    val rechargeStatus:Int?,// 0 待入账  1 入账成功 -1 入账失败
    var withdrawStatus:Int?,// 提现审核状态 (0待审核 1 审核成功， -1 审核失败)
) : Serializable {
}
