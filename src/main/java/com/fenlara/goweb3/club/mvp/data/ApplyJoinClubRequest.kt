/*
 * Request body for joining a club: a club id plus a required, non-null note.
 */
package com.fenlara.goweb3.club.mvp.data

data class ApplyJoinClubRequest(
    val clubId: Int,
   val note:String
)
