/*
 * Serializable turntable settings handed to the wheel fragment through its arguments.
 */
package com.fenlara.goweb3.rotary

import java.io.Serializable

data class RotaryTableTypeData(
    val flowNum: Int,
    val turntableList: List<Turntable>,
    val type: Int,
    var betFlow: Int
) : Serializable
