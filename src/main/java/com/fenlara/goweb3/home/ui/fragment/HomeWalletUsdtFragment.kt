/*
 * Shows one wallet's header (coin logo and name, deposit address or an activation prompt, and
 * balance) above a paged list of records. It lets the user switch coin type, refresh, page, and
 * open the send, receive, exchange and scan screens. The injected presenter does all loading and
 * answers through onGetServerEntity, which tells results apart by runtime type: a String after
 * activation, a HomeWalletIndexData for the header, or a List of coin types that builds the
 * chooser popup. mCoinType and pageNo are the shared state every request reads, so each coin
 * switch, refresh, visibility change, timeout retry or refresh event resets pageNo to 1 before
 * asking again. initData must run before any result arrives, since it creates the header views and
 * loading dialog that those callbacks touch.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.mine.mvp.adapter.HomeWalletRecodeListAdapter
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
import com.netease.nim.uikit.common.event.HomeWalletRecodeListtData
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions
import java.math.RoundingMode
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Serves as the MineContract view for MinePresenter; several View callbacks below do nothing but
 * stop the refresh layout's refresh and load-more animations.
 */
class HomeWalletUsdtFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    /**
     * These header views come from the inflated header layout in initData, not from the fragment
     * layout, so reading one before initData throws as an uninitialized lateinit.
     */
    private lateinit var rl_no_address: LinearLayout
    private lateinit var rl_have_address: LinearLayout
    private lateinit var tv_address_trc20: TextView
    private lateinit var tv_coint_balance: TextView
    private lateinit var tv_borwer_query: TextView
    private lateinit var iv_logo: ImageView
    /**
     * Popup content is inflated by initPopupView each time a coin list arrives, and showPopup
     * hands it to the popup.
     */
    private lateinit var contentView: View

    /**
     * Page of records to request next; 1 is the first page, and only onLoadMore raises it.
     */
    private var pageNo = 1
    /**
     * Holds the latest header result; it stays null until the first one arrives, so the explorer
     * link does nothing before that.
     */
    private var mHomeWalletIndexData: HomeWalletIndexData? = null

    companion object {
        /**
         * Values 3 and 4 are never stored, so the fragment keeps the default 1: newInstance(2)
         * gives type 2, newInstance(4) gives type 1. The coin list drops the same two values.
         */
        fun newInstance(coinType: Int): HomeWalletUsdtFragment {
            val fragment = HomeWalletUsdtFragment()
            if (coinType != 3 && coinType != 4) fragment.mCoinType = coinType
            return fragment
        }
    }

    @Inject
    lateinit var mHomeWalletRecodeListAdapter: HomeWalletRecodeListAdapter

    /**
     * Filled from the presenter's coin-type result and handed to the popup adapter, so isCheck
     * changes made here show once that adapter is notified.
     */
    @Inject
    lateinit var mCoinList: ArrayList<HomeWalletCoinTypeEntity>

    @Inject
    lateinit var rvHomeWalletRecodeListData: ArrayList<HomeWalletRecodeListtData>

    /**
     * Every presenter request reads this, and the navigation extras pass it as a string under
     * COIN_TYPE.
     */
    var mCoinType: Int = 1

    private lateinit var rxPermission: RxPermissions

    override fun setupFragmentComponent(appComponent: AppComponent) {

        // MineModule(this) gives the presenter this fragment as its view, and inject fills the
        // @Inject fields before initData uses them.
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
    ): View? {
        // Only inflates the layout; all view binding waits for initData, which reads through
        // requireView.
        val view: View = inflater.inflate(R.layout.fragment_home_wallet_usdt, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Pushes the title bar down by the status bar height so it does not sit under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.common_title_usdt));

        // Registration lets onRefreshHomeWalletData receive RefreshHomeWalletData events.
        EventBus.getDefault().register(this)

        rxPermission = RxPermissions(this)

        // showLoading and hideLoading use this dialog, so it must exist before the requests below
        // start.
        loadDialog = requireContext().showGifLoadingDialog()
        requireView().findViewById<RecyclerView>(R.id.rv_home_wallet_usdt)
            .layoutManager = LinearLayoutManager(requireContext())
        mPresenter?.requestHomeWalletIndex(mCoinType)
        // This first records request passes false as its last argument, while every later records
        // request in this file passes true.
        mPresenter?.requestHomeWalletRecords(pageNo,mCoinType,false)
        mPresenter?.requestHomeWalletCoinTypeList()
        val headView = LayoutInflater.from(requireContext()).inflate(R.layout.header_home_wallet_usdt, null)
        mHomeWalletRecodeListAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_home_wallet_usdt))
        mHomeWalletRecodeListAdapter.setHeaderView(headView)
        // Keeps the header visible while the empty view is shown, so address and balance still
        // appear with no records.
        mHomeWalletRecodeListAdapter.setHeaderAndEmpty(true)
        mHomeWalletRecodeListAdapter.setEmptyView(R.layout.empty_home_wallet_list)
        // Load-more stays off while the list does not fill the screen.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_home_wallet_usdt).setEnableLoadMoreWhenContentNotFull(false)

        rl_no_address = headView.findViewById(R.id.rl_no_address)
        rl_have_address = headView.findViewById(R.id.rl_have_address)
        tv_address_trc20 = headView.findViewById(R.id.tv_address_trc20)
        tv_coint_balance = headView.findViewById(R.id.tv_coint_balance)
        tv_borwer_query = headView.findViewById(R.id.tv_borwer_query)

        // Opens an address page in a web browser only after an address has arrived; type 1 uses
        // one explorer and every other type uses the other, with the address appended to the URL.
        ClickUtils.applySingleDebouncing(tv_borwer_query) {
            if (mHomeWalletIndexData?.address != null) {
                if (mCoinType == 1)
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://tronscan.org/#/address/" +
                                        mHomeWalletIndexData?.address
                            )
                        )
                    )
                else startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://etherscan.io/address/" +
                                    mHomeWalletIndexData?.address
                        )
                    )
                )
            }
        }

        iv_logo = headView.findViewById<ImageView>(R.id.iv_logo)

        val ll_send = headView.findViewById<LinearLayout>(R.id.ll_skin_wall_usdt_send)
        val ll_receive = headView.findViewById<LinearLayout>(R.id.ll_skin_wall_usdt_receive)
        val ll_exchange = headView.findViewById<LinearLayout>(R.id.ll_skin_wall_usdt_exchange)
        val ll_scan = headView.findViewById<LinearLayout>(R.id.ll_skin_wall_usdt_scan)
        val btn_activation = headView.findViewById<QMUIRoundButton>(R.id.qbtn_im_invite_merchant_agree)
        ClickUtils.applySingleDebouncing(requireView().findViewById<ImageView>(R.id.ivUsdtBack)) {
            requireActivity().onBackPressed()
        }

        // Must come after iv_logo is assigned, because showCoinTypeHeader sets the logo's skin
        // source.
        showCoinTypeHeader()

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_home_wallet_usdt)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Pull-to-refresh reloads the header and restarts the list at page 1.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPresenter?.requestHomeWalletIndex(mCoinType)
                    pageNo = 1
                    mPresenter?.requestHomeWalletRecords(pageNo,mCoinType,true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request, so after page 1 the next load asks for page
                    // 2.
                    pageNo += 1
                    mPresenter?.requestHomeWalletRecords(pageNo,mCoinType,true)
                }
            })

        // The chooser opens only when at least one coin type is known.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUILinearLayout>(R.id.rl_home_wallet_usdt_type)) {
            if (!mCoinList.isEmpty()) {
                showPopup(requireView().findViewById(R.id.rl_home_wallet_usdt_type))
            }
        }

        // Dims each action row to 0.8 alpha while pressed.
        ClickUtils.applyPressedViewAlpha(ll_send, 0.8f)
        ClickUtils.applyPressedViewAlpha(ll_receive, 0.8f)
        ClickUtils.applyPressedViewAlpha(ll_exchange, 0.8f)
        ClickUtils.applyPressedViewAlpha(ll_scan, 0.8f)

        // Each action opens the same wallet route; EXTRA_KEY_FRAGMENT chooses the screen and
        // COIN_TYPE carries the type, for example "2".
        ClickUtils.applySingleDebouncing(ll_send) {
            ARouter.getInstance().build(
                "/home/wallet"
            ).withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_SEND")
                .withString("COIN_TYPE", mCoinType.toString()).navigation()
        }

        ClickUtils.applySingleDebouncing(ll_receive) {
            ARouter.getInstance().build(
                "/home/wallet"
            ).withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_RECEIVE")
                .withString("COIN_TYPE", mCoinType.toString()).navigation()
        }

        ClickUtils.applySingleDebouncing(ll_exchange) {
            ARouter.getInstance().build(
                "/home/wallet"
            ).withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_EXCHANGE_FRAGMENT")
                .withString(
                    "COIN_TYPE",
                    mCoinType.toString()
                )
                .navigation()
        }

        ClickUtils.applySingleDebouncing(
            ll_scan,
        ) {
            // RxPermissions emits true only when all three permissions are granted; on any refusal
            // nothing happens.
            rxPermission.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).subscribe { aBoolean ->
                if (aBoolean) {
                    ARouter.getInstance().build(
                        "/common/scan"
                    ).withBoolean("IS_HOME_WALLET_SCAN", true)
                        .withString("COIN_TYPE", mCoinType.toString()).navigation()
                }
            }
        }

        ClickUtils.applySingleDebouncing(
            btn_activation,
        ) {
            // Asks the server for an address; success comes back as a String in onGetServerEntity.
            mPresenter?.requestHomeWalletAddress(mCoinType)
        }

    }



    /**
     * Sets a gray status bar unless skin 1 is active, then reloads the first records page each
     * time the fragment becomes visible.
     */
    override fun onSupportVisible() {
        if (QDSkinManager.getCurrentSkin() != 1) {
            BarUtils.setStatusBarColor(
                requireActivity(),
                ContextCompat.getColor(requireContext(), R.color.qmui_config_color_gray_1)
            )
        }
        pageNo = 1
        mPresenter?.requestHomeWalletRecords(pageNo,mCoinType,true)
    }

    /**
     * A timeout retry reloads only the first records page, not the header.
     */
    override fun onConnectTimeOutRetryEvent() {
        pageNo = 1
        mPresenter?.requestHomeWalletRecords(pageNo,mCoinType,true)
    }

    override fun onGetServerEntity(data: Any) {
        if (data is String){
            //激活钱包返回
            rl_no_address.visibility = View.GONE
            rl_have_address.visibility = View.VISIBLE
            // Header data is requested again so the new address and balance fill in.
            mPresenter?.requestHomeWalletIndex(mCoinType)
        }else{
            if (data is HomeWalletIndexData ) {
                mHomeWalletIndexData = data
                // A null or empty address shows the activation prompt instead of the address
                // block.
                if (data.address != null && !data.address.isNullOrEmpty()) {
                    val d = mHomeWalletIndexData?.balance
                    // The balance is divided by 100 and formatted rounding down before display.
                    val targetPrice = transformPriceByDecimalFormat(d!!/100, RoundingMode.DOWN)
                    rl_no_address.visibility = View.GONE
                    rl_have_address.visibility = View.VISIBLE
                    tv_coint_balance.setText(targetPrice.toString())
                    tv_address_trc20.setText(mHomeWalletIndexData?.address)

                } else {
                    rl_no_address.visibility = View.VISIBLE
                    rl_have_address.visibility = View.GONE
                }
            } else if (data is List<*>) {
                // Results are appended to what mCoinList already holds, not swapped in.
                mCoinList.addAll(data as List<HomeWalletCoinTypeEntity>)

                if (mCoinList.isNotEmpty()) {
                    // Removes entries with values 3 and 4, matching the values newInstance
                    // refuses.
                    mCoinList.removeIf { it.value == 3}
                    mCoinList.removeIf { it.value == 4}

                    // The chooser is clickable and its arrow is shown only with more than one
                    // type: a list of 1, 2 and 3 becomes 1 and 2, size 2, so it is enabled and the
                    // current type's entry is checked.
                    requireView().findViewById<QMUILinearLayout>(R.id.rl_home_wallet_usdt_type).isEnabled =
                        mCoinList.size > 1
                    if (mCoinList.size > 1) {
                        // The entry for the current coin type, or else the first remaining entry,
                        // is marked checked so the popup opens with a selection.
                        val checkedIndex = mCoinList.indexOfFirst { it.value == mCoinType }
                        mCoinList[if (checkedIndex >= 0) checkedIndex else 0].isCheck = true
                        requireView().findViewById<ImageView>(R.id.iv_home_wallet_usdt_arrow)
                            .visibility = View.VISIBLE
                    } else requireView().findViewById<ImageView>(R.id.iv_home_wallet_usdt_arrow)
                        .visibility = View.GONE
                }
                // Runs even when the list ends up empty, so contentView exists whenever showPopup
                // could run.
                initPopupView()
            }
        }
    }

    /**
     * Builds the popup list around mCoinList. A click checks only the chosen row, switches
     * mCoinType, updates the header, reloads the header and first page, and closes the popup.
     */
    private fun initPopupView() {
        contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.pop_home_walet_icon_type, null, false)
        val rvHomeWalletTypeList =
            contentView.findViewById<RecyclerView>(R.id.rv_home_wallet_usdt_icon_type)
        // The adapter shares the mCoinList instance, so check changes made here and in the click
        // handler reach the rows after notifyDataSetChanged.
        mHomeCoinTypeAdapter = HomeWalletFragment.HomeCoinTypeAdapter(mCoinList)
        rvHomeWalletTypeList.layoutManager = LinearLayoutManager(requireContext())
        mHomeCoinTypeAdapter?.bindToRecyclerView(rvHomeWalletTypeList)
        mHomeCoinTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            mCoinList.forEachIndexed { index, homeWalletCoinTypeEntity ->
                homeWalletCoinTypeEntity.isCheck = index == position
            }
            mCoinType = mCoinList[position].value
            showCoinTypeHeader()
            mHomeCoinTypeAdapter?.notifyDataSetChanged()
            mPresenter?.requestHomeWalletIndex(mCoinType)
            pageNo = 1
            mPresenter?.requestHomeWalletRecords(pageNo,mCoinType,true)
            mNormalPopup?.dismiss()
        }
    }

    /** Only types 1 and 2 set the logo and name. Any other value keeps what is shown. */
    private fun showCoinTypeHeader() {
        val (src, name) = when (mCoinType) {
            1 -> R.attr.app_skin_wall_usdt_item_trc to "USDT(TRC20)"
            2 -> R.attr.app_skin_wall_usdt_item_erc to "USDT(ERC20)"
            else -> return
        }
        // The same skin attribute drives both the header logo and the small type icon beside the
        // name, so they always match.
        QMUISkinHelper.setSkinValue(
            iv_logo,
            QMUISkinValueBuilder.acquire().src(src).build()
        )
        requireView().findViewById<TextView>(R.id.tv_home_wallet_usdt_name).setText(name)
        QMUISkinHelper.setSkinValue(
            requireView().findViewById<ImageView>(R.id.iv_home_wallet_usdt_type),
            QMUISkinValueBuilder.acquire().src(src).build()
        )
    }

    /**
     * Created in initData; showLoading and hideLoading depend on it.
     */
    lateinit var loadDialog: QMUITipDialog

    /**
     * Replaced on each showPopup, so an item click dismisses the most recently shown popup.
     */
    private var mNormalPopup: QMUIPopup? = null
    private var mHomeCoinTypeAdapter: HomeWalletFragment.HomeCoinTypeAdapter? = null

    /**
     * Refreshes the check marks, then builds a fresh popup 175 dp wide around the reused
     * contentView, anchored to the given view with 15 dp corners, 16 dp edge protection, and no
     * shadow or arrow.
     */
    private fun showPopup(view: View) {
        mHomeCoinTypeAdapter?.notifyDataSetChanged()
        mNormalPopup = QMUIPopups.popup(context, ConvertUtils.dp2px(175f))
            .preferredDirection(1)
            .view(contentView)
            .radius(ConvertUtils.dp2px(15f))
            .skinManager(QMUISkinManager.defaultInstance(context))
            .edgeProtection(QMUIDisplayHelper.dp2px(context, 16))
            .offsetX(QMUIDisplayHelper.dp2px(context, 0))
            .offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 5))
            .shadow(false)
            .arrow(false)
            .animStyle(3)
            .onDismiss { }
            .show(view)
    }

    /**
     * Reloads the header and the first records page whenever a RefreshHomeWalletData event is
     * posted.
     */
    @Subscriber
    fun onRefreshHomeWalletData(event: RefreshHomeWalletData) {
        mPresenter?.requestHomeWalletIndex(mCoinType)
        pageNo = 1
        mPresenter?.requestHomeWalletRecords(pageNo,mCoinType,true)
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * The intent is ignored; the call only stops the refresh and load-more animations.
     */
    override fun launchActivity(intent: Intent) {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_home_wallet_usdt)
            .finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_home_wallet_usdt).finishLoadMore()
    }

    /**
     * Ends load-more and marks the list as having no more data, which stops further load-more
     * until the layout is reset.
     */
    override fun killMyself() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_home_wallet_usdt).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_home_wallet_usdt).finishLoadMoreWithNoMoreData()
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        // Dismissing the dialog and finishing both animations together means any request ending
        // here leaves no spinner running.
        loadDialog.dismiss()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_home_wallet_usdt)
            .finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_home_wallet_usdt).finishLoadMore()
    }
}
