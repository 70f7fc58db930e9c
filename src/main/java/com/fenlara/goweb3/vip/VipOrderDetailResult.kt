/*
 * Holds the detail of one VIP exchange order as a flat record of dates, trip, contact, payment and
 * point fields, plus reply text and status codes.
 */
package com.fenlara.goweb3.vip

data class VipOrderDetailResult(
    val beginDate: String?,
    val beginTrip: String?,
    val bookingDate: String?,
    val contactType: String?,
    val createDate: String?,
    val endDate: String?,
    val endTrip: String?,
    val flightNo: String?,
    val id: Int,
    val idCardNum: String?,
    val imgs: String?,
    val note: String?,
    val payAmount: Double?,
    val payNo: String?,
    val phoneNo: String?,
    val points: Double?,
    val realName: String?,
    val replyMsg: String?,
    val serviceName: String?,
    val status: Int,
    val type: Int
)
