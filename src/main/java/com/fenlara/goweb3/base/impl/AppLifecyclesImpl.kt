/*
 * Starts up the app's shared libraries and its messaging SDK through the AppLifecycles hooks, and
 * turns messaging callbacks into event-bus posts. attachBaseContext keeps the base context in the
 * companion for static helpers; onCreate then sets up skin, pull-to-refresh, routing, toasts and
 * the messaging client in every process. The UI kit, message filters, custom view holders and the
 * invite-notification observer are set up only in the main process. After that come URL
 * management, image loading, language choice, crash reporting and screen-size scaling.
 * mApplication is assigned inside onCreate, and options() and getAppCacheDir read it, so it must
 * be set before the client init.
 */
package com.fenlara.goweb3.base.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.base.utils.ClickUtils
import com.fenlara.goweb3.base.utils.IMNotificationUtils
import com.fenlara.goweb3.base.utils.NineGridImageLoader
import com.fenlara.goweb3.home.mvp.data.InviteOtherUserJoinGroupSystemFatherMessage
import com.fenlara.goweb3.mine.entity.QuickTradeOrderCancelEvent
import com.fenlara.goweb3.ninegrid.NineGridView
import com.fenlara.goweb3.yxim.rp.viewholder.MsgViewHolderInviteBeMerchant
import com.fenlara.goweb3.yxim.rp.viewholder.MsgViewHolderOpenRedPacket
import com.fenlara.goweb3.yxim.rp.viewholder.MsgViewHolderRedPacket
import com.fenlara.goweb3.yxim.rp.viewholder.ReplyMessageCustomHolder
import com.fenlara.goweb3.yxim.widget.MsgViewHolderNeRtcCall
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennolin.mcas.base.delegate.AppLifecycles
import com.zennolin.mcas.utils.McaUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.UIKitOptions
import com.netease.nim.uikit.api.model.session.SessionEventListener
import com.netease.nim.uikit.business.attachment.CustomAttachParser
import com.netease.nim.uikit.business.attachment.InviteBeMerchantAttachment
import com.netease.nim.uikit.business.attachment.RedPacketAttachment
import com.netease.nim.uikit.business.attachment.RedPacketOpenedAttachment
import com.netease.nim.uikit.business.attachment.ReplyOtherMessageAttachment
import com.netease.nim.uikit.business.session.module.list.CustomIMFilter
import com.netease.nim.uikit.business.session.module.list.HaveQuickVoiceArrived
import com.netease.nim.uikit.business.session.module.list.OnQuickTradeOrderCancelInterface
import com.netease.nim.uikit.business.session.module.list.RefreshHomeWalletData
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.AddAitEvent
import com.netease.nim.uikit.common.event.QuickTradeAutoReceiveOrderEvent
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.robot.model.RobotAttachment
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.util.NIMUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.bugly.crashreport.CrashReport
import es.dmoral.toasty.Toasty
import java.io.IOException
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.apache.commons.lang3.StringEscapeUtils
import org.greenrobot.eventbus.EventBus

/**
 * Is both the lifecycle delegate and the callback handed to CustomIMFilter, so the quick-trade and
 * wallet callbacks at the bottom run whenever that filter calls back.
 */
class AppLifecyclesImpl :AppLifecycles,OnQuickTradeOrderCancelInterface {

    /**
     * Set partway through onCreate; reading it earlier, for example from options() or
     * getAppCacheDir(), throws UninitializedPropertyAccessException.
     */
    private lateinit var  mApplication :Application


    /**
     * Fills the companion's sContext; getAndroidId fails with an uninitialized lateinit if it is
     * called before this hook has run.
     */
    override fun attachBaseContext(base: Context) {
      sContext = base
    }

