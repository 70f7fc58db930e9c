package com.fenlara.goweb3.yxim.adapter

// 网易云信token同步 入参体
data class YXTokenBody(
    val uid :Long
)
