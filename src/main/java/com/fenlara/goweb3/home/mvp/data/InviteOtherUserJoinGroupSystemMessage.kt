/*
 * Serializable value holding two string lists, users and operateUserIds, plus teamId and
 * ownerInvite strings. All fields are read-only references.
 */
package com.fenlara.goweb3.home.mvp.data

import java.io.Serializable
import java.util.ArrayList

data class InviteOtherUserJoinGroupSystemMessage(
    val users: ArrayList<String>,
    val teamId: String,
    val operateUserIds: ArrayList<String>,
    val ownerInvite: String
) : Serializable
