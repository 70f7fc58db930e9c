package com.fenlara.goweb3.home.mvp.data

/**
 * 发送是否显示的信息
 */
data class SecondFragmentShowStatus(val isShow: Boolean)
