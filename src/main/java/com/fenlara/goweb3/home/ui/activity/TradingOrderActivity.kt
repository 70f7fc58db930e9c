/*
 * Loads and shows one trade order by its number. initData reads ORDER_NO and asks HomePresenter
 * for the order detail. showLoadSuccess then places a buyer or seller order fragment in flContent,
 * based on the OrderDetail it gets. showLoadFailed closes the activity instead of leaving an empty
 * screen. Skin-based status-bar colours and hiding the keyboard on outside touches run alongside
 * this flow.
 */
package com.fenlara.goweb3.home.ui.activity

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
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.OrderActionBody
import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.fragment.MineBuyOrderFragment
import com.fenlara.goweb3.home.ui.fragment.MineSellOrderFragment
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

class TradingOrderActivity : BaseSupportActivity<HomePresenter>(), HomeContract.View,
    AndroidExtensions {

    /**
     * Empty until initData copies the ORDER_NO extra into it.
     */
    private var orderNo: String = ""

    /**
     * Created in initData; calling showLoading or hideLoading earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadDialog: QMUITipDialog

    companion object {
        const val ORDER_NO = "ORDER_NO"
        /**
         * Boolean extra, false when absent, passed unchanged to whichever order fragment is
         * loaded.
         */
        const val ORDER_FROM_CHAT = "ORDER_FROM_CHAT"
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        KeyboardUtils.clickBlankArea2HideSoftInput()
        val inflater = LayoutInflater.from(this)
        // Set before super.onCreate because a LayoutInflater takes a factory only once and throws
        // IllegalStateException on a second set.
        LayoutInflaterCompat.setFactory2(
            inflater, QMUISkinLayoutInflaterFactory(
                this,
                inflater
            )
        )
        super.onCreate(savedInstanceState)
        QMUISkinManager.defaultInstance(this)
        // Skin value 1 gets light-mode icons on white; every other value gets dark mode on gray.
        if (QDSkinManager.getCurrentSkin() == 1) {
            //动态设置状态栏字体颜色
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadDialog = showGifLoadingDialog()
        // The !! throws NullPointerException when ORDER_NO is missing, so every caller must supply
        // it before the request is built.
        orderNo = intent.getStringExtra(ORDER_NO)!!
        mPresenter?.requestOrderDetail(OrderActionBody(orderNo))
    }

    /**
     * 显示加载
     */
    override fun showLoading() {
        loadDialog.show()
    }

    /**
     * 隐藏加载
     */
    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun showLoadSuccess(data: Any) {
        // Data that is not an OrderDetail is ignored, and flContent stays empty.
        if (data is OrderDetail) {
            // userType 0 loads MineBuyOrderFragment; any other value, for example 1, loads
            // MineSellOrderFragment.
            if (data.userType == 0) {
                loadRootFragment(
                    R.id.flContent, MineBuyOrderFragment.newInstance(
                        data,
                        intent.getBooleanExtra(ORDER_FROM_CHAT, false)
                    )
                )
            } else {
                loadRootFragment(
                    R.id.flContent, MineSellOrderFragment.newInstance(
                        data,
                        intent.getBooleanExtra(ORDER_FROM_CHAT, false)
                    )
                )
            }
        }
    }

    override fun showLoadFailed() {
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on ACTION_DOWN and always forwards the event, so taps still reach their views.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 展示信息
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(this, message)
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    /**
     * Each activity holds its own view cache, created at construction with the other properties.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

}
