/*
 * Binds invited users to rows showing the nickname, the invite date and the user name as an ID.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.InviteUser
import com.netease.nim.uikit.common.util.sys.TimeUtil

class MineInviteAdapter(listData: ArrayList<InviteUser>) :
    BaseQuickAdapter<InviteUser, BaseViewHolder>(R.layout.item_invite_user, listData) {


    override fun convert(helper: BaseViewHolder, item: InviteUser) {
        helper.setText(R.id.tvName,item.nickName)
        // inviteDate is in seconds. Multiplying by 1000L gives Long milliseconds, so even an Int
        // value above about 2,147,483 cannot overflow before it is formatted as yyyy/MM/dd.
        helper.setText(R.id.tvDate, TimeUtil.getDateTimeString(item.inviteDate*1000L,"yyyy/MM/dd"))
        helper.setText(R.id.tvId,"ID：${item.userName}")
    }
}
