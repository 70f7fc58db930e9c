/*
 * Runs the first step of a quick buy flow. The user picks a payment method and then a preset
 * amount chip or a typed amount, and a debounced buy tap builds a TradingInfoC2CRequest and asks
 * the parent TradingUserQuickFragment to load TradingUserQuickSecondFragment with it. The
 * FixedPrice from newInstance, and each FixedPrice the presenter returns after a pull-to-refresh,
 * goes through initPaddingUi, which fills the two lists behind the grid adapters. Selection state
 * is held in the entities' isCheck flags plus choosePayWay and chooseBuyNumber, and checkInput
 * derives the buy button's enabled state from them. When the presenter reports a created order,
 * the selections are cleared and the order screen opens.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import kotlin.math.roundToInt

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.IMUtils
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.adapter.TradingMerchantMoneyAdapter
import com.fenlara.goweb3.home.adapter.TradingMerchantReceiveWayAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.data.TradeUserEmptyEntity
import com.fenlara.goweb3.home.mvp.model.CreateOrderSuccess
import com.fenlara.goweb3.home.mvp.model.FixedPrice
import com.fenlara.goweb3.home.mvp.model.OtcTradePayWayFilterEntity
import com.fenlara.goweb3.home.mvp.model.TradingInfoC2CRequest
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity
import com.fenlara.goweb3.picture.utils.FullyGridLayoutManager
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_trading_user_quick_first.*

class TradingUserQuickFirstFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    // Created in initData and used by showLoading and hideLoading, so those must not be called
    // before initData has run.
    private lateinit var loadDialog: QMUITipDialog
    private lateinit var mMoneyAdapter: TradingMerchantMoneyAdapter
    private lateinit var mTradingMerchantReceiveWayAdapter: TradingMerchantReceiveWayAdapter
    // Amount in currency units, not hundredths; 0.0 means no amount has been chosen yet. Chip
    // taps, typing and a successful order all write it.
    private var chooseBuyNumber = 0.0
    // When this is null, initPaddingUi falls back to the default chips and adds no payment
    // methods, and checkInput takes its typed-amount branch.
    private var mFixedPrice: FixedPrice? = null
    // Backing list of the payment-method adapter, so it is changed in place with clear and add and
    // then notified, never reassigned.
    private val payWayBuyDialogList = arrayListOf<OtcTradePayWayFilterEntity>()
    private val moneyList = arrayListOf<TradeUserEmptyEntity>()
    // Type code of the selected payment method, or -1 when none is selected. While it is -1 the
    // buy button stays disabled and the buy tap is rejected with a message.
    private var choosePayWay = -1
    // Used only by the text watcher: max caps the typed amount, and min decides how a lone "." is
    // completed. The buy tap checks its own fixed range of 100 to 100000.
    private var min = 100.0
    private var max = 100000.0
    // Parent that hosts the flow; calling loadRootFragment2 on it shows the second step.
    private lateinit var mTradingUserQuickFragment: TradingUserQuickFragment

    companion object {
        /**
         * Sets both fields directly on the new instance. The buy tap reads the lateinit parent
         * field, so instances must come from this factory.
         */
        fun newInstance(fixedPrice: FixedPrice, tradingUserQuickFragment: TradingUserQuickFragment): TradingUserQuickFirstFragment {
            val tradingUserQuickFirstFragment = TradingUserQuickFirstFragment()
            tradingUserQuickFirstFragment.mTradingUserQuickFragment = tradingUserQuickFragment
            tradingUserQuickFirstFragment.mFixedPrice = fixedPrice
            return tradingUserQuickFirstFragment
        }
    }


    // Builds the Dagger component with this fragment as the HomeModule view, which injects
    // mPresenter.
    override fun setupFragmentComponent(appComponent: AppComponent) {
       DaggerHomeComponent.builder()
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
        return inflater.inflate(R.layout.fragment_trading_user_quick_first, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadDialog = showGifLoadingDialog(requireContext())
        // Fills both lists before the adapters below are created over them, so both grids show
        // their entries on the first layout.
        initPaddingUi()
        //购买方式
        val mLayoutManager =
            FullyGridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // Payment methods appear in a two-column grid, with 10dp spacing converted to pixels.
        rv_trading_merchant_pay_type.layoutManager = mLayoutManager
        rv_trading_merchant_pay_type.addItemDecoration(
            GridSpacingItemDecoration(2,
                ScreenUtils.dip2px(context, 10.0f), false)
        )
        mTradingMerchantReceiveWayAdapter = TradingMerchantReceiveWayAdapter(payWayBuyDialogList)
        mTradingMerchantReceiveWayAdapter.bindToRecyclerView(rv_trading_merchant_pay_type)
        //交易额
        val moneyLayoutManager =
            FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        rv_trading_merchant_money.layoutManager = moneyLayoutManager
        rv_trading_merchant_money.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ScreenUtils.dip2px(context, 10.0f), false
            )
        )
        mMoneyAdapter = TradingMerchantMoneyAdapter(moneyList)
        mMoneyAdapter.bindToRecyclerView(rv_trading_merchant_money)
        // Single select: only the tapped chip keeps isCheck. Its value is then written into the
        // amount field, and that setText runs the text watcher, which sets chooseBuyNumber again
        // and re-marks the matching chip. For example, tapping "500" makes the field show "500.0",
        // and the "500" chip stays checked.
        mMoneyAdapter.setOnItemClickListener { adapter, view, position ->
            moneyList.forEachIndexed { index, tradeUserEmptyEntity ->
                run {
                    tradeUserEmptyEntity.isCheck =
                        index == position
                    mMoneyAdapter.notifyDataSetChanged()
                }
            }
            chooseBuyNumber = moneyList[position].money.toDouble()
            et_trading_merchant_money_limit.setText(chooseBuyNumber.toString())
        }
        //选择购买方式
        mTradingMerchantReceiveWayAdapter.setOnItemClickListener { adapter, view, position ->
            payWayBuyDialogList.forEachIndexed { index, otcTradePayWayFilterEntity ->
                run {
                    otcTradePayWayFilterEntity.isCheck =
                        index == position
                    mTradingMerchantReceiveWayAdapter.notifyDataSetChanged()
                }
            }
            // The !! needs a non-null type; every entry built in initPaddingUi sets one.
            // checkInput then runs so that the button reflects the new choice.
            choosePayWay = payWayBuyDialogList[position].type!!
            checkInput()
        }
        //交易购买
        ClickUtils.applySingleDebouncing(qbtn_trading_merchant_money_buy) {
                val list = payWayBuyDialogList.filter {
                    it.isCheck
                }
                // Checks run in this order: payment method, then where the amount comes from, then
                // its range. The first check that fails shows a message and ends the tap.
                if (choosePayWay == -1) {
                    showMessage("请先选择收款方式")
                    return@applySingleDebouncing
                }
                val listMoney = moneyList.filter {
                    it.isCheck
                }
                // A checked chip takes priority over the field. Otherwise the last typed or tapped
                // value in chooseBuyNumber is used, and 0.0 there means no amount was given.
                if (listMoney.isNotEmpty()) {
                    chooseBuyNumber = listMoney[0].money.toDouble()
                } else {
                    if (chooseBuyNumber == 0.0) {
                        showMessage("请选择快捷金额")
                        return@applySingleDebouncing
                    }
                }
                // Both bounds are inclusive: 100 and 100000 pass, while 99.99 shows the error
                // message and sends nothing.
                if (chooseBuyNumber < 100.0 || chooseBuyNumber > 100000.0) {
                    showMessage("快捷金额输入有误，请重新输入")
                } else {
                    // A blank contact field is sent as null rather than as an empty string.
                    val contactNum = et_trading_merchant_nick_name
                        .text.toString().ifEmpty {
                            null
                        }
                    // In preset-only mode the request uses the checked chip's value converted to
                    // hundredths, so a "100" chip sends 10000. If no chip is checked, nothing is
                    // loaded.
                    if (mFixedPrice != null && mFixedPrice!!.showOtcBuyInputAmount == 0) {
                        //默认金额
                        val moneyEntity = moneyList.firstOrNull { it.isCheck }
                        if (moneyEntity != null) {
                            val info = TradingInfoC2CRequest(
                                0,
                                choosePayWay.toString(),
                                contactNum,
                                (moneyEntity.money.toDouble() * 100).roundToInt()
                            )
                            mTradingUserQuickFragment.loadRootFragment2(
                                TradingUserQuickSecondFragment.newInstance(
                                    info,
                                    mTradingUserQuickFragment
                                )
                            )
                        }
                    } else {
                        // Typed amount in hundredths, rounded to the cent, e.g. "150.5" sends
                        // 15050.
                        val amount =
                            (et_trading_merchant_money_limit
                                .text.toString().toDouble() * 100).roundToInt()
                        val info = TradingInfoC2CRequest(
                            0, choosePayWay.toString(), contactNum, amount
                        )
                        mTradingUserQuickFragment.loadRootFragment2(
                            TradingUserQuickSecondFragment.newInstance(
                                info,
                                mTradingUserQuickFragment
                            )
                        )
                    }
                }
            }
        //下拉刷新
        srl_quickly_first_refresh
            .setOnRefreshListener { refreshLayout ->
                payWayBuyDialogList.clear()
                // Clears the payment selection and re-evaluates the button before both lists are
                // emptied. The lists are rebuilt when onGetServerEntity receives the requested
                // FixedPrice.
                choosePayWay = -1
                checkInput()
                moneyList.clear()
                // The refresh indicator is finished only in the FixedPrice branch of
                // onGetServerEntity.
                mPresenter?.requestFixedPrice()
            }
        //交易金额
        et_trading_merchant_money_limit
            .addTextChangedListener(textWatcher)
    }

    // Appends to both lists without clearing them first, so a caller that rebuilds must clear them
    // beforehand, as the refresh listener does.
    private fun initPaddingUi() {
        if (mFixedPrice?.listBuyQpAmount != null) {
            val qpAmount = mFixedPrice?.listBuyQpAmount
            qpAmount?.let {
                for (element in qpAmount) {
                    // Server amounts are in hundredths: 10000 becomes 100.0 before
                    // transformPriceByDecimalFormat turns it into the chip label.
                    val money = transformPriceByDecimalFormat(element.toDouble() / 100)
                    moneyList.add(TradeUserEmptyEntity(money, false))
                }
            }
        } else {
            // Default chips used when the FixedPrice has no amount list or is null.
            moneyList.add(TradeUserEmptyEntity("100", false))
            moneyList.add(TradeUserEmptyEntity("200", false))
            moneyList.add(TradeUserEmptyEntity("400", false))
            moneyList.add(TradeUserEmptyEntity("500", false))
            moneyList.add(TradeUserEmptyEntity("1000", false))
            moneyList.add(TradeUserEmptyEntity("2000", false))
            moneyList.add(TradeUserEmptyEntity("2500", false))
            moneyList.add(TradeUserEmptyEntity("3000", false))
            moneyList.add(TradeUserEmptyEntity("3500", false))
            moneyList.add(TradeUserEmptyEntity("4000", false))
            moneyList.add(TradeUserEmptyEntity("5000", false))
            moneyList.add(TradeUserEmptyEntity("6000", false))

        }
        // Sets preset-only mode on every call, whatever the server sent. This hides the second
        // input row and sends checkInput and the buy tap into their preset branches.
        mFixedPrice?.showOtcBuyInputAmount = 0
        val rlTradingMerchantPayMoney2 = rl_trading_merchant_pay_money2
        rlTradingMerchantPayMoney2.visibility = if (mFixedPrice?.showOtcBuyInputAmount == 0)
            View.GONE
        else
            View.VISIBLE
        // c2cPayType is a comma-separated list of type codes. Each code found adds one entry with
        // its label and icon, following the order of the checks below rather than the server's
        // order, so "1,2" puts the code 2 entry first. Matching is by whole element, so "12"
        // matches neither "1" nor "2", and codes not checked here are ignored.
        val c2cPayType = mFixedPrice?.c2cPayType
        if (!c2cPayType.isNullOrEmpty()) {
            val split = c2cPayType.split(",")
            if (split.contains("2")) {
                payWayBuyDialogList.add(
                    OtcTradePayWayFilterEntity(
                        false,
                        2,
                        StringUtils.getString(R.string.string_wechat),
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_wechat),
                        false
                    )
                )
            }
            if (split.contains("1")) {
                payWayBuyDialogList.add(
                    OtcTradePayWayFilterEntity(
                        false,
                        1,
                        StringUtils.getString(R.string.string_alipay),
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_airpay),
                        false
                    )
                )
            }
            if (split.contains("7")) {
                payWayBuyDialogList.add(
                    OtcTradePayWayFilterEntity(
                        false,
                        7,
                        StringUtils.getString(R.string.tiktok),
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_tiktok),
                        false
                    )
                )
            }
            if (split.contains("3")) {
                payWayBuyDialogList.add(
                    OtcTradePayWayFilterEntity(
                        false,
                        3,
                        StringUtils.getString(R.string.string_qq),
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_qq),
                        false
                    )
                )
            }
            if (split.contains("4")) {
                payWayBuyDialogList.add(
                    OtcTradePayWayFilterEntity(
                        false,
                        4,
                        StringUtils.getString(R.string.string_yun_pay),
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_ysf),
                        false
                    )
                )
            }
            if (split.contains("0")) {
                payWayBuyDialogList.add(
                    OtcTradePayWayFilterEntity(
                        false,
                        0,
                        StringUtils.getString(R.string.string_bank),
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_bank_card),
                        false
                    )
                )
            }
            if (split.contains("5")) {
                payWayBuyDialogList.add(
                    OtcTradePayWayFilterEntity(
                        false,
                        5,
                        StringUtils.getString(R.string.string_rmb_pay),
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_rmb),
                        false
                    )
                )
            }
            if (split.contains("6")) {
                payWayBuyDialogList.add(
                    OtcTradePayWayFilterEntity(
                        false,
                        6,
                        StringUtils.getString(R.string.string_jd_pay),
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_jingdong),
                        false
                    )
                )
            }
        }
    }

    override fun onConnectTimeOutRetryEvent() {
    }

    // A String result is a status code, and only "211" is handled, by opening the verification
    // prompt. A FixedPrice replaces the current one, rebuilds both lists through initPaddingUi and
    // ends the refresh.
    override fun onGetServerEntity(data: Any) {
        when (data) {
            is String -> {
                when (data) {
                    "211" -> {
                        showNewUserNoReallyName(requireContext())
                    }
                }
            }
            is FixedPrice -> {
                mFixedPrice = data
                initPaddingUi()
                mTradingMerchantReceiveWayAdapter.notifyDataSetChanged()
                mMoneyAdapter.notifyDataSetChanged()
                srl_quickly_first_refresh
                    .finishRefresh()
            }
        }
    }

    // Both handlers only recompute the buy button state through checkInput.
    fun moneyChanged(s: Editable?) {
        checkInput()
    }

    fun onNickNameChanged(s: Editable?) {
        checkInput()
    }

    /**
     * 检查输入
     */
    private fun checkInput() {
        // Preset mode needs a payment method and a checked chip. Typed mode needs a payment method
        // and non-empty text in the amount field; the text's value is not checked here.
        if (mFixedPrice != null && mFixedPrice!!.showOtcBuyInputAmount == 0) {
            val moneyEntity =
                moneyList.firstOrNull { it.isCheck }
            qbtn_trading_merchant_money_buy.isEnabled = !(choosePayWay == -1 || moneyEntity == null)
        } else {
            val string =
                et_trading_merchant_money_limit.text.toString()
            qbtn_trading_merchant_money_buy
                .isEnabled = !(StringUtils.isEmpty(string) || choosePayWay == -1)
        }
    }

    /**
     * 新用户去做ocr认证
     */
    private fun showNewUserNoReallyName(mContext: Context) {
        // On confirm the dialog closes and the presenter is asked for the face verification URL,
        // with the hosting activity passed in.
        val dialog =
            CommonConfirmDialog(mContext, R.string.otc_new_user_no_name, R.string.string_go_ocr)
        dialog.setOnConfirmClick {
            dialog.dismiss()
            mPresenter?.requestBaiDuFaceUrl(requireActivity())
        }
    }

    private val textWatcher = object : TextWatcher {
        // A value above max is replaced by max; because setText runs the watcher again, the
        // clamped value then goes through the else branch. Otherwise the value becomes
        // chooseBuyNumber, the chip whose numeric value equals it is checked and every other chip
        // is cleared. For example, "2000" checks the "2000" chip, while "2001" clears all chips.
        override fun afterTextChanged(s: Editable?) {
            val string =
                et_trading_merchant_money_limit
                    .text.toString()
            if (string.isNotEmpty()) {
                val double = string.toDouble()
                if (double > max) {
                    et_trading_merchant_money_limit.setText(transformPriceByDecimalFormat(max))
                    et_trading_merchant_money_limit.setSelection(et_trading_merchant_money_limit.text!!.length)
                    chooseBuyNumber = max
                } else {
                    chooseBuyNumber = double
                    val list =
                        moneyList.filter { it.money.toDouble() == double }
                    if (list.isNotEmpty()) {
                        (moneyList.firstOrNull { it == list[0] })?.let {
                            moneyList.forEach { moneyEntity -> run { moneyEntity.isCheck = moneyEntity.money == it.money } }
                            mMoneyAdapter.notifyDataSetChanged()
                        }
                    } else {
                        moneyList.forEach { it1 -> run { it1.isCheck = false } }
                        mMoneyAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Each setText here runs the watcher again. A leading "0" empties the field. More than two
        // decimals are cut to two: in "12.345" the point is at index 2 and three digits follow it,
        // so subSequence(0, 5) leaves "12.34".
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var text = s
            //清零起头改为空
            if (s.toString().startsWith("0")) {
                et_trading_merchant_money_limit
                    .setText("")
            }
            if (s.toString().contains(".")) {
                if (s!!.length - 1 - s.toString().indexOf(".") > 2) {
                    text = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1)
                    et_trading_merchant_money_limit
                        .setText(text)
                    et_trading_merchant_money_limit
                        .setSelection(text.length)

                }

            }
            val trim = text.toString().trim { it <= ' ' }
            // A lone "." gets a whole-number prefix. With min at 100.0 it becomes "100.", and with
            // min between 0 and 1 it becomes "0.".
            if (trim == ".") {
                if (min > 0 && min < 1) {
                    text = "0$text"
                } else {
                    text = "" + min.toInt() + text
                }
                et_trading_merchant_money_limit
                    .setText(text)
                et_trading_merchant_money_limit
                    .setSelection(2)
            }
            // When min lies between 0 and 1, a leading zero must be followed by a point, so "05"
            // is cut back to "0".
            if (min > 0 && min < 1 && text.toString().startsWith("0")) {
                val temp: CharSequence =
                    text.toString().trim { it <= ' ' }
                if (temp.length > 1 && text.toString()[1] != '.') {
                    et_trading_merchant_money_limit
                        .setText(s!!.subSequence(0, 1))
                    et_trading_merchant_money_limit
                        .setSelection(1)
                }
            }
        }
    }

    // Clears the amount, both selections and the field so that the form starts fresh. Then it
    // sends an IM trading message carrying orderNo to data.tid and opens TradingOrderActivity with
    // the order number as ORDER_NO.
    override fun showLoadSuccess(data: Any) {
        when (data) {
            is CreateOrderSuccess -> {
                chooseBuyNumber = 0.0
                choosePayWay = -1
                et_trading_merchant_money_limit
                    .setText("")
                payWayBuyDialogList.forEach { it.isCheck = false }
                mTradingMerchantReceiveWayAdapter.notifyDataSetChanged()
                moneyList.forEach { it.isCheck = false }
                mMoneyAdapter.notifyDataSetChanged()

                // 记录订单号到消息推送
                val requestParams = HashMap<String, Any?>()
                requestParams["orderNo"] = data.orderNo
                IMUtils.sendTradingMessage(
                    data.tid,
                    getString(R.string.string_place_order_success),
                    requestParams
                )

                val intent = Intent(requireActivity(), TradingOrderActivity::class.java)
                intent.putExtra("ORDER_NO", data.orderNo)
                startActivity(intent)
            }
        }
    }

    // Presenter messages and validation errors are all shown as a dark toast.
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

}
