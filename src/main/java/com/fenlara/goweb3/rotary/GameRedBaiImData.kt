/*
 * Holds one immutable game result record: bank, play and tie values with their amounts, three
 * amount tiers with a sum, the user list, and text fields such as number and bigSmall.
 */
package com.fenlara.goweb3.rotary

import java.io.Serializable

/**
 * Every one of the twenty-three fields is required and read-only, so a record is built whole and
 * copied, never edited.
 */
data class GameRedBaiImData(
    val bank: Int,
    val bankDouble: Int,
    val bankFigure: Int,
    val name: String,
    val firstAmount: Int,
    val listUser: List<AwardUser>,
    val play: Int,
    val playDouble: Int,
    val playFigure: Int,
    val secondAmount: Int,
    val sumAmount: Int,
    val thirdAmount: Int,
    val tie: Int,
    val type: Int,
    val bankAmt: Int,
    val playAmt: Int,
    val tieAmt: Int,
    val bankDoubleAmt: Int,
    val playDoubleAmt: Int,
    val bigSmall: String,
    val number: String,
    val odds: Double,
    val singleDouble: String) : Serializable {
}
