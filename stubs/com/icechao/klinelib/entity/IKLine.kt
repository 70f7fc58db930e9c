/*
 * Stand-in for klinelib's k-line entity interface (com.icechao.klinelib.entity), which no
 * registry serves: what the chart reads from each bar of the app's data (KLineBean). It is
 * Kotlin so that a Kotlin data class can implement it with constructor properties
 * (`override val closePrice: Float`); Java sees getDate(), getClosePrice(), ...
 */
package com.icechao.klinelib.entity

interface IKLine {

    /** The bar's time, in milliseconds since the epoch. */
    val date: Long

    val openPrice: Float

    val highPrice: Float

    val lowPrice: Float

    val closePrice: Float

    val volume: Float
}
