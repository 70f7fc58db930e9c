/*
 * Runs the merchant quick-trade market screen: a two-tab pager of sell and buy list fragments, a
 * banner counting pending orders for the tab on show, and a switch for automatic order receiving.
 * Presenter replies come back through onGetServerEntity (pending counts as a two-item list, or a
 * Boolean update result) and onQuickTradeReceiveOrder (per-payment-type settings), which fills
 * mReceiveOrderDetailList. Turning the switch on opens a bottom sheet where the sure button
 * validates each enabled payment type and writes it into that shared list, which is then sent back
 * whole. Payment-way choices go through a routed screen started with request code 1001, and its
 * result is passed to the sell tab.
 */
package com.fenlara.goweb3.quickly.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.OrderTransitionPagerTitleView
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.ui.fragment.TradingMerchantRootFragment
import com.fenlara.goweb3.mine.entity.QuickTradeOrderCancelEvent
import com.fenlara.goweb3.mine.entity.RefreshCoinEvent
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentWaysEntity
import com.fenlara.goweb3.quickly.entity.QuickTradeReceiveOrderResult
import com.fenlara.goweb3.quickly.mvp.component.DaggerQuickTradeComponent
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter
import com.fenlara.goweb3.util.AppUtils
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.utils.McaUtils
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.QuickTradeAutoReceiveOrderEvent
import com.netease.nim.uikit.skin.ChangeSkinSuccess
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import javax.inject.Inject
import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.fragment_quick_trade_merchant_market.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.simple.eventbus.Subscriber

