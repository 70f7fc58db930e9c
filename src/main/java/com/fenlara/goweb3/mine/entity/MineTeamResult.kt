/*
 * Carries five Int team statistics: commission, team size and trade totals.
 */
package com.fenlara.goweb3.mine.entity

data class MineTeamResult(
        val totalCommAmount: Int,
        val teamNum: Int,
        val lastMonthAchievements: Int,
        val todayTrade: Int,
        val thisMothTrade: Int
)
