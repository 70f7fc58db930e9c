/*
 * Shows one quick-trade order and keeps it current. It reads an order id, a type that selects the
 * sell or buy layout, and a back-arrow flag from its arguments, then asks the injected presenter
 * for the order detail. Each detail that comes back through onGetServerEntity redraws the status
 * header, countdown, payment account and action buttons. The same callback takes Boolean results,
 * where true asks for the detail again. While the payer name is empty, an RxJava timer keeps
 * asking for the detail; a response that carries the name, or onDestroy, stops it. Every view is
 * looked up through requireView, so UI methods only work while the fragment has a view.
 */
package com.fenlara.goweb3.quickly.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.CountDownTextView2
import com.fenlara.goweb3.mine.entity.QuickTradeOrderCancelEvent
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderDetailResult
import com.fenlara.goweb3.quickly.mvp.component.DaggerQuickTradeComponent
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.fenlara.goweb3.yxim.widget.OTCOrderCancelDialog
import com.fenlara.goweb3.yxim.widget.QuicklyConfirmReceivePaymentDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements the view side of the quick-trade contract. Presenter calls go through mPresenter?.,
 * so if mPresenter is null a request becomes a no-op instead of a crash.
 */
class QuicklyTradeOrderDetailFragment : BaseSupportFragment<QuickTradePresenter>(), QuickTradeContract.View {

    companion object {
        @JvmField
        val FRAGMENT_KEY_ORDER_DETAIL = "FRAGMENT_KEY_ORDER_DETAIL"

        /**
         * Argument keys that initData reads back. The back-arrow flag uses the literal "isFinish"
         * as its key in both newInstance and initData, so the two places must keep the same text.
         */
        @JvmField
        val FRAGMENT_TYPE = "FRAGMENT_TYPE"

        @JvmField
        val ORDER_ID = "ORDER_ID"

        /**
         * The settings are kept in the arguments, from which initData reads them, also when the
         * fragment is recreated. isFinish decides whether the back arrow closes the whole host
         * activity.
         */
        fun newInstance(orderId: Int, fragmentType: Int, isFinish: Boolean): QuicklyTradeOrderDetailFragment {
            val fragment = QuicklyTradeOrderDetailFragment()
            fragment.arguments = Bundle().apply { putInt(ORDER_ID, orderId); putInt(FRAGMENT_TYPE, fragmentType); putBoolean("isFinish", isFinish) }
            return fragment
        }
    }

