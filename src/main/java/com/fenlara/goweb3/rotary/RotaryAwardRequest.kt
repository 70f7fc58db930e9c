/*
 * Body of requestTurntableAward, carrying only the integer type for the turntable draw.
 */
package com.fenlara.goweb3.rotary

data class RotaryAwardRequest(val type:Int)
