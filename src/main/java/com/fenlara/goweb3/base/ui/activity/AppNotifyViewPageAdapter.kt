/*
 * Binds each APPNotificationEntity in the list to the app_notify_view_page_adapter layout by
 * putting only its content text into tv_content.
 */
package com.fenlara.goweb3.base.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity

class AppNotifyViewPageAdapter(listData: ArrayList<APPNotificationEntity>) :
    BaseQuickAdapter<APPNotificationEntity, BaseViewHolder>(R.layout.app_notify_view_page_adapter, listData) {

    override fun convert(holder: BaseViewHolder, item: APPNotificationEntity) {
        holder.setText(R.id.tv_content, item.content)
    }

}
