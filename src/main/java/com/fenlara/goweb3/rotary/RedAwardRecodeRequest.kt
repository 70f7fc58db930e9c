/*
 * Body of requestGameAwardHead; hour defaults to 1 when the caller passes no value.
 */
package com.fenlara.goweb3.rotary

data class RedAwardRecodeRequest(val hour: Int = 1)
