/*
 * Shows the stored login phone number, masked and prefixed with its area code, lets the user
 * request an SMS code and enter it, and sends that code to the injected LoginPresenter for
 * checking. The presenter reports back through the LoginContract.View methods below.
 * launchActivity is the success path: mType decides which screen replaces this one. A
 * ResetPhoneTimeCount runs a countdown on the request button and is cancelled when the view is
 * destroyed.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.phoneNoHide
import com.fenlara.goweb3.base.widget.ResetPhoneTimeCount
import com.fenlara.goweb3.login.DaggerLoginComponent
import com.fenlara.goweb3.login.LoginContract
import com.fenlara.goweb3.login.LoginModule
import com.fenlara.goweb3.login.LoginPresenter
import com.fenlara.goweb3.login.LoginTimeCount
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import kotlinx.android.synthetic.main.fragment_verify_phone.*
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle

class VerifyPhoneFragment : BaseSupportFragment<LoginPresenter>(), LoginContract.View {
    /**
     * Set only through newInstance. 0 leads to ResetPhoneFragment after verification, and any
     * other value leads to PayPassWordFragment.
     */
    private var mType: Int = 0
    private var timeCount: ResetPhoneTimeCount? = null
    /**
     * Assigned in initData, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var oldPhoneNo: String

    companion object {
        fun newInstance(type: Int = 0): VerifyPhoneFragment {
            val fragment = VerifyPhoneFragment()
            fragment.mType = type
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_verify_phone, container,
            false
        )
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        ivBack.setOnClickListener { activity?.onBackPressed() }
        tvTitle.text = StringUtils.getString(R.string.verify_phone_title)
        oldPhoneNo = SPUtils.getInstance().getString("SP_LOGIN_PHONE")
        // Falls back to "86" when no area code has been stored.
        val area = SPUtils.getInstance().getString("SP_PHONE_CODE_AREA", "86")
        // With area "86" this renders "+86 " followed by the number as masked by phoneNoHide.
        tv_verify_phone_hint.text = "+$area ${oldPhoneNo.phoneNoHide()}"
        initClickListener()
    }

    private fun initClickListener() {
        qbtn_verify_phone_get_code.setOnClickListener {
            //请求发送验证码并开始倒计时
            mPresenter?.requestVerifyPhone()
            // The countdown starts as soon as the button is tapped, whatever the request's
            // outcome.
            initTimeCount()
        }

        // The debouncing listener drops rapid repeat taps, so a double tap sends the code check
        // only once.
        qbtn_verify_phone.setOnClickListener(object :
            ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                when (v?.id) {
                    R.id.qbtn_verify_phone -> {
                        val code = et_verify_phone_code.text.toString()
                        mPresenter?.requestCheckVerifyPhone(code)
                    }
                }
            }
        })
    }

    /**
     * Ignores its argument and rereads the code field, so it can be bound directly as a
     * text-changed callback.
     */
    fun phonePasswordChanged(s: Editable?) {
        checkInputStatus()
    }

    private fun initTimeCount() {
        // Each tap builds a fresh counter and overwrites this reference, which is the one
        // onDestroyView cancels.
        timeCount =
            ResetPhoneTimeCount(LoginTimeCount.MILL_IS_IN_FUTURE, LoginTimeCount.COUNT_DOWN_INTERVAL, qbtn_verify_phone_get_code)
        timeCount?.start()
    }

    private fun checkInputStatus() {
        val authPasswordStr = et_verify_phone_code.text.toString()
        // The submit button is enabled for any non-empty input. A string of spaces counts as
        // non-empty.
        qbtn_verify_phone.isEnabled = !StringUtils.isEmpty(authPasswordStr)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so it no longer updates the button of a destroyed view.
        timeCount?.cancel()
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    override fun getCtx(): Context? = context

    /**
     * Loading UI is delegated to the host, and the cast throws if the host is not a MineActivity.
     */
    override fun showLoading() {
        (activity as MineActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MineActivity).hideLoading()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun killMyself() {
        activity?.onBackPressed()
    }

    override fun launchActivity(intent: Intent) {
        // The intent only carries data and is never started. startWithPop removes this fragment,
        // so going back skips verification.
        if (mType == 0) {
            // 修改手机号
            val oldStr = intent.getStringExtra("OLD_CHECK")
            startWithPop(ResetPhoneFragment.newInstance(oldStr))
        } else {
            // 修改密码
            startWithPop(
                PayPassWordFragment.newInstance(
                    0
                )
            )
        }
    }

    override fun moveToVerifyCodeLogin(toke: String) {
    }
}
