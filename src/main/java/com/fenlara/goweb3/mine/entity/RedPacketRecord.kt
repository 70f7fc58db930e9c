/*
 * Holds one red packet record; of its fields only nickname is nullable.
 */
package com.fenlara.goweb3.mine.entity

data class RedPacketRecord(
    val luck: Boolean,
    val avatar: String,
    val userId: Int,
    val money: Int,
    val nickname: String?,
    val username: String,
    val createDate: String
)
