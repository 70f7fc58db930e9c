/*
 * Binds one news entry inside a month group, showing its time, its title and an expandable content
 * view that toggles when clicked.
 */
package com.fenlara.goweb3.club.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.ExpandableZixunView
import com.netease.nim.uikit.common.event.CoinZixunChildEntity
import java.text.SimpleDateFormat

class CoinZixunChildAdapter(listData: ArrayList<CoinZixunChildEntity>) :
    BaseQuickAdapter<CoinZixunChildEntity, BaseViewHolder>(R.layout.recycle_item_coin_child_zixun, listData) {
    override fun convert(helper: BaseViewHolder, item: CoinZixunChildEntity?) {
      item?.let {
          // The view_gai view is shown only for the first entry of the inner list and hidden for
          // all others; both branches are needed because view holders are reused.
          if (helper.adapterPosition == 0){
              helper.setGone(R.id.view_gai, true)
          }else{
              helper.setGone(R.id.view_gai, false)
          }

          // The timestamp is read as milliseconds and formatted as HH:mm in the device's default
          // time zone; when timestamp is null, the time text is not set.
          item.timestamp?.let { helper.setText(R.id.tv_coin_zixun_time, TimeUtils.millis2String(item.timestamp!!,
              SimpleDateFormat("HH:mm")
          )) }
          helper.setText(R.id.tv_coin_zixun_title,item.title)
          val expandableZixunView = helper.getView<ExpandableZixunView>(R.id.tv_coin_zixun_content)
          expandableZixunView.setText(item.content,false)
          expandableZixunView.setExpandableTextViewClick {
              expandableZixunView.toggleText()
          }
      }
    }
}
