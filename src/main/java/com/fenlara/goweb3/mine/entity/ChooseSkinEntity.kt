/*
 * Mirrors ChooseLanguageEntity: a fixed name plus a mutable isCheck flag.
 */
package com.fenlara.goweb3.mine.entity

data class ChooseSkinEntity (val name:String,var isCheck:Boolean)
