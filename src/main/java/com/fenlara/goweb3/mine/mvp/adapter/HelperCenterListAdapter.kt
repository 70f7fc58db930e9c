/*
 * Fills a help-center list row with the entry's title.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.HelperCenterList

/**
 *    desc   : 帮助中心列表
 */
class HelperCenterListAdapter(list: ArrayList<HelperCenterList>) : BaseQuickAdapter<HelperCenterList,
        BaseViewHolder>(R.layout.recycle_item_helper_center_list, list) {

    /**
     * Only the title is bound, and this adapter registers no click listener for the row.
     */
    override fun convert(holder: BaseViewHolder, item: HelperCenterList) {
        holder.setText(R.id.tv_que_list_title, item.title)

    }

}
