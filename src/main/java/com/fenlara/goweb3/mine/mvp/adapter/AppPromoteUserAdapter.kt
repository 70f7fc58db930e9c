/*
 * Binds each promote-user bean into a list row showing the nickname, the user name after an "ID："
 * prefix, and the invite date as yyyy-MM-dd wrapped in a string resource. Taps on the ID text are
 * registered as child clicks for the adapter's owner to handle.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.AppPromoteUserBean
import java.text.SimpleDateFormat

/**
 *    desc   : 推广成员adapter
 */
class AppPromoteUserAdapter(listData: ArrayList<AppPromoteUserBean>) : BaseQuickAdapter<AppPromoteUserBean,
        BaseViewHolder>
(R.layout.recycle_item_promote_user_list, listData) {

    override fun convert(helper: BaseViewHolder, item: AppPromoteUserBean) {
        helper.setText(R.id.tv_promote_user_list_name, item.nickName)
            .setText(R.id.tv_promote_user_list_number, "ID：" + item.userName)
        // inviteDate is in seconds
        val string = mContext.getString(R.string.invite_time_format, TimeUtils.millis2String(item.inviteDate.toLong() * 1000,
            SimpleDateFormat("yyyy-MM-dd")))
        // The date is already substituted by getString, so this String.format call receives no
        // arguments.
        val format = String.format(string)
        // The ID view is registered as a child click, so the owner's item-child click listener
        // receives it, not the row click listener.
        helper.setText(R.id.tv_promote_user_list_time, format)
            .addOnClickListener(R.id.tv_promote_user_list_number)
    }

}
