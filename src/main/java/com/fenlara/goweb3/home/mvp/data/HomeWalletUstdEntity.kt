/*
 * Holds a mutable data string together with a list of HomeWalletUstdChildEntity money entries.
 */
package com.fenlara.goweb3.home.mvp.data

import java.util.ArrayList

data class HomeWalletUstdEntity(
    var data:String,
    val list:ArrayList<HomeWalletUstdChildEntity>
)
