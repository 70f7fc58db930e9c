/*
 * Holds a titled content record with its dates; it is Serializable, and only isCheck is mutable.
 */
package com.fenlara.goweb3.home.mvp.model

import java.io.Serializable

data class ReleaseDescriptionListEntity(
    val id: Int,
    val type: Int,
    val content: String,
    val createDate: String,
    val title: String,
    val updateDate: String,
    var isCheck: Boolean
) : Serializable
