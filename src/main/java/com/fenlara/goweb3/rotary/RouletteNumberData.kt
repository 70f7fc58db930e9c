/*
 * Bundles a named record's number strings, typed number groups, id and timestamp; tid can be
 * reassigned.
 */
package com.fenlara.goweb3.rotary

data class RouletteNumberData(
    val name: String,
    var tid: String,
    val numbers: MutableList<String>,
    val recordId: Int,
    val systemTime: Long,
    val typeList: MutableList<RouletteNumberType>
)
