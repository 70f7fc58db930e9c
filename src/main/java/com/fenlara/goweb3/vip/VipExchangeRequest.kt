/*
 * Carries one exchange application. Only type must be given, and every other field defaults to
 * null.
 */
package com.fenlara.goweb3.vip

/**
 * All fields are var, so a caller can build this with just type and fill the fields it needs
 * afterwards, leaving the rest null. payAmount is an Int, unlike the Double amounts in the record
 * entity.
 */
data class VipExchangeRequest(var type: Int,
                              var realName: String? = null,
                              var idCardNum: String? = null,
                              var phoneNo: String? = null,
                              var beginDate: String? = null,
                              var endDate: String? = null,
                              var beginTrip: String? = null,
                              var endTrip: String? = null,
                              var bookingDate: String? = null,
                              var flightNo: String? = null,
                              var serviceName: String? = null,
                              var payAmount: Int? = null,
                              var payNo: String? = null,
                              var contactType: String? = null,
                              var imgs: String? = null,
                              var note: String? = null)
