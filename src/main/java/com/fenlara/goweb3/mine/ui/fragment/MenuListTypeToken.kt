/*
 * Gives Gson the generic type ArrayList<Int> for parsing integer lists.
 */
package com.fenlara.goweb3.mine.ui.fragment

import com.google.gson.reflect.TypeToken

class MenuListTypeToken : TypeToken<ArrayList<Int>>()
