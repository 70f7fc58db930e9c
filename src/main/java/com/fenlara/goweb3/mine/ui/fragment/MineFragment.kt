package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.base.utils.getAllLineUrl
import com.fenlara.goweb3.base.utils.getNativeUrl
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.utils.MyDataCleanManager
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget2
import com.fenlara.goweb3.club.ui.activity.ClubActivity
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.login.NetLineUrl
import com.fenlara.goweb3.mine.entity.MineServiceData
import com.fenlara.goweb3.mine.entity.ServiceType
import com.fenlara.goweb3.mine.entity.VersionResult
import com.fenlara.goweb3.mine.mvp.adapter.MoneyServiceAdapter
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.util.URLLatencyChecker
import com.game.pwy.di.component.DaggerMineComponent
import com.google.gson.reflect.TypeToken
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.ChangeSkinSuccess
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.misc.DirCacheFileType
import com.netease.nimlib.sdk.misc.MiscService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MineFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    private var rxPermission: RxPermissions? = null
    private var mLoginResult: LoginResult? = null

    private var moneyServiceAdapter: MoneyServiceAdapter? = null
    private val moneyService: ArrayList<MineServiceData> = ArrayList()
    private lateinit var netLineAdapter: NetLineAdapter
    private lateinit var inviteMoney: String
    private var userIdentity: Int = 0
    lateinit var loadDialog: QMUITipDialog

    private val messageObserver =
        Observer<List<RecentContact>> { _ -> refreshUnread() }

    private var netLineList: ArrayList<NetLineUrl> = ArrayList()

    private var refreshView: ImageView? = null
    private var functionList = ArrayList<Int>()
    private var isLoadData: Boolean = false
    private var menuType = 0


    private lateinit var latencyChecker: URLLatencyChecker

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    /**
     * 填充缓存数据
     */
    private fun paddingCacheData() {
        try {
            SPUtils.getInstance().getString("SP_LOGIN_MODEL", null)?.apply {
                onGetServerEntity(
                    GsonUtils.fromJson(this, LoginResult::class.java)
                )
            }
            SPUtils.getInstance().getString("SP_APP_MENU", null)?.apply {
                onGetServerEntity(
                    GsonUtils.fromJson<ArrayList<Int>>(this, object : TypeToken<ArrayList<Int>>() {}.type)
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadDialog = showGifLoadingDialog(requireContext())
        requireView().findViewById<NestedScrollView>(R.id.scroll_view).apply {
            BarUtils.addMarginTopEqualStatusBarHeight(this)
        }
        menuType = SPUtils.getInstance().getInt("SP_MENU_TYPE", 0)
        rxPermission = RxPermissions(this)
        moneyServiceAdapter = MoneyServiceAdapter(moneyService)
        requireView().findViewById<RecyclerView>(R.id.rvMoneyService)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        moneyServiceAdapter?.bindToRecyclerView(
            requireView().findViewById(R.id.rvMoneyService)
        )

        latencyChecker = URLLatencyChecker()

        (requireView().findViewById<TextView>(R.id.tv_mine_version)).setText(
            StringUtils.getString(R.string.version) + String.format(
                getString(R.string.version_format),
                AppUtils.getAppVersionName()
            )
        )

        paddingCacheData()
        mPresenter?.requestUserInfo()

        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRelativeLayout>(R.id.qrl_top)) {
            ARouter.getInstance().build("/mine/activity")
                .withString(
                    "EXTRA_KEY_FRAGMENT",
                    "PERSON_INFO_FRAGMENT"
                ).navigation()
        }

        registerRecentContactListener(true)
        refreshUnread()

        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRelativeLayout>(R.id.qrl_logout)) {
            val dialog = DialogPlus.newDialog(requireContext()).apply {
                setExpanded(false)
                setGravity(Gravity.BOTTOM)
                setContentBackgroundResource(R.color.transparent)
                setContentHolder(ViewHolder(R.layout.dialog_clear_group_history_message))
            }.create()

            val view: View = dialog.holderView
            view.findViewById<TextView>(R.id.sureClear).let { logout ->
                logout.text = StringUtils.getString(R.string.setting_log_out)
                view.findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
                    dialog?.dismiss()
                }
                ClickUtils.applySingleDebouncing(logout) {
                    SPUtils.getInstance().remove("SP_LOGIN_TOKEN")
                    NIMClient.getService(AuthService::class.java).logout()
                    // 关闭 Activity 跳转至登录界面
                    ActivityUtils.finishAllActivities()
                    AppLifecyclesImpl.isLoginOut = true
                    ARouter.getInstance().build("/login/activity").navigation()
                }
            }
            dialog?.show()


        }

        val languageValue = SPUtils.getInstance().getString("SP_LANGUAGE", "zh")
        if (languageValue == "zh") {
            requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_language)
                .setRightStr(getString(R.string.chinese))
        } else if (languageValue == "en") {
            requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_language)
                .setRightStr("English")
        }

        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_account_and_security)) {
            ARouter.getInstance().build("/mine/activity")
                .withString(
                    "EXTRA_KEY_FRAGMENT",
                    "ACCOUNT_SECURITY_FRAGMENT"
                ).navigation()
        }

        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_secret_setting)) {
            ARouter.getInstance().build("/mine/activity")
                .withString(
                    "EXTRA_KEY_FRAGMENT",
                    "SECRET_SETTING_FRAGMENT"
                ).navigation()
        }

        netLineList.clear()
        SPUtils.getInstance().getString("BASE_URL")?.apply {
            getAllLineUrl().forEachIndexed { index, url ->
                if (url == this) {
                    val lineUrl = NetLineUrl("线路${index + 1}", "0", true, url)
                    netLineList.add(lineUrl)
                } else {
                    val lineUrl = NetLineUrl("线路${index + 1}", "0", false, url)
                    netLineList.add(lineUrl)
                }
            }
            val index = getAllLineUrl().indexOfFirst {
                it == this
            }

            requireView().findViewById<HorizontalMessageWidget2>(R.id.hrl_switch_url)
                .setRightStr("线路${index + 1}")
        }

        checkMultipleUrls()

        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_new_message_notify)) {
            ARouter.getInstance().build("/mine/activity")
                .withString(
                    "EXTRA_KEY_FRAGMENT",
                    "NEW_MESSAGE_NOTIFY_FRAGMENT"
                ).navigation()
        }

        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_language)) {
            ARouter.getInstance().build("/mine/activity")
                .withString(
                    "EXTRA_KEY_FRAGMENT",
                    "CHANGE_LANGUAGE_FRAGMENT"
                ).navigation()

        }

        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.hrl_switch_url)) {
            showNetLineDialog()
        }

        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRelativeLayout>(R.id.hrl_switch_theme)) {
            if (SPUtils.getInstance().getInt("CURRENT_SKIN", 2) == 1) {
                QDSkinManager.changeSkin(2, requireActivity())
                requireView().findViewById<TextView>(R.id.tv_night)
                    .setBackground(ResourceUtils.getDrawable(R.drawable.shape_blue_13dp_radius))
                requireView().findViewById<TextView>(R.id.tv_night)
                    .setTextColor(ColorUtils.getColor(R.color.white_color))
                requireView().findViewById<TextView>(R.id.tv_day)
                    .setBackground(null)
                requireView().findViewById<TextView>(R.id.tv_day)
                    .setTextColor(ColorUtils.getColor(R.color.white_color))
            } else {
                QDSkinManager.changeSkin(1, requireActivity())
                requireView().findViewById<TextView>(R.id.tv_day)
                    .setBackground(ResourceUtils.getDrawable(R.drawable.shape_blue_13dp_radius))
                requireView().findViewById<TextView>(R.id.tv_day)
                    .setTextColor(ColorUtils.getColor(R.color.white_color))
                requireView().findViewById<TextView>(R.id.tv_night)
                    .setBackground(null)
                requireView().findViewById<TextView>(R.id.tv_night)
                    .setTextColor(ColorUtils.getColor(R.color.common_text_dark_color))
            }
        }

        requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_clear_cache)
            .setRightStr(MyDataCleanManager.getTotalCacheSize(context))

        requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_privacy_policy).setRightStr(
            StringUtils.format(getString(R.string.version_format, AppUtils.getAppVersionName()))
        )

        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_clear_cache)) {
            MyDataCleanManager.clearAllCache(context)
            requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_clear_cache)
                .setRightStr(MyDataCleanManager.getTotalCacheSize(context))
            val list: ArrayList<DirCacheFileType> = ArrayList()
            list.add(DirCacheFileType.THUMB)
            list.add(DirCacheFileType.IMAGE)
            list.add(DirCacheFileType.AUDIO)
            NIMClient.getService(MiscService::class.java)
                .clearDirCache(list, 0, 0)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_clear_cache)
                            .setRightStr(MyDataCleanManager.getTotalCacheSize(context))
                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {
                    }
                })

        }

        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_clear_all_unread)) {
            NIMClient.getService(SystemMessageService::class.java)
                .resetSystemMessageUnreadCount()
            NIMClient.getService(MsgService::class.java)
                .clearAllUnreadCount()
            showMessage("消息已清除")
        }

        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_upload_logs)) {
            showLoading()
            NIMClient.getService(MiscService::class.java)
                .zipLogs()
                .setCallback(object : RequestCallback<String> {
                    override fun onSuccess(param: String?) {
                        ImLogUploadCallback(this@MineFragment).onSuccess(param)
                    }

                    override fun onFailed(code: Int) {
                        hideLoading()
                    }

                    override fun onException(exception: Throwable?) {
                        hideLoading()
                    }
                })
        }
        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_help_center)) {
            ARouter.getInstance().build("/mine/activity")
                .withString(
                    "EXTRA_KEY_FRAGMENT",
                    "APP_HELPER_CENTER"
                ).navigation()
        }

        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_suggestion)) {
            ARouter.getInstance().build("/mine/activity")
                .withString(
                    "EXTRA_KEY_FRAGMENT",
                    "APP_SUGGESTION_FRAGMENT"
                ).navigation()
        }

        ClickUtils.applySingleDebouncing(requireView().findViewById<HorizontalMessageWidget2>(R.id.htv_privacy_policy)) {
            mPresenter?.requestVersionUpdate()
        }
    }

    /**
     * 统计订单群的未读数,群主的计入商家订单,其余计入我的订单
     */
    private fun refreshUnread() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, recents: List<RecentContact>?, exception: Throwable?) {
                    if (recents != null) {
                        var unreadCount = 0
                        var merchantUnreadCount = 0
                        for (contact in recents) {
                            if (contact?.sessionType != SessionTypeEnum.P2P) {
                                val teamService = NIMClient.getService(TeamService::class.java)
                                if (teamService.queryTeamBlock(contact?.contactId) != null) {
                                    if (!CommonUtil.isNotOrderTeam(contact!!.contactId)) {
                                        if (CommonUtil.getOrderLeaderId(contact.contactId) == NimUIKit.getAccount()) {
                                            merchantUnreadCount += contact.unreadCount
                                            continue
                                        }
                                        unreadCount += contact.unreadCount
                                    }
                                }
                            }
                        }
                        actionUnreadCount(true, unreadCount, merchantUnreadCount)
                    }
                }
            })
    }

    fun refreshUserRole(identity: Int) {
        if (this.userIdentity != identity) {
            this.userIdentity = identity
            addMoreServiceAfterHttp()
        }
    }

    /**
     * 加载第二次请求后数据
     */
    private fun addMoreServiceAfterHttp() {
        val buyOrderTotal =
            moneyService.firstOrNull { it.serviceType == ServiceType.MERCHANT_ORDER }?.unreadCount
                ?: 0
        val sellOrderTotal =
            moneyService.firstOrNull { it.serviceType == ServiceType.MINE_ORDER }?.unreadCount ?: 0
        moneyService.clear()
        if (!functionList.contains(15) && SPUtils.getInstance()
                .getBoolean("SP_COMMISSION_VISIBLE", true)
        ) {
            //我的佣金
            mLoginResult?.apply {
                moneyService.add(
                    0,
                    MineServiceData(
                        serviceType = ServiceType.MINE_COMMISSION,
                        resId = R.attr.icon_mine_commission,
                        titleResId = R.string.string_mine_commission_title,
                        unreadCount = 0,
                        commissionAmount = transformPriceByDecimalFormat(
                            mLoginResult!!.inviterMoney
                        )
                    )
                )
            }
        }
        if (mLoginResult?.otcLeader == 1) {
            if (moneyService.firstOrNull { it.serviceType == ServiceType.MINE_TEAM } == null) {
                //团队管理
                moneyService.add(
                    MineServiceData(
                        serviceType = ServiceType.MINE_TEAM,
                        resId = R.attr.icon_mine_team,
                        titleResId = R.string.mine_team,
                        unreadCount = 0
                    )
                )
            }
        }

        if (!functionList.contains(23)) {
            //场外交易团队
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.EXCHANGE_TEAM,
                    resId = R.attr.icon_mine_exchange_team,
                    titleResId = R.string.mine_team_exchange,
                    unreadCount = 0
                )
            )
        }

        if (!functionList.contains(1)) {
            //救济金充值
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.CLUB_RECHARGE,
                    resId = R.attr.icon_mine_club_recharge,
                    titleResId = R.string.tab_club_recharge,
                    unreadCount = 0
                )
            )
        }
        if (!functionList.contains(17)) {
            //彩金充值
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.LOTTERY_RECHARGE,
                    resId = R.attr.icon_mine_lottery,
                    titleResId = R.string.tab_lottery_recharge,
                    unreadCount = 0
                )
            )
        }


        if (!functionList.contains(22)) {
            //Vip
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.VIP_CENTER,
                    resId = R.attr.ic_mine_vip,
                    titleResId = R.string.club_center_vip,
                    unreadCount = 0
                )
            )
        }

        if (!functionList.contains(8)) {
            //我的购买
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.MINE_ORDER,
                    resId = R.attr.icon_skin_mine_order,
                    titleResId = R.string.string_mine_order_buy,
                    unreadCount = sellOrderTotal
                )
            )
        }
        if (!functionList.contains(9)) {
            //我的出售
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.MERCHANT_ORDER,
                    resId = R.attr.icon_skin_merchant_order,
                    titleResId = R.string.string_mine_sell_order,
                    unreadCount = buyOrderTotal
                )
            )
        }
        if (!functionList.contains(10)) {
            //我的帖子
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.PUBLISH,
                    resId = R.attr.icon_skin_post_dynamic,
                    titleResId = R.string.mine_publish,
                    unreadCount = 0
                )
            )
        }

        if (mLoginResult?.identityType == 1) {
            //商家福利
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.MERCHANT_WELFARE,
                    resId = R.attr.icon_merchant_welfare,
                    titleResId = R.string.merchant_welfare,
                    unreadCount = 0
                )
            )
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.QUICK_TRADE,
                    resId = R.attr.ic_mine_quick_trade,
                    titleResId = R.string.quick_trade_order,
                    unreadCount = 0
                )
            )
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.FINANCIAL_SERVICE,
                    resId = R.attr.ic_mine_financial_service,
                    titleResId = R.string.quick_financial_service,
                    unreadCount = 0
                )
            )

        }
        if (!functionList.contains(7)) {
            //我的俱乐部
            moneyService.add(
                MineServiceData(
                    serviceType = ServiceType.CLUB,
                    resId = R.attr.icon_skin_mine_club,
                    titleResId = R.string.tab_club,
                    unreadCount = 0
                )
            )
        }

        if (!functionList.contains(12)) {
            //申请庄家
            if (mLoginResult?.identityType == 0) {
                moneyService.add(
                    MineServiceData(
                        serviceType = ServiceType.APPLY_CLUB_MERCHANT,
                        resId = R.attr.icon_apply_merchant_service,
                        titleResId = R.string.string_apply_merchant,
                        unreadCount = 0
                    )
                )
            }

        }


        if (!functionList.contains(6)) {
            //联系我们
            moneyService.add(
                MineServiceData(
                    ServiceType.CALL_US,
                    resId = R.attr.icon_skin_mine_online_service,
                    titleResId = R.string.icon_call_we,
                    unreadCount = 0
                )
            )
        }





        moneyServiceAdapter?.setNewData(moneyService)
        moneyServiceAdapter?.setOnItemClickListener { _, view, position ->
            view!!.determineTriggerSingleClick {
                when (moneyService[position].serviceType) {
                    ServiceType.MINE_COMMISSION -> {
                        if (::inviteMoney.isInitialized) {
                            ARouter.getInstance()
                                .build("/mine/activity")
                                .withString(
                                    "EXTRA_KEY_FRAGMENT",
                                    "PERSON_COMMISSION"
                                )
                                .withString("PERSON_POINT_WALLET_AMOUNT", inviteMoney)
                                .navigation()
                        }

                    }

                    ServiceType.LOTTERY_RECHARGE -> {
                        ARouter.getInstance()
                            .build("/mine/activity")
                            .withString("EXTRA_KEY_FRAGMENT", "LOTTERY_RECHARGE")
                            .navigation()
                    }

                    ServiceType.VIP_CENTER -> {
                        ARouter.getInstance()
                            .build("/vip/container")
                            .withString(
                                "EXTRA_KEY_FRAGMENT",
                                "FRAGMENT_KEY_VIP_CENTER"
                            )
                            .navigation()
                    }

                    ServiceType.APPLY_CLUB_MERCHANT -> {
                        Intent(mContext, ClubActivity::class.java).run {
                            putExtra(
                                "EXTRA_KEY_FRAGMENT",
                                "FRAGMENT_APPLY_FOR_MERCHANT"
                            )
                            startActivity(this)
                        }
                    }

                    ServiceType.MERCHANT_WELFARE -> {
                        Intent(mContext, ClubActivity::class.java).run {
                            putExtra(
                                "EXTRA_KEY_FRAGMENT",
                                "FRAGMENT_MERCHANT_WELFARE"
                            )
                            startActivity(this)
                        }
                    }

                    ServiceType.QUICK_TRADE -> {
                        ARouter.getInstance()
                            .build("/order/quick/trade")
                            .withString(
                                "EXTRA_KEY_FRAGMENT",
                                "FRAGMENT_KEY_ORDER_FATHER"
                            )
                            .withInt(
                                "SHOW_INDEX", 0
                            )
                            .navigation()
                    }

                    ServiceType.ROTARY_TABLE -> { //幸运大转盘
                        ARouter.getInstance()
                            .build("/code/god/activity")
                            .withString(
                                "EXTRA_KEY_FRAGMENT",
                                "ROTARY_TABLE"
                            )
                            .navigation()
                    }

                    ServiceType.FINANCIAL_SERVICE -> {
                        ARouter.getInstance()
                            .build("/mine/activity")
                            .withString(
                                "EXTRA_KEY_FRAGMENT",
                                "MINE_FINANCIAL_SERVICE"
                            )
                            .navigation()
                    }

                    ServiceType.CLUB_RECHARGE -> {
                        mPresenter?.requestPayPasswordExist()
                    }

                    ServiceType.MINE_TEAM -> {
                        ARouter.getInstance()
                            .build("/mine/activity")
                            .withString("EXTRA_KEY_FRAGMENT", "MINE_TEAM")
                            .navigation()
                    }

                    ServiceType.EXCHANGE_TEAM -> {
                        ARouter.getInstance()
                            .build("/mine/activity")
                            .withString("EXTRA_KEY_FRAGMENT", "EXCHANGE_TEAM")
                            .navigation()
                    }

                    ServiceType.CALL_US -> {
                        mPresenter?.requestMineOnlineServer()
                    }

                    ServiceType.CLUB -> {
                        ARouter.getInstance().build("/mine/activity")
                            .withString(
                                "EXTRA_KEY_FRAGMENT",
                                "CLUB_HOME_KEY"
                            ).navigation()
                    }

                    ServiceType.MINE_ORDER -> {
                        ARouter.getInstance().build("/mine/activity")
                            .withString(
                                "EXTRA_KEY_FRAGMENT",
                                "PERSON_MINE_ORDER"
                            ).navigation()
                    }

                    ServiceType.MERCHANT_ORDER -> {
                        ARouter.getInstance().build("/mine/activity")
                            .withString(
                                "EXTRA_KEY_FRAGMENT",
                                "PERSON_MERICHANT_ORDER"
                            ).navigation()
                    }
                    ServiceType.PUBLISH -> {
                        ARouter.getInstance()
                            .build("/mine/activity")
                            .withString("EXTRA_KEY_FRAGMENT", "PERSON_MINE_PUBLISH")
                            .navigation()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun actionUnreadCount(
        isMerchant: Boolean,
        unreadCount: Int = 0,
        merchantUnreadCount: Int = 0
    ) {
        if (isAdded) {
            val index1 =
                moneyService.indexOfFirst { it.serviceType == ServiceType.MINE_ORDER }
            if (index1 >= 0) {
                moneyService[index1].unreadCount = unreadCount
            }
            if (isMerchant) {
                val index =
                    moneyService.indexOfFirst { it.serviceType == ServiceType.MERCHANT_ORDER }
                if (index >= 0) {
                    moneyService[index].unreadCount = merchantUnreadCount
                }
            }
            (requireActivity() as MainActivity).actionMineUnread(merchantUnreadCount + unreadCount)
            moneyServiceAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * 皮肤更换成功事件
     */
    @Subscriber
    fun onChangeSkinSuccess(event: ChangeSkinSuccess) {
        //更换默认头像
        val holder = if (QDSkinManager.getCurrentSkin() == 1) {
            R.drawable.nim_avatar_default
        } else {
            R.drawable.nim_avatar_default_dark
        }
        if (QDSkinManager.getCurrentSkin() == 1) {
            BarUtils.setStatusBarColor(
                requireActivity(),
                ContextCompat.getColor(requireContext(), R.color.transparent)
            )
        } else {
            BarUtils.setStatusBarColor(
                requireActivity(),
                ContextCompat.getColor(requireContext(), R.color.qmui_config_color_gray_2)
            )
        }

        if (mLoginResult?.idCardSta == 0) {
            requireView().findViewById<ImageView>(R.id.iv_mine_really_status).isEnabled = true
            requireView().findViewById<ImageView>(R.id.iv_mine_really_status)
                .setBackground(ResourceUtils.getDrawable(R.drawable.vector_drawable_no_really_name))
        } else {
            requireView().findViewById<ImageView>(R.id.iv_mine_really_status).isEnabled = false
            requireView().findViewById<ImageView>(R.id.iv_mine_really_status)
                .setBackground(ResourceUtils.getDrawable(R.drawable.vector_drawable_has_really_name))
        }

        Glide.with(this)
            .load(mLoginResult?.avatar)
            .placeholder(holder)
            .error(holder)
            .centerCrop()
            .into(requireView().findViewById<QMUIRadiusImageView>(R.id.qriv_mine_avatar))

    }

    override fun onSupportVisible() {
        val baseUrl = SPUtils.getInstance().getString("BASE_URL")
        val index = getAllLineUrl().indexOfFirst {
            it == baseUrl
        }
        requireView().findViewById<HorizontalMessageWidget2>(R.id.hrl_switch_url)?.apply {
            setRightStr("线路${index + 1}")
        }
        refreshUnread()
        if (SPUtils.getInstance().getInt("CURRENT_SKIN", 2) == 1) {
            requireView().findViewById<TextView>(R.id.tv_day)
                .setBackground(ResourceUtils.getDrawable(R.drawable.shape_blue_13dp_radius))
            requireView().findViewById<TextView>(R.id.tv_day)
                .setTextColor(ColorUtils.getColor(R.color.white_color))
            requireView().findViewById<TextView>(R.id.tv_night)
                .setBackground(null)
            requireView().findViewById<TextView>(R.id.tv_night)
                .setTextColor(ColorUtils.getColor(R.color.common_text_dark_color))
        } else {
            requireView().findViewById<TextView>(R.id.tv_night)
                .setBackground(ResourceUtils.getDrawable(R.drawable.shape_blue_13dp_radius))
            requireView().findViewById<TextView>(R.id.tv_night)
                .setTextColor(ColorUtils.getColor(R.color.white_color))
            requireView().findViewById<TextView>(R.id.tv_day)
                .setBackground(null)
            requireView().findViewById<TextView>(R.id.tv_day)
                .setTextColor(ColorUtils.getColor(R.color.white_color))
        }
    }

    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestUserInfo()
    }


    private fun registerRecentContactListener(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(messageObserver, register)
    }

    override fun onGetServerEntity(userInfo: Any) {
        when (userInfo) {
            is LoginResult -> {
                mLoginResult = userInfo
                SPUtils.getInstance().put("SP_FRIEND_STATUS", userInfo.friendSta)
                SPUtils.getInstance().put("SP_TEAM_STATUS", userInfo.teamSta)
                SPUtils.getInstance().put("SP_INVITE_CODE", userInfo.inviteCode)
                SPUtils.getInstance().put("SP_MENU_TYPE", userInfo.menuType)

                requireView().findViewById<TextView>(R.id.tv_mine_nick_name).setText(userInfo.nickName)
                requireView().findViewById<TextView>(R.id.tv_mine_user_id).setText("ID:${userInfo.userName}")

                if (mLoginResult?.idCardSta == 0) {
                    requireView().findViewById<ImageView>(R.id.iv_mine_really_status).isEnabled = true
                    requireView().findViewById<ImageView>(R.id.iv_mine_really_status).setBackground(
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_no_really_name)
                    )
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_mine_really_status).isEnabled = false
                    requireView().findViewById<ImageView>(R.id.iv_mine_really_status).setBackground(
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_has_really_name)
                    )
                }

                ClickUtils.applyPressedViewAlpha(requireView().findViewById<ImageView>(R.id.iv_mine_really_status), 0.7f)
                ClickUtils.applySingleDebouncing(requireView().findViewById<ImageView>(R.id.iv_mine_really_status)) {
                        //跳转界面
                    ARouter.getInstance().build("/mine/activity")
                        .withString("EXTRA_KEY_FRAGMENT", "REALLY_NAME_LINE").navigation()
                }

                inviteMoney = transformPriceByDecimalFormat(userInfo.inviterMoney)
                moneyService.firstOrNull { it.serviceType == ServiceType.MINE_COMMISSION }?.apply {
                    commissionAmount = inviteMoney
                    moneyServiceAdapter?.notifyDataSetChanged()
                }
                val holder = if (QDSkinManager.getCurrentSkin() == 1) {
                    R.drawable.nim_avatar_default
                } else {
                    R.drawable.nim_avatar_default_dark
                }
                Glide.with(this)
                    .load(userInfo.avatar)
                    .placeholder(holder)
                    .error(holder)
                    .centerCrop()
                    .into(requireView().findViewById<QMUIRadiusImageView>(R.id.qriv_mine_avatar))

                requireView().findViewById<TextView>(R.id.tv_mine_user_id).setOnClickListener {
                    ClipboardUtils.copyText(userInfo.userName)
                    showMessage(getString(R.string.string_user_id_copy_done))
                }
                //判断身份
                SPUtils.getInstance().put(
                    "SP_IS_MERCHANT",
                    userInfo.identityType == 1
                )
                SPUtils.getInstance().put("SP_IDENTITY_TYPE", userInfo.identityType)

                //添加更多服务项后续请求
                addMoreServiceAfterHttp()

                requireView().findViewById<LinearLayout>(R.id.ll_version).visibility = View.VISIBLE

                if (!isLoadData) {
                    mPresenter?.requestAPPMineMenusOpenStatus()
                }

            }

            is Boolean -> {
                if (userInfo) {
                    Intent(mContext, ClubActivity::class.java).run {
                        putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_INVEST")
                        startActivity(this)
                    }
                } else {
                    if (checkTradingPassword(mContext, requireView().findViewById<TextView>(R.id.tvInvest))) {
                        Intent(mContext, ClubActivity::class.java).run {
                            putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_INVEST")
                            startActivity(this)
                        }
                    }
                }
            }

            is String -> {
                NimUIKit.startP2PSession(requireContext(), userInfo)
            }

            is List<*> -> {
                //需要刷新我的相关界面
                refreshUnread()
                isLoadData = true

                //添加我需要再次刷新
                functionList = ArrayList()
                functionList = userInfo as ArrayList<Int>
                //显示我的列表
                addMoreServiceAfterHttp()
            }

            is VersionResult -> {
                if (userInfo.versionStatus.value == 2 || userInfo.versionStatus.value == 1) {
                    showUpdateVersionDialog(userInfo)
                } else {
                    showMessage(getString(R.string.version_not_have_update))
                }
            }
        }
    }

    private fun showUpdateVersionDialog(result: VersionResult) {
        val dialog = DialogPlus.newDialog(mContext)
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.transparent)
            .setPadding(
                ConvertUtils.dp2px(0.0f), ConvertUtils.dp2px(0.0f),
                ConvertUtils.dp2px(0.0f), ConvertUtils.dp2px(30.0f)
            )
            .setContentHolder(ViewHolder(R.layout.dialog_version_update))
            .create()
        dialog.show()
        val view: View = dialog.holderView
        val closeIv = view.findViewById<ImageView>(R.id.iv_update_close)
        val cancelBtn = view.findViewById<QMUIRoundButton>(R.id.btn_cancel)
        val confirmBtn = view.findViewById<QMUIRoundButton>(R.id.btn_confirm)
        if (result.versionStatus.value == 1) {
            cancelBtn.visibility = View.GONE
        } else {
            cancelBtn.visibility = View.VISIBLE
        }
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        closeIv.setOnClickListener {
            dialog.dismiss()
        }
        confirmBtn.setOnClickListener {
            dialog.dismiss()
            if (!StringUtils.isEmpty(result.versionUrl) && RegexUtils.isURL(result.versionUrl)) {
                val uri = Uri.parse(result.versionUrl)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

    }

    override fun onUpdateAppNetUrl(list: java.util.ArrayList<String>) {
        getNativeUrl().clear()
        getNativeUrl().addAll(list)

        this.netLineList.clear()
        SPUtils.getInstance().getString("BASE_URL")?.apply {
            getAllLineUrl().forEachIndexed { index, url ->
                if (url == this) {
                    val lineUrl = NetLineUrl("线路${index + 1}", "0", true, url)
                    this@MineFragment.netLineList.add(lineUrl)
                } else {
                    val lineUrl = NetLineUrl("线路${index + 1}", "0", false, url)
                    this@MineFragment.netLineList.add(lineUrl)
                }
            }
            val index = getAllLineUrl().indexOfFirst {
                it == this
            }

            requireView().findViewById<HorizontalMessageWidget2>(R.id.hrl_switch_url)
                .setRightStr("线路${index + 1}")
        }
        netLineAdapter.notifyDataSetChanged()
        refreshView?.apply {
            clickRefresh(this)
        }
    }

    private fun showNetLineDialog() {
        var dialog = DialogPlus.newDialog(mContext)
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.drawable.shape_white_20)
            .setContentHolder(ViewHolder(R.layout.dialog_net_line_check))
            .create()
        dialog?.show()
        var dialogView = dialog.holderView as View
        var rcNetLine = dialogView.findViewById<RecyclerView>(R.id.rc_net_line)
        refreshView = dialogView.findViewById<ImageView>(R.id.iv_ping_refresh)
        var tvRefresh = dialogView.findViewById<TextView>(R.id.tv_iv_ping_refresh)
        rcNetLine?.layoutManager = LinearLayoutManager(context)
        netLineAdapter = NetLineAdapter(netLineList)
        netLineAdapter.bindToRecyclerView(rcNetLine)
        ClickUtils.applySingleDebouncing(tvRefresh) {
            mPresenter?.requestUpdateAppNetUrl(requireContext(),false)
        }
        netLineAdapter.setOnItemClickListener { _, _, position ->
            netLineList.forEachIndexed { index, netLineUrl ->
                if (index == position) {
                    netLineUrl.isCurrentCheck = true
                    RetrofitUrlManager.getInstance().putDomain("baseUrl", netLineUrl.url)
                    SPUtils.getInstance().put("BASE_URL", netLineUrl.url)

                    val lineIndex = getAllLineUrl().indexOfFirst {
                        it == netLineUrl.url
                    }

                    requireView().findViewById<HorizontalMessageWidget2>(R.id.hrl_switch_url)
                        .setRightStr("线路${lineIndex + 1}")

                } else {
                    netLineUrl.isCurrentCheck = false
                }
            }
            netLineAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }

    }

    private fun clickRefresh(refreshView: ImageView) {
        netLineList.forEach {
            val msString = StringUtils.getString(R.string.net_checking)
            it.msString = msString
        }
        netLineAdapter.notifyDataSetChanged()

        val animation = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5F,
            Animation.RELATIVE_TO_SELF,
            0.5F
        )
        refreshView.setAnimation(animation)
        animation.duration = 1000
        refreshView.startAnimation(animation)

        checkMultipleUrls(isAdapter = true)
    }


    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun showLoadEmpty() {
        showMessage(getString(R.string.version_not_have_update))
    }

    private fun checkMultipleUrls(isAdapter: Boolean = false) {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                val urlList = netLineList.map {
                    it.url
                }
                val results: Map<String, URLLatencyChecker.LatencyResult> =
                    latencyChecker.measureBatchLatencySync(urlList)
                ThreadUtils.runOnUiThread {
                    results.forEach { (url, result) ->
                        if (result.isSuccess) {
                            netLineList.firstOrNull { it.url == url }?.apply {
                                msString = "${result.totalLatency}"
                            }
                        } else {
                            netLineList.firstOrNull { it.url == url }?.apply {
                                msString = "-1"
                            }
                        }

                    }
                    if (isAdapter) {
                        netLineAdapter.notifyDataSetChanged()
                    }
                }
                return true
            }

            override fun onSuccess(result: Boolean?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        registerRecentContactListener(false)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                latencyChecker.shutdown()
                return true
            }

            override fun onSuccess(result: Boolean?) {
            }
        })
    }

    class NetLineAdapter(listData: java.util.ArrayList<NetLineUrl>) :
        BaseQuickAdapter<NetLineUrl, BaseViewHolder>(R.layout.recycle_item_net_line, listData) {

        override fun convert(helper: BaseViewHolder, item: NetLineUrl) {
            if (item.isCurrentCheck) {
                helper.setBackgroundRes(
                    R.id.iv_choose_net,
                    R.drawable.vector_drawable_net_line_check
                )
            } else {
                helper.setBackgroundRes(
                    R.id.iv_choose_net,
                    R.drawable.vector_drawable_net_line_uncheck
                )
            }
            if (item.msString == StringUtils.getString(R.string.net_checking)) {
                helper.setTextColor(
                    R.id.tv_line_name_ms,
                    ColorUtils.getColor(R.color.common_text_slight_color)
                )
                helper.setText(R.id.tv_line_name_ms, StringUtils.getString(R.string.net_checking))
            } else {
                if (item.msString.toDouble() > 200) {
                    helper.setTextColor(
                        R.id.tv_line_name_ms,
                        Color.parseColor("#FFBF00")
                    )
                    helper.setText(R.id.tv_line_name_ms, "${item.msString}ms")
                }
                if (item.msString.toDouble() > 0 && item.msString.toDouble() <= 200) {
                    helper.setTextColor(
                        R.id.tv_line_name_ms,
                        Color.parseColor("#2CB010")
                    )
                    helper.setText(R.id.tv_line_name_ms, "${item.msString}ms")
                }
                if (item.msString.toInt() == -1 || item.msString.toInt() == 0) {
                    helper.setTextColor(
                        R.id.tv_line_name_ms,
                        Color.parseColor("#FF2828")
                    )
                    helper.setText(R.id.tv_line_name_ms, "失败")
                }
            }

            helper.setText(R.id.tv_line_name, item.nameNet)

        }

    }
}
