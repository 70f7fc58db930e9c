/*
 * Page number plus optional status and type, both null by default.
 */
package com.fenlara.goweb3.mine.entity

data class MinePublishRequest (
    var pageNo:Int,
    val status:Int? = null,
    var type:Int? = null
) {
}
