/*
 * Renders a recommended club per row. The avatar is loaded with Glide, with a skin-dependent
 * fallback image, and the row also shows the club's name, ID, declaration and member count. Taps
 * on the ID text and the join button go to the adapter's child-click listener, which tells them
 * apart by view id.
 */
package com.fenlara.goweb3.club.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult
import com.netease.nim.uikit.skin.QDSkinManager

class RecommendClubAdapter(listData: ArrayList<RecommendClubResult>) :
        BaseQuickAdapter<RecommendClubResult, BaseViewHolder>(R.layout.item_recommend_club, listData) {
    override fun convert(helper: BaseViewHolder, item: RecommendClubResult) {
        // One skin-chosen drawable serves as both the loading placeholder and the failure image.
        // Skin 1 picks the group-avatar drawable, and any other skin value picks the dark vector
        // variant.
        var error: Drawable?
        if (QDSkinManager.getCurrentSkin() == 1) {
            error =
                    ContextCompat.getDrawable(mContext, R.drawable.nim_avatar_group_slight)
        } else {
            error =
                    ContextCompat.getDrawable(mContext, R.drawable.vector_drawable_nim_avatar_group_dark)
        }
        val ivClub: ImageView = helper.getView(R.id.ivClub)
        Glide.with(mContext)
                .load(item.clubAvatar)
                .centerCrop()
                .placeholder(error)
                .error(error)
                .into(ivClub)
        // memberNum is turned into a string before it fills the format resource, so that
        // resource's placeholder has to accept a string argument.
        helper.setText(R.id.tvClub, item.clubName)
                .setText(R.id.tvClubId, String.format("ID：%s", item.clubNo))
                .setText(R.id.tvIntroduction, item.declaration)
                .setText(R.id.tvMemberCount, String.format(mContext.getString(R.string.club_member_size_format), item.memberNum.toString()))
        helper.addOnClickListener(R.id.tvClubId)
        helper.addOnClickListener(R.id.btnJoin)
    }

}
