package com.fenlara.goweb3.rotary

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.LayoutInflaterCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenlara.goweb3.R
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.mvp.IPresenter
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

/**
 * Host of the games ("/code/god/activity"): EXTRA_KEY_FRAGMENT ROTARY_TABLE shows the lucky wheel,
 * whose pages bring their own presenters.
 */
class GodContainerActivity : BaseSupportActivity<IPresenter>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The skin factory must be set before super.onCreate installs the activity's own factory.
        val inflater = LayoutInflater.from(this)
        LayoutInflaterCompat.setFactory2(inflater, QMUISkinLayoutInflaterFactory(this, inflater))
        super.onCreate(savedInstanceState)
        QMUISkinManager.defaultInstance(this)
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        QMUIStatusBarHelper.translucent(this)
        return R.layout.activity_god_container
    }

    override fun initData(savedInstanceState: Bundle?) {
        // After a restore the fragment manager brings the pages back itself.
        if (savedInstanceState != null) return
        when (intent.getStringExtra("EXTRA_KEY_FRAGMENT")) {
            "ROTARY_TABLE" -> loadRootFragment(R.id.fl_god_container, RotaryTableContainerFragment.newInstance())
            else -> finish()
        }
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator = DefaultHorizontalAnimator()
}
