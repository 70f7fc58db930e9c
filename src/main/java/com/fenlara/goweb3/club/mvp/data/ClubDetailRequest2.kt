/*
 * Club detail request that carries a page number alongside the club id.
 */
package com.fenlara.goweb3.club.mvp.data

data class ClubDetailRequest2(
    val clubId: Int,
    val pageNo: Int
)
