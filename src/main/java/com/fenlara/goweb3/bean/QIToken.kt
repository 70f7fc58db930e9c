package com.fenlara.goweb3.bean

/**
 * The Qiniu upload token as the backend hands it out in the data field of tools/app/qiniu2
 * (BaseQITokenResult): the token string itself, passed unchanged to QiNiuUtil or MyUtils.
 */
typealias QIToken = String
