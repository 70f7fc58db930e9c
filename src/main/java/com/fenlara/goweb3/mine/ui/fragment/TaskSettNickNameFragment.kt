/*
 * Shows an editor for one profile text value, either the nick name (update type 3) or the wechat
 * field (update type 5), and sends the edit through the injected MinePresenter. newInstance sets
 * the user record and type before the fragment is attached. initData then fills the field, adds a
 * finish button to the top bar and sets the title for that type. Finish builds an EditUserInfo
 * that copies every other field from mUserInfo, so only the edited value changes. The presenter
 * answers through the MineContract.View methods, where killMyself and launchActivity both leave
 * the screen.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.login.EditUserInfo
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlinx.android.synthetic.main.fragment_task_nick_name.*

class TaskSettNickNameFragment : BaseSupportFragment<MinePresenter>(), MineContract.View,
    AndroidExtensions {

    // Must be set through newInstance before initData runs, since initData reads it at once and an
    // unset lateinit throws.
    lateinit var mUserInfo: LoginResult
    // Only 3 and 5 are handled; any other value leaves the field empty, the title unset and the
    // finish button doing nothing after hiding the keyboard.
    var mUpdateTaskType: Int = 0

    companion object {
        /**
         * Values are held in plain fields, not in arguments, so they are not kept if the system
         * recreates the fragment.
         */
        fun newInstance(userInfo: LoginResult, updateType: Int) = TaskSettNickNameFragment().apply {
            this.mUserInfo = userInfo
            this.mUpdateTaskType = updateType
        }

        const val NICK_NAME_KEY = "NICK_NAME_KEY"
        const val NICK_ID_KEY = "NICK_ID_KEY"
    }

    // Injection must run before initData, because the finish button calls mPresenter.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_task_nick_name, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the top bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(qtb_personal_nick_name)

        tv_clear_nick.setOnClickListener {
            et_personal_nick_name.setText("")
        }

        if (mUpdateTaskType == 3) {
            if (mUserInfo.nickName.isNotEmpty()) {
                val chars = mUserInfo.nickName.toCharArray()
                val stringBuffer = StringBuffer() //叠加
                for (char in chars) {
                    val str = char.toString()
                    if ("[\\u4e00-\\u9fa5a-zA-Z0-9]".toRegex().matches(str)) {
                        stringBuffer.append(char)
                    }
                }
                // The filtered name is written back into mUserInfo itself, not only into the
                // field.
                mUserInfo.nickName = stringBuffer.toString()
                et_personal_nick_name.setText(mUserInfo.nickName)
            }
        } else if (mUpdateTaskType == 5) {
            et_personal_nick_name.setText(mUserInfo.wechat)
        }

        // Inflated with a null parent, so the layout params come only from labelParam below.
        val topBarView = LayoutInflater.from(mContext).inflate(R.layout.layout_right_button, null)
        val mRightButton = topBarView.findViewById<QMUIRoundButton>(R.id.btnRight)
        mRightButton.setText(R.string.string_finish)
        val labelParam = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        labelParam.addRule(RelativeLayout.CENTER_VERTICAL)
        // The view is registered under the id qmui_top_right_btn and centred vertically in the
        // bar.
        qtb_personal_nick_name.addRightView(topBarView, R.id.qmui_top_right_btn, labelParam)
        mRightButton.setOnClickListener {
            val inputTxt = et_personal_nick_name.text.toString()
            when {
                // A blank input shows the hint text as a message and sends nothing.
                CommonUtil.isEmpty(inputTxt) -> {
                    showMessage(getString(R.string.string_group_nick_name_hint))
                }
                inputTxt.isEmpty() -> {
                    return@setOnClickListener
                }
                else -> {
                    // The keyboard is hidden before the request so it does not stay over the
                    // screen while the result arrives.
                    KeyboardUtils.hideSoftInput(et_personal_nick_name)
                    if (mUpdateTaskType == 3) {
                        //修改昵称
                        val info = EditUserInfo(
                            mUserInfo.avatar,
                            inputTxt,
                            mUserInfo.sex,
                            mUserInfo.signature,
                            birthday = mUserInfo.birthday,
                            wechat = mUserInfo.wechat
                        )
                        mPresenter?.requestEditUserInfo(info)
                    } else if (mUpdateTaskType == 5) {
                        //修改微信号
                        val info = EditUserInfo(
                            mUserInfo.avatar,
                            mUserInfo.nickName,
                            mUserInfo.sex,
                            mUserInfo.signature,
                            wechat = inputTxt,
                            birthday = mUserInfo.birthday
                        )
                        // Keeps the current nick name, which for type 5 has not been filtered, and
                        // replaces only the wechat field.
                        mPresenter?.requestEditUserInfo(info)
                    }
                }
            }
        }

        if (mUpdateTaskType == 3) {
            qtb_personal_nick_name.setTitle("设置昵称")
        } else if (mUpdateTaskType == 5) {
            qtb_personal_nick_name.setTitle("设置微信号")
        }
        // Back goes through the activity's back dispatcher, so any registered back callbacks run.
        qtb_personal_nick_name.addLeftBackImageButton().setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    // The intent is not used; a success that asks for a new screen just goes back.
    override fun launchActivity(intent: Intent) {
        getActivity()?.onBackPressed()
    }

    // The keyboard is hidden before going back so it does not stay open on the previous screen.
    override fun killMyself() {
        KeyboardUtils.hideSoftInput(et_personal_nick_name)
        getActivity()?.onBackPressed()
    }

    override fun onSupportVisible() {

    }

}
