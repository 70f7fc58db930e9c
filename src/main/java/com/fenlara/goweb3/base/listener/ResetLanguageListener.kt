/*
 * Callback that reports a successful language reset to whoever implements it.
 */
package com.fenlara.goweb3.base.listener

interface ResetLanguageListener {
    fun resetSuccess()
}
