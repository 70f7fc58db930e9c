package com.fenlara.goweb3.home.mvp.model

/**
 * Body of otc/tx/desc/del: the id of the description template to delete.
 */
data class DeleteDescriptionRequest(
    val id: Int
)
