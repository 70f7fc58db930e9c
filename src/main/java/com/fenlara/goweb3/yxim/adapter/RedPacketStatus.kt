/*
 * Immutable holder of three Int values: have, expire and status.
 */
package com.fenlara.goweb3.yxim.adapter

data class RedPacketStatus(
    val have: Int,
    val expire: Int,
    val status: Int
)
