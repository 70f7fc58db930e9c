/*
 * Collects a user's real name, sends it through the injected MinePresenter and, once the server
 * confirms, returns the name to the previous screen. A debounced button click trims the input,
 * rejects blanks, stores the value in reallyName and asks the presenter to update it. The
 * presenter later calls onGetServerEntity, which reads that same stored value to build the result.
 * Loading and messages go through the hosting MineActivity, so this fragment must be hosted by
 * that activity.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 用户实名认证
 */
class PersonalReallyNameFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    companion object {
        /**
         * Bundle key under which the confirmed name is returned to the screen that receives this
         * fragment's result.
         */
        const val REALLY_NAME_CODE = "REALLY_NAME_CODE"
        fun newInstance(): PersonalReallyNameFragment {
            return PersonalReallyNameFragment()
        }
    }

    /**
     * Set on each valid click and read again when the server answers, so a second click before the
     * answer replaces the name that gets returned.
     */
    private var reallyName: String? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injection fills mPresenter with a presenter tied to this view through MineModule.
        DaggerMineComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_personal_really_name, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.title))
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "添加真实姓名"

        // Single debouncing drops taps that arrive too quickly after one another, so rapid taps do
        // not send duplicate update requests.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.qbtn_personal_really_name)) {

            reallyName =
                requireView().findViewById<EditText>(R.id.et_personal_really_name).text.toString()
                    .trim()
            // Input is trimmed first, so a name made only of spaces becomes empty and is rejected
            // here with a toast instead of being sent.
            if (StringUtils.isEmpty(reallyName)) {
                showMessage("请输入真实姓名")
                return@applySingleDebouncing
            }
            reallyName?.let {
                mPresenter?.requestOtcUpdateRealName(it)
                KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_personal_really_name))
            }
        }
    }

    override fun showLoading() {
        (activity as MineActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MineActivity).hideLoading()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun onGetServerEntity(data: Any) {

        // Only a Boolean true counts as success; false or any other payload leaves the screen open
        // with no result.
        if (data is Boolean && data) {
            val bundle = Bundle()
            bundle.putString(REALLY_NAME_CODE, reallyName)
            setFragmentResult(Activity.RESULT_OK, bundle)
            requireActivity().onBackPressed()
        }
    }

    override fun killMyself() {
        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_personal_really_name))
        activity?.onBackPressed()
    }

    override fun launchActivity(intent: Intent) {
    }
}
