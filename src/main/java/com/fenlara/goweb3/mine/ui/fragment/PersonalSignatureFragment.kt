/*
 * Lets the user edit a personal signature and hands the entered text back to the previous screen
 * as a fragment result. The current signature is passed in through newInstance and kept in a field
 * that initData uses to prefill the input or show a placeholder hint. Confirming shows a success
 * toast, hides the keyboard, returns the text under NICK_SING_KEY and closes the screen. No
 * presenter is built here, so nothing is sent to a server from this screen.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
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
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 更换个性签名
 */
class PersonalSignatureFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {
    /**
     * Only set by newInstance; read once in initData to choose between prefilled text and the
     * empty-signature hint.
     */
    private var currentSign: String? = null

    companion object {
        /**
         * Bundle key that carries the edited signature back in the RESULT_OK result.
         */
        const val NICK_SING_KEY = "NICK_SING_KEY"
        fun newInstance(currentSign: String?): PersonalSignatureFragment {
            return PersonalSignatureFragment().apply {
                this.currentSign = currentSign
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_personal_person_signature, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.signal_hint)
        val btnGenderSure = requireView().findViewById<QMUIRoundButton>(R.id.btnGenderSure)
        btnGenderSure.setOnClickListener {
            // Text is taken untrimmed and may be empty, since this listener does no check of its
            // own.
            val signless: String = requireView().findViewById<EditText>(R.id.et_sign_content).text.toString()
            val updateSuccess: String = getString(R.string.update_success)
            showMessage(updateSuccess)
            KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_sign_content))

            val bundle = Bundle().apply {
                putString(NICK_SING_KEY, signless)
            }
            setFragmentResult(Activity.RESULT_OK, bundle)
            requireActivity().onBackPressed()
        }
        // A null or empty signature, such as "", shows the no-signature hint instead of putting
        // text in the field.
        if (currentSign != null && currentSign!!.isNotEmpty()) {
            requireView().findViewById<EditText>(R.id.et_sign_content).setText(currentSign)
        } else {
            requireView().findViewById<EditText>(R.id.et_sign_content).setHint(R.string.string_no_signature)
        }

    }

    /**
     * Ignores its argument and reads the field directly; StringUtils.isEmpty does not trim, so "
     * " enables the confirm button while "" disables it.
     */
    fun etMaxNumChanged(s: Editable?) {
        var text = requireView().findViewById<EditText>(R.id.et_sign_content).text.toString()
        val sureBtn = requireView().findViewById<QMUIRoundButton>(R.id.btnGenderSure)
        sureBtn.isEnabled = !StringUtils.isEmpty(text)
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

    override fun killMyself() {
        // Same close path as the confirm button but without setting a result, so the previous
        // screen receives no signature.
        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_sign_content))
        activity?.onBackPressed()
    }

    override fun launchActivity(intent: Intent) {
    }


}
