/*
 * Hosts one quick-coin C2C page, either payment channels, the order list or an order detail,
 * chosen by a routing key. Dagger wires this activity in as the contract's View. ARouter then
 * fills the routing fields inside initView. initData reads those fields, so it needs initView to
 * have run first. The activity also applies the QMUI skin to its inflater and status bar, and
 * hides the keyboard when a touch lands outside the focused view.
 */
package com.fenlara.goweb3.quickly.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.core.view.LayoutInflaterCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.isShouldHideKeyboard
import com.fenlara.goweb3.quickly.mvp.component.DaggerQuickTradeComponent
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter
import com.fenlara.goweb3.quickly.ui.fragment.QuickTradeOrderFatherFragment
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeOrderDetailFragment
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradePayWaysFragment
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

import org.simple.eventbus.EventBus

/**
 * 快币C2C交易页面
 */
class QuickTradeActivity : BaseSupportActivity<QuickTradePresenter>(), QuickTradeContract.View,
    AndroidExtensions {

    /**
     * Backs findViewByIdCached at the end of the class.
     */
    private val androidExtensionsImpl: AndroidExtensionsImpl = AndroidExtensionsImpl()

    /**
     * Only set when the extra is present. Reading it in initData without that extra throws
     * UninitializedPropertyAccessException.
     */
    @Autowired(name = "EXTRA_KEY_FRAGMENT")
    lateinit var fragmentKey: String

    @JvmField
    @Autowired(name = "ORDER_ID")
    var mOrderId = 0

    @JvmField
    @Autowired(name = "FRAGMENT_TYPE")
    var mFragmentType = 0

    @JvmField
    @Autowired(name = "SHOW_INDEX")
    var mOrderShowIndex = 0

    @JvmField
    @Autowired(name = "IS_CHOOSE_PAY_TYPE")
    var mChooseType = 0

    @JvmField
    @Autowired(name = "MY_CURRENT_ID")
    var mCurrentId = 0

    @JvmField
    @Autowired(name = "IS_CHOOSE_PAYMENT")
    var isChoosePayment = false

    /**
     * Passes this activity to the module as the View, so the module's providers resolve their
     * Context from it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerQuickTradeComponent.builder().appComponent(appComponent)
            .quickTradeModule(QuickTradeModule(this)).build().inject(this)
    }

    /**
     * Registers with EventBus before anything else in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 订阅注册
        EventBus.getDefault().register(this)
        // LayoutInflater accepts a factory only once and throws if one is already set. It must
        // therefore be installed before super.onCreate can set its own.
        val inflater = LayoutInflater.from(this)
        //注意，一定要在super.onCreate()前调用
        LayoutInflaterCompat.setFactory2(
            inflater,
            QMUISkinLayoutInflaterFactory(this, inflater)
        )
        super.onCreate(savedInstanceState)
        QMUISkinManager.defaultInstance(this)
        // Skin 1 gets a light status bar on white; any other skin gets dark mode on gray.
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    /**
     * Its ARouter.inject call fills fragmentKey and the other routing fields that initData needs.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        QMUIStatusBarHelper.translucent(this)
        // 设置浅色状态栏模式，并返回成功与否
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        ARouter.getInstance().inject(this)
        return R.layout.activity_quick_trade
    }

    /**
     * On a fresh start, picks the root fragment from fragmentKey. For example,
     * "FRAGMENT_KEY_ORDER_FATHER" with SHOW_INDEX 2 opens the order list at index 2.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // After a restore the fragment manager brings the pages back itself.
        if (savedInstanceState != null) return
        // A key matching no branch loads no fragment, leaving the container empty.
        when (fragmentKey) {
            "QUICKLY_TRADE_PAY_WAYS" -> {
                //支付渠道页面
                loadRootFragment(
                    R.id.fl_quickly_trade_container,
                    QuicklyTradePayWaysFragment.newInstance(
                        isChoosePayment,
                        mChooseType,
                        mCurrentId
                    )
                )
            }
            "FRAGMENT_KEY_ORDER_FATHER" -> {
                //订单列表页面
                loadRootFragment(
                    R.id.fl_quickly_trade_container,
                    QuickTradeOrderFatherFragment.newInstance(mOrderShowIndex)
                )
            }
            "FRAGMENT_KEY_ORDER_DETAIL" -> {
                //订单详情页面
                loadRootFragment(
                    R.id.fl_quickly_trade_container,
                    QuicklyTradeOrderDetailFragment.newInstance(mOrderId, mFragmentType, true)
                )
            }
        }
    }

    /**
     * Messages sent to this view are discarded.
     */
    override fun showMessage(message: String) {
    }

    /**
     * Only ACTION_DOWN is checked, so a drag or release never hides the keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            val view = currentFocus
            //调用方法判断是否需要隐藏键盘
            if (isShouldHideKeyboard(view, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // Dispatching continues whether or not the keyboard was hidden, so the touch still reaches
        // its target.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Fragment transitions slide horizontally.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator? {
        return DefaultHorizontalAnimator()
    }

    override fun provideContext(): Context = this

    /**
     * Delegates to the shared implementation, which caches view lookups per owner.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewType: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewType)
    }
}
