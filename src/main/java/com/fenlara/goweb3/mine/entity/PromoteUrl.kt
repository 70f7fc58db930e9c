package com.fenlara.goweb3.mine.entity

/**
 * 推广信息-推广链接
 */
data class PromoteUrl(
    val name: String,//	推广名称
    var url: String,//	推广地址
)
