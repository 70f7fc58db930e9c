package com.fenlara.goweb3.mine.entity

import java.io.Serializable

/**
 * 更新身份证结果
 *
 */
data class TXUpdateIdCardResult(

    /**
     * 地址
     *
     * 非空
     */
    val url: String,
    /**
     * faceId
     *
     * 非空
     */
    val faceId: String,
    /**
     * 订单号
     *
     * 非空
     */
    val orderNo: String,
    /**
     * 用户id
     *
     * 非空
     */
    val userId: String,
    /**
     * 回调url
     *
     * 非空
     */
    val callbackUrl: String,
    /**
     * 项目id
     *
     * 非空
     */
    val appId: String,
    /**
     * 签名
     *
     * 非空
     */
    val sign: String,
    /**
     * 随机数
     *
     * 非空
     */
    val nonce: String
) : Serializable
