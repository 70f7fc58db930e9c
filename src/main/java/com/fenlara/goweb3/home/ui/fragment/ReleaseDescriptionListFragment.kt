/*
 * Shows a list of release description entries in a RecyclerView and lets the user add, edit or
 * delete them and reload the list through HomePresenter. Dagger injects the presenter, the list
 * and its adapter, so newInstance parks its entries in a plain cache that initData later copies
 * into the injected list. Each row's more icon first builds the popup content for that entry and
 * then shows it, so initPopupView must run before showPopup. Pull-to-refresh, load-more, a
 * ReleaseSellDescritionEvent and a connection timeout retry all call
 * requestReleaseDescriptionList(true), and showLoading/hideLoading lock and unlock the refresh
 * layout around requests.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.RecycleViewOneDivide
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionListAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.ReleaseSellDescritionEvent
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import javax.inject.Inject

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 发布商品描述--列表
 */
class ReleaseDescriptionListFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {
    companion object {
        fun newInstance(customDescriptionList: ArrayList<ReleaseDescriptionListEntity>): ReleaseDescriptionListFragment {
            val fragment = ReleaseDescriptionListFragment()
            // Entries go into the cache because the injected list is lateinit and does not exist
            // until setupFragmentComponent runs; touching it here would throw
            // UninitializedPropertyAccessException.
            fragment.cacheReleaseDescriptionList.addAll(customDescriptionList)
            return fragment
        }
    }

    /**
     * Row clicks read this list by adapter position, so it must hold the cached entries before any
     * click arrives.
     */
    @Inject
    lateinit var mReleaseDescriptionList: ArrayList<ReleaseDescriptionListEntity>

    @Inject
    lateinit var mReleaseDescriptionListAdapter: ReleaseDescriptionListAdapter
    private var mNormalPopup: QMUIPopup? = null
    private val cacheReleaseDescriptionList = arrayListOf<ReleaseDescriptionListEntity>()

    /**
     * Starts at 1, is reset to 1 on refresh and is raised by one on each load-more.
     */
    private var mPageNo = 1
    /**
     * Set by initPopupView and read by showPopup, which has to run after it.
     */
    private lateinit var contentView: View
    /**
     * Created in initData, so showLoading or hideLoading called before initData would throw on
     * this lateinit.
     */
    private lateinit var loadDialog: QMUITipDialog

