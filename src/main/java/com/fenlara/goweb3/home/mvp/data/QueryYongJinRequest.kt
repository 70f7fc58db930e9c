package com.fenlara.goweb3.home.mvp.data

/**
 * 佣金
 */
data class QueryYongJinRequest(val userName: String)
