/*
 * Holds five immutable integer amounts, one each for tie, bank, bank-double, play and play-double.
 */
package com.fenlara.goweb3.rotary

data class AmtRsp(
    val tieAmt: Int,
    val bankAmt: Int,
    val bankDoubleAmt: Int,
    val playAmt: Int,
    val playDoubleAmt: Int,
)
