/*
 * Holds a user's name, required nickname and avatar; toString labels all three.
 */
package com.fenlara.goweb3.login

/**
 * @Description : 获取用户信息
 */
data class UserInfoSampleData(
    var userName: String?,
    val nickName: String,
    val avatar: String?
) {
    override fun toString(): String {
        return "userName = $userName " +
                "nickName = $nickName " +
                "avatar =$avatar"
    }
}
