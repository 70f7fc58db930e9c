package com.fenlara.goweb3.club.mvp.data

/**
 * 平台内容
 */
data class ClubInvertPlatformEntity (
    var isCheck: Boolean, //是否选中
    var platformName:String  //平台名称
)
