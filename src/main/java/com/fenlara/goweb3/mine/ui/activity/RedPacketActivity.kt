/*
 * Hosts one of two red-packet fragments in a single container. The choice comes from the
 * "EXTRA_KEY_FRAGMENT" string in the launching intent's extras, and those extras are passed on to
 * the chosen fragment. onCreate registers with the EventBus, installs the QMUI skin inflater
 * factory before the superclass runs, and sets the status bar mode and colour from the current
 * skin. initData later overrides the status bar mode for whichever screen it loads. Every
 * touch-down on the activity also hides the soft keyboard.
 */
package com.fenlara.goweb3.mine.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.core.view.LayoutInflaterCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.fragment.RedPacketDetailFragment
import com.fenlara.goweb3.mine.ui.fragment.SendRedPacketFragment
import com.fenlara.goweb3.util.AppUtils
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.simple.eventbus.EventBus

class RedPacketActivity : BaseSupportActivity<MinePresenter>(), MineContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {

    override fun initData(savedInstanceState: Bundle?) {
        // The extras are required, so a launch without them throws here. A key value other than
        // the two below loads no fragment and leaves the container empty.
        when (intent.extras!!.getString("EXTRA_KEY_FRAGMENT")) {
            "RP_DETAIL" -> {
                QMUIStatusBarHelper.setStatusBarDarkMode(this@RedPacketActivity)
                // The translucent status bar lets the detail screen's content draw behind the bar,
                // on top of the dark mode just set.
                QMUIStatusBarHelper.translucent(this)
                loadRootFragment(R.id.fl_red_packet_im_container, RedPacketDetailFragment.newInstance(intent.extras!!))
            }
            "SEND_RP" -> {
                QMUIStatusBarHelper.setStatusBarLightMode(this@RedPacketActivity)
                loadRootFragment(R.id.fl_red_packet_im_container, SendRedPacketFragment.newInstance(intent.extras!!))
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun showMessage(message: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val inflater = LayoutInflater.from(this)
        // The factory is set before super.onCreate because an inflater accepts a factory only
        // once. Views inflated before this point would miss skin handling.
        LayoutInflaterCompat.setFactory2(
            inflater,
            QMUISkinLayoutInflaterFactory(
                this,
                inflater
            )
        )
        super.onCreate(savedInstanceState)
        QMUISkinManager.defaultInstance(this)
        // Skin 1 gets a white bar with dark icons. Any other skin value gets a gray bar with light
        // icons.
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN hides the keyboard, so each gesture triggers it once. The event
            // still goes on to normal dispatch.
            AppUtils.hideKeyboard(ev, currentFocus, this)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // This layout holds fl_red_packet_im_container, the container that initData loads the
        // fragment into.
        return R.layout.activity_red_packet_im
    }
}
