/*
 * Holds a symbol and a read-only list of string lists, both non-null.
 */
package com.netease.nim.uikit.common.event

data class KLineBeanChildEntity(val data: List<List<String>>, val symbol: String)
