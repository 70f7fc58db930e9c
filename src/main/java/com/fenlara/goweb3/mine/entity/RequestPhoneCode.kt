/*
 * Carries a phone number, phone code and uuid; all three are required non-null strings.
 */
package com.fenlara.goweb3.mine.entity

data class RequestPhoneCode(val phoneNo:String,val phoneCode:String,val uuid:String)
