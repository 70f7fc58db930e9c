/*
 * One address-book row, either a letter or a friend, whose item type picks its list layout.
 */
package com.fenlara.goweb3.yxim.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.friend.model.Friend

data class AddressBook(

    val letter: String = "",
    val friend: Friend? = null,
    private var itemType: Int
) : MultiItemEntity {
    override fun getItemType(): Int = itemType
}
