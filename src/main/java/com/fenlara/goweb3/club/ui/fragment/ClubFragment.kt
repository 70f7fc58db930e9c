/*
 * Acts as the outer container of the club section and picks which child page fills flContent.
 * initData asks the presenter for user info. A LoginResult arriving in onGetServerEntity is saved
 * to SPUtils under SP_IDENTITY_TYPE and SP_CLUB_ID, and it chooses ClubHomeFragment or
 * NoClubFragment. onSupportVisible compares the clubId field with the stored SP_CLUB_ID and
 * reloads the child only when they differ. A club id changed elsewhere therefore takes effect when
 * this page shows again.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.login.LoginResult
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil

/**
 * <pre>
 *     desc   : 社团 -- 最外层的fragment
 * </pre>
 */
class ClubFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    companion object {
        fun newInstance(): ClubFragment {
            return ClubFragment()
        }
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_club, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.requestUserInfo()
    }

    /**
     * Data of any type other than LoginResult is ignored.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is LoginResult) {
            SPUtils.getInstance().put("SP_IDENTITY_TYPE", data.identityType)
            data.clubId
            SPUtils.getInstance().put("SP_CLUB_ID", data.clubId.toString())
            // Keeping the field in step with the stored value stops onSupportVisible from loading
            // the same child a second time.
            clubId = data.clubId.toString()
            if (clubId.isNotEmpty()) {
                loadRootFragment(R.id.flContent, ClubHomeFragment.newInstance(clubId))
            } else {
                loadRootFragment(R.id.flContent, NoClubFragment.newInstance())
            }
        }
    }

    /**
     * Holds the club id that chose the current child; it starts as "".
     */
    private var clubId: String = ""
    override fun onSupportVisible() {
        // SPUtils returns "" for a missing key. If the stored value is "12" and the field is "",
        // ClubHomeFragment("12") is loaded; if they are equal, nothing is reloaded.
        val clubNewId = SPUtils.getInstance().getString("SP_CLUB_ID")

        if (clubId != clubNewId) {
            clubId = clubNewId
            if (clubId.isNotEmpty()) {
                loadRootFragment(R.id.flContent, ClubHomeFragment.newInstance(clubId))
            } else {
                loadRootFragment(R.id.flContent, NoClubFragment.newInstance())
            }
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }
}
