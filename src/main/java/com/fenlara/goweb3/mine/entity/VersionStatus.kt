package com.fenlara.goweb3.mine.entity

/**
 * 版本状态
 *
 */
data class VersionStatus(

    /**
     * 描述
     *
     * 非空
     */
    val desc: String,
    /**
     * 类型
     *
     * 非空
     */
    val value: Int = 2
)
