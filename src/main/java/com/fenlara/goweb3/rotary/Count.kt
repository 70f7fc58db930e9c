/*
 * Holds six immutable counts; total is stored separately, and nothing here ties it to the other
 * five.
 */
package com.fenlara.goweb3.rotary

data class Count(
    val bank: Int,
    val bankDouble: Int,
    val play: Int,
    val playDouble: Int,
    val tie: Int,
    val total: Int
)
