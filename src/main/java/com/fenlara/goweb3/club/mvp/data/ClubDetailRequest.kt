/*
 * Request keyed by club id, with an optional note that defaults to null.
 */
package com.fenlara.goweb3.club.mvp.data

data class ClubDetailRequest(
    val clubId: Int,
    val note: String? = null
)
