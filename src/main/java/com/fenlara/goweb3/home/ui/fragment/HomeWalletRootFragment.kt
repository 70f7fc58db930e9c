/*
 * Drives the home wallet screen: the header shows the balance, address and three action buttons
 * for the selected coin type, three rows can be shown or hidden, and a pager holds four
 * market-ranking tabs plus a news tab fed by a WebSocket. initData first paints cached index and
 * balance JSON from SPUtils, then asks the presenter for fresh data. The results come back through
 * onGetServerEntity, onGetHomeWalletCoinShowEntity and onCheckWsCdn. onCheckWsCdn probes candidate
 * WebSocket hosts, and the chosen host is used by initMagicIndicatorView to build the tabs and
 * open the socket. Ranking lists are stored per tab and turned into ticker subscriptions that
 * webSocketListener resends on every connect, and socket messages refresh only the visible tab.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.core.RouterHub
import com.fenlara.goweb3.base.event.RequestCameraResult
import com.fenlara.goweb3.base.event.SwitchUserSellTabFragment
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.utils.getWalletCoinWsUrl
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.data.BaseWsData
import com.fenlara.goweb3.home.mvp.data.HomeWalletCoinSortRequest
import com.fenlara.goweb3.home.mvp.data.SocketDealJsonEntity
import com.fenlara.goweb3.home.mvp.data.SocketDrateJsonEntity
import com.fenlara.goweb3.home.mvp.data.SocketHotJsonEntity
import com.fenlara.goweb3.home.mvp.data.SocketIrateJsonEntity
import com.fenlara.goweb3.home.mvp.data.WsCoinDetailData
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.ReleaseTradingActivity
import com.fenlara.goweb3.login.WsUrlUpdateResult
import com.fenlara.goweb3.util.MultiDomainChecker
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.business.session.module.list.RefreshHomeWalletData
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.CoinDetailListData
import com.netease.nim.uikit.common.event.HomeWalletBalanceResult
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity
import com.netease.nim.uikit.common.event.HomeWalletIndexData
import com.netease.nim.uikit.common.util.string.StringUtil
import com.netease.nim.uikit.skin.ChangeSkinSuccess
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhangke.websocket.SocketListener
import com.zhangke.websocket.WebSocketHandler
import com.zhangke.websocket.WebSocketManager
import com.zhangke.websocket.WebSocketSetting
import com.zhangke.websocket.response.ErrorResponse

import java.math.RoundingMode
import java.nio.ByteBuffer

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_home_wallet_root.*

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.java_websocket.framing.Framedata
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import timber.log.Timber

// 我的钱包Wrapper（USDT/24/48/币种）
class HomeWalletRootFragment : BaseSupportFragment<HomePresenter>(),
        HomeContract.View {

    /**
     * Selects which wallet the header and buttons act on. setReplaceData overwrites it with the
     * type returned by the server, and the click handlers read it when building routes. Value 3
     * turns the scan button into sell and hides the copy icon, 4 disables all three actions, and
     * for 1 the result depends on whether an address exists.
     */
    var currentCoinType = 3 //代表当前局部刷新的coinType
    /**
     * Entries whose value field decides which rows setCoinBigTypeList shows: 3 for the 24 row, 4
     * for the 48 row, 1 for the USDT row. It is filled from newInstance and replaced wholesale by
     * onGetHomeWalletCoinShowEntity.
     */
    private val mCoinBigTypeList = ArrayList<HomeWalletContinShowEntity>()

    @Inject
    lateinit var mCoinList: ArrayList<HomeWalletCoinTypeEntity>

    /**
     * Handed to the news tab's loadMore in showLoadSuccess; this fragment never writes to the list
     * itself.
     */
    @Inject
    lateinit var mCoinDetailAdapterList: ArrayList<CoinDetailListData>

    /**
     * Tab titles read from R.array.array_coin_array in initMagicIndicatorView; being lateinit,
     * reading it before that method has run throws UninitializedPropertyAccessException.
     */
    lateinit var magicTabList: Array<String>

    /**
     * Created in initData; the non-sell branch of the scan button requests storage and camera
     * permissions through it.
     */
    private lateinit var rxPermission: RxPermissions
    /**
     * Created in initData and created again in onChangeSkinSuccess; showLoading and hideLoading
     * act on whichever instance is stored last.
     */
    private var loadDialog: QMUITipDialog? = null

    /**
     * Last index response applied. setReplaceData also persists it as JSON under
     * SP_HOME_WALLET_INDEX_DATA, which initData reads back on the next start, and
     * onChangeSkinSuccess reads its change flag.
     */
    private var mHomeWalletIndexData: HomeWalletIndexData? = null
    /**
     * Last ranking list per tab, in the order hot, rising, falling, volume.
     * webSocketListener.onConnected reads the one matching the visible page to rebuild the
     * subscription after each connect or reconnect.
     */
    private var mSocketHotJsonEntity: SocketHotJsonEntity? = null
    private var mSocketIrateJsonEntity: SocketIrateJsonEntity? = null
    private var mSocketDrateJsonEntity: SocketDrateJsonEntity? = null
    private var mSocketDealJsonEntity: SocketDealJsonEntity? = null
    /**
     * Created in initData, so onCheckWsCdn relies on initData having run before any socket URL
     * result arrives.
     */
    private lateinit var domainChecker: MultiDomainChecker

    /**
     * Pager pages in a fixed order: indices 0 to 3 are ranking tabs and index 4 is the news tab.
     * It stays empty until initMagicIndicatorView runs, and the index lookups in onGetServerEntity
     * and onConnected rely on it being filled by then.
     */
    private var mFragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Paging window for news load-more. Each load moves start and end back by 50 and increments
     * pageNo, so the first load-more asks for -100 to -51 with page 2, and the next asks for -150
     * to -101 with page 3.
     */
    private var start = -50
    private var end = -1;
    private var pageNo: Int = 1
    /**
     * True until the first hot list arrives. That first list is sent as a subscription directly;
     * later hot lists trigger a reconnect instead, and onConnected then resends the subscription
     * from the stored entity.
     */
    private var isInitMagicIndicator = true
    private var fatherFragment: HomeWalletFragment? = null
    /**
     * News tab, kept so showLoadSuccess can pass it load-more results; it stays null until
     * initMagicIndicatorView creates it.
     */
    private var zixunFragment: HomeWalletRootZixunFragment? = null

    companion object {
        /**
         * Fields are assigned directly instead of through arguments, so a fragment that the system
         * recreates starts with currentCoinType 3 and with no row list or index data. The row list
         * is copied into mCoinBigTypeList, so later changes to the caller's list do not reach this
         * fragment.
         */
        fun newInstance(currentCoinType: Int, data: HomeWalletIndexData?, coinBigTypeList: ArrayList<HomeWalletContinShowEntity>?, fatherFragment: HomeWalletFragment): HomeWalletRootFragment {
            val fragment = HomeWalletRootFragment()
            fragment.currentCoinType = currentCoinType
            fragment.fatherFragment = fatherFragment
            coinBigTypeList?.let { fragment.mCoinBigTypeList.addAll(it) }
            fragment.mHomeWalletIndexData = data
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registers the @Subscriber handlers below; onDestroy performs the matching unregister.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_home_wallet_root, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Order matters here: the cached data is shown first, the network requests are started
        // next, and the click handlers are attached last. The loading dialog and the domain
        // checker must exist before any presenter callback can use them.
        loadDialog = requireContext().showGifLoadingDialog()
        domainChecker = MultiDomainChecker()
        // Load-more is switched off here, and the load-more listener set below only fires if it is
        // enabled again.
        srl_home_wallet_child?.setEnableLoadMore(false)

        // Cached index JSON written by setReplaceData is rendered first, so the header shows the
        // last known values while the fresh request is in flight. A missing or empty cache skips
        // this step.
        val jsonHomeWallet = SPUtils.getInstance().getString("SP_HOME_WALLET_INDEX_DATA", null)
        if (!jsonHomeWallet.isNullOrEmpty()) {
            val entity = GsonUtils.fromJson<HomeWalletIndexData>(jsonHomeWallet, HomeWalletIndexData::class.java)
            entity?.let {
                onGetServerEntity(it)
            }
        }

        // Same approach for the balance cache. This fragment only reads HOME_WALLET_BALANCE_RESULT
        // and never writes it.
        val jsonStringCache = SPUtils.getInstance().getString("HOME_WALLET_BALANCE_RESULT", null)
        if (!jsonStringCache.isNullOrEmpty()) {
            val entity = GsonUtils.fromJson<HomeWalletBalanceResult>(jsonStringCache, HomeWalletBalanceResult::class.java)
            entity?.let {
                onGetServerEntity(it)
            }
        }

        // Applies the row visibility passed to newInstance; the server list later replaces it
        // through onGetHomeWalletCoinShowEntity.
        if (!mCoinBigTypeList.isNullOrEmpty()) {
            setCoinBigTypeList(mCoinBigTypeList)
        }

        // Starts the four presenter requests; their results come back through the View callbacks
        // in this class.
        mPresenter?.requestAppWsSocketUrl()
        mPresenter?.requestHomeWalletIndex(currentCoinType, srl_home_wallet_child)
        mPresenter?.requestHomeWalletBalanceData(true)
        mPresenter?.requestHomeWalletCoinShowStatus()
        rxPermission = RxPermissions(this)
        // Pull-to-refresh reloads only the index and the balances, not the coin show status or the
        // WebSocket URL.
        srl_home_wallet_child.setOnRefreshListener { refreshLayout ->
            mPresenter?.requestHomeWalletIndex(currentCoinType, srl_home_wallet_child)
            mPresenter?.requestHomeWalletBalanceData(true)
        }

        srl_home_wallet_child.setOnLoadMoreListener {
            start -= 50
            end -= 50
            pageNo++
            mPresenter?.requestCoinZixunLoadMore(start, end, pageNo)
        }

        //扫一扫 | 出售
        ClickUtils.applySingleDebouncing(ll_skin_wall_child_scan) {
            // Type 3 makes this a sell button. Merchants open ReleaseTradingActivity only after
            // checkTradingPassword returns true, while other users are switched to the user sell
            // tab through EventBus. Every other type opens the scanner.
            if (currentCoinType == 3) {
                val isMerchant = SPUtils.getInstance().getBoolean("SP_IS_MERCHANT", false)
                if (isMerchant) {
                    if (checkTradingPassword(mContext, it)) {
                        val intent = Intent(requireActivity(), ReleaseTradingActivity::class.java)
                        startActivity(intent)
                    }
                } else {
                    EventBus.getDefault().post(SwitchUserSellTabFragment(true))
                }
            } else {
                // All three permissions must be granted to open the camera route with the current
                // type. A refusal posts RequestCameraResult for another subscriber to handle.
                rxPermission
                        .request(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
                        .subscribe {
                            if (it) {
                                ARouter.getInstance().build(RouterHub.CAMERA_WRAPPER_ACTIVITY)
                                        .withString("COIN_TYPE", currentCoinType.toString())
                                        .navigation()
                            } else {
                                EventBus.getDefault().post(RequestCameraResult(true))
                            }
                        }
            }
        }

        //过渡到内部的24币币种列表
        ClickUtils.applySingleDebouncing(rl_home_wallet_24) {
            // The 24 and 48 rows open the coin list with the fixed types 3 and 4, whatever
            // currentCoinType holds.
            ARouter.getInstance().build("/home/wallet")
                    .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_COIN")
                    .withString("COIN_TYPE", "3")
                    .navigation()
        }

        //过渡到内部的48币币种列表
        ClickUtils.applySingleDebouncing(rl_home_wallet_48) {
            // Same route as the 24 row, but with type 4.
            ARouter.getInstance().build("/home/wallet")
                    .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_COIN")
                    .withString("COIN_TYPE", "4")
                    .navigation()
        }

        //过渡到USDT
        ClickUtils.applySingleDebouncing(rl_home_usdt) {
            // The USDT, exchange, recharge and withdraw routes pass the current type as a string,
            // so the target screen acts on the wallet shown in the header.
            ARouter.getInstance().build("/home/wallet")
                    .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT")
                    .withString("COIN_TYPE", currentCoinType.toString())
                    .navigation()
        }

        //过渡到USDT兑换
        ClickUtils.applySingleDebouncing(ll_skin_wall_usdt_exchange) {
            ARouter.getInstance().build("/home/wallet")
                    .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_EXCHANGE_FRAGMENT")
                    .withString("COIN_TYPE", currentCoinType.toString())
                    .navigation()
        }

        //复制wallet地址
        ClickUtils.applySingleDebouncing(tv_home_wallet_address) {
            // Types 3 and 4 get no copy icon in setReplaceData, and here their taps are ignored,
            // so only other types copy the displayed address.
            if (currentCoinType != 3 && currentCoinType != 4) {
                ClipboardUtils.copyText(tv_home_wallet_address?.text.toString())
                showMessage(StringUtils.getString(R.string.copy_success))
            }
        }

        //充值
        ClickUtils.applySingleDebouncing(ll_home_wallet_recharge) {
            ARouter.getInstance().build("/home/wallet")
                    .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_RECEIVE")
                    .withString("COIN_TYPE", currentCoinType.toString())
                    .navigation()
        }

        //提币
        ClickUtils.applySingleDebouncing(ll_home_wallet_withdraw) {
            ARouter.getInstance().build("/home/wallet")
                    .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_SEND")
                    .withString("COIN_TYPE", currentCoinType.toString())
                    .navigation()
        }

        //create tron address
        ClickUtils.applySingleDebouncing(qbtn_create_trc_address) {
            // Uses currentCoinType, so the address is requested for the wallet shown in the
            // header.
            mPresenter?.requestHomeWalletAddress(currentCoinType)
        }
    }

    @Subscriber
    fun onChangeSkinSuccess(event: ChangeSkinSuccess) {
        // Skin 1 uses the light divider resource and any other skin uses the gray one. The
        // exchange label is recoloured only when index data exists, following the same change flag
        // rule as setReplaceData.
        loadDialog = requireContext().showGifLoadingDialog()
        val lineColor = ColorUtils.getColor(
            if (QDSkinManager.getCurrentSkin() == 1) {
                R.color.qmui_config_divide_light
            } else {
                R.color.qmui_config_divide_gray
            }
        )
        view_line_wallet.setBackgroundColor(lineColor)
        view_line_wallet2.setBackgroundColor(lineColor)
        mHomeWalletIndexData?.let {
            if (it.change == 1) {
                QMUISkinHelper.setSkinValue(tv_skin_wall_usdt_exchange, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
            } else {
                tv_skin_wall_usdt_exchange.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            }
        }
    }

    @Subscriber
    fun onRefreshHomeWalletData(event: RefreshHomeWalletData) {
        // Refresh requested from elsewhere in the app; it makes the same two calls as
        // pull-to-refresh.
        mPresenter?.requestHomeWalletIndex(currentCoinType, srl_home_wallet_child)
        mPresenter?.requestHomeWalletBalanceData(true)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    /**
     * After a timeout, repeats three of the data requests from initData but not the WebSocket URL
     * request, so the socket setup is not retried here.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestHomeWalletIndex(currentCoinType, srl_home_wallet_child)
        mPresenter?.requestHomeWalletBalanceData(true)
        mPresenter?.requestHomeWalletCoinShowStatus()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Applied every time the fragment becomes visible, using literal colors instead of the
        // resources used by onChangeSkinSuccess; skin 1 gets the lighter value.
        val lineColor = if (QDSkinManager.getCurrentSkin() == 1) {
            Color.parseColor("#E3E3E3")
        } else {
            Color.parseColor("#28343F")
        }
        view_line_wallet.setBackgroundColor(lineColor)
        view_line_wallet2.setBackgroundColor(lineColor)
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    //赋值数据
    override fun onGetServerEntity(data: Any) {
        // Dispatches on the runtime type of the presenter result. Every amount is divided by 100
        // and formatted with RoundingMode.DOWN before it is shown.
        if (data is HomeWalletIndexData) {
            rl_home_wallet_total?.text = transformPriceByDecimalFormat(
                    data.balance / 100,
                    RoundingMode.DOWN
            ).toString()
            tv_home_wallet_address?.text = data.address
            // setReplaceData repeats the two assignments above and also caches the data, updates
            // currentCoinType and reconfigures the buttons.
            setReplaceData(data.type, data)
        } else if (data is HomeWalletBalanceResult) {
            // Each balance is optional, and a null one leaves the text already shown, for example
            // the cached value painted by initData.
            data.balance?.let {
                tv_24coin_money?.text = transformPriceByDecimalFormat(it / 100, RoundingMode.DOWN).toString()
            }

            data.betBalance?.let {
                tv_48coin_money?.text = transformPriceByDecimalFormat(it / 100, RoundingMode.DOWN).toString()
            }

            data.usdt?.let {
                tv_home_wallet_usdt_money?.text = transformPriceByDecimalFormat(it / 100, RoundingMode.DOWN)
            }
        } else if (data is String) {
            // A String result swaps the no-address block for the address block and reloads the
            // index so the new address fills in.
            rl_no_address?.visibility = View.GONE
            rl_has_address?.visibility = View.VISIBLE
            mPresenter?.requestHomeWalletIndex(currentCoinType, srl_home_wallet_child)
        } else if (data is SocketHotJsonEntity) {
            mSocketHotJsonEntity = data
            // Requires initMagicIndicatorView to have filled mFragmentList; index 0 is the hot
            // tab. The list is stored before the type check, so onConnected can still use it
            // later.
            val hotFragment = mFragmentList[0]
            if (hotFragment is HomeWalletRootCoinFragment) {
                hotFragment.setDrateData(data.HOT, HomeWalletRootCoinFragment.SortEnumType.HOT)
                if (isInitMagicIndicator) {
                    val listStr = ArrayList<String>()
                    mSocketHotJsonEntity?.HOT?.forEach { hot ->
                        listStr.add("${hot.s?.lowercase()}@ticker")
                    }
                    // Each symbol becomes lowercase symbol plus @ticker, and the list is
                    // JSON-encoded into the params field. For example, BTCUSDT becomes
                    // btcusdt@ticker.
                    manager?.send(GsonUtils.toJson(HomeWalletCoinSortRequest(params = GsonUtils.toJson(listStr))))
                } else {
                    manager?.reconnect()
                }
            }
            // Cleared even when page 0 is not a coin fragment, so only the very first hot list is
            // ever sent directly.
            isInitMagicIndicator = false
        } else if (data is SocketIrateJsonEntity) {
            mSocketIrateJsonEntity = data
            val irateFragment = mFragmentList[1]
            if (irateFragment is HomeWalletRootCoinFragment) {
                irateFragment.setDrateData(data.IRATE, HomeWalletRootCoinFragment.SortEnumType.IRATE)
            }
            // For tabs 1 to 3 the new list is stored and shown, and the reconnect makes
            // onConnected subscribe to whichever tab is visible at that moment.
            manager?.reconnect()
        } else if (data is SocketDrateJsonEntity) {
            mSocketDrateJsonEntity = data
            val drateFragment = mFragmentList[2]
            if (drateFragment is HomeWalletRootCoinFragment) {
                drateFragment.setDrateData(data.DRATE, HomeWalletRootCoinFragment.SortEnumType.DRATE)
            }
            manager?.reconnect()
        } else if (data is SocketDealJsonEntity) {
            mSocketDealJsonEntity = data
            val dealFragment = mFragmentList[3]
            if (dealFragment is HomeWalletRootCoinFragment) {
                dealFragment.setDrateData(data.DEAL, HomeWalletRootCoinFragment.SortEnumType.DEAL)
            }
            manager?.reconnect()
        }
    }

    /**
     * 获取24/48币显示状态
     */
    override fun onGetHomeWalletCoinShowEntity(list: List<HomeWalletContinShowEntity>) {
        // Replaces the list instead of merging. An empty server list skips setCoinBigTypeList, so
        // the rows keep their previous visibility.
        mCoinBigTypeList.clear()
        mCoinBigTypeList.addAll(list)
        if (!mCoinBigTypeList.isNullOrEmpty()) {
            setCoinBigTypeList(mCoinBigTypeList)
        }
    }

    override fun showLoadEmpty() {
    }

    override fun showLoading() {
        // No-op until initData has created the dialog.
        loadDialog?.show()
    }

    override fun hideLoading() {
        // Ends both the refresh and the load-more animations, whichever one started the request.
        loadDialog?.dismiss()
        srl_home_wallet_child?.finishRefresh()
        srl_home_wallet_child?.finishLoadMore()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus, then removes the listener before disconnecting so no socket
        // callback reaches this fragment's views. The network receiver registered in
        // initMagicIndicatorView is released as well.
        EventBus.getDefault().unregister(this)
        val manager = WebSocketHandler.getDefault()
        manager?.removeListener(webSocketListener)
        manager?.disConnect()
        WebSocketHandler.unregisterNetworkChangedReceiver(AppLifecyclesImpl.sContext)
    }

    /**
     * Persists and applies an index response. It caches the JSON, switches currentCoinType to
     * coinType, redraws the balance and address, and then configures the three action buttons
     * according to the type.
     */
    fun setReplaceData(coinType: Int, data: HomeWalletIndexData) {
        SPUtils.getInstance().put("SP_HOME_WALLET_INDEX_DATA", GsonUtils.toJson(data))
        mHomeWalletIndexData = data
        currentCoinType = coinType
        rl_home_wallet_total?.text = transformPriceByDecimalFormat(
            data.balance / 100,
            RoundingMode.DOWN
        ).toString()
        tv_home_wallet_address?.text = data.address
        // Types 3 and 4 show no copy icon, matching the address click handler that ignores them.
        // Other types get the copy drawable with explicit bounds, because setCompoundDrawables
        // draws nothing without bounds.
        if (coinType == 3 || coinType == 4) {
            tv_home_wallet_address?.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_copy_uid)
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            tv_home_wallet_address?.setCompoundDrawables(null, null, drawable, null)
        }
        // change == 1 enables the address view and shows the exchange entry at full opacity with
        // the skin text color. Any other value dims the icon to 0.4 and uses the slight text
        // color.
        if (data.change == 1) {
            tv_home_wallet_address?.setEnabled(true)
            iv_skin_wall_usdt_exchange?.setAlpha(1f)
            tv_skin_wall_usdt_exchange?.let {
                QMUISkinHelper.setSkinValue(
                    it, QMUISkinValueBuilder.acquire().textColor(
                        R.attr.app_skin_common_text_color
                    ).build()
                )
            }
        } else {
            tv_home_wallet_address?.setEnabled(false)
            iv_skin_wall_usdt_exchange?.setAlpha(0.4f)
            tv_skin_wall_usdt_exchange?.setTextColor(
                ColorUtils.getColor(R.color.common_text_slight_color))
        }
        // Branches on the type just assigned; values other than 1, 3 and 4 leave the buttons as
        // they were.
        when (currentCoinType) {
            1 -> {
                // With an address, type 1 enables all three buttons, restores full opacity and
                // skin colors, and labels the third one as scan. Without an address, the whole
                // address block is hidden and only the logo is set.
                if (!data.address.isNullOrEmpty()) {
                    rl_has_address?.visibility = View.VISIBLE
                    ll_home_wallet_recharge?.isEnabled = true
                    ll_home_wallet_withdraw?.isEnabled = true
                    ll_skin_wall_child_scan?.isEnabled = true
                    iv_home_wallet_recharge?.alpha = 1.0f
                    iv_home_wallet_withdraw?.alpha = 1.0f
                    iv_home_wallet_scan?.alpha = 1.0f
                    if (tv_home_wallet_recharge != null) {
                        QMUISkinHelper.setSkinValue(
                                tv_home_wallet_recharge,
                                QMUISkinValueBuilder
                                        .acquire()
                                        .textColor(R.attr.app_skin_common_text_color)
                                        .build()
                        )
                    }
                    if (tv_home_wallet_send != null) {
                        QMUISkinHelper.setSkinValue(
                                tv_home_wallet_send,
                                QMUISkinValueBuilder
                                        .acquire()
                                        .textColor(R.attr.app_skin_common_text_color)
                                        .build()
                        )
                    }
                    if (tv_home_wallet_scan != null) {
                        QMUISkinHelper.setSkinValue(
                                tv_home_wallet_scan,
                                QMUISkinValueBuilder
                                        .acquire()
                                        .textColor(R.attr.app_skin_common_text_color)
                                        .build()
                        )
                    }
                    tv_home_wallet_scan?.text = StringUtils.getString(R.string.scan_miao)
                    if (iv_home_wallet_scan != null) {
                        QMUISkinHelper.setSkinValue(
                                iv_home_wallet_scan,
                                QMUISkinValueBuilder
                                        .acquire()
                                        .src(R.attr.app_skin_home_wallet_scan)
                                        .build()
                        )
                    }
                } else {
                    rl_has_address?.visibility = View.GONE
                    if (iv_logo != null) {
                        QMUISkinHelper.setSkinValue(
                                iv_logo,
                                QMUISkinValueBuilder
                                        .acquire()
                                        .src(R.attr.app_skin_wall_usdt_item_trc)
                                        .build()
                        )
                    }
                }
            }
            // Type 3 disables and dims recharge and withdraw, but keeps the third button enabled
            // with the sell label and icon, matching the sell branch of its click handler.
            3 -> {
                ll_home_wallet_recharge?.isEnabled = false
                ll_home_wallet_withdraw?.isEnabled = false
                ll_skin_wall_child_scan?.isEnabled = true
                iv_home_wallet_recharge?.alpha = 0.4f
                iv_home_wallet_withdraw?.alpha = 0.4f
                iv_home_wallet_scan?.alpha = 1.0f
                tv_home_wallet_recharge?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                tv_home_wallet_send?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                tv_home_wallet_scan?.setText(StringUtils.getString(R.string.string_sell))
                if (iv_home_wallet_scan != null) {
                    QMUISkinHelper.setSkinValue(
                            iv_home_wallet_scan,
                            QMUISkinValueBuilder
                                    .acquire()
                                    .src(R.attr.app_skin_home_wallet_sell)
                                    .build()
                    )
                }
                if (tv_home_wallet_scan != null) {
                    QMUISkinHelper.setSkinValue(
                            tv_home_wallet_scan,
                            QMUISkinValueBuilder
                                    .acquire()
                                    .textColor(R.attr.app_skin_common_text_color)
                                    .build()
                    )
                }

            }
            // Type 4 disables and dims all three buttons and resets the third label and icon to
            // scan.
            4 ->{
                ll_home_wallet_recharge?.isEnabled = false
                ll_home_wallet_withdraw?.isEnabled = false
                ll_skin_wall_child_scan?.isEnabled = false
                iv_home_wallet_recharge?.alpha = 0.4f
                iv_home_wallet_withdraw?.alpha = 0.4f
                iv_home_wallet_scan?.alpha = 0.4f
                tv_home_wallet_recharge?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                tv_home_wallet_send?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                tv_home_wallet_scan?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                tv_home_wallet_scan?.setText(StringUtils.getString(R.string.scan_miao))
                if (iv_home_wallet_scan != null) {
                    QMUISkinHelper.setSkinValue(
                            iv_home_wallet_scan,
                            QMUISkinValueBuilder
                                    .acquire()
                                    .src(R.attr.app_skin_home_wallet_scan)
                                    .build()
                    )

                }
            }
            else -> {

            }
        }
    }

    /**
     * Shows the coin area only for a non-empty list, and shows each row only when its value is
     * present. Duplicates are harmless because only contains is checked. For example, values [1,
     * 3] show USDT and 24 and hide 48.
     */
    fun setCoinBigTypeList(mCoinBigTypeList: java.util.ArrayList<HomeWalletContinShowEntity>) {
        if (!mCoinBigTypeList.isNullOrEmpty()) {
            qrl_big_coin_type?.visibility = View.VISIBLE
            val bigCoinTypeValueList = ArrayList<Int>()
            mCoinBigTypeList.forEach {
                bigCoinTypeValueList.add(it.value)
            }
            if (bigCoinTypeValueList.contains(3)) {
                rl_home_wallet_24?.visibility = View.VISIBLE
            } else {
                rl_home_wallet_24?.visibility = View.GONE
            }
            if (bigCoinTypeValueList.contains(4)) {
                rl_home_wallet_48?.visibility = View.VISIBLE
            } else {
                rl_home_wallet_48?.visibility = View.GONE
            }
            if (bigCoinTypeValueList.contains(1)) {
                rl_home_usdt?.visibility = View.VISIBLE
            } else {
                rl_home_usdt?.visibility = View.GONE
            }
        } else {
            qrl_big_coin_type?.visibility = View.GONE
        }
    }

    /**
     * Posts to the UI thread and returns early if the fragment is no longer attached or has no
     * context, because the work below touches views, resources and childFragmentManager.
     */
    private fun initMagicIndicatorView(wsHttpBaseUrl: String) {
        ThreadUtils.runOnUiThread {
            if (!this@HomeWalletRootFragment.isAdded || this@HomeWalletRootFragment.context == null) {
                return@runOnUiThread
            }
            var uri: Uri = Uri.parse(wsHttpBaseUrl)
            val wsHttpBaseUrlTail = if (uri.port != -1) "${uri.host}:${uri.port}" else uri.host
            magicTabList = resources.getStringArray(R.array.array_coin_array)
            val commonNavigator = CommonNavigator(context)
            commonNavigator.adapter = MagicTabAdapter(this@HomeWalletRootFragment)
            // Builds a fresh page list in the fixed order that onGetServerEntity and
            // webSocketListener index into. Pages 0 to 3 are coin fragments created with their tab
            // index, and page 4 is news.
            mFragmentList = ArrayList()
            mFragmentList.add(HomeWalletRootCoinFragment.newInstance(0)) //热门
            mFragmentList.add(HomeWalletRootCoinFragment.newInstance(1))
            mFragmentList.add(HomeWalletRootCoinFragment.newInstance(2))
            mFragmentList.add(HomeWalletRootCoinFragment.newInstance(3)) //交易
            this@HomeWalletRootFragment.zixunFragment = HomeWalletRootZixunFragment.newInstance()
            mFragmentList.add(this@HomeWalletRootFragment.zixunFragment!!)     //资讯
            magic_indicator_home_wallet_root.navigator = commonNavigator
            ViewPagerHelper.bind(magic_indicator_home_wallet_root, vp_home_wallet_root)
            val adapter = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
            // The offscreen limit equals the page count, so all five pages stay alive and socket
            // updates reach existing fragments.
            vp_home_wallet_root.setOffscreenPageLimit(mFragmentList.size)
            vp_home_wallet_root.adapter = adapter

            // Requests the hot ranking list for the first tab before the socket is started.
            mPresenter?.requestHomeCoinSortHot()
            manager = WebSocketHandler.getDefault()
            val wsScheme = if (uri.scheme.equals("https", true) || uri.scheme.equals("wss", true)) "wss" else "ws"
            val wsUrl: String = "${wsScheme}://${wsHttpBaseUrlTail}" + (if (uri.port == -1) "/ws/coins" else "/websocket/coins") + "/${StringUtil.get32UUID()}"
            Timber.tag("WSWrapper").e("连接的wsUrl = ${wsUrl}")

            //配置
            val setting = WebSocketSetting()
            //连接地址
            setting.connectUrl = wsUrl
            //设置连接超时时间
            setting.connectTimeout = 10 * 1000
            //设置心跳间隔时间
            setting.connectionLostTimeout = 30
            //设置断开后的重连次数
            setting.reconnectFrequency = 500
            // Messages are processed off the UI thread, so the listener callbacks below may run on
            // a background thread.
            setting.setProcessDataOnBackground(true)
            // Uses the application context; onDestroy unregisters the same receiver, which lets
            // setReconnectWithNetworkChanged react to connectivity changes.
            WebSocketHandler.registerNetworkChangedReceiver(AppLifecyclesImpl.sContext)
            setting.setReconnectWithNetworkChanged(true)

            //获取WebSocketManager
            //第一次获取初始化 WebSocketManager
            manager = WebSocketHandler.init(setting)
            //启动连接
            manager?.start()
            //添加WebSocket监听
            manager?.addListener(webSocketListener)

            vp_home_wallet_root.addOnPageChangeListener(WalletPageChangeListener(this@HomeWalletRootFragment))
        }
    }

    /**
     * On every connect or reconnect, the visible page's stored ranking list is turned into a
     * ticker subscription; nothing is sent for a tab whose list has not arrived yet. Incoming text
     * messages update only the visible page.
     */
    private val webSocketListener = object : SocketListener {
        override fun onConnected() {
            // The page is read at connect time, so switching tabs before a reconnect changes which
            // list is subscribed.
            val currentItem = vp_home_wallet_root?.currentItem ?: 0
            when (currentItem) {
                0 -> {
                    if (mFragmentList[0] is HomeWalletRootCoinFragment) {
                        mSocketHotJsonEntity?.let {
                            val listStr = ArrayList<String>()
                            it.HOT?.forEach { hot ->
                                listStr.add("${hot.s?.lowercase()}@ticker")
                            }
                            manager?.send(GsonUtils.toJson(HomeWalletCoinSortRequest(params = GsonUtils.toJson(listStr))))
                        }
                    }
                }
                1 -> {
                    if (mFragmentList[1] is HomeWalletRootCoinFragment) {
                        mSocketIrateJsonEntity?.let {
                            val listStr = ArrayList<String>()
                            it.IRATE?.forEach { irate ->
                                listStr.add("${irate.s?.lowercase()}@ticker")
                            }
                            manager?.send(GsonUtils.toJson(HomeWalletCoinSortRequest(params = GsonUtils.toJson(listStr))))
                            Timber.tag("WSWrapper").i("发送数据 = ${GsonUtils.toJson(HomeWalletCoinSortRequest(params = GsonUtils.toJson(listStr)))}")
                        }
                    }
                }
                2 -> {
                    if (mFragmentList[2] is HomeWalletRootCoinFragment) {
                        mSocketDrateJsonEntity?.let {
                            val listStr = ArrayList<String>()
                            it.DRATE?.forEach { drate ->
                                listStr.add("${drate.s?.lowercase()}@ticker")
                            }
                            manager?.send(GsonUtils.toJson(HomeWalletCoinSortRequest(params = GsonUtils.toJson(listStr))))
                            Timber.tag("WSWrapper").i("发送数据 = ${GsonUtils.toJson(HomeWalletCoinSortRequest(params = GsonUtils.toJson(listStr)))}")
                        }
                    }
                }
                3 -> {
                    if (mFragmentList[3] is HomeWalletRootCoinFragment) {
                        mSocketDealJsonEntity?.let {
                            val listStr = ArrayList<String>()
                            it.DEAL?.forEach { deal ->
                                listStr.add("${deal.s?.lowercase()}@ticker")
                            }
                            manager?.send(GsonUtils.toJson(HomeWalletCoinSortRequest(params = GsonUtils.toJson(listStr))))
                            Timber.tag("WSWrapper").i("发送数据 = ${GsonUtils.toJson(HomeWalletCoinSortRequest(params = GsonUtils.toJson(listStr)))}")
                        }
                    }
                }
            }
        }

        override fun <T> onMessage(message: String?, data: T) {
            // Uses the page visible when the message arrives. Any index beyond 3 falls back to HOT
            // sorting, and the news page is skipped because it is not a coin fragment.
            var currentItem = vp_home_wallet_root?.currentItem ?: 0
            if (message != null && mFragmentList.isNotEmpty()) {
                val baseData = GsonUtils.fromJson(message, BaseWsData::class.java)
                var sortType = when (currentItem) {
                    0 -> {
                        HomeWalletRootCoinFragment.SortEnumType.HOT
                    }
                    1 -> {
                        HomeWalletRootCoinFragment.SortEnumType.IRATE
                    }
                    2 -> {
                        HomeWalletRootCoinFragment.SortEnumType.DRATE
                    }
                    3 -> {
                        HomeWalletRootCoinFragment.SortEnumType.DEAL
                    }
                    else -> {
                        HomeWalletRootCoinFragment.SortEnumType.HOT
                    }
                }
                val currentFragment = mFragmentList[currentItem]
                if (currentFragment is HomeWalletRootCoinFragment) {
                    currentFragment.setDrateData(baseData as List<WsCoinDetailData>, sortType, true)
                }
            }
        }

        // Binary frames are ignored; only text messages update the tabs.
        override fun <T> onMessage(bytes: ByteBuffer?, data: T) {
        }

        override fun onPong(framedata: Framedata?) {

        }

        override fun onConnectFailed(e: Throwable?) {
            Timber.e("socket onConnectFailed")
        }

        override fun onDisconnect() {
            Timber.e("socket onDisconnect")
        }

        override fun onPing(framedata: Framedata?) {
            Timber.e("socket onPing")
        }

        override fun onSendDataError(errorResponse: ErrorResponse?) {

        }

    }

    /**
     * Set in initMagicIndicatorView and null until then, so the send and reconnect calls in
     * onGetServerEntity do nothing before the socket exists.
     */
    var manager: WebSocketManager? = null

    override fun showLoadSuccess() {
        // Passes the injected list to the news tab; nothing happens before initMagicIndicatorView
        // has created that tab.
        zixunFragment?.loadMore(mCoinDetailAdapterList)
    }

    /**
     * Entry point of the socket setup: the URL chosen below is stored as WsHttpBaseUrl and then
     * used to build the tabs.
     */
    override fun onCheckWsCdn(data: WsUrlUpdateResult) {
        data.listUrl?.let {
            // The server-supplied list is preferred; getWalletCoinWsUrl() is used when listUrl is
            // null or empty.
            checkWsUrlLineAvailable(it.toList())
        } ?: checkWsUrlLineAvailable(getWalletCoinWsUrl())
    }

    /**
     * 检查 WS 服务可用性
     */
    private fun checkWsUrlLineAvailable(initialUrls: List<String>) {
        // Probes every candidate and takes the first reachable one in result order. It falls back
        // to the first candidate when none responds, so the tabs are built in either case.
        if (initialUrls.isNotEmpty()) {
            domainChecker.checkDomains(initialUrls, object : MultiDomainChecker.CheckCallback {
                override fun onComplete(results: List<MultiDomainChecker.CheckResult>) {
                    val firstReachableUrl = results.firstOrNull { it.isReachable }?.url
                    if (firstReachableUrl != null) {
                        // Registers the host under the WsHttpBaseUrl domain name, so Retrofit
                        // requests tagged with that name use it as their base URL.
                        RetrofitUrlManager.getInstance().putDomain("WsHttpBaseUrl", firstReachableUrl);
                        initMagicIndicatorView(firstReachableUrl)
                    } else {
                        RetrofitUrlManager.getInstance().putDomain("WsHttpBaseUrl", initialUrls[0]);
                        initMagicIndicatorView(initialUrls[0])
                    }
                    for (result in results) {
                        Timber.e("WS服务线路地址:" + result.url + ",是否可达：" + result.isReachable + ",错误信息:" + result.errorMessage)
                    }
                }
            })
        } else {
            // An empty candidate list falls back to the first built-in URL. If that list is also
            // empty, no domain is set and no tabs or socket are created.
            getWalletCoinWsUrl().firstOrNull()?.let {
                RetrofitUrlManager.getInstance().putDomain("WsHttpBaseUrl", it);
                initMagicIndicatorView(it)
            }
        }
    }

    override fun killMyself() {
        // Runs the default behavior first, then marks the refresh layout as having no more data to
        // load.
        super<HomeContract.View>.killMyself()
        srl_home_wallet_child.finishLoadMoreWithNoMoreData()
    }
}