    /**
     * Holds the latest detail from onGetServerEntity. The copy buttons read it when clicked, so
     * they copy the account data of the most recent response, and they do nothing while it is
     * still null.
     */
    private var orderDetail: QuickTradeOrderDetailResult? = null
    private var qrBitmap: Bitmap? = null
    /**
     * Filled from the arguments in initData. The back arrow reads it on each click: true finishes
     * the activity, false passes the press to onBackPressedDispatcher.
     */
    var isFinish: Boolean = false


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerQuickTradeComponent
                .builder()
                .appComponent(appComponent)
                .quickTradeModule(QuickTradeModule(this))
                .build()
                .inject(this)
    }


    /**
     * Handle of the running poll timer, or null when no loop exists. startCheckTalkContractLoop
     * replaces it and stopCheckTalkContractLoop clears it.
     */
    private var mTimeDisposable: Disposable? = null
    /**
     * 0 and 1 are the only values with their own branches in initData, onGetServerEntity and the
     * receive-payment handler. Any other value leaves the type-specific views as the layout
     * defines them, and onRefreshOrderStatus treats it like 0.
     */
    var mFragmentType: Int = 0
    var mOrderId: Int = 0

    @Inject
    lateinit var loadingDialog: QMUITipDialog


    /**
     * Sets the status bar to dark mode and chooses its color by skin before inflating; skin 1 gets
     * the theme color. onSupportInvisible sets these again when the fragment is hidden.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
        if (QDSkinManager.getCurrentSkin() == 1) {
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.app_color_theme))
        } else {
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
        return inflater.inflate(R.layout.fragment_quick_trade_order_detail, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing key reads as 0 or false, which means order 0 and the sell layout.
        mOrderId = requireArguments().getInt(ORDER_ID)
        mFragmentType = requireArguments().getInt(FRAGMENT_TYPE)
        isFinish = requireArguments().getBoolean("isFinish")
        // Both cards get a 16dp radius, each with a different second setRadius argument. The buy
        // branch below calls setRadius again on the payment center.
        requireView().findViewById<QMUIRelativeLayout>(R.id.qrl_quick_trade_order_detail_order_number).setRadius(ConvertUtils.dp2px(16f), 3)
        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_quick_trade_order_detail_payment_center).setRadius(ConvertUtils.dp2px(16f), 1)
        // Adds a top margin equal to the status bar height to the title bar, so the status bar
        // does not cover it.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            if (isFinish) {
                requireActivity().finish()
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // Sets up the countdown that status 2 starts. When it finishes, the listener switches the
        // screen to the cancelled layout locally, without asking the server. It uses the same
        // views, text and icon as status 9, onCancelOrderSuccess and onRefreshOrderStatus.
        requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down)
                .setNeedUnit(true)
                .setNoAdditionalText()
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(true)
                .setOnCountDownFinishListener {
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.GONE
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).stopCountDown()
                    requireView().findViewById<TextView>(R.id.qbtn_quick_trade_order_detail_close).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.trade_cancel)
                    var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_cancel)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)

                }
        // Only the views that depend on the type are switched here. The order content is filled in
        // when the first detail arrives.
        if (mFragmentType == 0) {
            //出售
            requireView().findViewById<TextView>(R.id.tvTitle).text = StringUtils.getString(R.string.string_sell)

            requireView().findViewById<View>(R.id.view_line).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_quick_trade_pay_user_name).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.view_xuxian_buy).visibility = View.GONE
            requireView().findViewById<View>(R.id.view_xuxian).visibility = View.VISIBLE
            requireView().findViewById<QMUILinearLayout>(R.id.qrl_warn_buy).visibility = View.GONE
        } else if (mFragmentType == 1) {
            //购买
            requireView().findViewById<TextView>(R.id.tvTitle).text = StringUtils.getString(R.string.string_buy)

            requireView().findViewById<View>(R.id.view_line).visibility = View.GONE
            // Calls setRadius again with the same argument the order-number card uses, which
            // replaces the value set for every type a few lines above.
            requireView().findViewById<QMUIRelativeLayout>(R.id.rl_quick_trade_order_detail_payment_center).setRadius(ConvertUtils.dp2px(16f), 3)
            requireView().findViewById<QMUIRelativeLayout>(R.id.rl_quick_trade_order_detail_payment_info).setRadius(ConvertUtils.dp2px(16f), 1)
            requireView().findViewById<RelativeLayout>(R.id.rl_quick_trade_pay_user_name).visibility = View.GONE
            requireView().findViewById<View>(R.id.view_xuxian_buy).visibility = View.VISIBLE
            requireView().findViewById<QMUILinearLayout>(R.id.qrl_warn_buy).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.view_xuxian).visibility = View.GONE
        }
        // First detail request. Its result comes back through onGetServerEntity, which also starts
        // the payer-name poll when the name is missing.
        mPresenter?.requestQuickTradeOrderDetail(mOrderId)
    }

    /**
     * When the fragment becomes hidden, sets the status bar mode and color by skin. Skin 1 gets
     * light mode on white; other skins get dark mode on gray.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.white_color))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    /**
     * One callback for everything the presenter delivers. A QuickTradeOrderDetailResult redraws
     * the screen, a Boolean true asks for the detail again, and any other type is ignored.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is QuickTradeOrderDetailResult) {
            // A null or empty payer name calls startCheckTalkContractLoop again, which restarts
            // the timer from zero on every such response. A filled name stops the loop.
            if (data.payRealName.isNullOrEmpty()) {
                startCheckTalkContractLoop()
                //未填写付款人时显示红色
                requireView().findViewById<TextView>(R.id.tv_quick_trade_pay_user_name).text = "付款人：未填写"
                requireView().findViewById<TextView>(R.id.tv_quick_trade_pay_user_name).setTextColor(Color.parseColor("#F25644"))

            } else {
                stopCheckTalkContractLoop()
                //已填写付款人时显示绿色
                requireView().findViewById<TextView>(R.id.tv_quick_trade_pay_user_name).text = "付款人：${data.payRealName}"
                requireView().findViewById<TextView>(R.id.tv_quick_trade_pay_user_name).setTextColor(Color.parseColor("#13BD57"))

            }
            // These two resets run before the status switch because the sell appeal branch changes
            // the header color and the buy branch of status 2 shows the close button. Without
            // them, a later status would keep that color and that button.
            requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setTextColor(ColorUtils.getColor(R.color.white))
            // Stored before the listeners below are attached, so the copy buttons read this
            // response.
            this.orderDetail = data
            requireView().findViewById<TextView>(R.id.qbtn_quick_trade_order_detail_close).visibility = View.GONE
            // Each status listed here sets the header text, its left icon, and whether the
            // countdown and bottom bar are visible. Any other status value leaves those views as
            // the previous response or the layout left them.
            when (data.status) {
                //等待对方收款
                1 -> {
                    // Stops any countdown that an earlier status 2 response may have started.
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.GONE
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).stopCountDown()
                    requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.quick_trade_wait_receive)

                    var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_clock)
                    // setCompoundDrawables draws a drawable only if its bounds are already set, so
                    // the icon is given its minimum width and height first. The same pattern
                    // repeats for every header icon below.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)
                }
                //对方点击已收款
                2 -> {
                    // The button text and header in status 2 depend on the type. A type other than
                    // 0 or 1 changes nothing in this branch.
                    if (mFragmentType == 0) {
                        //出售
                        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_quick_trade_order_detail_receive_payment).text = StringUtils.getString(R.string.have_receive_payment)
                        // appealSta 1 stops the countdown and shows a paid-and-waiting header with
                        // its own icon and color. Any other value, null included, takes the
                        // countdown branch.
                        if (data.appealSta != 1) {
                            //点击已收款,未点击申诉后变成等待对方放款
                            requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.quick_trade_has_receive_and_wait_pay)
                            // surplusTime goes to startCountDown unchanged. A value of zero or
                            // less hides the countdown, and null leaves its visibility as it was.
                            data.surplusTime?.let {
                                if (it <= 0) {
                                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.GONE
                                } else {
                                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.VISIBLE
                                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).startCountDown(it)
                                }
                            }
                            requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.VISIBLE
                            var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_clock)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)
                        } else {
                            requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).stopCountDown()
                            requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.user_pay_and_wait)
                            requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.VISIBLE
                            var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_have_pay)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)
                            requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setTextColor(ColorUtils.getColor(R.color.color_have_pay))
                        }

                    } else if (mFragmentType == 1) {
                        //购买
                        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_quick_trade_order_detail_receive_payment).text = StringUtils.getString(R.string.have_pay_payment)
                        // The close button is shown only for buy orders in status 2. Its click
                        // handler is attached near the end of this method.
                        requireView().findViewById<TextView>(R.id.qbtn_quick_trade_order_detail_close).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.quick_trade_wait_merchant_pay)
                        data.surplusTime?.let {
                            if (it <= 0) {
                                requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.GONE
                            } else {
                                requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.VISIBLE
                                requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).startCountDown(it)
                            }
                        }
                        requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.VISIBLE

                        var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_clock)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)
                    }
                }
                3 -> {
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.GONE
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).stopCountDown()
                    requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.string_payed)

                    var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_finish)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)
                }
                // Statuses 3 and 7 both use the finish icon and differ only in the header text.
                7 -> {
                    requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.GONE
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.GONE
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).stopCountDown()
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.trade_finished)
                    var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_finish)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)
                }
                // Statuses 9 and 8 both use the cancel icon and differ only in the header text.
                9 -> {
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.GONE
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).stopCountDown()
                    requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.trade_cancel)
                    var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_cancel)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)
                }
                8 -> {
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.GONE
                    requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).stopCountDown()
                    requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.GONE
                    //作废中
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.string_freezing)

                    var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_cancel)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)
                }
            }
            // accType 1 and 2 hide the name-copy button, set the small icon and, when accQrCode is
            // present, load it into the big image with Glide using center crop. accType 0 shows
            // the bank name, the bank images and the name-copy button. Other values leave these
            // views unchanged.
            when (data.accType) {
                2 -> {
                    //微信
                    requireView().findViewById<TextView>(R.id.tv_quick_trade_order_detail_name_copy).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_quick_trade_order_detail_small_icon).background =
                            ResourceUtils.getDrawable(R.drawable.vector_drawable_wechat)
                    data.accQrCode?.let {
                        Glide.with(mContext)
                                .load(it)
                                .centerCrop()
                                .into(requireView().findViewById<ImageView>(R.id.iv_quick_trade_order_detail_big_icon))
                    }
                }
                1 -> {
                    //支付宝
                    requireView().findViewById<TextView>(R.id.tv_quick_trade_order_detail_name_copy).visibility = View.GONE
                    data.accQrCode?.let {
                        Glide.with(mContext)
                                .load(it)
                                .centerCrop()
                                .into(requireView().findViewById<ImageView>(R.id.iv_quick_trade_order_detail_big_icon))
                    }
                    requireView().findViewById<ImageView>(R.id.iv_quick_trade_order_detail_small_icon).background =
                            ResourceUtils.getDrawable(R.drawable.vector_drawable_alipay)
                }
                0 -> {
                    //银行卡
                    requireView().findViewById<TextView>(R.id.tv_quick_trade_order_detail_name_copy).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_quick_trade_order_bank_name).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_quick_trade_order_bank_name).text = StringUtils.format(StringUtils.getString(R.string.bank_name_foramt), data.accBankName)
                    requireView().findViewById<ImageView>(R.id.iv_quick_trade_order_detail_big_icon).background =
                            ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_big_bank)
                    requireView().findViewById<ImageView>(R.id.iv_quick_trade_order_detail_small_icon).background =
                            ResourceUtils.getDrawable(R.drawable.vector_drawable_quickly_trade_bank)
                }
            }
            data.amount?.let {
                // amount is divided by 100 before formatting, so 12345 becomes 123.45 and then
                // goes through transformPriceByDecimalFormat. A null amount leaves the text from
                // the previous response.
                requireView().findViewById<TextView>(R.id.iv_quick_trade_order_detail_small_amount).text = (it.toDouble() / 100).transformPriceByDecimalFormat()
            }
            // Name of the payment method for the payment-info line. An unknown accType gives an
            // empty string.
            val paymentType = when (data.accType) {
                0 -> {
                    StringUtils.getString(R.string.string_bank_card)
                }
                1 -> {
                    StringUtils.getString(R.string.string_alipay)
                }
                2 -> {
                    StringUtils.getString(R.string.string_wechat)
                }
                else -> {
                    ""
                }
            }

            // Label for the account number. An unknown accType falls back to the bank card label,
            // unlike paymentType, which becomes empty.
            val paymentAccount = when (data.accType) {
                0 -> {
                    StringUtils.getString(R.string.string_bank_card_number)
                }
                1 -> {
                    StringUtils.getString(R.string.alipay_number)
                }
                2 -> {
                    StringUtils.getString(R.string.wechat_number)
                }
                else -> {
                    StringUtils.getString(R.string.string_bank_card_number)
                }
            }
            requireView().findViewById<TextView>(R.id.quick_trade_order_detail_order_number).text = StringUtils.format(StringUtils.getString(R.string.quick_order_number_format), data.orderNo)
            requireView().findViewById<TextView>(R.id.tv_quick_trade_order_detail_payment_info).text = StringUtils.format(StringUtils.getString(R.string.quick_trade_payment_format), paymentType)
            requireView().findViewById<TextView>(R.id.tv_quick_trade_order_detail_payment_name).text = StringUtils.format(StringUtils.getString(R.string.string_name_format), data.accName)

            // The account format takes two arguments, the label chosen above and accNo.
            requireView().findViewById<TextView>(R.id.tv_quick_trade_order_detail_payment_account).text = StringUtils.format(StringUtils.getString(R.string.string_account_format), paymentAccount, data.accNo)

            // The listeners are attached again on every response, so a tap uses the data from the
            // latest response. For a sell order the dialog shows the amount divided by 100 in the
            // same way, and a null amount means the tap shows nothing. Confirming either dialog
            // dismisses it and sends the matching presenter request; a Boolean true delivered back
            // to onGetServerEntity then reloads the detail.
            ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.qbtn_quick_trade_order_detail_receive_payment)) {
                if (mFragmentType == 0) {
                    val orderDetail = data as QuickTradeOrderDetailResult
                    orderDetail.amount?.let {
                        val formatAmount = (it.toDouble() / 100).transformPriceByDecimalFormat()
                        val dialog = QuicklyConfirmReceivePaymentDialog(this@QuicklyTradeOrderDetailFragment.mContext, StringUtils.getString(R.string.shuokuansure), StringUtils.getString(R.string.shuokuansureTitle), formatAmount)
                        dialog.setOnConfirmClick {
                            dialog.dismiss()
                            mPresenter?.requestQuickTradeOrderHaveCollect(mOrderId)
                        }
                    }
                } else if (mFragmentType == 1) {
                    val dialog = CommonConfirmDialog(this@QuicklyTradeOrderDetailFragment.mContext, R.string.string_confirm_payment_warn, "付款确认")
                    dialog.setOnConfirmClick {
                        dialog.dismiss()
                        mPresenter?.requestQuickTradeOrderHavePayment(mOrderId)
                    }

                }
            }
            // Copies accNo from the latest stored detail and confirms with a toast through
            // showMessage.
            ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_quick_trade_order_detail_payment_copy)) {
                orderDetail?.let {
                    ClipboardUtils.copyText(it.accNo)
                    showMessage(getString(R.string.string_user_id_copy_done))
                }
            }
            // Copies accName in the same way. The accType 0 branch shows this button, and accType
            // 1 and 2 hide it.
            ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_quick_trade_order_detail_name_copy)) {
                orderDetail?.let {
                    ClipboardUtils.copyText(it.accName)
                    showMessage(getString(R.string.string_user_id_copy_done))
                }
            }
            // Confirming asks the presenter to cancel the order. onCancelOrderSuccess applies the
            // cancelled layout when the presenter calls it.
            ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.qbtn_quick_trade_order_detail_close)) {
                val dialog = OTCOrderCancelDialog(this@QuicklyTradeOrderDetailFragment.mContext, R.string.string_confirm_cancel_order)
                dialog.setOnConfirmClick {
                    dialog.dismiss()
                    mPresenter?.requestQuickTradeOrderCancel(mOrderId)

                }

            }
        } else if (data is Boolean) {
            // true asks for the detail again, so the screen shows the server state after the
            // action. false does nothing.
            if (data) {
                mPresenter?.requestQuickTradeOrderDetail(mOrderId)
            }
        }
    }

    /**
     * Applies the cancelled layout without asking for a new detail. A poll that is still running
     * goes on, so its next response redraws the screen from server data.
     */
    override fun onCancelOrderSuccess() {
        requireView().findViewById<TextView>(R.id.qbtn_quick_trade_order_detail_close).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.trade_cancel)
        var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_cancel)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)
        requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.GONE
        requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.GONE
        requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).stopCountDown()
    }

    /**
     * Gives the presenter a context. requireContext throws once the fragment is detached.
     */
    override fun provideContext() = requireContext()

    /**
     * Messages, including the copy confirmations, are shown as a dark toast.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)

    }

    /**
     * EventBus subscriber with the default posting thread mode, so it may be called off the main
     * thread. Buy orders switch to the cancelled layout on the UI thread. Other types ask for the
     * detail again from the thread that delivered the event.
     */
    @Subscribe
    fun onRefreshOrderStatus(event: QuickTradeOrderCancelEvent) {
        if (mFragmentType == 1) {
            ThreadUtils.runOnUiThread {
                requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).visibility = View.GONE
                requireView().findViewById<CountDownTextView2>(R.id.quick_trade_order_count_down).stopCountDown()
                requireView().findViewById<TextView>(R.id.qbtn_quick_trade_order_detail_close).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.rl_receive_payment_bottom).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).text = StringUtils.getString(R.string.trade_cancel)
                var drawable = ResourceUtils.getDrawable(R.mipmap.icon_quick_trade_order_detail_cancel)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.quick_trade_order_detail_clock).setCompoundDrawables(drawable, null, null, null)
            }
        } else {
            mPresenter?.requestQuickTradeOrderDetail(mOrderId)
        }
    }

    /**
     * 开启RxJava轮询，每10秒刷新一次订单详情
     */
    fun startCheckTalkContractLoop() {
        // Stopping first keeps a single timer alive. This method runs from every response without
        // a payer name and from the timer's own completion.
        stopCheckTalkContractLoop()
        // intervalRange(0, 10, 0, 1, SECONDS) emits ten values at 0 through 9 seconds and
        // completes right after the last, so each round lasts about nine seconds. The values are
        // ignored; only completion matters. observeOn puts completion on the main thread.
        mTimeDisposable = Flowable
                .intervalRange(0, 10, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                }
                .doOnComplete {
                    // Restarting inside doOnComplete keeps the loop running even when no response
                    // arrives. A response with a filled payer name, or onDestroy, then stops it.
                    startCheckTalkContractLoop()
                    mPresenter?.requestQuickTradeOrderDetail(mOrderId)

                }
                .subscribe()
    }

    /**
     * Uses the dialog that setupFragmentComponent injected.
     */
    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Disposing the timer stops further detail requests after destruction. Their responses would
     * otherwise reach requireView lookups. Unregistering from EventBus ends onRefreshOrderStatus
     * calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        stopCheckTalkContractLoop()
    }

    /**
     * 关闭轮询
     */
    fun stopCheckTalkContractLoop() {
        // Does nothing when no loop exists. After disposal the field is set to null, so the next
        // start always creates a new timer.
        mTimeDisposable?.let {
            it.dispose()
            mTimeDisposable = null
        }
    }
}
