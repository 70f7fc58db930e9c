/*
 * Pairs a note that may be null with a required integer score.
 */
package com.fenlara.goweb3.home.mvp.model

data class Self(
    val note: String?,
    val score: Int
)
