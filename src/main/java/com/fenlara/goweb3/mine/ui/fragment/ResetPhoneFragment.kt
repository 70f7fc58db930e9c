/*
 * Lets the user replace the saved login phone number with a new one, using a verification code and
 * the oldCheck value passed in when the fragment is created. setupFragmentComponent injects the
 * presenter and the area-code list. initData then reads the arguments and the saved phone number,
 * asks the presenter for area codes and wires the click listeners. The area code starts from the
 * saved preference and can be replaced by the picker result that arrives in onFragmentResult. A
 * code request starts a countdown that onDestroyView cancels, and the presenter reports back
 * through the LoginContract.View callbacks below.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.app.Activity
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
import com.fenlara.goweb3.base.widget.ResetPhoneTimeCount
import com.fenlara.goweb3.login.DaggerLoginComponent
import com.fenlara.goweb3.login.LoginContract
import com.fenlara.goweb3.login.LoginModule
import com.fenlara.goweb3.login.LoginPresenter
import com.fenlara.goweb3.login.LoginTimeCount
import com.fenlara.goweb3.login.PhoneCodeArea
import com.fenlara.goweb3.login.PhoneCodeAreaAdapter
import com.fenlara.goweb3.login.PhoneCodeAreaFragment
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import kotlinx.android.synthetic.main.fragment_reset_phone.*
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle
import java.util.ArrayList
import javax.inject.Inject

/**
 * 描述：重置手机号码
 */
class ResetPhoneFragment : BaseSupportFragment<LoginPresenter>(), LoginContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Set from "SP_LOGIN_PHONE" in initData; a code is requested only for a number that differs
     * from this one.
     */
    private lateinit var oldPhoneNo: String
    /**
     * Kept in the arguments by newInstance and read back in initData, also when the fragment is
     * recreated; the reset request is sent only while this is non-null.
     */
    private var oldCheck: String? = null
    private var adapter: PhoneCodeAreaAdapter? = null
    /**
     * Holds the countdown from the latest code request so that onDestroyView can cancel it.
     */
    private var timeCount: ResetPhoneTimeCount? = null

    /**
     * Filled by injection in setupFragmentComponent and handed unchanged to the area picker.
     */
    @Inject
    lateinit var phoneCodeAreaList: ArrayList<PhoneCodeArea>
    /**
     * Starts as the saved area code and is replaced by a picker result that comes back with
     * request code 100, RESULT_OK and a non-null area.
     */
    private var currentPhoneAreaCode = "86"

    companion object {
        /**
         * oldCheck may be null; the fragment is still created, but then the reset button sends
         * nothing.
         */
        fun newInstance(oldCheck: String?): ResetPhoneFragment {
            val fragment = ResetPhoneFragment()
            fragment.arguments = Bundle().apply { putString("oldCheck", oldCheck) }
            return fragment
        }
    }

    /**
     * Must run before mPresenter or phoneCodeAreaList is used; LoginModule receives this fragment
     * as the view the presenter calls back.
     */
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
    ): View? {
        return inflater.inflate(
            R.layout.fragment_reset_phone,
            container, false
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        oldCheck = requireArguments().getString("oldCheck")
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text = getString(R.string.reset_phone_title)
        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        mPresenter?.requestPhoneCodeArea()
        // Read before the listeners are wired so that the get-code check compares against the
        // saved number.
        oldPhoneNo = SPUtils.getInstance().getString("SP_LOGIN_PHONE")
        initClickListener()
    }

    private fun initClickListener() {
        // For example, empty input shows the format error, input equal to oldPhoneNo shows the
        // new-number hint, and anything else sends the request and starts the countdown at once,
        // without waiting for the request to succeed.
        qbtn_reset_phone_get_code.setOnClickListener {
            val newPhone = et_reset_phone.text.toString()
            if (newPhone.isNotEmpty()) {
                if(oldPhoneNo != newPhone){
                    //获取验证码
                    mPresenter?.requestPhoneCellCode(newPhone, currentPhoneAreaCode)
                    initTimeCount()
                }else{
                    showMessage(getString(R.string.input_new_phone))
                }

            } else {
                showMessage(getString(R.string.phone_number_error_format_desc))
            }
        }

        // The code field is sent exactly as typed; when oldCheck is null the click does nothing
        // and shows no message.
        qbtn_reset_phone.setOnClickListener {
            val newPhone = et_reset_phone.text.toString()
            val phoneCode = et_reset_phone_code.text.toString()
            if (newPhone.isNotEmpty()) {
                if(oldCheck != null){
                    mPresenter?.requestResetPhoneNo(newPhone, phoneCode, oldCheck!!, currentPhoneAreaCode)
                }

            } else {
                showMessage(getString(R.string.phone_number_error_format_desc))
            }
        }

        // The area code and its label fall back to "86" when nothing is saved.
        currentPhoneAreaCode = SPUtils.getInstance().getString("SP_PHONE_CODE_AREA", "86")
        tv_reset_phone_hint.text = "+$currentPhoneAreaCode"

        tv_reset_phone_hint.setOnClickListener {
            // 国家码和地区选择
            val fragment = PhoneCodeAreaFragment.newInstance(phoneCodeAreaList)
            // Request code 100 must match the check in onFragmentResult.
            startForResult(fragment, 100)
        }
    }

    /**
     * For example, if the picker returns an area whose code is "44", the label becomes "+44" and
     * later requests use "44"; a non-OK result or a missing area keeps the current code.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // 国家码和地区选择
            val area = data?.getSerializable("phoneCodeArea") as PhoneCodeArea?
            if (area != null) {
                currentPhoneAreaCode = area.code
                tv_reset_phone_hint.text = "+$currentPhoneAreaCode"
            }
        }
    }

    /**
     * Both text callbacks ignore the editable and only re-evaluate whether the reset button is
     * enabled.
     */
    fun phoneTextChanged(editable: Editable?) {
        checkInputStatus()
    }

    fun phonePasswordChanged(editable: Editable?) {
        checkInputStatus()
    }

    /**
     * 重置手机号验证码的计时器
     */
    private fun initTimeCount() {
        timeCount = ResetPhoneTimeCount(
            LoginTimeCount.MILL_IS_IN_FUTURE,
            LoginTimeCount.COUNT_DOWN_INTERVAL,
            qbtn_reset_phone_get_code
        )
        timeCount?.start()
    }

    /**
     * 检查输入状态
     */
    private fun checkInputStatus() {
        val phone = et_reset_phone.text.toString()
        val phoneCode = et_reset_phone_code.text.toString()
        // For example, a phone number with an empty code field leaves the button disabled until
        // both fields have text.
        qbtn_reset_phone.isEnabled = !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(phoneCode)
    }

    override fun onDestroyView() {
        // Cancelling stops the timer from touching the get-code button after its view is gone.
        super.onDestroyView()
        if (timeCount != null) {
            timeCount?.cancel()
        }
        KeyboardUtils.hideSoftInput(requireActivity())
    }


    override fun getCtx(): Context? {
        return context
    }

    override fun launchActivity(intent: Intent) {

    }

    /**
     * The cast assumes a MineActivity host; any other host throws ClassCastException.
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

    /**
     * Only shows the success toast; the fragment stays open.
     */
    override fun killMyself() {
        CommonUtil.showDarkToasty(requireContext(), getString(R.string.reset_phone_success))
    }

    override fun moveToVerifyCodeLogin(toke: String) {

    }

}
