/*
 * Shows the screen for applying to become a merchant: the user types a reason and submits it
 * through ClubPresenter.requestApplyClubMerchant. initData sets up the title bar, the back button,
 * the loading dialog and the submit button. The soft keyboard for etContent is hidden on back,
 * after submitting and whenever the fragment becomes invisible, so it does not stay over other
 * screens. The loading dialog exists only after initData has run.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * <pre>
 *     desc   : 申请商户的页面
 * </pre>
 */
class ApplyForMerchantFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {
    /**
     * Null until initData calls iniQmuiLoadDialog, so showLoading and hideLoading do nothing
     * before that.
     */
    private var mTipDialog: QMUITipDialog? = null
    private fun iniQmuiLoadDialog() {
        mTipDialog = showGifLoadingDialog(requireContext())
    }

    companion object {
        fun newInstance(): ApplyForMerchantFragment {
            return ApplyForMerchantFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_apply_for_merchant, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        iniQmuiLoadDialog()
        requireView().findViewById<ImageView>(R.id.ivBack).apply {
            setOnClickListener {
                // The keyboard is hidden before popping back so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etContent))
                requireActivity().onBackPressed()
            }
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_apply_merchant)

        requireView().findViewById<QMUIRoundButton>(R.id.btnSubmit).apply {
            setOnClickListener {
                // StringUtils.isEmpty only catches zero length, so a reason made only of spaces is
                // accepted.
                if (StringUtils.isEmpty(requireView().findViewById<EditText>(R.id.etContent).text.toString())) {
                    showMessage(getString(R.string.input_apply_merchant_reason))
                    return@setOnClickListener
                }
                // The text is read from the view again here, and the raw, untrimmed string is what
                // goes to the presenter.
                mPresenter?.requestApplyClubMerchant(requireView().findViewById<EditText>(R.id.etContent).text.toString())
                // The keyboard is closed as soon as the request has been handed off, whatever the
                // outcome of the request.
                KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etContent))
            }
        }
    }

    override fun killMyself() {
        // The base behaviour runs first, and only then is this fragment popped with a back press.
        super.killMyself()
        requireActivity().onBackPressed()
    }

    override fun onSupportInvisible() {
        // Fires when another fragment covers this one or it leaves view, so the keyboard for
        // etContent does not linger.
        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etContent))

    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        // Unlike a delayed dismissal, this closes the dialog at once.
        mTipDialog?.dismiss()
    }

    override fun onConnectTimeOutRetryEvent() {
    }
}
