package com.fenlara.goweb3.mine.entity

/**
 * App版本更新
 *
 */
data class VersionResult(

    /**
     * 设备类型
     *
     * 非空
     */
    val deviceType: DeviceType,
    /**
     * id
     *
     * 非空
     */
    val id: Int,
    /**
     * 发布时间
     *
     * 非空
     */
    val publishDate: String,
    /**
     * 流水号
     *
     * 非空
     */
    val serialNumber: Int,
    /**
     * 版本号
     *
     * 非空
     */
    val version: String,
    /**
     * 版本更新日志
     *
     * 非空
     */
    val versionNote: String,
    /**
     * 版本状态
     *
     * 非空
     */
    val versionStatus: VersionStatus,
    /**
     * 弹窗状态
     *
     * 非空
     */
    val popup:VersionStatus,
    /**
     * 下载地址
     */
    val versionUrl: String
)
