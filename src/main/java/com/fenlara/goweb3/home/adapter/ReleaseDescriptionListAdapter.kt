/*
 * Fills each description row with its title and content, and registers the ivMore icon as a child
 * click target so the hosting screen decides what a tap on it does.
 */
package com.fenlara.goweb3.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity

class ReleaseDescriptionListAdapter(listData:ArrayList<ReleaseDescriptionListEntity>
)
    : BaseQuickAdapter<ReleaseDescriptionListEntity, BaseViewHolder>(R.layout.recycle_item_description_list, listData){
    override fun convert(helper: BaseViewHolder, item: ReleaseDescriptionListEntity) {
        helper.setText(R.id.tv_release_description_list_title,item.title)
            .setText(R.id.tv_release_description_list_detail,item.content)
        helper.addOnClickListener(R.id.ivMore)
    }
}
