/*
 * Hosts many personal-area screens in one container, choosing the screen from a key in the
 * launching intent. The key and the screen arguments reach the fields through ARouter injection in
 * initView. initData then loads the matching fragment as the root of fl_personal_container. Before
 * layout inflation the activity installs a QMUI skin inflater factory and colours the status bar
 * to match the current skin. Touches outside the focused view hide the keyboard, fragment
 * transitions slide horizontally, and a String event from the event bus closes the loading
 * indicator.
 */
package com.fenlara.goweb3.mine.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.core.view.LayoutInflaterCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.isShouldHideKeyboard
import com.fenlara.goweb3.club.ui.fragment.ClubHomeFragment
import com.fenlara.goweb3.club.ui.fragment.LotteryInvestFatherFragment
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamFragment
import com.fenlara.goweb3.club.ui.fragment.MineTeamFragment
import com.fenlara.goweb3.club.ui.fragment.NoClubFragment
import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.fenlara.goweb3.home.ui.fragment.ComplaintFragment
import com.fenlara.goweb3.home.ui.fragment.MerchantOrderListFragment
import com.fenlara.goweb3.home.ui.fragment.MineOrderListFragment
import com.fenlara.goweb3.home.ui.fragment.MinePublishListFragment
import com.fenlara.goweb3.login.ExitLoginWebFragment
import com.fenlara.goweb3.login.ScanCodeForLoginFragment
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.fragment.AccountSecurityFragment
import com.fenlara.goweb3.mine.ui.fragment.AppHelpCenterFragment
import com.fenlara.goweb3.mine.ui.fragment.AppSuggestionFragment
import com.fenlara.goweb3.mine.ui.fragment.ChangeLanguageFragment
import com.fenlara.goweb3.mine.ui.fragment.MineCommissionFragment
import com.fenlara.goweb3.mine.ui.fragment.MineFinancialServicesFragment
import com.fenlara.goweb3.mine.ui.fragment.NewMessageNotifyFragment
import com.fenlara.goweb3.mine.ui.fragment.PayPassWordFragment
import com.fenlara.goweb3.mine.ui.fragment.PersonalDataFragment
import com.fenlara.goweb3.mine.ui.fragment.ReallyNameChooseLineFragment
import com.fenlara.goweb3.mine.ui.fragment.SecretSettingFragment
import com.fenlara.goweb3.mine.ui.fragment.SettingFragment
import com.game.pwy.di.component.DaggerMineComponent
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

import org.simple.eventbus.Subscriber

class MineActivity : BaseSupportActivity<MinePresenter>(), MineContract.View , AndroidExtensions {

