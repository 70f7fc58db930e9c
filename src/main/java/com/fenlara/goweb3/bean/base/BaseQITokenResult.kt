package com.fenlara.goweb3.bean.base

import com.fenlara.goweb3.bean.QIToken

/**
 * Answer of tools/app/qiniu2: data is the upload token (QIToken, a string), so subscribers may
 * treat it either as this type or as BaseResponse<QIToken>.
 */
class BaseQITokenResult : BaseResponse<QIToken>()
