/*
 * Binds each platform entry to one list row: the name goes into the text view, and the check icon
 * is visible only while the entry's isCheck flag is true, since setGone hides the view when given
 * false.
 */
package com.fenlara.goweb3.club.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.club.mvp.data.ClubInvertPlatformEntity

class ClubInvertPlatformAdapter(val listData: ArrayList<ClubInvertPlatformEntity>) :
    BaseQuickAdapter<ClubInvertPlatformEntity, BaseViewHolder>(R.layout.recycle_item_club_invert_paltform, listData) {
    override fun convert(helper: BaseViewHolder, item: ClubInvertPlatformEntity) {
        helper.setGone(R.id.iv_platform_name_choose, item.isCheck)
        helper.setText(R.id.tv_platform_name, item.platformName)
    }

}
