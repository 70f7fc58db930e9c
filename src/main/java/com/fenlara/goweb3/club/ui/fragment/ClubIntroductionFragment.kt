/*
 * Shows a club's introduction text under a title bar. newInstance stores the text in the fragment
 * arguments, and initData reads it back into introduceStr. initData then writes it to the text
 * view, or writes a fallback when it is null or empty. The presenter is injected the same way as
 * on the club home screen.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import kotlinx.android.synthetic.main.fragment_club_introduction.*

class ClubIntroductionFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {
    companion object {
        fun newInstance(introduceStr: String?): ClubIntroductionFragment {
            val fragment = ClubIntroductionFragment()
            // The text goes in the arguments, so a rebuilt instance keeps it.
            fragment.arguments = Bundle().apply { putString("introduceStr", introduceStr) }
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent.builder().appComponent(appComponent).clubModule(ClubModule(this))
            .build().inject(this)
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_club_introduction, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Overwrites the field's initial "" with the argument. The value is null if the key was
        // never put.
        introduceStr = requireArguments().getString("introduceStr")
        // Pushes the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(this.common_title)
        this.tvTitle.text = getString(R.string.string_introduction)
        this.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Both null and "" show the fallback text. For example, newInstance(null) gives the
        // fallback.
        if (this.introduceStr.isNullOrEmpty()) {
            this.tvIntroduction.text = "暂无简介"
        } else {
            this.tvIntroduction.text = this.introduceStr
        }
    }

    // Holds the text after initData has read it from the arguments. The "" default only applies
    // before that.
    var introduceStr: String? = ""
}
