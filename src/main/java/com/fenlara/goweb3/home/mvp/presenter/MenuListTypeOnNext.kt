/*
 * Gson type token for a nullable ArrayList of Int, the same type as MenuListTypeOnError.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.google.gson.reflect.TypeToken

class MenuListTypeOnNext : TypeToken<ArrayList<Int>?>()
