/*
 * content is required, while mediaUrl and phone may each be null.
 */
package com.fenlara.goweb3.mine.entity

data class AppSuggestionRequest( val content:String, val mediaUrl:String? ,val phone: String?)
