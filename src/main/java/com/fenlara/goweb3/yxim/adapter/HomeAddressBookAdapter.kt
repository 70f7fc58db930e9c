/*
 * Binds an alphabetically grouped friend list into item_friend rows, where each ChooseFriend
 * carries its group letter in index. For each row, convert compares the item with its neighbours
 * in listData to decide whether the letter header appears and which corners of the card are
 * rounded. It then fills the name, avatar and service tag. Finally it wires a debounced click that
 * opens the friend detail route with the account.
 */
package com.fenlara.goweb3.yxim.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClickUtils
import com.netease.nim.uikit.azslide.ChooseFriend
import com.netease.nim.uikit.common.http.ImServiceTagEntity
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * listData is handed to the base adapter as its data, and convert also reads it directly to find
 * the row above and the extent of each letter group.
 */
class HomeAddressBookAdapter(val listData: ArrayList<ChooseFriend>) :
    BaseQuickAdapter<ChooseFriend, BaseViewHolder>(R.layout.item_friend, listData) {

    override fun convert(holder: BaseViewHolder, item: ChooseFriend) {
        // Adapter positions run one ahead of listData indices, so position 1 is listData[0], the
        // first row, which always opens a group and shows its letter; passing true to setGone
        // shows the view.
        if (holder.adapterPosition == 1) {
            holder.setGone(R.id.tv_index, true)
            holder.setText(R.id.tv_index, item.index)
        } else {
            // Position p holds listData[p - 1], so listData[p - 2] is the row above; the header is
            // hidden when that row carries the same letter.
            val index = listData[holder.adapterPosition - 2].index
            if (index == item.index) {
                holder.setGone(R.id.tv_index, false)
            } else {
                holder.setGone(R.id.tv_index, true)
                holder.setText(R.id.tv_index, item.index)
            }
        }
        // The lower divider shows only when isLine is exactly true; null or false hide it.
        holder.setGone(R.id.line_skin_divider2, item.isLine == true)
        val view: QMUIConstraintLayout = holder.getView(R.id.qrl_container_address_book)
        // x and y are the adapter positions of the first and last items of this letter group, and
        // size is its member count; for example, letter B at listData 2..4 gives x = 3, y = 5,
        // size = 3.
        val x =
            listData.indexOfFirst { it.index == item.index } + 1
        val y =
            listData.indexOfLast { it.index == item.index } + 1
        val size = listData.filter {
            it.index == item.index
        }.size

        // second argument is the side whose radius is hidden: 0 none, 1 top, 3 bottom
        when (holder.adapterPosition) {
            // The first row of a multi-member group keeps only its top corners rounded; a lone
            // member matches here first because x equals y, and it gets all four corners.
            x -> {
                if (size == 1) view.setRadius(ConvertUtils.dp2px(16f), 0)
                else view.setRadius(ConvertUtils.dp2px(16f), 3)
            }
            // The last row rounds only its bottom corners, so in the example position 5 closes the
            // card begun at position 3.
            y -> {
                if (size == 1) view.setRadius(ConvertUtils.dp2px(16f), 0)
                else view.setRadius(ConvertUtils.dp2px(16f), 1)
            }
            else -> {
                // Rows between first and last, such as position 4 in the example, get no radius,
                // so the group reads as one card.
                if (size == 1) view.setRadius(ConvertUtils.dp2px(16f), 0)
                else view.setRadius(ConvertUtils.dp2px(0f), 0)
            }
        }

        val ivFriend: HeadImageView = holder.getView(R.id.ivFriend)
        val tv_service_tag: ImageView = holder.getView(R.id.tv_service_tag)
        // An alias takes precedence over the IM profile, and the avatar is then loaded by account
        // rather than from profile data.
        if (item.user.alias.isNotEmpty()) {
            holder.setText(R.id.tvName, item.user.alias)
            ivFriend.loadBuddyAvatar(item.user.user.account)
            tv_service_tag.visibility = View.GONE
        } else {
            // When no user info comes back, the account ID is shown as the name and the service tag is
            // hidden.
            val userInfo: NimUserInfo? = NIMClient.getService(UserService::class.java).getUserInfo(item.user.user.account)
            if (userInfo != null){
                // A null or empty profile name falls back to the account ID.
                val nickName: String = if(!userInfo.name.isNullOrEmpty()) userInfo.name else userInfo.account
                holder.setText(R.id.tvName, nickName)
                ivFriend.loadAvatar(userInfo.avatar)//加载用户头像
                val json: String? = userInfo.extension
                if (json != null && !StringUtils.isEmpty(json)){
                    // The extension is parsed as JSON, and only the first constructor property of
                    // ImServiceTagEntity is compared; malformed JSON is caught and treated as no
                    // tag.
                    val type = try { GsonUtils.fromJson(json, ImServiceTagEntity::class.java)?.component1() } catch (e: Exception) { null }
                    if (type == "service"){
                        tv_service_tag.visibility = View.VISIBLE
                    }else{
                        tv_service_tag.visibility = View.GONE
                    }
                }else{
                    tv_service_tag.visibility = View.GONE
                }
            }else{
                holder.setText(R.id.tvName, item.user.user.account)
                ivFriend.loadBuddyAvatar(item.user.user.account)
                tv_service_tag.visibility = View.GONE
            }
        }

        // The listener is replaced on every bind, so a recycled row opens the account it currently
        // shows; taps that ClickUtils.isFastClick flags are dropped.
        holder.itemView.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                ARouter.getInstance()
                    .build("/im/friend/detail")
                    .withString("account", item.user.user.account)
                    .navigation()

            }
        }
    }
}
