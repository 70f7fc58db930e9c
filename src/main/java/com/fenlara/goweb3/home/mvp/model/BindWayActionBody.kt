/*
 * Wraps a single user account id as a one-field immutable value.
 */
package com.fenlara.goweb3.home.mvp.model

data class BindWayActionBody(
        val userAccountId: Int
)
