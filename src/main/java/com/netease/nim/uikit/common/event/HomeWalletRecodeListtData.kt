/*
 * Groups HomeWalletUSDTRecodeEntity items under one mouthStr label; both fields default to empty.
 */
package com.netease.nim.uikit.common.event

import java.util.ArrayList

data class HomeWalletRecodeListtData(
    var dataList: ArrayList<HomeWalletUSDTRecodeEntity> = ArrayList(),
    var mouthStr: String = ""
)
