/*
 * Shows one ranked coin-price list on the home wallet screen, chosen by the "index" argument
 * (0-3), in a RecyclerView whose header labels the third column. setDrateData handles both the
 * initial sorted list and socket updates. It moves to the UI thread, rebuilds mAdapterList in
 * place and hands it to HomeWalletUstdAdapter, which initData created over that same list. For the
 * turnover tab, the last list that did not come from the socket is cached in dealListData, and
 * socket updates take each coin's turnover from it by symbol. Tapping a row opens the coin detail
 * page.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.home.adapter.HomeWalletUstdAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.data.HomeWalletHangqingList
import com.fenlara.goweb3.home.mvp.data.WsCoinDetailData
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.fragment_home_wallet_root_coin.*
import kotlinx.android.synthetic.main.recycle_header_home_wallet_hangqing.view.*
import org.simple.eventbus.EventBus

class HomeWalletRootCoinFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Read from the arguments on every access instead of being stored, so it only works once
     * newInstance has set them; requireArguments throws when there are none.
     */
    private val mCurrentIndex: Int get() = requireArguments().getInt("index") // 0 HOT 1,涨幅 2 跌幅 3 成交额
    private var mHomeWalletUstdAdapter: HomeWalletUstdAdapter? = null
    private var typeNameTv: TextView? = null
    /**
     * The list the adapter was built with in initData; setDrateData clears and refills this same
     * instance instead of replacing it.
     */
    private var mAdapterList = arrayListOf<HomeWalletHangqingList>()
    /**
     * Scratch list: rows are inserted at the front, then copied reversed into mAdapterList, which
     * restores the input order.
     */
    private var mHangQingList = arrayListOf<HomeWalletHangqingList>()

    /**
     * Last turnover list that did not come from the socket, used to look up each symbol's q when
     * socket data arrives for tab 3.
     */
    private val dealListData = arrayListOf<WsCoinDetailData>()

    /**
     * Only DEAL is tested, in setDrateData, to decide whether the incoming list is cached.
     */
    enum class SortEnumType() {
        HOT, DRATE, IRATE, DEAL
    }

    fun setDrateData(
        listData: List<WsCoinDetailData>,
        type: SortEnumType,
        isSocketData: Boolean = false
    ) {
        // The socket calls this on its own thread; the adapter's lists change on the UI thread only.
        if (!ThreadUtils.isMainThread()) {
            return ThreadUtils.runOnUiThread { setDrateData(listData, type, isSocketData) }
        }

        // Socket updates never overwrite the cache, so later lookups keep using the figures from
        // the last non-socket load.
        if (type == SortEnumType.DEAL && !isSocketData) {
            dealListData.clear()
            dealListData.addAll(listData)
        }

        mAdapterList.clear()
        mHangQingList.clear()
        listData.forEachIndexed { _, item ->

            var localp = "0"
            // Picks the third-column value by tab: tabs 0-2 show P as it is, tab 3 shows turnover
            // with a unit, and any other index shows 0.00.
            when (this@HomeWalletRootCoinFragment.mCurrentIndex) {
                0 -> {
                    localp = item.P.toString()
                }

                1 -> {
                    localp = item.P.toString()

                }

                2 -> {
                    localp = item.P.toString()
                }

                3 -> {
                    // socket实时更新
                    if (isSocketData) {
                        // Matched by symbol s; a symbol missing from the cache or with a null q
                        // shows 0. Example: a cached q of 2500000 becomes 250.00万.
                        localp = dealListData.firstOrNull { it ->
                            it.s == item.s
                        }?.q?.let { formatNumberWithUnit(it.toDouble()) } ?: "0"
                    } else {
                        // 初始化数据
                        localp = item.q?.let { formatNumberWithUnit(it.toDouble()) } ?: "0"
                    }
                }

                else -> {
                    localp = "0.00"
                }
            }
            // The symbol loses "USDT", e.g. BTCUSDT becomes BTC; a null symbol gives an empty
            // name.
            mHangQingList.add(
                0,
                HomeWalletHangqingList(
                    item.s?.replace("USDT", "") ?: "",
                    item.logoUrl,
                    item.c.toString(),
                    localp,
                    mCurrentIndex,
                    item.isAllKline
                )
            )

        }
        // Example: input A, B, C is stored as C, B, A, and asReversed yields A, B, C again.
        mAdapterList.addAll(mHangQingList.asReversed())
        // Already on the UI thread here (see the top), so the adapter is updated at once.
        ThreadUtils.runOnUiThread {
            mHomeWalletUstdAdapter?.setNewData(mAdapterList)
        }

    }

    // 格式化数字并添加汉字单位
    fun formatNumberWithUnit(value: Double, isChinese: Boolean = true): String {
        // Divides by the largest unit the value reaches and keeps two decimals: 123456789 gives
        // 1.23亿, 12345 gives 1.23万, 1234.5 gives 1.23千 (1.23K when isChinese is false), and 999
        // gives 999.00. Negative values fall through to the last case.
        return when {
            value >= 100000000 -> String.format(
                "%.2f${if (isChinese) "亿" else "B"}",
                value / 100000000
            )

            value >= 10000 -> String.format("%.2f${if (isChinese) "万" else "W"}", value / 10000)
            value >= 1000 -> String.format("%.2f${if (isChinese) "千" else "K"}", value / 1000)
            else -> String.format("%.2f", value)
        }
    }

    /**
     * Builds the Dagger home component with this fragment as the HomeModule's view and injects
     * this fragment.
     */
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
        // Registers with EventBus each time the view is created.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_home_wallet_root_coin, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        rv_home_wallet_hangxing.isFocusable = false
        rv_home_wallet_hangxing.layoutManager =
            LinearLayoutManager(requireContext())
        // The adapter and header are created only once, so a repeated initData does not add a
        // second header.
        if (rv_home_wallet_hangxing.adapter == null) {
            val headerView = LayoutInflater.from(requireContext())
                .inflate(R.layout.recycle_header_home_wallet_hangqing, null)
            typeNameTv = headerView.tv_coin_value2
            // The header label follows the tab index; any other index keeps the layout's default
            // text.
            when (mCurrentIndex) {
                0 -> {
                    typeNameTv?.text = "24h涨跌幅"
                }

                1 -> {
                    typeNameTv?.text = "24h涨幅"
                }

                2 -> {
                    typeNameTv?.text = "24跌幅"
                }

                3 -> {
                    typeNameTv?.text = "24h成交额"
                }

                else -> {}
            }

            mHomeWalletUstdAdapter = HomeWalletUstdAdapter(mAdapterList)
            mHomeWalletUstdAdapter?.bindToRecyclerView(rv_home_wallet_hangxing)
            mHomeWalletUstdAdapter?.addHeaderView(headerView)
        }
        // The listener is set again on every initData call, and index is used directly as a
        // position in mAdapterList.
        mHomeWalletUstdAdapter?.setOnItemClickListener { adapter, view, index ->
            view.determineTriggerSingleClick {
                // A null logo is sent as an empty string.
                var data = mAdapterList[index].coinLogo
                data = data ?: ""
                // Opens the coin detail fragment inside the /home/wallet route, passing the row's
                // name, logo and isAllKline flag.
                ARouter
                    .getInstance()
                    .build("/home/wallet")
                    .withString(
                        "EXTRA_KEY_FRAGMENT",
                        "HOME_COIN_HANGQING_DETAIL"
                    )
                    .withBoolean(
                        "EXTRA_PARAM_ALL_KLINE",
                        mAdapterList[index].isAllKline
                    )
                    .withString(
                        "COIN_LOGO_URL",
                        data
                    )
                    .withString(
                        "EXTRA_PARAM_COIN_NAME", mAdapterList[index].coinName
                    )
                    .navigation()
            }
        }


    }


    override fun showMessage(message: String) {

    }

    override fun onConnectTimeOutRetryEvent() {

    }

    companion object {
        /**
         * The index must be 0-3 to pick a column and header label; it is kept in the arguments,
         * from which mCurrentIndex reads it, also when the fragment is recreated.
         */
        fun newInstance(index: Int): HomeWalletRootCoinFragment {
            val fragment = HomeWalletRootCoinFragment()
            fragment.arguments = Bundle().apply { putInt("index", index) }
            return fragment
        }
    }

}
