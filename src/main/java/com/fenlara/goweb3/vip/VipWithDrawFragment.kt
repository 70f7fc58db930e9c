/*
 * Lets the user withdraw points in whole units. initData wires the views and asks the presenter
 * for account info. The presenter answers through onGetServerEntity with either a
 * VipWithDrawInfoData, which fills the fee, total and available labels and sets max, or a Boolean
 * withdrawal result. Points arrive and leave in hundredths, so shown values are divided by 100 and
 * the sent amount is multiplied by 100. The text watcher limits the input's format and caps it at
 * max, and the debounced submit button checks it before calling requestVipWithDraw.
 */
package com.fenlara.goweb3.vip

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_vip_withdraw.*

import javax.inject.Inject

class VipWithDrawFragment : BaseSupportFragment<VipPresenter>(), VipContract.View,
    AndroidExtensions {

    companion object {
        fun newInstance(): VipWithDrawFragment {
            return VipWithDrawFragment()
        }
    }

    @Inject
    lateinit var mQMUITipDialog: QMUITipDialog

    /**
     * Builds the Dagger component with this view in VipModule and injects this fragment's fields;
     * the lateinit mQMUITipDialog fails if used before this runs.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVipComponent
            .builder()
            .appComponent(appComponent)
            .vipModule(VipModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_vip_withdraw, null)
    }

    override fun onGetServerEntity(data: Any) {
        when (data) {
            is Boolean -> {
                if (data) {
                    showMessage("提现成功")
                    et_vip_withdraw_withdraw.setText("")
                }
            }
            is VipWithDrawInfoData -> {
                // charge is a fraction string, so "0.05" gives 5 percent; the product is
                // truncated, not rounded.
                tv_vip_withdraw_sxf.text = "提现手续费${(data.charge.toDouble() * 100).toInt()}%"
                tv_vip_withdraw_total.text = transformPriceByDecimalFormat(data.totalPoint.toDouble() / 100)
                tv_vip_withdraw_available.text = transformPriceByDecimalFormat(data.withdrawalPoint.toDouble() / 100)
                // max is the whole-unit ceiling: withdrawalPoint 25050 shows 250.50 available but
                // gives max 250, which both the watcher and the withdraw-all button use.
                max = (data.withdrawalPoint.toDouble() / 100).toInt()
            }
        }
    }

    /**
     * Stays 0 until the info arrives, so until then the watcher clamps any positive input to "0".
     */
    private var max = 0
    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        if (QDSkinManager.getCurrentSkin() == 1) {
            tv_vip_withdraw_sxf.setBackgroundColor(ColorUtils.getColor(R.color.window_background_color))
        } else {
            tv_vip_withdraw_sxf.setBackgroundColor(ColorUtils.getColor(R.color.qmui_config_color_gray_1))
        }
        // 返回键事件监听
        ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        tvTitle.text = "大额提现"
        // 全部提现事件
        tv_vip_withdraw_withdraw_all.setOnClickListener {
            et_vip_withdraw_withdraw.setText(max.toString())
        }
        et_vip_withdraw_withdraw.addTextChangedListener(textWatcher)
        mPresenter?.requestVipWithDrawInfoData()
        // 提交事件
        ClickUtils.applySingleDebouncing(btn_vip_with_draw) {
            val length = et_vip_withdraw_withdraw.text.toString().length
            if (length == 0) {
                showMessage(getString(R.string.enter_withdraw_amount))
                return@applySingleDebouncing
            }
            if (et_vip_withdraw_withdraw.text.toString().toDouble() == 0.0) {
                showMessage(getString(R.string.enter_withdraw_amount))
                return@applySingleDebouncing
            }
            // Decimals are truncated before the minimum check, so 99.99 becomes 99 and is refused.
            if (et_vip_withdraw_withdraw.text.toString().toDouble().toInt() < 100) {
                showMessage("提现金额不能小于100")
                return@applySingleDebouncing
            }
            // Sends hundredths: an input of 120.75 is truncated to 120 and sent as 12000, so the
            // fraction is dropped.
            mPresenter?.requestVipWithDraw(et_vip_withdraw_withdraw.text.toString().toDouble().toInt() * 100)
        }
    }

    // Limits the input to two decimals, prefixes a lone "." with "0" and drops leading zeros
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Each setText here re-enters this watcher, so every rewrite must leave text that passes
        // the checks below, which ends the recursion.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var sequence = s
            if (s.toString().contains(".")) {
                // Counts the digits after the dot: "12.345" has three, so it is cut to "12.34" and
                // the cursor is moved to the end.
                if (s!!.length - 1 - s.toString().indexOf(".") > 2) {
                    sequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1)
                    et_vip_withdraw_withdraw.setText(sequence)
                    et_vip_withdraw_withdraw.setSelection(sequence.length)
                }
            }
            // A lone "." becomes "0." with the cursor after it.
            if (sequence.toString().trim().toString() == ".") {
                sequence = "0$sequence"
                et_vip_withdraw_withdraw.setText(sequence)
                et_vip_withdraw_withdraw.setSelection(2)
            }
            if (sequence.toString().startsWith("0")
                && sequence.toString().trim().length > 1
            ) {
                // A leading zero followed by a digit, such as "05", is reset to just "0", and the
                // rest of this pass is skipped.
                if (sequence.toString()[1] != '.') {
                    et_vip_withdraw_withdraw.setText(s!!.subSequence(0, 1))
                    et_vip_withdraw_withdraw.setSelection(1)
                    return
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            var text = et_vip_withdraw_withdraw.text.toString()
            // Clamps the amount to max: with max 250, typing 300 is replaced by "250".
            if (text.isNotEmpty() && text.toDouble() > max) {
                et_vip_withdraw_withdraw.setText(max.toString())
                et_vip_withdraw_withdraw.setSelection(et_vip_withdraw_withdraw.text.length)
            }
        }
    }


    override fun getCtx(): Context = requireContext()

    override fun showLoading() {
        mQMUITipDialog.show()
    }

    override fun hideLoading() {
        mQMUITipDialog.dismiss()
    }

    /**
     * Shows a toast, then leaves the screen through the back dispatcher.
     */
    override fun onSubmitFunctionSuccess() {
        showMessage("提交成功")
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun showMessage(message: String) {
        CommonUtil.showWhiteToasty(requireContext(), message)
    }

}
