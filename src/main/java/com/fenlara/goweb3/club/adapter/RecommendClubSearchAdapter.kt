/*
 * Binds club search results into item_recommend_club_search rows, field for field like the
 * recommended-club list. It loads the avatar through Glide with a skin-dependent fallback and
 * fills in the name, the "ID：" label, the declaration and the member count. Taps on the ID text
 * and the join button are reported through the adapter's child-click listener.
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

class RecommendClubSearchAdapter(listData: ArrayList<RecommendClubResult>) :
        BaseQuickAdapter<RecommendClubResult, BaseViewHolder>(R.layout.item_recommend_club_search, listData) {
    override fun convert(helper: BaseViewHolder, item: RecommendClubResult) {
        // The placeholder and the error image are the same drawable. It is picked by whether the
        // current skin equals 1, and it is fetched anew on every bind.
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
        // The ID line is built from a fixed full-width-colon prefix plus clubNo. The member count
        // is formatted as a string, so the string resource's placeholder must take one.
        helper.setText(R.id.tvClub, item.clubName)
                .setText(R.id.tvClubId, String.format("ID：%s", item.clubNo))
                .setText(R.id.tvIntroduction, item.declaration)
                .setText(R.id.tvMemberCount, String.format(mContext.getString(R.string.club_member_size_format), item.memberNum.toString()))
        helper.addOnClickListener(R.id.tvClubId)
        helper.addOnClickListener(R.id.btnJoin)
    }

}
