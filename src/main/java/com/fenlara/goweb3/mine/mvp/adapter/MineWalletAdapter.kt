/*
 * Binds wallet records to rows in one of two forms. A record without coin24 is a USDT transfer
 * with a status label, and a record with coin24 is an exchange between CNY and USDT whose
 * direction comes from type. Amounts are integers in hundredths divided by 100 before formatting.
 * The status view is hidden for exchanges, so a recycled row does not keep showing a transfer
 * status.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.WalletInvertItemData

class MineWalletAdapter(listData: ArrayList<WalletInvertItemData>):
    BaseQuickAdapter<WalletInvertItemData,BaseViewHolder>(R.layout.recycle_item_wallet_list,listData)
{
    override fun convert(helper: BaseViewHolder, item: WalletInvertItemData) {
        // Whether coin24 is null is the only thing that separates a plain transfer from an
        // exchange here.
        if (item.coin24 == null) {
            helper.setGone(R.id.tv_wallet_list_status, true)
            // Statuses outside 0 to 2 set neither text nor colour, so the label keeps what the
            // recycled row last showed.
            when (item.status) {
                0 -> {
                    helper.setText(R.id.tv_wallet_list_status, "已提交")
                    helper.setTextColor(R.id.tv_wallet_list_status, Color.parseColor("#333333"))
                }
                1 -> {
                    helper.setText(R.id.tv_wallet_list_status, "已完成")
                    helper.setTextColor(R.id.tv_wallet_list_status, Color.parseColor("#1bb27c"))
                }
                2 -> {
                    helper.setText(R.id.tv_wallet_list_status, "处理失败")
                    helper.setTextColor(R.id.tv_wallet_list_status, Color.parseColor("#FF3232"))
                }
            }
            // setText returns the holder, which lets the amount call be chained. For example, num
            // 2550 becomes 25.5 before formatting and gets the USDT suffix.
            helper.setText(R.id.tv_wallet_list_time, item.dateTime)
                .setText(R.id.tv_wallet_list_amount, transformPriceByDecimalFormat(item.num.toDouble()/100) + " USDT")
        }else {
            helper.setGone(R.id.tv_wallet_list_status, false)
            // type 0 means CNY exchanged into USDT, and any other value means USDT exchanged into
            // CNY.
            if (item.type == 0) {
                helper.setText(R.id.tv_wallet_list_time, item.dateTime)
                // The !! relies on the null check at the top of convert. For example, coin24 10000
                // and usdt 1400 read as 100.0 CNY exchanged for 14.0 U before formatting.
                helper.setText(R.id.tv_wallet_list_amount, transformPriceByDecimalFormat(item.coin24!!.toDouble()/100) + "CNY 兑换 " +
                            transformPriceByDecimalFormat(item.usdt/100.toDouble()) + "U")
            } else {
                helper.setText(R.id.tv_wallet_list_time, item.dateTime)
                helper.setText(R.id.tv_wallet_list_amount, transformPriceByDecimalFormat(item.usdt/100.toDouble()) + "U 兑换 " +
                        transformPriceByDecimalFormat(item.coin24!!.toDouble()/100) + "CNY")
            }
        }
    }
}
