/*
 * Carries an id, title and content; all three are mutable and required.
 */
package com.fenlara.goweb3.home.mvp.model

data class EditDescriptionRequest(
    var id: Int,
    var title: String,
    var content: String
)
