/*
 * Requests a page number, with type defaulting to 1 and keywords to null.
 */
package com.fenlara.goweb3.club.mvp.data

/**
 * Because type is nullable, passing null explicitly replaces the default 1 rather than keeping it.
 */
data class RecommendClubRequest(var pageNo: Int, var type: Int? = 1,var keywords: String? = null)
