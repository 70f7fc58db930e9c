/*
 * Holds a single mutable money value, stored as a string rather than a number.
 */
package com.fenlara.goweb3.home.mvp.data

data class HomeWalletUstdChildEntity(
  var money:String
  )
