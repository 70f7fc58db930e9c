package com.fenlara.goweb3.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.adapter.MineOrderAdapter
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity
import com.fenlara.goweb3.mine.entity.MineOrderRequest
import com.fenlara.goweb3.mine.entity.MineOrderResult
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.netease.nim.uikit.common.AppealOrderStatus
import com.netease.nim.uikit.common.CancelOrderEvent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.RefreshOrderStatusEvent
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * One status tab of "my orders" (/otc-order/list): a pull-to-refresh list, 20 a page. fatherType
 * is the host's order side and goes out as the request's userType (0 my buys, 1 my sells); the tab
 * index picks the status: all, 0 waiting for payment, 1 paid, 2 finished, 99 cancelled. A row
 * opens the order, its message icon the order's chat. The list and adapter are the presenter's
 * (MineComponent), which appends each page to orderList; page 1 is emptied here first.
 */
open class MineOrderListChildFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    @Inject
    lateinit var orderList: ArrayList<MineOrderResult>

    @Inject
    lateinit var orderAdapter: MineOrderAdapter

    protected var fatherType = 0

    protected var fragmentType = 0

    private var pageNo = 1

    private var beginDate: String? = null

    private var endDate: String? = null

    private lateinit var request: MineOrderRequest

    private lateinit var loadDialog: QMUITipDialog

    private var srl: SmartRefreshLayout? = null

    private var rvOrder: RecyclerView? = null

    companion object {
        fun newInstance(fatherType: Int, indexPos: Int): MineOrderListChildFragment {
            return MineOrderListChildFragment().apply {
                this.fatherType = fatherType
                this.fragmentType = indexPos
            }
        }

        /**
         * Tab index → order status sent: 0 all (none), 1 → 0, 2 → 1, 3 → 2, 4 → 99.
         */
        fun statusOf(indexPos: Int): Int? = when (indexPos) {
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 99
            else -> null
        }
    }

    /**
     * Merchant orders show the buyer as the other side; my own orders show the merchant.
     */
    protected open val isMerchantOrder: Boolean = false

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    /**
     * The list is built here: a SmartRefreshLayout around a RecyclerView.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val refreshLayout = SmartRefreshLayout(inflater.context)
        refreshLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        refreshLayout.addView(recyclerView)
        srl = refreshLayout
        rvOrder = recyclerView
        return refreshLayout
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadDialog = requireContext().showGifLoadingDialog()
        request = MineOrderRequest(pageNo, fatherType, statusOf(fragmentType))
        val recyclerView = rvOrder!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        orderAdapter.setOrderType(fatherType)
        orderAdapter.setIsMerchantOrder(isMerchantOrder)
        orderAdapter.bindToRecyclerView(recyclerView)
        orderAdapter.setEmptyView(R.layout.empty_common_list_slight)
        orderAdapter.setOnItemClickListener { _, _, position ->
            if (position < orderList.size) {
                startActivity(Intent(requireActivity(), TradingOrderActivity::class.java).apply {
                    putExtra(TradingOrderActivity.ORDER_NO, orderList[position].orderNo)
                })
            }
        }
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_order_message && position < orderList.size) {
                NimUIKitImpl.startTeamSessionByOtc(mContext, orderList[position].tid, orderList[position].orderNo)
            }
        }
        srl?.setEnableLoadMoreWhenContentNotFull(false)
        srl?.setOnRefreshListener { reload() }
        srl?.setOnLoadMoreListener {
            pageNo++
            request.pageNo = pageNo
            mPresenter?.requestMineOrderList(request)
        }
    }

    /**
     * Every time the tab shows, page 1 is loaded again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (::request.isInitialized) reload()
    }

    /**
     * Restricts the list to orders placed from start to end (yyyy-MM-dd, both included); empty
     * strings drop the range.
     */
    fun setStartAndEndDate(start: String, end: String) {
        beginDate = start.ifEmpty { null }
        endDate = end.ifEmpty { null }
        if (::request.isInitialized) reload()
    }

    private fun reload() {
        pageNo = 1
        request.pageNo = pageNo
        request.beginDate = beginDate
        request.endDate = endDate
        orderList.clear()
        orderAdapter.notifyDataSetChanged()
        mPresenter?.requestMineOrderList(request)
    }

    @Subscriber
    fun onCancelOrderEvent(event: CancelOrderEvent) {
        if (isSupportVisible) reload()
    }

    @Subscriber
    fun onRefreshOrderStatusEvent(event: RefreshOrderStatusEvent) {
        if (isSupportVisible) reload()
    }

    @Subscriber
    fun onAppealOrderStatus(event: AppealOrderStatus) {
        if (isSupportVisible) reload()
    }

    /**
     * Asked past the last page: no more pages.
     */
    override fun killMyself() {
        srl?.finishLoadMoreWithNoMoreData()
    }

    override fun showLoadSuccess() {
        srl?.finishRefresh()
        srl?.finishLoadMore()
    }

    override fun showLoadFailed() {
        srl?.finishRefresh(false)
        srl?.finishLoadMore(false)
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        srl?.finishRefresh()
        srl?.finishLoadMore()
        loadDialog.dismiss()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun onConnectTimeOutRetryEvent() {
        if (isSupportVisible && ::request.isInitialized) reload()
    }
}
