/*
 * Holds one order record; all fields are fixed except status and unreadCount, which callers can
 * change after construction.
 */
package com.fenlara.goweb3.mine.entity

/**
 * unreadCount defaults to 0; the generated equals and hashCode include both mutable fields.
 */
data class MineOrderResult(
    val accBankName: String,
    val accName: String,
    val accNo: String,
    val accType: Int,
    val appealSta: Int,
    val finishTime:Int,
    val id: Int,
    val merAvatar: String,
    val merNickName: String,
    val merUserId: Int,
    val num: Double,
    val orderNo: String,
    val payTime:Int,
    val placeTime: Int,
    var status: Int,
    val surplusTime: Int,
    val tid: String,
    val type: Int,
    val unitPrice: Int,
    val userAvatar: String,
    val userId: Int,
    val userNickName: String,
    var unreadCount: Int = 0
) {


}
