/*
 * Shows a club's detail page. It reads the club id from the launching intent and asks the injected
 * presenter for that club. When the presenter calls back with a ClubDetailResult, it fills the
 * avatar, name, introduction, copyable club number and a five-column member grid. onCreate
 * installs the QMUI skin inflater factory and styles the status bar by the current skin, while
 * initData wires the views and sends the request. The introduction text and club number are kept
 * in fields so click handlers can use values that arrive after the handlers are set.
 */
package com.fenlara.goweb3.club.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.LayoutInflaterCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.club.adapter.ClubMemberAdapter
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.ClubDetailResult
import com.fenlara.goweb3.club.mvp.data.ClubMember
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class ClubDetailActivity : BaseSupportActivity<ClubPresenter>(), ClubContract.View {


    /**
     * Stays 0 when the CLUB_ID extra is missing, so the request is then sent for "0".
     */
    var clubId = 0

    private val dataList = ArrayList<ClubMember>()
    /**
     * The adapter shares dataList, so members are added to the list and the adapter is then
     * notified.
     */
    private val adapter = ClubMemberAdapter(dataList)

    /**
     * Set only once a detail result arrives, so readers must check isInitialized first.
     */
    lateinit var clubNo:String

    /**
     * Empty until the detail arrives, so opening the introduction earlier passes an empty string.
     */
    var introduceStr = ""

    /**
     * Builds the club component with a module bound to this view and injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        KeyboardUtils.clickBlankArea2HideSoftInput()
        val localLayoutInflater = LayoutInflater.from(this)
        // Must run before super.onCreate so skin-aware inflation is in place before any view is
        // inflated there; a LayoutInflater accepts a factory only once.
        LayoutInflaterCompat.setFactory2(
            localLayoutInflater,
            QMUISkinLayoutInflaterFactory(this, localLayoutInflater)
        )
        super.onCreate(savedInstanceState)

        QMUISkinManager.defaultInstance(this)

        // skin 1 uses the light status bar
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            // Any skin other than 1 gets dark status bar content on a gray bar.
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<View>(R.id.title_top))
        findViewById<TextView>(R.id.tvTitle).text = "俱乐部主页"


        clubId = intent.getIntExtra("CLUB_ID",0)
        // The answer comes back asynchronously through onGetServerEntity.
        mPresenter?.requestMineClubDetail(clubId.toString())

        findViewById<TextView>(R.id.tvIntroduction).setOnClickListener {
            val intent = Intent(this, ClubActivity::class.java)
            intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_INTRODUCTION")
            intent.putExtra("EXTRA_KEY_FRAGMENT_INTRODUCTION", introduceStr)
            startActivity(intent)
        }

        // Five members per row, so 12 members fill 3 rows.
        findViewById<RecyclerView>(R.id.rvMember).layoutManager = GridLayoutManager(mContext, 5)
        findViewById<RecyclerView>(R.id.rvMember).adapter = adapter

        findViewById<QMUIRoundButton>(R.id.btnJoin).setOnClickListener {
            val intent = Intent(this, ClubActivity::class.java)
            intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_APPLY_CLUB")
            intent.putExtra("EXTRA_KEY_CLUB_ID", clubId)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.tvClubId).setOnClickListener {
            // Tapping the id before the detail has loaded does nothing.
            if (!::clubNo.isInitialized) return@setOnClickListener
            ClipboardUtils.copyText(clubNo)
            CommonUtil.showDarkToasty(this, getString(R.string.string_user_id_copy_done))
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onGetServerEntity(data: Any) {
        // Any other payload type is ignored.
        if (data is ClubDetailResult) {
            // Picks the group avatar that matches the skin, and uses it both while loading and on
            // load failure.
            val drawableOrigin =
                if (QDSkinManager.getCurrentSkin() == 1) {
                    R.drawable.nim_avatar_group_slight
                } else {
                    R.drawable.vector_drawable_nim_avatar_group_dark
                }
            val drawable = ContextCompat.getDrawable(mContext, drawableOrigin)
            Glide.with(mContext as FragmentActivity)
                .load(data.clubAvatar)
                .centerCrop()
                .placeholder(
                    drawable
                )
                .error(drawable)
                .into(findViewById<QMUIRadiusImageView>(R.id.ivClub))
            findViewById<TextView>(R.id.tvClub).text = data.clubName
            // A null declaration becomes empty, so the label then shows only the prefix and the
            // full-width colon.
            introduceStr = data.declaration ?: ""
            findViewById<TextView>(R.id.tvIntroduction).text = getString(R.string.string_introduction) + "："+introduceStr

            clubNo = data.clubNo
            findViewById<TextView>(R.id.tvClubId).text = String.format("ID：%s", data.clubNo)
            // Full-width parentheses around the count, so 12 members show as "（12）".
            findViewById<TextView>(R.id.tvMemberCount).text =
                String.format("（%d）", data.clubMembers.size)
            // Appends to the shared list without clearing it, then redraws the whole grid.
            dataList.addAll(data.clubMembers)
            adapter.notifyDataSetChanged()
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(this, message)
    }

    /**
     * Supplies the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_club_detail

    fun goBack(view: View) {
        // Closes this page and returns to the previous screen.
        finish()
    }
}
