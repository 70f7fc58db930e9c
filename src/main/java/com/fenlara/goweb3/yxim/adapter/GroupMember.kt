/*
 * A selectable team member; index is its letter group and may be unset.
 */
package com.fenlara.goweb3.yxim.adapter

data class GroupMember(var isCheck:Boolean=false,val name:String,val account:String,var index:String?=null)
