/*
 * Shows a three-column grid of financial service items and lets the user type a purchase amount to
 * submit. Dagger fills the presenter, adapter and list. initData then binds the adapter, asks the
 * presenter for the list, and wires a debounced button that checks the typed amount before handing
 * it to the presenter. showLoading and hideLoading use the dialog that initData creates, so they
 * must not be called before it.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.adapter.MineFinancialServiceAdapter
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_mine_financial_service_buy.*

import java.util.ArrayList

import javax.inject.Inject

class MineFinancialServicesBuyFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    companion object {
        fun newInstance() = MineFinancialServicesBuyFragment()
    }

    @Inject
    lateinit var mMineFinancialServiceAdapter: MineFinancialServiceAdapter

    @Inject
    lateinit var mMineFinancialServiceList: ArrayList<MineFinancialServiceList>

    private lateinit var loadDialog: QMUITipDialog

    /**
     * The adapter and list are lateinit and are only filled by this injection, so it has to run
     * before initData reads them.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(MineModule(this))
            .build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine_financial_service_buy, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        // The dialog is created before the list request below, so a showLoading call during that
        // request finds loadDialog initialised.
        iniQmuiLoadDialog()

        rv_financial_buy_list.layoutManager = GridLayoutManager(requireContext(), 3)
        mMineFinancialServiceAdapter.bindToRecyclerView(rv_financial_buy_list)
        mPresenter?.requestMineFinancialSendList()

        // The checks run in order: blank text, then text that does not parse as a float, then a
        // value above 1000000. For example, "abc" fails the second check, "2000000" fails the cap,
        // and "12.7" passes all three.
        ClickUtils.applySingleDebouncing(rl_financial_service_buy) {
            if (StringUtils.isEmpty(et_financial_service_buy.text.toString())) {
                showMessage(StringUtils.getString(R.string.string_input_count_hint))
            } else if (et_financial_service_buy.text.toString().toFloatOrNull() == null) {
                showMessage(StringUtils.getString(R.string.string_input_count_hint))
            } else if (et_financial_service_buy.text.toString().toFloat() > 1000000) {
                showMessage("购买份额最大为1000000")
            } else {
                // The amount is cut toward zero, so "12.7" is sent as 12. The EditText itself is
                // also passed to the presenter.
                mPresenter?.requestMineRechargeApply(
                    et_financial_service_buy.text.toString().toDouble().toInt(),
                    et_financial_service_buy
                )
            }
        }

    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    private fun iniQmuiLoadDialog() {
        loadDialog = showGifLoadingDialog(requireContext())
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    /**
     * On a connection timeout only the list request is repeated; a purchase request is not
     * re-sent.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestMineFinancialSendList()
    }

    override fun onGetServerEntity(data: Any) {

    }

}
