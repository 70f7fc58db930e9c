/*
 * Callback interface that reports a checked image by its list position.
 */
package com.fenlara.goweb3.yxim.adapter

interface OnImageCheck {
    fun onImageCheck(position: Int)
}
