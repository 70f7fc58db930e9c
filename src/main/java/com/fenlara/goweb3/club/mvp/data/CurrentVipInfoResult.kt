/*
 * Holds a user's level name and id, point totals, balances, member counts and next-level targets;
 * it implements Serializable, so the whole record can go through Java object serialization.
 */
package com.fenlara.goweb3.club.mvp.data

import java.io.Serializable

data class CurrentVipInfoResult(
    val balance: Double,
    val freezePoints: Double,
    val clubName: String,
    val currentPoint: Double,
    val friendsAmount: Double,
    val levelName: String,
    val mua: Int,
    val nextLevelPoint: Double,
    val nextMua: Int,
    val levelId: Int
) : Serializable
