/*
 * Builds a bottom-anchored quick-buy DialogPlus from a C2C buy request and a trade listing.
 * initView creates the dialog, then init fills in the amount, the payment method label and icon,
 * and the terms text, and wires the close and buy buttons. show relies on the lateinit dialog, so
 * initView must be called first. Tapping buy dismisses the dialog and passes the normalized pay
 * type, the listing id and the raw amount to TradingBuyListener.buy.
 */
package com.fenlara.goweb3.home.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.listener.TradingBuyListener
import com.fenlara.goweb3.base.utils.ImageUtils
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.home.mvp.model.TradingInfo
import com.fenlara.goweb3.home.mvp.model.TradingInfoC2CRequest
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 快捷买入弹窗
 */
class BottomBuyForQuickDialog constructor(
    val mContext: Context, private var buyInfo: TradingInfoC2CRequest,
    private var tradingInfo: TradingInfo, private var payCorrect: TradingBuyListener,
) {

    /**
     * Assigned in initView; show and the buy click handler both depend on it.
     */
    private lateinit var bottomBuyDialog: DialogPlus

    fun initView(): DialogPlus {
        bottomBuyDialog = DialogPlus.newDialog(mContext)
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_bottom_buy_for_quick))
            .create()
        val contentView = bottomBuyDialog.holderView
        init(contentView)

        contentView.findViewById<View>(R.id.ivClose)?.setOnClickListener {
            bottomBuyDialog.dismiss()
        }

        return bottomBuyDialog
    }

    private fun init(contentView: View) = with(contentView) {
        findViewById<TextView>(R.id.tv_quick_buy_dialog_amount).apply {
            // The amount is divided by 100.0 before formatting, e.g. num 12345 becomes 123.45.
            text = (buyInfo.num / 100.0).transformPriceByDecimalFormat()
        }

        val wayArr = mContext.resources.getStringArray(R.array.pay_way_type)
        val tvPayWay = findViewById<TextView>(R.id.tvPayWay)
        val btnBuy = findViewById<QMUIRoundButton>(R.id.btnBuy)
        // Narrows payType to one of "0" through "7"; any other string, for example "9", falls back
        // to "1". This single value drives the label, the icon and the buy callback.
        val payType = when {
            buyInfo.payType == "1" -> "1"
            buyInfo.payType == "2" -> "2"
            buyInfo.payType == "0" -> "0"
            buyInfo.payType == "3" -> "3"
            buyInfo.payType == "7" -> "7"
            buyInfo.payType == "4" -> "4"
            buyInfo.payType == "5" -> "5"
            buyInfo.payType == "6" -> "6"
            else -> "1"
        }

        tvPayWay.apply {
            // Used as an index into pay_way_type, so that array needs at least eight entries for
            // "7" to resolve.
            text = wayArr[payType.toInt()]
            setCompoundDrawables(
                ImageUtils.getDrawable(mContext, getWayDrawable(payType.toInt())),
                null,
                null,
                null
            )
        }

        val tvClause = findViewById<ExpandableTextView>(R.id.tvClause)
        if (tradingInfo.instruction.isNotEmpty()) {
            tvClause.setText(tradingInfo.instruction, false)
        } else {
            val sp = SPUtils.getInstance()
            // Used only when the listing has no instruction. The lines follow the stored set's
            // iteration order, and an empty set leaves the text empty.
            val set: Set<String> = sp.getStringSet("OTC_INSTRUCTION_LIST", HashSet())
            var otcInstruction = ""
            var index = 0
            for (str in set) {
                // Trace for the set {a, b}: index 0 gives "1、a", then index 1 appends "2、b".
                val value = index + 1
                if (index == 0) {
                    otcInstruction += "$value、$str"
                } else {
                    otcInstruction += "\n$value、$str"
                }
                index = value
            }
            // Each item after the first starts on its own line, so "1、a\n2、b" displays as two lines.
            tvClause.setText(otcInstruction, false)
        }
        tvClause.setExpandableTextViewClick {
            tvClause.toggleText()
        }

        btnBuy.apply {
            // Single debouncing turns a rapid double tap into one buy. The dialog is dismissed
            // before the listener runs, and the last two arguments are passed as null.
            ClickUtils.applySingleDebouncing(this) {
                bottomBuyDialog.dismiss()
                payCorrect.buy(payType, tradingInfo.id, buyInfo.num,null,null)
            }
        }
    }

    fun show() {
        bottomBuyDialog.show()
    }

    /**
     * Maps pay-type indices 0 through 7 to their icons; any other value gets the default drawable.
     */
    private fun getWayDrawable(payWay: Int): Int {
        return when (payWay) {
            0 -> R.drawable.vector_drawable_trade_way_bank
            1 -> R.drawable.vector_drawable_alipay
            2 -> R.drawable.vector_drawable_wechat
            3 -> R.drawable.vector_drawable_qq
            4 -> R.drawable.vector_drawable_ysf
            5 -> R.drawable.vector_drawable_rmb
            6 -> R.drawable.vector_drawable_jingdong
            7 -> R.drawable.vector_drawable_tiktok
            else -> R.drawable.vector_drawable_airpay
        }
    }
}
