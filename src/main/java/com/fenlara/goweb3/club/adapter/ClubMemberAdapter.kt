/*
 * Shows each club member as an avatar image and a nickname; Glide loads the avatar center-cropped
 * and shows the avatar skin drawable while loading and when loading fails.
 */
package com.fenlara.goweb3.club.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.club.mvp.data.ClubMember

class ClubMemberAdapter(listData: ArrayList<ClubMember>) :
    BaseQuickAdapter<ClubMember, BaseViewHolder>(R.layout.item_club_member, listData) {
    /**
     * The item is nullable, so safe calls pass a null avatar to Glide and a null nickname to
     * setText rather than throwing.
     */
    override fun convert(helper: BaseViewHolder, item: ClubMember?) {
        val image: ImageView = helper.getView(R.id.ivMember);
        Glide.with(mContext)
            .load(item?.avatar)
            .centerCrop()
            .placeholder(getAvatarSkin())
            .error(getAvatarSkin())
            .into(image)
        helper.setText(R.id.tvMember, item?.nickname)
    }

}
