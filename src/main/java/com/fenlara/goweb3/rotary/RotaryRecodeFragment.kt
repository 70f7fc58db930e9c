/*
 * Shows a paged list of turntable prize records, fetched through the presenter with
 * requestTurntableRecode(pageNo) and displayed by the injected adapter. Pull-to-refresh resets to
 * page 1 and clears the list, while load-more asks for the next page. Each gesture turns the other
 * one off until hideLoading turns both back on and ends the spinners. killMyself marks the list as
 * having no more data.
 */
package com.fenlara.goweb3.rotary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_rotray_recode.*
import org.simple.eventbus.EventBus

class RotaryRecodeFragment : BaseSupportFragment<GamePresenter>(), GameContract.View {
    companion object {
        fun newInstance(): RotaryRecodeFragment {
            return RotaryRecodeFragment()
        }
    }

    @Inject
    lateinit var mRotaryRecodeAdapter: RotaryRecodeListAdapter

    @Inject
    lateinit var mRotaryRecodeList: ArrayList<RotaryRecodeListResult>

    /**
     * Assigned in initData, so showLoading and hideLoading must not run before initData.
     */
    private lateinit var qmuiTipDialog: QMUITipDialog
    /**
     * One-based page number sent with each request: reset to 1 on refresh and incremented on
     * load-more.
     */
    private var pageNo = 1


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGameComponent
            .builder()
            .appComponent(appComponent)
            .gameModule(GameModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventBus.getDefault().register(this)
        var view=inflater.inflate(R.layout.fragment_rotray_recode, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height so the two do not overlap.
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text = "中奖记录"
        ivBack.setOnClickListener {
            activity?.onBackPressed();
        }
        // Created before the first request so showLoading always has a dialog to show.
        qmuiTipDialog = requireContext().showGifLoadingDialog()
        rv_rotary_recode.layoutManager = LinearLayoutManager(requireContext())
        mRotaryRecodeAdapter.bindToRecyclerView(rv_rotary_recode)
        // Loads the first page as soon as the view is set up.
        mPresenter?.requestTurntableRecode(pageNo)

        srl_rotary_recode.setOnRefreshListener {
            // Load-more stays off during a refresh so a page increment cannot mix with the reset
            // to page 1.
            srl_rotary_recode.setEnableLoadMore(false)
            pageNo = 1
            // Cleared before the request so page 1 replaces the old rows instead of being added
            // after them.
            mRotaryRecodeList.clear()
            mPresenter?.requestTurntableRecode(pageNo)
        }

        srl_rotary_recode.setOnLoadMoreListener {
            srl_rotary_recode.setEnableRefresh(false)
            // For example, after pages 1 and 2 have loaded, the next pull asks for page 3.
            pageNo++
            mPresenter?.requestTurntableRecode(pageNo)
        }

    }

    override fun provideContext(): Context {
        return requireContext()
    }

    override fun showLoading() {
        qmuiTipDialog.show()
    }

    /**
     * Finishes whichever gesture was running and turns both gestures back on.
     */
    override fun hideLoading() {
        srl_rotary_recode.setEnableLoadMore(true)
        srl_rotary_recode.setEnableRefresh(true)
        srl_rotary_recode.finishLoadMore()
        srl_rotary_recode.finishRefresh()
        qmuiTipDialog.hide()
    }

    override fun showMessage(message: String) {
    }

    /**
     * Here this ends paging: the footer shows that there is no more data.
     */
    override fun killMyself() {
        srl_rotary_recode.finishLoadMore()
        srl_rotary_recode.finishLoadMoreWithNoMoreData()
    }
}
