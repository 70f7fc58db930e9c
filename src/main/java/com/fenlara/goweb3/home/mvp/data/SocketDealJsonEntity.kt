package com.fenlara.goweb3.home.mvp.data

/**
 * 成交数据
 */

data class SocketDealJsonEntity(val DEAL: List<WsCoinDetailData>)
