/*
 * Holds the fields of a registration request. The caller supplies the phone number, code, area
 * code, IP and superiorCode. The defaults fill in the device id, device type 1, device model and
 * app version each time an instance is built.
 */
package com.fenlara.goweb3.login

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl

data class RegisterRequest(
    var phoneNo: String,
    var password: String? = null,
    var code: String,
    var phoneCode: String,
    var superiorCode: String?,
    val uuid: String = AppLifecyclesImpl.getAndroidId(),
    val deviceType: Int = 1,
    val deviceInfo: String = DeviceUtils.getModel(),
    var ip: String,
    var clubId: Int? = null,
    val version: String = AppUtils.getAppVersionName().toString()
)