    /**
     * The order of steps matters here: mApplication is assigned before NIMClient.init, because
     * options() reads it while building the SDK options.
     */
    override fun onCreate(application: Application) {
        val context: Context = application
        QDSkinManager.install(context)
        // Falls back to skin index 2 when no CURRENT_SKIN value has been saved.
        val skin: Int = SPUtils.getInstance().getInt("CURRENT_SKIN", 2)
        QDSkinManager.changeSkin(
            skin,
            null
        )

        // Registers global header and footer creators, so it has to run before any
        // SmartRefreshLayout is inflated.
        initSmartRefreshLayout();   //加载SmartRefreshLayout全局默认配置
        initTimber();
        mApplication = application;
        ARouter.init(application)   //初始化ARouter

        //多种类型toast
        Toasty.Config.getInstance()
            .allowQueue(true)
            .setTextSize(15)
            .setGravity(Gravity.CENTER, 0, 0)
            .supportDarkTheme(false)
            .apply();

        // getLoginInfo may return null, and in that case the client is started without login info.
        // It also sets the UI kit account as a side effect when both saved credentials exist.
        NIMClient.init(context, getLoginInfo(),options());
        // NIMClient.init above runs in every process, but UI kit setup, filters and observers only
        // make sense in the main process.
        if (NIMUtil.isMainProcess(context)) {
            // 注意：以下操作必须在主进程中进行
            // 1、UI相关初始化操作
            // 2、相关Service调用
            NimUIKit.init(context, buildUIKitOptions());

            // Turns on mix push and switches on status-bar notifications only after the service
            // answers with code 200.
            initIMNotification()
            registerMsgForwardFilter()
            registerMsgRevokeFilter()
            registerMsgIgnoreFilter()
            // The custom attachment parser must be registered before the view holders below, so
            // custom messages are turned into the attachment classes those holders are keyed on.
            NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
            NimUIKit.setSessionListener(getSessionListener())
            NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip::class.java)
            // Each registration links one attachment class to the view holder that draws it in the
            // message list.
            NimUIKit.registerMsgItemViewHolder(NetCallAttachment::class.java,
                MsgViewHolderNeRtcCall::class.java)
            NimUIKit.registerMsgItemViewHolder(RedPacketAttachment::class.java,
                MsgViewHolderRedPacket::class.java)
            NimUIKit.registerMsgItemViewHolder(RedPacketOpenedAttachment::class.java,
                MsgViewHolderOpenRedPacket::class.java)
            NimUIKit.registerMsgItemViewHolder(InviteBeMerchantAttachment::class.java,
                MsgViewHolderInviteBeMerchant::class.java)
            NimUIKit.registerMsgItemViewHolder(ReplyOtherMessageAttachment::class.java,
                ReplyMessageCustomHolder::class.java)

            // 收到邀请当前用户入群的系统通知时，保存到本地
            NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification({ notification: CustomNotification ->
                val set: MutableSet<String?> = HashSet<String?>()
                // Copies the saved set into a new HashSet so the set returned by preferences is
                // not changed in place before being written back.
                set.addAll(SPUtils.getInstance().getStringSet("INVITE_USER_SET", HashSet<String?>()))
                if (notification.content != null) {
                    try {
                        // Notification content is Java-escaped text, so it is unescaped before
                        // Gson parses it. Any parse failure falls into the empty catch, and the
                        // notification is then dropped without a trace.
                        val jsonData: String = StringEscapeUtils
                            .unescapeJava(notification.content)
                        val bean:InviteOtherUserJoinGroupSystemFatherMessage?  = Gson().fromJson<InviteOtherUserJoinGroupSystemFatherMessage>(
                            jsonData,
                            object :
                                    TypeToken<InviteOtherUserJoinGroupSystemFatherMessage?>() {}.type
                        );
                        if (bean!= null) {
                            // Only payloads with id 4 that list the current account in
                            // operateUserIds are kept. For example, an id 4 payload whose
                            // operateUserIds holds only other accounts is ignored.
                            if (bean.id == 4) {
                                if (bean.data.operateUserIds
                                        .contains(NimUIKit.getAccount())
                                ) {
                                    // The bean is stored again as JSON text. Because the container
                                    // is a set, an identical payload received twice is kept only
                                    // once.
                                    set.add(Gson().toJson(bean))
                                    SPUtils.getInstance()
                                        .put(
                                            "INVITE_USER_SET",
                                            set
                                        )
                                }
                            }
                        }

                    } catch (ignored: java.lang.Exception) {
                    }
                }
            }, true)
        }


        // Builds the URL manager around a plain OkHttpClient builder, with no custom interceptors
        // added here.
        RetrofitUrlManager.getInstance()
            .with(
                OkHttpClient.Builder()
            ) //这里可以放入包含有自己自定义初始化的OkHttpClient(拦截器,Https认证等等)
            .build()

        //图片加载
        NineGridView.setImageLoader(NineGridImageLoader())

