/*
 * Holds a red packet's totals, remaining money and count, sender profile fields, and a nullable
 * list of RedPacketRecord entries.
 */
package com.fenlara.goweb3.mine.entity

import java.util.ArrayList

data class RedPacketDetail(
    val totalMoney: Long,
    val avatar: String,
    val type: Int,
    val totalCount: Int,
    val userId: Int,
    val money: Long,
    val leftMoney: Long,
    val leftCount: Int,
    val expire: Int,
    val nickname: String,
    val username: String,
    val blessing: String,
    val createDate: String,
    val redPacketRecordRsp: ArrayList<RedPacketRecord>?
)
