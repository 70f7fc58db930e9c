/*
 * An id and money pair, made Serializable so it can pass through Java serialization.
 */
package com.fenlara.goweb3.rotary

import java.io.Serializable

data class Turntable(
    val id: Int,
    val money: Int,
) : Serializable
