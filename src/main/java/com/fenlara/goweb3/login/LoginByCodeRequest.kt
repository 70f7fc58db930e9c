/*
 * Request body for logging in with a phone code; uuid, device type 1 and app version are filled
 * from the device and app whenever an instance is created.
 */
package com.fenlara.goweb3.login

import com.blankj.utilcode.util.AppUtils
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl

data class LoginByCodeRequest(
    var phoneNo:String ,
    var code:String,
    var ip:String,
    var deviceInfo:String,
    var phoneCode:String,
    val uuid:String = AppLifecyclesImpl.getAndroidId(),
    val deviceType:Int = 1,
    var clubId:Int?=null,
    val version:String = AppUtils.getAppVersionName().toString()
)
