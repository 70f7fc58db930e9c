/*
 * Builds a non-cancellable password-confirmation dialog for a sell or buy release, fills its
 * title, prompt and three price fields from the arguments, and passes the typed password to the
 * caller's listener. The companion factory creates the dialog through QMUIDialog's custom builder
 * with its own layout, so the returned dialog comes from the builder and is not an instance of
 * this class. A text watcher ties the confirm button's enabled state to the password field, and
 * both buttons dismiss the dialog when they finish.
 */
package com.fenlara.goweb3.home.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import java.math.RoundingMode

class ReleaseTradingDialog(mContext: Context) : QMUIDialog(mContext) {

    companion object {
        fun newInstance(
            mContext: Context,
            listener: PayPasswordDialog.OnPayPasswordCorrect,
            releaseType: Int = 0,
            unitPrice: String, count: String, amount: String
        ): QMUIDialog {
            val dialogBuilder =
                QMUIDialog.CustomDialogBuilder(mContext).apply {
                    setSkinManager(QMUISkinManager.defaultInstance(mContext))
                    setLayout(R.layout.dialog_release_trading)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            val mDialog = dialogBuilder.create(R.style.PayPasswordStyle)
            // Views are looked up on the created dialog with safe calls, so a view missing from
            // the layout is skipped without error.
            val titleTv = mDialog.findViewById<TextView>(R.id.tvTitle)
            if (releaseType == 0) {//卖出
                // The sell title depends on a merchant flag read from the default
                // SharedPreferences store, which is false when it was never written.
                if (SPUtils.getInstance().getBoolean("SP_IS_MERCHANT", false)) {
                    titleTv?.text = mContext.getString(R.string.string_confirm_sell2)
                } else {
                    titleTv?.text = mContext.getString(R.string.string_confirm_sell3)
                }
            } else {//买入
                titleTv?.text = mContext.getString(R.string.string_buy)
            }
            val amountTip = mDialog.findViewById<TextView>(R.id.amountTip)
            if (releaseType == 0) {//卖出
                if (SPUtils.getInstance().getBoolean("SP_IS_MERCHANT", false)) {
                    amountTip?.text = mContext.getString(R.string.string_sell_count)
                } else {
                    amountTip?.text = mContext.getString(R.string.string_sell_count)
                }
            } else {//买入
                amountTip?.text = mContext.getString(R.string.string_buy_count)
            }
            val tvPrice = mDialog.findViewById<TextView>(R.id.tvPrice)
            // Each value is formatted with RoundingMode.DOWN, so extra decimals are cut toward
            // zero rather than rounded up.
            tvPrice?.text =
                transformPriceByDecimalFormat(unitPrice.toDouble(), RoundingMode.DOWN).toString()
            val tvAmount = mDialog.findViewById<TextView>(R.id.tvAmount)
            tvAmount?.text =
                transformPriceByDecimalFormat(amount.toDouble(), RoundingMode.DOWN).toString()
            val tvPay = mDialog.findViewById<TextView>(R.id.tvPay)
            // The pay field shows the count argument, while tvAmount above shows the amount
            // argument.
            tvPay?.text = transformPriceByDecimalFormat(count.toDouble(), RoundingMode.DOWN)
            val btnConfirm = mDialog.findViewById<QMUIRoundButton>(R.id.btnConfirm)
            val etPass = mDialog.findViewById<EditText>(R.id.etPassword)
            etPass?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val password = etPass.text.toString()
                    // The button enables on any non-empty text, including text that is only
                    // spaces, so the click handler still checks the trimmed value.
                    btnConfirm?.isEnabled = password.isNotEmpty()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            val btnCancel = mDialog.findViewById<QMUIRoundButton>(R.id.btnCancel)
            btnCancel?.setOnClickListener {
                mDialog.dismiss()
            }
            btnConfirm?.setOnClickListener {
                // The trimmed text only decides whether to go on. The listener receives the
                // untrimmed text, so surrounding spaces reach it.
                val str_Pass = etPass?.text.toString().trim()
                if (str_Pass.isNotEmpty()) {
                    KeyboardUtils.hideSoftInput(etPass!!)
                    listener.correct(etPass.text.toString())
                    mDialog.dismiss()
                } else {
                    CommonUtil.showDarkToasty(
                        mContext,
                        StringUtils.getString(R.string.string_enter_password_toast)
                    )
                }
            }
            return mDialog
        }
    }
}
