/*
 * Builds and runs a bottom purchase sheet for one trading offer, where every price and quantity in
 * TradingInfo arrives in hundredths and is divided by 100 for display and validation. initView
 * must run first: it creates the DialogPlus, binds all lateinit views in init, and posts a
 * TradeSellLoopPauseEvent(true); any dismissal posts false. The user types an amount (current 0)
 * or a count, and textWatcher truncates, clamps to max and derives tvSumString, which the buy
 * button turns back into hundredths. An optional reserve panel, toggled by showReserveTradeDialog,
 * collects a delay and an amount. When the reserve panel has been confirmed, both values are
 * passed to TradingBuyListener.buy.
 */
package com.fenlara.goweb3.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.listener.TradingBuyListener
import com.fenlara.goweb3.base.utils.ImageUtils
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.home.adapter.TradingReserveTimeAdapter
import com.fenlara.goweb3.home.mvp.model.TradingInfo
import com.fenlara.goweb3.mine.entity.TradeSellLoopPauseEvent
import com.fenlara.goweb3.yxim.widget.ScaleTransitionPagerTitleView
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import java.math.RoundingMode

import kotlin.math.roundToInt

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.simple.eventbus.EventBus

/**
 * Holds the dialog, its bound views and the input and reserve state for one offer; tradingInfo can
 * be swapped later through updateTradingInfo, and payCorrect receives refresh and buy requests.
 */