    /**
     * Most values are screen keys sent as the EXTRA_KEY_FRAGMENT extra, and each value equals its
     * own name. PERSON_USDT_WALLET_AMOUNT, PERSON_POINT_WALLET_AMOUNT, EXTRA_KEY_ORDERDETAIL and
     * EXTRA_KEY_IS_MER are instead the names of argument extras.
     */
    companion object {
        const val ACCOUNT_SECURITY_FRAGMENT = "ACCOUNT_SECURITY_FRAGMENT"
        const val PERSON_MINE_ORDER = "PERSON_MINE_ORDER"
        const val PERSON_MERICHANT_ORDER = "PERSON_MERICHANT_ORDER"
        const val PERSON_MINE_PUBLISH = "PERSON_MINE_PUBLISH"
        const val MINE_TEAM = "MINE_TEAM"
        const val PERSON_COMMISSION = "PERSON_COMMISSION"
        const val MINE_FINANCIAL_SERVICE = "MINE_FINANCIAL_SERVICE"
        const val APP_SUGGESTION_FRAGMENT = "APP_SUGGESTION_FRAGMENT"
        const val APP_HELPER_CENTER = "APP_HELPER_CENTER"
        const val CHANGE_LANGUAGE_FRAGMENT = "CHANGE_LANGUAGE_FRAGMENT"
        const val APP_OTC_COMPLAIN = "APP_OTC_COMPLAIN"
        const val EXTRA_FRAGMENT_SCAN_WEB = "EXTRA_FRAGMENT_SCAN_WEB"
        const val EXTRA_FRAGMENT_EXIT_WEB = "EXTRA_FRAGMENT_EXIT_WEB"
        const val PERSON_INFO_FRAGMENT = "PERSON_INFO_FRAGMENT"
        const val SECRET_SETTING_FRAGMENT = "SECRET_SETTING_FRAGMENT"
        const val PERSON_USDT_WALLET_AMOUNT = "PERSON_USDT_WALLET_AMOUNT"
        const val PERSON_POINT_WALLET_AMOUNT = "PERSON_POINT_WALLET_AMOUNT"
        const val SET_PAY_PASS_WORD = "SET_PAY_PASS_WORD"
        const val EXCHANGE_TEAM = "EXCHANGE_TEAM"
        const val CLUB_HOME_KEY = "CLUB_HOME_KEY"
        const val REALLY_NAME_LINE = "REALLY_NAME_LINE"
        const val NEW_MESSAGE_NOTIFY_FRAGMENT = "NEW_MESSAGE_NOTIFY_FRAGMENT"
        const val PERSON_SETTING = "PERSON_SETTING"
        const val EXTRA_KEY_ORDERDETAIL = "EXTRA_KEY_ORDERDETAIL"
        const val EXTRA_KEY_IS_MER = "EXTRA_KEY_IS_MER"
        const val LOTTERY_RECHARGE = "LOTTERY_RECHARGE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        KeyboardUtils.clickBlankArea2HideSoftInput()
        val layoutInflater = LayoutInflater.from(this)
        // The skin factory must be set before super.onCreate. A LayoutInflater accepts only one
        // factory, and setFactory2 throws IllegalStateException once one is set, so AppCompat's
        // own factory must not be installed first.
        LayoutInflaterCompat.setFactory2(layoutInflater, QMUISkinLayoutInflaterFactory(this, layoutInflater))
        super.onCreate(savedInstanceState)
        QMUISkinManager.defaultInstance(this)
        // 1 为浅色皮肤
        if (QDSkinManager.getCurrentSkin() == 1) {
            // The light skin gets dark status-bar icons on a white bar; every other skin value
            // gets light icons on a gray bar.
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    /**
     * Builds the Dagger component with MineModule bound to this view and injects this activity's
     * dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mineModule(MineModule(this))
                .build()
                .inject(this)
    }


    /**
     *收到事件后隐藏加载框
     */
    @Subscriber
    private fun updateUser(message: String) {
        // Any String event delivered to this subscriber hides the loading indicator, whatever its
        // text.
        hideLoading()
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        // The fields marked @Autowired are filled here. This must happen before initData, which
        // reads keyFragment. The returned value is this screen's layout resource.
        QMUIStatusBarHelper.translucent(this)
        ARouter.getInstance().inject(this)
        return R.layout.activity_mine
    }

    /**
     * This is the screen key matched in chooseReplaceFragmentType. It is lateinit with no default,
     * so a launch without EXTRA_KEY_FRAGMENT leaves it unset and the first read throws
     * UninitializedPropertyAccessException.
     */
    @Autowired(name = "EXTRA_KEY_FRAGMENT")
    lateinit var keyFragment: String

    /**
     * Read only for PERSON_COMMISSION, where it is passed to MineCommissionFragment, so the extra
     * must be present whenever that key is used.
     */
    @Autowired(name = PERSON_POINT_WALLET_AMOUNT)
    lateinit var pointBalance: String

    @Autowired(name = PERSON_USDT_WALLET_AMOUNT)
    lateinit var usdtBalance: String

    /**
     * Passed to ScanCodeForLoginFragment only for EXTRA_FRAGMENT_SCAN_WEB; that key needs the
     * EXTRA_KEY_SCAN_KEY extra or the read throws.
     */
    @Autowired(name = "EXTRA_KEY_SCAN_KEY")
    lateinit var scanKeyValue: String


    override fun initData(savedInstanceState: Bundle?) {
        chooseReplaceFragmentType()
    }

    /**
     * 选择加载的fragment
     */
    private fun chooseReplaceFragmentType() {
        // There is no else branch, so a key that matches none of these constants loads no fragment
        // and the container stays empty. Branches that set SOFT_INPUT_ADJUST_PAN make the window
        // pan to keep the focused field above the keyboard, rather than resizing the layout.
        when (keyFragment) {
            SECRET_SETTING_FRAGMENT -> loadRootFragment(R.id.fl_personal_container, SecretSettingFragment.newInstance())
            PERSON_MINE_ORDER -> loadRootFragment(R.id.fl_personal_container, MineOrderListFragment.newInstance(0))//我的买卖
            EXTRA_FRAGMENT_EXIT_WEB -> {
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, ExitLoginWebFragment.newInstance())
            }
            PERSON_COMMISSION ->{//佣金
                // Repeats the translucent status-bar call from initView; the commission, team,
                // exchange-team and club branches all do this.
                QMUIStatusBarHelper.translucent(this)
                loadRootFragment(R.id.fl_personal_container, MineCommissionFragment.newInstance(pointBalance))
            }
            SET_PAY_PASS_WORD ->{
                loadRootFragment(R.id.fl_personal_container, PayPassWordFragment.newInstance(1))
            }
            APP_OTC_COMPLAIN -> {
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                // mOrderDetail is lateinit, so this branch needs EXTRA_KEY_ORDERDETAIL in the
                // intent or it throws. isMer falls back to false when its extra is absent.
                loadRootFragment(R.id.fl_personal_container, ComplaintFragment.newInstance(mOrderDetail, isMer))
            }//投诉中心
            PERSON_MERICHANT_ORDER->{
                loadRootFragment(R.id.fl_personal_container, MerchantOrderListFragment.newInstance(2))//我的商家订单
            }
            APP_SUGGESTION_FRAGMENT -> {
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, AppSuggestionFragment.newInstance())
            }
            LOTTERY_RECHARGE->{
                loadRootFragment(R.id.fl_personal_container, LotteryInvestFatherFragment.newInstance())//彩金中心充值
            }
            CHANGE_LANGUAGE_FRAGMENT -> {
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, ChangeLanguageFragment.newInstance())
            }
            MINE_TEAM ->{//我的团队
                QMUIStatusBarHelper.translucent(this)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, MineTeamFragment.newInstance())
            }
            EXTRA_FRAGMENT_SCAN_WEB -> {
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, ScanCodeForLoginFragment.newInstance(scanKeyValue))
            }
            APP_HELPER_CENTER -> {
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, AppHelpCenterFragment.newInstance())
            }
            PERSON_INFO_FRAGMENT -> loadRootFragment(R.id.fl_personal_container, PersonalDataFragment.newInstance())//个人信息
            EXCHANGE_TEAM ->{//兑换团队
                QMUIStatusBarHelper.translucent(this)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, MineExchangeTeamFragment.newInstance())
            }
            PERSON_MINE_PUBLISH->{
                loadRootFragment(R.id.fl_personal_container, MinePublishListFragment.newInstance(0))//我的发布
            }
            CLUB_HOME_KEY -> {//俱乐部
                QMUIStatusBarHelper.translucent(this)
                // SPUtils.getString returns an empty string, not null, for a missing key, so the
                // !! holds. An unset club id selects NoClubFragment, while a stored id such as
                // "42" opens ClubHomeFragment("42").
                val clubId = SPUtils.getInstance().getString("SP_CLUB_ID")!!
                if(clubId.isNotEmpty()){
                    loadRootFragment(R.id.fl_personal_container, ClubHomeFragment.newInstance(clubId))
                }else{
                    loadRootFragment(R.id.fl_personal_container, NoClubFragment.newInstance())
                }
            }
            REALLY_NAME_LINE -> {
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, ReallyNameChooseLineFragment.newInstance())//选择实名认证的通道
            }
            ACCOUNT_SECURITY_FRAGMENT -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, AccountSecurityFragment.newInstance())//账户安全
            }
            NEW_MESSAGE_NOTIFY_FRAGMENT ->{
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, NewMessageNotifyFragment.newInstance())//新消息通知设置
            }
            PERSON_SETTING -> {
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadRootFragment(R.id.fl_personal_container, SettingFragment.newInstance())
            }//设置
            MINE_FINANCIAL_SERVICE -> {
                loadRootFragment(R.id.fl_personal_container, MineFinancialServicesFragment.newInstance())//我的金融服务
            }
        }
    }


    override fun showMessage(message: String) {

    }

    /**
     *选择fragment的动画
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        // Every fragment started in this activity uses the horizontal slide animation.
        return DefaultHorizontalAnimator()
    }

    //点击键盘以外的地方收起键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN, so each gesture triggers it at most once; move and
        // up events pass straight through.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus

            // isShouldHideKeyboard decides from the focused view, which may be null, and the touch
            // position whether to close the keyboard.
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // Always forwards the event to super, so the touched view still receives it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Contract callback that ends this activity.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * Per-activity instance behind findViewByIdCached. It is created with the activity, so it
     * exists before any view lookup.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        // Delegates cached view lookups for this owner and id to androidExtensionsImpl.
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

    @Autowired(name = EXTRA_KEY_ORDERDETAIL)
    lateinit var mOrderDetail: OrderDetail

    @JvmField
    @Autowired(name = EXTRA_KEY_IS_MER)
    var isMer = false

}
