/*
 * Pairs a time label with the CheckMessage list that SearchImageCommonAdapter shows beneath it.
 */
package com.fenlara.goweb3.yxim.adapter

data class SearchMessage(
    val time: String,
    val messages: ArrayList<CheckMessage>
)
