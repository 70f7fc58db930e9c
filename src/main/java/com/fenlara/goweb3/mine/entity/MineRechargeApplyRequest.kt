/*
 * Carries a single whole-number amount, so fractions cannot be expressed.
 */
package com.fenlara.goweb3.mine.entity

data class MineRechargeApplyRequest(
    val amount:Int,
)
