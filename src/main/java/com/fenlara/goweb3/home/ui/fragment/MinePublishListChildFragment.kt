/*
 * Shows a paged list of the user's published items for one tab, with the presenter and adapter
 * injected through DaggerMineComponent and MineModule. newInstance stores the tab index and parent
 * type, and initData turns them into the request. Because request is lateinit, initData must run
 * before onSupportVisible, the refresh listeners or the retry callback use it. Each reload clears
 * the injected list, resets pageNo to 1 and calls requestMinePublish. Load more reuses the same
 * request object with the next page. The presenter reports back through showLoading, hideLoading,
 * killMyself, showMessage and onGetServerEntity.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.adapter.MinePublishAdapter
import com.fenlara.goweb3.mine.entity.MinePublishRequest
import com.fenlara.goweb3.mine.entity.MinePublishResult
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_mine_publish_list_child.*
import javax.inject.Inject

class MinePublishListChildFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    @Inject
    lateinit var publishAdapter: MinePublishAdapter

    @Inject
    lateinit var list: ArrayList<MinePublishResult>

    lateinit var request: MinePublishRequest

    /**
     * One-based page counter, copied into request.pageNo before every request.
     */
    private var pageNo: Int = 1

    private lateinit var loadDialog: QMUITipDialog

    var fragmentType = 0

    var fatherType = 0

    companion object {
        /**
         * initData reads indexPos as the tab filter and only handles the values 0 to 3.
         */
        fun newInstance(fatherType: Int, indexPos: Int): MinePublishListChildFragment {
            val fragment = MinePublishListChildFragment()
            fragment.fragmentType = indexPos
            fragment.fatherType = fatherType
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mine_publish_list_child, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initDialog()
        // The tab index picks the status filter: none, 0, 1 or 99
        when (fragmentType) {
            0 -> request = MinePublishRequest(pageNo)
            1 -> request = MinePublishRequest(pageNo, 0)
            2 -> request = MinePublishRequest(pageNo, 1)
            3 -> request = MinePublishRequest(pageNo, 99)
        }

        // Set after the when block, so all four tab filters carry the same parent type.
        request.type = fatherType

        // Sets the layout manager and binds the adapter only while the RecyclerView has no adapter
        // yet.
        if (rv_mine_publish.adapter == null) {
            rv_mine_publish.layoutManager =
                LinearLayoutManager(requireContext())
            publishAdapter.bindToRecyclerView(rv_mine_publish)
        }
        // Stops load more from firing while the first page does not fill the screen.
        srl_mine_publish.setEnableLoadMoreWhenContentNotFull(false)
        publishAdapter.setEmptyView(R.layout.empty_common_list_slight)
        srl_mine_publish.setOnRefreshListener {
            list.clear()
            pageNo = 1
            request.pageNo = pageNo
            mPresenter?.requestMinePublish(request)
        }
        srl_mine_publish.setOnLoadMoreListener {
            // The page advances on the shared request, so two load-mores after a refresh ask for
            // page 3.
            pageNo++
            request.pageNo = pageNo
            mPresenter?.requestMinePublish(request)
        }

        publishAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.btn_publish_item_cancel -> {
                    showCancelDialog(i)
                }
            }
        }
    }

    /**
     * Each time the fragment becomes visible it reloads from page one, so returning to a tab shows
     * fresh data.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        pageNo = 1
        request.pageNo = pageNo
        list.clear()
        mPresenter?.requestMinePublish(request)
    }

    /**
     * Ends any load in progress and marks the list as having no more data, which stops further
     * paging.
     */
    override fun killMyself() {
        srl_mine_publish.finishLoadMore()
        srl_mine_publish.finishLoadMoreWithNoMoreData()
    }

    /**
     * Clears both refresh and load-more spinners and enables both gestures again, then closes the
     * GIF loading dialog.
     */
    override fun hideLoading() {
        srl_mine_publish.finishRefresh()
        srl_mine_publish.finishLoadMore()
        srl_mine_publish.setEnableRefresh(true)
        srl_mine_publish.setEnableLoadMore(true)
        loadDialog.dismiss()
    }

    override fun onConnectTimeOutRetryEvent() {
        // Retries only for the visible tab, so hidden tabs send no requests.
        if (isSupportVisible) {
            pageNo = 1
            request.pageNo = pageNo
            list.clear()
            mPresenter?.requestMinePublish(request)
        }
    }

    override fun showLoadSuccess() {

    }

    override fun showLoadFailed() {

    }

    private fun showCancelDialog(position: Int) {
        // position is the adapter index of the tapped item, and the cancel request uses the id of
        // the item at that index in the injected list.
        if (list.isNotEmpty()) {
            val dialog = CommonConfirmDialog(mContext, R.string.string_cancel_publish_content)
            dialog.setOnConfirmClick {
                dialog.dismiss()
                mPresenter?.requestCancelPublish(list[position].id)
            }
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    private fun initDialog() {
        loadDialog = requireContext().showGifLoadingDialog()
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun onGetServerEntity(data: Any) {
        // Only a Boolean true reloads the list from page one; any other data is ignored.
        if (data is Boolean && data) {
            list.clear()
            pageNo = 1
            request.pageNo = pageNo
            mPresenter?.requestMinePublish(request)
        }
    }



}
