/*
 * One label and value row of an order detail, where beginTrip and endTrip default to empty
 * strings.
 */
package com.fenlara.goweb3.vip

data class VipOrderDetailInfo(
    var leftTypeName: String,
    var resultName: String,
    var beginTrip: String? = "",
    var endTrip: String? = ""
)
