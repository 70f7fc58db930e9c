/*
 * Holds one nullable integer type value with data-class equality and copy.
 */
package com.fenlara.goweb3.yxim.ui.entity

data class GroupServiceType(val type: Int?)
