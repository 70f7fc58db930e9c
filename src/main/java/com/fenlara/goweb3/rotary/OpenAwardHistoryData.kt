/*
 * Draw history: a Count summary plus a list of string lists, one inner list per row.
 */
package com.fenlara.goweb3.rotary

import java.util.ArrayList

data class OpenAwardHistoryData(
    val count: Count,
    val data: ArrayList<ArrayList<String>>
)
