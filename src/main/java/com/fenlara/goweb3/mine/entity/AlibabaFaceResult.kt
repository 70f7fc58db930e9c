/*
 * Immutable holder of four non-null strings; it implements Serializable so instances can go
 * through Java object serialization.
 */
package com.fenlara.goweb3.mine.entity

import java.io.Serializable

data class AlibabaFaceResult(val certifyId: String,
                             val certifyUrl: String,
                             val orderNo: String,
                             val callBackUrl: String) :Serializable
