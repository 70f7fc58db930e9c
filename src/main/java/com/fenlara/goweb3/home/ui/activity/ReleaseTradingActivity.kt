package com.fenlara.goweb3.home.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.core.view.LayoutInflaterCompat

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.isShouldHideKeyboard
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.fragment.ReleaseSellChildFragment
import com.fenlara.goweb3.util.SoftHideKeyBoardUtil
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

/**
 * Shows the ReleaseSellChildFragment screen as the root fragment of flContent. It wires its
 * HomePresenter through Dagger and applies skin-based status-bar styling.
 */
class ReleaseTradingActivity : BaseSupportActivity<HomePresenter>(), HomeContract.View, AndroidExtensions {


    /**
     * Builds the Dagger home component with this activity as the module's view and injects this
     * activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(HomeModule(this))
            .build().inject(this)
    }
    override fun initData(savedInstanceState: Bundle?) {
        SoftHideKeyBoardUtil.assistActivity(this)
        // Forces dark status-bar icons here, whatever skin colouring onCreate applied.
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        loadRootFragment(R.id.flContent,ReleaseSellChildFragment.newInstance())

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        KeyboardUtils.clickBlankArea2HideSoftInput()
        // Set before super.onCreate, because a LayoutInflater accepts only one factory and a later
        // call would throw once another is installed.
        LayoutInflaterCompat.setFactory2(
            LayoutInflater.from(this),QMUISkinLayoutInflaterFactory(
                this,
                LayoutInflater.from(this)
            )
        )

        super.onCreate(savedInstanceState)

        QMUISkinManager.defaultInstance(this)
        // Unlike HomeWalletActivity, this activity makes the status bar translucent in onCreate
        // rather than in initView.
        QMUIStatusBarHelper.translucent(this)
        // Skin 1 gets dark status-bar icons on white, and any other skin gets light icons on the
        // gray colour.
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    /**
     * Returns the layout resource that holds the flContent container used in initData.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_release_trading
    }



    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checks only ACTION_DOWN, then always passes the event to super, so hiding the keyboard
        // never swallows a touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) { // 隐藏软键盘
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun showMessage(message: String) {
        // Presenter messages are shown as a dark toast.
        CommonUtil.showDarkToasty(this, message)
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        // Fragment transitions slide horizontally.
        return DefaultHorizontalAnimator()
    }

}
