/*
 * Shows coin news items in a vertical list. Dagger fills the shared item list and the adapter, and
 * initData binds the adapter to the RecyclerView and asks the presenter for the first page. Later
 * pages come through loadMore, which adds them to the same list. Injection must run before
 * initData, because the adapter is lateinit and reading it earlier throws.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.club.adapter.CoinZixunAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.event.CoinDetailListData
import javax.inject.Inject
import org.simple.eventbus.EventBus

class HomeWalletRootZixunFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View,AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        fun newInstance():  HomeWalletRootZixunFragment {
            val fragment =  HomeWalletRootZixunFragment()
            return fragment
        }
    }


    @Inject
    lateinit var mCoinDetaiAdapterList: ArrayList<CoinDetailListData>

    @Inject
    lateinit var mCoinZixunAdapter: CoinZixunAdapter//代币adapter

    /**
     * These paging values go unchanged to requestCoinZixun, and nothing in this class ever updates
     * them.
     */
    private var start = -50
    private var end=-1
    private var pageNo = 1


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_home_wallet_root_coin, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The layout manager is set before the adapter is bound, so the list can lay out its rows
        // at once.
        requireView().findViewById<RecyclerView>(R.id.rv_home_wallet_hangxing).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mCoinZixunAdapter.bindToRecyclerView(requireView().findViewById(R.id.rv_home_wallet_hangxing))
        // If no presenter was injected, no request is sent and the list stays empty.
        mPresenter?.requestCoinZixun(start,end,pageNo)//请求接口
    }

    //加载更多
    fun loadMore(moreList: ArrayList<CoinDetailListData>) {
        // Items are appended without removing duplicates, so 20 shown items plus 10 more gives 30,
        // and the whole list is handed back to the adapter.
        mCoinDetaiAdapterList.addAll(moreList)
        mCoinZixunAdapter.setNewData(mCoinDetaiAdapterList)
    }

    /**
     * Empty, so connection timeouts and presenter messages are ignored here.
     */
    override fun onConnectTimeOutRetryEvent() {

    }

    override fun showMessage(message: String) {

    }
}
