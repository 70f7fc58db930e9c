/*
 * Loads the user's publish list and, from the result, shows either an info child fragment for
 * existing publishes or a sell form built from a fixed price, both inside
 * fl_trade_sell_root_container. Dagger injection in setupFragmentComponent supplies mPresenter and
 * the two injected lists, so it has to run before initData issues the first request. Later
 * refreshes come from becoming visible, from a timeout retry and from several event-bus events,
 * and each one sends the same reused request. The showLoadSuccess and showLoadFailed callbacks
 * then add, update or keep the child fragment.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.FixedPrice
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.mine.entity.MineOrderResult
import com.fenlara.goweb3.mine.entity.MinePublishRequest
import com.fenlara.goweb3.mine.entity.MinePublishResult
import com.fenlara.goweb3.mine.entity.RefreshTradeListEvent
import com.zennolin.mcas.base.BaseSupportFragment
import com.netease.nim.uikit.common.AppealOrderStatus
import com.netease.nim.uikit.common.CancelOrderEvent
import com.netease.nim.uikit.common.CancelPublishEvent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.RefreshOrderStatusEvent
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class TradingUserSellRootFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    private var fixedPrice: FixedPrice? = null

    private lateinit var loadDialog: QMUITipDialog

    /**
     * Set only by newInstance. While it is null, neither success nor failure can load the sell
     * form.
     */
    private var mFixedPrice: FixedPrice? = null

    /**
     * Read in showLoadSuccess, and these same list instances are passed to the info child when it
     * is created or updated.
     */
    @Inject
    lateinit var orderList: ArrayList<MineOrderResult>

    @Inject
    lateinit var publishList: ArrayList<MinePublishResult>

    /**
     * One request object is reused for every refresh, so all triggers send the same arguments.
     */
    private var mPublishRequest = MinePublishRequest(1, 0)

    companion object {

        // Stores the price straight on the new instance rather than in an arguments Bundle.
        fun newInstance(fixPrice: FixedPrice): TradingUserSellRootFragment {
            val fragment = TradingUserSellRootFragment()
            fragment.mFixedPrice = fixPrice
            return fragment
        }

    }

    override fun setupFragmentComponent(appComponent: com.zennolin.mcas.di.component.AppComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ButterKnife.bind(requireActivity())
        return inflater.inflate(R.layout.fragment_trading_user_sell_root, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // loadDialog is lateinit, so showLoading or hideLoading before this line would throw
        // UninitializedPropertyAccessException.
        loadDialog = showGifLoadingDialog(requireContext())
        mPresenter?.requestMinePublish(mPublishRequest)
    }

    override fun showLoadSuccess() {
        // Example: a first success with 2 publishes loads the info fragment, and a later success
        // with 3 calls updateData on that same child instead of adding a second one.
        if (publishList.isNotEmpty()) {
            if (findChildFragment(TradingUserSellInfoFragment::class.java) == null) {
                loadRootFragment(
                    R.id.fl_trade_sell_root_container,
                    TradingUserSellInfoFragment.newInstance(orderList, publishList)
                )
            } else {
                val userSellInfoFragment = findChildFragment(TradingUserSellInfoFragment::class.java)
                userSellInfoFragment.updateData(orderList, publishList)
            }
        } else {
            // With no publishes, the sell form is added once and only if a price exists; an info
            // child that is already loaded stays as it is.
            if (mFixedPrice != null && findChildFragment(TradingUserSellFragment::class.java) == null) {
                loadRootFragment(
                    R.id.fl_trade_sell_root_container,
                    TradingUserSellFragment.newInstance(mFixedPrice!!)
                )
            }
        }
    }

    /**
     * Each event handler just repeats the request; the safe call on mPresenter makes it a no-op
     * until injection has set the presenter.
     */
    @Subscriber
    fun onCancelOrderArrayEvent(cancelOrderEvent: CancelOrderEvent) {
        mPresenter?.requestMinePublish(mPublishRequest)
    }

    @Subscriber
    fun onRefreshOrderStatusEvent(refreshOrderStatusEvent: RefreshOrderStatusEvent) {
        mPresenter?.requestMinePublish(mPublishRequest)
    }

    /**
     * Shares its name with the handler above and is told apart only by its AppealOrderStatus
     * parameter type.
     */
    @Subscriber
    fun onCancelOrderArrayEvent(appealOrderStatus: AppealOrderStatus) {
        mPresenter?.requestMinePublish(mPublishRequest)
    }

    override fun onSupportVisible() {
        mPresenter?.requestMinePublish(mPublishRequest)
    }

    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestMinePublish(mPublishRequest)
    }

    @Subscriber
    fun onRefreshTradeListEvent(typeEvent: RefreshTradeListEvent) {
        mPresenter?.requestMinePublish(mPublishRequest)
    }

    @Subscriber
    fun onCancelPublishEvent(typeEvent: CancelPublishEvent) {
        mPresenter?.requestMinePublish(mPublishRequest)
    }

    override fun showLoadFailed() {
        // The fallback form appears only when no child is present yet, so content already shown
        // survives a failed refresh.
        if (mFixedPrice != null && findChildFragment(TradingUserSellFragment::class.java) == null &&
            findChildFragment(TradingUserSellInfoFragment::class.java) == null) {
            loadRootFragment(
                R.id.fl_trade_sell_root_container,
                TradingUserSellFragment.newInstance(mFixedPrice!!)
            )
        }
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

}
