/*
 * Carries only the marketsId integer, which cannot change once the object is built.
 */
package com.fenlara.goweb3.mine.entity

data class CancelPublishRequest (val  marketsId :  Int)