class QuicklyTradeMerchantMarketFragment :
    BaseSupportFragment<QuickTradePresenter>(),
    QuickTradeContract.View, View.OnClickListener {

    /**
     * Filled by the Dagger inject call in setupFragmentComponent and replaced by a new dialog on
     * each skin change; showLoading and hideLoading use whichever instance is current.
     */
    @Inject
    lateinit var loadingDialog: QMUITipDialog

    /**
     * Assigned anew each time displayInputMinMaxAmountAutoReceiveOrder runs, so it must not be
     * read before the switch has been turned on once.
     */
    private lateinit var autoReceiveDialog: QMUIBottomSheet

    /**
     * 当前是否处于显示状态
     */
    private var isTopFragment = false

    /**
     * 是否是接单设置已经打开
     */
    private var receiveOrderAuto = false

    private var mCurrentBalance: Double = 0.0

    /**
     * Tab position set in onPageSelected: 0 is the sell tab and 1 the buy tab, matching the order
     * of mFragmentList and magicTabList. It picks the pending count the banner shows and is sent
     * as SHOW_INDEX when the banner is clicked.
     */
    private var mCurrentFragmentIndex = 0

    /**
     * Filled by the navigator adapter as it builds each title, so onPageSelected can recolour
     * every title against the current skin.
     */
    private val mOrderTransitionPagerTitleViewList = ArrayList<OrderTransitionPagerTitleView>()

    var magicTabList: ArrayList<String> = ArrayList()

    private var mFragmentList: ArrayList<Fragment> = ArrayList()

    private lateinit var sellFragment: QuicklyTradeMerchantMarketListFragment

    private lateinit var buyFragment: QuicklyTradeMerchantMarketListFragment

    /**
     * One row per payment type (2, 1, 0), edited in place by the dialog switches and by
     * checkAutoReceiveInput, and always sent whole to requestUpdateQuickTradeReceiveOrder.
     */
    private var mReceiveOrderDetailList: ArrayList<QuickTradeReceiveOrderResult> = ArrayList()

    /**
     * Set only through newInstance; when it is null, the calls to the parent's loop and visibility
     * methods are skipped.
     */
    private var mTradingFloorFragment: TradingMerchantRootFragment? = null

    /**
     * Set when the payment list is opened and cleared only when a payment way is picked, so coming
     * back without picking one makes onSupportVisible refresh the sell tab's payment ways.
     */
    private var isRefreshPaymentWays = false


    companion object {
        /**
         * Keeps the parent directly in a field of the new instance instead of in the fragment's
         * arguments.
         */
        fun newInstance(tradingFloorFragment: TradingMerchantRootFragment): QuicklyTradeMerchantMarketFragment {
            val fragment = QuicklyTradeMerchantMarketFragment()
            fragment.mTradingFloorFragment = tradingFloorFragment
            return fragment
        }

        /**
         * The auto-receive dialog's "sure" action, also reached through MarketClickListener. Returns
         * true when the settings were sent (or the main switch turned off), so the dialog may close.
         */
        @JvmStatic
        @JvmName("_lambda\$89WsaseU62vKqPYPeFj2EdGNrfE")
        fun onAutoReceiveSure(
            wechatCb: SwitchButton, fragment: QuicklyTradeMerchantMarketFragment,
            wechatMinEd: EditText, wechatMaxEd: EditText, airPayCb: SwitchButton,
            airPayMinEd: EditText, airPayMaxEd: EditText, walletCb: SwitchButton,
            walletMinEd: EditText, walletMaxEd: EditText, view: View
        ): Boolean = with(fragment) {
            // The checks run in order WeChat, then type 1, then wallet, and stop at the first
            // failure. Each check that passes has already written its status and amounts into
            // mReceiveOrderDetailList, so a later failure leaves those earlier rows updated.
            if (wechatCb.isChecked && !checkAutoReceiveInput(wechatMinEd, wechatMaxEd, 2)) {
                return false
            }

            if (airPayCb.isChecked && !checkAutoReceiveInput(airPayMinEd, airPayMaxEd, 1)) {
                return false
            }

            if (walletCb.isChecked && !checkAutoReceiveInput(walletMinEd, walletMaxEd, 0)) {
                return false
            }

            // With every payment type off, turning the main switch off leaves the work to its
            // change listener from onQuickTradeReceiveOrder, which zeroes every status and sends
            // the list, so no second request is made here.
            if (!wechatCb.isChecked && !airPayCb.isChecked && !walletCb.isChecked) {
                switch_btn_quick_trade_receive_order_auto.setChecked(false)
            } else {
                mPresenter?.requestUpdateQuickTradeReceiveOrder(mReceiveOrderDetailList)
            }
            true
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerQuickTradeComponent.builder().appComponent(appComponent)
            .quickTradeModule(QuickTradeModule(this))
            .build().inject(this)
    }


    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_quick_trade_merchant_market, container, false)
    }

    /**
     * Sets up the tabs first so the pager exists before any reply arrives; the three requests
     * answer through onGetServerEntity and onQuickTradeReceiveOrder.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initMagicIndicatorView()
        // The debounced click reaches onClick, which opens the order screen at the current tab.
        ClickUtils.applySingleDebouncing(rl_quick_trade_merchant_have_order, this)
        refreshDoingOrder()
        mPresenter?.requestUserInfo()
        mPresenter?.requestQuickTradeReceiveOrderDetail()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Clears the top flag so auto-receive events forwarded to the sell tab know this screen is
        // hidden, and stops the parent's loop while off screen.
        isTopFragment(false)
        mTradingFloorFragment?.stopQuicklyTimesContractLoop()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        mTradingFloorFragment?.childSellFragmentIsVisible(2)
        isTopFragment(true)

        // Only the sell fragment takes payment ways, so only it is refreshed, and only once it has
        // been created in initMagicIndicatorView.
        if (isRefreshPaymentWays) {
            if (this::sellFragment.isInitialized) {
                sellFragment.switchPaymentWays()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_quick_trade_merchant_have_order -> {
                // Opens the order screen on the same side as the current tab: for example, with
                // the buy tab shown, SHOW_INDEX is 1.
                ARouter.getInstance()
                    .build("/order/quick/trade")
                    .withString("EXTRA_KEY_FRAGMENT", "FRAGMENT_KEY_ORDER_FATHER")
                    .withInt("SHOW_INDEX", mCurrentFragmentIndex)
                    .navigation()
            }
        }
    }


    private fun initMagicIndicatorView() {
        // Titles are added in sell, buy order to match sellFragment at index 0 and buyFragment at
        // index 1.
        magicTabList.add(getString(R.string.string_sell))
        magicTabList.add(getString(R.string.string_buy))
        mOrderTransitionPagerTitleViewList.clear()
        val mCommonNavigator = CommonNavigator(context)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return magicTabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = OrderTransitionPagerTitleView(context)
                simplePagerTitleView.setChangeSelector(true)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                simplePagerTitleView.setText(magicTabList[index])
                // Each title takes half the screen width, so the two tabs fill the strip evenly.
                simplePagerTitleView.width = McaUtils.getScreenWidth(context) / 2
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.common_text_slight_color)

                // Skin 1 gets black selected text, and any other skin gets white.
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(
                        context,
                        if (QDSkinManager.getCurrentSkin() == 1) R.color.black_color else R.color.white
                    )
                simplePagerTitleView.setOnClickListener {
                    vp_quick_trade_merchant_count_down.currentItem = index
                }
                mOrderTransitionPagerTitleViewList.add(simplePagerTitleView)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The line is 3dp high and sits 8dp lower, spanning only the title text.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.yOffset = ConvertUtils.dp2px(8f).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.color_app_theme))
                return indicator
            }
        }

        sellFragment = QuicklyTradeMerchantMarketListFragment.newInstance(0, this)
        mFragmentList.add(sellFragment)

        buyFragment = QuicklyTradeMerchantMarketListFragment.newInstance(1, this)
        mFragmentList.add(buyFragment)

        // With a limit equal to the page count (2), both list fragments stay alive when the user
        // switches tabs.
        vp_quick_trade_merchant_count_down.offscreenPageLimit = mFragmentList.size

        magic_indicator_quick_trade_merchant_count_down.navigator = mCommonNavigator
        // The selected title is white in the dark skin: its strip takes the skin's surface colour so it reads.
        magic_indicator_quick_trade_merchant_count_down.setBackgroundResource(if (QDSkinManager.getCurrentSkin() == 1) com.fenlara.goweb3.R.color.white else com.fenlara.goweb3.R.color.skin_night_surface)
        // Links indicator and pager so swiping and tapping a title keep each other in step.
        ViewPagerHelper.bind(
            magic_indicator_quick_trade_merchant_count_down,
            vp_quick_trade_merchant_count_down
        )
        val mHomeViewPagerAdapter = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
        vp_quick_trade_merchant_count_down.adapter = mHomeViewPagerAdapter
        vp_quick_trade_merchant_count_down.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Re-runs onGetServerEntity on the cached counts so the banner switches to the new
            // tab's pending count without another request, then recolours the titles for the
            // current skin.
            override fun onPageSelected(position: Int) {
                mCurrentFragmentIndex = position
                onGetServerEntity(orderingList)
                for (i in mOrderTransitionPagerTitleViewList) {
                    i.normalColor =
                        ContextCompat.getColor(requireContext(), R.color.common_text_slight_color)
                    i.selectedColor =
                        ContextCompat.getColor(
                            requireContext(),
                            if (QDSkinManager.getCurrentSkin() == 1) R.color.black_color else R.color.white
                        )
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }


    /**
     * Hides the sell tab's dialogs while the payment list is open and marks the ways for refresh;
     * onActivityResult restores the dialogs when a result comes back.
     */
    fun onClickPaymentListener() {
        isRefreshPaymentWays = true
        sellFragment.updateShowDialog(false)
        sellFragment.updateAutoShowDialog(false)
        startChoosePaymentWays(false, null)
    }

    /**
     * Last pending-order counts, with index 0 the sell side and index 1 the buy side; until the
     * first reply it is empty, and then the page-change re-run does nothing.
     */
    private var orderingList: ArrayList<Int> = ArrayList()

    override fun onGetServerEntity(data: Any) {
        //正在处理中的交易
        when (data) {
            is List<*> -> {
                // Any list whose size is not exactly 2 is stored but changes nothing on screen.
                orderingList = data as ArrayList<Int>
                if (orderingList.size == 2) {
                    val waitBuyOrder = orderingList[1]
                    val waitSellOrder = orderingList[0]
                    // For example, counts [3, 0] on the sell tab show the banner with 3 pending,
                    // while on the buy tab they hide it because the buy count is 0.
                    when (mCurrentFragmentIndex) {
                        0 -> {
                            if (waitSellOrder != 0) {
                                rl_quick_trade_merchant_have_order.visibility = View.VISIBLE
                            } else {
                                rl_quick_trade_merchant_have_order.visibility = View.GONE
                            }
                            tv_quick_trade_merchant_ruing.text =
                                StringUtils.format(
                                    StringUtils.getString(R.string.string_unhandler_order_tip_format),
                                    AppUtils.intToChinese(waitSellOrder).toString()
                                )
                        }
                        1 -> {
                            if (waitBuyOrder != 0) {
                                rl_quick_trade_merchant_have_order.visibility = View.VISIBLE
                            } else {
                                rl_quick_trade_merchant_have_order.visibility = View.GONE
                            }
                            tv_quick_trade_merchant_ruing.text =
                                StringUtils.format(
                                    StringUtils.getString(R.string.string_unhandler_order_tip_format),
                                    AppUtils.intToChinese(waitBuyOrder).toString()
                                )
                        }
                    }
                }
            }
            is Boolean -> {
                // A true result from an update re-fetches the auto-receive settings so the switch
                // and the list match the server.
                if (data) {
                    mPresenter?.requestQuickTradeReceiveOrderDetail()
                } else {
                    showMessage("操作失败,清稍后重试")
                }
            }

        }
    }

    fun startChoosePaymentWays(
        isChoosePayment: Boolean, type: Int? = null, payId: Int? = null
    ) {
        // Missing type or payId are sent as -1. The result comes back with request code 1001 and
        // is handled in onActivityResult.
        ARouter.getInstance()
            .build("/order/quick/trade")
            .withString("EXTRA_KEY_FRAGMENT", "QUICKLY_TRADE_PAY_WAYS")
            .withInt("IS_CHOOSE_PAY_TYPE", type ?: -1)
            .withInt("MY_CURRENT_ID", payId ?: -1)
            .withBoolean("IS_CHOOSE_PAYMENT", isChoosePayment)
            .navigation(requireActivity(), 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Two result keys are handled. EXTRA_ADDRESS only reloads the sell tab's ways and leaves
        // isRefreshPaymentWays set, while CHOOSE_ADDRESS passes the chosen entity on and clears
        // the flag. In both cases the sell tab's dialogs are shown again.
        if (requestCode == 1001) {
            if (data != null) {
                if (data.getSerializableExtra("EXTRA_ADDRESS") != null) {
                    sellFragment.updateShowDialog(true)
                    sellFragment.updateAutoShowDialog(true)
                    sellFragment.switchPaymentWays()

                } else if (data.getSerializableExtra("CHOOSE_ADDRESS") != null) {
                    isRefreshPaymentWays = false
                    val mPaymentWaysEntity =
                        data.getSerializableExtra("CHOOSE_ADDRESS") as QuickTradePaymentWaysEntity
                    sellFragment.updateShowDialog(true)
                    sellFragment.updateAutoShowDialog(true)
                    sellFragment.switchPaymentWays(mPaymentWaysEntity)

                }
            }
        }
    }

    @Subscribe
    fun onRefreshOrderStatus(event: QuickTradeOrderCancelEvent) {
        // A cancelled order changes the pending counts, so they are fetched again.
        refreshDoingOrder()
    }

    @Subscribe
    fun onRefreshOrderStatus(event: RefreshCoinEvent) {
        mPresenter?.requestUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoReceiveOrder(event: QuickTradeAutoReceiveOrderEvent) {
        // Runs on the main thread because the sell fragment may update its views; the top flag
        // tells it whether this screen is on show.
        sellFragment.onAutoReceiveOrder(event, isTopFragment)

    }

    /**
     * 刷新当前正在处理中的交易
     */
    fun refreshDoingOrder() {
        mPresenter?.requestQuickTradeOrderingStatus()
    }

    override fun provideContext(): Context {
        return requireContext()
    }

    /**
     * Only the greenrobot EventBus is unregistered here; onChangeSkinSuccess is annotated for the
     * org.simple event bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }


    override fun onQuickTradeReceiveOrder(data: List<QuickTradeReceiveOrderResult>?) {
        //2是微信 1是支付宝 0是钱包
        if (data != null) {
            // Auto receiving counts as on when any returned row has status 1. For example,
            // statuses [0, 1, 0] turn the switch on.
            receiveOrderAuto = false
            val orderStatusSet = data.map { it.status }
            //如果有一个订单的自动接单状态是开启的,则表示自动接单是开启的
            receiveOrderAuto = orderStatusSet.contains(1)
            mReceiveOrderDetailList.clear()
            mReceiveOrderDetailList.addAll(data)
            // Each payment type missing from the reply gets a zero-filled row, so the dialog and
            // later updates always cover types 2, 1 and 0.
            if (mReceiveOrderDetailList.find { it.type == 2 } == null) {
                mReceiveOrderDetailList.add(QuickTradeReceiveOrderResult(0, 0, 0, 2))
            }
            if (mReceiveOrderDetailList.find { it.type == 1 } == null) {
                mReceiveOrderDetailList.add(QuickTradeReceiveOrderResult(0, 0, 0, 1))
            }
            if (mReceiveOrderDetailList.find { it.type == 0 } == null) {
                mReceiveOrderDetailList.add(QuickTradeReceiveOrderResult(0, 0, 0, 0))
            }
        } else if (mReceiveOrderDetailList.isEmpty()) {
            // A null reply adds the three placeholders only while the list is still empty.
            mReceiveOrderDetailList.add(QuickTradeReceiveOrderResult(0, 0, 0, 0))
            mReceiveOrderDetailList.add(QuickTradeReceiveOrderResult(0, 0, 0, 1))
            mReceiveOrderDetailList.add(QuickTradeReceiveOrderResult(0, 0, 0, 2))
        }
        // The listener is installed after this first sync. On later replies, the listener from an
        // earlier reply is still attached when this runs.
        switch_btn_quick_trade_receive_order_auto.setChecked(receiveOrderAuto)

        switch_btn_quick_trade_receive_order_auto.setOnCheckedChangeListener { _, b ->
            if (b) {
                receiveOrderAuto = true
                displayInputMinMaxAmountAutoReceiveOrder()
            } else {
                receiveOrderAuto = false
                if (mReceiveOrderDetailList.isNotEmpty()) {
                    for (index in mReceiveOrderDetailList) {
                        index.status = 0
                    }
                    mPresenter?.requestUpdateQuickTradeReceiveOrder(mReceiveOrderDetailList)
                } else {
                    mReceiveOrderDetailList.add(QuickTradeReceiveOrderResult(0, 0, 0, 0))
                    mReceiveOrderDetailList.add(QuickTradeReceiveOrderResult(0, 0, 0, 1))
                    mReceiveOrderDetailList.add(QuickTradeReceiveOrderResult(0, 0, 0, 2))
                    mPresenter?.requestUpdateQuickTradeReceiveOrder(mReceiveOrderDetailList)
                }
            }
        }
    }


    @Subscriber
    fun onChangeSkinSuccess(event: ChangeSkinSuccess) {
        // Replaces the injected dialog with one built for the new skin. The switch background
        // follows the skin as well: the light drawable for skin 1 and the dark one for the rest.
        loadingDialog = requireContext().showGifLoadingDialog()
        val orderBackDrawable =
            if (QDSkinManager.getCurrentSkin() == 1) R.drawable.ios_back_drawable_light2 else R.drawable.ios_back_drawable_dark
        switch_btn_quick_trade_receive_order_auto.setBackDrawableRes(orderBackDrawable)
    }

    /**
     * 打开自动接单界面
     */
    private fun displayInputMinMaxAmountAutoReceiveOrder() {
        // A new sheet is built on each opening. Cancelling it turns the main switch back off,
        // which sends all statuses as 0 through the switch listener.
        autoReceiveDialog = QMUIBottomSheet(context)
        autoReceiveDialog.setSkinManager(QMUISkinManager.defaultInstance(context))
        autoReceiveDialog.addContentView(R.layout.dialog_amount_receive_order_auto)
        autoReceiveDialog.setOnCancelListener {
            switch_btn_quick_trade_receive_order_auto.setChecked(false)
        }
        autoReceiveDialog.show()
        // The views are looked up after show() has laid out the content; a missing id in the
        // layout throws at once because of the non-null assertion.
        val closeIcon =
            autoReceiveDialog.findViewById<ImageView>(R.id.iv_receive_order_auto_dialog_close)!!
        val sureButton =
            autoReceiveDialog.findViewById<QMUIRoundButton>(R.id.qbtn_receive_order_auto_sure)!!
        val wechatMinEd =
            autoReceiveDialog.findViewById<EditText>(R.id.et_receive_order_wechat_auto_dialog_min)!!
        val wechatMaxEd =
            autoReceiveDialog.findViewById<EditText>(R.id.et_receive_order_wechat_auto_dialog_max)!!
        val wechatCb =
            autoReceiveDialog.findViewById<SwitchButton>(R.id.switch_btn_receive_order_wechat_auto_dialog)!!
        val airPayMinEd =
            autoReceiveDialog.findViewById<EditText>(R.id.et_receive_order_airpay_auto_dialog_min)!!
        val airPayMaxEd =
            autoReceiveDialog.findViewById<EditText>(R.id.et_receive_order_airpay_auto_dialog_max)!!
        val airPayCb =
            autoReceiveDialog.findViewById<SwitchButton>(R.id.switch_btn_receive_order_airpay_auto_dialog)!!
        val walletMinEd =
            autoReceiveDialog.findViewById<EditText>(R.id.et_receive_order_wallet_auto_dialog_min)!!
        val walletMaxEd =
            autoReceiveDialog.findViewById<EditText>(R.id.et_receive_order_wallet_auto_dialog_max)!!
        val walletCb =
            autoReceiveDialog.findViewById<SwitchButton>(R.id.switch_btn_receive_order_wallet_auto_dialog)!!

        // Every min and max field gets the same leading-zero stripping.
        addInputTextChange(
            wechatMinEd,
            wechatMaxEd,
            airPayMinEd,
            airPayMaxEd,
            walletMinEd,
            walletMaxEd
        )

        // Each payment switch writes its status straight into the matching row, so the list
        // already holds the choice before the sure button runs.
        wechatCb.setOnCheckedChangeListener { _, b ->
            mReceiveOrderDetailList.find { it.type == 2 }?.apply {
                this.status = if (b) 1 else 0
            }
        }

        airPayCb.setOnCheckedChangeListener { _, b ->
            mReceiveOrderDetailList.find { it.type == 1 }?.apply {
                this.status = if (b) 1 else 0
            }
        }

        walletCb.setOnCheckedChangeListener { _, b ->
            mReceiveOrderDetailList.find { it.type == 0 }?.apply {
                this.status = if (b) 1 else 0
            }
        }


        // Fills the fields from stored hundredths: a minAmount of 15050 becomes 150.5 before
        // formatting. A stored 0 leaves the field empty, so the user must type a value before that
        // type can pass the check.
        mReceiveOrderDetailList.find { it.type == 2 }?.apply {
            wechatCb.setChecked(this.status == 1)
            if (this.minAmount != 0) {
                wechatMinEd.setText((this.minAmount.toDouble() / 100).transformPriceByDecimalFormat())
            }
            if (this.maxAmount != 0) {
                wechatMaxEd.setText((this.maxAmount.toDouble() / 100).transformPriceByDecimalFormat())
            }
        }

        mReceiveOrderDetailList.find { it.type == 1 }?.apply {
            airPayCb.setChecked(this.status == 1)
            if (this.minAmount != 0) {
                airPayMinEd.setText((this.minAmount.toDouble() / 100).transformPriceByDecimalFormat())
            }
            if (this.maxAmount != 0) {
                airPayMaxEd.setText((this.maxAmount.toDouble() / 100).transformPriceByDecimalFormat())
            }

        }


        mReceiveOrderDetailList.find { it.type == 0 }?.apply {
            walletCb.setChecked(this.status == 1)
            if (this.minAmount != 0) {
                walletMinEd.setText((this.minAmount.toDouble() / 100).transformPriceByDecimalFormat())
            }
            if (this.maxAmount != 0) {
                walletMaxEd.setText((this.maxAmount.toDouble() / 100).transformPriceByDecimalFormat())
            }
        }

        // The small close icon gets a larger touch area; closing also turns the main switch off so
        // it matches the dismissed settings.
        ClickUtils.expandClickArea(closeIcon, 40)
        ClickUtils.applySingleDebouncing(closeIcon) {
            switch_btn_quick_trade_receive_order_auto.setChecked(false)
            autoReceiveDialog.dismiss()
        }

        // The sheet stays open when onAutoReceiveSure returns false, so the user can correct the
        // value the toast points at.
        ClickUtils.applySingleDebouncing(sureButton) {
            if (onAutoReceiveSure(wechatCb, this, wechatMinEd, wechatMaxEd, airPayCb, airPayMinEd, airPayMaxEd,
                    walletCb, walletMinEd, walletMaxEd, it)) {
                autoReceiveDialog.dismiss()
            }
        }
    }

    /**
     * 检查输入
     * 返回是否通过校验
     */
    private fun checkAutoReceiveInput(
        minEd: EditText,
        maxEdit: EditText,
        type: Int
    ): Boolean {
        // An empty field and text that does not parse as a number both show the same hint, first
        // for the min field and then for the max field.
        if (minEd.text.toString().isEmpty()) {
            showMessage(StringUtils.getString(R.string.string_min_amount_hint))
            return false
        }
        val minAmount = minEd.text.toString().toDoubleOrNull() ?: run {
            showMessage(StringUtils.getString(R.string.string_min_amount_hint))
            return false
        }

        if (maxEdit.text.toString().isEmpty()) {
            showMessage(StringUtils.getString(R.string.string_max_amount_hint))
            return false
        }
        val maxAmount = maxEdit.text.toString().toDoubleOrNull() ?: run {
            showMessage(StringUtils.getString(R.string.string_max_amount_hint))
            return false
        }

        // The allowed range is 100 to 100000 for both bounds, and max must not be below min. For
        // example, min 50 fails the first check, and min 200 with max 150 fails the last one.
        if (minAmount < 100) {
            showMessage(
                StringUtils.format(
                    StringUtils.getString(R.string.string_min_amount_tip),
                    100
                )
            )
            return false
        }
        if (minAmount > 100000) {
            showMessage(
                StringUtils.format(
                    StringUtils.getString(R.string.string_max_amount_tip2),
                    100000
                )
            )
            return false
        }

        if (maxAmount > 100000) {
            showMessage(
                StringUtils.format(
                    StringUtils.getString(R.string.string_max_amount_tip2),
                    100000
                )
            )
            return false
        }

        if (maxAmount < minAmount) {
            CommonUtil.showDarkToasty(
                requireContext(),
                String.format(
                    getString(R.string.string_max_amount_tip),
                    minAmount.transformPriceByDecimalFormat()
                )
            )
            return false
        }

        // Only input that passes every check reaches this step, which turns the type on and stores
        // both bounds in hundredths.
        mReceiveOrderDetailList.find { it.type == type }?.apply {
            this.status = 1
            // Stored in hundredths and rounded: 150.5 becomes 15050.
            this.minAmount = (minAmount * 100).roundToInt()
            this.maxAmount = (maxAmount * 100).roundToInt()
        }
        return true
    }

    private fun addInputTextChange(
        wechatMinEd: EditText,
        wechatMaxEd: EditText,
        airPayMinEd: EditText,
        airPayMaxEd: EditText,
        walletMinEd: EditText,
        walletMaxEd: EditText
    ) {
        wechatMinEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Strips one leading zero from text longer than one character. The replace fires this
            // watcher again, so "007" becomes "07" and then "7", while a lone "0" stays as it is.
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (s.toString().isNotEmpty() && s.toString().length > 1 && str.startsWith("0") && s != null) {
                    s.replace(0, 1, "")
                }
            }
        })
        wechatMaxEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (s.toString().isNotEmpty() && s.toString().length > 1 && str.startsWith("0") && s != null) {
                    s.replace(0, 1, "")
                }
            }
        })
        airPayMinEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (s.toString().isNotEmpty() && s.toString().length > 1 && str.startsWith("0") && s != null) {
                    s.replace(0, 1, "")
                }
            }
        })
        airPayMaxEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (s.toString().isNotEmpty() && s.toString().length > 1 && str.startsWith("0") && s != null) {
                    s.replace(0, 1, "")
                }
            }
        })

        walletMinEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (s.toString().isNotEmpty() && s.toString().length > 1 && str.startsWith("0") && s != null) {
                    s.replace(0, 1, "")
                }
            }
        })
        walletMaxEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (s.toString().isNotEmpty() && s.toString().length > 1 && str.startsWith("0") && s != null) {
                    s.replace(0, 1, "")
                }
            }
        })
    }


    /**
     * Shows the injected dialog, or the one built by the last skin change.
     */
    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Read by onAutoReceiveOrder and passed to the sell fragment; set true in onSupportVisible and
     * false in onSupportInvisible.
     */
    fun isTopFragment(isTopFragment: Boolean) {
        this.isTopFragment = isTopFragment
    }


}
