/*
 * Immutable pair of non-null strings, certName and certNo, compared by value.
 */
package com.fenlara.goweb3.mine.entity

data class AlUpdateIdCardRequest(val certName: String,
                                 val certNo: String)
