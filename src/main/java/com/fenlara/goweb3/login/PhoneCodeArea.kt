/*
 * Holds three names and a dial code, and is Serializable so instances can be passed whole.
 */
package com.fenlara.goweb3.login

import java.io.Serializable

data class PhoneCodeArea(
    val nameCn: String,
    val nameEn: String,
    val nameVn: String,
    val code: String
) : Serializable
