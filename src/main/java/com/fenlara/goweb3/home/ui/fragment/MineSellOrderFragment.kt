/*
 * Renders the seller's order screen from a single OrderDetail: showOrder stores it and redraws the
 * other party, amounts, progress steps and vouchers. Every refetch (on start, after an appeal
 * screen, on an appeal event, on news in the order team, on a timeout retry, when the pay
 * countdown ends) comes back through showLoadSuccess(OrderDetail) into showOrder. updateStatus
 * lays out the buttons for the status, then actionComplaint overrides them for an open appeal;
 * both read orderDetail, so it must be set first. Local results patch orderDetail in place and
 * redraw without a refetch. Two resources are held: the pay countdown timer, stopped in
 * onDestroyView, and the NIM recent-contact observer, removed in onDetach.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.base.utils.IMUtils
import com.fenlara.goweb3.base.utils.longToDateString
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.StarBar
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.base.widget.showOrderCommentDialog
import com.fenlara.goweb3.home.adapter.TransactionVoucherAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.CommentOrderDetailResult
import com.fenlara.goweb3.home.mvp.model.CommentOrderRequest
import com.fenlara.goweb3.home.mvp.model.OrderActionBody
import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.fenlara.goweb3.home.mvp.model.OrderReceiveOrPayBody
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.GetOrderRatingCallback
import com.fenlara.goweb3.home.widget.PayPasswordDialog
import com.fenlara.goweb3.home.widget.SureReceivePaymentDialog
import com.fenlara.goweb3.picture.utils.FullyGridLayoutManager
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import com.netease.nim.uikit.common.AppealOrderStatus
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import org.simple.eventbus.Subscriber
import java.math.RoundingMode

/**
 * 订单详情-卖方: the seller's side of an OTC order (layout fragment_user_sell_order_detail). The
 * buyer pays outside the app and marks the order paid; the seller then checks the money arrived
 * and confirms receipt with the pay password (SureReceivePaymentDialog → requestConfirmReceive),
 * which releases the coin. The seller can also appeal, withdraw an own appeal, chat in the order
 * team and rate a finished order.
 *
 * Status: 0 waiting for the buyer's payment, 1 paid, 2 finished, anything else cancelled;
 * appealSta 1 marks an open appeal.
 */
class MineSellOrderFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    companion object {
        /**
         * Request code of the appeal screen; its RESULT_OK refetches the order.
         */
        const val COMPLAINT = 1000

