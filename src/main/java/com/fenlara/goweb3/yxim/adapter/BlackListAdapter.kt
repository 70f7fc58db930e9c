/*
 * Binds blocked friends into list rows, choosing a display name, an avatar and whether a service
 * badge shows. An alias wins outright. Otherwise the row falls back to the user info that the IM
 * SDK's UserService returns, and finally to the bare account. Every branch sets the badge
 * visibility, so a recycled row never keeps a stale badge. Tapping a row opens the friend detail
 * route with the account.
 */
package com.fenlara.goweb3.yxim.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClickUtils
import com.netease.nim.uikit.common.http.ImServiceTagEntity
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.uinfo.UserService

class BlackListAdapter(listData: ArrayList<Friend>) :
    BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.item_friend2, listData) {
    override fun convert(holder: BaseViewHolder, item: Friend) {
        val ivFriend = holder.getView<HeadImageView>(R.id.ivFriend)
        val itemServiceTag = holder.getView<ImageView>(R.id.tv_service_tag)
        // An alias skips the user lookup, so aliased rows never show the badge, even for service
        // accounts.
        if (item.alias.isNotEmpty()) {
            holder.setText(R.id.tvName, item.alias)
            ivFriend.loadBuddyAvatar(item.account)
            itemServiceTag.visibility = View.GONE
        } else {
            val userInfo = NIMClient.getService(UserService::class.java)
                    .getUserInfo(item.account)
            if (userInfo != null) {
                // A null name and an empty name both fall back to the account, so the title is
                // never left blank.
                val name: String = if (userInfo.name != null) {
                    if (userInfo.name.isEmpty()) userInfo.account else userInfo.name
                } else {
                    userInfo.account
                }
                holder.setText(R.id.tvName, name)
                ivFriend.loadAvatar(userInfo.avatar)

                if (userInfo.extension != null && !StringUtils.isEmpty(userInfo.extension)) {
                    // Malformed extension JSON is caught and treated like a missing tag, which
                    // leaves the badge hidden. Only a parsed first field equal to service shows
                    // it.
                    var type = try { GsonUtils.fromJson(userInfo.extension, ImServiceTagEntity::class.java)?.component1() } catch (e: Exception) { null }
                    if (type == "service") {
                        itemServiceTag.visibility = View.VISIBLE
                    } else {
                        itemServiceTag.visibility = View.GONE
                    }
                } else {
                    itemServiceTag.visibility = View.GONE
                }
            } else {
                // With no cached user info, the account is shown as the name and the tag stays hidden.
                holder.setText(R.id.tvName, item.account)
                ivFriend.loadBuddyAvatar(item.account)
                itemServiceTag.visibility = View.GONE
            }

        }
        holder.itemView.setOnClickListener {
            // Rapid repeated taps are dropped, so the detail screen is not pushed twice.
            if (!ClickUtils.isFastClick())
                ARouter.getInstance()
                    .build("/im/friend/detail")
                    .withString("account", item.account)
                    .navigation()
        }
    }
}
