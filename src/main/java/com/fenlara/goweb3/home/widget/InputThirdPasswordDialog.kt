/*
 * Asks for a withdrawal password, shows the given amount, and passes a non-empty entry to
 * OnPayPasswordCorrect.correct. initView does all the work in one call: it builds a separate
 * dialog through CustomDialogBuilder, wires the close and confirm actions, opens the keyboard and
 * shows the dialog.
 */
package com.fenlara.goweb3.home.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class InputThirdPasswordDialog(
    val mContext: Context,
    val money: String,
    val onPayPasswordCorrect: OnPayPasswordCorrect
) : QMUIDialog(mContext) {

    interface OnPayPasswordCorrect {
        fun correct(password: String?)
    }

    /**
     * Assigned in initView, so reading it before that call throws.
     */
    lateinit var vetPwd: AppCompatTextView

    fun initView() {
        val builder: CustomDialogBuilder = CustomDialogBuilder(mContext)
        builder.setSkinManager(QMUISkinManager.defaultInstance(mContext))
        builder.setLayout(R.layout.dialog_input_third_password)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
        // Because the dialog is neither cancelable nor closed by outside touches, only the close
        // icon or a valid confirm dismisses it.
        val dialog: QMUIDialog = builder.create(R.style.PayPasswordStyle)

        dialog.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }

        dialog.findViewById<TextView>(R.id.tv_money)?.apply {
            text = money
        }

        val btnSure = dialog.findViewById<TextView>(R.id.qbtn_dialog_lottery_withdraw)
        // The !! throws if the layout has no vet_pwd view.
        vetPwd = dialog.findViewById<AppCompatTextView>(R.id.vet_pwd)!!
        KeyboardUtils.showSoftInput(vetPwd)
        vetPwd.isFocusable = true

        btnSure.apply {
            ClickUtils.applySingleDebouncing(this) {
                // An empty entry shows a toast and keeps the dialog open. A non-empty one triggers
                // the callback, hides the keyboard and dismisses; debouncing stops repeated taps
                // from firing twice.
                val pwd = vetPwd.text.toString()
                if (!StringUtils.isEmpty(pwd)) {
                    onPayPasswordCorrect?.correct(pwd)
                    KeyboardUtils.hideSoftInput(vetPwd)
                    dialog.dismiss()
                } else {
                    CommonUtil.showDarkToasty(mContext, "请输入三方平台提款密码")
                }
            }
        }

        dialog.show()
    }

}
