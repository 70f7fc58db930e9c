/*
 * Holds promotion counts, amount and strings; the @Inject no-arg constructor gives zeros and empty
 * strings.
 */
package com.fenlara.goweb3.mine.entity

import javax.inject.Inject

data class AppPromoteData(val peopleNum:Int,val money:Double,val inviteUrl:String,val inviteCode :String){
    @Inject constructor() : this(0, 0.0, "", "")
}
