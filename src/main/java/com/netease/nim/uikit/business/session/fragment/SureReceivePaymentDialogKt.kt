/*
 * Formats a number with two decimals, rounding down unless a mode is given and always using '.' as
 * the separator, then drops a trailing .00. For example, 10.0 becomes 10 and 0.1299 becomes 0.12.
 * A receiver that is not a number makes DecimalFormat.format throw.
 */
@file:JvmName("SureReceivePaymentDialogKt")

package com.netease.nim.uikit.business.session.fragment

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun Any.transformPriceByDecimalFormat(roundingMode: RoundingMode? = null): String {
    val decimalFormat = DecimalFormat("#0.00")
    if (roundingMode != null)
        decimalFormat.roundingMode = roundingMode
    else
        decimalFormat.roundingMode = RoundingMode.DOWN

    val decimalFormatSymbols = DecimalFormatSymbols()
    //统一小数点为(.)
    decimalFormatSymbols.decimalSeparator = '.'
    decimalFormat.decimalFormatSymbols = decimalFormatSymbols

    val format = decimalFormat.format(this)
    // The pattern #0.00 yields one separator, so only a .00 ending is removed, while 1.50 stays
    // 1.50.
    return format.replace(".00", "")
}
