/*
 * Base activity that listens on EventBus from onCreate to onDestroy and installs the QMUI skin
 * layout inflater factory before the superclass builds any views. It also sets the status bar to
 * light or dark mode to match the current skin. That styling runs 50 ms after creation and again
 * on each ChangeSkinSuccess event. Touch dispatch may hide the soft keyboard on a down press.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.core.view.LayoutInflaterCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.isShouldHideKeyboard
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.skin.ChangeSkinSuccess
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import me.yokeyword.fragmentation.SupportActivity
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

open class IMBaseActivity : SupportActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val layoutInflater = LayoutInflater.from(this)
        // A LayoutInflater accepts only one factory, so setting the skin factory before
        // super.onCreate means AppCompat does not install its own factory first.
        LayoutInflaterCompat.setFactory2(layoutInflater, QMUISkinLayoutInflaterFactory(this, layoutInflater) as LayoutInflater.Factory2)
        super.onCreate(savedInstanceState)
        QMUISkinManager.defaultInstance(this)

        // The posted block runs after onCreate returns, so it overrides any status bar a subclass
        // set. Skin 1 gives light mode on white; any other skin gives dark mode on gray.
        ThreadUtils.runOnUiThreadDelayed({
            // 状态栏
            if (QDSkinManager.getCurrentSkin() == 1) {
                QMUIStatusBarHelper.setStatusBarLightMode(this)
                BarUtils.setStatusBarColor(this,ColorUtils.getColor(R.color.white))
            } else {
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
                BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
            }
        }, 50L)


    }

    // 监听EventBus
    @Subscriber
    fun onChangeSkinSuccess(event: ChangeSkinSuccess) {

        // Applies the same skin rule as onCreate at once, because the skin has just changed.
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this,ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }





    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so a destroyed activity gets no more skin
        // events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 点击外面隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a down press is checked, so the keyboard is hidden at most once per gesture. The
        // event is always passed on, so the tap still reaches its view.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


}
