/*
 * Binds one month's wallet bill entries: a description, a time of day and an amount. The amount
 * colour depends on the entry type. Type 0 gets a fixed green from resources, and the other types
 * get a skin attribute colour that QMUI applies. WalletBillAdapter creates one instance for each
 * month row and calls isMBean on it.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.WalletBillDetailResult
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Rows are inflated from recycle_item_wallet_bill_detail, and the list given here is the adapter's
 * data.
 */
class WalletBillDetailAdapter(listData: ArrayList<WalletBillDetailResult>) : BaseQuickAdapter<WalletBillDetailResult, BaseViewHolder>(R.layout.recycle_item_wallet_bill_detail, listData) {


    private var isMBean = false
    /**
     * Stores the flag that WalletBillAdapter passes in after binding this adapter to its nested
     * list.
     */
    fun isMBean(isMBean: Boolean) {
        this.isMBean = isMBean
    }

    override fun convert(helper: BaseViewHolder, item: WalletBillDetailResult) {
        // createDate is in seconds, so it is multiplied by 1000 for milliseconds, e.g. 3600
        // becomes 3600000. Only hour and minute are shown because the date is already in the month
        // header.
        helper.setText(R.id.tv_wallet_bill_detail_describe, item.useTypeStr)
                .setText(R.id.tv_wallet_bill_data, TimeUtils.millis2String(item.createDate * 1000, SimpleDateFormat("HH:mm")))
        // setText returns the holder, so the same chain also fetches the amount view for the
        // colour logic below.
        val textView = helper.setText(R.id.tv_wallet_bill_amount, item.moneyStr).getView<TextView>(R.id.tv_wallet_bill_amount)
            // A type of 0 gets the green colour. Any other type uses the skin text colour, so its
            // amount changes with the skin.
            if(item.type == 0){
                QMUISkinHelper.setSkinValue(textView, "")
                helper.setTextColor(R.id.tv_wallet_bill_amount, ContextCompat.getColor(mContext, R.color.common_text_green_color))
            }else{
                // The built value names the skin attribute, not a fixed colour, so QMUI resolves
                // it for the current skin.
                val builder = QMUISkinValueBuilder.acquire()
                builder.textColor(R.attr.app_skin_common_text_color)
                QMUISkinHelper.setSkinValue(textView, builder.build())
            }

    }
}
