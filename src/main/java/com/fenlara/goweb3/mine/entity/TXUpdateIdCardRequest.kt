/*
 * Holds a name and idNo, both required non-null strings.
 */
package com.fenlara.goweb3.mine.entity

data class TXUpdateIdCardRequest(val name: String, val idNo: String)
