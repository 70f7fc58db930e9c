package com.fenlara.goweb3.mine.entity

/**
 * @Description 修改密码请求参数
 */
data class ResetPasswordRequest(
    val oldPwd: String,
    val newPwd: String,
    val confirmPwd: String? = null,//确认密码
    val code: String? = null//验证码
)
