/*
 * Pairs an integer money amount with a user name, both immutable.
 */
package com.fenlara.goweb3.rotary

data class AwardUser(
    val money: Int,
    val userName: String
)
