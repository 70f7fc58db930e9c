/*
 * Value object with one flag that, per its field comment, asks for a home wallet refresh.
 */
package com.netease.nim.uikit.business.session.module.list

data class RefreshHomeWalletData(
    //刷新首页钱包
    val isRefresh:Boolean
)
