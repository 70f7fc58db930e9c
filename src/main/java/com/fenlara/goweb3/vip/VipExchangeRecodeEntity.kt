/*
 * Holds one exchange record row. The list adapter shows useTypeStr, createDate and a signed amount
 * from it.
 */
package com.fenlara.goweb3.vip

/**
 * amount is non-null and the adapter divides it by 100 before display. type 0 is shown as a
 * deduction.
 */
data class VipExchangeRecodeEntity(val createDate: String?,
                                   val note: String?,
                                   val useTypeStr: String? = "",
                                   val id: Int,
                                   val points: Double?,
                                   val status: Int,
                                   val type: Int,
                                   val amount: Double)
