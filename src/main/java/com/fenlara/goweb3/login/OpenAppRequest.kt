/*
 * Builds an app-open request from caller-supplied deviceInfo; uuid, type and version take default
 * values computed at construction unless passed explicitly.
 */
package com.fenlara.goweb3.login

import com.blankj.utilcode.util.AppUtils
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl

data class OpenAppRequest(
        var deviceInfo: String,
        val uuid: String = AppLifecyclesImpl.getAndroidId(),
        var type: Int = 1,
        val version: String = AppUtils.getAppVersionName().toString()
)
