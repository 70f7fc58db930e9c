package com.fenlara.goweb3.home.mvp.model

/***
 * 立即购买狗数量实体
 */
data class OtcQuicklyDogEntity(val quickSize: Int)
