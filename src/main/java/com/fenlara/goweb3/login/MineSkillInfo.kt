/*
 * Holds one skill entry's game, voice, price and score data; voiceTime is its only mutable,
 * nullable field.
 */
package com.fenlara.goweb3.login

data class MineSkillInfo(
        val gameId: Int,
        val gameName: String,
        val voice: String,
        var voiceTime: Int?,
        val id: Int,
        val peopleNum: Int,
        val priceDbl: Double,
        val score: Double,
        val timeUnit: Int
)
