package com.fenlara.goweb3.home.ui.fragment

import com.icechao.klinelib.base.BaseKLineChartAdapter
import com.icechao.klinelib.entity.IKLine

/**
 * The coin detail's K-line adapter: the bars it holds (oldest first) and the resetData / addHead /
 * notifyDataWillChanged calls that feed the chart all come from BaseKLineChartAdapter.
 */
class CustomKLineChartAdapter<T : IKLine> : BaseKLineChartAdapter<T>()
