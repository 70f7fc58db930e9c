/*
 * Serializable order record holding merchant and user identities, price and quantity, status
 * codes, timestamps, payee account fields and optional reserve and income figures.
 */
package com.fenlara.goweb3.home.mvp.model

import java.io.Serializable

/**
 * The var properties status, appealSta, userRealName, tid and complainUserName can be reassigned
 * after creation, which also changes the generated equals and hashCode.
 */
data class OrderDetail(
        val id: Int,
        val merNickName: String,
        val merAvatar: String,
        val userNickName: String,
        var userRealName: String?,
        val userAvatar: String? = null,
        val unitPrice: Int,
        val num: Double,
        val userType: Int,
        var status: Int,
        var appealSta: Int,
        val orderNo: String,
        val placeTime: Long,
        val payTime: Long,
        val finishTime: Long,
        val accType: Int,
        val accBankName: String,
        val accName: String,
        val accQrCode: String? = null,
        val accNo: String,
        val surplusTime: Long,
        var tid: String,
        var complainUserName: String?,
        val proofImgs: String?,
        val reserveAmount: Double?,
        val reserveTime: Long?,
        val income: Double?
) : Serializable
