/*
 * Holds an optional list of URL strings and a count.
 */
package com.fenlara.goweb3.login

data class WsUrlUpdateResult(
    val listUrl:ArrayList<String>?,
    val num : Int
){

    override fun toString(): String {
        return "WsUrlUpdateResult(listUrl=$listUrl, num=$num)"
    }
}
