/*
 * Wraps a single Int value; data class equality compares only that value.
 */
package com.fenlara.goweb3.mine.entity

data class BindPayAccountResult (val value: Int)
