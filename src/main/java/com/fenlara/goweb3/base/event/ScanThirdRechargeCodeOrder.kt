package com.fenlara.goweb3.base.event

/**
 * A third-party recharge order read from a scanned code ("24_wake_recharge_…", or a decrypted
 * "24coin…coin" code); orderCode is the order to pay.
 */
data class ScanThirdRechargeCodeOrder(val orderCode: String)
