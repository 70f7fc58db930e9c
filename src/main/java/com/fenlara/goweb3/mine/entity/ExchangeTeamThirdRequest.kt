package com.fenlara.goweb3.mine.entity

/**
 * 代理列表
 */
data class ExchangeTeamThirdRequest (val username:String,val pageNo:Int)