        /**
         * The passed detail is drawn at once in initData and then refetched.
         */
        fun newInstance(orderDetail: OrderDetail, fromChat: Boolean) =
            MineSellOrderFragment().apply {
                this.orderDetail = orderDetail
                this.fromChat = fromChat
            }
    }

    /**
     * 需要传递的orderDetail对象; the server copy replaces it on every detail answer.
     */
    private var orderDetail: OrderDetail? = null

    /**
     * 是否由聊天界面跳转过来: then the chat buttons go back instead of opening another session.
     */
    private var fromChat = false

    /**
     * Created in initData; the presenter shows and hides it through showLoading and hideLoading.
     */
    private lateinit var loadDialog: QMUITipDialog

    /**
     * At most one timer runs: updateStatus and onDestroyView cancel it before anything else.
     */
    private var payCountDownTimer: CountDownTimer? = null

    /**
     * Kept so the rating callback can close the dialog after a successful submit.
     */
    private var mCommentDialog: QMUIDialog? = null

    private val voucherData = ArrayList<String>()

    /**
     * The adapter reads voucherData itself, so showVoucher only refills that list and notifies.
     */
    private val adapter = TransactionVoucherAdapter(voucherData)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_sell_order_detail, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        loadDialog = showGifLoadingDialog(requireContext())
        requireView().findViewById<View>(R.id.title)?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }
        requireView().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<TextView>(R.id.tvTitle)?.text = "订单详情(出售)"
        // Ratings and reserve info stay hidden until the server data says they exist.
        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_rating_comment_order_user_buy_other).visibility = View.GONE
        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_rating_comment_order_user_buy_mine).visibility = View.GONE
        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_order_detail_reserve_info).visibility = View.GONE
        // Progress steps 2 and 3 start disabled; updateStatus enables them by status.
        requireView().findViewById<ImageView>(R.id.ivProgress2).isEnabled = false
        requireView().findViewById<ImageView>(R.id.ivProgress3).isEnabled = false

        // Payment vouchers the buyer uploaded, four to a row.
        requireView().findViewById<RecyclerView>(R.id.rvPicture).apply {
            layoutManager = FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
            addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(mContext, 15f), false))
            adapter = this@MineSellOrderFragment.adapter
        }

        // Single debouncing drops repeated taps, so only one receipt dialog opens per burst.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnConfirm)) {
            orderDetail?.let { detail ->
                // The dialog asks the seller to tick that the money arrived, then for the pay
                // password; only then is the coin released.
                SureReceivePaymentDialog(mContext, object : PayPasswordDialog.OnPayPasswordCorrect {
                    override fun correct(password: String) {
                        // On success the presenter calls showLoadSuccess() with no argument, which
                        // marks the order finished and posts the release message to the order
                        // team.
                        mPresenter?.requestConfirmReceive(OrderReceiveOrPayBody(detail.orderNo, password))
                    }
                }, detail).initView()
            }
        }
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnComplaint)) {
            orderDetail?.let {
                // The merchant flag is passed on; the result comes back in onFragmentResult under
                // COMPLAINT.
                startForResult(ComplaintFragment.newInstance(it, SPUtils.getInstance().getBoolean("SP_IS_MERCHANT", false)), COMPLAINT)
            }
        }
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnCancelComplaint)) {
            orderDetail?.let { detail ->
                val dialog = CommonConfirmDialog(mContext, R.string.string_confirm_cancel_complaint)
                dialog.setOnConfirmClick {
                    dialog.dismiss()
                    // Both the order number and the team id go with the withdrawal.
                    mPresenter?.requestCancelAppeal(detail.orderNo, detail.tid)
                }
            }
        }
        // Both the text link and the title bar's right icon lead to the same chat entry.
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_call_user)) { openChat() }
        requireView().findViewById<View>(R.id.ivRight)?.setOnClickListener { openChat() }
        // Tapping the order number copies it and confirms with a toast.
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tvOrderNo)) {
            orderDetail?.let {
                ClipboardUtils.copyText(it.orderNo)
                CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.copy_success))
            }
        }
        initCommentClick()

        // true registers the observer; onDetach passes false to remove it.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(messageObserver, true)

        // Without a detail nothing is drawn and nothing is requested.
        orderDetail?.let {
            showOrder(it)
            mPresenter?.requestOrderDetail(OrderActionBody(it.orderNo))
        }
    }

    private fun openChat() {
        // No order, no chat.
        val detail = orderDetail ?: return
        if (fromChat) {
            requireActivity().onBackPressed()
        } else {
            NimUIKitImpl.startTeamSessionByOtc(mContext, detail.tid, detail.orderNo)
        }
    }

    private fun showOrder(detail: OrderDetail) {
        // Stored before the redraw because updateStatus and actionComplaint read orderDetail, not
        // this argument.
        orderDetail = detail
        initViewData(detail)
        updateStatus(detail.status)
        showVoucher(detail)
    }

    private fun initViewData(it: OrderDetail) {
        // The other side of the order: the merchant when I am the user side (0), else the user.
        if (it.userType == 0) {
            requireView().findViewById<HeadImageView>(R.id.ivSeller).loadAvatar(it.merAvatar)
            requireView().findViewById<TextView>(R.id.tvSeller).text = it.merNickName
        } else {
            requireView().findViewById<HeadImageView>(R.id.ivSeller).loadAvatar(it.userAvatar)
            requireView().findViewById<TextView>(R.id.tvSeller).text = it.userNickName
        }
        // The reserve block appears only when both fields are present; reserveTime is in seconds,
        // hence the times 1000 for the date format.
        if (it.reserveAmount != null && it.reserveTime != null) {
            requireView().findViewById<QMUIRelativeLayout>(R.id.rl_order_detail_reserve_info).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_string_buy_amount_reserve).text = transformPriceByDecimalFormat(it.reserveAmount / 100)
            requireView().findViewById<TextView>(R.id.tv_string_buy_time_reserve).text = (it.reserveTime * 1000).longToDateString("MM-dd HH:mm")
        }
        // Amounts are in hundredths and truncated: unitPrice 725 shows 7.25, num 1000 shows 10.00.
        requireView().findViewById<TextView>(R.id.tvPrice).text = transformPriceByDecimalFormat(it.unitPrice / 100.00, RoundingMode.DOWN)
        requireView().findViewById<TextView>(R.id.tvBuyCount).text = transformPriceByDecimalFormat(it.num / 100.00, RoundingMode.DOWN)
        // Both factors are in hundredths, hence the division by 10000: unitPrice 725 and num 1000
        // give 725000 / 10000.00 = 72.50.
        requireView().findViewById<TextView>(R.id.tvTotal).text = transformPriceByDecimalFormat(it.unitPrice * it.num / 10000.00, RoundingMode.DOWN)
        // Income only for merchants.
        val isMerchant = SPUtils.getInstance().getBoolean("SP_IS_MERCHANT", false)
        // The label and its value are shown or hidden together by the stored merchant flag.
        requireView().findViewById<TextView>(R.id.income).visibility = if (isMerchant) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tvIncome).visibility = if (isMerchant) View.VISIBLE else View.GONE
        it.income?.let { income ->
            requireView().findViewById<TextView>(R.id.tvIncome).text = transformPriceByDecimalFormat(income / 100, RoundingMode.DOWN)
        }
        // The account the buyer pays into: its way, and for a bank card the bank.
        val payWays = resources.getStringArray(R.array.pay_way_type)
        // An accType outside the pay_way_type array leaves the way name empty instead of failing.
        val wayName = if (it.accType in payWays.indices) payWays[it.accType] else ""
        // accType 0 adds the bank in parentheses: way(bank), then holder and account number,
        // separated by two spaces.
        requireView().findViewById<TextView>(R.id.tvPayWay).text =
            if (it.accType == 0) "$wayName(${it.accBankName})  ${it.accName}  ${it.accNo}" else "$wayName  ${it.accName}  ${it.accNo}"
        // placeTime is in seconds, so it is turned into milliseconds before formatting.
        requireView().findViewById<TextView>(R.id.tvOrderTime).text = (it.placeTime * 1000).longToDateString("yyyy-MM-dd HH:mm")
        requireView().findViewById<TextView>(R.id.tvOrderNo).text = it.orderNo
    }

    /**
     * A checked line uses the highlighted dash; otherwise skin 1 takes the light one and any other
     * skin the dark one.
     */
    private fun setLineDrawable(checked: Boolean) {
        val line = requireView().findViewById<View>(R.id.viewLine)
        line.background = ResourceUtils.getDrawable(
            when {
                checked -> R.drawable.shape_order_xuxian_check
                QDSkinManager.getCurrentSkin() == 1 -> R.drawable.shape_order_xuxian_light
                else -> R.drawable.shape_order_xuxian_dark
            }
        )
    }

    /**
     * Each call starts from a reset: the withdraw button hidden, any countdown stopped and the
     * status text shown, so repeated detail answers never stack timers or leave stale buttons.
     */
    private fun updateStatus(status: Int) {
        val payCountDown = requireView().findViewById<TextView>(R.id.payCountDown)
        val bottom = requireView().findViewById<ConstraintLayout>(R.id.bottom)
        val btnConfirm = requireView().findViewById<QMUIRoundButton>(R.id.btnConfirm)
        val btnComplaint = requireView().findViewById<QMUIRoundButton>(R.id.btnComplaint)
        requireView().findViewById<QMUIRoundButton>(R.id.btnCancelComplaint).visibility = View.GONE
        stopPayCountDown()
        payCountDown.visibility = View.VISIBLE
        when (status) {
            0 -> {//等待买家付款
                bottom.visibility = View.GONE
                setLineDrawable(false)
                // surplusTime is in seconds; when it is missing or not positive the cancelled text
                // appears at once.
                val surplus = orderDetail?.surplusTime ?: 0L
                if (surplus > 0) {
                    startPayCountDown(surplus)
                } else {
                    payCountDown.text = getString(R.string.publish_cancel)
                }
            }
            1 -> {//买家已付款，等待放行
                requireView().findViewById<ImageView>(R.id.ivProgress2).isEnabled = true
                requireView().findViewById<TextView>(R.id.tvProgress2).setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                setLineDrawable(true)
                payCountDown.text = "买家已付款，请确认收款后放行"
                bottom.visibility = View.VISIBLE
                btnConfirm.visibility = View.VISIBLE
                btnComplaint.visibility = View.VISIBLE
            }
            2 -> {//交易完成
                requireView().findViewById<ImageView>(R.id.ivProgress2).isEnabled = true
                requireView().findViewById<TextView>(R.id.tvProgress2).setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                requireView().findViewById<ImageView>(R.id.ivProgress3).isEnabled = true
                requireView().findViewById<TextView>(R.id.tvProgress3).setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                setLineDrawable(true)
                payCountDown.text = getString(R.string.string_finished)
                bottom.visibility = View.GONE
                // Ratings are loaded only for a finished order; the answer arrives in
                // onGetServerEntity.
                orderDetail?.let { mPresenter?.requestCommentOrderDetail(it.orderNo) }
            }
            else -> {//交易取消
                setLineDrawable(false)
                payCountDown.text = getString(R.string.publish_cancel)
                bottom.visibility = View.GONE
            }
        }
        // Runs last so that an open appeal overrides the status layout.
        actionComplaint()
    }

    /**
     * An open appeal (appealSta 1) overrides the status: no new appeal, and the one who filed it
     * may withdraw it. The seller can still release the coin while it is open.
     */
    private fun actionComplaint() {
        val detail = orderDetail ?: return
        // Any appealSta other than 1 leaves the status layout as it is.
        if (detail.appealSta != 1) return
        requireView().findViewById<TextView>(R.id.payCountDown).text = getString(R.string.string_order_is_complaint)
        requireView().findViewById<QMUIRoundButton>(R.id.btnComplaint).visibility = View.GONE
        // The appeal counts as mine only when complainUserName is non-null and equals the stored
        // SP_USER_NAME.
        val mine = detail.complainUserName != null && detail.complainUserName == SPUtils.getInstance().getString("SP_USER_NAME")
        requireView().findViewById<QMUIRoundButton>(R.id.btnCancelComplaint).visibility = if (mine) View.VISIBLE else View.GONE
        // Status 1 shows release and the bottom bar whoever appealed; status 0 with my appeal
        // shows the bar with only withdraw; status 0 with the other side's appeal keeps the bar
        // hidden.
        if (mine || detail.status == 1) {
            requireView().findViewById<QMUIRoundButton>(R.id.btnConfirm).visibility = if (detail.status == 1) View.VISIBLE else View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.bottom).visibility = View.VISIBLE
        }
    }

    private fun startPayCountDown(seconds: Long) {
        val payCountDown = requireView().findViewById<TextView>(R.id.payCountDown)
        // Ticks once a second; seconds is the server's surplusTime.
        payCountDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val left = millisUntilFinished / 1000
                // Minutes are not capped at 59: 125 s left shows 02:05, and 3725 s shows 62:05.
                payCountDown.text = String.format("等待买家付款 %02d:%02d", left / 60, left % 60)
            }

            override fun onFinish() {
                payCountDown.text = getString(R.string.publish_cancel)
                // When time runs out the order is fetched again, so the server's status replaces
                // the local one.
                orderDetail?.let { mPresenter?.requestOrderDetail(OrderActionBody(it.orderNo)) }
            }
        }.start()
    }

    private fun stopPayCountDown() {
        payCountDownTimer?.cancel()
        payCountDownTimer = null
    }

    /**
     * proofImgs is comma-separated; without vouchers the block is hidden.
     */
    private fun showVoucher(detail: OrderDetail) {
        voucherData.clear()
        // A null or empty proofImgs hides the block; "a.jpg,b.jpg" becomes two grid cells.
        if (!detail.proofImgs.isNullOrEmpty()) {
            voucherData.addAll(detail.proofImgs.split(","))
            requireView().findViewById<QMUILinearLayout>(R.id.llPicture).visibility = View.VISIBLE
        } else {
            requireView().findViewById<QMUILinearLayout>(R.id.llPicture).visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
    }

    private fun initCommentClick() {
        // Holds the stars picked in the dialog; read when the comment is sent.
        val starNum = kotlin.jvm.internal.Ref.IntRef()
        val noComment = requireView().findViewById<TextView>(R.id.tv_no_comment_order_user_buy_mine)
        noComment.text = Html.fromHtml(StringUtils.getString(R.string.order_mine_no_comment))
        ClickUtils.applySingleDebouncing(noComment) {
            val detail = orderDetail ?: return@applySingleDebouncing
            // Reset on every opening, so stars from an earlier dialog are not sent again.
            starNum.element = 0
            mCommentDialog = requireContext().showOrderCommentDialog(object : GetOrderRatingCallback {
                override fun onGetOrderRatingSuccess(commentContent: String?) {
                    // Zero stars is refused with a toast and the dialog stays open.
                    if (starNum.element == 0) {
                        showMessage("请先给予订单评分～")
                        return
                    }
                    // An empty comment goes out as null; only the stars are then sent.
                    mPresenter?.requestCommentOrderSubmit(
                        CommentOrderRequest(detail.orderNo, starNum.element, if (commentContent.isNullOrEmpty()) null else commentContent)
                    )
                    mCommentDialog?.dismiss()
                }
            }) { starNum.element = it.toInt() }
        }
    }

    override fun onGetServerEntity(data: Any) {
        // Only the rating answer is handled here; other entities are ignored.
        if (data is CommentOrderDetailResult) {
            requireView().findViewById<QMUIRelativeLayout>(R.id.rl_rating_comment_order_user_buy_other).visibility = View.VISIBLE
            requireView().findViewById<QMUIRelativeLayout>(R.id.rl_rating_comment_order_user_buy_mine).visibility = View.VISIBLE
            val other = data.other
            // For the other side, a null rating shows the no-rating text, otherwise its stars and,
            // if non-empty, its note.
            requireView().findViewById<TextView>(R.id.tv_no_comment_order_user_buy_other).visibility = if (other == null) View.VISIBLE else View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_rating_comment_order_user_buy_other_child).visibility = if (other == null) View.GONE else View.VISIBLE
            if (other != null) {
                requireView().findViewById<StarBar>(R.id.rating_order_user_buy_other).setStarMark(other.score)
                if (!other.note.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_comment_order_user_buy_other).text = other.note.toString()
                }
            }
            val self = data.self
            // With no own rating the tap-to-rate text shows; initCommentClick made that text open
            // the rating dialog.
            requireView().findViewById<TextView>(R.id.tv_no_comment_order_user_buy_mine).visibility = if (self == null) View.VISIBLE else View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_rating_comment_order_user_buy_mine_child).visibility = if (self == null) View.GONE else View.VISIBLE
            if (self != null) {
                requireView().findViewById<StarBar>(R.id.rating_order_user_buy_mine).setStarMark(self.score)
                if (!self.note.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_comment_order_user_buy_mine).text = self.note.toString()
                }
            }
        }
    }

    override fun showLoadSuccess(data: Any) {
        // A fresh OrderDetail replaces the stored one and redraws everything.
        when (data) {
            is OrderDetail -> showOrder(data)
            // false: the appeal was withdrawn; true: the order was cancelled.
            is Boolean -> {
                val detail = orderDetail ?: return
                if (data) {
                    detail.status = 99
                } else {
                    detail.appealSta = 0
                }
                // The patched status is redrawn locally without a refetch.
                updateStatus(detail.status)
            }
        }
    }

    /**
     * Receipt confirmed: the order is finished and the order team is told the coin is released.
     */
    override fun showLoadSuccess() {
        // Without a stored order there is nothing to mark or announce.
        val detail = orderDetail ?: return
        detail.status = 2
        updateStatus(2)
        // The team message carries the order number and status 2 as extra fields besides the
        // visible text.
        IMUtils.sendTradingMessage(
            detail.tid,
            "我已确认收款，币已放行",
            hashMapOf<String, Any?>("orderNo" to detail.orderNo, "status" to 2)
        )
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Any RESULT_OK, whatever the request code, refetches the order.
        if (resultCode == Activity.RESULT_OK) {
            orderDetail?.let { mPresenter?.requestOrderDetail(OrderActionBody(it.orderNo)) }
        }
    }

    /**
     * The order is refetched on every appeal event, visible or not.
     */
    @Subscriber
    fun onAppealOrderStatus(result: AppealOrderStatus) {
        orderDetail?.let { mPresenter?.requestOrderDetail(OrderActionBody(it.orderNo)) }
    }

    /**
     * News in the order team (the buyer marked the order paid, appealed, …) may have changed the
     * order, so it is fetched again.
     */
    private val messageObserver: Observer<List<RecentContact>> = Observer { contacts ->
        if (contacts == null || isDetached || isRemoving) return@Observer
        val detail = orderDetail ?: return@Observer
        // Only news in this order's team, matched by contact id against tid, triggers a refetch.
        if (contacts.any { it.contactId == detail.tid }) {
            mPresenter?.requestOrderDetail(OrderActionBody(detail.orderNo))
        }
    }

    override fun onConnectTimeOutRetryEvent() {
        // A timed-out request is retried by fetching the order again.
        orderDetail?.let { mPresenter?.requestOrderDetail(OrderActionBody(it.orderNo)) }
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

    override fun onDestroyView() {
        // The timer is stopped before the view goes, so no tick writes into a destroyed view.
        stopPayCountDown()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the observer that initData registered.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(messageObserver, false)
    }
}
