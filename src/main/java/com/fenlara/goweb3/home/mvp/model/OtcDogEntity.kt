package com.fenlara.goweb3.home.mvp.model

/**
 * 狗数量实体
 */
data class OtcDogEntity(val sellDogSize: Int)
