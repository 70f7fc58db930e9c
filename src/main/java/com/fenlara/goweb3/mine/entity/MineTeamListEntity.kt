/*
 * Describes one team member row; every property is mutable and the class is Serializable.
 */
package com.fenlara.goweb3.mine.entity

import java.io.Serializable

data class MineTeamListEntity(
        var nickname: String,
        var rate: Double,
        var id: Int,
        var commAmount: Double,
        var relation: Int,
        var member: Int = 0,
        var username:String) : Serializable
