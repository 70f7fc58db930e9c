package com.fenlara.goweb3.home.mvp.model

import java.io.Serializable

/**
 * @Description: 用户账户类型
 */
data class AccountType(
    val desc: String,
    val value: Int
) : Serializable
