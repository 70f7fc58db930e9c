/*
 * Immutable result record holding one integer money value, unlike the string amounts used by the
 * neighbouring entities.
 */
package com.fenlara.goweb3.home.mvp.data

data class QuerySweepTeamMessageResult(val money: Int)
