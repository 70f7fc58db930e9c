/*
 * Binds one wallet history record to a RecyclerView row, choosing the row's look and wording from
 * the record's useType: 0 and 1 are exchanges between USDT and a coin, 2 is an incoming transfer,
 * 3 is an outgoing one and 4 is a refunded withdrawal. The single convert method does all the
 * work. The base adapter calls it for each visible position with a recycled holder, so every
 * branch sets visibility, text and colours itself. Amounts arrive as integers in hundredths and
 * are divided by 100 before formatting. Colours and status backgrounds switch on the skin number
 * read from QDSkinManager.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeEntity
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import java.text.SimpleDateFormat

/**
 * Every row uses the one layout recycle_item_home_wallet_usdt_child. The kinds of record are told
 * apart only by which of its views convert shows or hides and what text it puts in them.
 */
class HomeWalletRecodeListChildAdapter(listData: ArrayList<HomeWalletUSDTRecodeEntity>):
    BaseQuickAdapter<HomeWalletUSDTRecodeEntity,BaseViewHolder>(R.layout.recycle_item_home_wallet_usdt_child,listData)
{
    /**
     * Runs on each bind. It sets the time first, then branches on useType. A useType outside 0 to
     * 4 gets only the time, and its other views keep whatever the recycled holder showed before.
     */
    override fun convert(helper: BaseViewHolder, item: HomeWalletUSDTRecodeEntity) {
        // The record-kind icon takes its image from a skin attribute through QMUISkinHelper rather
        // than a fixed drawable, so the icon is resolved from the active skin.
        var viewBackground=helper.getView<ImageView>(R.id.iv_wallet_usdt_child_item)
        var viewBackgroundStatus=helper.getView<TextView>(R.id.iv_wallet_usdt_child_item_status)
        // createDate is treated as epoch milliseconds and shown only as hour and minute in the
        // device's default time zone.
        helper.setText(R.id.tv_wallet_usdt_child_item_time, TimeUtils.millis2String(item.createDate,SimpleDateFormat("HH:mm")))
        when(item.useType){
            0->{
                // In this BaseViewHolder, setGone(id, true) makes the view visible and false makes
                // it GONE. An exchange row hides the status label and the address and shows the
                // exchange block.
                helper.setGone(R.id.iv_wallet_usdt_child_item_status,false)
                helper.setGone(R.id.tv_wallet_usdt_child_item_address,false)
                helper.setGone(R.id.ll_wallet_usdt_child_item_exchange,true)
                // For useType 0, USDT is the source side, so it goes in the left label and the
                // coin name goes in the right one.
                helper.setText(R.id.tv_wallet_usdt_child_item_left,"USDT")
                QMUISkinHelper.setSkinValue(viewBackground, QMUISkinValueBuilder.acquire().src(R.attr.app_skin_wall_usdt_item_exchange).build())
                // changeCoinType only picks the right-hand label: 1 gives 24coin and any other
                // value gives 48coin. The money text is built the same way in both cases.
                if (item.changeCoinType == 1){
                    helper.setText(R.id.tv_wallet_usdt_child_item_money,transformPriceByDecimalFormat(item.changeUsdt/100.toDouble())+"U 兑换 "+ transformPriceByDecimalFormat(item.changeCoin/100.toDouble()))
                    helper.setText(R.id.tv_wallet_usdt_child_item_right,"24coin")
                }else{
                    helper.setText(R.id.tv_wallet_usdt_child_item_money,transformPriceByDecimalFormat(item.changeUsdt/100.toDouble())+"U 兑换 "+ transformPriceByDecimalFormat(item.changeCoin/100.toDouble()))
                    helper.setText(R.id.tv_wallet_usdt_child_item_right,"48coin")
                }
                helper.setText(R.id.iv_wallet_usdt_child_item_type,"兑换")
                // Skin 1 gets black money text and any other skin gets white. The colour is set in
                // each branch because a recycled row may still carry the green that received rows
                // use.
                if (QDSkinManager.getCurrentSkin() == 1) {
                    helper.setTextColor(R.id.tv_wallet_usdt_child_item_money, Color.parseColor("#000000"))
                } else {
                    helper.setTextColor(R.id.tv_wallet_usdt_child_item_money, Color.parseColor("#FFFFFF"))
                }
            }
            // useType 1 is the reverse exchange: the coin amount comes first and USDT second.
            // 24coin is always the left label here, whatever changeCoinType holds.
            1->{
                QMUISkinHelper.setSkinValue(viewBackground, QMUISkinValueBuilder.acquire().src(R.attr.app_skin_wall_usdt_item_exchange).build())
                helper.setGone(R.id.iv_wallet_usdt_child_item_status,false)
                helper.setGone(R.id.tv_wallet_usdt_child_item_address,false)
                helper.setGone(R.id.ll_wallet_usdt_child_item_exchange,true)
                helper.setText(R.id.tv_wallet_usdt_child_item_money,transformPriceByDecimalFormat(item.changeCoin/100.toDouble())+" 兑换 "+ transformPriceByDecimalFormat(item.changeUsdt/100.toDouble())+"U")
                helper.setText(R.id.iv_wallet_usdt_child_item_type,"兑换")
                helper.setText(R.id.tv_wallet_usdt_child_item_left,"24coin")
                helper.setText(R.id.tv_wallet_usdt_child_item_right,"USDT")
                if (QDSkinManager.getCurrentSkin() == 1) {
                    helper.setTextColor(R.id.tv_wallet_usdt_child_item_money, Color.parseColor("#000000"))
                } else {
                    helper.setTextColor(R.id.tv_wallet_usdt_child_item_money, Color.parseColor("#FFFFFF"))
                }
            }
            // useType 2 is a received transfer. The status label and the payer address are shown,
            // and the exchange block is hidden.
            2->{
                helper.setGone(R.id.iv_wallet_usdt_child_item_status,true)
                helper.setGone(R.id.tv_wallet_usdt_child_item_address,true)
                helper.setGone(R.id.ll_wallet_usdt_child_item_exchange,false)
                // Status 0 shows the yuji view, while 1 and 2 hide it. Any other status leaves the
                // label text, its colour, its background and yuji as the recycled row had them.
                when(item.status){
                    0->{
                        helper.setGone(R.id.iv_wallet_usdt_child_item_yuji,true)
                        if (QDSkinManager.getCurrentSkin()==1) {
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_chongzhi_light)
                        }else{
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_chongzhi_dark)
                        }
                        helper.setTextColor(R.id.iv_wallet_usdt_child_item_status,Color.parseColor("#EABE27"))
                        helper.setText(R.id.iv_wallet_usdt_child_item_status,"充值中")
                    }
                    1->{
                        helper.setGone(R.id.iv_wallet_usdt_child_item_yuji,false)
                        helper.setText(R.id.iv_wallet_usdt_child_item_status,"已到账")
                        helper.setTextColor(R.id.iv_wallet_usdt_child_item_status, Color.parseColor("#1BCB97"))
                        if (QDSkinManager.getCurrentSkin()==1) {
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_daozhang_light)
                        }else{
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_daozhang_dark)
                        }
                        if (QDSkinManager.getCurrentSkin()==1) {
                            helper.setTextColor(R.id.tv_wallet_usdt_child_item_money, Color.parseColor("#000000"))
                        } else {
                            helper.setTextColor(R.id.tv_wallet_usdt_child_item_money, Color.parseColor("#FFFFFF"))
                        }
                    }
                    2->{
                        helper.setGone(R.id.iv_wallet_usdt_child_item_yuji,false)
                        helper.setText(R.id.iv_wallet_usdt_child_item_status,StringUtils.getString(R.string.fail))
                        helper.setTextColor(R.id.iv_wallet_usdt_child_item_status, ColorUtils.getColor(R.color.common_text_slight_color))
                        if (QDSkinManager.getCurrentSkin()==1) {
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_failed_light)
                        }else{
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_failed_dark)
                        }

                    }
                }
                // The receive icon, type label and payer address are set after the status branch.
                // That branch only touches the status and yuji views, so this order does not
                // change them.
                QMUISkinHelper.setSkinValue(viewBackground, QMUISkinValueBuilder.acquire().src(R.attr.app_skin_wall_usdt_item_receive).build())
                helper.setText(R.id.iv_wallet_usdt_child_item_type,"已接收")
                helper.setText(R.id.tv_wallet_usdt_child_item_address,"付款地址：${item.fromAddr}")
                // amount is nullable. When it is null, the money text is not set at all and the
                // row keeps its previous money text. Otherwise, for example, amount 500 becomes
                // 5.0 before formatting and gets a leading plus sign.
                item.amount?.let { helper.setText(R.id.tv_wallet_usdt_child_item_money,"+" +transformPriceByDecimalFormat(it/100.toDouble())+" USDT") }
                // This runs after the status branch, so for every received row this green replaces
                // the black or white that status 1 set.
                helper.setTextColor(R.id.tv_wallet_usdt_child_item_money,Color.parseColor("#1BA27A"))
            }
            // useType 3 is an outgoing transfer. yuji is always hidden, and statuses use their own
            // codes 3 to 6 rather than the 0 to 2 of received rows.
            3->{
                QMUISkinHelper.setSkinValue(viewBackground, QMUISkinValueBuilder.acquire().src(R.attr.app_skin_wall_usdt_item_send).build())
                helper.setGone(R.id.iv_wallet_usdt_child_item_status,true)
                helper.setGone(R.id.tv_wallet_usdt_child_item_address,true)
                helper.setGone(R.id.ll_wallet_usdt_child_item_exchange,false)
                helper.setGone(R.id.iv_wallet_usdt_child_item_yuji,false)
                // Statuses 3 and 6 share the yellow pending style and differ only in text, 4 is
                // the failure style and 5 the credited style. Other values leave the status view
                // as the recycled row had it.
                when(item.status){
                    3->{
                        if (QDSkinManager.getCurrentSkin()==1) {
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_chongzhi_light)
                        }else{
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_chongzhi_dark)
                        }
                        helper.setTextColor(R.id.iv_wallet_usdt_child_item_status,Color.parseColor("#EABE27"))
                        helper.setText(R.id.iv_wallet_usdt_child_item_status,"提现中")
                    }
                    4->{
                        helper.setText(R.id.iv_wallet_usdt_child_item_status,StringUtils.getString(R.string.fail))
                        helper.setTextColor(R.id.iv_wallet_usdt_child_item_status, ColorUtils.getColor(R.color.common_text_slight_color))
                        if (QDSkinManager.getCurrentSkin()==1) {
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_failed_light)
                        }else{
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_failed_dark)
                        }
                    }
                    5->{
                        helper.setText(R.id.iv_wallet_usdt_child_item_status,"已到账")
                        helper.setTextColor(R.id.iv_wallet_usdt_child_item_status, Color.parseColor("#1BCB97"))
                        if (QDSkinManager.getCurrentSkin()==1) {
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_daozhang_light)
                        }else{
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_daozhang_dark)
                        }

                    }
                    6->{
                        if (QDSkinManager.getCurrentSkin()==1) {
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_chongzhi_light)
                        }else{
                            helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_chongzhi_dark)
                        }
                        helper.setTextColor(R.id.iv_wallet_usdt_child_item_status,Color.parseColor("#EABE27"))
                        helper.setText(R.id.iv_wallet_usdt_child_item_status,"审核中")
                    }
                }
                helper.setText(R.id.iv_wallet_usdt_child_item_type,"已发送")
                helper.setText(R.id.tv_wallet_usdt_child_item_address,"收款地址：${item.toAddr}")
                // Outgoing amounts get a leading minus sign. As for received rows, a null amount
                // leaves the money text untouched.
                item.amount?.let { helper.setText(R.id.tv_wallet_usdt_child_item_money,"-" +transformPriceByDecimalFormat(it/100.toDouble())+" USDT") }
                if (QDSkinManager.getCurrentSkin() == 1) {
                    helper.setTextColor(R.id.tv_wallet_usdt_child_item_money, Color.parseColor("#000000"))
                } else {
                    helper.setTextColor(R.id.tv_wallet_usdt_child_item_money, Color.parseColor("#FFFFFF"))
                }
            }
            // useType 4 is a refund after a failed withdrawal review. It reuses the send icon, the
            // sent type label and the receiver address, but the amount gets a plus sign.
            4->{
                QMUISkinHelper.setSkinValue(viewBackground, QMUISkinValueBuilder.acquire().src(R.attr.app_skin_wall_usdt_item_send).build())
                helper.setGone(R.id.iv_wallet_usdt_child_item_status,true)
                helper.setGone(R.id.tv_wallet_usdt_child_item_address,true)
                helper.setGone(R.id.ll_wallet_usdt_child_item_exchange,false)
                // For this kind of record the status text and colour are fixed and do not depend
                // on item.status.
                helper.setText(R.id.iv_wallet_usdt_child_item_status,"提现审核失败退还")
                helper.setTextColor(R.id.iv_wallet_usdt_child_item_status,Color.parseColor("#1BCB97"))
                if (QDSkinManager.getCurrentSkin()==1) {
                    helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_daozhang_light)
                }else{
                    helper.setBackgroundRes(R.id.iv_wallet_usdt_child_item_status,R.drawable.shape_wallet_daozhang_dark)
                }
                helper.setText(R.id.iv_wallet_usdt_child_item_type,"已发送")
                helper.setText(R.id.tv_wallet_usdt_child_item_address,"收款地址：${item.toAddr}")
                item.amount?.let { helper.setText(R.id.tv_wallet_usdt_child_item_money,"+" +transformPriceByDecimalFormat(it/100.toDouble())+" USDT") }
                if (QDSkinManager.getCurrentSkin() == 1) {
                    helper.setTextColor(R.id.tv_wallet_usdt_child_item_money, Color.parseColor("#000000"))
                } else {
                    helper.setTextColor(R.id.tv_wallet_usdt_child_item_money, Color.parseColor("#FFFFFF"))
                }
            }
        }
    }

}
