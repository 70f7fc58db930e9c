/*
 * Response pairing a status code and message with a Boolean data flag.
 */
package com.fenlara.goweb3.mine.entity

data class PayPasswordExistResult(
    val code: String,
    val `data`: Boolean,
    val msg: String
)
