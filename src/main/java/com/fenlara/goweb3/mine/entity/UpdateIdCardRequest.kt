package com.fenlara.goweb3.mine.entity

/**
 * 更新身份证请求
 *
 */
data class UpdateIdCardRequest(
    /**
     * 用户身份证
     *
     * 非空
     */
    val idCard: String,
    /**
     * 时间戳
     *
     * 非空
     */
    val timeStamp: Long,
    /**
     * 签名
     *
     * 非空
     */
    val axe: String,
    /**
     * 用户真实姓名
     *
     * 非空
     */
    val realName: String
)
