/*
 * Holds a withdrawal amount in points for a request.
 */
package com.fenlara.goweb3.vip

data class VipWithDrawRequest(
    val point : Int
)
