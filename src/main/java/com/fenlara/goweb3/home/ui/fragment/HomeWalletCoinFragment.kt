/*
 * Shows one coin wallet screen, for the coin type given in the arguments, with a header holding
 * the address, the balance and action buttons, above a paged list of bill entries. initData reads
 * the coin type, sets up the views and buttons, and asks the presenter for the wallet index and
 * the first bill page. Results come back through the MineContract.View callbacks:
 * onGetServerEntity fills the header, while the loading and refresh callbacks stop the dialog and
 * the refresh animations. Refresh, load-more, becoming visible, connection retries and a
 * RefreshHomeWalletData event all request data again, sharing pageNo and mCoinRequestType.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.SwitchUserSellTabFragment
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.ui.activity.ReleaseTradingActivity
import com.fenlara.goweb3.mine.entity.WalletBillListData
import com.fenlara.goweb3.mine.mvp.adapter.WalletBillAdapter
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.business.session.module.list.RefreshHomeWalletData
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity
import com.netease.nim.uikit.common.event.HomeWalletIndexData
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions

import java.math.RoundingMode

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_home_wallet_coin.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class HomeWalletCoinFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    companion object {
        const val COIN_TYPE_KEY = "COIN_TYPE_KEY"

        /**
         * The coin type is kept in the arguments, from which initData reads it, also when the
         * fragment is recreated. 3 is 24coin and 4 is 48coin; the default is 3.
         */
        fun newInstance(coinType: Int): HomeWalletCoinFragment {
            // The arguments Bundle outlives fragment recreation, while a constructor parameter
            // would not.
            val fragment = HomeWalletCoinFragment()
            fragment.arguments = Bundle().apply { putInt(COIN_TYPE_KEY, coinType) }
            return fragment
        }
    }


    /**
     * Created in initData, so showLoading and hideLoading need initData to have run first.
     */
    lateinit var loadDialog: QMUITipDialog

    /**
     * 钱包列表
     * */
    @Inject
    lateinit var walletBillAdapter: WalletBillAdapter

    @Inject
    lateinit var mCoinList: ArrayList<HomeWalletCoinTypeEntity>

    @Inject
    lateinit var rvBilList: ArrayList<WalletBillListData>


    /**
     * Bill page number, starting at 1. Load-more adds one; refresh, becoming visible and retry set
     * it back to 1.
     */
    private var pageNo = 1

    // 兑换
    private lateinit var ll_skin_wall_usdt_exchange: LinearLayout
    /**
     * Exchange button parts live in the adapter header, not the fragment layout, so they are
     * looked up in initData and kept here for onGetServerEntity to enable or dim.
     */
    private lateinit var iv_skin_wall_usdt_exchange: ImageView
    private lateinit var tv_skin_wall_usdt_exchange: TextView

    /**
     * 货币类型
     * 3:24coin
     * 4:48coin
     * */
    internal var mCoinType = 3
    private var mCoinRequestType = 1 //mCoinType为3时为1，否则为2

    /**
     * 权限工具
     * */
    private lateinit var rxPermission: RxPermissions

    /**
     * 钱包地址与余额
     * */
    private lateinit var rl_have_address: LinearLayout
    /**
     * Header views filled by onGetServerEntity once the wallet index arrives.
     */
    private lateinit var tv_address_trc20: TextView
    private lateinit var tv_coint_balance: TextView

    /**
     * 钱包数据
     * */
    private var mHomeWalletIndexData: HomeWalletIndexData? = null

    /**
     * Builds the Dagger component with this fragment as the view for MineModule and injects the
     * presenter, adapter and lists. initData uses walletBillAdapter, so this injection must happen
     * before it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent


            .builder()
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
        return inflater.inflate(R.layout.fragment_home_wallet_coin, container, false)

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Uses the current value (3) as the fallback when the key or the arguments are missing, so
        // a fragment built without newInstance shows coin type 3.
        mCoinType = arguments?.getInt(COIN_TYPE_KEY, mCoinType) ?: mCoinType
        BarUtils.addMarginTopEqualStatusBarHeight(common_title_usdt);

        // Registers for onRefreshHomeWalletData below.
        EventBus.getDefault().register(this)

        rxPermission = RxPermissions(this)

        loadDialog = showGifLoadingDialog(requireContext())

        rv_home_wallet_usdt.layoutManager = LinearLayoutManager(requireContext())

        mPresenter?.requestHomeWalletIndex(mCoinType)
        // Derived here, not at the field, because mCoinType is only known after reading the
        // arguments. For example, mCoinType 4 gives request type 2, so the bill list for that coin
        // uses 2.
        mCoinRequestType = if (mCoinType == 3) 1 else 2
        // The last argument is false here, while every later reload passes true.
        mPresenter?.requestIncomePayDetail(pageNo, mCoinRequestType, false)

        val headerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.header_home_wallet_coin, null)
        walletBillAdapter.bindToRecyclerView(rv_home_wallet_usdt)
        walletBillAdapter.setHeaderView(headerView)
        // Keeps the header visible together with the empty view, so the address and buttons still
        // show when there are no bills.
        walletBillAdapter.setHeaderAndEmpty(true)
        walletBillAdapter.setFragment(this)
        walletBillAdapter.setEmptyView(R.layout.empty_home_wallet_list)

        // Stops load-more from firing when the first page does not fill the screen, which would
        // otherwise request page 2 at once.
        srl_home_wallet_usdt.setEnableLoadMoreWhenContentNotFull(false)

        // These header views are only reachable through headerView, not through the synthetic
        // fragment bindings.
        rl_have_address = headerView.findViewById(R.id.rl_have_address)
        tv_address_trc20 = headerView.findViewById(R.id.tv_address_trc20)
        tv_coint_balance = headerView.findViewById(R.id.tv_coint_balance)

        val llSend =
            headerView.findViewById<LinearLayout>(R.id.ll_skin_wall_usdt_send)
        val llReceive =
            headerView.findViewById<LinearLayout>(R.id.ll_skin_wall_usdt_receive)
        val llScan =
            headerView.findViewById<LinearLayout>(R.id.ll_skin_wall_usdt_scan)

        val ivReceive =
            headerView.findViewById<ImageView>(R.id.iv_skin_wall_usdt_receive)
        val tvReceive =
            headerView.findViewById<TextView>(R.id.tv_skin_wall_usdt_receive)

        val ivSend =
            headerView.findViewById<ImageView>(R.id.iv_skin_wall_usdt_send)
        val tvSend =
            headerView.findViewById<TextView>(R.id.tv_skin_wall_usdt_send)

        val ivScan =
            headerView.findViewById<ImageView>(R.id.iv_skin_wall_usdt_scan)
        val tvScan =
            headerView.findViewById<TextView>(R.id.tv_skin_wall_usdt_scan)

        ll_skin_wall_usdt_exchange =
            headerView.findViewById(R.id.ll_skin_wall_usdt_exchange)
        iv_skin_wall_usdt_exchange =
            headerView.findViewById(R.id.iv_skin_wall_usdt_exchange)
        tv_skin_wall_usdt_exchange =
            headerView.findViewById(R.id.tv_skin_wall_usdt_exchange)

        // Send, receive and exchange start disabled. Only exchange is turned back on later, in
        // onGetServerEntity, when the index reports change == 1.
        llSend.isEnabled = false
        llReceive.isEnabled = false
        ll_skin_wall_usdt_exchange.isEnabled = false

        //发送、收币按钮设置为不可点击
        ivReceive.alpha = 0.4f
        ivSend.alpha = 0.4f

        // For coin type 3 the scan slot becomes an enabled sell button with the sell icon. Every
        // other type gets a dimmed, disabled scan button.
        if (mCoinType == 3) {
            ivScan.alpha = 1.0f
            llScan.isEnabled = true
            tvScan.text = StringUtils.getString(R.string.string_sell)
            QMUISkinHelper.setSkinValue(
                ivScan,
                QMUISkinValueBuilder.acquire().src(R.attr.app_skin_home_wallet_sell).build()
            )
            QMUISkinHelper.setSkinValue(
                tvScan,
                QMUISkinValueBuilder
                    .acquire()
                    .textColor(R.attr.app_skin_common_text_color)
                    .build()
            )
        } else {
            ivScan.alpha = 0.4f
            llScan.isEnabled = false
            tvScan.text = StringUtils.getString(R.string.scan_miao)
            tvScan.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            QMUISkinHelper.setSkinValue(
                ivScan,
                QMUISkinValueBuilder.acquire().src(R.attr.app_skin_home_wallet_scan).build()
            )
        }

        tvReceive.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
        tvSend.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
        tvScan.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))

        // Debounced so a quick double tap does not go back twice.
        ClickUtils.applySingleDebouncing(ivUsdtBack) {
            requireActivity().onBackPressed()
        }

//        头部币种信息
        if (mCoinType == 3) {
            tv_home_wallet_coin_name.text = "24coin"
            iv_home_wallet_coin_type.background =
                ResourceUtils.getDrawable(R.mipmap.icon_24_wallet)
        } else if (mCoinType == 4) {
            tv_home_wallet_coin_name.text = "48coin"
            iv_home_wallet_coin_type.background =
                ResourceUtils.getDrawable(R.mipmap.icon_48_wallet)
        }

        srl_home_wallet_usdt.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Bumps the page before the request, so the second load-more asks for page 3.
                pageNo += 1
                mPresenter?.requestIncomePayDetail(pageNo, mCoinRequestType,true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull to refresh reloads both the header data and page 1 of the bills.
                mPresenter?.requestHomeWalletIndex(mCoinType)
                pageNo = 1
                mPresenter?.requestIncomePayDetail(pageNo, mCoinRequestType,true)

            }
        })

        ClickUtils.applyPressedViewAlpha(llSend, 0.8f)
        ClickUtils.applyPressedViewAlpha(llReceive, 0.8f)
        ClickUtils.applyPressedViewAlpha(ll_skin_wall_usdt_exchange, 0.8f)
        ClickUtils.applyPressedViewAlpha(llScan, 0.8f)

//        发送
        ClickUtils.applySingleDebouncing(llSend) {
            ARouter.getInstance().build("/home/wallet")
                .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_SEND")
                .withString("COIN_TYPE", "$mCoinType")
                .navigation()

        }

//        收币
        ClickUtils.applySingleDebouncing(llReceive) {
            ARouter.getInstance().build("/home/wallet")
                .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_RECEIVE")
                .withString("COIN_TYPE", "$mCoinType")
                .navigation()
        }

//        交换
        ClickUtils.applySingleDebouncing(ll_skin_wall_usdt_exchange) {
            ARouter.getInstance().build("/home/wallet")
                .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_EXCHANGE_FRAGMENT")
                .withString("COIN_TYPE", "$mCoinType")
                .navigation()
        }

//        扫一扫或出售
        ClickUtils.applySingleDebouncing(llScan) {
            // For type 3, merchants go to ReleaseTradingActivity once checkTradingPassword passes.
            // Other users get this activity finished and a SwitchUserSellTabFragment event posted
            // instead.
            if (mCoinType == 3) {
                if (SPUtils.getInstance().getBoolean("SP_IS_MERCHANT", false)) {
                    if (mContext.checkTradingPassword(null)) {
                        startActivity(
                            Intent(
                                requireActivity(),
                                ReleaseTradingActivity::class.java
                            )
                        )
                    }

                } else {
                    requireActivity().finish()
                    EventBus.getDefault().post(SwitchUserSellTabFragment(true))
                }
            } else {
                // The scan screen opens only if the storage and camera permissions are granted;
                // RxPermissions emits true only when all of them are.
                rxPermission.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).subscribe {
                    if (it) {
                        ARouter.getInstance().build("/common/scan")
                            .withBoolean("IS_HOME_WALLET_SCAN", true)
                            .withString("COIN_TYPE", "$mCoinType")
                            .navigation()
                    }
                }
            }


        }
    }

    override fun onSupportVisible() {
        // The gray status bar is set for every skin except skin 1.
        if (QDSkinManager.getCurrentSkin() != 1) {
            BarUtils.setStatusBarColor(
                requireActivity(),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.qmui_config_color_gray_1
                )
            )
        }
        // Each time the fragment becomes visible, the bill list restarts at page 1, but the wallet
        // index is not requested again.
        pageNo = 1
        mPresenter?.requestIncomePayDetail(pageNo, mCoinRequestType, true)
    }

    /**
     * Retries after a connection timeout repeat the same two requests as a pull to refresh.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestHomeWalletIndex(mCoinType)
        pageNo = 1
        mPresenter?.requestIncomePayDetail(pageNo, mCoinRequestType, true)
    }


    /**
     * The presenter hands all results through here, and the branch is chosen by runtime type.
     */
    override fun onGetServerEntity(data: Any) {
        when (data) {
            is String -> {
                // A String result shows the address row and asks for the index again, so the next
                // HomeWalletIndexData fills in the balance and address.
                rl_have_address.visibility = View.VISIBLE
                //再次请求钱包数据
                mPresenter?.requestHomeWalletIndex(mCoinType)
            }
            is HomeWalletIndexData -> {
                mHomeWalletIndexData = data
                val mHomeWalletUsdtModel = mHomeWalletIndexData

                // A null or empty address hides the whole address and balance row; the balance is
                // only read when an address exists.
                if (mHomeWalletUsdtModel?.address.isNullOrEmpty()) {
                    rl_have_address.visibility = View.GONE
                } else {
                    // The balance is divided by 100 and formatted with RoundingMode.DOWN, so the
                    // shown value is never rounded up.
                    val cs = mHomeWalletUsdtModel?.balance!! / 100
                    val balance = cs.transformPriceByDecimalFormat(RoundingMode.DOWN)
                    rl_have_address.visibility = View.VISIBLE
                    tv_coint_balance.text = "$balance"
                    tv_address_trc20.text = "${mHomeWalletUsdtModel?.address}"
                }

                // The change flag decides the exchange button: 1 enables it at full opacity, and
                // any other value disables and dims it.
                if (data.change == 1) {
                    ll_skin_wall_usdt_exchange.isEnabled = true
                    iv_skin_wall_usdt_exchange.alpha = 1f
                } else {
                    ll_skin_wall_usdt_exchange.isEnabled = false
                    iv_skin_wall_usdt_exchange.alpha = 0.4f
                    tv_skin_wall_usdt_exchange.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                }
            }
        }
    }

    @Subscriber
    fun onRefreshHomeWalletData(event: RefreshHomeWalletData) {
        mPresenter?.requestHomeWalletIndex(mCoinType)
        mPresenter?.requestIncomePayDetail(pageNo, mCoinRequestType , true)
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Here this callback ignores the intent and only stops the refresh and load-more animations.
     */
    override fun launchActivity(intent: Intent) {
        srl_home_wallet_usdt.finishRefresh()
        srl_home_wallet_usdt.finishLoadMore()
    }

    /**
     * Used to signal the end of paging: it stops load-more and marks the list as having no more
     * data, so further load-more is blocked until a refresh.
     */
    override fun killMyself() {
        srl_home_wallet_usdt.finishLoadMore()
        srl_home_wallet_usdt.finishLoadMoreWithNoMoreData()
    }

    override fun showLoading() {
        loadDialog.show()
    }

    /**
     * Also stops both refresh animations, so a request that ends in failure does not leave the
     * spinner running.
     */
    override fun hideLoading() {
        loadDialog.dismiss()
        srl_home_wallet_usdt.finishRefresh()
        srl_home_wallet_usdt.finishLoadMore()
    }

}
