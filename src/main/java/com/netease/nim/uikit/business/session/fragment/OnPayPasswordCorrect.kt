/*
 * Single-method callback that receives a password string; SureReceivePaymentDialog passes its
 * trade password text to it.
 */
package com.netease.nim.uikit.business.session.fragment

interface OnPayPasswordCorrect {
    fun correct(password: String)
}
