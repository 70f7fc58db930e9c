/*
 * Carries a wallet type (1 or 2) and a page number that defaults to 1.
 */
package com.netease.nim.uikit.common.event

data class HomeWalletExistData(
    /**
     * 1出口   2入口
     * */
    var type:Int,
    var pageNo:Int? = 1
) {
}
