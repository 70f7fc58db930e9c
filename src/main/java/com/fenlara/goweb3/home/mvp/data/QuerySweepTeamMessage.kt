package com.fenlara.goweb3.home.mvp.data

/**
 * 推广扫码水线
 */
data class QuerySweepTeamMessage(val tid: String)
