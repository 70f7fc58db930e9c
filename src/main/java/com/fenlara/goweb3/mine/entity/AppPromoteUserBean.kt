/*
 * Holds three strings; the secondary no-arg constructor sets each to an empty string.
 */
package com.fenlara.goweb3.mine.entity

data class AppPromoteUserBean (val userName:String,val nickName :String,val inviteDate:String){
    constructor() : this("", "","")
}
