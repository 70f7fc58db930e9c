/*
 * Immutable value pairing an integer status with an integer invite id.
 */
package com.fenlara.goweb3.mine.entity

data class InviteBeMerchantRequest(
    val status:Int,//是否同意
    val inviteId:Int//邀请人id
)