    override fun setupFragmentComponent(appComponent: AppComponent) {
        val builder = DaggerHomeComponent.builder().appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
        // Fills the @Inject fields and mPresenter; initData depends on this having already
        // happened.
        builder.inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ButterKnife.bind(requireActivity())
        return inflater.inflate(R.layout.fragment_release_description, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        loadDialog = showGifLoadingDialog(requireContext())
        // Pushes the title bar down by the status bar height so it does not sit underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_trading_terms)
        requireView().findViewById<QMUIRoundButton>(R.id.btnRight).visibility = View.VISIBLE
        requireView().findViewById<QMUIRoundButton>(R.id.btnRight).text = StringUtils.getString(R.string.string_add)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val divide = RecycleViewOneDivide(
            divideHeight = ScreenUtil.dip2px(10f)
        )
        requireView().findViewById<RecyclerView>(R.id.rv_release_description).apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(divide)
        }
        // Copies the constructor entries into the injected list before the adapter is bound and
        // before any click handler can index into it.
        mReleaseDescriptionList.addAll(cacheReleaseDescriptionList)
        mReleaseDescriptionListAdapter.bindToRecyclerView(requireView().findViewById(R.id.rv_release_description))
        mReleaseDescriptionListAdapter.setEmptyView(R.layout.empty_common_list_slight)
        // Debouncing keeps a fast double tap from pushing two add screens.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnRight)) {
            // The add button passes true and no entity, while edit passes false and the chosen
            // entity.
            start(ReleaseDescriptionAddFragment.newInstance(true, null))
        }
        mReleaseDescriptionListAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.ivMore -> {
                    val edit = mReleaseDescriptionList[i]
                    initPopupView(edit)
                    showPopup(view)
                }
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_release_description).apply {
            // Load-more is not triggered while the list is shorter than the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mPageNo += 1
                    mPresenter?.requestReleaseDescriptionList(true)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Load-more is switched off during a page-1 reload and switched back on by
                    // hideLoading.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_release_description)
                        .setEnableLoadMore(false)
                    mPageNo = 1
                    mPresenter?.requestReleaseDescriptionList(true)
                }
            })
        }
    }

    /**
     * 初始化更多功能浮层界面
     */
    private fun initPopupView(entityEdit: ReleaseDescriptionListEntity) {
        val inflater = LayoutInflater.from(requireContext())
        // A new content view is inflated for each click, so the edit and delete handlers capture
        // the entity from the row that was tapped.
        contentView = inflater.inflate(R.layout.pop_window_sell_description_way, null)
        val btnEdit = contentView.findViewById<TextView>(R.id.tv_edit)
        val btnDelete = contentView.findViewById<TextView>(R.id.tv_delete)
        btnEdit.setOnClickListener {
            mNormalPopup?.dismiss()
            start(ReleaseDescriptionAddFragment.newInstance(false, entityEdit))
        }
        btnDelete.setOnClickListener {
            mNormalPopup?.dismiss()
            // Delete first dismisses the popup, then the confirm handler closes the dialog and
            // asks the presenter to delete by the entity's id.
            val confirmDialog = CommonConfirmDialog(
                mContext,
                R.string.confirm_delete
            )
            confirmDialog.setOnConfirmClick {
                confirmDialog.dismiss()
                mPresenter?.requestDeleteDescriptionEntity(entityEdit.id)
            }
        }
    }

    /**
     * 显示popup
     */
    private fun showPopup(view: View) {
        // The popup is 95dp wide and kept 16dp from the screen edges; it is stored in mNormalPopup
        // so the edit and delete handlers can dismiss it.
        mNormalPopup = QMUIPopups.popup(
            context,
            ConvertUtils.dp2px(95f)
        )
            .preferredDirection(1)
            .view(contentView)
            .radius(14)
            .skinManager(QMUISkinManager.defaultInstance(context))
            .edgeProtection(QMUIDisplayHelper.dp2px(context, 16))
            .offsetX(QMUIDisplayHelper.dp2px(context, 0))
            .offsetYIfTop(QMUIDisplayHelper.dp2px(context, 0))
            .shadow(false)
            .arrow(true)
            .animStyle(3)
            .onDismiss { }
            .show(view)
    }

    override fun showMessage(message: String) {
        // Presenter messages are shown as a dark toast.
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun useEventBus(): Boolean = true

    @Subscriber
    fun onReleaseSellDescritionEvent(event: ReleaseSellDescritionEvent) {
        // The list is emptied before the reload, the same clear-then-request step that
        // onConnectTimeOutRetryEvent uses.
        mReleaseDescriptionList.clear()
        mPresenter?.requestReleaseDescriptionList(true)
    }

    override fun showLoading() {
        // Refresh and load-more gestures are disabled while the dialog is up, so a second request
        // cannot start mid-load.
        view?.findViewById<SmartRefreshLayout>(R.id.srl_release_description)?.setEnableRefresh(false)
        view?.findViewById<SmartRefreshLayout>(R.id.srl_release_description)?.setEnableLoadMore(false)
        loadDialog.show()
    }

    override fun hideLoading() {
        // Both the load-more and refresh states are finished whichever one started the request,
        // and both gestures are re-enabled, which also undoes the load-more switch-off from
        // onRefresh.
        view?.findViewById<SmartRefreshLayout>(R.id.srl_release_description)?.finishLoadMore(true)
        view?.findViewById<SmartRefreshLayout>(R.id.srl_release_description)?.finishRefresh(true)
        view?.findViewById<SmartRefreshLayout>(R.id.srl_release_description)?.setEnableRefresh(true)
        view?.findViewById<SmartRefreshLayout>(R.id.srl_release_description)?.setEnableLoadMore(true)
        loadDialog.dismiss()
    }

    override fun killMyself() {
        // Marks the list as having no more data so load-more stops, then calls HomeContract.View's
        // own killMyself, chosen explicitly through the qualified super.
        view?.findViewById<SmartRefreshLayout>(R.id.srl_release_description)?.finishLoadMoreWithNoMoreData()
        super<HomeContract.View>.killMyself()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData so the event subscriber is released along with the
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun onConnectTimeOutRetryEvent() {
        // A timeout retry restarts the list request from an empty list.
        mReleaseDescriptionList.clear()
        mPresenter?.requestReleaseDescriptionList(true)
    }
}
