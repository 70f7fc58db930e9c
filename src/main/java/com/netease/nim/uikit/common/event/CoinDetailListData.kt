package com.netease.nim.uikit.common.event

import java.util.ArrayList

//K线图， 币详情产讯咨询列表时使用
data class CoinDetailListData(
    var dataList: ArrayList<CoinZixunChildEntity>? = ArrayList(),
    var mouthStr : String? = ""
)
