package com.fenlara.goweb3.home.mvp.model

//帖子描述的列表请求
data class ReleaseDescriptionRequest(var pageNo: Int)
