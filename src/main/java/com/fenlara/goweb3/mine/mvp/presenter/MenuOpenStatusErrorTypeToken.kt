package com.fenlara.goweb3.mine.mvp.presenter

import com.google.gson.reflect.TypeToken

//菜单开启状态列表的 Gson 类型（请求失败时使用）
class MenuOpenStatusErrorTypeToken : TypeToken<ArrayList<Int>>()
