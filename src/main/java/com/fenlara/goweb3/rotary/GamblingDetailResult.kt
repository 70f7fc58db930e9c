/*
 * Holds one round's betting figures: bank, play and tie totals, the Self and double variants with
 * their odds, plus record number, status, system time and a nested string list.
 */
package com.fenlara.goweb3.rotary

import java.io.Serializable

/**
 * Only tid is fixed; every other field is var, so holders can update it in place.
 */
data class GamblingDetailResult(
        val tid: String,
        var bankAmt: Int,
        var bankAmtSelf: Int,
        var bankDoubleAmt: Int,
        var bankDoubleAmtSelf: Int,
        var bankDoubleOdds: Int,
        var bankOdds: Int,
        var playAmt: Int,
        var playAmtSelf: Int,
        var playDoubleAmt: Int,
        var playDoubleAmtSelf: Int,
        var playDoubleOdds: Int,
        var playOdds: Int,
        var recordId: Int,
        var status: Int,
        var tieAmt: Int,
        var tieAmtSelf: Int,
        var tieOdds: Int,
        var systemTime: Long,
        var listRecrod: ArrayList<ArrayList<String>>
) : Serializable
