/*
 * Hosts one wallet screen, picked from launch extras, as the root fragment of a single container.
 * In initView, ARouter injection fills the fields from the intent. initData then calls
 * chooseReplaceFragmentType, which switches on keyFragment and parses coinType where the chosen
 * fragment needs it. Before the base onCreate, onCreate installs the skin-aware inflater factory,
 * and then it colours the status bar by the current skin. Touch dispatch hides the soft keyboard
 * when a press lands where isShouldHideKeyboard allows.
 */
package com.fenlara.goweb3.home.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager

import androidx.core.view.LayoutInflaterCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.isShouldHideKeyboard
import com.fenlara.goweb3.home.ui.fragment.HomeWalletCoinDetailFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletCoinFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletExchangeFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtDetailFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtReceiveFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtSendFragment
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.util.SoftHideKeyBoardUtil
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeEntity
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

import org.simple.eventbus.Subscriber

class HomeWalletActivity : BaseSupportActivity<MinePresenter>(), MineContract.View,
    AndroidExtensions {

    /**
     * Launch keys: the first seven are values for EXTRA_KEY_FRAGMENT and pick the screen, and the
     * others name intent extras read by the generated injector.
     */
    companion object {
        const val HOME_WALLET_COIN = "HOME_WALLET_COIN";
        const val HOME_WALLET_USDT = "HOME_WALLET_USDT";  //USDT
        const val HOME_COIN_HANGQING_DETAIL = "HOME_COIN_HANGQING_DETAIL";
        const val HOME_WALLET_EXCHANGE_FRAGMENT = "HOME_WALLET_EXCHANGE_FRAGMENT";//币币兑换
        const val HOME_WALLET_USDT_DETAIL = "HOME_WALLET_USDT_DETAIL";
        const val HOME_WALLET_USDT_SEND = "HOME_WALLET_USDT_SEND";
        const val HOME_WALLET_USDT_RECEIVE = "HOME_WALLET_USDT_RECEIVE";

        const val COIN_TYPE = "COIN_TYPE";

        const val HOME_WALLET_RESULT = "HOME_WALLET_RESULT";  //SCAN结果
        const val IS_HOME_WALLET_SCAN = "IS_HOME_WALLET_SCAN";

        const val EXTRA_PARAM_COIN_NAME = "EXTRA_PARAM_COIN_NAME"
        const val EXTRA_PARAM_ALL_KLINE = "EXTRA_PARAM_ALL_KLINE"
        const val COIN_LOGO_URL = "COIN_LOGO_URL"

        const val EXTRA_KEY_RECODE_ENTITY = "EXTRA_KEY_RECODE_ENTITY"
    }

    /**
     * Each lateinit field is set only if its extra was present, and reading one that was never set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var keyFragment: String

    lateinit var coinType: String

    lateinit var coinName: String

    @JvmField
    var isAllKill: Boolean = false

    lateinit var coinLogoUrl: String

    lateinit var mScanResult: String

    lateinit var mHomeWalletRecodeEntity: HomeWalletUSDTRecodeEntity;

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun showMessage(message: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        KeyboardUtils.clickBlankArea2HideSoftInput()
        // Must run before super.onCreate, because a LayoutInflater accepts only one factory and a
        // later call would throw once another is installed.
        LayoutInflaterCompat.setFactory2(
            LayoutInflater.from(this), QMUISkinLayoutInflaterFactory(
                this, LayoutInflater.from(this)
            )
        )

        super.onCreate(savedInstanceState)

        QMUISkinManager.defaultInstance(this)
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

    override fun initView(savedInstanceState: Bundle?): Int {
        QMUIStatusBarHelper.translucent(this)
        // Fills the fields from the intent, and initData later reads them through
        // chooseReplaceFragmentType.
        ARouter.getInstance().inject(this)
        return R.layout.activity_mine
    }

    override fun initData(savedInstanceState: Bundle?) {
        SoftHideKeyBoardUtil.assistActivity(this)
        chooseReplaceFragmentType()

    }


    private fun chooseReplaceFragmentType() {
        // A key matching none of the branches loads no fragment, leaving the container empty,
        // while a missing keyFragment throws before the switch.
        when(keyFragment){
            HOME_WALLET_COIN->{
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                // Integer.parseInt throws NumberFormatException if coinType is not a plain integer
                // string.
                loadRootFragment(R.id.fl_personal_container, HomeWalletCoinFragment.newInstance(Integer.parseInt(coinType)))

            }
            HOME_WALLET_USDT->{
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, HomeWalletUsdtFragment.newInstance(Integer.parseInt(coinType)))

            }
            HOME_COIN_HANGQING_DETAIL->{
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                // Pops any detail fragment already on the stack before loading the new one as
                // root.
                findFragment(HomeWalletCoinDetailFragment::class.java)?.pop()
                loadRootFragment(R.id.fl_personal_container, HomeWalletCoinDetailFragment.newInstance(coinName,isAllKill,coinLogoUrl))

            }
            HOME_WALLET_EXCHANGE_FRAGMENT->{
                // Maps coinType to the exchange fragment's type: "1" or "2" gives 2, "3" gives 0,
                // "4" gives 1, and any other number, say "7", falls back to 2.
                val type: Int = when (Integer.parseInt(coinType)) {
                    1,2->{
                        2
                    }
                    3->{
                        0
                    }
                    4->{
                        1
                    }
                    else ->2
                }
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, HomeWalletExchangeFragment.newInstance(type))

            }
            HOME_WALLET_USDT_DETAIL->{
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                // Needs the EXTRA_KEY_RECODE_ENTITY extra, because without it the lateinit read
                // throws.
                loadRootFragment(R.id.fl_personal_container, HomeWalletUsdtDetailFragment.newInstance(mHomeWalletRecodeEntity))

            }
            HOME_WALLET_USDT_SEND->{
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                // The scan result is optional, so its initialization is checked and null is passed
                // when no HOME_WALLET_RESULT extra arrived.
                if (::mScanResult.isInitialized){
                    loadRootFragment(R.id.fl_personal_container, HomeWalletUsdtSendFragment.newInstance(Integer.parseInt(coinType), mScanResult))
                }else{
                    loadRootFragment(R.id.fl_personal_container, HomeWalletUsdtSendFragment.newInstance(Integer.parseInt(coinType), null))
                }
            }
            HOME_WALLET_USDT_RECEIVE->{
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, HomeWalletUsdtReceiveFragment.newInstance(Integer.parseInt(coinType)))
            }

        }
    }

    /**
     * Runs for String events delivered through the simple EventBus, ignores the message and only
     * hides the loading indicator.
     */
    @Subscriber
    private fun updateUser(message: String) {
        hideLoading()
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard decision happens once per gesture, and the
        // event always goes on to super, so views still get it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) { // 隐藏软键盘
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun killMyself() {
        finish()
    }


}
