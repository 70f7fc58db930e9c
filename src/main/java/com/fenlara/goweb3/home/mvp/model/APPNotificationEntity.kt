/*
 * Holds one app notification; content, id and status have defaults when omitted.
 */
package com.fenlara.goweb3.home.mvp.model

data class APPNotificationEntity(
    val content: String? = "",
    val createDate: String,
    var id:Int = 0,
    val updateDate: String,
    val status:Int? = null
    )
