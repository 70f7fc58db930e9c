/*
 * Hosts several club and merchant screens in one activity, picking the root fragment from the
 * "EXTRA_KEY_FRAGMENT" string extra and reading the other intent extras each screen needs.
 * onCreate installs the QMUI skin inflater factory before calling super, then colors the status
 * bar by the current skin. initData matches the selector against the companion constants and loads
 * one fragment into R.id.flContent. dispatchTouchEvent hides the soft keyboard on taps that
 * isShouldHideKeyboard accepts for the focused view. The companion constants are both the selector
 * values callers put in the intent and some of the extra keys.
 */
package com.fenlara.goweb3.club.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.LayoutInflaterCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.isShouldHideKeyboard
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.club.ui.fragment.ApplyClubNoteFragment
import com.fenlara.goweb3.club.ui.fragment.ApplyForMerchantFragment
import com.fenlara.goweb3.club.ui.fragment.ClubIntroductionFragment
import com.fenlara.goweb3.club.ui.fragment.ClubInvestFragment
import com.fenlara.goweb3.club.ui.fragment.ClubLogoFragment
import com.fenlara.goweb3.club.ui.fragment.ClubQrCodeFragment
import com.fenlara.goweb3.club.ui.fragment.MerchantWelFareFragment
import com.fenlara.goweb3.club.ui.fragment.RecommendClubFragment
import com.fenlara.goweb3.club.ui.fragment.SearchClubFragment
import com.fenlara.goweb3.club.ui.fragment.SportPlatformRechargeFragment
import com.fenlara.goweb3.club.ui.fragment.SportRechargeFailedFragment
import com.fenlara.goweb3.home.ui.fragment.WebContainerFragment
import com.fenlara.goweb3.util.SoftHideKeyBoardUtil
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

/**
 *  俱乐部相关页面的宿主Activity
 */
