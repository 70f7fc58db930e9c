/*
 * An id, title and content entry that implements java.io.Serializable.
 */
package com.fenlara.goweb3.mine.entity

import java.io.Serializable

data class HelperCenterList (val content:String, val id:Int, val title:String) : Serializable
