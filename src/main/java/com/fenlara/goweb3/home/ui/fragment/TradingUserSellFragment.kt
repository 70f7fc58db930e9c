/*
 * Runs the user's sell form. initData wires the preset grid, amount field, account picker, agree
 * box and release button, then asks the presenter for user info and, when no FixedPrice was handed
 * in, for the price. Presenter results return through onGetServerEntity (balance and amount cap,
 * presets and price) and showLoadSuccess (order placed). The form's state lives in mFixedPrice,
 * balance, moneyList and sellPayWay. checkInput reads amount, account and agreement after each
 * change to enable the button, and sell() checks the amount against balance and the price's limits
 * before the pay-password dialog sends the request.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.IMUtils
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.CountTextWatcherForUserSell
import com.fenlara.goweb3.base.widget.OnPayPasswordCorrect
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.base.widget.showPayPasswordDialog
import com.fenlara.goweb3.home.adapter.TradingMerchantMoneyAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.data.TradeUserEmptyEntity
import com.fenlara.goweb3.home.mvp.model.CreateOrderSuccess
import com.fenlara.goweb3.home.mvp.model.FixedPrice
import com.fenlara.goweb3.home.mvp.model.TradingSellBody
import com.fenlara.goweb3.home.mvp.model.TradingWay
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.SellPayWayActivity
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.entity.RefreshTradeListEvent
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import org.simple.eventbus.EventBus

/**
 * 用户卖币 (layout fragment_trading_user_sell), shown in the user's sell tab while no sell of
 * theirs is up. The user types or picks an amount (the FixedPrice's sell presets), chooses the
 * account the buyer pays into (SellPayWayActivity), agrees to the payment terms and confirms with
 * the pay password; requestSell (otc-order/sell) places the sell at the platform's sell price.
 *
 * The sell goes out as TradingSellBody: payTypeId the chosen account's userAccountId, marketsId 0
 * (not aimed at one ad: the platform matches it), num the amount in hundredths, the pay password,
 * and tid "" (the server creates the order team). The body has no private password, so that block
 * of the layout stays hidden. The new order opens in TradingOrderActivity and the sell tab reloads
 * (RefreshTradeListEvent), which then shows TradingUserSellInfoFragment.
 */
class TradingUserSellFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    companion object {
        /**
         * Request code of the account picker; its RESULT_OK carries "payWay".
         */
        const val SELL_PAY_WAY = 1002

