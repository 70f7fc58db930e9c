/*
 * Holds the non-null zone and url strings that requestQiTokenBaseUrl returns inside BaseResponse.
 */
package com.fenlara.goweb3.picture.mvp.bean

data class QINiuUrlResult(val zone:String,val url:String)
