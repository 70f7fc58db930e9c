/*
 * Runs a withdrawal screen for a lottery balance. On setup it asks the presenter for the balance,
 * and onGetServerEntity stores it as the limit max and displays it. A TextWatcher keeps the amount
 * field to at most two decimals, with no leading zeros and no value above max. The withdraw button
 * checks the entry, converts it to hundredths and opens a pay-password dialog whose callback sends
 * the request through the presenter. killMyself then clears the field, refreshes user info and
 * dismisses that dialog.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.LotteryDetailResult
import com.fenlara.goweb3.club.mvp.data.LotteryWithdrawRequest
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.home.widget.InputThirdPasswordDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_lottery_withdraw.*
import kotlin.math.roundToInt

class LotteryWithdrawFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    /**
     * Assigned only when a withdraw click passes validation, and it must be assigned before
     * killMyself runs, because killMyself dismisses it.
     */
    private lateinit var showPayPasswordDialog: QMUIDialog

    /**
     * Whole-number ceiling taken from the balance by truncation, so "12.9" gives 12. It stays 0
     * until the detail result arrives, so any typed amount above 0 is reset to "0" until then.
     */
    private var max: Int = 0

    companion object{
        fun newInstance(): LotteryWithdrawFragment {
            val withdrawFragment = LotteryWithdrawFragment()
            return withdrawFragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent.builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lottery_withdraw, container, false)
    }
    /**
     * Called first in initData because showLoading and hideLoading use the lateinit loadingDialog.
     */
    private fun iniQmuiLoadDialog() {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        loadingDialog = showGifLoadingDialog(requireContext())
    }
    override fun initData(savedInstanceState: Bundle?) {
        iniQmuiLoadDialog()
        //设置标题
        tvTitle.text = StringUtils.getString(R.string.withdraw)
        ivBack.setOnClickListener { activity?.onBackPressed() }
        // The reply is handled in onGetServerEntity as a LotteryDetailResult, and that is where
        // max gets set.
        mPresenter?.requestLotteryRechargeDetail()
        et_lottery_withdraw.addTextChangedListener(textWatcher)

        tv_lottery_withdraw_all.setOnClickListener {
            // Fills in the truncated max, so "withdraw all" never includes the fractional part of
            // the balance.
            et_lottery_withdraw.setText(max.toString())
        }
        ClickUtils.applySingleDebouncing(qbtn_lottery_withdraw) {
            if (et_lottery_withdraw.text.toString().isEmpty()){
                showMessage(getString(R.string.enter_withdraw_amount))
                return@applySingleDebouncing
            }
            if (et_lottery_withdraw.text.toString().toDouble()==0.0){
                showMessage(getString(R.string.enter_withdraw_amount))
                return@applySingleDebouncing
            }
            // This rejects any entry below 1.
            if (et_lottery_withdraw.text.toString().toDouble()<1){
                showMessage("提现金额不能小于1")
                return@applySingleDebouncing
            }
            // The entered amount is sent scaled by 100. For example, "12.75" becomes 1275, so the
            // dialog shows 12.75.
            val amout = (et_lottery_withdraw.text.toString().toDouble()*100).roundToInt()
            showPayPasswordDialog = showThirdPayPasswordDialog(mContext,
                transformPriceByDecimalFormat(amout / 100.0),
                object : InputThirdPasswordDialog.OnPayPasswordCorrect {
                    override fun correct(password: String?) {
                        //网络提交
                        mPresenter?.requestLotteryWithdraw(LotteryWithdrawRequest(amout,password.orEmpty()))
                    }
                }) as QMUIDialog
        }
    }

    /**
     * Builds the dialog and calls initView before returning it, and the caller keeps the result so
     * killMyself can dismiss it.
     */
    fun showThirdPayPasswordDialog(
        context: Context,
        money: String,
        onPayPasswordCorrect: InputThirdPasswordDialog.OnPayPasswordCorrect
    ): InputThirdPasswordDialog {
        val dialog = InputThirdPasswordDialog(context, money, onPayPasswordCorrect)
        dialog.initView()
        return dialog
    }

    // 输入控制规则
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Calling setText here fires the watcher again, and each rule passes through unchanged
        // text on that second round. For example, "1.234" has 3 digits after the point at index 1,
        // so it is cut to subSequence(0, 4), giving "1.23".
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  //只允许输入2位小数
            var text: CharSequence? = s
            if (s.toString().contains(".")) {
                if (s!!.length - 1 - s.toString().indexOf(".") > 2) {
                    text = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1)
                    et_lottery_withdraw.setText(text)
                    et_lottery_withdraw.setSelection(text.length)
                }
            }
            // A lone "." becomes "0." with the caret after the point, so the field still parses as
            // a number.
            if (text.toString().trim() == ".") {
                text = "0$text"
                et_lottery_withdraw.setText(text)
                et_lottery_withdraw.setSelection(2)
            }

            // "05" is cut back to its first character "0", while "0.5" is kept because its second
            // character is the point.
            if (text.toString().startsWith("0")) {
                if (text.toString().trim().length > 1 && text.toString()[1] != '.') {
                    et_lottery_withdraw.setText(s!!.subSequence(0, 1))
                    et_lottery_withdraw.setSelection(1)
                }
                return
            }
        }
        override fun afterTextChanged(s: Editable?) {
            // Runs after the rules above. With max 12, "12.5" is replaced by "12" and the caret
            // moves to the end, and the nested call that follows leaves "12" unchanged.
            if (et_lottery_withdraw.text.toString().isNotEmpty() && et_lottery_withdraw.text.toString().toDouble()>max) {
                et_lottery_withdraw.setText(max.toString())
                et_lottery_withdraw.setSelection(et_lottery_withdraw.text.length)
            }
        }
     }

    override fun onGetServerEntity(data: Any) {

        when(data){


            is LotteryDetailResult->{
                if (data.balance!=null){
                    // The balance string is parsed as a double and truncated toward zero, and the
                    // label still shows the untruncated text.
                    max = data.balance!!.toDouble().toInt()
                }

                tv_lottery_withdraw_money_value.text = data.balance
            }
        }
    }

    /**
     * Hides the soft keyboard when the fragment is hidden so it does not stay open over the next
     * screen.
     */
    override fun onSupportInvisible() {
        KeyboardUtils.hideSoftInput(et_lottery_withdraw)
    }

    override fun killMyself() {
        et_lottery_withdraw.setText("")
        mPresenter?.requestUserInfo()
        showPayPasswordDialog.dismiss()
    }

    override fun showMessage(message: String) {
        // An empty message falls back to the generic failure string, so a toast is always shown.
        if (message.isNotEmpty()) {
            CommonUtil.showDarkToasty(
                requireContext(),
                message
            )
        } else {
            CommonUtil.showDarkToasty(
                requireContext(),
                getString(R.string.string_handler_failed)
            )
        }
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    lateinit var loadingDialog: QMUITipDialog

}
