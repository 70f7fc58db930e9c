/*
 * Pairs a verifyToken with a url; both are non-null, immutable strings.
 */
package com.fenlara.goweb3.mine.entity

data class BaiDuFaceUrl (val verifyToken :String ,val url :String)
