/*
 * Shows a confirmation that payment for an order was received. The dialog cannot be cancelled by
 * back press or an outside tap, displays the amount, three checkboxes and a trade password field,
 * and passes the entered password to an OnPayPasswordCorrect listener. initView builds and shows
 * the dialog and starts a five-second countdown. The confirm button is enabled only when all three
 * boxes are checked and the countdown has completed; this state is held in the isCheck fields and
 * timeCountDown. Each checkbox listener and the countdown's completion recompute that condition,
 * so whichever happens last enables the button. Submitting dismisses the dialog and disposes the
 * countdown.
 */
package com.netease.nim.uikit.business.session.fragment

import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.OrderDetail
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Dialog zur Bestätigung des Zahlungseingangs
 */
class SureReceivePaymentDialog(
        val mContext: Context,
        val listener: OnPayPasswordCorrect,
        val orderDetail: OrderDetail
) :
    QMUIDialog(mContext) {
    /**
     * Subscription of the running countdown; it is null when none is active, so
     * stopCheckTalkContractLoop can be called repeatedly.
     */
    private var mTimeDisposable: Disposable? = null
    /**
     * These three flags mirror the three checkboxes' checked states, and all of them must be true
     * for confirmation.
     */
    private var isCheck = false
    private var isCheck2 = false
    private var isCheck3 = false
    /**
     * Becomes true only when a countdown completes, and is reset to false whenever a countdown
     * starts.
     */
    private var timeCountDown = false
    lateinit var btnConfirm: QMUIRoundButton
    private lateinit var cancelButton: QMUIRoundButton

    fun initView() {
        // Views are looked up on the dialog created here, which is the window that is shown.
        val builder = CustomDialogBuilder(mContext)
        val manager: QMUISkinManager = QMUISkinManager.defaultInstance(mContext)
        builder.setSkinManager(manager)
        val dialog = builder.setLayout(R.layout.dialog_sure_receive_money)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QmuiDialogMaxStyle)

        btnConfirm = dialog.findViewById(R.id.qbtn_sure_receive_payment)

        cancelButton = dialog.findViewById(R.id.qbtn_sure_receive_payment_close)
        // Closing only dismisses the dialog; the listener is not called.
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        val tvReceiveNum = dialog.findViewById<TextView>(R.id.tv_receive_amount)
        // The amount is unitPrice times num divided by 10000.0. For example, unitPrice 25000 and
        // num 4 give 10.0, shown as 10; unitPrice 1234 and num 1 give 0.1234, rounded down to
        // 0.12.
        val text = ((orderDetail.unitPrice * orderDetail.num) / 10000.0).transformPriceByDecimalFormat()
        tvReceiveNum.text = text

        val tradePwd = dialog.findViewById<EditText>(R.id.et_trade_password)

        val checkBox1 = dialog.findViewById<CheckBox>(R.id.cb_sure_receive_payment_check)
        val checkBox2 = dialog.findViewById<CheckBox>(R.id.cb_sure_receive_payment_check2)
        val checkBox3 = dialog.findViewById<CheckBox>(R.id.cb_sure_receive_payment_check3)

        // A skin value of 1 picks the light checkbox selector; any other value uses the dark one.
        val buttonDrawable = if (QDSkinManager.getCurrentSkin().toInt() == 1) {
            R.drawable.selector_sure_receive_payment_light
        } else {
            R.drawable.selector_sure_receive_payment_dark

        }

        checkBox1.setButtonDrawable(buttonDrawable)
        checkBox2.setButtonDrawable(buttonDrawable)
        checkBox3.setButtonDrawable(buttonDrawable)

        // Box 1 shows the formatted amount and box 3 the order's real name; box 2's text is not
        // set here.
        val string = orderDetail.userRealName
        checkBox1.text = StringUtils.format(
            StringUtils.getString(R.string.sure_receive_payment_format_green4),
            text
        )
        checkBox3.text = StringUtils.format(
            StringUtils.getString(R.string.sure_receive_payment_format_green3), string
        )

        // Each box updates its flag and recomputes the button state, which stays false until
        // timeCountDown is true; unchecking any box disables the button again.
        checkBox1.setOnCheckedChangeListener { _, b ->
            isCheck = b
            btnConfirm.isEnabled = isCheck && isCheck2 && isCheck3 && timeCountDown
        }
        checkBox2.setOnCheckedChangeListener { _, b ->
            isCheck2 = b
            btnConfirm.isEnabled = isCheck && isCheck2 && isCheck3 && timeCountDown
        }
        checkBox3.setOnCheckedChangeListener { _, b ->
            isCheck3 = b
            btnConfirm.isEnabled = isCheck && isCheck2 && isCheck3 && timeCountDown
        }

        btnConfirm.setOnClickListener {
            // A blank or whitespace-only password shows a toast and leaves the dialog open;
            // otherwise the untrimmed text is passed on.
            if (tradePwd.text.toString().trim().isEmpty()) {
                CommonUtil.showDarkToasty(mContext, StringUtils.getString(R.string.string_enter_password_toast))
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(tradePwd)
            listener.correct(tradePwd.text.toString())
            dialog.let {
                it.dismiss()
                // Disposing the countdown after dismissal stops further updates to the button.
                stopCheckTalkContractLoop()
            }
        }
        // A value of 5 makes the label show the ok string followed by 5S down to 1S before the
        // button can be enabled.
        startCheckTalkContractLoop(5)
        dialog.show()
    }

    /**
     * Resets timeCountDown and disposes any earlier countdown before starting, so two timers never
     * update the button at once.
     */
    private fun startCheckTalkContractLoop(smsHeight: Long) {
        timeCountDown = false
        stopCheckTalkContractLoop()
        // intervalRange emits smsHeight + 1 values, 0 through smsHeight, one per second with the
        // first immediately. For 5, the labels read 5S to 1S and the final value is skipped
        // because 5 - 5 is 0. observeOn is needed because intervalRange emits off the main thread,
        // and these callbacks change views.
        mTimeDisposable =
                Flowable.intervalRange(0, smsHeight + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { aLong ->
                        if (smsHeight - aLong != 0L)
                            btnConfirm.text =
                                StringUtils.getString(R.string.ok) + " " + (smsHeight - aLong) + "S"
                    }
                    .doOnComplete {
                        timeCountDown = true
                        // By this point timeCountDown is already true, so only the three boxes
                        // decide the button state.
                        btnConfirm.isEnabled = isCheck && isCheck2 && isCheck3
                        btnConfirm.text = StringUtils.getString(R.string.ok)
                    }
                    .subscribe()
    }

    /**
     * Does nothing when no countdown is running; otherwise it disposes the countdown and clears
     * the field, so a later call does nothing.
     */
    fun stopCheckTalkContractLoop() {
        if (mTimeDisposable != null) {
            mTimeDisposable!!.dispose()
            mTimeDisposable = null
        }
    }

}
