/*
 * Shows a club's home screen: it reads a club id from its arguments, asks the injected presenter
 * for that club's details, and fills the header, introduction, id label and a five-column member
 * grid when the detail result comes back through onGetServerEntity. The same callback also
 * receives a Boolean from the pay-password check that the invest button starts, and that decides
 * whether the invest page opens. The other buttons open ClubActivity with an extra naming the page
 * to show. Some of them pass the avatar URL or introduction text cached from the last detail
 * result.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.adapter.ClubMemberAdapter
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.ClubDetailResult
import com.fenlara.goweb3.club.mvp.data.ClubMember
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.club.ui.activity.ClubActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_club_home.*

class ClubHomeFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    companion object {
        fun newInstance(clubId: String): ClubHomeFragment {
            val fragment = ClubHomeFragment()
            // clubId goes in the arguments, so an instance rebuilt by the system keeps it.
            fragment.arguments = Bundle().apply { putString("clubId", clubId) }
            return fragment
        }
    }

    private var mTipDialog: QMUITipDialog? = null
    private fun iniQmuiLoadDialog() {
        mTipDialog = showGifLoadingDialog(requireContext())
    }

    // Builds the club component with a ClubModule made from this fragment as its
    // ClubContract.View, and injects the presenter that initData calls.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent.builder().appComponent(appComponent).clubModule(ClubModule(this))
            .build().inject(this)
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_club_home, container, false)
        return view
    }

    // The adapter keeps a reference to this list, so appending to the list and then calling
    // notifyDataSetChanged is how the grid gets refreshed.
    private val adapterList = arrayListOf<ClubMember>()
    private val adapter = ClubMemberAdapter(adapterList)
    override fun initData(savedInstanceState: Bundle?) {
        // getString yields null when the argument is missing. The request below then falls back to
        // "0".
        clubId = requireArguments().getString("clubId")
        iniQmuiLoadDialog()
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(this.title)
        this.tvTitle.text = "俱乐部"

        this.rvMember.layoutManager = GridLayoutManager(mContext, 5)

        this.rvMember.adapter = adapter

        // pageNo starts at 1 and is never changed in this class, so only the first page is
        // requested.
        mPresenter?.requestMineClubDetail2(clubId ?: "0", pageNo)

        this.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Passes clubAvatarURL as set by the latest detail result. Before any result arrives it is
        // still "".
        this.ivClub.setOnClickListener {
            val intent = Intent(mContext, ClubActivity::class.java)
            intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_LOGO")
            intent.putExtra("EXTRA_KEY_AVATAR", clubAvatarURL)
            startActivity(intent)
        }

        this.tvIntroduction.setOnClickListener {
            val intent = Intent(mContext, ClubActivity::class.java)
            intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_INTRODUCTION")
            intent.putExtra("EXTRA_KEY_FRAGMENT_INTRODUCTION", introduceStr)
            startActivity(intent)
        }

        // The invest page is not opened here. The check result arrives later as a Boolean in
        // onGetServerEntity.
        this.tvInvest.setOnClickListener {
            mPresenter?.requestPayPasswordExist()
        }

        this.tvPromote.setOnClickListener {
            val intent = Intent(mContext, ClubActivity::class.java)
            intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_QRCODE")
            startActivity(intent)
        }

        // clubNo stays null until a detail result has been handled, so an early tap shows the
        // failure toast instead of copying.
        this.tvClubId.setOnClickListener {
            if (clubNo != null) {
                ClipboardUtils.copyText(clubNo!!)
                CommonUtil.showDarkToasty(
                    requireContext(),
                    getString(R.string.string_user_id_copy_done)
                )
            } else {
                CommonUtil.showDarkToasty(requireContext(), "复制失败")
            }
        }
    }

    private var clubId: String? = "0"

    var introduceStr: String = ""

    var clubAvatarURL: String? = ""

    private var clubNo: String? = null

    private var pageNo = 1

    private var currentPosition = 0

    private var moreTv: TextView? = null

    // Dispatches on the runtime type of the payload: a ClubDetailResult fills the screen, and a
    // Boolean answers the pay-password check. Any other type is ignored.
    override fun onGetServerEntity(data: Any) {
        when (data) {
            is ClubDetailResult -> {
                clubAvatarURL = data.clubAvatar
                // skin 1 uses the light placeholder, any other skin the dark one
                val placeholderDrawable =
                    ContextCompat.getDrawable(
                        mContext, if (QDSkinManager.getCurrentSkin() == 1) {
                            R.drawable.nim_avatar_group_slight
                        } else {
                            R.drawable.vector_drawable_nim_avatar_group_dark
                        }
                    )
                // Saves the club id as a string in shared preferences under SP_CLUB_ID, so it
                // outlives this screen.
                SPUtils.getInstance().put("SP_CLUB_ID", data.clubId.toString())
                // The same placeholder drawable is used while the image loads and when it fails,
                // so a missing or bad avatar URL still shows the group avatar.
                Glide.with(mContext)
                    .load(clubAvatarURL)
                    .centerCrop()
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .into(this.ivClub)
                this.tvClub.text = data.clubName
                // A null declaration is replaced by the fallback text. The intro button then
                // passes that fallback on as well.
                introduceStr = data.declaration ?: "暂无简介"
                this.tvIntroduction.text = getString(R.string.string_introduction) + "：" + introduceStr
                clubNo = data.clubNo
                this.tvClubId.text = String.format("ID：%s", data.clubNo)
                // The count comes from the list size. For example, three members give "（3）".
                this.tvMemberCount.text = "（${data.clubMembers.size}）"
                // Members are appended without clearing the list, so each detail result adds to
                // the members already shown.
                adapterList.addAll(data.clubMembers)
                adapter.notifyDataSetChanged()
            }
            is Boolean -> {
                if (!data) { // 未设置交易密码
                    // With no trading password, checkTradingPassword gets the invest view and
                    // decides. The invest page opens only if it returns true.
                    if (checkTradingPassword(mContext, this.tvInvest)) {
                        val intent = Intent(mContext, ClubActivity::class.java)
                        intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_INVEST")
                        startActivity(intent)
                    }
                } else {
                    // The pay password exists, so the invest page opens directly.
                    val intent = Intent(mContext, ClubActivity::class.java)
                    intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_INVEST")
                    startActivity(intent)
                }
            }
            else -> {
            }
        }
    }
}
