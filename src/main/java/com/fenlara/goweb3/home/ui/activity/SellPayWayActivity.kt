/*
 * Shows one of three payment-method screens for selling in the shared flContent container, picked
 * by the EXTRA_KEY_FRAGMENT intent extra. EDIT_PAY_WAY and CHOOSE_PAY_WAY build their fragment at
 * once from serialized extras. Any other key calls HomePresenter.requestUserBind, and no fragment
 * appears until showLoadSuccess or showLoadEmpty runs. Those callbacks read chooserUserAccountId
 * and goneButton, which initData fills from the intent first.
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
import com.fenlara.goweb3.home.mvp.model.TradingWay
import com.fenlara.goweb3.home.mvp.model.UserTradingBind
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.fragment.ChooseSellPayWayFragment
import com.fenlara.goweb3.home.ui.fragment.EditSellPayWayFragment
import com.fenlara.goweb3.home.ui.fragment.NoSellPayWayFragment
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

import org.simple.eventbus.EventBus

class SellPayWayActivity : BaseSupportActivity<HomePresenter>(), HomeContract.View,
    AndroidExtensions {

    /**
     * Picks the branch in initData; null or an unknown key falls through to the presenter request.
     */
    private var keyFragment: String? = null
    /**
     * Assigned only in initData; showLoading or hideLoading before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadDialog: QMUITipDialog
    /**
     * Stays empty unless the intent carries CHOOSE_ACCOUNT_ID, and is forwarded only on the
     * presenter path.
     */
    private var chooserUserAccountId: ArrayList<Int> = ArrayList()

    /**
     * Taken from the GONG_BOTTOM_BUTTON extra, false when absent, and passed to both
     * presenter-path fragments.
     */
    private var goneButton: Boolean = false

    companion object {
        const val EDIT_PAY_WAY = "EDIT_PAY_WAY"
        const val CHOOSE_PAY_WAY = "CHOOSE_PAY_WAY"
        const val CHOOSE_ACCOUNT_ID = "CHOOSE_ACCOUNT_ID"
    }

    private fun iniQmuiLoadDialog() {
        loadDialog = showGifLoadingDialog()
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
        EventBus.getDefault().register(this)
        val inflater = LayoutInflater.from(this)
        // A LayoutInflater accepts a factory only once and throws IllegalStateException on a
        // second set, so the skin factory is installed before super.onCreate can inflate views or
        // set its own.
        LayoutInflaterCompat.setFactory2(
            inflater, QMUISkinLayoutInflaterFactory(
                this,
                inflater
            )
        )
        super.onCreate(savedInstanceState)
        QMUISkinManager.defaultInstance(this)
        // Skin value 1 gets light-mode status-bar icons on white; every other value gets dark mode
        // on gray.
        if (QDSkinManager.getCurrentSkin() == 1) {
            //动态设置状态栏字体颜色
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun initData(savedInstanceState: Bundle?) {
        iniQmuiLoadDialog()
        if (intent.getIntegerArrayListExtra(CHOOSE_ACCOUNT_ID) != null) {
            chooserUserAccountId = intent.getIntegerArrayListExtra(CHOOSE_ACCOUNT_ID) as ArrayList<Int>
        }
        goneButton = intent.getBooleanExtra("GONG_BOTTOM_BUTTON", false)
        keyFragment = intent.getStringExtra("EXTRA_KEY_FRAGMENT")
        // For example, "CHOOSE_PAY_WAY" loads ChooseSellPayWayFragment immediately with true as
        // its third argument. A missing key skips both branches and only requests the user's
        // bindings.
        if (keyFragment == EDIT_PAY_WAY) {
            // The cast throws if the sellPayWay extra is missing or is not a TradingWay.
            val sellPayWay: TradingWay = intent.getSerializableExtra("sellPayWay") as TradingWay
            loadRootFragment(
                R.id.flContent,
                EditSellPayWayFragment.newInstance(
                    sellPayWay
                )
            )
        } else if (keyFragment == CHOOSE_PAY_WAY) {
            val trading = intent.getSerializableExtra("bindTrading") as UserTradingBind
            // The !! throws NullPointerException when payWay is absent, so callers of
            // CHOOSE_PAY_WAY must send it together with bindTrading.
            val sellWayName = intent.getStringExtra("payWay")!!
            loadRootFragment(
                R.id.flContent,
                ChooseSellPayWayFragment.newInstance(
                    trading,
                    sellWayName,
                    true
                )
            )
        } else {
            // Loads no fragment here; if mPresenter is null nothing happens and flContent stays
            // empty.
            mPresenter?.requestUserBind()
        }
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

    /**
     * 加载成功
     */
    override fun showLoadSuccess(data: Any) {
        // Any data other than a UserTradingBind throws ClassCastException; the account ids and
        // button flag come from initData.
        loadRootFragment(
            R.id.flContent,
            ChooseSellPayWayFragment.newInstance(
                data as UserTradingBind,
                chooserUserAccountId = chooserUserAccountId,
                goneButton = goneButton
            )
        )
    }

    /**
     * 加载为空
     */
    override fun showLoadEmpty() {
        loadRootFragment(
            R.id.flContent,
            NoSellPayWayFragment.newInstance(
                goneButton
            )
        )
    }

    /**
     * 展示信息
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(this, message)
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

    /**
     * Acts only on ACTION_DOWN, so the keyboard is hidden once per gesture. The event always goes
     * on to super, so the touched view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
