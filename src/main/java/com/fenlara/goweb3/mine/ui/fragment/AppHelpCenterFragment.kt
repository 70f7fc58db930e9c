/*
 * Shows the help center as a paged list with pull-to-refresh and load-more. The presenter is asked
 * for page pageNo and reports back through the MineContract.View methods. hideLoading then closes
 * whichever refresh or load-more indicator is running, and killMyself marks the list as exhausted.
 * Tapping a row pushes AppHelpCenterDetailFragment with that row's entry. setupFragmentComponent
 * must fill the injected list and adapter before initData runs; otherwise the lateinit fields
 * throw on first access.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.mine.entity.HelperCenterList
import com.fenlara.goweb3.mine.mvp.adapter.HelperCenterListAdapter
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList
import javax.inject.Inject

/**
 * @package name: com.fenlara.goweb3.mine.ui.fragment
 * @description: 帮助中心
 */
class AppHelpCenterFragment: BaseSupportFragment<MinePresenter>(), MineContract.View, AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Click positions from the adapter index directly into this list, so it has to hold the same
     * items in the same order as the adapter shows.
     */
    @Inject
    lateinit var mHelperCenterList:ArrayList<HelperCenterList>

    @Inject
    lateinit var mHelperCenterListAdapter:HelperCenterListAdapter

    /**
     * The current page. Refresh resets it to 1 and each load-more bumps it first, so after two
     * load-mores page 3 is requested.
     */
    private var pageNo = 1 //默认加载第一页数据

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_app_helper_center, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 获取顶部栏并且适配刘海屏
        BarUtils.addMarginTopEqualStatusBarHeight(findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java))
        findViewByIdCached(this, R.id.ivBack, ImageView::class.java).setOnClickListener { activity?.finish() }
        findViewByIdCached(this, R.id.tvTitle, TextView::class.java).text = StringUtils.getString(R.string.help_center)
        //rec
        findViewByIdCached(this, R.id.rv_helper_center, RecyclerView::class.java).layoutManager = LinearLayoutManager(context)
        findViewByIdCached(this, R.id.rv_helper_center, RecyclerView::class.java).adapter = mHelperCenterListAdapter
        // The first page is requested as soon as the list is wired up, before any pull gesture.
        mPresenter?.requestHelpCenterList(pageNo, true)
        mHelperCenterListAdapter.setOnItemClickListener { adapter,view,position->
                view.determineTriggerSingleClick {
                    // An out-of-range position here throws, which only holds off while this list
                    // and the adapter's data stay in step.
                    val content = mHelperCenterList[position]
                    start(AppHelpCenterDetailFragment.newInstance(content))
                }
            }

        // With this off, a first page too short to fill the screen does not immediately fire
        // onLoadMore.
        findViewByIdCached(this, R.id.srl_helper_center, SmartRefreshLayout::class.java).setEnableLoadMoreWhenContentNotFull(false)
        findViewByIdCached(this, R.id.srl_helper_center, SmartRefreshLayout::class.java).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            /** 刷新 */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                findViewByIdCached(this@AppHelpCenterFragment, R.id.srl_mine_team_level_list, SmartRefreshLayout::class.java).setEnableLoadMore(false) // 不能启用加载
                // Going back to page 1 makes a refresh reload from the start, whatever page
                // load-more had reached.
                pageNo = 1
                mPresenter?.requestHelpCenterList(pageNo, true)
            }

            /** 加载更多 */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                findViewByIdCached(this@AppHelpCenterFragment, R.id.srl_mine_team_level_list, SmartRefreshLayout::class.java).setEnableRefresh(false) // 不能启用刷新
                // Incremented before the request, so from page 1 the call asks for page 2.
                pageNo++
                mPresenter?.requestHelpCenterList(pageNo, true)
            }
        })
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun launchActivity(intent: Intent) {
    }

    /**
     * Called to end the list: load-more is closed as having no more data, then the keyboard is
     * hidden and the screen is left through back handling.
     */
    override fun killMyself() {
        findViewByIdCached(this, R.id.srl_helper_center, SmartRefreshLayout::class.java).finishLoadMoreWithNoMoreData() // 显示没有更多数据
        KeyboardUtils.hideSoftInput(findViewByIdCached(this, R.id.et_personal_nick_name, EditText::class.java))
        activity?.onBackPressed()
    }

    /** loading */
    override fun showLoading() {
        (activity as MineActivity).showLoading()
    }

    /**
     * Both finish calls run because either gesture may have started the request. The hosting
     * activity must be MineActivity, or the cast throws, and the same holds for showLoading.
     */
    override fun hideLoading() {
        findViewByIdCached(this, R.id.srl_helper_center, SmartRefreshLayout::class.java).finishRefresh() // 刷新列表也完成
        findViewByIdCached(this, R.id.srl_helper_center, SmartRefreshLayout::class.java).finishLoadMore() // 加载列表也完成
        (activity as MineActivity).hideLoading()
    }

    companion object {
        /**
         * No arguments are set; the list loads its own data through the presenter.
         */
        fun newInstance(): AppHelpCenterFragment {
            return AppHelpCenterFragment()
        }
    }
}
