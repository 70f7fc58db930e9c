package com.fenlara.goweb3.mine.entity

/**
 * 修改代理分点设置
 */
data class ExchangeTeamRateRequest (val username:String,val rate:Int)
