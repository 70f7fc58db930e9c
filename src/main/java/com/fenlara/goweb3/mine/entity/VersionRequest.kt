package com.fenlara.goweb3.mine.entity

import com.blankj.utilcode.util.AppUtils

/**
 * app版本更新请求
 *
 */
data class VersionRequest(
    /**
     * 默认值为本地APP的版本
     */
    val version: String = AppUtils.getAppVersionName().toString(),
    /**
     * 设备类型
     */
    val type: Int = 1,
    val clubId: Int? = 4
)
