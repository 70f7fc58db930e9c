/*
 * Shows a paged, pull-to-refresh list of trading offers for one trade side (mType) and lets the
 * user start a buy or sell from a row. initViews builds the list and asks the presenter for page 1
 * using buyBody. Results come back through showLoadSuccess, showLoadFailed and showLoadEmpty,
 * which close the refresh or load-more indicator according to loadMore and merge pages into
 * tradingData. A row action passes a real-name check and, if the offer has a private password, a
 * password check, then opens BottomBuyDialog; a created order sends IM messages and opens
 * TradingOrderActivity. buyBody holds the page cursor and filters, tradingDataCache keeps each
 * row's expand state across reloads, and the fragment must come from newInstance and run initViews
 * before the other refresh entry points.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.listener.TradingBuyListener
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.utils.IMUtils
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
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.ChangeSkinSuccess
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 在线买币
 */
class NewTradingFloorFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    /**
     * Assigned in initViews and again on a skin change, so showLoading and hideLoading must not
     * run before initViews.
     */
    private lateinit var loadDialog: QMUITipDialog

    /**
     * Trade side, 0 unless newInstance sets it; it goes into every TradingInfoBody as a string and
     * into the adapter and the buy dialog.
     */
    private var mType: Int = 0
    /**
     * Set only by newInstance and used only when mType is 1.
     */
    private lateinit var mTradingFloorFragment: TradingMerchantRootFragment

    private var adapter: TradingFloorAdapter? = null
    /**
     * True while the pending request is a load-more, false for a refresh; the result callbacks use
     * it to choose between finishLoadMore and finishRefresh.
     */
    private var loadMore = false
    /**
     * Request body reused for every page request, carrying pageNo and the filter fields copied in
     * by refreshOtcFilterOrder.
     */
    private lateinit var buyBody: TradingInfoBody
    private val tradingData: ArrayList<TradingInfo> = arrayListOf()
    /**
     * Snapshot of the rows as they were before a reload, matched by id in showLoadSuccess so each
     * row keeps its isExpand value on the new page.
     */
    private val tradingDataCache: ArrayList<TradingInfo> = arrayListOf()
    /**
     * Non-null while a buy dialog is open and no buy has been sent yet; showLoadSuccess pushes
     * refreshed TradingInfo into it.
     */
    private var buyDialog: BottomBuyDialog? = null

    /**
     * Row and view of the last action tap, kept so onGetServerEntity can resume that row once the
     * real name has been saved.
     */
    private var clickPosition: Int? = null
    private var clickView: View? = null

    /**
     * True until the first successful page, which shows every row expanded instead of looking it
     * up in the cache.
     */
    private var isInitLoad = true
    /**
     * Current state of the expand-all toggle, flipped by expandOrCollse.
     */
    private var isAllExpand = true

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_trading_user_buy, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        initViews()
    }

    private fun initViews() {
        EventBus.getDefault().register(this)

        loadDialog = requireContext().showGifLoadingDialog()
        // The adapter is built only when the RecyclerView has none, so running this again does not
        // replace the list.
        if (requireView().findViewById<RecyclerView>(R.id.rvTrading).adapter == null) {
            adapter = TradingFloorAdapter(tradingData)
            requireView().findViewById<RecyclerView>(R.id.rvTrading).layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
            adapter!!.updateType(mType)
            adapter!!.bindToRecyclerView(requireView().findViewById(R.id.rvTrading))
            adapter!!.setEmptyView(R.layout.empty_trade_floor_list)
            // The empty view stays hidden until a result arrives, so it does not flash over the
            // list during the first load.
            adapter!!.isUseEmpty(false)
        }
        buyBody = TradingInfoBody(type = mType.toString())
        // Page 1 request; this call and the timeout retry pass true as the fourth argument, while
        // pull-to-refresh and the other refresh entry points leave it out.
        mPresenter?.requestTradingInfo(buyBody, tradingData, requireContext(), true)

        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableLoadMoreWhenContentNotFull(false)

        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setOnRefreshLoadMoreListener(
                object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Load-more is turned off while a refresh runs and turned back on in
                        // showLoadSuccess or in the failure and empty callbacks, so the two
                        // gestures never overlap.
                        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableLoadMore(false)
                        adapter?.isUseEmpty(false)
                        loadMore = false
                        buyBody.pageNo = 1
                        // A pull-to-refresh also asks the parent fragment to refresh its own order
                        // state, which requires this fragment to be a child of
                        // TradingMerchantRootFragment.
                        refreshActionOrder()
                        mPresenter?.requestTradingInfo(buyBody, tradingData, requireContext())
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Refresh stays disabled until the load-more result arrives;
                        // showLoadSuccess enables it again first thing.
                        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableRefresh(false)
                        adapter?.isUseEmpty(false)
                        loadMore = true
                        // The page is advanced before the request; showLoadFailed steps it back if
                        // the request fails, so a retry asks for the same page.
                        buyBody.pageNo = buyBody.pageNo + 1
                        mPresenter?.requestTradingInfo(buyBody, tradingData, requireContext())
                    }

                }
        )

        adapter?.setOnItemChildClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            view.determineTriggerSingleClick {
                when (view.id) {
                    R.id.btnAction, R.id.btnActionSell -> {
                        if (i > tradingData.size) {
                            return@determineTriggerSingleClick
                        }
                        clickView = view
                        clickPosition = i

                        // Both stored values are checked: the real-name dialog appears only when
                        // the id-card flag is 0 and the stored real name is missing or empty.
                        val isReallyName = SPUtils.getInstance().getInt("USER_ID_CARD", 0)
                        val userName = SPUtils.getInstance().getString("USER_REAL_NAME", null)

                        if (isReallyName == 0 && userName.isNullOrEmpty()) {
                            displaySetRealNameDialog()
                            return@determineTriggerSingleClick
                        }

                        if (tradingData.isNotEmpty()) {
                            // A privatePwd of null or 0 opens the buy dialog at once; any other
                            // value first asks for the offer's private password, and
                            // onCheckPrivatePwdSuccess then opens the dialog with that password.
                            if (tradingData[i].privatePwd == null) {
                                displayBuyOrSellDialog(view, i, null)
                            } else {
                                if (tradingData[i].privatePwd == 0) {
                                    displayBuyOrSellDialog(view, i, null)
                                } else {
                                    displayPasswordPrivateVerify(tradingData[i].id, view, i)
                                }
                            }
                        }
                    }
                    R.id.iv_item_expand -> {
                        // Toggling one row also retakes the snapshot so the next reload keeps this
                        // row's state.
                        tradingData[i].isExpand = !tradingData[i].isExpand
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
     * Throws if the parent fragment is not a TradingMerchantRootFragment.
     */
    fun refreshActionOrder() {
        (parentFragment as TradingMerchantRootFragment).refreshActionOrder()
    }

    /**
     * Does nothing before initViews has created buyBody; otherwise it reloads page 1 with the
     * current filters and snapshots the expand state first.
     */
    fun refreshAutoData() {
        if (this::buyBody.isInitialized) {
            adapter?.isUseEmpty(false)
            view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableLoadMore(false)
            loadMore = false
            buyBody.pageNo = 1
            tradingDataCache.clear()
            tradingDataCache.addAll(tradingData)
            mPresenter?.requestTradingInfo(buyBody, tradingData, requireContext())
        }
    }

    /**
     * OTC 订单过滤
     */
    fun refreshOtcFilterOrder(requestBody: TradingInfoBody) {
        // May be called before initViews, so buyBody is created here in that case; initViews later
        // replaces it with a fresh body without these filters.
        if (!this::buyBody.isInitialized) {
            buyBody = TradingInfoBody(type = mType.toString())
        }
        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableLoadMore(false)
        loadMore = false
        buyBody.pageNo = 1
        tradingDataCache.clear()
        tradingDataCache.addAll(tradingData)

        // Only these four fields are copied from the filter; pageNo stays at 1 and type stays at
        // this fragment's side.
        buyBody.nickName = requestBody.nickName
        buyBody.num = requestBody.num
        buyBody.payType = requestBody.payType
        buyBody.isPrivate = requestBody.isPrivate
        mPresenter?.requestTradingInfo(buyBody, tradingData, requireContext())
    }

    override fun showLoadSuccess(data: Any) {
        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableRefresh(true)
        //返回数据
        when (data) {
            is TradingInfoList -> {
                // When the page just loaded is the last one, for example page 3 of 3, the footer
                // is switched to the no-more-data state.
                if (data.currentPage == data.pagesTotal) { // 数据是否已加载全
                    view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishLoadMoreWithNoMoreData()
                }
                if (loadMore) { // 需要执行是否顶部或底部刷新
                    view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableRefresh(true)
                    view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishLoadMore()
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableLoadMore(true)
                    view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishRefresh()
                }

                data.dataList.forEach {
                    if (isInitLoad) {
                        it.isExpand = true
                    } else {
                        // A row absent from the snapshot, such as a new offer, defaults to
                        // expanded.
                        val find = tradingDataCache.find { find -> find.id == it.id }
                        it.isExpand = find?.isExpand ?: true
                    }
                }

                isInitLoad = false

                // Page 1 replaces the list and later pages append to it, so a refresh never leaves
                // stale rows behind the new ones.
                if (buyBody.pageNo == 1) {
                    tradingData.clear()
                }

                tradingData.addAll(data.dataList)

                adapter?.setNewData(tradingData)
                adapter?.isUseEmpty(true)
            }
            is CreateOrderSuccess -> {
                val extra = hashMapOf<String, Any?>("orderNo" to data.orderNo)
                IMUtils.sendTradingMessage(
                        data.tid, getString(R.string.string_place_order_success), extra
                )
                // The second message is sent only when both reserve fields are present; the amount
                // is divided by 100 before formatting, so 12345 becomes 123.45.
                if (data.reserveAmount != null && data.reserveDate != null) {
                    IMUtils.sendTradingMessage(
                            data.tid,
                            "我需要预约${(data.reserveAmount!!.toDouble() / 100).transformPriceByDecimalFormat()}币，请与我联系",
                            extra
                    )
                }
                // The order screen receives only the order number, under the key ORDER_NO.
                val intent = Intent(requireActivity(), TradingOrderActivity::class.java)
                intent.putExtra("ORDER_NO", data.orderNo)
                startActivity(intent)
            }
            is TradingInfo -> {
                // A single TradingInfo answers the refreshCount request made from the buy dialog
                // and is ignored when no dialog is open.
                buyDialog?.updateTradingInfo(data)
            }
        }
    }

    @Subscriber
    fun onChangeSkinSuccess(event: ChangeSkinSuccess) { //直接定义方法名，并加上 Subscriber 注解即可
        // The loading dialog is rebuilt and all rows redrawn so they take the new skin.
        loadDialog = requireContext().showGifLoadingDialog()
        adapter?.notifyDataSetChanged()
    }

    @Subscriber
    fun onRefreshTradeListEvent(typeEvent: RefreshTradeListEvent) {
        // Only events of type 0 trigger a page-1 reload; others are ignored.
        if (typeEvent.type == 0) {
            loadMore = false
            buyBody.pageNo = 1
            tradingDataCache.clear()
            tradingDataCache.addAll(tradingData)
            mPresenter?.requestTradingInfo(buyBody, tradingData, requireContext())
        }
    }

    private fun displayBuyOrSellDialog(view: View, position: Int, password: String?) {
        // The dialog opens only if checkTradingPassword passes for the tapped view and the
        // position still refers to a row, since the list may have changed since the tap.
        if (mContext.checkTradingPassword(view) && tradingData.isNotEmpty() && tradingData.getOrNull(
                        position
                ) != null
        ) {
            val info = tradingData[position]
            val listener = object : TradingBuyListener {

                override fun refreshCount(marketsId: Int) {
                    mPresenter?.refreshTrading(marketsId)
                }

                override fun buy(
                        payType: String, marketsId: Int, num: Int, reserveTime: Int?, reserveAmount: Int?
                ) {
                    // Clearing the reference before the request means a later TradingInfo result
                    // no longer reaches this dialog.
                    buyDialog = null
                    when (reserveTime) {
                        // A reserveTime of 30 adds a seventh constructor argument of 30; any other
                        // value, including null, uses the six-argument form.
                        30 -> {
                            mPresenter?.requestBuy(
                                    TradingBuyBody(payType, marketsId, num, password, reserveAmount, reserveTime, 30)
                            )
                        }
                        else -> {
                            mPresenter?.requestBuy(
                                    TradingBuyBody(payType, marketsId, num, password, reserveAmount, reserveTime)
                            )
                        }
                    }
                }
            }
            buyDialog = BottomBuyDialog(mContext, info, mType, listener)
            buyDialog!!.initView()
            buyDialog!!.show()
        }
    }

    /**
     * Ends paging: refresh is enabled again and the footer shows that no more data exists.
     */
    override fun killMyself() {
        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableRefresh(true)
        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishLoadMoreWithNoMoreData()
    }

    override fun showLoadFailed() {
        // The empty view is allowed only when page 1 failed, so a failed later page keeps the rows
        // already shown.
        if (buyBody.pageNo == 1) {
            adapter?.isUseEmpty(true)
        }
        if (loadMore) {
            // Undoes the increment made in onLoadMore so the next attempt asks for the same page.
            buyBody.pageNo = buyBody.pageNo - 1
            view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableRefresh(true)
            view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishLoadMore(false)
        } else {
            view?.findViewById<SmartRefreshLayout>(R.id.srl)?.setEnableLoadMore(true)
            view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishRefresh(false)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun showLoadEmpty() {
        // As with failures, the empty view is allowed only when page 1 came back empty.
        if (buyBody.pageNo == 1) {
            adapter?.isUseEmpty(true)
        }
        if (loadMore) {
            view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishLoadMore()
        } else {
            // An empty refresh wipes the list, while an empty load-more keeps the rows already
            // loaded.
            tradingData.clear()
            view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishRefresh()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        // Both indicators are finished, whichever one was active.
        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishLoadMore()
        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishRefresh()
        loadDialog.dismiss()
    }

    override fun onSupportVisible() {
        // Only the side with mType 1 informs the parent when it becomes visible or hidden.
        if (mType == 1) {
            mTradingFloorFragment.childSellFragmentIsVisible(1)
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        if (mType == 1) {
            mTradingFloorFragment.stopUserSellLoopTime()
        }
    }

    override fun onConnectTimeOutRetryEvent() {
        // The retry starts from a fresh body, so filters set by refreshOtcFilterOrder are dropped
        // and page 1 is loaded again.
        buyBody = TradingInfoBody(type = mType.toString())
        buyBody.pageNo = 1
        mPresenter?.requestTradingInfo(buyBody, tradingData, requireContext(), true)
    }

    /**
     * The checked password and the tapped row come back here, and the buy dialog opens with that
     * password so the buy request carries it.
     */
    override fun onCheckPrivatePwdSuccess(password: String, view: View, pos: Int) {
        super.onCheckPrivatePwdSuccess(password, view, pos)
        displayBuyOrSellDialog(view, pos, password)
    }

    /**
     * 控制显示私密密码弹窗
     */
    private fun displayPasswordPrivateVerify(orderId: Int, viewItem: View, pos: Int) {
        // The dialog cannot be cancelled by back or outside touch; only the close button or
        // finishing the input closes it.
        val builder = QMUIDialog.CustomDialogBuilder(context)
        builder.setSkinManager(QMUISkinManager.defaultInstance(context))
        builder.setLayout(R.layout.dialog_trade_sell_private_password)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        val dialog = builder.create(R.style.PayPasswordStyle)

        val etPassword =
                dialog.findViewById<TradePasswordEditText>(R.id.vet_trade_sell_order_password)
        val clearBtn = dialog.findViewById<ImageView>(R.id.iv_trade_sell_order_password_close)

        ClickUtils.applyPressedViewAlpha(clearBtn, 0.7f)
        ClickUtils.applySingleDebouncing(clearBtn) {
            dialog.dismiss()
        }

        etPassword?.addInputCompleteListener(object : TradePasswordEditText.InputCompleteListener {

            override fun inInput() {

            }

            // The keyboard is hidden and the dialog dismissed whether or not content arrived; the
            // check request is sent only for non-null content.
            override fun complete(content: String?) {
                KeyboardUtils.hideSoftInput(requireActivity())
                if (content != null) {
                    mPresenter?.requestTradingCheckPwd(
                            TradingCheckPrivatePwdRequest(orderId, content), viewItem, pos
                    )
                }
                dialog.dismiss()
            }
        })

        dialog.show()
    }

    /**
     * 未实名弹窗提醒
     */
    private fun displaySetRealNameDialog() {
        // Same non-cancellable dialog setup as the password dialog, using the real-name layout.
        val builder = QMUIDialog.CustomDialogBuilder(context)
        builder.setSkinManager(QMUISkinManager.defaultInstance(context))
        builder.setLayout(R.layout.dialog_trade_set_really_name)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        val dialog = builder.create(R.style.PayPasswordStyle)

        val payNameEdit =
                dialog.findViewById<AppCompatEditText>(R.id.et_trade_set_really_name)
        val closeV = dialog.findViewById<ImageView>(R.id.iv_trade_set_really_name_close)
        val setV = dialog.findViewById<QMUIRoundButton>(R.id.btn_trade_set_really_name_sure)

        ClickUtils.applyPressedViewAlpha(closeV, 0.7f)
        ClickUtils.applySingleDebouncing(closeV) {
            dialog.dismiss()
        }

        ClickUtils.applySingleDebouncing(setV) {
            // Input is trimmed, so a name of only spaces counts as empty and keeps the dialog open
            // with a toast.
            val realName = payNameEdit?.text.toString().trim()
            when {
                realName.isEmpty() -> {
                    showMessage("请输入付款人姓名")
                }
                else -> {
                    dialog.dismiss()
                    // The dialog closes before the request, and a Boolean result then arrives in
                    // onGetServerEntity.
                    mPresenter?.requestOtcUpdateRealName(realName)
                }
            }
        }

        dialog.show()
    }

    override fun onGetServerEntity(data: Any) {
        // A Boolean true resumes the row stored in clickView and clickPosition, taking the same
        // private-password branch as the original tap; false or a missing tap does nothing.
        if (data is Boolean) {
            val view = clickView
            val i = clickPosition
            if (data && view != null && i != null) {
                if (tradingData[i].privatePwd == null) {
                    displayBuyOrSellDialog(view, i, null)
                } else {
                    if (tradingData[i].privatePwd == 0) {
                        displayBuyOrSellDialog(view, i, null)
                    } else {
                        displayPasswordPrivateVerify(tradingData[i].id, view, i)
                    }
                }
            }
        } else if (data is String) {
            // Only the string 211 is handled, by showing the not-real-name dialog.
            if (data == "211") {
                showNoReallyName(requireContext())
            }
        }
    }

    /**
     * 未实名认证
     */
    private fun showNoReallyName(mContext: Context) {
        val dialog = CommonConfirmDialog(
                mContext, R.string.not_really_name_hint, R.string.string_go_ocr
        )
        // Confirming dismisses the dialog and asks the presenter for the face-verification URL
        // using the current activity.
        dialog.setOnConfirmClick {
            dialog.dismiss()
            mPresenter?.requestBaiDuFaceUrl(requireActivity())
        }
    }


    /**
     * Flips the shared toggle first, so every row and the adapter receive the new value.
     */
    fun expandOrCollse() {
        isAllExpand = !isAllExpand
        // Every row on screen takes the new state, and the snapshot is retaken so the next
        // reload keeps it.
        for (data in tradingData) {
            data.isExpand = isAllExpand
        }
        tradingDataCache.clear()
        tradingDataCache.addAll(tradingData)
        adapter?.setExpand(isAllExpand)
    }

    /**
     * Returns the toggle state after the last expandOrCollse call, true before any call.
     */
    fun getAllExpandStatus(): Boolean {
        return isAllExpand
    }

    companion object {
        /**
         * The only place mType and mTradingFloorFragment are set; both are assigned directly on
         * the new instance.
         */
        fun newInstance(type: Int, tradingFloorFragment: TradingMerchantRootFragment): NewTradingFloorFragment {
            val fragment = NewTradingFloorFragment()
            fragment.mType = type
            fragment.mTradingFloorFragment = tradingFloorFragment
            return fragment
        }
    }

}