class BottomBuyDialog(
    private val mContext: Context,
    var tradingInfo: TradingInfo,
    type: Int,
    private var payCorrect: TradingBuyListener
) {

    /**
     * Read only in init, where 0 shows the maximum-amount row and any other value hides it.
     */
    private var mType: Int = type
    private lateinit var bottomBuyDialog: DialogPlus
    private lateinit var btnBuy: QMUIRoundButton
    /**
     * Input mode: 0 means etInput holds an amount and tvSumString the derived count; any other
     * index swaps the two. tradeTypeList holds one title, so only index 0 can be selected.
     */
    var current = 0
    lateinit var etInput: EditText
    private lateinit var tvCount: TextView
    /**
     * Derived from etInput by textWatcher or reset to "0" on a tab click; the buy handler parses
     * it in amount mode.
     */
    lateinit var tvSumString: String
    private lateinit var tvAmount: TextView
    /**
     * Price per unit in display units, e.g. a unitPrice of 250 becomes 2.5.
     */
    private var unitPrice = 0.0
    /**
     * Upper and lower input bounds in display units; textWatcher clamps to max, the buy button
     * rejects amounts under min, and the tab click replaces both for the chosen mode.
     */
    private var max = 0.0
    private var min = 0.0
    /**
     * Pay-type code as a string, used both as the value sent to buy and, parsed to Int, as an
     * index into the pay_way_type array; stays null when the offer lists no pay types.
     */
    private var payType: String? = null

    // 预约时间弹窗
    private var mTradeReserveTime: QMUIBottomSheet? = null
    private lateinit var tradeReserveTitleTv: TextView
    private lateinit var hourTv: TextView
    private lateinit var preserveBuyBtn: QMUIRoundButton
    private lateinit var preserveCancelBtn: QMUIRoundButton
    private lateinit var reserveMoneyEditText: EditText
    // 隐藏的弹窗还原显示
    private lateinit var tradeReserveDetailInfo: LinearLayout
    private lateinit var tradeReserveChangeTv: TextView
    private lateinit var reserveAmountTv: TextView
    private lateinit var reserveTimeTv: TextView
    private lateinit var reserveTimeRl: RelativeLayout
    private lateinit var reserveInputContainer: RelativeLayout
    // 预约买卖
    private var isReserveBuy = false
    private var reserveAmount = 0.0
    /**
     * Reserve delay: 30 means thirty minutes, any other value is a number of hours from 1 to 24.
     */
    private var reserveHour = 30
    /**
     * Flipped on every showReserveTradeDialog call; false means the next call expands the reserve
     * input and true means it collapses it.
     */
    private var isCollapseExpend: Boolean = false
    private var isOpen: Boolean = false
    /**
     * Last picked delay, handed to the time adapter so the picker marks it; starts equal to
     * reserveHour.
     */
    private var mCurrentReserveTime = 30
    fun getMContext(): Context {
        return mContext
    }

    @SuppressLint("SetTextI18n")
    fun initView(): DialogPlus {
        bottomBuyDialog = DialogPlus.newDialog(mContext)
            .setExpanded(false)
            .setOnDismissListener {
                // Runs on every dismissal, whether from ivClose, the buy button or outside touch,
                // so the pause posted below is always undone.
                EventBus.getDefault().post(TradeSellLoopPauseEvent(false))
            }
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.color.transparent) // 对总布局着色
            .setContentHolder(ViewHolder(R.layout.dialog_bottom_buy))
            .create()
        val contentView = bottomBuyDialog.holderView
        init(contentView)
        contentView.findViewById<View>(R.id.ivClose)?.setOnClickListener {
            bottomBuyDialog.dismiss()
            KeyboardUtils.hideSoftInput(etInput)
        }
        // Posted when the dialog is built, not when it is shown, so building without showing
        // leaves the loop paused until a dismissal.
        EventBus.getDefault().post(TradeSellLoopPauseEvent(true))
        return bottomBuyDialog
    }

    @SuppressLint("SetTextI18n")
    private fun init(contentView: View?) {
        // Bounds and price start in display units, e.g. minPrice 5000 gives min 50.0.
        min = tradingInfo.minPrice.toDouble() / 100
        unitPrice = tradingInfo.unitPrice / 100.0
        etInput = contentView!!.findViewById(R.id.etInput)
        val tvInputMax = contentView.findViewById<TextView>(R.id.tvInputMax)
        tvCount = contentView.findViewById(R.id.tvCount)
        tradeReserveTitleTv = contentView.findViewById(R.id.tv_reserve_buy_title)
        tradeReserveDetailInfo = contentView.findViewById(R.id.ll_trade_has_reserve_info)
        tradeReserveChangeTv = contentView.findViewById(R.id.tv_trade_reserve_change)
        reserveAmountTv = contentView.findViewById(R.id.rv_trade_has_reserve_info_amount)
        reserveTimeTv = contentView.findViewById(R.id.rv_trade_has_reserve_info_time)
        btnBuy = contentView.findViewById(R.id.btnBuy)
        val layoutMaxNumber = contentView.findViewById<RelativeLayout>(R.id.rl_buy_dialog_max_amount)
        // Rounds down so the shown remaining quantity never exceeds what is left.
        tvCount.text = transformPriceByDecimalFormat(tradingInfo.surplusNum.toDouble() / 100, roundingMode = RoundingMode.DOWN)
        tvAmount = contentView.findViewById(R.id.tvAmount)
        // 预约买卖
        preserveBuyBtn = contentView.findViewById(R.id.qbtn_reserve_buy_sure)
        preserveCancelBtn = contentView.findViewById(R.id.qbtn_reserve_buy_cancel)
        reserveMoneyEditText = contentView.findViewById(R.id.et_reserve_money)
        reserveTimeRl = contentView.findViewById(R.id.rl_trade_reserve_time)
        hourTv = contentView.findViewById(R.id.tv_trade_reserve_time)
        reserveInputContainer = contentView.findViewById(R.id.rl_trade_order_input_container)
        etInput.setTextIsSelectable(false)
        etInput.setLongClickable(false)
        // Removes spaces from inserted text; returning null keeps the insertion unchanged when it
        // has none.
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            var inputMessage: String? = null
            if (source.isNotEmpty() && source.contains(" ")) {
                inputMessage = source.toString().replace(" ", "")
            }
            inputMessage
        }

        // Removes minus signs, so the typed value cannot go negative.
        val inputFilter1 = InputFilter { source, start, end, dest, dstart, dend ->
            var inputMessage: String? = null
            if (source.isNotEmpty() && source.contains("-")) {
                inputMessage = source.toString().replace("-", "")
            }
            inputMessage
        }
        etInput.filters = arrayOf(inputFilter, inputFilter1)
        // max is the smaller of maxPrice and surplusNum, and the hint shows "min ~ max". Example:
        // minPrice 1000, maxPrice 100000, surplusNum 50000 give max 500.0 and a range of 10 to
        // 500; equal values take the else branch with the same result.
        val max1 = tradingInfo.maxPrice.toDouble() / 100
        val max2 = tradingInfo.surplusNum.toDouble() / 100
        val max3 = tradingInfo.minPrice.toDouble() / 100
        if (max1 > max2) {
            max = (tradingInfo.surplusNum.toDouble() / 100)
            val tip = transformPriceByDecimalFormat(max3) + " ~ " + transformPriceByDecimalFormat(max2)
            tvAmount.text = StringUtils.format(mContext.getString(R.string.amount_limit, tip))
        } else {
            max = (tradingInfo.maxPrice.toDouble() / 100)
            val tip = transformPriceByDecimalFormat(max3) + " ~ " + transformPriceByDecimalFormat(max1)
            tvAmount.text = StringUtils.format(mContext.getString(R.string.amount_limit, tip))
        }
        if (mType == 0) {
            layoutMaxNumber.visibility = View.VISIBLE
        } else {
            layoutMaxNumber.visibility = View.GONE
        }
        val tvClause = contentView.findViewById<ExpandableTextView>(R.id.tvClause)
        if (tradingInfo.instruction.isNotEmpty()) {
            tvClause.setText(tradingInfo.instruction, false)
        } else {
            // Fallback instructions are numbered in the set's iteration order, as in "1、a\n2、b",
            // so every item after the first starts on its own line.
            val set = SPUtils.getInstance().getStringSet("OTC_INSTRUCTION_LIST", HashSet<String>())
            var text = ""
            var dex = 0
            for (str in set) {
                dex += 1
                if (dex == 1) {
                    text += "1、" + str
                } else {
                    text += "\n" + dex.toString() + "、" + str
                }
            }
            tvClause.setText(text, false)
        }
        tvClause.setExpandableTextViewClick {
            tvClause.toggleText()
        }
        val ivRefresh = contentView.findViewById<ImageView>(R.id.ivRefresh)
        // 预约买卖按钮状态
        reserveMoneyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var text = reserveMoneyEditText.text.toString()
                if (text.isNotEmpty()) {
                    preserveBuyBtn.isEnabled = (text.toDoubleOrNull() ?: 0.0) > 0
                } else {
                    preserveBuyBtn.isEnabled = false
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // 添加单击防抖
        ClickUtils.applySingleDebouncing(tradeReserveChangeTv) {
            tradeReserveDetailInfo.visibility = View.GONE
            reserveInputContainer.visibility = View.VISIBLE
            tradeReserveTitleTv.visibility = View.VISIBLE
        }
        // Asks the listener for a fresh remaining count by offer id; the spin lasts 1000 ms and
        // repeats once, so the icon turns twice, and fillAfter keeps its final angle.
        ivRefresh.setOnClickListener {
            payCorrect.refreshCount(tradingInfo.id)
            val animation = RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.interpolator = LinearInterpolator()
            animation.duration = 1000
            animation.repeatCount = 1
            animation.fillAfter = true
            animation.startOffset = 10
            ivRefresh.startAnimation(animation)
        }
        // 点击展开预约买卖界面
        tradeReserveTitleTv.setOnClickListener {
            showReserveTradeDialog()
        }
        // Drops the reserve choice so buy sends nulls, then toggles the panel, which collapses it
        // when it was open.
        preserveCancelBtn.setOnClickListener {
            KeyboardUtils.hideSoftInput(reserveMoneyEditText)
            isReserveBuy = false
            reserveAmount = 0.0
            reserveMoneyEditText.setText("")
            showReserveTradeDialog()
        }
        val tvInputUnit = contentView.findViewById<TextView>(R.id.tvInputUnit)
        val tvDialogMaxNumber = contentView.findViewById<TextView>(R.id.tv_dialog_max_number)
        // maxAmount is optional; when null the label keeps its layout text.
        if (tradingInfo.maxAmount != null) {
            tvDialogMaxNumber.text = tradingInfo.maxAmount!!.toDouble().div(100).transformPriceByDecimalFormat().toString()
        }
        val miType = contentView.findViewById<MagicIndicator>(R.id.miType)
        val tradeTypeList = ArrayList<String>()
        tradeTypeList.add(mContext.getString(R.string.string_buy_by_count))
        val common = CommonNavigator(mContext)
        common.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tradeTypeList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setMinScale(1F)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                simplePagerTitleView.text = tradeTypeList[index]
                if (QDSkinManager.getCurrentSkin() == 1) {
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black))
                } else {
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white_color))
                }
                // Each tab click resets the bounds for its mode, detaching textWatcher while they
                // change and reattaching it before clearing the text, so the clear runs through
                // the watcher, disables buying and zeroes tvSumString.
                simplePagerTitleView.setOnClickListener {
                    miType.onPageSelected(index)
                    miType.onPageScrolled(index, 0f, 0)
                    if (index == 0) {
                        etInput.removeTextChangedListener(textWatcher)
                        tvInputUnit.visibility = View.VISIBLE
                        // Amount mode caps input at the smaller of the offer maximum and the
                        // remaining quantity, as in init.
                        max = minOf(tradingInfo.maxPrice.toDouble() / 100, tradingInfo.surplusNum.toDouble() / 100)
                        min = (tradingInfo.minPrice.toDouble() / 100)
                        etInput.addTextChangedListener(textWatcher)
                        etInput.setText("")
                        tvSumString = "0"
                    } else {
                        etInput.removeTextChangedListener(textWatcher)
                        tvInputUnit.visibility = View.GONE
                        // Count mode caps the count at the offer maximum divided by the unit
                        // price, with at least one unit.
                        max = (tradingInfo.maxPrice.toDouble() / 100) / (tradingInfo.unitPrice / 100)
                        min = 1.0
                        etInput.addTextChangedListener(textWatcher)
                        etInput.setText("")
                        tvSumString = "0"
                    }
                    current = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(context, R.color.app_sub_color_85))
                indicator.lineHeight = ConvertUtils.dp2px(0f).toFloat()
                return indicator
            }
        }
        miType.navigator = common
        // The selected title is white in the dark skin: its strip takes the skin's surface colour so it reads.
        miType.setBackgroundResource(if (QDSkinManager.getCurrentSkin() == 1) com.fenlara.goweb3.R.color.white else com.fenlara.goweb3.R.color.skin_night_surface)
        // Fills in a ceiling: the smaller of max and a cap worked out from surplusNum (scaled by
        // unitPrice in amount mode). The new text passes through textWatcher, which clamps and
        // updates tvSumString.
        tvInputMax.setOnClickListener {
            if (current == 0) {
                if (max > (tradingInfo.surplusNum * (unitPrice / 100))) {
                    etInput.setText(transformPriceByDecimalFormat((tradingInfo.surplusNum * (unitPrice / 100))))
                } else {
                    etInput.setText(transformPriceByDecimalFormat(max))
                }
            } else {
                if (max > (tradingInfo.surplusNum.toDouble() / 100)) {
                    etInput.setText(transformPriceByDecimalFormat((tradingInfo.surplusNum.toDouble() / 100)))
                } else {
                    etInput.setText(transformPriceByDecimalFormat(max))
                }
            }
        }
        // Attached last, after btnBuy and tvAmount are bound, since the watcher writes to both.
        etInput.addTextChangedListener(textWatcher)
        val tvPayWay = contentView.findViewById<TextView>(R.id.tvPayWay)
        val ivArrow = contentView.findViewById<ImageView>(R.id.ivArrow)
        val tvGoneEnable = contentView.findViewById<TextView>(R.id.tv_gone_enable)
        val list = mContext.resources.getStringArray(R.array.pay_way_type)
        val payTypes = tradingInfo.payType
        // A null payType string skips all setup, leaving payType null and the picker in its layout
        // state.
        val payTypeList = payTypes?.split(",")
        if (payTypeList != null) {
            if (payTypeList.isNotEmpty()) {
                // With only one listed pay type the picker is disabled and its arrow hidden.
                if (payTypeList.size == 1) {
                    ivArrow.visibility = View.GONE
                    tvPayWay.isEnabled = false
                    tvGoneEnable.visibility = View.VISIBLE
                } else {
                    tvGoneEnable.visibility = View.GONE
                    ivArrow.visibility = View.VISIBLE
                    tvPayWay.isEnabled = true
                }
                // Picks a default in fixed preference order 0, 1, 2, 3, 7, 4, 5, 6; e.g. "4,7"
                // selects "7". A list with only other codes, such as "9", falls back to "1".
                payType = when {
                    payTypeList.contains("0") -> "0"
                    payTypeList.contains("1") -> "1"
                    payTypeList.contains("2") -> "2"
                    payTypeList.contains("3") -> "3"
                    payTypeList.contains("7") -> "7"
                    payTypeList.contains("4") -> "4"
                    payTypeList.contains("5") -> "5"
                    payTypeList.contains("6") -> "6"
                    else -> "1"
                }
                // The code doubles as an array index, so pay_way_type needs an entry at every code
                // that can reach here.
                tvPayWay.text = list[payType!!.toInt()]
                tvPayWay.setCompoundDrawables(ImageUtils.getDrawable(mContext, getWayDrawable(payType!!.toInt())), null, null, null)
            }
        }
        // Hands the raw comma-separated codes to the picker; a chosen index replaces payType, its
        // label and its icon.
        ClickUtils.applySingleDebouncing(tvPayWay, {
            val bottomPayWayDialog = BottomPayWayDialog(mContext, payTypes)
            bottomPayWayDialog.setOnMenuClick {
                payType = it.toString()
                tvPayWay.text = list[it]
                tvPayWay.setCompoundDrawables(ImageUtils.getDrawable(mContext, getWayDrawable(it)), null, null, null)
            }
        })
        // Order matters: empty input and amounts below min return early with the dialog still
        // open; only a valid entry hides the keyboard, dismisses and sends. Count mode has no
        // minimum check here.
        ClickUtils.applySingleDebouncing(btnBuy, {
            if (etInput.getText().isNullOrEmpty()) {
                if (current == 0) {
                    CommonUtil.showDarkToasty(mContext, mContext.getString(R.string.string_input_amount_toast))
                } else {
                    CommonUtil.showDarkToasty(mContext, mContext.getString(R.string.string_input_count_toast))
                }
                return@applySingleDebouncing
            }
            if (current == 0) {
                if (etInput.text.toString().toDouble() < min) {
                    overshootAnimation(3, tvAmount)
                    return@applySingleDebouncing
                }
            }
            KeyboardUtils.hideSoftInput(etInput)
            bottomBuyDialog.dismiss()
            // Converts back to hundredths with rounding: amount mode sends the derived count, e.g.
            // tvSumString "2.5" gives 250, and count mode sends the typed count, e.g. "3" gives
            // 300.
            val count: Int = if (current == 0) {
                (tvSumString.toDouble() * 100).roundToInt()
            } else {
                (etInput.text.toString().toDouble() * 100).roundToInt()
            }
            // Reserve fields are sent only after the reserve panel was confirmed; otherwise both
            // are null. An offer that lists no pay type, with none picked, sends an empty one.
            if (isReserveBuy) {
                // Reserve amount in hundredths, e.g. 12.34 becomes 1234.
                val reserveAmountInt = (reserveAmount * 100).roundToInt()
                payCorrect.buy(payType.orEmpty(), tradingInfo.id, count, reserveHour, reserveAmountInt)
            } else {
                payCorrect.buy(payType.orEmpty(), tradingInfo.id, count, null, null)
            }
        })
    }

    /**
     * Replaces the offer and refreshes only the remaining-count label; max, min, unitPrice and the
     * range hint keep the values computed in init. Requires initView to have run, since tvCount is
     * lateinit.
     */
    fun updateTradingInfo(tradingInfo: TradingInfo) {
        this.tradingInfo = tradingInfo
        tvCount.text = (tradingInfo.surplusNum.toDouble() / 100).transformPriceByDecimalFormat()
    }

    /**
     * 展开或收起预约买卖面板
     */
    private fun showReserveTradeDialog() {
        val time: Drawable
        val dropDown: Drawable
        if (isCollapseExpend) {
            dropDown = ResourceUtils.getDrawable(R.drawable.vector_drawable_arrow_down)
            tradeReserveTitleTv.setCompoundDrawables(null, null, dropDown, null)
            dropDown.setBounds(0, 0, dropDown.minimumWidth, dropDown.minimumHeight)
            reserveInputContainer.visibility = View.GONE
        } else {
            time = ResourceUtils.getDrawable(R.drawable.vector_drawable_expand)
            time.setBounds(0, 0, time.minimumWidth, time.minimumHeight)
            tradeReserveTitleTv.setCompoundDrawables(null, null, time, null)
            reserveInputContainer.visibility = View.VISIBLE
        }
        isCollapseExpend = !isCollapseExpend

        // Delay choices in picker order: 30 (minutes) first, then 1 to 24 hours, 25 entries in
        // all.
        val hours = ArrayList<Int>()
        hours.add(0, 30)
        for (x in 1 until 25) {
            hours.add(x)
        }
        if (reserveHour == 30) {
            hourTv.text = "${reserveHour.toString()}分钟后"
        } else {
            hourTv.text = "${reserveHour.toString()}小时后"
        }
        // Restores a previously confirmed amount into the field; with none stored the field keeps
        // its current text.
        if (reserveAmount != 0.0) {
            reserveMoneyEditText.setText(transformPriceByDecimalFormat(reserveAmount))
        }
        // Each tap inflates a new picker sheet; picking a row updates reserveHour, its label and
        // mCurrentReserveTime, then closes the sheet.
        ClickUtils.applySingleDebouncing(reserveTimeRl) {
            KeyboardUtils.hideSoftInput(reserveMoneyEditText)
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_list_trade_reserve_time, null)
            val tradeReserveTimeRv = inflate.findViewById<RecyclerView>(R.id.rv_pop_trade_reserve_time)
            val closeIv = inflate.findViewById<ImageView>(R.id.ivClose)
            closeIv.setOnClickListener {
                mTradeReserveTime?.dismiss()
            }
            tradeReserveTimeRv.layoutManager = LinearLayoutManager(mContext)
            val timeAdapter = TradingReserveTimeAdapter(hours)
            timeAdapter.bindToRecyclerView(tradeReserveTimeRv)
            timeAdapter.setCurrentReserveTime(mCurrentReserveTime)
            timeAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                reserveHour = hours[position]
                if (reserveHour == 30) {
                    hourTv.text = "${reserveHour.toString()}分钟后"
                } else {
                    hourTv.text = "${reserveHour.toString()}小时后"
                }
                mCurrentReserveTime = reserveHour
                mTradeReserveTime?.dismiss()
            }
            mTradeReserveTime = QMUIBottomSheet(mContext)
            mTradeReserveTime!!.setSkinManager(QMUISkinManager.defaultInstance(mContext))
            mTradeReserveTime!!.addContentView(inflate)
            mTradeReserveTime!!.show()
        }
        // Confirmation stores the amount and delay, sets isReserveBuy so the next buy sends them,
        // and swaps the input for a summary row; an empty field shows its hint as a toast instead.
        ClickUtils.applySingleDebouncing(preserveBuyBtn) {
            if (reserveMoneyEditText.text.isEmpty()) {
                CommonUtil.showDarkToasty(mContext, reserveMoneyEditText.hint.toString())
                return@applySingleDebouncing
            }
            KeyboardUtils.hideSoftInput(reserveMoneyEditText)
            isReserveBuy = true
            reserveAmount = reserveMoneyEditText.text.toString().toDouble()
            reserveInputContainer.visibility = View.GONE
            tradeReserveTitleTv.visibility = View.INVISIBLE
            tradeReserveDetailInfo.visibility = View.VISIBLE
            reserveAmountTv.text = transformPriceByDecimalFormat(reserveAmount)
            // 30 表示30分钟，其余为小时数
            if (reserveHour == 30) {
                reserveTimeTv.text = "${reserveHour.toString()}分钟后"
            } else {
                reserveTimeTv.text = "${reserveHour.toString()}小时后"
            }
        }
    }

    //输入监听
    val textWatcher = object : TextWatcher {
        // Clamps and derives: text above max is replaced by the formatted max, which triggers the
        // watcher again with the clamped text. Otherwise amount mode divides by unitPrice and
        // count mode multiplies, e.g. unitPrice 2.0 with input 50 gives tvSumString "25" in amount
        // mode and "100" in count mode.
        override fun afterTextChanged(s: Editable?) {
            val toString = etInput.getText().toString()
            if (toString.isNotEmpty()) {
                btnBuy.isEnabled = true
                val value = toString.toDouble()
                if (value > max) {
                    etInput.setText(transformPriceByDecimalFormat(max))
                    etInput.setSelection(etInput.text.length)
                } else {
                    if (current == 0) {
                        tvSumString = transformPriceByDecimalFormat(value / unitPrice)
                    } else {
                        tvSumString = transformPriceByDecimalFormat(value * unitPrice)
                    }
                }
            } else {
                // An empty field disables buying and zeroes the derived value.
                btnBuy.isEnabled = false
                tvSumString = "0"
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 不处理
        }

        // Truncates to two decimals without rounding: "12.345" becomes "12.34" and the cursor
        // moves to the end.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var str = s
            if (str.toString().contains(".")) {
                if (s!!.length - 1 - s.toString().indexOf(".") > 2) {
                    str = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1)
                    etInput.setText(str)
                    etInput.setSelection(str.length)
                }
            }
            // 仅输入小数点时补全整数部分
            if (str.toString().trim { it <= ' ' } == ".") {
                str = if (min > 0 && min < 1) {
                    "0$str"
                } else {
                    "${min.toInt()}$str"
                }
                etInput.setText(str)
                etInput.setSelection(2)
            }
            // When min lies between 0 and 1, a leading zero may be followed only by a decimal
            // point: "05" is cut back to "0".
            if (min > 0 && min < 1) {
                if (str.toString().startsWith("0")) {
                    if (str.toString().trim { it <= ' ' }.length > 1) {
                        if (str.toString()[1] != '.') {
                            etInput.setText(s!!.subSequence(0, 1))
                            etInput.setSelection(1)
                        }
                    }
                }
            }
            // Restores the normal hint colour on each edit, undoing the red set by
            // overshootAnimation.
            tvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_slight_color))
        }
    }

    /**
     * Maps a pay-type code from 0 to 7 to its icon; any other code gets the fallback icon.
     */
    private fun getWayDrawable(payWay: Int): Int {
        val drawable = when (payWay) {
            0 -> {
                R.drawable.vector_drawable_trade_way_bank
            }
            1 -> {
                R.drawable.vector_drawable_alipay
            }
            2 -> {
                R.drawable.vector_drawable_wechat
            }
            3 -> {
                R.drawable.vector_drawable_qq
            }
            4 -> {
                R.drawable.vector_drawable_ysf
            }
            5 -> {
                R.drawable.vector_drawable_rmb
            }
            6 -> {
                R.drawable.vector_drawable_jingdong
            }
            7 -> {
                R.drawable.vector_drawable_tiktok
            }
            else -> {
                R.drawable.vector_drawable_airpay
            }
        }
        return drawable
    }

    /**
     * Turns the hint red and shakes the view 20 px left; with REVERSE and repeatCount counts it
     * runs counts + 1 legs of 100 ms, so 3 gives 400 ms. The colour stays red until the next edit.
     */
    private fun overshootAnimation(counts: Int, view: View) {
        tvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_red_color))
        val t = TranslateAnimation(0f, -20f, 0f, 0f)
        t.interpolator = OvershootInterpolator()
        t.duration = 100
        t.repeatCount = counts
        t.repeatMode = Animation.REVERSE
        view.startAnimation(t)
    }

    /**
     * Requires initView to have run, since bottomBuyDialog is lateinit.
     */
    fun show() {
        bottomBuyDialog.show()

    }

}
