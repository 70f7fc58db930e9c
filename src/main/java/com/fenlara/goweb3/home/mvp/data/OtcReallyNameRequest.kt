/*
 * Wraps one read-only realName string as an immutable data class value.
 */
package com.fenlara.goweb3.home.mvp.data

data class OtcReallyNameRequest(
    val realName: String
)
