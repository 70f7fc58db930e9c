/*
 * Shows a paged, pull-to-refresh list of trading offers for the request passed in its arguments,
 * and lets the user buy from it. Pages are requested through the presenter. The View callbacks
 * merge the results into tradingData, which the adapter displays, and settle the refresh layout
 * using the loadMore flag and the request's pageNo. Tapping an item's action button runs a gate: a
 * stored real-name check, then a per-item private password check, then the buy dialog, whose
 * purchase goes back through the presenter. Visibility changes and reload requests are exchanged
 * with other components over EventBus.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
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
import com.fenlara.goweb3.home.adapter.TradingFloorQuickAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.data.SecondFragmentHttpRefresh
import com.fenlara.goweb3.home.mvp.data.SecondFragmentShowStatus
import com.fenlara.goweb3.home.mvp.model.CreateOrderSuccess
import com.fenlara.goweb3.home.mvp.model.TradingBuyBody
import com.fenlara.goweb3.home.mvp.model.TradingCheckPrivatePwdRequest
import com.fenlara.goweb3.home.mvp.model.TradingInfo
import com.fenlara.goweb3.home.mvp.model.TradingInfoC2CRequest
import com.fenlara.goweb3.home.mvp.model.TradingInfoList
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity
import com.fenlara.goweb3.home.widget.BottomBuyForQuickDialog
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.fenlara.goweb3.util.LinearLayoutManagerWrapper
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_trading_user_quick_second.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 二级页
 */
