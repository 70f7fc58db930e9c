/*
 * Shows the screen for a user with no club. A button opens ClubActivity and names its
 * recommended-club fragment, and the back icon leaves the screen. The component setup is the same
 * as in MineTeamLevelFragment, with this fragment as the view.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.content.Intent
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
import com.fenlara.goweb3.club.ui.activity.ClubActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil

import kotlinx.android.synthetic.main.fragment_no_club.*

class NoClubFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    companion object {
        fun newInstance(): NoClubFragment {
            return NoClubFragment()
        }
    }

    // Builds a club component with this fragment as the ClubContract view and injects into it, so
    // the presenter is bound to this screen.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_no_club, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // title
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        btnClub.setOnClickListener {
            val intent = Intent(mContext, ClubActivity::class.java)
            // The fragment to open is chosen by a plain string key and value, so ClubActivity must
            // read exactly this key and value.
            intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_RECOMMEND_CLUB")
            startActivity(intent)
        }
        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }
}
