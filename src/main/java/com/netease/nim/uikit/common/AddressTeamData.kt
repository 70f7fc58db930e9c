package com.netease.nim.uikit.common

/**
 *    desc : 通讯录 群item
 */
data class AddressTeamData(val tid:String,val name:String?,val icon:String?,val isSuperTeam:Boolean)
