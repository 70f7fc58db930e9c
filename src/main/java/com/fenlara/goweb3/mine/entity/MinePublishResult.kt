/*
 * Holds one entry's price bounds, order and remaining counts, pay type and user nickname and
 * avatar; only type and status can be reassigned.
 */
package com.fenlara.goweb3.mine.entity

data class MinePublishResult(
    val closeRate: Int,
    val id: Int,
    val instruction: Any,
    val maxPrice: Int,
    val minPrice: Int,
    var type: Int,
    val orderNum: Int,
    val num: Int,
    val payType: String,
    var status: Int,
    val surplusNum: Int,
    val unitPrice: Int,
    val userAvatar: String,
    val userNickName: String,
    val ongoingNum: Int?

)
