/*
 * Holds the user profile fields to edit; only avatar, nickName and sex have no defaults.
 */
package com.fenlara.goweb3.login

import java.io.Serializable

data class EditUserInfo(
    var avatar:String?,
    var nickName: String?,
    var sex:Int,
    var signature: String? = "",
    var addVerify:Int?=null,
    var addWay: String? = null,
    var wechat: String?=null,
    var birthday: String?=null
) : Serializable