        /**
         * The price goes straight into the field, so initData can show it without asking the
         * presenter for it.
         */
        fun newInstance(fixedPrice: FixedPrice): TradingUserSellFragment {
            return TradingUserSellFragment().apply { mFixedPrice = fixedPrice }
        }
    }

    /**
     * Stays null until newInstance or a FixedPrice result sets it; the price limits in sell() and
     * the receive estimate both read it.
     */
    private var mFixedPrice: FixedPrice? = null

    /**
     * Stays 0.0 until a LoginResult arrives, so until then sell() rejects any positive amount as
     * above the balance.
     */
    private var balance: Double = 0.0

    /**
     * Set at the start of initData; showLoading or hideLoading before that would throw on the
     * uninitialised lateinit.
     */
    private lateinit var loadDialog: QMUITipDialog

    /**
     * Backs the preset grid; the adapter holds this same list, so it is cleared and refilled in
     * place and never replaced.
     */
    private val moneyList = arrayListOf<TradeUserEmptyEntity>()

    /**
     * Null until initData creates it, so the safe calls before that point do nothing.
     */
    private var moneyAdapter: TradingMerchantMoneyAdapter? = null

    /**
     * The chosen receiving account; a sell names exactly one.
     */
    private val sellPayWay = ArrayList<TradingWay>()

    /**
     * Kept so the old watcher can be removed when a new balance arrives, leaving one cap on the
     * field.
     */
    private var countWatcher: CountTextWatcherForUserSell? = null

    /**
     * Builds the presenter with this fragment as its HomeContract.View, so presenter results come
     * back through the overrides below.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_trading_user_sell, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // Created before any request is made, because the presenter's showLoading and hideLoading
        // use it.
        loadDialog = requireContext().showGifLoadingDialog()
        // TradingSellBody carries no private password.
        requireView().findViewById<ConstraintLayout>(R.id.cl_private_trade_container)?.visibility = View.GONE
        // These stay hidden until an account is chosen; showChosenWay shows them again.
        requireView().findViewById<View>(R.id.fl_agree_payment_way)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.llWay)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.view_next_way)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_title1)?.text = "出售单价"
        // Stays disabled until checkInput finds a positive amount, a chosen account and the agree
        // box ticked.
        requireView().findViewById<QMUIRoundButton>(R.id.btnRelease).isEnabled = false

        val rvAmount = requireView().findViewById<RecyclerView>(R.id.rl_release_sell_amount)
        // The presets show four to a row, with 10 dp between cells and none at the edges.
        rvAmount.layoutManager = GridLayoutManager(requireContext(), 4)
        rvAmount.addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(requireContext(), 10f), false))
        moneyAdapter = TradingMerchantMoneyAdapter(moneyList)
        moneyAdapter?.bindToRecyclerView(rvAmount)
        // Ticks only the clicked preset and copies its amount into the field.
        moneyAdapter?.setOnItemClickListener { _, _, position ->
            moneyList.forEachIndexed { index, entity -> entity.isCheck = index == position }
            moneyAdapter?.notifyDataSetChanged()
            requireView().findViewById<EditText>(R.id.etCount).setText(moneyList[position].money)
        }

        // Debounced so that quick repeated taps run the clear only once.
        ClickUtils.applySingleDebouncing(requireView().findViewById<ImageView>(R.id.ivClearCount)) {
            requireView().findViewById<EditText>(R.id.etCount).setText("")
        }
        requireView().findViewById<QMUIConstraintLayout>(R.id.qrl_choose_way).setOnClickListener {
            val intent = Intent(requireActivity(), SellPayWayActivity::class.java)
            // Sends the id of the currently chosen account, or an empty list when none is chosen.
            intent.putExtra(SellPayWayActivity.CHOOSE_ACCOUNT_ID, ArrayList(sellPayWay.map { it.userAccountId }))
            startActivityForResult(intent, SELL_PAY_WAY)
        }
        val agree = requireView().findViewById<CheckBox>(R.id.cb_agree_payment_way)
        // Checking or unchecking the box re-checks the button state.
        agree.setOnCheckedChangeListener { _, _ -> checkInput() }
        // Toggling the box here also fires its change listener, so checkInput runs as well.
        requireView().findViewById<TextView>(R.id.tv_click_agree)?.setOnClickListener { agree.isChecked = !agree.isChecked }
        // Debounced so that a double tap cannot open two pay-password dialogs.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnRelease)) { sell(it) }

        // Pull-to-refresh reloads both the balance and the presets/price; hideLoading ends the
        // refresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.app_srl_trading_sell_new).setOnRefreshListener {
            mPresenter?.requestUserInfo(false)
            mPresenter?.requestFixedPrice()
        }

        mFixedPrice?.let { showFixedPrice(it) }
        // The price is fetched only when none was handed in; the user info is always requested.
        if (mFixedPrice == null) mPresenter?.requestFixedPrice()
        mPresenter?.requestUserInfo()
    }

    /**
     * The sell presets (hundredths, shown as whole amounts) and the sell price.
     */
    private fun showFixedPrice(price: FixedPrice) {
        // Later reads in the estimate and in sell() use this latest price.
        mFixedPrice = price
        moneyList.clear()
        // Each preset is divided by 100 for display, so a value of 50000 shows as 500.
        price.listSellQpAmount?.forEach { moneyList.add(TradeUserEmptyEntity(transformPriceByDecimalFormat(it / 100), false)) }
        moneyAdapter?.notifyDataSetChanged()
        // With no presets the grid is hidden rather than left as an empty block.
        requireView().findViewById<RecyclerView>(R.id.rl_release_sell_amount).visibility =
            if (moneyList.isEmpty()) View.GONE else View.VISIBLE
        // showOtcSellInputAmount 0 leaves only the presets.
        requireView().findViewById<QMUIFrameLayout>(R.id.viewCount)?.visibility =
            if (price.showOtcSellInputAmount == 0 && moneyList.isNotEmpty()) View.GONE else View.VISIBLE
        // The unit price is stored in hundredths; 705 shows as 7.05.
        requireView().findViewById<TextView>(R.id.tv_content1)?.text = transformPriceByDecimalFormat(price.sellUnitPrice / 100.0)
        // The estimate is recomputed because the unit price may have changed.
        updateReceiveAmount()
    }

    /**
     * 由 ButterKnife 绑定在 etCount 上（TradingUserSellFragment_ViewBinding）。
     */
    fun moneyChanged(s: Editable?) {
        // A preset is ticked only when its display string equals the typed text exactly, so "500"
        // matches preset "500" but "500.0" does not.
        val text = s?.toString() ?: ""
        moneyList.forEach { it.isCheck = it.money == text }
        moneyAdapter?.notifyDataSetChanged()
        updateReceiveAmount()
        checkInput()
    }

    /**
     * Empty or non-numeric text counts as 0.0, which keeps the button disabled and makes sell()
     * stop at its first check.
     */
    private fun sellCount(): Double = requireView().findViewById<EditText>(R.id.etCount).text.toString().toDoubleOrNull() ?: 0.0

    /**
     * What the buyer will pay for the typed amount at the sell price.
     */
    private fun updateReceiveAmount() {
        // With no price the unit price is 0, so the estimate is 0. Example: an amount of 100 at
        // sellUnitPrice 705 gives 100 × 7.05 = 705.
        val unitPrice = (mFixedPrice?.sellUnitPrice ?: 0) / 100.0
        requireView().findViewById<TextView>(R.id.tv_content2)?.text =
            "预计收款：" + transformPriceByDecimalFormat(sellCount() * unitPrice)
    }

    /**
     * Called after every change to amount, account or agreement; all three must hold before the
     * button is enabled.
     */
    private fun checkInput() {
        val agreed = requireView().findViewById<CheckBox>(R.id.cb_agree_payment_way).isChecked
        requireView().findViewById<QMUIRoundButton>(R.id.btnRelease).isEnabled =
            sellCount() > 0 && sellPayWay.isNotEmpty() && agreed
    }

    private fun sell(view: View) {
        val count = sellCount()
        // The checks run in order: a positive amount, then the balance, then the price's minimum
        // and maximum, then a chosen account, then the trading-password check.
        if (count <= 0) {
            showMessage(StringUtils.getString(R.string.string_input_sell_count_hint))
            return
        }
        if (count > balance) {
            showMessage("出售数量不能大于可用余额")
            return
        }
        // Converts the amount to hundredths, so 12.34 gives 1234. Rounding instead of truncating
        // keeps a product just below a whole number from losing a hundredth.
        val num = Math.round(count * 100).toInt()
        mFixedPrice?.let { price ->
            if (price.sellMinPrice > 0 && num < price.sellMinPrice) {
                showMessage("单笔最少出售 " + transformPriceByDecimalFormat(price.sellMinPrice / 100.0))
                return
            }
            if (price.sellMaxPrice > 0 && num > price.sellMaxPrice) {
                showMessage("单笔最多出售 " + transformPriceByDecimalFormat(price.sellMaxPrice / 100.0))
                return
            }
        }
        // Returns without a message when no account is chosen; the button is disabled in that
        // state anyway.
        val way = sellPayWay.firstOrNull() ?: return
        // A false result ends the sell here, before the keyboard is hidden or the dialog opened.
        if (!checkTradingPassword(mContext, view)) return
        KeyboardUtils.hideSoftInput(requireActivity())
        // The dialog shows the amount typed, not the hundredths value.
        requireContext().showPayPasswordDialog(transformPriceByDecimalFormat(count), object : OnPayPasswordCorrect {
            override fun correct(password: String) {
                // The chosen account's userAccountId is sent with marketsId 0, num in hundredths,
                // the entered password and an empty tid.
                mPresenter?.requestSell(TradingSellBody(way.userAccountId, 0, num, password, ""))
            }
        })
    }

    /**
     * The chosen account comes back from the picker; only the first counts for a sell.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, a cancelled picker, or a result without "payWay" leave the current
        // choice untouched.
        if (requestCode != SELL_PAY_WAY || resultCode != Activity.RESULT_OK || data == null || !data.hasExtra("payWay")) return
        @Suppress("UNCHECKED_CAST")
        val chosen = data.getSerializableExtra("payWay") as? ArrayList<TradingWay> ?: return
        if (chosen.size > 1) showMessage("出售只需一个收款方式，已选第一个")
        sellPayWay.clear()
        // An empty list clears the choice, and showChosenWay then returns the form to the
        // no-account state.
        chosen.firstOrNull()?.let { sellPayWay.add(it) }
        // The row is redrawn first and the button state checked after, since checkInput reads
        // sellPayWay.
        showChosenWay()
        checkInput()
    }

    private fun showChosenWay() {
        val llWay = requireView().findViewById<QMUILinearLayout>(R.id.llWay)
        llWay.removeAllViews()
        // With no account the placeholder text shows and the separator and agree block hide again.
        val way = sellPayWay.firstOrNull()
        if (way == null) {
            llWay.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_llway)?.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.view_next_way)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.fl_agree_payment_way)?.visibility = View.GONE
            return
        }
        val payWays = resources.getStringArray(R.array.pay_way_type)
        val row = LayoutInflater.from(mContext).inflate(R.layout.layout_trading_way, llWay, false)
        // Type 0 shows the bank name. Other types index into pay_way_type, and a type outside the
        // array shows no label.
        val label = if (way.type == 0) way.bankName else if (way.type in payWays.indices) payWays[way.type] else ""
        row.findViewById<TextView>(R.id.tvContent).text = label + "  " + way.accountName + "  " + way.accountNo + " "
        // Deleting the account clears it, redraws the row and disables the button through
        // checkInput.
        row.findViewById<ImageView>(R.id.ivDelete)?.setOnClickListener {
            sellPayWay.clear()
            showChosenWay()
            checkInput()
        }
        // Each row fills the width, with a 5 dp gap above it.
        row.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = ConvertUtils.dp2px(5f) }
        llWay.addView(row)
        llWay.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_llway)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.view_next_way)?.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.fl_agree_payment_way)?.visibility = View.VISIBLE
    }

    override fun onGetServerEntity(data: Any) {
        when (data) {
            is LoginResult -> {
                // This balance is what sell() checks the amount against.
                balance = data.balance
                // Rounded down, so the shown balance is never more than the real one.
                val text = transformPriceByDecimalFormat(balance, java.math.RoundingMode.DOWN)
                requireView().findViewById<TextView>(R.id.tv_trading_sell_new_balance)?.text = text
                // The amount field is capped at the whole balance.
                val etCount = requireView().findViewById<EditText>(R.id.etCount)
                // Each refresh delivers a new LoginResult; the old watcher is removed first so
                // watchers do not pile up on the field.
                countWatcher?.let { etCount.removeTextChangedListener(it) }
                // The cap gets the balance cut to whole units, so 123.75 becomes 123.
                countWatcher = CountTextWatcherForUserSell(etCount, requireView().findViewById(R.id.ivClearCount), balance.toInt(), null)
                etCount.addTextChangedListener(countWatcher)
            }
            is FixedPrice -> showFixedPrice(data)
            is String -> if (data == "211") showNoReallyName(requireContext())
        }
    }

    /**
     * The sell was placed: the order team hears of it, the order opens, and the sell tab reloads.
     */
    override fun showLoadSuccess(data: Any) {
        // Other result types are ignored here.
        if (data is CreateOrderSuccess) {
            requireView().findViewById<EditText>(R.id.etCount).setText("")
            // The order team is messaged only when the server returned a tid, with the order
            // number as extra data.
            if (!data.tid.isNullOrEmpty()) {
                IMUtils.sendTradingMessage(
                    data.tid,
                    getString(R.string.string_place_order_success),
                    hashMapOf<String, Any?>("orderNo" to data.orderNo)
                )
            }
            // The order screen opens only when an order number came back.
            if (!data.orderNo.isNullOrEmpty()) {
                startActivity(Intent(requireActivity(), TradingOrderActivity::class.java).apply {
                    putExtra(TradingOrderActivity.ORDER_NO, data.orderNo)
                })
            }
            // The sell tab reloads, with argument 1.
            EventBus.getDefault().post(RefreshTradeListEvent(1))
        }
    }

    /**
     * A success with no data also clears the amount and reloads the tab, but opens no order.
     */
    override fun showLoadSuccess() {
        requireView().findViewById<EditText>(R.id.etCount).setText("")
        EventBus.getDefault().post(RefreshTradeListEvent(1))
    }

    /**
     * Built when onGetServerEntity receives the string "211".
     */
    private fun showNoReallyName(context: Context) {
        val dialog = CommonConfirmDialog(context, R.string.not_really_name_hint, R.string.string_go_ocr)
        // Confirming dismisses the dialog and asks the presenter for the face-verification URL.
        dialog.setOnConfirmClick {
            dialog.dismiss()
            mPresenter?.requestBaiDuFaceUrl(requireActivity())
        }
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        // view? is used so this still runs when the fragment has no view, where requireView()
        // would throw.
        view?.findViewById<SmartRefreshLayout>(R.id.app_srl_trading_sell_new)?.finishRefresh()
        loadDialog.dismiss()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Only the user info is fetched again after a timeout, not the price.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestUserInfo()
    }
}
