/*
 * Read-only club summary; every field is a val, so changing one needs copy().
 */
package com.fenlara.goweb3.club.mvp.data

data class RecommendClubResult(
    val clubAvatar: String,
    val clubId: Int,
    val clubName: String,
    val clubNo: String,
    val declaration: String,
    val memberNum: Int
)
