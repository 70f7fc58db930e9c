package com.fenlara.goweb3.mine.entity

/**
 * 忘记密码
 */
data class ForgetPasswordRequest  (val newPwd: String,
                                   val confirmPwd: String?=null,
                                   val code: String?=null)
