/*
 * Carries a phone-change request; all four string fields are reassignable after construction.
 */
package com.fenlara.goweb3.login

data class ModifyPhoneRequest(
        var phoneNo: String,
        var code: String,
        var phoneCode: String,
        var oldCheck: String
)
