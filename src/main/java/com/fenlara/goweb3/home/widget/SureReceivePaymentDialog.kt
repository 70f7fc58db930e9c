/*
 * Shows a confirm-receipt dialog that lets the user submit a trade password only after ticking
 * three checkboxes and waiting out a five-second countdown. initView builds and shows a separate
 * QMUIDialog from a custom layout, stores its two buttons in lateinit fields, and then starts the
 * timer; it must run first because the timer writes to btnConfirm. The checkbox listeners and the
 * timer's completion share the four boolean fields, and whichever of them fires last decides
 * whether the confirm button is enabled. Both confirm and cancel dismiss the dialog and dispose
 * the timer.
 */
package com.fenlara.goweb3.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@SuppressLint("RestrictedApi")
class SureReceivePaymentDialog(
    val mContext: Context,
    val listener: PayPasswordDialog.OnPayPasswordCorrect,
    val orderDetail: OrderDetail
) : QMUIDialog(mContext) {
    /**
     * Set to true only when the countdown completes, and reset to false each time the countdown
     * starts.
     */
    private var timeCountDown: Boolean = false
    private var isCheck = false
    private var isCheck2 = false
    private var isCheck3 = false
    private var mTimeDisposable: Disposable? = null
    private lateinit var cancelButton: QMUIRoundButton
    private lateinit var btnConfirm: QMUIRoundButton

    @SuppressLint("SetTextI18n", "CheckResult")
    fun initView() {
        val dialogBuilder =
            QMUIDialog.CustomDialogBuilder(mContext).apply {
                setSkinManager(QMUISkinManager.defaultInstance(mContext))
                setLayout(R.layout.dialog_sure_receive_money)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        val mDialog = dialogBuilder.create(R.style.QmuiDialogMaxStyle)
        btnConfirm = mDialog.findViewById(R.id.qbtn_sure_receive_payment)!!
        cancelButton = mDialog.findViewById(R.id.qbtn_sure_receive_payment_close)!!
        cancelButton.setOnClickListener {
            mDialog.dismiss()
            stopCheckTalkContractLoop()
        }
        val tvReceiveAmount = mDialog.findViewById<TextView>(R.id.tv_receive_amount)!!
        // unitPrice times num, divided by 10000.0: for example, 25000 and 4 give 10.0 before
        // formatting. The same formatted value is shown in the amount view and inserted into the
        // first checkbox's text.
        val receiveAmount = transformPriceByDecimalFormat(orderDetail.unitPrice * orderDetail.num / 10000.0)
        tvReceiveAmount.text = "$receiveAmount"
        val tvTradePassword = mDialog.findViewById<EditText>(R.id.et_trade_password)!!
        val cbCheck = mDialog.findViewById<CheckBox>(R.id.cb_sure_receive_payment_check)!!
        val cbCheck2 = mDialog.findViewById<CheckBox>(R.id.cb_sure_receive_payment_check2)!!
        val cbCheck3 = mDialog.findViewById<CheckBox>(R.id.cb_sure_receive_payment_check3)!!
        // skin 1 is the light skin
        val buttonDrawableRes = if(QDSkinManager.getCurrentSkin() == 1) R.drawable.selector_sure_receive_payment_light else R.drawable.selector_sure_receive_payment_dark
        cbCheck.setButtonDrawable(buttonDrawableRes)
        cbCheck2.setButtonDrawable(buttonDrawableRes)
        cbCheck3.setButtonDrawable(buttonDrawableRes)
        cbCheck.text = StringUtils.format(StringUtils.getString(R.string.sure_receive_payment_format_green4),receiveAmount)
        // The third checkbox's text inserts the order's userRealName into its format string.
        cbCheck3.text = StringUtils.format(StringUtils.getString(R.string.sure_receive_payment_format_green3),orderDetail.userRealName)

        cbCheck.setOnCheckedChangeListener { _, isChecked ->
            isCheck = isChecked
            // Each box stores its own state and then recomputes the enabled state together with
            // the countdown flag. If all three boxes are ticked during the countdown, the button
            // stays disabled until the completion handler checks them again.
            btnConfirm.isEnabled = (isCheck && isCheck2 && isCheck3 && timeCountDown)
        }
        cbCheck2.setOnCheckedChangeListener { _, isChecked ->
            isCheck2 = isChecked
            btnConfirm.isEnabled = (isCheck && isCheck2 && isCheck3 && timeCountDown)
        }
        cbCheck3.setOnCheckedChangeListener { _, isChecked ->
            isCheck3 = isChecked
            btnConfirm.isEnabled = (isCheck && isCheck2 && isCheck3 && timeCountDown)
        }

        btnConfirm.setOnClickListener {
            val strTradePassword = tvTradePassword.text.toString().trim()
            if (strTradePassword.isNotEmpty()) {
                KeyboardUtils.hideSoftInput(tvTradePassword)
                // The listener gets the untrimmed password. The timer is stopped after dismissing,
                // so no later tick writes to the button.
                listener.correct(tvTradePassword.text.toString())
                mDialog.dismiss()
                stopCheckTalkContractLoop()
            } else {
                CommonUtil.showDarkToasty(
                    mContext,
                    StringUtils.getString(R.string.string_enter_password_toast)
                )
            }
        }
        // Starts the five-second countdown before the dialog is shown.
        startCheckTalkContractLoop(5)
        mDialog.show()
    }

    /**
     * intervalRange emits 0 through timeCount, one value per second, starting at once. With 5 that
     * is six ticks: the label counts from 5S down to 1S, and the last tick (difference 0) leaves
     * it unchanged. Completion, about five seconds in, restores the plain label and enables the
     * button if all boxes are checked.
     */
    private fun startCheckTalkContractLoop(timeCount: Long) {
        // The flag is reset and any running timer disposed first, so a restart cannot leave two
        // timers writing the label or an old completion setting the flag.
        timeCountDown = false
        stopCheckTalkContractLoop()
        mTimeDisposable =
            Flowable.intervalRange(0, timeCount + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong: Long ->
                    if (timeCount - aLong != 0L) {
                        btnConfirm.text =
                            StringUtils.getString(R.string.string_confirm) + " " + (timeCount - aLong) + "S"
                    }
                }.doOnComplete {
                    timeCountDown = true
                    btnConfirm.isEnabled = isCheck && isCheck2 && isCheck3
                    btnConfirm.text = StringUtils.getString(R.string.string_confirm)
                }.subscribe()
    }


    /**
     * Disposing before completion leaves timeCountDown false. The null check and the clearing of
     * the field make repeated calls harmless; both cancel and confirm call this method.
     */
    fun stopCheckTalkContractLoop() {
        if (mTimeDisposable != null) {
            mTimeDisposable?.dispose()
            mTimeDisposable = null
        }
    }
}
