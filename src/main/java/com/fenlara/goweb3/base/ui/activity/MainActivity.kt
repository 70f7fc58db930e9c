package com.fenlara.goweb3.base.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.LayoutInflaterCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.ScanThirdRechargeCodeOrder
import com.fenlara.goweb3.base.event.SwitchHomeTab
import com.fenlara.goweb3.base.event.ThirdAPPEvent
import com.fenlara.goweb3.base.event.ThirdPlaceLoginEvent
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl
import com.fenlara.goweb3.base.widget.BottomNavigationViewEx
import com.fenlara.goweb3.bean.FinishThisActivity
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.fragment.HomeWalletFragment
import com.fenlara.goweb3.home.ui.fragment.TradingMerchantRootFragment
import com.fenlara.goweb3.home.ui.fragment.TradingUserRootFragment
import com.fenlara.goweb3.home.widget.NoScrollViewPager
import com.fenlara.goweb3.mine.ui.fragment.MineFragment
import com.fenlara.goweb3.speak.Speaker
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.fenlara.goweb3.yxim.adapter.YXTokenBody
import com.fenlara.goweb3.yxim.ui.activity.VNGroupCallActivity
import com.fenlara.goweb3.yxim.ui.activity.VNP2PCallActivity
import com.fenlara.goweb3.yxim.ui.fragment.MessageMainFragment
import com.fenlara.goweb3.yxim.widget.IMService
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.module.list.HaveQuickVoiceArrived
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.yunxin.nertc.nertcvideocall.model.TokenService
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The main screen: four tabs in a pager driven by the bottom bar (wallet, trading, messages, me),
 * the platform announcements, the start-up bookkeeping of HomePresenter, and the app-wide events
 * that need a screen: switching tabs, payments opened from other apps or scanned codes, the voice
 * alert of quick orders and the forced logout when the account logs in elsewhere.
 */
class MainActivity : BaseSupportActivity<HomePresenter>(), HomeContract.View {

    /**
     * The announcements; HomePresenter fills this same list (both come from HomeModule's scoped
     * binding) before it hands it to onGetServerEntity.
     */
    @Inject
    lateinit var appNotificationEntityList: ArrayList<APPNotificationEntity>

    private val mFragments = arrayListOf<Fragment>()
    private var mineUnreadView: TextView? = null
    private var notificationDialog: Dialog? = null
    private var isLoggingOut = false

    /** Kicked out by another login, or a login the SDK will not retry by itself. */
    private val onlineStatusObserver = Observer<StatusCode> { status ->
        if (status.wontAutoLogin()) {
            EventBus.getDefault().post(ThirdPlaceLoginEvent())
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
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
        if (SPUtils.getInstance().getInt("CURRENT_SKIN", 2) == 1) {
            setTheme(R.style.ScreenTheme24Light)
        } else {
            setTheme(R.style.ScreenTheme24Night)
        }
        return R.layout.activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        AppLifecyclesImpl.isLoginOut = false
        initBottomNavigation()
        // The tabs are built at once with the menus saved last time; a first start waits for the
        // answer of requestAPPMineMenusOpenStatus (onGetAppMenu).
        savedAppMenu()?.let { initTabs(it) }

        // The login screens are done with once the main screen is up.
        EventBus.getDefault().post(FinishThisActivity())
        // A link another app opened us with, posted sticky while this screen did not exist yet.
        EventBus.getDefault().registerSticky(this)

        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, true)
        initCallKit()

        mPresenter?.apply {
            requestAPPMineMenusOpenStatus()
            requestOpenAPPRecord()
            requestAppIMSensitive()
            requestCoinAddressBlack()
            requestOtcIMPhraseList()
            requestOtcInstructionList()
            requestPayPasswordExist()
            requestAPPNotification()
        }
    }

    private fun initBottomNavigation() {
        val bnv = findViewById<BottomNavigationViewEx>(R.id.bnv)
        val menu = bnv.menu
        menu.add(Menu.NONE, TAB_WALLET, TAB_WALLET, "钱包").setIcon(R.mipmap.icon_24_wallet)
        menu.add(Menu.NONE, TAB_TRADING, TAB_TRADING, "交易").setIcon(R.drawable.skin_home_wallet_sell)
        menu.add(Menu.NONE, TAB_MESSAGE, TAB_MESSAGE, "消息").setIcon(R.drawable.vector_drawable_trade_order_message)
        menu.add(Menu.NONE, TAB_MINE, TAB_MINE, "我的").setIcon(R.drawable.skin_mine_order)
        bnv.enableShiftingMode(false)
        bnv.enableItemShiftingMode(false)
        bnv.setupWithViewPager(findViewById<NoScrollViewPager>(R.id.vpContent), false)
    }

