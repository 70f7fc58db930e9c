package com.fenlara.goweb3.yxim.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClickUtils
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.mine.entity.MineOrderRequest
import com.fenlara.goweb3.mine.entity.MineOrderResult
import com.fenlara.goweb3.yxim.ui.activity.ChooseFriendActivity
import com.fenlara.goweb3.yxim.ui.activity.IMSearchContactActivity
import com.fenlara.goweb3.yxim.ui.activity.SearchFriendActivity
import com.fenlara.goweb3.yxim.ui.entity.YxImBroadcastCacheNative
import com.fenlara.goweb3.yxim.widget.ScaleTransitionPagerTitleView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.netease.nim.uikit.common.SPParam
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.BroadcastMessage
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import kotlinx.android.synthetic.main.fragment_message_main.*
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The messages tab of the main screen. Two pages share flContent: the conversations
 * (MessageRecentListFragment) and the address book (HomeAddressBookFragment), chosen in the tab
 * strip at the top. The top bar also searches (conversations on the first page, friends and groups
 * on the second), adds friends or starts a group chat, scans, and shows the IM connection and the
 * unread count. A bar under it tells of orders still to be handled. Service notices that arrive
 * while the main screen lives are saved for TeamNoticeMessageActivity.
 */
class MessageMainFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    /** Shared with HomePresenter, which fills it from requestMineOrderList. */
    @Inject
    lateinit var orderList: ArrayList<MineOrderResult>

    private val tabTitles = arrayListOf("消息", "通讯录")
    private val fragmentContainerHelper = FragmentContainerHelper()
    private var recentFragment: MessageRecentListFragment? = null
    private var addressBookFragment: HomeAddressBookFragment? = null
    private var currentTab = 0

    companion object {
        fun newInstance(): MessageMainFragment = MessageMainFragment()

        /** Order statuses that still wait for someone: 0 waiting for payment, 1 waiting for release. */
        private val OPEN_ORDER_STATUS = setOf(0, 1)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_message_main, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(top)
        initTabs()

        // After a restore the pages are still in the child manager; they are found, not added again.
        val recent = findChildFragment(MessageRecentListFragment::class.java)
        if (recent == null) {
            recentFragment = MessageRecentListFragment.newInstance()
            addressBookFragment = HomeAddressBookFragment.newInstance()
            loadMultipleRootFragment(R.id.flContent, 0, recentFragment!!, addressBookFragment!!)
        } else {
            recentFragment = recent
            addressBookFragment = findChildFragment(HomeAddressBookFragment::class.java)
        }

        ivSearch.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            if (currentTab == 0) {
                startActivity(Intent(requireContext(), IMSearchContactActivity::class.java))
            } else {
                ARouter.getInstance().build("/im/search").navigation()
            }
        }
        ivAddFriend.setOnClickListener { showAddMenu() }
        ivScan.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                ARouter.getInstance().build("/common/scan").navigation()
            }
        }
        rl_main_message_order_hint.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                ARouter.getInstance().build("/mine/activity")
                    .withString("EXTRA_KEY_FRAGMENT", "PERSON_MINE_ORDER")
                    .navigation()
            }
        }
        // Nothing in the app records a web session, so the bar stays hidden until one is known;
        // it leads to the screen that ends the web login.
        rl_web_login_status.visibility = View.GONE
        rl_web_login_status.setOnClickListener {
            ARouter.getInstance().build("/mine/activity")
                .withString("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_EXIT_WEB")
                .navigation()
        }
        rl_main_message_order_hint.visibility = View.GONE
        tvUnread.visibility = View.GONE
        showOnlineStatus(NIMClient.getStatus())

        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeBroadcastMessage(broadcastObserver, true)
    }

    override fun onDestroy() {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeBroadcastMessage(broadcastObserver, false)
        super.onDestroy()
    }

    /** Orders may have moved on while the tab was away. */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mPresenter?.requestMineOrderList(MineOrderRequest(1, 0), false)
    }

    /** The tab strip (消息 / 通讯录) in the top bar; a tap shows that page. */
    private fun initTabs() {
        val context = requireContext()
        val indicatorView = MagicIndicator(context)
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.minScale = 0.8f
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                titleView.text = tabTitles[index]
                titleView.normalColor = ContextCompat.getColor(context, R.color.common_text_slight_color)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.common_text_dark_color)
                titleView.setOnClickListener { switchTab(index) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.roundRadius = ConvertUtils.dp2px(2f).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.app_sub_color))
                return indicator
            }
        }
        indicatorView.navigator = navigator
        fragmentContainerHelper.attachMagicIndicator(indicatorView)
        top.addView(
            indicatorView,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(44f))
        )
    }

    private fun switchTab(index: Int) {
        if (index == currentTab) return
        currentTab = index
        fragmentContainerHelper.handlePageSelected(index)
        val shown = if (index == 0) recentFragment else addressBookFragment
        shown?.let { showHideFragment(it) }
    }

    /** 添加好友 or 发起群聊 (a group made from friends picked in ChooseFriendActivity). */
    private fun showAddMenu() {
        val menu = PopupMenu(requireContext(), ivAddFriend)
        menu.menu.add(0, 0, 0, StringUtils.getString(R.string.string_add_friend))
        menu.menu.add(0, 1, 1, "发起群聊")
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                0 -> startActivity(Intent(requireContext(), SearchFriendActivity::class.java))
                1 -> startActivity(Intent(requireContext(), ChooseFriendActivity::class.java))
            }
            true
        }
        menu.show()
    }

    /** Unread messages of all conversations, from the conversations page. */
    fun showUnreadCount(count: Int) {
        if (view == null) return
        tvUnread.visibility = if (count > 0) View.VISIBLE else View.GONE
        tvUnread.text = if (count > 99) "99+" else count.toString()
    }

    private val onlineObserver = Observer<StatusCode> { status -> showOnlineStatus(status) }

    /** Shown only while the IM is not connected. */
    private fun showOnlineStatus(status: StatusCode?) {
        if (view == null) return
        val text = when (status) {
            StatusCode.LOGINED -> null
            StatusCode.LOGINING -> "连接中..."
            StatusCode.PWD_ERROR -> "登录已失效，请重新登录"
            else -> "未连接"
        }
        tv_im_online_status.visibility = if (text == null) View.GONE else View.VISIBLE
        tv_im_online_status.text = text ?: ""
    }

    /**
     * A service notice: its text ("content" of the JSON it comes as, or the whole of it) is saved
     * with its arrival time under SP YXIM_NOTICE_SET. The time comes first in the saved JSON, so
     * the strings sort by arrival.
     */
    private val broadcastObserver = Observer<BroadcastMessage> { message ->
        val raw = message?.content ?: return@Observer
        val text = try {
            val json = JsonParser.parseString(raw)
            if (json.isJsonObject && json.asJsonObject.has("content")) json.asJsonObject.get("content").asString else raw
        } catch (e: Exception) {
            raw
        }
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(message.time))
        val saved = HashSet<String>(SPUtils.getInstance().getStringSet(SPParam.YXIM_NOTICE_SET, HashSet<String>()))
        saved.add(Gson().toJson(YxImBroadcastCacheNative(time, text)))
        SPUtils.getInstance().put(SPParam.YXIM_NOTICE_SET, saved)
        recentFragment?.refreshNotice()
    }

    /** The order bar: how many of the user's orders still wait, from the shared order list. */
    override fun showLoadSuccess() {
        if (view == null) return
        val open = orderList.count { OPEN_ORDER_STATUS.contains(it.status) }
        rl_main_message_order_hint.visibility = if (open > 0) View.VISIBLE else View.GONE
        tv_main_message_order_hint.text =
            String.format(StringUtils.getString(R.string.string_unhandler_order_tip_format), open.toString())
    }

    override fun showLoadFailed() {
        if (view == null) return
        rl_main_message_order_hint.visibility = View.GONE
    }

    override fun showMessage(message: String) {
    }
}
