package com.fenlara.goweb3.mine.entity

/**
 * 设置下级分成比列
 */
data class CommissionBiliSettingRequest (val lowerId:Int,  //userid
                                         val rate:Int
)
