/*
 * Holds money, status and vip, each a nullable Int with no default, so callers must pass all
 * three.
 */
package com.fenlara.goweb3.mine.entity

data class Reward(val money: Int?,val status: Int?,val vip: Int?)
