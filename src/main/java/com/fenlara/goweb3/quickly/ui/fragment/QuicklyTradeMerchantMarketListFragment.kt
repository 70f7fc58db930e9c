/*
 * Shows one paged list of quick-trade merchant market orders, in the sell flow when fragmentType
 * is 0 and the buy flow otherwise, with a payment-type filter panel, pull-to-refresh, load-more
 * and two dialogs for taking an order. Requests go out through the injected presenter using the
 * shared requestBody and mPageNo, and results come back through onGetServerEntity and
 * onQuickTradePaymentList. A row click opens the manual dialog and onAutoReceiveOrder opens the
 * auto dialog. Choosing another payment way dismisses a dialog but keeps its isShowDialog or
 * isShowAutoDialog flag set, so switchPaymentWays or the next List result rebuilds it with
 * mChoosePayWay. A successful receive dismisses both dialogs, clears both flags, reloads page one
 * after a delay and routes to the order detail screen.
 */
package com.fenlara.goweb3.quickly.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.mine.entity.QuickTradeLoopEndEvent
import com.fenlara.goweb3.mine.entity.QuickTradeOrderCancelEvent
import com.fenlara.goweb3.mine.entity.RefreshCoinEvent
import com.fenlara.goweb3.quickly.adapter.QuicklyTradeMerchantMarketListAdapter
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderReceiveSuccess
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentWaysEntity
import com.fenlara.goweb3.quickly.entity.QuicklyTradeMerchantMarketEntity
import com.fenlara.goweb3.quickly.mvp.component.DaggerQuickTradeComponent
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter
import com.fenlara.goweb3.util.LinearLayoutManagerWrapper
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.QuickTradeAutoReceiveOrderEvent
import com.netease.nim.uikit.skin.ChangeSkinSuccess
import com.netease.nim.uikit.skin.QDSkinManager
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_quick_trade_merchant_market_list.*
import org.greenrobot.eventbus.Subscribe
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * Serves as the presenter's view and as the listener for both the refresh layout and the four
 * filter checkboxes; it should be created through newInstance so that fragmentType and
 * mParentFragment are in place before initData runs.
 */
