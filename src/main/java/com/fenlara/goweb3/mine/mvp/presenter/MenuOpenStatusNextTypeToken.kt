package com.fenlara.goweb3.mine.mvp.presenter

import com.google.gson.reflect.TypeToken

/** 菜单开启状态列表的 Gson 类型（请求成功时使用） */
class MenuOpenStatusNextTypeToken : TypeToken<ArrayList<Int>>()
