/*
 * Request body pairing an old pay password with a numeric check type.
 */
package com.fenlara.goweb3.mine.mvp.bean

data class CheckOldPassword(
        val oldPayPassword: String,
        var checkType: Int)
