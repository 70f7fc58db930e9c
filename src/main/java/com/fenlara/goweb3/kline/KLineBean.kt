package com.fenlara.goweb3.kline

import com.icechao.klinelib.entity.IKLine

/**
 * One bar of the K-line chart: its opening time (as the server sends it), the open, high, low and
 * close prices, the traded volume, and the change (biandong) as a fraction, e.g. 0.0123 for +1.23%.
 */
data class KLineBean(
    override val date: Long,
    override val openPrice: Float,
    override val highPrice: Float,
    override val lowPrice: Float,
    override val closePrice: Float,
    override val volume: Float,
    val biandong: Double
) : IKLine