class QuicklyTradeMerchantMarketListFragment : BaseSupportFragment<QuickTradePresenter>(),
    QuickTradeContract.View, OnRefreshLoadMoreListener, CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * Sets both values as plain fields on the new instance; fragmentType must be set before
         * initData, because initData copies it into requestBody.
         */
        fun newInstance(index: Int, parentFragment: QuicklyTradeMerchantMarketFragment) =
            QuicklyTradeMerchantMarketListFragment().apply {
                this.fragmentType = index
                mParentFragment = parentFragment
            }
    }

    // 当前加载框
    @Inject
    lateinit var loadingDialog: QMUITipDialog

    /**
     * 0 gives the sell button and requires a payment way; any other value shows the buy button and
     * hides the payment panel, and confirm skips the payment way only when the value is exactly 1.
     */
    var fragmentType = 0
    /**
     * Once built it stays non-null, so onAutoReceiveOrder and switchPaymentWays decide whether to
     * rebuild by isShowing or isShowAutoDialog rather than by null.
     */
    private var mAutoReceiveOrderDialog: QMUIDialog? = null
    /**
     * Built once in initData; onCheckedChanged edits its payType in place, so every later list
     * request carries the current filter.
     */
    private lateinit var requestBody: QuickTradeMarketListRequest
    /**
     * Page sent with each list request: refresh, the filter sure button, the event handlers and a
     * receive success reset it to 1, and only onLoadMore increments it.
     */
    private var mPageNo = 1

    /**
     * Handed to the adapter with setNewData, so an adapter position indexes straight into this
     * list.
     */
    @Inject
    lateinit var mQuicklyTradeMerchantMarketList: ArrayList<QuicklyTradeMerchantMarketEntity>

    @Inject
    lateinit var mQuicklyTradeMerchantMarketListAdapter: QuicklyTradeMerchantMarketListAdapter

    /**
     * Row index of the last "receive" click, -1 until one happens. It is set in the item click
     * listener and moved to clickEntity's current row before the dialog is rebuilt.
     */
    private var clickPos = -1

    /**
     * Row captured at click time; after a reload its id finds the row's new position, because the
     * old pos may now point at another row.
     */
    private var clickEntity: QuicklyTradeMerchantMarketEntity? = null

    /**
     * Built from the last auto-receive event, holding only accType, amount and id, and reused
     * whenever the auto dialog is rebuilt.
     */
    private var autoDialogEntity: QuicklyTradeMerchantMarketEntity? = null

    /**
     * True while the auto dialog is open or was dismissed only to pick a payment way; cancel,
     * receive success and updateAutoShowDialog lower it.
     */
    private var isShowAutoDialog = false

    // 选中的收款方式
    private var mChoosePayWay: QuickTradePaymentWaysEntity? = null

    /**
     * Replaced by a new DialogPlus on every displayPaymentDialog call.
     */
    private var paymentDialog: DialogPlus? = null

    /**
     * Owner that opens the payment-way chooser and refreshes the ongoing order; every call through
     * it is null-safe.
     */
    var mParentFragment: QuicklyTradeMerchantMarketFragment? = null

    /**
     * Manual-dialog counterpart of isShowAutoDialog; the close button, receive success,
     * onAutoReceiveOrder and updateShowDialog lower it.
     */
    private var isShowDialog = false

    /**
     * Tracks whether the filter panel is expanded; expendAndCloseFilterView toggles it and the
     * sure button clears it.
     */
    private var isShowFilterView = false

    /**
     * Injects loadingDialog, the row list and the adapter, all of which initData uses.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerQuickTradeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .quickTradeModule(QuickTradeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quick_trade_merchant_market_list, container, false)
    }

    /**
     * requestBody is built first because every later request sends it; the first list request uses
     * page 1 with payType null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestBody = QuickTradeMarketListRequest(fragmentType, mPageNo, null)
        rv_quick_trade_merchant_market.layoutManager =
            LinearLayoutManagerWrapper(requireContext())
        // Binds the adapter only while the RecyclerView has none, so the injected list is attached
        // a single time.
        if (rv_quick_trade_merchant_market.adapter == null) {
            mQuicklyTradeMerchantMarketListAdapter.bindToRecyclerView(rv_quick_trade_merchant_market)
            mQuicklyTradeMerchantMarketListAdapter.setNewData(mQuicklyTradeMerchantMarketList)
        }
        // Gives All the theme color up front, which matches payType starting as null.
        cb_quick_trade_merchant_market_filter_all.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
        cb_quick_trade_merchant_market_filter_all.setOnCheckedChangeListener(this)
        cb_quick_trade_merchant_market_filter_wechat.setOnCheckedChangeListener(this)
        cb_quick_trade_merchant_market_filter_alipay.setOnCheckedChangeListener(this)
        cb_quick_trade_merchant_market_filter_bank.setOnCheckedChangeListener(this)
        srl_quick_trade_merchant_market.setOnRefreshLoadMoreListener(this)
        mQuicklyTradeMerchantMarketListAdapter.setEmptyView(R.layout.empty_trade_floor_list)
        mPresenter?.requestQuickTradeMarketList(requestBody, mPageNo)
        // Asks for the payment ways with the flag false; switchPaymentWays() makes the same call
        // with true.
        mPresenter?.releaseQuickTradePaymentList(false)
        // Only the receive button reacts; pos indexes mQuicklyTradeMerchantMarketList, the list
        // the adapter shows.
        mQuicklyTradeMerchantMarketListAdapter.setOnItemChildClickListener { _, view, pos ->
            // 接单
            if (view.id == R.id.qbtn_quick_trade_merchant_market_receive) {
                clickPos = pos
                clickEntity = mQuicklyTradeMerchantMarketList[pos]
                displayPaymentDialog(pos)
                return@setOnItemChildClickListener
            }
        }

        tv_quick_list_trade_ways.setOnClickListener {
            expendAndCloseFilterView()
        }

        // Debounced, so a fast double tap cannot toggle the panel open and shut again.
        ClickUtils.applySingleDebouncing(view_close) {
            expendAndCloseFilterView()
        }

        // Applies the filter: closes the panel with the same resets as expendAndCloseFilterView,
        // then reloads page 1; ticking boxes alone only edits requestBody.payType and sends
        // nothing.
        ClickUtils.applySingleDebouncing(cb_quick_trade_merchant_market_filter_sure) {
            isShowFilterView = false
            rl_quick_trade_merchant_market_filter_container.visibility = View.GONE
            QMUISkinHelper.setSkinValue(tv_quick_list_trade_ways, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
            QMUISkinHelper.setSkinValue(iv_quick_list_trade_ways, QMUISkinValueBuilder.acquire().src(R.attr.app_skin_quick_list_trade_ways).build())
            mPageNo = 1
            mPresenter?.requestQuickTradeMarketList(requestBody, mPageNo)
        }
    }

    /**
     * Toggles the filter panel; closing restores the label color and arrow through skin
     * attributes, while opening sets the arrow drawable directly.
     */
    private fun expendAndCloseFilterView() {
        if (isShowFilterView) {
            isShowFilterView = false
            rl_quick_trade_merchant_market_filter_container.visibility = View.GONE
            QMUISkinHelper.setSkinValue(tv_quick_list_trade_ways, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
            QMUISkinHelper.setSkinValue(iv_quick_list_trade_ways, QMUISkinValueBuilder.acquire().src(R.attr.app_skin_quick_list_trade_ways).build())
        } else {
            isShowFilterView = true
            rl_quick_trade_merchant_market_filter_container.visibility = View.VISIBLE
            // The drawable is picked by whether the current skin value equals 1.
            if (QDSkinManager.getCurrentSkin() == 1) {
                iv_quick_list_trade_ways.setImageResource(R.drawable.vector_drawable_down_up_black)
            } else {
                iv_quick_list_trade_ways.setImageResource(R.drawable.vector_drawable_down_up_white)
            }
        }
    }

    /**
     * Builds and shows a fresh bottom dialog for the row at position, filling the payment section
     * only in the sell flow; the amount shown is amount / 100, e.g. 12345 gives 123.45 before
     * transformPriceByDecimalFormat formats it.
     */
    private fun displayPaymentDialog(position: Int, choosePayWay: QuickTradePaymentWaysEntity? = null) {
        val itemEntity = mQuicklyTradeMerchantMarketList[position]
        paymentDialog = DialogPlus.newDialog(context)
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_quick_trade_merchant_market_confirm_again))
            .create()
        // Set before showing so that switchPaymentWays and the List branch of onGetServerEntity
        // know to rebuild this dialog.
        isShowDialog = true
        paymentDialog?.show()
        paymentDialog?.apply {
            val confirmBtn: QMUIRoundButton = holderView.findViewById(R.id.qbtn_dialog_quick_trade_merchant_market_confirm)
            // UI
            val paymentWaysContainer = holderView.findViewById<RelativeLayout>(R.id.rl_quick_trade_receive_account_info)
            val modifyTv = holderView.findViewById<TextView>(R.id.tv_quick_trade_receive_modify_string)
            val noPaymentWaysTv = holderView.findViewById<TextView>(R.id.tv_quick_trade_receive_account_info)
            val paymentWaysInfoContainer = holderView.findViewById<RelativeLayout>(R.id.rl_quick_trade_payment_info)
            val paymentNameTv = holderView.findViewById<TextView>(R.id.tv_quick_trade_dialog_payment_name)
            val paymentAccountTv = holderView.findViewById<TextView>(R.id.tv_quick_trade_order_dialogl_payment_account)
            val paymentBankNameTv = holderView.findViewById<TextView>(R.id.tv_quick_trade_order_dialog_bank_name)
            // 点击叉号
            val closeBtn = holderView.findViewById<ImageView>(R.id.iv_dialog_quick_trade_merchant_market_confirm_close)
            // Clears the flag so that no later result reopens the dialog.
            ClickUtils.applySingleDebouncing(closeBtn) {
                isShowDialog = false
                dismiss()
            }
            when (fragmentType) {
                0 -> {
                    confirmBtn.text = StringUtils.getString(R.string.string_sell)
                    // 设置收款方式或者是添加
                    paymentWaysContainer.visibility = View.VISIBLE

                    // An explicit choice wins; otherwise the first cached payment way whose type
                    // equals the row's accType is used, e.g. accType 2 picks the first way of type
                    // 2.
                    var payment = choosePayWay
                    if (payment == null) {
                        payment = mPaymentWaysList.firstOrNull { it.type == itemEntity.accType }
                    }

                    // No match, or a match with a null id, shows the add prompt instead of account
                    // details.
                    if (payment?.id == null) {
                        modifyTv.text = StringUtils.getString(R.string.go_adding)
                        noPaymentWaysTv.visibility = View.VISIBLE
                        paymentWaysInfoContainer.visibility = View.GONE
                        noPaymentWaysTv.text = StringUtils.getString(R.string.quick_pay_no_payment_way)
                    } else {
                        noPaymentWaysTv.visibility = View.GONE
                        paymentWaysInfoContainer.visibility = View.VISIBLE
                        // Type 1 maps to the Alipay label, 2 to WeChat and any other value to bank
                        // card, the same codes as accType.
                        val accountTypeName = when (payment.type) {
                            1 -> {
                                // ali
                                StringUtils.getString(R.string.alipay_number)
                            }
                            2 -> {
                                // wechat
                                StringUtils.getString(R.string.wechat_number)
                            }
                            else -> {
                                // 0
                                StringUtils.getString(R.string.string_bank_card_number)
                            }
                        }

                        // Only type 0 shows a bank name; every other type hides that line.
                        if (payment.type == 0) {
                            // 银行卡需要显示银行名称
                            paymentBankNameTv.visibility = View.VISIBLE
                            paymentBankNameTv.text = StringUtils.format(StringUtils.getString(R.string.bank_name_foramt), payment.bankName)
                        } else {
                            paymentBankNameTv.visibility = View.GONE
                        }
                        // 姓名
                        paymentNameTv.text = StringUtils.format(StringUtils.getString(R.string.string_name_format), payment.accountName)
                        // 账号
                        paymentAccountTv.text = StringUtils.format(
                            StringUtils.getString(R.string.string_account_format),
                            accountTypeName, payment.accountNo
                        )
                    }

                    // 设置收款方式或者是添加
                    ClickUtils.expandClickArea(modifyTv, 40)
                    // Dismisses but keeps isShowDialog true, so the dialog is rebuilt when a new
                    // way arrives; with no resolved way the chooser gets the row's accType and a
                    // null id.
                    ClickUtils.applySingleDebouncing(modifyTv) {
                        isShowDialog = true
                        paymentDialog?.dismiss()
                        if (payment == null) {
                            mParentFragment?.startChoosePaymentWays(true, itemEntity.accType, null)
                        } else {
                            mParentFragment?.startChoosePaymentWays(true, payment!!.type, payment!!.id)
                        }
                    }
                }
                else -> {
                    confirmBtn.text = StringUtils.getString(R.string.string_buy)
                    paymentWaysContainer.visibility = View.GONE
                }
            }
            // 设置数量
            holderView.findViewById<TextView>(R.id.tv_dialog_quick_trade_merchant_market_confirm_amount).setText(transformPriceByDecimalFormat(itemEntity.amount.toDouble() / 100))
            // 设置图标
            val paymentWaysIcon = holderView.findViewById<ImageView>(R.id.iv_dialog_quick_trade_merchant_market_confirm_icon)
            // ali 1 wechat 2 bank 0
            when (itemEntity.accType) {
                // The icon follows the row's accType, not the chosen payment way.
                1 -> paymentWaysIcon.background = ResourceUtils.getDrawable(R.drawable.vector_drawable_alipay)
                2 -> paymentWaysIcon.background = ResourceUtils.getDrawable(R.drawable.vector_drawable_wechat)
                else -> paymentWaysIcon.background = ResourceUtils.getDrawable(R.drawable.vector_drawable_quickly_trade_bank)
            }
            // 设置数据
            confirmBtn.setOnClickListener {
                // Buying sends the receive request with no payment id.
                if (fragmentType == 1) {
                    // 买入不需要选择收款方式
                    mPresenter?.requestQuickTradeOrderReceive(itemEntity.id, null)
                } else {
                    // Resolves the way again at click time, so a cache refreshed while the dialog
                    // is open is used.
                    var payment = choosePayWay
                    if (payment == null) {
                        payment = mPaymentWaysList.firstOrNull { it.type == itemEntity.accType }
                    }
                    if (payment?.id == null) {
                        // 说明没有付款方式
                        showMessage("请先添加收款方式")
                        return@setOnClickListener
                    }
                    // payment and its id are non-null here, because the check above returned
                    // otherwise.
                    mPresenter?.requestQuickTradeOrderReceive(itemEntity.id, payment!!.id)
                }
            }
        }
    }

    /**
     * 自动接单
     */
    private fun displayReceiveOrderAutoDialog(itemEntity: QuicklyTradeMerchantMarketEntity, choosePayWay: QuickTradePaymentWaysEntity? = null) {
        // A new dialog is built on each call and replaces the previous reference.
        mAutoReceiveOrderDialog = QMUIDialog.CustomDialogBuilder(context)
            .setLayout(R.layout.dialog_receive_order_sure_cancel)
            .setSkinManager(QMUISkinManager.defaultInstance(context))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .create(R.style.PayPasswordStyle)
        mAutoReceiveOrderDialog?.show()
        // Set after show so that switchPaymentWays and the List branch of onGetServerEntity
        // rebuild this dialog.
        isShowAutoDialog = true
        mAutoReceiveOrderDialog?.apply {
            // Every lookup ends in !!, so the layout must contain each of these ids or this call
            // throws.
            val confirmBtn = mAutoReceiveOrderDialog?.findViewById<QMUIRoundButton>(R.id.qbtn_dialog_quick_trade_merchant_market_confirm)!!
            val cancelBtn = mAutoReceiveOrderDialog?.findViewById<QMUIRoundButton>(R.id.qbtn_dialog_quick_trade_merchant_market_cancel)!!
            // UI
            val modifyTv = mAutoReceiveOrderDialog?.findViewById<TextView>(R.id.tv_quick_trade_receive_modify_string)!!
            val noPaymentWaysTv = mAutoReceiveOrderDialog?.findViewById<TextView>(R.id.tv_quick_trade_receive_account_info)!!
            val paymentWaysInfoContainer = mAutoReceiveOrderDialog?.findViewById<RelativeLayout>(R.id.rl_quick_trade_payment_info)!!
            val paymentNameTv = mAutoReceiveOrderDialog?.findViewById<TextView>(R.id.tv_quick_trade_dialog_payment_name)!!
            val paymentAccountTv = mAutoReceiveOrderDialog?.findViewById<TextView>(R.id.tv_quick_trade_order_dialogl_payment_account)!!
            val paymentBankNameTv = mAutoReceiveOrderDialog?.findViewById<TextView>(R.id.tv_quick_trade_order_dialog_bank_name)!!
            // 取消
            ClickUtils.applySingleDebouncing(cancelBtn) {
                this.dismiss()
                isShowAutoDialog = false
                mAutoReceiveOrderDialog?.dismiss()
            }
            // 设置收款方式或者是添加
            var payment = choosePayWay
            // Same resolution as the manual dialog: the explicit choice, else the first cached way
            // matching the event's accType.
            if (choosePayWay == null) {
                payment = mPaymentWaysList.firstOrNull { it.type == itemEntity.accType }
            }

            if (payment?.id == null) {
                modifyTv.text = StringUtils.getString(R.string.go_adding)
                noPaymentWaysTv.visibility = View.VISIBLE
                paymentWaysInfoContainer.visibility = View.GONE
                noPaymentWaysTv.text = StringUtils.getString(R.string.quick_pay_no_payment_way)
            } else {
                noPaymentWaysTv.visibility = View.GONE
                paymentWaysInfoContainer.visibility = View.VISIBLE
                val accountTypeName = when (payment.type) {
                    1 -> {
                        // ali
                        StringUtils.getString(R.string.alipay_number)
                    }
                    2 -> {
                        // wechat
                        StringUtils.getString(R.string.wechat_number)
                    }
                    else -> {
                        // 0
                        StringUtils.getString(R.string.string_bank_card_number)
                    }
                }

                if (payment.type == 0) {
                    // 银行卡需要显示银行名称
                    paymentBankNameTv.visibility = View.VISIBLE
                    paymentBankNameTv.text = StringUtils.format(StringUtils.getString(R.string.bank_name_foramt), payment.bankName)
                } else {
                    paymentBankNameTv.visibility = View.GONE
                }
                // 姓名
                paymentNameTv.text = StringUtils.format(StringUtils.getString(R.string.string_name_format), payment.accountName)
                // 账号
                paymentAccountTv.text = StringUtils.format(
                    StringUtils.getString(R.string.string_account_format),
                    accountTypeName, payment.accountNo
                )
            }

            // 设置收款方式或者是添加
            ClickUtils.expandClickArea(modifyTv, 40)
            // Keeps isShowAutoDialog true while dismissing, so the dialog is rebuilt once a way is
            // chosen.
            ClickUtils.applySingleDebouncing(modifyTv) {
                isShowAutoDialog = true
                mAutoReceiveOrderDialog?.dismiss()
                if (payment == null) {
                    mParentFragment?.startChoosePaymentWays(true, itemEntity.accType, null)
                } else {
                    mParentFragment?.startChoosePaymentWays(true, payment.type, payment.id)
                }
            }

            // 设置数量
            mAutoReceiveOrderDialog?.findViewById<TextView>(R.id.tv_dialog_quick_trade_merchant_market_confirm_amount)!!
                .setText(transformPriceByDecimalFormat(itemEntity.amount.toDouble() / 100))
            // 设置图标
            val paymentWaysIcon = mAutoReceiveOrderDialog?.findViewById<ImageView>(R.id.iv_dialog_quick_trade_merchant_market_confirm_icon)!!
            // ali 1 wechat 2 bank 0
            when (itemEntity.accType) {
                // Icon codes match the filter codes: 1 Alipay, 2 WeChat, anything else bank.
                1 -> paymentWaysIcon.background = ResourceUtils.getDrawable(R.drawable.vector_drawable_alipay)
                2 -> paymentWaysIcon.background = ResourceUtils.getDrawable(R.drawable.vector_drawable_wechat)
                else -> paymentWaysIcon.background = ResourceUtils.getDrawable(R.drawable.vector_drawable_quickly_trade_bank)
            }
            // 设置数据
            confirmBtn.setOnClickListener {
                // Unlike the manual dialog, this confirm ignores fragmentType and always requires
                // a payment way.
                var payment2 = choosePayWay
                if (payment2 == null) {
                    payment2 = mPaymentWaysList.firstOrNull { it.type == itemEntity.accType }
                }
                if (payment2?.id == null) {
                    // 说明没有付款方式
                    showMessage("请先添加收款方式")
                    return@setOnClickListener
                } else {
                    mPresenter?.requestQuickTradeOrderReceive(itemEntity.id, payment2.id)
                }
            }
        }
    }

    /**
     * Handles the presenter's results by type: a receive success closes everything and navigates,
     * and a List result may reopen a pending dialog.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is QuickTradeOrderReceiveSuccess) {
            paymentDialog?.dismiss()
            mAutoReceiveOrderDialog?.dismiss()
            isShowDialog = false
            isShowAutoDialog = false
            // Reloads page 1 after 1500 ms on the UI thread while navigation starts right away.
            ThreadUtils.runOnUiThreadDelayed({
                mPageNo = 1
                mPresenter?.requestQuickTradeMarketList(requestBody, mPageNo)
            }, 1500L)
            // Opens the order detail screen, passing the new order id and this list's
            // fragmentType.
            ARouter.getInstance()
                .build("/order/quick/trade")
                .withString("EXTRA_KEY_FRAGMENT", "FRAGMENT_KEY_ORDER_DETAIL")
                .withInt("ORDER_ID", data.orderId)
                .withInt("FRAGMENT_TYPE", fragmentType)
                .navigation()
        }
        // Every List result reopens a flagged dialog that is not already showing, using
        // mChoosePayWay. The manual dialog reopens on the clicked row, if it is still listed.
        if (data is List<*>) {
            if (mAutoReceiveOrderDialog != null) {
                // Rebuilds only when the flag is still set and the dialog is not already on
                // screen, which avoids stacking a second one.
                if (isShowAutoDialog && mAutoReceiveOrderDialog?.isShowing != true) {
                    if (autoDialogEntity != null) {
                        displayReceiveOrderAutoDialog(autoDialogEntity!!, mChoosePayWay)
                    }
                }
            }
            // 表示正在需要重新选取订单
            clickPos = mQuicklyTradeMerchantMarketList.indexOfFirst { it.id == clickEntity?.id }
            // indexOfFirst gives -1 when clickEntity is null or its row is gone from the reloaded
            // list, and then no dialog is reopened.
            if (clickPos != -1) {
                if (isShowDialog && paymentDialog?.isShowing != true) {
                    displayPaymentDialog(clickPos, mChoosePayWay)
                }
            }
        }
    }

    /**
     * Uses the current loadingDialog, which onChangeSkinSuccess replaces.
     */
    override fun showLoading() {
        loadingDialog.show()
    }

    /**
     * Ends both refresh and load-more, whichever of them was running, and enables both again.
     */
    override fun hideLoading() {
        loadingDialog.dismiss()
        srl_quick_trade_merchant_market.finishRefresh()
        srl_quick_trade_merchant_market.finishLoadMore()
        srl_quick_trade_merchant_market.setEnableRefresh(true)
        srl_quick_trade_merchant_market.setEnableLoadMore(true)
    }

    /**
     * Stops the load-more spinner and marks the list as having no more data.
     */
    override fun killMyself() {
        srl_quick_trade_merchant_market.finishLoadMore()
        srl_quick_trade_merchant_market.finishLoadMoreWithNoMoreData()
    }

    override fun provideContext(): Context = requireContext()

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Restarts from page 1 and blocks load-more until hideLoading enables it again, so the two
     * requests cannot overlap.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNo = 1
        mPresenter?.requestQuickTradeMarketList(requestBody, mPageNo)
        // 刷新列表就表示暂时不能加载更多了
        srl_quick_trade_merchant_market.setEnableLoadMore(false)
        // 刷新正在进行中的接单数据是不是有数据
        mParentFragment?.refreshDoingOrder()
    }

    /**
     * Blocks refresh until hideLoading, mirroring onRefresh.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 不能刷新
        mPageNo++
        mPresenter?.requestQuickTradeMarketList(requestBody, mPageNo)
        srl_quick_trade_merchant_market.setEnableRefresh(false)
    }

    /**
     * Refreshes the ongoing-order state each time this page becomes visible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        // 切换到当前界面的时候，做一次查询进行中是否有订单的接口
        mParentFragment?.refreshDoingOrder()
    }

    /**
     * Payment-type codes picked in the filter: "2" WeChat, "1" Alipay, "0" bank, the same codes as
     * accType.
     */
    private val mFilterList: ArrayList<String> = arrayListOf()

    /**
     * Keeps mFilterList and requestBody.payType in step with the checkboxes; All and the three
     * specific boxes exclude each other.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            // 全部
            R.id.cb_quick_trade_merchant_market_filter_all -> {
                // Unchecking a checked box fires this listener again and removes its code, and the
                // list is then cleared in any case.
                if (isChecked) {
                    cb_quick_trade_merchant_market_filter_wechat.isChecked = false
                    cb_quick_trade_merchant_market_filter_alipay.isChecked = false
                    cb_quick_trade_merchant_market_filter_bank.isChecked = false
                    cb_quick_trade_merchant_market_filter_all.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                    // 清空其他数据
                    mFilterList.clear()
                } else {
                    QMUISkinHelper.setSkinValue(cb_quick_trade_merchant_market_filter_all, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
                    mFilterList.clear()
                }
            }
            R.id.cb_quick_trade_merchant_market_filter_wechat -> {
                if (isChecked) {
                    // If All was checked, unchecking it runs the All branch, which clears the list
                    // before "2" is added; if All was already unchecked no callback fires.
                    cb_quick_trade_merchant_market_filter_all.isChecked = false
                    cb_quick_trade_merchant_market_filter_wechat.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                    // 加入数据
                    mFilterList.add("2")
                } else {
                    QMUISkinHelper.setSkinValue(cb_quick_trade_merchant_market_filter_wechat, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
                    mFilterList.remove("2")
                }
            }
            R.id.cb_quick_trade_merchant_market_filter_alipay -> {
                if (isChecked) {
                    cb_quick_trade_merchant_market_filter_all.isChecked = false
                    cb_quick_trade_merchant_market_filter_alipay.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                    // 加入数据
                    mFilterList.add("1")
                } else {
                    QMUISkinHelper.setSkinValue(cb_quick_trade_merchant_market_filter_alipay, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
                    mFilterList.remove("1")
                }
            }
            R.id.cb_quick_trade_merchant_market_filter_bank -> {
                if (isChecked) {
                    cb_quick_trade_merchant_market_filter_all.isChecked = false
                    cb_quick_trade_merchant_market_filter_bank.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                    // 加入数据
                    mFilterList.add("0")
                } else {
                    QMUISkinHelper.setSkinValue(cb_quick_trade_merchant_market_filter_bank, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
                    mFilterList.remove("0")
                }
            }
        }

        // E.g. WeChat then bank gives "2,0"; an empty list sets payType to null rather than to an
        // empty string.
        val filter = mFilterList.joinToString(",")
        if (filter.isEmpty()) {
            requestBody.payType = null
        } else {
            requestBody.payType = filter
        }
    }

    /**
     * Received through the org.simple.eventbus annotation; swaps in a new loading dialog and
     * reapplies the theme color to every checked box.
     */
    @Subscriber
    fun onChangeSkinSuccess(event: ChangeSkinSuccess) {
        loadingDialog = showGifLoadingDialog(requireContext())
        // 全部
        if (cb_quick_trade_merchant_market_filter_all.isChecked) {
            cb_quick_trade_merchant_market_filter_all.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
        }
        // 微信
        if (cb_quick_trade_merchant_market_filter_wechat.isChecked) {
            cb_quick_trade_merchant_market_filter_wechat.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
        }
        // 阿里
        if (cb_quick_trade_merchant_market_filter_alipay.isChecked) {
            cb_quick_trade_merchant_market_filter_alipay.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
        }
        // 银行卡
        if (cb_quick_trade_merchant_market_filter_bank.isChecked) {
            cb_quick_trade_merchant_market_filter_bank.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
        }
    }

    /**
     * Reloads page 1 when a QuickTradeLoopEndEvent arrives on the org.simple.eventbus path.
     */
    @Subscriber
    fun onGetLoopEndAndRefreshHttpData(event: QuickTradeLoopEndEvent) {
        mPageNo = 1
        mPresenter?.requestQuickTradeMarketList(requestBody, mPageNo)
    }

    @Subscribe
    fun onRefreshOrderStatus(event: QuickTradeOrderCancelEvent) {
        mPageNo = 1
        mPresenter?.requestQuickTradeMarketList(requestBody, mPageNo)
        srl_quick_trade_merchant_market.setEnableLoadMore(false)
    }

    /**
     * Overload for RefreshCoinEvent with the same reload as the cancel event.
     */
    @Subscribe
    fun onRefreshOrderStatus(event: RefreshCoinEvent) {
        mPageNo = 1
        mPresenter?.requestQuickTradeMarketList(requestBody, mPageNo)
        srl_quick_trade_merchant_market.setEnableLoadMore(false)
    }

    /**
     * Asks for the payment ways again, this time with the flag true.
     */
    fun switchPaymentWays() {
        mPresenter?.releaseQuickTradePaymentList(true)
    }

    /**
     * Stores the chosen way and at once rebuilds whichever dialog is flagged, without the
     * isShowing check that the List branch of onGetServerEntity makes.
     */
    fun switchPaymentWays(entity: QuickTradePaymentWaysEntity) {
        mChoosePayWay = entity
        if (mAutoReceiveOrderDialog != null) {
            if (isShowAutoDialog) {
                if (autoDialogEntity != null) {
                    displayReceiveOrderAutoDialog(autoDialogEntity!!, entity)
                }
            }
        }
        // 表示正在需要重新选取订单
        clickPos = mQuicklyTradeMerchantMarketList.indexOfFirst { it.id == clickEntity?.id }
        if (clickPos != -1) {
            if (isShowDialog) {
                displayPaymentDialog(clickPos, entity)
            }
        }
    }

    /**
     * Cache that both dialogs search by type when no way was chosen explicitly.
     */
    val mPaymentWaysList = arrayListOf<QuickTradePaymentWaysEntity>()
    /**
     * Replaces the cache and drops mChoosePayWay if its id is no longer in the new list, so a
     * removed way is never reused.
     */
    override fun onQuickTradePaymentList(paymentWaysList: ArrayList<QuickTradePaymentWaysEntity>) {
        mPaymentWaysList.clear()
        mPaymentWaysList.addAll(paymentWaysList)
        // 判定之前的选择是否还存在
        if (mChoosePayWay != null) {
            val item = paymentWaysList.firstOrNull { it.id == mChoosePayWay?.id }
            if (item == null) {
                mChoosePayWay = null
            }
        }
    }

    /**
     * Only in the sell flow: a raised flag takes the given value and a lowered one stays lowered,
     * so this can clear the flag but never set it.
     */
    fun updateShowDialog(isShowDialog: Boolean) {
        if (fragmentType == 0) {
            if (this.isShowDialog) {
                this.isShowDialog = isShowDialog
            } else {
                this.isShowDialog = false
            }
        }
    }

    /**
     * Same rule as updateShowDialog, applied to the auto dialog flag.
     */
    fun updateAutoShowDialog(isShowAutoDialog: Boolean) {
        if (fragmentType == 0) {
            if (this.isShowAutoDialog) {
                this.isShowAutoDialog = isShowAutoDialog
            } else {
                this.isShowAutoDialog = false
            }
        }
    }

    /**
     * @param needRefreshDat 是否需要刷新UI，true 说明当前没有弹框 需要刷新 ， false 说明当前 可能拥有弹框 不需要刷新UI,只需要刷新数据
     */
    fun onAutoReceiveOrder(event: QuickTradeAutoReceiveOrderEvent, needRefreshDat: Boolean) {
        // Closes the manual dialog for good and reloads page 1; with needRefreshDat true it shows
        // the auto dialog for the event unless it is already showing.
        paymentDialog?.dismiss()
        isShowDialog = false
        mPageNo = 1
        mPresenter?.requestQuickTradeMarketList(requestBody, mPageNo)
        srl_quick_trade_merchant_market.setEnableLoadMore(false)
        if (needRefreshDat) {
            if (mAutoReceiveOrderDialog == null) {
                autoDialogEntity = QuicklyTradeMerchantMarketEntity(event.accType, event.amount, event.id)
                displayReceiveOrderAutoDialog(autoDialogEntity!!)
            } else {
                if (mAutoReceiveOrderDialog?.isShowing != true) {
                    autoDialogEntity = QuicklyTradeMerchantMarketEntity(event.accType, event.amount, event.id)
                    displayReceiveOrderAutoDialog(autoDialogEntity!!)
                }
            }
        }
    }


    /**
     * Only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
