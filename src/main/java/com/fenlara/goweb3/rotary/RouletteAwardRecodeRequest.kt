/*
 * Data holder for a single mutable hour value that defaults to 4.
 */
package com.fenlara.goweb3.rotary

data class RouletteAwardRecodeRequest(var hour: Int = 4)
