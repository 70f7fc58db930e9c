/*
 * Holds one entry of a multi-type search list. itemType selects the row layout through
 * MultiItemEntity, while user, team and superTeam are optional payloads that default to null.
 */
package com.fenlara.goweb3.yxim.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nim.uikit.azslide.CombinationFU
import com.netease.nimlib.sdk.superteam.SuperTeam
import com.netease.nimlib.sdk.team.model.Team

data class SearchResult(
    private var itemType: Int,
    val type: Int,
    val user: CombinationFU? = null,
    val team: Team? = null,
    val superTeam: SuperTeam? = null,
    var topRadius: Boolean = false,
    var bottomRadius: Boolean = false,
) : MultiItemEntity {
    /**
     * itemType is private, so this override is the only way to read it.
     */
    override fun getItemType(): Int = itemType
}
