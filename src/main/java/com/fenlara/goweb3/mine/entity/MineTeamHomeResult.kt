/*
 * Holds four Double commission amounts and a maximum rate for one team.
 */
package com.fenlara.goweb3.mine.entity

data class MineTeamHomeResult(val totalCommAmount: Double,val oneLevelCommAmount:Double,val todayCommAmount:Double,val monthCommAmount:Double,val maxRate:Double)
