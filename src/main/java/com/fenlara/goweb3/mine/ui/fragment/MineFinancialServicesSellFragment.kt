/*
 * Runs a sell or withdraw screen that talks to MinePresenter through MineContract.View. initData
 * builds the loading dialog, then asks the presenter for the withdrawable amount and the user
 * info. Answers come back through onGetServerEntity. A LoginResult fills the total-amount text,
 * and an Int becomes the amount the "all" button copies into the input. Submitting checks the
 * input, turns it into a whole number of hundredths and passes it to the presenter with the
 * EditText. After onOldPasswordSuccess or onConnectTimeOutRetryEvent, the same two requests are
 * sent again.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_mine_financial_service_sell.*

class MineFinancialServicesSellFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {


    companion object {
        fun newInstance(): MineFinancialServicesSellFragment {
            val detailListFragment = MineFinancialServicesSellFragment()
            return detailListFragment
        }
    }

    // Stays "0" until onGetServerEntity gets an Int, so "all" fills in 0 until then.
    var mCanSellAmount: String = "0"

    // Set only in initData, so showLoading or hideLoading called before that would throw
    // UninitializedPropertyAccessException.
    private lateinit var loadDialog: QMUITipDialog

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(MineModule(this)).build().inject(this)
    }


    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mine_financial_service_sell, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        // Runs before the presenter requests below, so the dialog exists if loading is shown while
        // they run.
        iniQmuiLoadDialog()

        mPresenter?.requestMineFinancialWithdrawAmount(tv_mine_financial_sell_amount)
        mPresenter?.requestUserInfo()

        ClickUtils.applyPressedViewAlpha(rl_financial_service_sell, 0.8f)
        ClickUtils.applySingleDebouncing(rl_financial_service_sell) {
            // Empty text is rejected here, and text that is not a number below.
            if (StringUtils.isEmpty(et_financial_service_sell.text.toString())) {
                showMessage(StringUtils.getString(R.string.string_input_count_hint))
                return@applySingleDebouncing
            }
            // Text such as "abc" or "1.2.3" gives null.
            val input = et_financial_service_sell.text.toString().toDoubleOrNull()
            if (input == null) {
                showMessage(StringUtils.getString(R.string.string_input_count_hint))
                return@applySingleDebouncing
            }
            // Whole hundredths are sent. Math.rint removes floating-point error, for example 1.1 *
            // 100 = 110.00000000000001 becomes 110. An input of 12.5 gives 1250.
            val amount = input * 100
            mPresenter?.requestMineFinancialWithdrawSubmit(
                Math.rint(amount).toInt(),
                et_financial_service_sell
            )
        }

        ClickUtils.applySingleDebouncing(tv_financial_service_sell_all) {
            // Copies the formatted sellable amount, not a value the user typed.
            et_financial_service_sell.setText(mCanSellAmount)
        }
    }

    // Loads both amounts again, as initData does.
    override fun onOldPasswordSuccess() {
        mPresenter?.requestMineFinancialWithdrawAmount(tv_mine_financial_sell_amount)
        mPresenter?.requestUserInfo()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    private fun iniQmuiLoadDialog() {
        loadDialog = requireContext().showGifLoadingDialog()
    }

    override fun onGetServerEntity(data: Any) {
        // The total shown is balance plus betBalance. It is formatted into the can_sell_amount
        // string and drawn as HTML.
        if (data is LoginResult) {
            val canSellAmountText = tv_mine_financial_total_amount
            canSellAmountText.text = Html.fromHtml(
                StringUtils.format(
                    StringUtils.getString(
                        R.string.can_sell_amount
                    ), transformPriceByDecimalFormat(data.balance + data.betBalance)
                )
            )
        } else if (data is Int) {
            // This is integer division, so the remainder is dropped before formatting. For
            // example, 12345 becomes 123.
            mCanSellAmount = transformPriceByDecimalFormat(data / 100)
        }
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestMineFinancialWithdrawAmount(tv_mine_financial_sell_amount)
        mPresenter?.requestUserInfo()
    }
}
