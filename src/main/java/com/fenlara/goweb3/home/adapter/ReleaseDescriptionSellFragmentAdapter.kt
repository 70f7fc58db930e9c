/*
 * Renders selectable description rows. The checkbox mirrors item.isCheck, and a checked row hides
 * its press-detail text and gets a bordered drawable background instead of the skin background.
 */
package com.fenlara.goweb3.home.adapter

import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

class ReleaseDescriptionSellFragmentAdapter(listData:ArrayList<ReleaseDescriptionListEntity>)
    : BaseQuickAdapter<ReleaseDescriptionListEntity, BaseViewHolder>(R.layout.recycle_item_release_description_list, listData){
    override fun convert(helper: BaseViewHolder, item: ReleaseDescriptionListEntity) {
        helper.setText(R.id.tv_release_description_title,item.title)
        helper.setChecked(R.id.cb_release_description,item.isCheck)
        // setGone hides the detail text when isCheck is true and shows it when false.
        helper.setGone(R.id.tv_release_description_press_detail,item.isCheck)
        val view = helper.getView<QMUIRelativeLayout>(R.id.rl_release_description_press_detail)
// Both branches set the background because rows are recycled; without the else, an unchecked row
// could keep the checked drawable from an earlier bind. The skin value lets the unchecked
// background follow the current QMUI skin.
if (item.isCheck){
    view.background = ResourceUtils.getDrawable(R.drawable.shape_dialog_xian)
}else{
    QMUISkinHelper.setSkinValue(view, QMUISkinValueBuilder.acquire().background(R.attr.app_skin_common_background_1))
}

    }
}
