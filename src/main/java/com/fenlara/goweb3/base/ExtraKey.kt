/*
 * Declares a string constant whose value matches its own name.
 */
package com.fenlara.goweb3.base

const val EXTRA_KEY_FRAGMENT: String = "EXTRA_KEY_FRAGMENT"
