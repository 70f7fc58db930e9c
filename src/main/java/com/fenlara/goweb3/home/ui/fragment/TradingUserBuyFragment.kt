/*
 * Shows a paged list of trading offers of one type, lets the user expand rows, and starts a
 * purchase from a row. It also keeps the pull-to-refresh layout in step with presenter results.
 * initViews builds the adapter over tradingData and sends the first request with buyBody. Refresh,
 * load-more, filter changes and RefreshTradeListEvent then reset or advance buyBody.pageNo and ask
 * the presenter again. Results come back through showLoadSuccess, which branches on the payload
 * type: a page of offers, a created order, or one refreshed offer. A buy click passes a real-name
 * check, an optional private password check and BottomBuyDialog before requestBuy is sent, and
 * per-row expand state survives reloads through tradingDataCache, matched by id.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.listener.TradingBuyListener
import com.fenlara.goweb3.base.utils.IMUtils
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.adapter.TradingFloorAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.CreateOrderSuccess
import com.fenlara.goweb3.home.mvp.model.TradingBuyBody
import com.fenlara.goweb3.home.mvp.model.TradingCheckPrivatePwdRequest
import com.fenlara.goweb3.home.mvp.model.TradingInfo
import com.fenlara.goweb3.home.mvp.model.TradingInfoBody
import com.fenlara.goweb3.home.mvp.model.TradingInfoList
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity
import com.fenlara.goweb3.home.widget.BottomBuyDialog
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.fenlara.goweb3.mine.entity.RefreshTradeListEvent
import com.fenlara.goweb3.util.LinearLayoutManagerWrapper
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_trading_user_buy.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class TradingUserBuyFragment : BaseSupportFragment<HomePresenter>(),
    HomeContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {
    // 首次加载时全部展开
    private var isInitLoad: Boolean = true
    // 标记是否在子fragment展开，保持和上一个展开一致
    private var isAllExpand: Boolean = true;
    // 底部买卖弹框复用
    private var buyDialog: BottomBuyDialog? = null

    /**
     * Created in initViews; showLoading and hideLoading throw if they run before that.
     */
    private lateinit var loadDialog: QMUITipDialog
    /**
     * Offer type from newInstance; initViews reads it for the adapter and for buyBody.type, so it
     * must be set before the view is created.
     */
    private var mType: Int = 0

    private var adapter: TradingFloorAdapter? = null
    /**
     * True while the running request is a load-more; the load callbacks use it to choose between
     * finishing load-more or refresh.
     */
    private var loadMore: Boolean = false
    /**
     * Request body shared by every list request, with pageNo as its paging cursor;
     * refreshOtcFilterOrder checks isInitialized because it can be called before initViews.
     */
    private lateinit var buyBody: TradingInfoBody
    /**
     * Backing list of the adapter; page one replaces its contents and later pages append to it.
     */
    private val tradingData = arrayListOf<TradingInfo>()
    /**
     * Snapshot of the last shown rows holding the same objects as tradingData, used to carry each
     * row's isExpand across reloads by matching id.
     */
    private val tradingDataCache = arrayListOf<TradingInfo>()
    /**
     * Row view and position of the last buy click, kept so the purchase can resume after the real
     * name is set.
     */
    private var clickView: View? = null
    private var clickPosition: Int? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_trading_user_buy, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        initViews()
    }

    private fun initViews() {
        //注册事件
        EventBus.getDefault().register(this)
        loadDialog = showGifLoadingDialog(requireContext())
        // The adapter is built only once, and its empty layout stays off until a load callback
        // switches it on.
        if (rvTrading.adapter == null) {
            adapter = TradingFloorAdapter(tradingData)


            rvTrading.layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
            adapter?.updateType(mType)
            adapter?.bindToRecyclerView(rvTrading)
            adapter?.setEmptyView(R.layout.empty_trade_floor_list)
            adapter?.isUseEmpty(false)
        }
        // First request for this type starts from the body's own default paging.
        buyBody = TradingInfoBody(type = mType.toString())
        mPresenter?.requestTradingInfoNew(buyBody, tradingData)

        srl?.setEnableLoadMoreWhenContentNotFull(false)
        // 刷新 上拉拉去加载更多
        srl?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more is disabled during a refresh and refresh during a load-more;
                // showLoadSuccess, showLoadFailed and killMyself turn them back on.
                srl?.setEnableLoadMore(false)
                //填充空布局
                adapter?.isUseEmpty(false)
                loadMore = false
                // 页码重置*刷新订单
                buyBody.pageNo = 1
                refreshActionOrder()

                mPresenter?.requestTradingInfoNew(buyBody, tradingData, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                srl?.setEnableRefresh(false)
                //填充空布局
                adapter?.isUseEmpty(false)
                loadMore = true;
                // Advances the page; on success the new rows are appended because pageNo is no
                // longer 1.
                buyBody.pageNo++
                mPresenter?.requestTradingInfoNew(buyBody, tradingData)
            }
        })

        // 购买按钮和是否展开点击事件
        adapter?.setOnItemChildClickListener { quickAdapter, view, pos ->
            view.determineTriggerSingleClick {
                when (view.id) {
                    R.id.btnAction -> {
                        if (pos > tradingData.size) return@determineTriggerSingleClick
                        clickView = view
                        clickPosition = pos
                        // Asks for a real name only when the stored ID-card flag is 0 and no real
                        // name is stored; having either one lets the user go straight on.
                        val isReallyName =
                            SPUtils.getInstance().getInt("USER_ID_CARD", 0)
                        val reallyName = SPUtils.getInstance().getString("USER_REAL_NAME", null)
                        if (isReallyName == 0 && reallyName.isNullOrEmpty()) {
                            // 设置真实姓名弹框
                            displaySetRealNameDialog()
                            return@determineTriggerSingleClick
                        }

                        // 是否有私有密码
                        if (tradingData[pos].privatePwd != null && tradingData[pos].privatePwd != 0) {
                            displayPasswordPrivateVerify(tradingData[pos].id, view, pos)
                        } else {
                            displayBuyOrSellDialog(view, pos, null)
                        }
                    }
                    R.id.iv_item_expand -> {
                        // Toggles only this row and refreshes the snapshot, so the choice survives
                        // the next reload.
                        tradingData[pos].isExpand = !tradingData[pos].isExpand
                        tradingDataCache.clear()
                        tradingDataCache.addAll(tradingData)
                        quickAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * The cast throws unless the parent fragment is a TradingUserRootFragment.
     */
    fun refreshActionOrder() {
        (parentFragment as TradingUserRootFragment)
            .refreshActionOrder()
    }

    /**
     * Applies the parent's filter. It snapshots expand state, clears the shown list, resets to
     * page one and copies only nickName, num, payType and isPrivate before reloading; buyBody.type
     * is left as it was.
     */
    fun refreshOtcFilterOrder(requestBody: TradingInfoBody) {
        if (!::buyBody.isInitialized) return
        srl?.setEnableLoadMore(false)
        loadMore = false
        buyBody.pageNo = 1
        tradingDataCache.clear()
        tradingDataCache.addAll(tradingData)
        tradingData.clear()
        adapter?.notifyDataSetChanged()

        buyBody.nickName = requestBody.nickName
        buyBody.num = requestBody.num
        buyBody.payType = requestBody.payType
        buyBody.isPrivate = requestBody.isPrivate

        mPresenter?.requestTradingInfoNew(buyBody, tradingData)
    }

    override fun showLoadSuccess(data: Any) {
        srl?.setEnableRefresh(true)
        when (data) {
            is TradingInfoList -> {
                // On the last page the footer is marked as having no more data, for example
                // currentPage 3 with pagesTotal 3.
                if (data.currentPage == data.pagesTotal)
                    srl?.finishLoadMoreWithNoMoreData()
                if (loadMore) {
                    srl?.setEnableRefresh(true)
                    srl?.finishLoadMore()
                } else {
                    srl?.setEnableLoadMore(true)
                    srl?.finishRefresh()
                }
                // On the first load every row is expanded. After that, a row keeps the state of
                // the cached row with the same id, and a new id takes isAllExpand. If offer 7 was
                // collapsed and offer 9 is new while isAllExpand is true, 7 stays collapsed and 9
                // opens expanded.
                data.dataList.forEach {
                    if (isInitLoad) {
                        it.isExpand = true
                    } else {
                        val cacheData = tradingDataCache.find { cached -> it.id == cached.id }
                        if (cacheData != null) {
                            it.isExpand = cacheData.isExpand
                        } else {
                            it.isExpand = getAllExpandStatus()
                        }
                    }
                }
                isInitLoad = false
                // Page one replaces the list while later pages append, and the cache is then
                // rebuilt from the merged list.
                if (buyBody.pageNo == 1) tradingData.clear()

                tradingDataCache.clear()
                tradingData.addAll(data.dataList)
                adapter?.setNewData(tradingData)
                tradingDataCache.addAll(tradingData)
                //填充空布局
                adapter?.isUseEmpty(true)
            }
            is CreateOrderSuccess -> {
                // 发送IM信息 附带交易订单号
                val extsMap = hashMapOf<String, Any?>("orderNo" to data.orderNo)
                IMUtils.sendTradingMessage(
                    data.tid,
                    getString(R.string.string_place_order_success),
                    extsMap
                )
                // A reservation adds a second message; reserveAmount is divided by 100 before
                // formatting, so 12345 becomes 123.45.
                if (data.reserveAmount != null && data.reserveDate != null) {
                    IMUtils.sendTradingMessage(
                        data.tid,
                        "我需要预约${transformPriceByDecimalFormat(
                            data.reserveAmount!!.toDouble() / 100
                        ) + "币，请与我联系"}",
                        extsMap
                    )
                }
                //跳转交易订单页面
                val intent = Intent(requireActivity(), TradingOrderActivity::class.java)
                // Opens the order screen with the new order number under ORDER_NO.
                intent.putExtra("ORDER_NO", data.orderNo)
                startActivity(intent)
            }
            is TradingInfo -> {
                // Single offer refreshed through refreshCount; it is forwarded only while
                // buyDialog is set, and buyDialog is cleared once a buy is submitted.
                buyDialog?.updateTradingInfo(data)
            }
        }
    }

    /**
     * Only events of type 0 reload. They take the same reset path as a filter change but keep the
     * current filters.
     */
    @Subscriber
    fun onRefreshTradeListEvent(typeEvent: RefreshTradeListEvent) {
        if (typeEvent.type == 0) {
            loadMore = false
            buyBody.pageNo = 1
            tradingDataCache.clear()
            tradingDataCache.addAll(tradingData)
            tradingData.clear()
            adapter?.notifyDataSetChanged()

            mPresenter?.requestTradingInfoNew(buyBody, tradingData)
        }
    }

    private fun displayBuyOrSellDialog(view: View, pos: Int, privatePwd: String?) {
        // Continues only when checkTradingPassword returns true for this view.
        if (checkTradingPassword(mContext, view)) {
            val dialogData = tradingData[pos]

            buyDialog = BottomBuyDialog(mContext, dialogData, mType, object : TradingBuyListener {
                override fun buy(
                    payType: String,
                    marketsId: Int,
                    num: Int,
                    reserveTime: Int?,
                    reserveAmount: Int?
                ) {
                    // Clearing the reference stops later single-offer refreshes from being
                    // forwarded to this dialog.
                    buyDialog = null
                    // When reserveTime is exactly 30, the body gets a seventh argument of 30;
                    // every other value, null included, uses the six-argument form.
                    if (reserveTime != null && (reserveTime == 30)) {
                        mPresenter?.requestBuy(
                            TradingBuyBody(
                                payType,
                                marketsId,
                                num,
                                privatePwd,
                                reserveAmount,
                                reserveTime,
                                30
                            )
                        )
                    } else {
                        mPresenter?.requestBuy(
                            TradingBuyBody(
                                payType,
                                marketsId,
                                num,
                                privatePwd,
                                reserveAmount,
                                reserveTime
                            )
                        )
                    }
                }

                // The refreshed offer comes back as a TradingInfo through showLoadSuccess.
                override fun refreshCount(marketsId: Int) {
                    //刷新单个报价
                    mPresenter?.refreshTrading(marketsId)
                }
            })
            // initView runs before show, so the dialog is built from dialogData before it appears.
            buyDialog?.initView()
            buyDialog?.show()
        }
    }

    /**
     * Re-enables refresh and marks that no more pages exist.
     */
    override fun killMyself() {
        srl?.setEnableRefresh(true)
        srl?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Passing false to the finish calls reports the load as failed; the disabled gesture is
     * re-enabled the same way as on success.
     */
    override fun showLoadFailed() {
        adapter?.isUseEmpty(true)
        if (loadMore) {
            srl?.setEnableRefresh(true)
            srl?.finishLoadMore(false)
        } else {
            srl?.setEnableLoadMore(true)
            srl?.finishRefresh(false)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows the empty layout; only the refresh branch redraws the list.
     */
    override fun showLoadEmpty() {
        adapter?.isUseEmpty(true)
        if (loadMore)
            srl?.finishLoadMore()
        else {
            srl?.finishRefresh()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun showLoadSuccess() {

    }

    override fun showLoading() {
        loadDialog.show()
    }

    /**
     * Ends both refresh and load-more, whichever is running, and closes the loading dialog.
     */
    override fun hideLoading() {
        srl?.finishLoadMore()
        srl?.finishRefresh()
        loadDialog.dismiss()
    }

    /**
     * Password accepted: reopens the purchase for the same view and position and carries the
     * password into the buy body.
     */
    override fun onCheckPrivatePwdSuccess(password: String, view: View, pos: Int) {
        super.onCheckPrivatePwdSuccess(password, view, pos)
        displayBuyOrSellDialog(view, pos, password)
    }

    /**
     * Shows a password dialog that cannot be cancelled by back or an outside touch. When input
     * completes, it hides the keyboard and sends the offer id and entered text for checking, along
     * with the row view and position. The dialog closes even when content is null.
     */
    private fun displayPasswordPrivateVerify(
        orderId: Int,
        viewItem: View,
        pos: Int
    ) {
        val builder = QMUIDialog.CustomDialogBuilder(context)
        builder.setSkinManager(QMUISkinManager.defaultInstance(context))
        builder.setLayout(R.layout.dialog_trade_sell_private_password)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)

        val dialog = builder.create(R.style.PayPasswordStyle)
        val passwordEditText =
            dialog.findViewById<TradePasswordEditText>(R.id.vet_trade_sell_order_password)
        val closeImg = dialog.findViewById<ImageView>(R.id.iv_trade_sell_order_password_close)
        ClickUtils.applyPressedViewAlpha(closeImg, 0.7f)
        ClickUtils.applySingleDebouncing(closeImg) { dialog.dismiss() }

        passwordEditText?.addInputCompleteListener(object :
            TradePasswordEditText.InputCompleteListener {
            override fun inInput() {
            }

            override fun complete(content: String?) {
                KeyboardUtils.hideSoftInput(requireActivity())

                content?.let { mPresenter?.requestTradingCheckPwd(TradingCheckPrivatePwdRequest(orderId, content), viewItem, pos) }
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    //设置OTC用户名弹窗
    private fun displaySetRealNameDialog() {
        // The dialog cannot be cancelled by back or an outside touch. An empty trimmed name shows
        // a toast and keeps it open; otherwise the dialog closes and the name goes to the
        // presenter.
        val builder = QMUIDialog.CustomDialogBuilder(context)
        builder.setSkinManager(QMUISkinManager.defaultInstance(context))
        builder.setLayout(R.layout.dialog_trade_set_really_name)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)

        val dialog = builder.create(R.style.PayPasswordStyle)
        val userNameView = dialog.findViewById<AppCompatEditText>(R.id.et_trade_set_really_name)
        val closeView = dialog.findViewById<ImageView>(R.id.iv_trade_set_really_name_close)
        val sureView =
            dialog.findViewById<QMUIRoundButton>(R.id.btn_trade_set_really_name_sure)

        ClickUtils.applyPressedViewAlpha(closeView, 0.7f)
        ClickUtils.applySingleDebouncing(closeView) { dialog.dismiss() }
        ClickUtils.applySingleDebouncing(sureView) {
            val userName = userNameView?.text.toString().trim()
            if (userName.isEmpty()) {
                showMessage("请输入付款人姓名")
                return@applySingleDebouncing
            }
            dialog.dismiss()
            mPresenter?.requestOtcUpdateRealName(userName)
        }

        dialog.show()
    }

    override fun onGetServerEntity(data: Any) {
        when (data) {
            is Boolean -> {
                // A true Boolean resumes the purchase stored in clickView and clickPosition,
                // repeating the click handler's private-password branch.
                if (data && clickView != null && clickPosition != null) {
                    if (tradingData[clickPosition!!].privatePwd != null && tradingData[clickPosition!!].privatePwd != 0) {
                        displayPasswordPrivateVerify(
                            tradingData[clickPosition!!].id,
                            clickView!!,
                            clickPosition!!
                        )
                    } else {
                        displayBuyOrSellDialog(clickView!!, clickPosition!!, null)
                    }
                }
            }
            is String -> {
                // Only the string "211" triggers the real-name prompt; other strings are ignored.
                if (data == "211")
                    showNoReallyName(requireContext())
            }
        }
    }

    /**
     * Flips the global state and applies it to every cached row. The cache holds the same objects
     * as tradingData, so the shown rows change before the adapter is told.
     */
    fun expandOrCollse() {
        isAllExpand = !isAllExpand;
        tradingDataCache.forEach { it.isExpand = isAllExpand }
        adapter?.setExpand(isAllExpand)
    }

    /**
     * Used for rows not found in the cache during a reload.
     */
    fun getAllExpandStatus() = isAllExpand

    /**
     * Confirming dismisses the dialog and calls requestBaiDuFaceUrl with the host activity.
     */
    private fun showNoReallyName(mContext: Context) {
        val commonDialog = CommonConfirmDialog(mContext, R.string.not_really_name_hint, R.string.string_go_ocr)
        commonDialog.setOnConfirmClick {
            commonDialog.dismiss()
            mPresenter?.requestBaiDuFaceUrl(requireActivity())
        }
    }

    /**
     * Retry rebuilds buyBody from mType alone, so filter fields set by refreshOtcFilterOrder are
     * not carried over, then reloads page one.
     */
    override fun onConnectTimeOutRetryEvent() {
        buyBody = TradingInfoBody(type = mType.toString())
        buyBody.pageNo = 1
        mPresenter?.requestTradingInfoNew(buyBody, tradingData)
    }

    companion object {
        /**
         * mType is set on the instance directly and must be in place before the view is created,
         * since initViews reads it.
         */
        fun newInstance(type: Int): TradingUserBuyFragment {
            val fragment = TradingUserBuyFragment()
            fragment.mType = type
            return fragment
        }
    }
}
