/*
 * Data class holding two integer fields, have and money, with generated equality.
 */
package com.fenlara.goweb3.yxim.adapter

data class OpenRedPacketResponse(
    val have: Int,
    val money: Int
)