@SuppressLint("NotifyDataSetChanged")
class TradingUserQuickSecondFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    /**
     * Read from the arguments that newInstance fills, in initData before initViews uses it, also
     * when the fragment is recreated.
     */
    private lateinit var tradingInfoC2CRequest: TradingInfoC2CRequest

    /**
     * Current buy dialog; the buy callback clears it as soon as a purchase is submitted.
     */
    private var buyDialog: BottomBuyForQuickDialog? = null

    /**
     * Single list shared by the adapter and handed to the presenter with every page request;
     * showLoadSuccess clears it for page 1 and appends to it for later pages.
     */
    private val tradingData = ArrayList<TradingInfo>()
    private var adapter: TradingFloorQuickAdapter? = null
    /**
     * Snapshot of tradingData taken only when an item is expanded or collapsed; later loads look
     * items up here by id to keep their expand state.
     */
    private val tradingDataCache = ArrayList<TradingInfo>()
    /**
     * True while the latest request came from load-more, false for pull-to-refresh; the result
     * callbacks use it to choose which refresh-layout action to finish.
     */
    private var loadMore: Boolean = false
    /**
     * Remembered by the action-button handler so that onGetServerEntity can resume the purchase
     * gate for the same item after the real-name update returns.
     */
    private var clickView: View? = null
    private var clickPosition: Int? = null
    /**
     * Created in initViews, so showLoading and hideLoading must not run before initViews.
     */
    private lateinit var loadDialog: QMUITipDialog
    /**
     * True until the first page arrives; that first page is shown fully expanded without
     * consulting the cache.
     */
    private var isInitLoad: Boolean = true
    /**
     * Set only by newInstance and not stored in the arguments, so a fragment recreated by the
     * system has it as null.
     */
    private var mTradingUserQuickFragment: TradingUserQuickFragment? = null
    private var isAllExpand = true

    companion object {
        /**
         * The request is kept in the arguments; the parent is assigned directly.
         */
        fun newInstance(
            buyBody: TradingInfoC2CRequest,
            tradingUserQuickFragment: TradingUserQuickFragment
        ): TradingUserQuickSecondFragment {
            val fragment = TradingUserQuickSecondFragment()
            // The request is serializable and survives recreation through the arguments; initData
            // reads it back under the same key.
            fragment.arguments = Bundle().apply { putSerializable("tradingInfoC2CRequest", buyBody) }
            fragment.mTradingUserQuickFragment = tradingUserQuickFragment
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injects mPresenter; the HomeModule is given this fragment as its View, so presenter
        // results come back to the callbacks below.
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(HomeModule(this))
            .build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_trading_user_quick_second, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Must run before initViews, which sends the first request with this object and mutates
        // its pageNo from then on.
        tradingInfoC2CRequest = requireArguments().getSerializable("tradingInfoC2CRequest") as TradingInfoC2CRequest
        initViews()
    }

    private fun initViews() {
        EventBus.getDefault().register(this)
        loadDialog = showGifLoadingDialog(requireContext())
        adapter = TradingFloorQuickAdapter(tradingData)
        rvTradingSecond.layoutManager = LinearLayoutManagerWrapper(requireContext(), 1, false)
        adapter?.bindToRecyclerView(rvTradingSecond)
        // The empty layout is registered but kept off, so nothing is shown while the first request
        // is in flight; each result callback switches it on.
        adapter?.setEmptyView(R.layout.empty_trade_floor_list)
        adapter?.isUseEmpty(false)
        // First load uses whatever pageNo the request arrived with.
        mPresenter?.requestTradingInfoC2C(tradingInfoC2CRequest, tradingData)
        srl?.setEnableLoadMoreWhenContentNotFull(false)
        srl?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more stays disabled while a refresh runs; the non-load-more branch of
                // showLoadSuccess or showLoadFailed turns it back on.
                srl?.setEnableLoadMore(false)
                adapter?.isUseEmpty(false)
                loadMore = false
                // Resetting to page 1 makes showLoadSuccess replace the list instead of appending;
                // the parent's order list is refreshed at the same time.
                tradingInfoC2CRequest.pageNo = 1
                refreshActionOrder()
                mPresenter?.requestTradingInfoC2C(tradingInfoC2CRequest, tradingData, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                srl?.setEnableRefresh(false)
                adapter?.isUseEmpty(false)
                loadMore = true
                // Advanced before the request is sent; if the request fails, showLoadFailed steps
                // it back. For example, a failed load of page 3 returns pageNo to 2, so the next
                // load-more asks for page 3 again.
                tradingInfoC2CRequest.pageNo++
                mPresenter?.requestTradingInfoC2C(tradingInfoC2CRequest, tradingData)
            }
        })
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            determineTriggerSingleClick(view) {
                when (view.id) {
                    //展开收起
                    R.id.iv_item_expand -> {
                        // Toggling mutates the shared item in place, and the whole list is then
                        // copied into the cache so the new state survives the next reload.
                        tradingData[position].apply {
                            this.isExpand = !this.isExpand
                        }
                        tradingDataCache.clear()
                        tradingDataCache.addAll(tradingData)
                        adapter.notifyDataSetChanged()
                    }
                    //下单
                    R.id.btnAction -> {
                        // The list can be replaced between render and tap, so a stale position is
                        // ignored rather than indexed.
                        if (position >= tradingData.size) {
                            return@determineTriggerSingleClick
                        }
                        clickView = view
                        clickPosition = position
                        //检查实名制 获取是否实名制
                        val userIdCard = SPUtils.getInstance().getInt("USER_ID_CARD", 0)
                        //获取是否有姓名
                        val userRealName = SPUtils.getInstance().getString("USER_REAL_NAME", null)
                        // The name dialog appears only when both the stored id-card flag is 0 and
                        // no real name is stored; if either is present, the gate moves on to the
                        // password check.
                        if (userIdCard == 0) {
                            if (userRealName.isNullOrEmpty()) {
                                this.displaySetRealNameDialog()
                                return@determineTriggerSingleClick
                            }
                        }

                        //检查设置私密密码
                        if (tradingData[position].privatePwd != null) {
                            // A privatePwd that is null or 0 means no password is needed, and the
                            // buy dialog opens with a null password. Any other value requires
                            // verification against the item's id first.
                            if (tradingData[position].privatePwd == 0) {
                                displayBuyOrSellDialog(view, position, null)
                            } else {
                                val orderId = tradingData[position].id
                                displayPasswordPrivateVerify(orderId, view, position)
                            }
                        } else {
                            displayBuyOrSellDialog(view, position, null)
                        }
                    }
                }
            }
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    //刷新订单
    fun refreshActionOrder() {
        (this.parentFragment as TradingUserQuickFragment).refreshActionOrder()
    }

    /**
     * Dispatches on the result type: a page of offers, a created order, or a TradingInfo, which is
     * ignored.
     */
    override fun showLoadSuccess(data: Any) {
        //初始化刷新
        srl?.setEnableRefresh(true)
        if (data is TradingInfoList) {
            //下一页、刷新、加载数据
            if (data.currentPage == data.pagesTotal) {
                srl?.finishLoadMoreWithNoMoreData()
            }
            if (loadMore) {
                srl?.setEnableRefresh(true)
                srl?.finishLoadMore()
            } else {
                srl?.setEnableLoadMore(true)
                srl?.finishRefresh()
            }
            val data1 = data.dataList
            for (datum in data1) {
                //展开收起状态保存
                if (!isInitLoad) {
                    val find = tradingDataCache.find {
                        it.id == datum.id
                    }
                    // Items missing from the cache, such as ones that appear for the first time
                    // after a reload, default to expanded.
                    datum.isExpand = find?.isExpand ?: true
                } else {
                    datum.isExpand = true
                }
                // Each item is stamped with the request's payType so that the buy dialog and the
                // adapter see the current filter.
                datum.payType = tradingInfoC2CRequest.payType
            }
            isInitLoad = false
            if (tradingInfoC2CRequest.pageNo == 1) tradingData.clear()
            tradingData.addAll(data1)
            this.adapter?.setNewData(tradingData)
            adapter?.isUseEmpty(true)
        } else if (data is CreateOrderSuccess) {
            val map = HashMap<String, Any?>()
            // The same map with the order number is attached to both IM messages sent to the
            // order's tid.
            map["orderNo"] = data?.orderNo
            IMUtils.sendTradingMessage(data.tid, getString(R.string.string_place_order_success), map)
            if (data?.reserveAmount != null && data.reserveDate != null) {
                IMUtils.sendTradingMessage(
                    data?.tid,
                    "我需要预约${transformPriceByDecimalFormat(data.reserveAmount!!.toDouble() / 100)}币，请与我联系",
                    map
                )
            }
            Intent(requireActivity(), TradingOrderActivity::class.java).apply {
                putExtra("ORDER_NO", data.orderNo)
                startActivity(this)
            }
        } else if (data is TradingInfo) {
        }

    }

    /**
     * 弹出购买弹窗
     */
    private fun displayBuyOrSellDialog(view: View, position: Int, privatePwd: String?) {
        // Nothing opens when checkTradingPassword returns false for this view.
        if (!checkTradingPassword(mContext, view)) return
        val tradingInfo = tradingData[position]
        val listener = object : TradingBuyListener {
            override fun refreshCount(marketsId: Int) {
                // Lets the dialog ask the presenter to refresh the market it shows.
                mPresenter?.refreshTrading(marketsId)
            }

            override fun buy(payType: String, marketsId: Int, num: Int, reserveTime: Int?, reserveAmount: Int?) {
                this@TradingUserQuickSecondFragment.buyDialog = null
                // privatePwd is the password verified in this flow, or null when the item needs
                // none; it travels inside the buy body.
                mPresenter?.requestBuy(
                    TradingBuyBody(
                        payType, marketsId, num, privatePwd, reserveAmount, reserveTime)
                )
            }
        }
        buyDialog = BottomBuyForQuickDialog(mContext, tradingInfoC2CRequest, tradingInfo, listener)
        buyDialog?.initView()
        buyDialog?.show()
    }

    override fun killMyself() {
        srl?.setEnableRefresh(true)
        // Closes pagination so that no further load-more is attempted.
        srl?.finishLoadMoreWithNoMoreData()
    }

    override fun showLoadFailed() {
        adapter?.isUseEmpty(true)
        if (loadMore) {
            // Undoes the pageNo++ from onLoadMore without going below 1.
            if (tradingInfoC2CRequest.pageNo > 1) tradingInfoC2CRequest.pageNo--
            srl?.setEnableRefresh(true)
            srl?.finishLoadMore(false)
        } else {
            srl?.setEnableLoadMore(true)
            srl?.finishRefresh(false)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun showLoadEmpty() {
        adapter?.isUseEmpty(true)
        if (loadMore) {
            srl?.finishLoadMore()
        } else {
            srl?.finishRefresh()
            // Only a refresh redraws the list here; an empty load-more keeps the rows already
            // shown.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        // Both finish calls are made because the callback does not know which gesture started the
        // request.
        srl?.finishLoadMore()
        srl?.finishRefresh()
        loadDialog.dismiss()
    }


    override fun onCheckPrivatePwdSuccess(password: String, view: View, pos: Int) {
        super.onCheckPrivatePwdSuccess(password, view, pos)
        // The verified password is passed through so it ends up in the TradingBuyBody.
        displayBuyOrSellDialog(view, pos, password)
    }

    /**
     * 验证私密密码
     */
    private fun displayPasswordPrivateVerify(orderId: Int, viewItem: View, pos: Int) {
        val builder = QMUIDialog.CustomDialogBuilder(this.context)
        builder.setSkinManager(QMUISkinManager.defaultInstance(this.context))
        builder.setLayout(R.layout.dialog_trade_sell_private_password)
        // Not cancelable by back or outside touch; only the close icon or a completed input
        // dismisses it.
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        val dialog = builder.create(R.style.PayPasswordStyle)

        val vetPwd = dialog.findViewById<TradePasswordEditText>(R.id.vet_trade_sell_order_password)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_trade_sell_order_password_close)
        ClickUtils.applyPressedViewAlpha(ivClose, 0.7f)
        ClickUtils.applySingleDebouncing(ivClose) {
            dialog.dismiss()
        }
        vetPwd?.addInputCompleteListener(object : TradePasswordEditText.InputCompleteListener {
            override fun complete(content: String?) {
                KeyboardUtils.hideSoftInput(requireActivity())
                content?.let {
                    // Sends the item's id with the entered password; view and pos go along with
                    // the request, and a successful check continues in onCheckPrivatePwdSuccess.
                    mPresenter?.requestTradingCheckPwd(TradingCheckPrivatePwdRequest(orderId, it), viewItem, pos)
                }
                // Dismissed on every completion, including when content is null and no request is
                // sent.
                dialog.dismiss()
            }

            override fun inInput() {}
        })
        dialog.show()
    }


    /**
     * 设置付款人姓名弹窗
     */
    private fun displaySetRealNameDialog() {
        val builder = QMUIDialog.CustomDialogBuilder(this.context)
        builder.setSkinManager(QMUISkinManager.defaultInstance(this.context))
        builder.setLayout(R.layout.dialog_trade_set_really_name)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        val dialog = builder.create(R.style.PayPasswordStyle)

        val etReallyName = dialog.findViewById<AppCompatEditText>(R.id.et_trade_set_really_name)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_trade_set_really_name_close)
        val btnSure = dialog.findViewById<QMUIRoundButton>(R.id.btn_trade_set_really_name_sure)
        ClickUtils.applyPressedViewAlpha(ivClose, 0.7f)
        ClickUtils.applySingleDebouncing(ivClose) {
            dialog.dismiss()
        }
        ClickUtils.applySingleDebouncing(btnSure) {
            val info = etReallyName?.text.toString().trim()
            // A blank or whitespace-only name shows a toast and leaves the dialog open.
            if (info.isEmpty()) {
                showMessage("请输入付款人姓名")
                return@applySingleDebouncing
            }
            dialog.dismiss()
            // The result arrives in onGetServerEntity; a true result resumes the purchase for the
            // remembered click.
            mPresenter?.requestOtcUpdateRealName(info)
        }
        dialog.show()
    }

    override fun onGetServerEntity(data: Any) {
        if (data is Boolean) {
            val view = clickView
            val pos = clickPosition
            // Resumes only if the update succeeded, a click was remembered and its position is
            // still within the list; then the same password gate as the action button runs.
            if (data && view != null && pos != null && pos < tradingData.size) {
                //检查设置私密密码
                if (tradingData[pos].privatePwd != null) {
                    if (tradingData[pos].privatePwd == 0) {
                        displayBuyOrSellDialog(view, pos, null)
                    } else {
                        val orderId = tradingData[pos].id
                        displayPasswordPrivateVerify(orderId, view, pos)
                    }
                } else {
                    displayBuyOrSellDialog(view, pos, null)
                }
            }
        } else if (data is String) { //没有实名制 直接弹出未完全实名制弹窗
            // Only this exact string triggers the dialog; any other string result is ignored.
            if (data == "211") {
                showNoReallyName(requireContext())
            }
        }
    }

    override fun onSupportInvisible() {
        // Announces to subscribers whether this page is currently shown.
        EventBus.getDefault().post(SecondFragmentShowStatus(false))
    }

    override fun onSupportVisible() {
        EventBus.getDefault().post(SecondFragmentShowStatus(true))
    }

    @Subscriber
    fun onSecondFragmentHttpRefresh(event: SecondFragmentHttpRefresh) {
        // Events with isShow false are ignored; otherwise the list reloads from page 1 into
        // tradingData.
        if (event.isShow) {
            tradingInfoC2CRequest.pageNo = 1
            mPresenter?.requestTradingInfoC2C(tradingInfoC2CRequest, tradingData)
        }
    }

    /**
     * 显示未完全实名制弹窗
     */
    private fun showNoReallyName(mContext: Context) {
        val confirmDialog = CommonConfirmDialog(
            mContext,
            R.string.not_really_name_hint,
            R.string.string_go_ocr
        )
        // Confirming dismisses the dialog and asks the presenter for the face-verification URL
        // with the hosting activity.
        confirmDialog.setOnConfirmClick {
            confirmDialog.dismiss()
            mPresenter?.requestBaiDuFaceUrl(requireActivity())
        }
    }

    override fun onConnectTimeOutRetryEvent() {}

    override fun showLoadSuccess() {}
}
