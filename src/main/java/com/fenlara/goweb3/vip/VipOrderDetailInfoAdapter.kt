/*
 * Binds order detail rows: the label always shows leftTypeName, while the value depends on the
 * label. Rows labelled "行程" or "入住时间" format beginTrip and endTrip through the string_xingcheng
 * resource and render the result as HTML. Any other label shows resultName as plain text.
 */
package com.fenlara.goweb3.vip

import android.text.Html
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R

class VipOrderDetailInfoAdapter constructor(listData: ArrayList<VipOrderDetailInfo>) :
    BaseQuickAdapter<VipOrderDetailInfo, BaseViewHolder>(
        R.layout.recycle_item_vip_order_detail_info,
        listData
    ) {

    override fun convert(helper: BaseViewHolder, item: VipOrderDetailInfo) {
        val resultStr: TextView = helper.getView(R.id.tv_vip_order_item_result)
        // The label must match exactly; any other text, including extra spaces, falls through to
        // resultName.
        if (item.leftTypeName == "行程") {
            resultStr.text =
                Html.fromHtml(
                    String.format("%s",
                        StringUtils.getString(R.string.string_xingcheng, item.beginTrip, item.endTrip)
                    )
                )
        } else if (item.leftTypeName == "入住时间") {
            resultStr.text =
                Html.fromHtml(
                    String.format("%s",
                        StringUtils.getString(R.string.string_xingcheng, item.beginTrip, item.endTrip)
                    )
                )
        } else {
            // resultName is set as plain text, so any HTML in it is not rendered.
            resultStr.text = item.resultName
        }
        helper.setText(R.id.tv_vip_order_item_type, item.leftTypeName)
    }
}
