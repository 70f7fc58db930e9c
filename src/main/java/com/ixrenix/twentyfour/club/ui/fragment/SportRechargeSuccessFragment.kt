/*
 * Shows a recharge-success screen with the amount from its arguments and a back-home button.
 * newInstance stores the amount under "amount", and initData reads it after the view exists, so
 * the fragment must carry that argument. The back-home button posts SwitchHomeTab(0), finishes
 * every activity that is not a MainActivity and then the host. The loading and server-data
 * callbacks are left empty.
 */
package com.ixrenix.twentyfour.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.SwitchHomeTab
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import org.simple.eventbus.EventBus

class SportRechargeSuccessFragment : BaseSupportFragment<ClubPresenter>(),ClubContract.View,View.OnClickListener {
    private lateinit var mInvertAmount: String
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_sports_platform_recharge_success, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This throws if the argument is absent, because getString gives null and !! rejects it.
        mInvertAmount = requireArguments().getString("amount")!!
        // Pushes the title bar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<TextView>(R.id.tvTitle).text= StringUtils.getString(R.string.string_invest)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // This is always true by this point, since the line above either assigns the field or
        // throws.
        if (::mInvertAmount.isInitialized){
            requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_success_amount).apply {
                this.text = mInvertAmount
            }
        }
        // Single debouncing ignores repeated taps inside the debounce window.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.qbtn_sport_platform_recharge_success_back_home)) {
            // Posts tab index 0 on the default EventBus before any activity closes.
            EventBus.getDefault().post(SwitchHomeTab(0))
            // Close every activity except the main one to return home
            for (activity in ActivityUtils.getActivityList()) {
                if (activity !is MainActivity) {
                    ActivityUtils.finishActivity(activity)
                }
            }
            // The host is finished here too, even when it is a MainActivity.
            requireActivity().finish()
        }

    }

    override fun onClick(v: View?) {
    }
    override fun setupFragmentComponent(appComponent: AppComponent) {

    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun killMyself() {
        // The keyboard is hidden first, while the activity is still available.
        KeyboardUtils.hideSoftInput(requireActivity())
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSupportInvisible() {
    }
    override fun onGetServerEntity(data: Any) {
    }
    companion object {
        fun newInstance(amount: String): SportRechargeSuccessFragment {
            val fragment = SportRechargeSuccessFragment()
            // The amount is stored under "amount", the key initData reads.
            fragment.arguments = Bundle().apply { putString("amount", amount) }
            return fragment
        }
    }
}
