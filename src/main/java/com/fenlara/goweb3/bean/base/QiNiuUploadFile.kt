package com.fenlara.goweb3.bean.base

/**
 * A local file to upload to Qiniu. filePath may be null when the producer (for example the IM log
 * export) had no file to give; fileKey is the name the caller chose for it.
 */
data class QiNiuUploadFile(
    val filePath: String?,
    val fileKey: String
)
