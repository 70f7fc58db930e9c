/*
 * Holds a fixed room id plus five mutable amounts, each zero until a caller sets it.
 */
package com.fenlara.goweb3.rotary

data class GamblingCoinRequest(
    val roomId: String,
    var bankAmt: Int = 0,
    var playAmt: Int = 0,
    var tieAmt: Int = 0,
    var bankDoubleAmt: Int = 0,
    var playDoubleAmt: Int = 0
)
