/*
 * Carries a list of URL strings together with an integer count.
 */
package com.fenlara.goweb3.login

data class APPUrlUpdateResult(
    val listUrl: ArrayList<String>,
    val num: Int
)
