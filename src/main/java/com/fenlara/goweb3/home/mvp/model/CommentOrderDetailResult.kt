/*
 * Pairs two Self values named other and self; either may be null.
 */
package com.fenlara.goweb3.home.mvp.model

data class CommentOrderDetailResult(
        val other: Self?,
        val self: Self?
)
