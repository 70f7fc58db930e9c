/*
 * Shows a merchant welfare screen. On setup it asks the presenter for income totals and binds an
 * injected adapter to the list. Tapping an item's receive button stores that item's award and asks
 * the presenter to claim its task. Results come back through onGetServerEntity, which either fills
 * in the income totals or, when it gets a value of 1, reloads the totals and shows a reward dialog
 * for the stored award. The loading dialog is created in initData before the first request, so
 * showLoading and hideLoading have a dialog to act on.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.adapter.MerchantWelFareListAdapter
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.MerchantWelFareList
import com.fenlara.goweb3.club.mvp.data.MerchantWelfareData
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_merchant_welfare.*
import javax.inject.Inject

class MerchantWelFareFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {


    @Inject
    lateinit var welFareListAdapter: MerchantWelFareListAdapter

    @Inject
    lateinit var welfareList: ArrayList<MerchantWelFareList>

    private var mTipDialog: QMUITipDialog? = null
    /**
     * Award of the item tapped last, in cents. It is kept because the claim result arrives later
     * and carries only the value 1, not the amount.
     */
    var receiveMoney = 0

    /**
     * Builds the club component with this view passed into ClubModule and fills the two injected
     * fields. The fields are lateinit, so this must run before initData touches them.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_merchant_welfare, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Created first because the request made at 71 may call showLoading.
        iniQmuiLoadDialog()
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        ivBack.setOnClickListener {
            activity?.finish();
        }
        tvTitle.text =  StringUtils.getString(R.string.merchant_welfare)
        mPresenter?.requestMerchantWelfareData()

        rv_merchant_welfare.layoutManager = LinearLayoutManager(requireContext())
        welFareListAdapter.bindToRecyclerView(rv_merchant_welfare)
        welFareListAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { _, v, position ->
                v.determineTriggerSingleClick {
                    when (v.id) {
                        R.id.qbtn_merchant_welfare -> {
                            // Stored before the request because the success path reads
                            // receiveMoney, not the position. A second tap before the reply
                            // arrives overwrites it, so the dialog shows the later item's award.
                            receiveMoney = welfareList[position].awardMoney
                            mPresenter?.requestMerchantWelfareReceive(
                                welfareList[position].taskId,
                                position
                            )
                        }
                    }
                }
            }
    }

    override fun onGetServerEntity(data: Any) {
        if (data is MerchantWelfareData) {
            // The server values are in cents. For example, a sumIncome of 12345 becomes 123.45
            // before it is formatted.
            tv_welfare_money.text =
                (transformPriceByDecimalFormat(data.sumIncome / 100.0))
            tv_welfare_yesterday_money.text =
                ("昨日收入:" + transformPriceByDecimalFormat(data.yesterdayIncome / 100.0))
        } else {
            // Any value other than a MerchantWelfareData or 1 is ignored. The value 1 is the claim
            // reply, so the totals are requested again to reflect the new income.
            if (data == 1) {
                mPresenter?.requestMerchantWelfareData()
                // Amounts are in cents and the dialog formats them with their fraction, so a
                // receiveMoney of 250 is not truncated to whole yuan.
                showMerchantWelfareDialog(receiveMoney)
            }
        }
    }


    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        mTipDialog?.dismiss()
    }

    /**
     * The dialog cannot be cancelled, so the close text set up at 137 is the only way to dismiss
     * it.
     */
    private fun showMerchantWelfareDialog(receiveNum: Int) {
        val dialogPlus = DialogPlus.newDialog(context)
            .setExpanded(false)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setMargin(ConvertUtils.dp2px(50f), 0, ConvertUtils.dp2px(50f), 0)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_mechant_welfare))
            .create()
        dialogPlus.show()
        // The views are looked up in the holder created from dialog_mechant_welfare, not in the
        // fragment's layout, even though one of them shares the id tv_welfare_money.
        val holderView = dialogPlus.holderView
        val tvWelfareMoney = holderView.findViewById<TextView>(R.id.tv_welfare_money)
        val tvWelfareDialogClose =
            holderView.findViewById<TextView>(R.id.tv_welfare_dialog_close)
        dialogPlus.show()

        tvWelfareMoney.text = "+${transformPriceByDecimalFormat(receiveNum / 100.0)} CNY"
        tvWelfareDialogClose.setOnClickListener { _ -> dialogPlus.dismiss() }
    }

    companion object {
        fun newInstance(): MerchantWelFareFragment {
            return MerchantWelFareFragment()
        }
    }

    private fun iniQmuiLoadDialog() {
        // Kept in a field so that showLoading and hideLoading reuse this one dialog instance.
        mTipDialog = requireContext().showGifLoadingDialog()
    }
}