class ClubActivity : BaseSupportActivity<ClubPresenter>(),
    ClubContract.View, AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * 存放当前 activity 承载的 fragment key
     */
    private var keyFragment: String? = null


    /**
     * Returns a layout resource id rather than a view; every root fragment below is loaded into
     * the R.id.flContent container.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_root
    }

    /**
     * Left empty, so nothing is registered with the AppComponent for this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {}

    override fun initData(savedInstanceState: Bundle?) {
        // onCreate also sets the status bar mode from the skin, so whichever of the two runs later
        // decides the icon color.
        QMUIStatusBarHelper.setStatusBarLightMode(this)


        SoftHideKeyBoardUtil.assistActivity(this)
        
      // If the selector extra is absent or matches no branch, no fragment is loaded and the
      // container stays empty.
      keyFragment = intent.getStringExtra(
            "EXTRA_KEY_FRAGMENT"
        )
        keyFragment?.apply {
            when (this) {
                FRAGMENT_SEARCH -> { // 俱乐部搜索
                    loadRootFragment(R.id.flContent, SearchClubFragment.newInstance())
                }
                FRAGMENT_INVEST -> { // 申请俱乐部
                    loadRootFragment(R.id.flContent, ClubInvestFragment.newInstance())
                }
                FRAGMENT_INTRODUCTION -> { // 俱乐部介绍
                    val data = intent.getStringExtra(
                        "EXTRA_KEY_FRAGMENT_INTRODUCTION")
                    loadRootFragment(R.id.flContent, ClubIntroductionFragment.newInstance(data))
                }
                FRAGMENT_LOGO -> { // 俱乐部头像
                    // Makes the status bar translucent for the avatar screen only, so its content
                    // can draw under the status bar.
                    QMUIStatusBarHelper.translucent(this@ClubActivity)

                    val data = intent.getStringExtra(
                        "EXTRA_KEY_AVATAR")
                    loadRootFragment(R.id.flContent, ClubLogoFragment.newInstance(data))
                }
                FRAGMENT_THIRD_APP_SPORT_INVEST -> { // 体育充值
                    // ORDER_ID and FRAGMENT_AMOUNT are required, while SP_USER_ID falls back to ""
                    // and IS_ORDER_NO to false; note the fragment takes the amount before the
                    // order id.
                    val orderId = intent.getStringExtra("ORDER_ID")
                    val orderAmount = intent.getStringExtra(FRAGMENT_AMOUNT)
                    val userName = intent.getStringExtra("SP_USER_ID")
                    val isOrderNo = intent.getBooleanExtra("IS_ORDER_NO", false)
                    // If either required value is missing, nothing is loaded and the screen stays
                    // blank.
                    if (orderId != null && orderAmount != null) {
                        loadRootFragment(R.id.flContent, SportPlatformRechargeFragment.newInstance(
                            orderAmount,
                            orderId,
                            userName ?: "", isOrderNo
                        ))
                    }
                }
                FRAGMENT_THIRD_APP_SPORT_INVEST_FAILED -> { // 体育充值 失败
                    val errorMessage = intent.getStringExtra(ERROR_MESSAGE)
                    val orderNo = intent.getStringExtra(ORDER_NO)
                    // Both the error message and the order number are required; with either
                    // missing the container stays empty.
                    if (errorMessage != null && orderNo != null) {
                        loadRootFragment(
                            R.id.flContent, SportRechargeFailedFragment.newInstance(
                                errorMessage,
                                orderNo
                            )
                        )
                    }
                }
                FRAGMENT_RECOMMEND_CLUB -> { // 推荐俱乐部
                    loadRootFragment(R.id.flContent, RecommendClubFragment.newInstance())
                }
                FRAGMENT_APPLY_CLUB -> {
                    // A missing club id is not rejected; 0 is passed to the fragment instead.
                    val clubId = intent.getIntExtra(
                        "EXTRA_KEY_CLUB_ID", 0
                    )
                    loadRootFragment(R.id.flContent, ApplyClubNoteFragment.newInstance(clubId))
                }
                FRAGMENT_QRCODE -> {
                    loadRootFragment(R.id.flContent, ClubQrCodeFragment.newInstance())
                }
                FRAGMENT_WEB -> {
                    val url = intent.getStringExtra(
                        "EXTRA_URL"
                    )
                    // The "CALL_US" extra only chooses the page title, and the URL is passed
                    // through unchanged.
                    val title = intent.getStringExtra(
                        "CALL_US"
                    )
                    // Title choice: "REALLY_NAME" gives the real-name verification title, any
                    // other non-null value such as "X" gives the online customer service title,
                    // and no extra gives the tutorial title; with no URL nothing is loaded.
                    if (url != null) {
                        if (title != null) {
                            if (title == "REALLY_NAME") {
                                loadRootFragment(
                                    R.id.flContent,
                                    WebContainerFragment.newInstance(url, "实名认证", false)
                                )
                            } else {
                                loadRootFragment(
                                    R.id.flContent,
                                    WebContainerFragment.newInstance(url, "在线客服", false)
                                )
                            }
                        } else {
                            loadRootFragment(
                                R.id.flContent,
                                WebContainerFragment.newInstance(url, "教程", false)
                            )
                        }
                    }
                }
                FRAGMENT_APPLY_FOR_MERCHANT -> { // 申请成为商户 专项
                    loadRootFragment(R.id.flContent, ApplyForMerchantFragment.newInstance())
                }
                FRAGMENT_MERCHANT_WELFARE -> { // 商户福利
                    // Like the avatar screen, the welfare screen gets a translucent status bar
                    // before its fragment is loaded.
                    QMUIStatusBarHelper.translucent(this@ClubActivity)
                    loadRootFragment(R.id.flContent, MerchantWelFareFragment.newInstance())
                }
                else -> {

                }
            }
        }
    }


    /**
     * Shows presenter messages as a dark toast on this activity.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(this@ClubActivity, message)
    }

    /**
     * Fragments loaded through this activity slide horizontally when they enter and exit.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator =
        DefaultHorizontalAnimator() // 设置横向水平动画

    override fun onCreate(savedInstanceState: Bundle?) {
        KeyboardUtils.clickBlankArea2HideSoftInput()
        val layoutInflater: LayoutInflater = LayoutInflater.from(this)
        // This must run before super.onCreate: a LayoutInflater accepts only one factory, and
        // setting it after another factory is installed throws, so the skin factory would never
        // handle the views.
        LayoutInflaterCompat.setFactory2(
            layoutInflater,
            QMUISkinLayoutInflaterFactory(this, layoutInflater)
        )
        super.onCreate(savedInstanceState)
        QMUISkinManager.defaultInstance(this)
        // Skin 1 gets a white status bar with dark icons. Any other value gets the gray_2 color
        // with light icons.
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }

    }

    /**
     * Checks only on ACTION_DOWN, so each gesture is tested once rather than on every move event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // Always passes the event on, so the tap that hides the keyboard still reaches the view
        // under it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Callers put one of the FRAGMENT_ selector values in "EXTRA_KEY_FRAGMENT". The other
     * constants here are extra keys read by the sport recharge branches.
     */
    companion object {
        const val FRAGMENT_THIRD_APP_SPORT_INVEST = "FRAGMENT_THIRD_APP_SPORT_INVEST" // 体育充值

        const val FRAGMENT_THIRD_APP_SPORT_INVEST_FAILED =
            "FRAGMENT_THIRD_APP_SPORT_INVEST_FAILED" //  失败

        const val FRAGMENT_APPLY_CLUB = "FRAGMENT_APPLY_CLUB" // 申請加入俱樂部

        const val FRAGMENT_LOGO = "FRAGMENT_LOGO"
        const val FRAGMENT_INVEST = "FRAGMENT_INVEST" // 申請俱樂部
        const val FRAGMENT_QRCODE = "FRAGMENT_QRCODE"
        const val FRAGMENT_SEARCH = "FRAGMENT_SEARCH" // 搜索俱樂部
        const val FRAGMENT_INTRODUCTION = "FRAGMENT_INTRODUCTION"  // 俱樂部介紹
        const val FRAGMENT_WEB = "FRAGMENT_WEB" // 教程等等網頁
        const val FRAGMENT_RECOMMEND_CLUB = "FRAGMENT_RECOMMEND_CLUB" // 推薦俱樂部

        const val FRAGMENT_APPLY_FOR_MERCHANT = "FRAGMENT_APPLY_FOR_MERCHANT" // 申请成为商户

        const val FRAGMENT_MERCHANT_WELFARE = "FRAGMENT_MERCHANT_WELFARE" // 申请商户福利

        /**
         * Key for the error text that the recharge-failed screen needs.
         */
        const val ERROR_MESSAGE = "ERROR_MESSAGE" // 体育充值失败的错误信息

        /**
         * Key for the order number, which the failed screen requires together with the error text.
         */
        const val ORDER_NO = "ORDER_NO" // 体育充值失败订单号

        /**
         * Despite its prefix, this is the extra key for the recharge amount and not a selector
         * value.
         */
        const val FRAGMENT_AMOUNT = "FRAGMENT_AMOUNT" // 体育充值金额


    }
}