        // The language is only replaced while the saved value is "zh", or nothing is saved, since
        // "zh" is the default. A user's earlier choice of another language is then left alone.
        val conf: Configuration = McaUtils.getResources(mApplication).getConfiguration()
        val sysLocale: Locale = conf.locale
        // Example: no saved value and system language "pt" gives "pt"; system language "de"
        // matches no case and gives "zh"; a saved "vi" skips the block entirely.
        if ("zh" == SPUtils.getInstance().getString("SP_LANGUAGE", "zh")) {
            SPUtils.getInstance()
                .put("SP_LANGUAGE", when(sysLocale.getLanguage()) {
                "zh" -> "zh"
                "en" -> "en"
                "vi" -> "vi"
                "en-rPH" -> "en-rPH"
                "ms" -> "ms"
                "pt" -> "pt"
                    else -> "zh"
            }
                )


        }
        // bugly初始化
        CrashReport.initCrashReport(mApplication, "YOUR_BUGLY_APP_ID", true)
        CrashReport.setUserSceneTag(mApplication, 501)

        // Scales layouts by screen height rather than width, uses the real device size, and
        // ignores the system font-scale setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true).setBaseOnWidth(false).setUseDeviceSize(true);
        // Adapts dp units only; sp text sizes are left unscaled.
        AutoSizeConfig.getInstance().getUnitsManager().setSupportDP(true).setSupportSP(false);

    }
    /**
     * UIKit初始化配置
     */
    private fun buildUIKitOptions(): UIKitOptions {
         // Read receipts sent from other clients are ignored, and the cache directory is the
         // storage root from getAppCacheDir with "/24token" added.
         var options:UIKitOptions = UIKitOptions()
        //忽略其他端已读回执消息
        options.shouldHandleReceipt = false
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = getAppCacheDir() + "/24token"
        return options
    }

    /**
     * 配置APP保存图片/语音/文件/log等数据的目录
     * 这里示例用SD卡的应用扩展存储目录
     */
    private fun getAppCacheDir(): String? {
        // Prefers the canonical path of the app's external cache dir. An IOException only prints a
        // stack trace and leaves the path null.
        var storageRootPath: String? = null
        try {
            // SD卡应用扩展存储区(APP卸载后，该目录下被清除，用户也可以在设置界面中手动清除)
            if (mApplication.externalCacheDir != null) {
                storageRootPath = mApplication.externalCacheDir!!.canonicalPath
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }


        // Fallback when no external cache dir is available: the external storage root plus the
        // package name, for example "/storage/emulated/0/" followed by the package name. This
        // makes the result non-empty in both branches.
        if (TextUtils.isEmpty(storageRootPath)) {
            // SD卡（未挂载SD卡或SD卡无效(正在使用，或卡成为碎片)，返回为null）
            storageRootPath =
                Environment.getExternalStorageDirectory().toString() + "/" + mApplication.packageName
        }
        return storageRootPath
    }
    /**
     * Handles avatar taps in the chat UI. Taps on the user's own messages, and taps that
     * ClickUtils flags as fast repeats, do nothing.
     */
    private fun getSessionListener(): SessionEventListener? {
        return object : SessionEventListener {
            override fun onAvatarClicked(context: Context?, message: IMMessage) {
                //表示自己头像响应事件，由于需求不同，既上层自己实现
                if (message.getFromAccount() != NimUIKit.getAccount() && !ClickUtils.isFastClick()) {
                    // In one-to-one chats the detail page opens only for friends, and never for
                    // the "system" account.
                    if (message.getSessionType() == SessionTypeEnum.P2P) {
                        val isMyFriend: Boolean = NIMClient.getService(FriendService::class.java)
                            .isMyFriend(message.getFromAccount())
                        if (isMyFriend) {
                            if (!"system".equals(message.getFromAccount())) {
                                ARouter.getInstance().build("/im/friend/detail")
                                    .withString("account", message.getFromAccount()).navigation();
                            }
                        }
                    } else if (message.getSessionType() == SessionTypeEnum.Team) {
                        // Looks up the viewer's own membership in the team, with a blocking query,
                        // before deciding what the tapped avatar may open.
                        val teamMember: TeamMember? = NIMClient.getService(TeamService::class.java)
                            .queryTeamMemberBlock(message.getSessionId(), NimUIKit.getAccount())
                        // In teams that CommonUtil.isNotOrderTeam rejects, avatar taps do nothing.
                        if (CommonUtil.isNotOrderTeam(message.getSessionId())) {
                            if (teamMember != null) {
                                // Owners and managers can open any sender's detail page;
                                // isSelfAdmin is true only for the owner, and type is always 5.
                                if(teamMember!!.getType() == TeamMemberType.Owner || teamMember!!.getType() == TeamMemberType.Manager ){
                                    ARouter.getInstance().build("/im/friend/detail")
                                        .withString("account", message.getFromAccount())
                                        .withBoolean("fromTeam",true)
                                        .withString("teamId",message.getSessionId())
                                        .withBoolean("isManager",(teamMember!!.getType() == TeamMemberType.Owner || teamMember!!.getType() == TeamMemberType.Manager))
                                        .withBoolean("isSelfAdmin",teamMember!!.getType() == TeamMemberType.Owner)
                                        .withInt("type",5).navigation();
                                } else {
                                    // A viewer who is not an owner or manager may open only
                                    // senders whose member type is not Normal; a sender with no
                                    // member record counts as Normal. isManager is then taken from
                                    // the viewer's own type.
                                    if((NIMClient.getService(TeamService::class.java)
                                            .queryTeamMemberBlock(message.getSessionId(),message.getFromAccount())?.type ?: TeamMemberType.Normal) != TeamMemberType.Normal){
                                        ARouter.getInstance().build("/im/friend/detail")
                                            .withString("account", message.getFromAccount())
                                            .withBoolean("fromTeam",true)
                                            .withString("teamId",message.getSessionId())
                                            .withBoolean("isManager",(teamMember!!.getType() != TeamMemberType.Normal))
                                            .withInt("type",5).navigation();
                                    }

                                }
                            }
                        }

                    }
                }
            }

            /**
             * A long press on someone else's avatar in a team posts AddAitEvent to the greenrobot
             * bus, so a listener can add a mention of that member.
             */
            override fun onAvatarLongClicked(context: Context?, message: IMMessage) {
                //表示自己头像长按响应事件，由于需求不同，既上层自己实现
                if (message.getFromAccount() != NimUIKit.getAccount()
                    && message.getSessionType() == SessionTypeEnum.Team
                ) {
                    val teamMember: TeamMember? =
                        NIMClient.getService<TeamService>(TeamService::class.java)
                            .queryTeamMemberBlock(message.sessionId, message.fromAccount)
                    // A member who has left the team (isInTeam false), or has no record, produces
                    // no event.
                    if (teamMember != null && teamMember.isInTeam) {
                        EventBus.getDefault().post(AddAitEvent(teamMember))
                    }
                }
            }

            override fun onAckMsgClicked(context: Context?, message: IMMessage?) {
                //表示已读回执对话框，由于需求不同，既上层自己实现

            }
        }
    }
    /**
     * Returns null when SP_LOGIN_TOKEN, SP_USER_NAME or SP_YUNXIN_TOKEN is empty. Only the last
     * two go into LoginInfo.
     */
    private fun getLoginInfo(): LoginInfo?{
        val token:String =  SPUtils.getInstance().getString("SP_LOGIN_TOKEN");
        if(TextUtils.isEmpty(token))
            return null
        val account: String = SPUtils.getInstance().getString("SP_USER_NAME");
        val token_yx: String = SPUtils.getInstance().getString("SP_YUNXIN_TOKEN");
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token_yx)) {
            return null;
        } else {
            // Sets the UI kit account before login, so NimUIKit.getAccount() is already filled
            // when later code reads it.
            NimUIKit.setAccount(account)
            return LoginInfo(account, token_yx);
        }
    }

    /**
     * A filter result of true removes the message from forwarding; anything else may be forwarded.
     */
    private fun registerMsgForwardFilter() {
        /**
         * 消息转发时过滤掉所有机器人自己发送的消息
         */
        NimUIKit.setMsgForwardFilter { message ->
            if (message.msgType == MsgTypeEnum.robot && message.attachment != null) {
                // The cast assumes every robot-type message with an attachment carries a
                // RobotAttachment. Only messages the robot itself sent are excluded.
                val robotAttachment: RobotAttachment = message.attachment as RobotAttachment
                if (robotAttachment.isRobotSend) {
                    return@setMsgForwardFilter true
                }
            }
            if (message.attachment != null && message.attachment is ReplyOtherMessageAttachment) {
            }

            false
        }
    }

    /**
     * 别人的音视频通话消息不允许撤回
     */
    private fun registerMsgRevokeFilter() {
        // A result of true means the message cannot be revoked, whoever sent it. Audio/video-call
        // and custom messages are blocked; a custom message with a reply attachment returns false
        // and stays revocable, as do all other types. For example, a red-packet custom message
        // returns true.
        NimUIKit.setMsgRevokeFilter { message ->
            if (message.msgType == MsgTypeEnum.avchat
                || message.msgType == MsgTypeEnum.nrtc_netcall
                || message.msgType == MsgTypeEnum.custom

            ) {
                //表示过滤，则不能撤回
                if(message.attachment != null && message.attachment is ReplyOtherMessageAttachment)
                    false
                else
                    true
            } else {
                false
            }
        }
    }

    /**
     * 注册自定义不计入未读消息的消息
     */
    private fun registerMsgIgnoreFilter() {
        // Passes this object to CustomIMFilter, which is how the override callbacks at the end of
        // the class get called.
        NIMClient.getService(MsgService::class.java)
            .registerIMMessageFilter(CustomIMFilter(this))
    }

    /**
     * Builds the SDK options from mApplication, so it may only run after mApplication is assigned
     * in onCreate. It enables syncing of pinned sessions and session read receipts.
     */
    private fun options():SDKOptions{
        val options = SDKOptions()

        // 状态栏通知配置
        IMNotificationUtils.initStatusBarNotificationConfig(mApplication, options)

        //mixpush的配置
        val mixPushConfig = MixPushConfig()

        mixPushConfig.fcmCertificateName = "YOUR_FCM_CERTIFICATE_NAME"
        options.mixPushConfig = mixPushConfig

        //设置置顶功能开启
        options.notifyStickTopSession = true
        //是否启用已读回执
        options.sessionReadAck = true
        return options

    }
    private fun initIMNotification(){
        // Other result codes leave notifications as they were.
        NIMClient.getService(MixPushService::class.java).enable(true).setCallback(object :
            RequestCallbackWrapper<Void?>() {
            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                if (code == 200) {
                    NIMClient.toggleNotification(true)
                }
            }
        })
    }

    override fun onTerminate(application: Application) {
    }

    /**
     * Static state shared across the app: the base context, a logout flag and a registry of
     * activities to close together.
     */
    companion object  {
        lateinit var  sContext: Context
        var isLoginOut = false
        /**
         * Keyed by activity name; adding under a name that is already present replaces the earlier
         * activity without finishing it.
         */
        private val destroyMap: HashMap<String, Activity> =
            HashMap<String, Activity>()

        fun initSmartRefreshLayout() {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                ClassicsHeader(context).setEnableLastTime(false)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                ClassicsFooter(context)
            }
        }

        /**
         * 添加退出资源
         *
         * @param activity
         * @param activityName
         */
        fun addDestroyActivity(
            activity: Activity,
            activityName: String
        ) {
            destroyMap[activityName] = activity
        }

        /**
         * 移除退出资源
         *
         * @param activityName
         */
        fun removeDestroyActivity(
            activityName: String?
        ) {
            destroyMap.remove(activityName)
        }

        /**
         * 关闭多个activity
         */
        fun destroyAllActivitys() {
            // Finishes each registered activity but leaves the map unchanged, so entries leave
            // only through removeDestroyActivity. The !! cannot fail, because each key comes from
            // the map itself.
            for (key in destroyMap.keys) {
                destroyMap[key]!!.finish()
            }
        }

        /**
         * 获取Android ID，为空时用设备品牌、型号和引导程序版本代替
         */
        fun getAndroidId(): String {
            // Reads the ANDROID_ID key through Settings.System using sContext, so
            // attachBaseContext must have run first.
            var androidId: String? = Settings.System.getString(
                sContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            if (androidId.isNullOrEmpty()) {
                // Example: a device with BRAND "b", MODEL "m" and BOOTLOADER "1" gets "bm1".
                androidId = Build.BRAND + Build.MODEL + Build.BOOTLOADER
            }
            return androidId!!
        }
    }

    /**
     * Posts to the greenrobot EventBus, while the voice and wallet callbacks below post to
     * org.simple.eventbus. Subscribers must register on the matching bus to receive them.
     */
    override fun onQuickTradeOrderCancelInterface() {
        EventBus.getDefault().post(QuickTradeOrderCancelEvent(false))
    }

    override fun onQuickReceiveVoiceArrived() {
        org.simple.eventbus.EventBus.getDefault().post(HaveQuickVoiceArrived(true))
    }

    override fun onRefreshHomeWalletData() {
        org.simple.eventbus.EventBus.getDefault().post(RefreshHomeWalletData(true))

    }

    /**
     * Passes the received event object on to the greenrobot bus unchanged.
     */
    override fun onQuickTradeAutoReceiveOrderInterface(quickTradeAutoReceiveOrderEvent: QuickTradeAutoReceiveOrderEvent) {
        EventBus.getDefault().post(quickTradeAutoReceiveOrderEvent)
    }

    private fun initTimber() {
    }
}
