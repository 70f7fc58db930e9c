/*
 * Drives a password-reset screen: it reads the stored login phone number, shows it masked, and
 * lets the user request a verification code and then submit a new password through the injected
 * LoginPresenter. setupFragmentComponent must inject the presenter before any click uses
 * mPresenter. initData assigns oldPhoneNo and, through checkInputStatus, password and
 * passwordAgain, which the reset click handler reads later. Loading and message callbacks from the
 * presenter go to the hosting MineActivity and to a toast.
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
import kotlinx.android.synthetic.main.fragment_find_password.*
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle

class FindPasswordFragment: BaseSupportFragment<LoginPresenter>(), LoginContract.View{

    private var timeCount: ResetPhoneTimeCount? = null
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the login component with a LoginModule bound to this view, then fills mPresenter
        // on this fragment.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(LoginModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_find_password, container, false)
    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        // oldPhoneNo must be assigned here because the reset click sends it, and reading an unset
        // lateinit field throws.
        oldPhoneNo = SPUtils.getInstance().getString("SP_LOGIN_PHONE")
        et_find_password_phone.text = oldPhoneNo.phoneNoHide()
        initClickListener()
        tvTitle.text = getString(R.string.find_password_title)
        ivBack.setOnClickListener { activity?.onBackPressed() }

        CommonUtil.setEditTextInhibitInputSpace(et_new_password)
        CommonUtil.setEditTextInhibitInputSpace(et_sure_new_password)
        // Runs once at start, so the reset button's enabled state matches the fields before the
        // user types anything.
        checkInputStatus()
    }

    private fun initClickListener() {
        qbtn_reset_phone_get_code.setOnClickListener {
            mPresenter?.requestVerifyPhone()
            // The countdown starts right after the code request and is handed the get-code button.
            initTimeCount()
        }
        qbtn_reset_phone.setOnClickListener {

            // Only matching passwords reach the presenter, together with the typed code and the
            // stored phone number.
            if(password != passwordAgain){
                showMessage(getString(R.string.register_password_not_equals))
            }else{
                mPresenter?.requestForgetPassword(oldPhoneNo, password,et_reset_phone_code.text.toString())
            }
        }
    }

    fun phonePasswordChanged(s: Editable) {
        checkInputStatus()
    }

    fun phoneNewPasswordChanged(s: Editable) {
        checkInputStatus()
    }
    fun phoneNewPasswordAgainChanged(s: Editable) {
        checkInputStatus()
    }
    private fun initTimeCount() {
        // Duration and tick interval come from LoginTimeCount constants, and the reference is kept
        // so onDestroyView can cancel it.
        timeCount = ResetPhoneTimeCount(LoginTimeCount.MILL_IS_IN_FUTURE, LoginTimeCount.COUNT_DOWN_INTERVAL, qbtn_reset_phone_get_code)
        timeCount!!.start()
    }

    // initData and each text-change handler call this, so password and passwordAgain always hold
    // the latest input when the reset button is tapped.
    private fun checkInputStatus() {

        val codeStatus = et_reset_phone_code.text.toString()
        password = et_new_password.text.toString()
        passwordAgain = et_sure_new_password.text.toString()

        // The reset button is enabled only when code and both passwords are filled in
        qbtn_reset_phone.run {
            // Example: code "1234", password "abc" and an empty confirmation make the last isEmpty
            // true, so the button is disabled.
            isEnabled = !(StringUtils.isEmpty(codeStatus) || StringUtils.isEmpty(password) || StringUtils.isEmpty(passwordAgain))
        }
    }

    private lateinit var oldPhoneNo:String
    private lateinit var password:String
    private lateinit var passwordAgain:String

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the countdown from initTimeCount if one was started; the safe call skips this
        // when the code was never requested.
        timeCount?.cancel()
        KeyboardUtils.hideSoftInput(requireActivity())
    }
    override fun moveToVerifyCodeLogin(toke: String) {

    }

    companion object {
        fun newInstance(): FindPasswordFragment = FindPasswordFragment()
    }
    override fun onGetServerEntity(data: Any) {

    }

    override fun getCtx(): Context? {
        return context
    }

    /**
     * The cast assumes the host is MineActivity; any other host throws ClassCastException here and
     * in hideLoading.
     */
    override fun showLoading() {
        (activity as MineActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MineActivity).hideLoading()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(),message)
    }

    override fun launchActivity(intent: Intent) {

    }

    override fun killMyself() {
        // Closes this screen through the activity's back handling.
        activity?.onBackPressed()
    }
}
