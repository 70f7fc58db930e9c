/*
 * Groups entities under the mouthStr label; both fields default to empty.
 */
package com.fenlara.goweb3.mine.entity

import java.util.ArrayList

data class MineTeamDetailListData(
    var dataList:ArrayList<MineExchangeChildListEntity> = arrayListOf(),
    var mouthStr:String = ""
)
