/*
 * Shown when no trade payment method exists yet, with a titled page and an add button. Tapping the
 * button opens AddSellPayWayFragment for a result under ADD_PAY_WAY. When that returns RESULT_OK,
 * this screen replaces itself with ChooseSellPayWayFragment so the new method can be picked. The
 * goneButton flag is only stored here and passed on to that choose screen.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil

import kotlinx.android.synthetic.main.fragment_no_sell_pay_way.*

/**
 *
 * 交易方式没有时添加交易方式
 */
class NoSellPayWayFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    companion object {
        fun newInstance(goneButton: Boolean): NoSellPayWayFragment {
            return NoSellPayWayFragment().apply {
                this.goneButton = goneButton
            }
        }

        /**
         * Request code that ties the add screen's result back to onFragmentResult.
         */
        const val ADD_PAY_WAY = 1003
    }

    // None of this screen's own views read this flag; it is carried over when switching to
    // ChooseSellPayWayFragment.
    private var goneButton = false

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a HomeModule that holds this view, then injects this
        // fragment.
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_no_sell_pay_way, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        tvTitle.text = getString(R.string.string_trading_way)
        // Back goes through the activity's back handling instead of finishing the activity
        // outright.
        ivBack.setOnClickListener { requireActivity().onBackPressed() }
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)

        // Opens the add screen with argument 0 and waits for its result.
        btnAdd.setOnClickListener {
           //添加支付方式
            startForResult(AddSellPayWayFragment.newInstance(0), ADD_PAY_WAY)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Both checks are needed: a cancelled add, or a result for another request code, leaves
        // this page in place.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_PAY_WAY) {
            //刷新
            replaceFragment(ChooseSellPayWayFragment.newInstance(null, goneButton = goneButton), false)
        }
    }

    override fun showMessage(message: String) {
        // Presenter messages appear as a dark toast.
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun onConnectTimeOutRetryEvent() {
    }

}
