/*
 * Pairs a descriptive label desc with its integer value, both immutable.
 */
package com.fenlara.goweb3.mine.entity

data class DeviceType (val desc:String,val value:Int)
