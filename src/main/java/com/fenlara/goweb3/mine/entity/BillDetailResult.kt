package com.fenlara.goweb3.mine.entity

/**
 * One exchange-commission bill row. createDate is epoch millis; createDateStr is the display
 * string a caller may fill in later.
 */
data class BillDetailResult(
    val money: Double,
    val commType: Int,
    var nickname: String?,
    var username: String?,
    var createDate: Long,
    var createDateStr: String? = null
)