    /**
     * The four pages. The trading page is the merchant's or the user's by the identity saved at
     * login (SP_IS_MERCHANT), and both read the open menus when their views are made.
     */
    private fun initTabs(appMenuList: ArrayList<Int>) {
        if (mFragments.isNotEmpty()) return
        val isMerchant = SPUtils.getInstance().getBoolean("SP_IS_MERCHANT", false)
        mFragments.add(HomeWalletFragment.newInstance())
        mFragments.add(
            if (isMerchant) TradingMerchantRootFragment.newInstance(appMenuList)
            else TradingUserRootFragment.newInstance(appMenuList)
        )
        mFragments.add(MessageMainFragment.newInstance())
        mFragments.add(MineFragment.newInstance())
        val vpContent = findViewById<NoScrollViewPager>(R.id.vpContent)
        vpContent.offscreenPageLimit = mFragments.size - 1
        vpContent.adapter = HomeViewPagerAdapter(supportFragmentManager, mFragments)
    }

    private fun savedAppMenu(): ArrayList<Int>? {
        val json = SPUtils.getInstance().getString("SP_APP_MENU", null) ?: return null
        return try {
            Gson().fromJson<ArrayList<Int>>(json, object : TypeToken<ArrayList<Int>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    override fun onGetAppMenu(list: ArrayList<Int>) {
        initTabs(list)
    }

    /**
     * The current announcement (a newer one than the user asked not to see again fetches them
     * all), then all announcements, which are shown in the announcement dialog.
     */
    override fun onGetServerEntity(data: Any) {
        when (data) {
            is APPNotificationEntity -> {
                if (data.id != SPUtils.getInstance().getInt(SP_NOTIFICATION_NOT_HINT_ID, -1)) {
                    mPresenter?.requestAllAPPNotification()
                }
            }
            is ArrayList<*> -> {
                if (data === appNotificationEntityList && appNotificationEntityList.isNotEmpty()) {
                    showAppNotificationDialog()
                }
            }
        }
    }

    private fun showAppNotificationDialog() {
        notificationDialog?.dismiss()
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_app_notifition)
        dialog.setCanceledOnTouchOutside(false)

        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        val recycler = dialog.findViewById<RecyclerView>(R.id.scroll_recycle)
        val indicator = dialog.findViewById<LinearLayout>(R.id.ll_indictor)
        val notHint = dialog.findViewById<CheckBox>(R.id.tv_notify_not_hint)
        val total = appNotificationEntityList.size

        // One announcement per page, paged sideways.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler.layoutManager = layoutManager
        recycler.adapter = AppNotifyViewPageAdapter(appNotificationEntityList)
        PagerSnapHelper().attachToRecyclerView(recycler)

        indicator.removeAllViews()
        val dotSize = ConvertUtils.dp2px(6f)
        for (i in 0 until total) {
            val dot = View(this)
            val params = LinearLayout.LayoutParams(dotSize, dotSize)
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
            dot.layoutParams = params
            indicator.addView(dot)
        }
        indicator.visibility = if (total > 1) View.VISIBLE else View.GONE
        val showPage = { page: Int ->
            tvTitle.text = if (total > 1) "公告(${page + 1}/$total)" else "公告"
            for (i in 0 until indicator.childCount) {
                indicator.getChildAt(i).background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (i == page) ColorUtils.getColor(R.color.app_color_theme) else Color.LTGRAY)
                }
            }
        }
        showPage(0)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val page = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (page >= 0) showPage(page)
                }
            }
        })

        dialog.findViewById<TextView>(R.id.tv_notify_not_logo).setOnClickListener { notHint.toggle() }
        dialog.findViewById<ImageView>(R.id.iv_close_dialog_notification).setOnClickListener {
            // "Do not remind again" holds until a newer announcement comes.
            if (notHint.isChecked) {
                SPUtils.getInstance().put(
                    SP_NOTIFICATION_NOT_HINT_ID,
                    appNotificationEntityList.maxOf { it.id }
                )
            }
            dialog.dismiss()
        }
        notificationDialog = dialog
        dialog.show()
    }

    /**
     * The unread count of the "me" tab (orders waiting for the user), shown as a red badge on it.
     */
    fun actionMineUnread(count: Int) {
        val bnv = findViewById<BottomNavigationViewEx>(R.id.bnv)
        val menuView = bnv.getChildAt(0) as? ViewGroup ?: return
        val itemView = menuView.getChildAt(TAB_MINE) as? FrameLayout ?: return
        val badge = mineUnreadView ?: TextView(this).apply {
            setTextColor(Color.WHITE)
            textSize = 10f
            gravity = Gravity.CENTER
            val padding = ConvertUtils.dp2px(4f)
            setPadding(padding, 0, padding, 0)
            minWidth = ConvertUtils.dp2px(16f)
            background = GradientDrawable().apply {
                cornerRadius = ConvertUtils.dp2px(8f).toFloat()
                setColor(Color.RED)
            }
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(16f),
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            )
            params.leftMargin = ConvertUtils.dp2px(14f)
            params.topMargin = ConvertUtils.dp2px(2f)
            itemView.addView(this, params)
            mineUnreadView = this
        }
        badge.text = if (count > 99) "99+" else count.toString()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * The call kit for the logged-in account: 1:1 and group calls open their own screens, and the
     * RTC token comes from im/rtc/getToken.
     */
    private fun initCallKit() {
        val account = NimUIKit.getAccount() ?: SPUtils.getInstance().getString("SP_USER_NAME")
        if (account.isNullOrEmpty() || (CallKitUI.init && CallKitUI.options?.currentUserAccId == account)) {
            return
        }
        val tokenService = TokenService { uid, callback ->
            NIMRedPacketClient.getRetrofit().create(IMService::class.java)
                .getYXAuthToken(YXTokenBody(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == "200" && result.data != null) {
                        callback.onToken(result.data)
                    } else {
                        callback.onFailed(-1, result.msg ?: "")
                    }
                }, { e -> callback.onFailed(-1, e.message ?: "") })
        }
        CallKitUI.init(
            applicationContext,
            CallKitUIOptions(
                currentUserAccId = account,
                appKey = NERTC_APP_KEY,
                tokenService = tokenService,
                p2pCallActivity = VNP2PCallActivity::class.java,
                groupCallActivity = VNGroupCallActivity::class.java
            )
        )
    }

    @Subscriber
    private fun onSwitchHomeTab(event: SwitchHomeTab) {
        findViewById<BottomNavigationViewEx>(R.id.bnv).setCurrentItem(event.index)
    }

    /**
     * A payment opened by another app: its link names the amount, the user on that platform and
     * the order (amount, userId, orderId), which go to the pay-password check; a link with only an
     * order number (orderNo) is looked up like a scanned recharge code.
     */
    @Subscriber
    private fun onThirdAPPEvent(event: ThirdAPPEvent) {
        EventBus.getDefault().removeStickyEvent(ThirdAPPEvent::class.java)
        val url = event.url ?: return
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            return
        }
        if (uri.isOpaque) return
        val amount = uri.getQueryParameter("amount")
        val userId = uri.getQueryParameter("userId")
        val orderId = uri.getQueryParameter("orderId")
        val orderNo = uri.getQueryParameter("orderNo")
        if (!amount.isNullOrEmpty() && !userId.isNullOrEmpty() && !orderId.isNullOrEmpty()) {
            mPresenter?.requestPayPasswordExist(this, amount, userId, orderId)
        } else if (!orderNo.isNullOrEmpty()) {
            mPresenter?.requestThirdAppRechargeInfo(this, orderNo)
        }
    }

    /** A third-party recharge order read from a scanned code. */
    @Subscriber
    private fun onScanThirdRechargeCodeOrder(event: ScanThirdRechargeCodeOrder) {
        mPresenter?.requestThirdAppRechargeInfo(this, event.orderCode)
    }

    /**
     * The account logged in on another device: this one is logged out and sent back to the login
     * screen.
     */
    @Subscriber
    private fun onThirdPlaceLoginEvent(event: ThirdPlaceLoginEvent) {
        if (isLoggingOut) return
        isLoggingOut = true
        CommonUtil.showDarkToasty(this, "您的账号已在其他设备登录，请重新登录")
        SPUtils.getInstance().remove("SP_LOGIN_TOKEN")
        NIMClient.getService(AuthService::class.java).logout()
        if (CallKitUI.init) CallKitUI.destroy()
        AppLifecyclesImpl.isLoginOut = true
        ActivityUtils.finishAllActivities()
        ARouter.getInstance().build("/login/activity").navigation()
    }

    /** A quick order (or its payment) arrived: the voice prompt is played. */
    @Subscriber
    private fun onHaveQuickVoiceArrived(event: HaveQuickVoiceArrived) {
        if (event.isArrived) {
            Speaker.get().speak(applicationContext, Speaker.SpeakType.QUICK_ORDER_PLAY)
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(this, message)
    }

    override fun onDestroy() {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, false)
        notificationDialog?.dismiss()
        notificationDialog = null
        super.onDestroy()
    }

    companion object {
        const val TAB_WALLET = 0
        const val TAB_TRADING = 1
        const val TAB_MESSAGE = 2
        const val TAB_MINE = 3

        /** The newest announcement id the user asked not to be shown again. */
        private const val SP_NOTIFICATION_NOT_HINT_ID = "SP_NOTIFICATION_NOT_HINT_ID"

        private const val NERTC_APP_KEY = "YOUR_NERTC_APP_KEY"
    }
}
