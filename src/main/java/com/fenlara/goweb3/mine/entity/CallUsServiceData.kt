/*
 * Holds the service and business strings; both are required and immutable.
 */
package com.fenlara.goweb3.mine.entity

data class CallUsServiceData(val service: String,
                             val business: String)
