/*
 * Request body for password login; uuid, deviceType and version default to the Android ID, 1 and
 * the app version name, computed at each construction.
 */
package com.fenlara.goweb3.login

import com.blankj.utilcode.util.AppUtils
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl

data class LoginRequest(
    var phoneNo: String,//手机号(必填)
    var password: String,//密码
    var ip: String,//ip地址
    var deviceInfo: String,
    val uuid: String = AppLifecyclesImpl.getAndroidId(),//手机唯一编号
    val deviceType: Int = 1,
    var clubId: Int? = null,//俱乐部id(可不填)
    val version: String = AppUtils.getAppVersionName().toString()//版本号(必填)
)
