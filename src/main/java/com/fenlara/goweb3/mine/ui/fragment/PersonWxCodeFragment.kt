/*
 * Lets the user edit a WeChat ID in one text field and hands the typed value back to the previous
 * screen. newInstance stores the current ID in a field, and initData puts it into the input when
 * it is non-empty and wires the back and save buttons. Saving packs the text under WX_CODE_KEY,
 * sets a RESULT_OK fragment result and pops back. No presenter is injected and the save path calls
 * none. The loading methods expect MineActivity as host.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import kotlinx.android.synthetic.main.fragment_personal_person_signature.*
import kotlinx.android.synthetic.main.layout_common_title.btnRight
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle

class PersonWxCodeFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    /**
     * Current ID passed in by newInstance; null or empty leaves the input blank.
     */
    private var currentWx: String? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_personal_person_signature, container, false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }


    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        tvTitle.text = "微信号"
        btnRight.text = getString(R.string.save)
        btnRight.visibility = View.VISIBLE
        btnRight.setOnClickListener {
            // Any text is accepted, including an empty string; nothing is trimmed or checked
            // before it is returned.
            var wx = et_sign_content.text.toString()
            showMessage(getString(R.string.update_success))
            KeyboardUtils.hideSoftInput(et_sign_content);
            val args = Bundle()
            args.putString(WX_CODE_KEY, wx)
            // Set before onBackPressed so the result is already stored when this fragment is
            // popped and the previous screen reads it.
            setFragmentResult(RESULT_OK, args)
            requireActivity().onBackPressed()
        }
        et_sign_content.hint = "请输入微信号"
        //赋值微信号
        if (currentWx != null && currentWx!!.isNotEmpty()) {
            et_sign_content.setText(currentWx)
        }
    }

    /**
     * Requires the host to be MineActivity; any other activity makes this cast throw
     * ClassCastException.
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

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
        KeyboardUtils.hideSoftInput(et_sign_content);
        activity?.onBackPressed()
    }

    companion object {
        //微信号IntentKey
        const val WX_CODE_KEY = "WX_CODE_KEY"
        /**
         * Only the in-memory field is set here; no arguments bundle is created.
         */
        fun newInstance(currentSign: String?): PersonWxCodeFragment {
            val fragment = PersonWxCodeFragment()
            fragment.currentWx = currentSign
            return fragment
        }
    }
}
