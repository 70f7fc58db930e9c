/*
 * Pairs a message-selection flag with the number of chosen messages.
 */
package com.netease.nim.uikit.common.event

data class ChooseMessageEvent(
    val isChoose : Boolean, //是否是选中消息
    val chooseSize : Int    //选中消息的数量
)
