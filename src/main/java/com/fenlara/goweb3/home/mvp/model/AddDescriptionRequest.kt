/*
 * Carries a title and content string pair, both reassignable after construction.
 */
package com.fenlara.goweb3.home.mvp.model

data class AddDescriptionRequest(
    var title:String,
    var content:String
)
