/*
 * Groups bill entries under a single mouthStr label; both fields default to empty.
 */
package com.fenlara.goweb3.mine.entity

import java.util.ArrayList

data class WalletBillListData(
    var dataList: ArrayList<WalletBillDetailResult> = arrayListOf(),
    var mouthStr: String = ""
)
