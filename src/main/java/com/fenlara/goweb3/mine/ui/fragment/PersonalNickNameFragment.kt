/*
 * Edits the user's nickname and returns it to the previous screen as a fragment result.
 * newInstance keeps the current name both in a field and in the arguments. initData falls back to
 * the arguments when the field was not set, strips every character that is not a CJK ideograph,
 * ASCII letter or digit, and shows the cleaned name. The confirm button starts disabled and
 * etMaxNumChanged toggles it by whether the input has text. A debounced click rejects an empty
 * name, then packs the name under NICK_NAME_KEY with RESULT_OK and pops back.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import kotlinx.android.synthetic.main.fragment_personal_nick_name.*
import kotlinx.android.synthetic.main.layout_common_title.btnRight
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle

class PersonalNickNameFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment passed to MineModule as the view, then
        // injects into this fragment.
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(MineModule(this)).build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_personal_nick_name, container, false)
    }
    // Set through newInstance, and read back from the arguments when the fragment is
    // recreated.
    lateinit var currentNickName:String
    override fun initData(savedInstanceState: Bundle?) {
        // A fragment recreated by the system skips newInstance, so the lateinit field is unset
        // here; reading it without this check would throw UninitializedPropertyAccessException.
        // Missing arguments give an empty name.
        if (!::currentNickName.isInitialized) {
            currentNickName = arguments?.getString(NICK_NAME_KEY) ?: ""
        }
        BarUtils.addMarginTopEqualStatusBarHeight(title)
        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        tvTitle.text = getString(R.string.nick_name_title)
        btnRight.text = getString(R.string.sure)
        // Starts disabled; etMaxNumChanged is what enables it again.
        btnRight.isEnabled = false
        tv_clear_nick.setOnClickListener {
            et_personal_nick_name.setText("")
        }
        btnRight.visibility = View.VISIBLE
        if (currentNickName.isNotEmpty()){
            // 只保留中文、字母和数字
            val res = StringBuffer()
            val sb = currentNickName.toCharArray()
            for(i in sb!!.indices) {
                // Each character is matched alone against the pattern, so "Tom_ 1!" becomes
                // "Tom1". A name made only of symbols becomes empty, and the input is set to
                // blank.
                if (sb[i].toString().matches("[\\u4E00-\\u9FA5a-zA-Z0-9]".toRegex())){
                    res.append(sb[i])
                }
            }
            currentNickName = res.toString()
            et_personal_nick_name.setText(currentNickName)
        }
        // Debouncing drops rapid repeat taps, so the result is not set twice and back is not
        // pressed twice.
        ClickUtils.applySingleDebouncing(
            btnRight,
            {
                var nickName = et_personal_nick_name.text.toString()
                if (CommonUtil.isEmpty(nickName)) {
                    showMessage(getString(R.string.string_group_nick_name_hint))
                    return@applySingleDebouncing
                } else {
                    // Reached only after CommonUtil.isEmpty has returned false; an empty string
                    // returns here with no message.
                    if (nickName.isEmpty()) {
                        return@applySingleDebouncing
                    }
                }

                KeyboardUtils.hideSoftInput(et_personal_nick_name);
                val args = Bundle()
                args.putString(NICK_NAME_KEY, nickName)
                // Stored before leaving so the previous fragment receives the nickname when this
                // one is popped.
                setFragmentResult(RESULT_OK, args)
                requireActivity().onBackPressed()
            })

    }

    /**
     * Reads the input field itself, not the editable argument. Empty text disables the confirm
     * button and any other text enables it.
     */
    fun etMaxNumChanged(editable: Editable?) {
        val nickName = et_personal_nick_name.text.toString()
        btnRight.isEnabled = !StringUtils.isEmpty(nickName)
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

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
        KeyboardUtils.hideSoftInput(et_personal_nick_name);
        activity?.onBackPressed()
    }

    companion object {
        //昵称IntentKey
        const val NICK_NAME_KEY = "NICK_NAME_KEY"
        fun newInstance(currentNickName:String): PersonalNickNameFragment {
            val fragment = PersonalNickNameFragment()
            fragment.currentNickName = currentNickName
            // Also written to the arguments so initData can restore the name after the fragment is
            // recreated.
            fragment.arguments = Bundle().apply { putString(NICK_NAME_KEY, currentNickName) }
            return fragment
        }
    }
}
