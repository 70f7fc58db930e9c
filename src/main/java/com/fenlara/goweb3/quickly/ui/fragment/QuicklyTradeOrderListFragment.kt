/*
 * Shows a paged list of quick-trade orders for one order type, with pull-to-refresh and load-more
 * sending page requests to the injected presenter. Dagger injects the adapter, the loading dialog
 * and the backing list, which is given to the adapter and also read by position when a row is
 * tapped. hideLoading ends whichever refresh or load-more is running and turns both gestures back
 * on after the listener disabled one of them. Tapping a row opens a detail screen through the
 * parent fragment set in newInstance, and a cancel event reloads from page 1.
 */
package com.fenlara.goweb3.quickly.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.mine.entity.QuickTradeOrderCancelEvent
import com.fenlara.goweb3.quickly.adapter.QuickTradeOrderAdapter
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderItemEntity
import com.fenlara.goweb3.quickly.mvp.component.DaggerQuickTradeComponent
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_quick_trade_order_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class QuicklyTradeOrderListFragment : BaseSupportFragment<QuickTradePresenter>(), QuickTradeContract.View,
    AndroidExtensions {

    @Inject
    lateinit var loadingDialog: QMUITipDialog

    @Inject
    lateinit var mQuickTradeOrderAdapter: QuickTradeOrderAdapter

    @Inject
    lateinit var mQuickTradeOrderList: ArrayList<QuickTradeOrderItemEntity>

    /**
     * Set only by newInstance, and it is lateinit, so tapping a row on an instance built any other
     * way throws UninitializedPropertyAccessException.
     */
    lateinit var mQuickTradeOrderFatherFragment: QuickTradeOrderFatherFragment

    /**
     * Page number of the list, starting at 1; refresh and cancel events reset it to 1, and
     * load-more adds 1 before requesting.
     */
    private var mPageNo = 1

    /**
     * Sent with every list request and passed to the adapter and the detail screen; newInstance
     * sets it from the tab index.
     */
    var fragmentType: Int = 1


    companion object {
        fun newInstance(
            index: Int,
            quickTradeOrderFatherFragment: QuickTradeOrderFatherFragment
        ) = QuicklyTradeOrderListFragment().apply {
            this.fragmentType = index
            mQuickTradeOrderFatherFragment = quickTradeOrderFatherFragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerQuickTradeComponent
            .builder()
            .appComponent(appComponent)
            .quickTradeModule(QuickTradeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_quick_trade_order_list, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // Load-more stays off while the rows do not fill the screen.
        srl_quick_trade_order_list.setEnableLoadMoreWhenContentNotFull(false)
        rv_quick_trade_order_list.layoutManager = LinearLayoutManager(requireContext())
        mQuickTradeOrderAdapter.bindToRecyclerView(rv_quick_trade_order_list)
        // The adapter shows this same injected list, and the click handler indexes it by position,
        // so rows and taps stay in step.
        mQuickTradeOrderAdapter.setNewData(mQuickTradeOrderList)
        mQuickTradeOrderAdapter.setFragmentType(fragmentType)
        mQuickTradeOrderAdapter.setEmptyView(R.layout.empty_common_list_slight)

        srl_quick_trade_order_list.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNo = 1
                mPresenter?.requestQuickTradeOrderList(fragmentType, mPageNo)
                // Load-more is switched off while a refresh runs, so the two requests cannot
                // overlap; hideLoading switches it back on.
                refreshLayout.setEnableLoadMore(false)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // This is the same guard from the other side: refresh stays off until hideLoading
                // runs. For example, from page 2 this requests page 3.
                refreshLayout.setEnableRefresh(false)
                mPageNo += 1
                mPresenter?.requestQuickTradeOrderList(fragmentType, mPageNo)
            }
        })
        mQuickTradeOrderAdapter.setOnItemClickListener { _, view, position ->
            view.determineTriggerSingleClick {
                // position indexes mQuickTradeOrderList, so that list must hold the same rows, in
                // the same order, as the adapter.
                val id = mQuickTradeOrderList[position].id
                mQuickTradeOrderFatherFragment.start(
                    QuicklyTradeOrderDetailFragment.newInstance(
                        id,
                        fragmentType,
                        false
                    )
                )
            }
        }

    }

    @Subscribe
    fun onRefreshOrderStatus(event:QuickTradeOrderCancelEvent){
        // A cancelled order may sit on any loaded page, so the list restarts from page 1.
        mPageNo = 1
        mPresenter?.requestQuickTradeOrderList(fragmentType, mPageNo)
    }

    /**
     * Requests the current page each time the fragment becomes visible, so after paging to 3 it
     * asks for page 3, not page 1.
     */
    override fun onSupportVisible() {
        mPresenter?.requestQuickTradeOrderList(fragmentType, mPageNo)
    }

    override fun provideContext(): Context = requireContext()

    /**
     * Here killMyself ends load-more and marks that there is no more data; it does not close the
     * fragment.
     */
    override fun killMyself() {

        srl_quick_trade_order_list.finishLoadMore()
        srl_quick_trade_order_list.finishLoadMoreWithNoMoreData()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    /**
     * Closes the dialog, ends both the refresh and load-more animations, and turns both gestures
     * back on, undoing what the refresh and load-more callbacks turned off.
     */
    override fun hideLoading() {
        loadingDialog.dismiss()
        srl_quick_trade_order_list.finishRefresh()
        srl_quick_trade_order_list.finishLoadMore()
        srl_quick_trade_order_list.setEnableRefresh(true)
        srl_quick_trade_order_list.setEnableLoadMore(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** AndroidExtensions BEGIN */
    private val androidExtensionsImpl = AndroidExtensionsImpl()
    /**
     * The synthetic view properties such as srl_quick_trade_order_list look up their views through
     * this method, which passes each lookup to AndroidExtensionsImpl.
     */
    override fun <_Self_ : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<_Self_>
    ): _Self_? {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
    /** AndroidExtensions END */
}
