package com.fenlara.goweb3.mine.entity

/**
 * 检查短信验证码: the code the user typed, sent to tools/sms/check/phone.
 */
data class CheckPhoneCodeRequest(val code: String)
