/*
 * Callback that receives the password entered in showPayPasswordDialog.
 */
package com.fenlara.goweb3.base.widget

public interface OnPayPasswordCorrect {
    fun correct(password: String)
}
