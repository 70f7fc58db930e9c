/*
 * Carries the scanned QR code string for a web login request.
 */
package com.fenlara.goweb3.login

data class LoginByWebRequest(
    val qrCode:String
)
