/*
 * Club detail response with profile fields, a page of members and a mutable platform name.
 * clubName, declaration and platformName may be null.
 */
package com.fenlara.goweb3.club.mvp.data

data class ClubDetailResult(
    val clubAvatar: String,
    val pageResult: PageResult,
    val clubId: String,
    val clubMembers: List<ClubMember>,
    val clubName: String?,
    val clubNo: String,
    val memberNum: Int,
    val declaration: String?,
    val homeUrl: String,
    //平台名称
    var platformName: String?
)
