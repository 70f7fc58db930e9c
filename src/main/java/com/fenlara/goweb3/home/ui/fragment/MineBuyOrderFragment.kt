package com.fenlara.goweb3.home.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.base.utils.GlideEngine
import com.fenlara.goweb3.base.utils.IMUtils
import com.fenlara.goweb3.base.utils.JavaUtils
import com.fenlara.goweb3.base.utils.longToDateString
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.CountDownTextView
import com.fenlara.goweb3.base.widget.showChoosePictureDialog
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.base.widget.showOrderCommentDialog
import com.fenlara.goweb3.base.widget.StarBar
import com.fenlara.goweb3.home.adapter.TransactionVoucherAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.CommentOrderDetailResult
import com.fenlara.goweb3.home.mvp.model.OrderActionBody
import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.widget.ReceiveOrPayDialog
import com.fenlara.goweb3.picture.adapter.SuggestGridImageAdapter
import com.fenlara.goweb3.picture.utils.FullyGridLayoutManager
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.fenlara.goweb3.yxim.widget.OTCOrderCancelDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import com.netease.nim.uikit.common.AppealOrderStatus
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.RefreshMessageOrderHintEvent
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.math.RoundingMode

/**
 * 订单详情-买方
 */
class MineBuyOrderFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    /**
     * Created in initData through iniQmuiLoadDialog, so showLoading and hideLoading must not run
     * before initData.
     */
    private lateinit var loadDialog: QMUITipDialog

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_user_buy_order_detail, container, false)
    }

    private fun iniQmuiLoadDialog() {
        loadDialog = showGifLoadingDialog(requireContext())
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    /**
     * 是否由先聊天界面跳转过来
     */
    private var fromChat = false

    /**
     * 需要传递的orderDetail对象
     */
    private var orderDetail: OrderDetail? = null

    /**
     * orderDetail is held in a field and seeds the first render before the server copy arrives.
     * fromChat decides whether the chat actions go back or open a new session.
     */
    companion object {
        fun newInstance(orderDetail: OrderDetail, fromChat: Boolean) =
            MineBuyOrderFragment()
                .apply {
                    this.orderDetail = orderDetail
                    this.fromChat = fromChat
                }
    }

    private var payDialog: ReceiveOrPayDialog? = null
    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar below the status bar so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.title))
        iniQmuiLoadDialog()
        EventBus.getDefault().register(this)
        requireView().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<TextView>(R.id.tvTitle)?.text = "订单详情(购买)"
        requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight)
            ?.setImageResource(R.drawable.vector_drawable_trade_order_message)
        requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight)?.visibility = View.VISIBLE
        // The comment panels stay hidden until onGetServerEntity gets a comment result, and that
        // result is only requested for completed orders.
        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_rating_comment_order_user_buy_other)?.visibility =
            View.GONE
        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_rating_comment_order_user_buy_mine)?.visibility =
            View.GONE
        // When the payment countdown runs out, the same chat and payment controls are hidden as in
        // the expired branch of status 0 in updateStatus.
        if (requireView().findViewById<CountDownTextView>(R.id.tvPayTime) != null) {
            requireView().findViewById<CountDownTextView>(R.id.tvPayTime)
                .setNeedUnit(true)
                .setNoAdditionalText()
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(true)
                .setOnCountDownFinishListener {
                    requireView().findViewById<CountDownTextView>(R.id.tvPayTime).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.payCountDown).visibility = View.GONE
                    requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_call_user_buy_order).visibility =
                        View.GONE
                    requireView().findViewById<QMUIConstraintLayout>(R.id.bottom).visibility =
                        View.GONE
                }
        }
        // Both later progress steps start disabled, and updateStatus enables them to match the
        // order status.
        requireView().findViewById<ImageView>(R.id.ivProgress2)?.isEnabled = false
        requireView().findViewById<ImageView>(R.id.ivProgress3)?.isEnabled = false
        // Renders the status handed in by newInstance right away. The requestOrderDetail at the
        // end of initData then replaces it with the server copy.
        orderDetail?.let { updateStatus(it.status) }
        processCommentInfo()
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnCancelOrder)) {
            orderDetail?.let { detail ->
                val cancelDialog = OTCOrderCancelDialog(mContext,R.string.string_confirm_cancel_order)
                cancelDialog.setOnConfirmClick {
                    cancelDialog.dismiss()
                    mPresenter?.requestCancelOrder(detail.orderNo)
                }
            }
        }
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnGoPay)) {
            orderDetail?.let {
                val transactionPswCorrect = PayPasswordCorrectCallback(this@MineBuyOrderFragment, it)
                // onAddPicClickListener reads payDialog, so payDialog must be assigned before the
                // listener is attached.
                payDialog = ReceiveOrPayDialog(mContext, transactionPswCorrect, 1, it)
                payDialog?.setAddPicClickListener(onAddPicClickListener)
                payDialog?.initView()
            }
        }
        // Request code 1000 comes back through onFragmentResult, which refetches the order on
        // RESULT_OK.
        requireView().findViewById<QMUIRoundButton>(R.id.btnComplaint).setOnClickListener {
            orderDetail?.let {
                startForResult(ComplaintFragment.newInstance(it), 1000)
            }
        }

        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_call_user_buy_order), 0.6f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_call_user_buy_order)) {
            orderDetail?.let {
                // When opened from the chat, going back returns to that chat instead of stacking a
                // second session on top of it.
                if (fromChat) {
                    requireActivity().onBackPressed()
                } else {
                    NimUIKitImpl.startTeamSessionByOtc(mContext, it.tid, it.orderNo)
                }
            }

        }
        requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight).setOnClickListener {
            if (fromChat) {
                requireActivity().onBackPressed()
            } else {
                orderDetail?.let { order ->
                    NimUIKitImpl.startTeamSessionByOtc(mContext, order.tid, order.orderNo)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tvSellerAccount).setOnClickListener {
            orderDetail?.let { order ->
                ClipboardUtils.copyText(order.accNo)
                CommonUtil.showDarkToasty(
                    requireContext(),
                    getString(R.string.string_user_id_copy_done)
                )
            }
        }
        // Withdrawing an appeal sends the team id together with the order number.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnCancelComplaint)) {
            orderDetail?.let { detail ->
                val cancelComplainDialog = CommonConfirmDialog(mContext,R.string.string_confirm_cancel_complaint)
                cancelComplainDialog.setOnConfirmClick {
                    cancelComplainDialog.dismiss()
                    mPresenter?.requestCancelAppeal(detail.orderNo, detail.tid)
                }
            }
        }
        // The chat entry stays disabled and dimmed to 0.4 alpha until a recent contact exists for
        // the order's team. messageObserver enables it once one appears.
        orderDetail?.let {
            val recentContact = NIMClient.getService(MsgService::class.java)
                .queryRecentContact(it.tid, SessionTypeEnum.Team)
            requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight).isEnabled =
                recentContact != null
            requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight).alpha =
                if (recentContact == null) 0.4f else 1f
            requireView().findViewById<TextView>(R.id.tv_call_user_buy_order).isEnabled =
                recentContact != null
            requireView().findViewById<TextView>(R.id.tv_call_user_buy_order).alpha =
                if (recentContact == null) 0.4f else 1f
        }
        // Registered here and unregistered in onDetach with the same messageObserver instance. The
        // two calls must stay paired.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(messageObserver, true)

        // Voucher images are laid out in four columns with 15dp spacing. The adapter is backed by
        // voucherData, which showVoucher fills.
        requireView().findViewById<RecyclerView>(R.id.rvPicture).layoutManager =
            FullyGridLayoutManager(
                mContext, 4, GridLayoutManager.VERTICAL, false
            )
        requireView().findViewById<RecyclerView>(R.id.rvPicture).addItemDecoration(
            GridSpacingItemDecoration(4, ScreenUtils.dip2px(mContext, 15f), false)
        )
        requireView().findViewById<RecyclerView>(R.id.rvPicture).adapter = adapter
        orderDetail?.let {
            mPresenter?.requestOrderDetail(OrderActionBody(it.orderNo))
        }
    }

    private val onAddPicClickListener = SuggestGridImageAdapter.onAddPicClickListener {
        val bottomSheet = requireContext().showChoosePictureDialog()
        // The non-null assertions assume the bottom sheet layout always contains both rows.
        val tvPhotoItem = bottomSheet.findViewById<LinearLayout>(R.id.llTakePhoto)!!
        val tvPicsItem = bottomSheet.findViewById<LinearLayout>(R.id.llChosePic)!!
        tvPhotoItem.setOnClickListener {
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.REQUEST_CAMERA)
            bottomSheet.dismiss()
        }
        tvPicsItem.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isPreviewVideo(false)
                .maxVideoSelectNum(0)
                .videoMaxSecond(100)
                .maxSelectNum(6 - payDialog?.getCurrentPictureSize()!!)
                .isCamera(false)
                .theme(R.style.picture_white_style)
                .setPictureStyle(JavaUtils.getWhiteStyle(requireContext()))
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST)
            bottomSheet.dismiss()
        }
        bottomSheet.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. Camera and gallery results both feed the same
        // picture list in the pay dialog.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    payDialog?.updatePictureList(selectList)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViewData(it: OrderDetail) {
        // userType 0 shows the merchant's avatar and name, and any other value shows the user's.
        if (it.userType == 0) {//商家
            requireView().findViewById<HeadImageView>(R.id.ivSeller).loadAvatar(it.merAvatar)
            requireView().findViewById<TextView>(R.id.tvSeller).text = it.merNickName
        } else {
            requireView().findViewById<HeadImageView>(R.id.ivSeller).loadAvatar(it.userAvatar)
            requireView().findViewById<TextView>(R.id.tvSeller).text = it.userNickName
        }
        // The reservation block only appears when both the amount and the time are present.
        // Otherwise it keeps its layout visibility.
        if (it.reserveAmount != null && it.reserveTime != null) {//如果此单含有预约信息
            requireView().findViewById<QMUIRelativeLayout>(R.id.rl_order_detail_reserve_info).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_string_buy_amount_reserve).text = transformPriceByDecimalFormat(it.reserveAmount!! / 100).toString()
            requireView().findViewById<TextView>(R.id.tv_string_buy_time_reserve).text =
                (it.reserveTime!! * 1000).longToDateString("MM-dd HH:mm")
        }
        // Price and quantity arrive in hundredths and are truncated, not rounded. For example,
        // unitPrice 725 shows 7.25 and num 1000 shows 10.00.
        requireView().findViewById<TextView>(R.id.tvPrice).text = transformPriceByDecimalFormat(it.unitPrice / 100.00,
            RoundingMode.DOWN).toString()
        requireView().findViewById<TextView>(R.id.tvBuyCount).text = transformPriceByDecimalFormat(it.num / 100.00,
            RoundingMode.DOWN).toString()
        // The product of two hundredth-scaled values is divided by 10000. For example, 725 * 1000
        // / 10000.00 = 72.50. The result is truncated with RoundingMode.DOWN.
        requireView().findViewById<TextView>(R.id.tvTotal).text = transformPriceByDecimalFormat(it.unitPrice * it.num / 10000.00,
            RoundingMode.DOWN).toString()
        // Income is shown only when the stored merchant flag is true. It is also in hundredths, so
        // 1234 shows 12.34.
        if (SPUtils.getInstance().getBoolean("SP_IS_MERCHANT", false)) {//收益单价展示
            requireView().findViewById<TextView>(R.id.income).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvIncome).visibility = View.VISIBLE
            it.income?.let {
                val price = it.toDouble() / 100
                requireView().findViewById<TextView>(R.id.tvIncome).text =
                    transformPriceByDecimalFormat(price, RoundingMode.DOWN).toString()
            }
        } else {
            requireView().findViewById<TextView>(R.id.income).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvIncome).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tvOrderTime).text = (it.placeTime * 1000).longToDateString("yyyy-MM-dd HH:mm")
        requireView().findViewById<TextView>(R.id.tvOrderNo).text = it.orderNo
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tvOrderNo)) { _ ->
            if (!StringUtils.isEmpty(it.orderNo)) {
                ClipboardUtils.copyText(it.orderNo)
                CommonUtil.showDarkToasty(
                    requireContext(),
                    StringUtils.getString(R.string.copy_success)
                )
            }
        }
        val accountType = resources.getStringArray(R.array.account_tip)
        // An accType beyond the label array leaves the previous label in place instead of
        // throwing.
        if (it.accType < accountType.size)
            requireView().findViewById<TextView>(R.id.sellerAccount).text = accountType[it.accType]
        requireView().findViewById<TextView>(R.id.tvSellerName).text = it.accName
        requireView().findViewById<TextView>(R.id.tvSellerAccount).text = it.accNo
        // Reset on every call because the QQ case below overwrites this label. Without the reset,
        // a QQ label would remain after refreshing to another account type.
        requireView().findViewById<TextView>(R.id.sellerName).text =
            StringUtils.getString(R.string.string_seller_name)
        when (it.accType) {
            // Bank cards have no collection QR code, so the QR row is hidden and the bank name is
            // shown instead.
            0 -> { //银行卡
                requireView().findViewById<RelativeLayout>(R.id.rl_iv_ysf_code).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tvPayWay).text =
                    getString(R.string.string_bank_card) + "(" + it.accBankName + ")"
            }
            1 -> { //支付宝
                requireView().findViewById<RelativeLayout>(R.id.rl_iv_ysf_code).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvPayWay).text =
                    getString(R.string.string_alipay)
                requireView().findViewById<TextView>(R.id.yunshanfu_qrcode).text = "支付宝收款码"
            }
            2 -> { //微信
                requireView().findViewById<RelativeLayout>(R.id.rl_iv_ysf_code).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvPayWay).text =
                    getString(R.string.string_wechat)
                requireView().findViewById<TextView>(R.id.yunshanfu_qrcode).text = "微信收款码"
            }
            3 -> {  //QQ
                requireView().findViewById<RelativeLayout>(R.id.rl_iv_ysf_code).visibility =
                    View.VISIBLE
                // Only the QQ case relabels the seller-name field, and it uses a QQ nickname
                // label.
                requireView().findViewById<TextView>(R.id.sellerName).text =
                    StringUtils.getString(R.string.qq_nickname)
                requireView().findViewById<TextView>(R.id.tvPayWay).text =
                    getString(R.string.string_qq)
                requireView().findViewById<TextView>(R.id.yunshanfu_qrcode).text = "QQ收款码"
            }
            4 -> {  //云闪付
                requireView().findViewById<RelativeLayout>(R.id.rl_iv_ysf_code).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvPayWay).text =
                    getString(R.string.string_yun_pay)
                requireView().findViewById<TextView>(R.id.yunshanfu_qrcode).text = "云闪付收款码"
            }
            5 -> {  //数字人民币
                requireView().findViewById<RelativeLayout>(R.id.rl_iv_ysf_code).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvPayWay).text =
                    getString(R.string.string_yun_pay)
                requireView().findViewById<TextView>(R.id.yunshanfu_qrcode).text = "数字人民币收款码"
            }
            6 -> {  //京东
                requireView().findViewById<RelativeLayout>(R.id.rl_iv_ysf_code).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvPayWay).text =
                    getString(R.string.string_yun_pay)
                requireView().findViewById<TextView>(R.id.yunshanfu_qrcode).text = "京东收款码"
            }
            7 -> {  //抖音
                requireView().findViewById<RelativeLayout>(R.id.rl_iv_ysf_code).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvPayWay).text =
                    getString(R.string.tiktok)
                requireView().findViewById<TextView>(R.id.yunshanfu_qrcode).text = "抖音收款码"
            }
        }
        // The QR image is loaded for every account type, including bank cards whose container is
        // hidden. A failed load shows the window background color.
        Glide.with(requireActivity())
            .load(it.accQrCode)
            .error(R.color.window_background_color)
            .centerInside()
            .into(requireView().findViewById<QMUIRadiusImageView>(R.id.iv_ysf_code))
        // Called here and again after initViewData in showLoadSuccess. It reads orderDetail, so
        // the field must be assigned before initViewData runs.
        showVoucher()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateStatus(status: Int) {
        // This button is reset on every call. actionComplaint at the end shows it again only while
        // an appeal is open.
        requireView().findViewById<QMUIRoundButton>(R.id.btnCancelComplaint).visibility = View.GONE
        when (status) {
            0 -> {//等待支付
                orderDetail!!.let {
                    // A remaining time of zero or less means the payment window has closed, so the
                    // chat, bottom actions and countdown are hidden and the text reads as
                    // cancelled.
                    if (it.surplusTime > 0)
                        requireView().findViewById<CountDownTextView>(R.id.tvPayTime)
                            .startCountDown(it.surplusTime)
                    else {
                        requireView().findViewById<TextView>(R.id.tv_call_user_buy_order).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvUnread)?.visibility =
                            View.GONE
                        requireView().findViewById<QMUIConstraintLayout>(R.id.bottom).visibility =
                            View.GONE
                        requireView().findViewById<CountDownTextView>(R.id.tvPayTime).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.payCountDown).text = getString(R.string.publish_cancel)
                    }
                }
                // Skin 1 uses the light dashed line and any other skin uses the dark one. The same
                // choice is made for cancelled orders.
                if (QDSkinManager.getCurrentSkin() == 1) {
                    requireView().findViewById<View>(R.id.viewLine).background =
                        ResourceUtils.getDrawable(R.drawable.shape_order_xuxian_light)
                } else {
                    requireView().findViewById<View>(R.id.viewLine).background =
                        ResourceUtils.getDrawable(R.drawable.shape_order_xuxian_dark)
                }

            }
            1 -> {//等待放行/已支付
                requireView().findViewById<ImageView>(R.id.ivProgress2).isEnabled = true
                requireView().findViewById<TextView>(R.id.tvProgress2)
                    .setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                requireView().findViewById<View>(R.id.viewLine).background =
                    ResourceUtils.getDrawable(R.drawable.shape_order_xuxian_check)
                // Stopping the countdown keeps its finish listener from firing later and hiding
                // the controls of a paid order.
                requireView().findViewById<CountDownTextView>(R.id.tvPayTime).stopCountDown()
                requireView().findViewById<CountDownTextView>(R.id.tvPayTime).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.payCountDown).visibility = View.GONE
                requireView().findViewById<Group>(R.id.groupNotPay).visibility =
                    View.GONE
                requireView().findViewById<QMUIRoundButton>(R.id.btnComplaint).visibility =
                    View.VISIBLE
            }
            2 -> {//交易完成
                requireView().findViewById<ImageView>(R.id.ivProgress2).isEnabled = true
                requireView().findViewById<TextView>(R.id.tvProgress2)
                    .setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                requireView().findViewById<View>(R.id.viewLine).background =
                    ResourceUtils.getDrawable(R.drawable.shape_order_xuxian_check)
                requireView().findViewById<ImageView>(R.id.ivProgress3).isEnabled = true
                requireView().findViewById<QMUIConstraintLayout>(R.id.bottom).visibility =
                    View.GONE
                requireView().findViewById<CountDownTextView>(R.id.tvPayTime).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.payCountDown).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvProgress3)
                    .setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                // Comments are only fetched for completed orders. The result comes back through
                // onGetServerEntity.
                mPresenter?.requestCommentOrderDetail(orderDetail!!.orderNo)
            }
            else -> {//交易取消
                requireView().findViewById<TextView>(R.id.tv_call_user_buy_order).visibility =
                    View.GONE
                requireView().findViewById<QMUIConstraintLayout>(R.id.bottom).visibility =
                    View.GONE
                requireView().findViewById<CountDownTextView>(R.id.tvPayTime).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.payCountDown).text = getString(R.string.publish_cancel)
                if (QDSkinManager.getCurrentSkin() == 1) {
                    requireView().findViewById<View>(R.id.viewLine).background =
                        ResourceUtils.getDrawable(R.drawable.shape_order_xuxian_light)
                } else {
                    requireView().findViewById<View>(R.id.viewLine).background =
                        ResourceUtils.getDrawable(R.drawable.shape_order_xuxian_dark)
                }
            }
        }
        // Runs last so that an open appeal overrides whatever the status branch set up.
        actionComplaint()
    }

    /**
     * Requires orderDetail to be non-null. Only appealSta == 1 changes the views; other values
     * leave the status layout alone.
     */
    fun actionComplaint() {
        if (orderDetail!!.appealSta == 1) {
            requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_call_user_buy_order)?.visibility =
                View.VISIBLE
            // The unread badge comes back only if it already holds a non-empty count other than
            // "0".
            if (!TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.tvUnread)?.text) &&
                requireView().findViewById<TextView>(R.id.tvUnread)?.text.toString() != "0"
            ) {
                requireView().findViewById<TextView>(R.id.tvUnread)?.visibility = View.VISIBLE
            }
            requireView().findViewById<CountDownTextView>(R.id.tvPayTime).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.payCountDown).text =
                getString(R.string.string_order_is_complaint)
            requireView().findViewById<TextView>(R.id.payCountDown).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.groupNotPay).visibility =
                View.GONE
            requireView().findViewById<QMUIRoundButton>(R.id.btnComplaint).visibility = View.GONE
            requireView().findViewById<QMUIRoundButton>(R.id.btnCancelComplaint).visibility =
                View.VISIBLE
            // The bottom actions stay visible only for the user who filed the complaint, matched
            // by the stored user name.
            if (orderDetail!!.complainUserName != null && orderDetail!!.complainUserName == SPUtils.getInstance().getString("SP_USER_NAME")) {
                requireView().findViewById<QMUIConstraintLayout>(R.id.bottom).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<QMUIConstraintLayout>(R.id.bottom).visibility =
                    View.GONE
            }

        }
    }

    var mCommentDialog: QMUIDialog? = null

    /**
     * 处理评论信息显示
     */
    private fun processCommentInfo() {
        // Holds the latest rating picked in the comment dialog. It is captured by the click
        // handler and outlives each dialog.
        val startNum = kotlin.jvm.internal.Ref.IntRef()
        //点击评论操作,这里光是点击评论按钮的时候弹窗
        requireView().findViewById<TextView>(R.id.tv_no_comment_order_user_buy_mine).text =
            Html.fromHtml(StringUtils.getString(R.string.order_mine_no_comment))
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_no_comment_order_user_buy_mine)) {
            orderDetail?.let { detail ->
                val phoneCallback =
                    OrderRatingCallback(startNum, this, detail)
                mCommentDialog =
                    requireContext().showOrderCommentDialog(phoneCallback) {
                        startNum.element = it.toInt()
                    }
            }
        }
    }

    override fun onGetServerEntity(serverEntity: Any) {
        if (serverEntity is CommentOrderDetailResult) {
            requireView().findViewById<QMUIRelativeLayout>(R.id.rl_rating_comment_order_user_buy_other).visibility =
                View.VISIBLE
            requireView().findViewById<QMUIRelativeLayout>(R.id.rl_rating_comment_order_user_buy_mine).visibility =
                View.VISIBLE
            val commentOrderDetailResult = serverEntity as CommentOrderDetailResult
            // A null side shows the "no comment" placeholder instead of the rating row.
            if (commentOrderDetailResult.other == null) {
                requireView().findViewById<TextView>(R.id.tv_no_comment_order_user_buy_other).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_rating_comment_order_user_buy_other_child).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_no_comment_order_user_buy_other).visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_rating_comment_order_user_buy_other_child).visibility =
                    View.VISIBLE
                requireView().findViewById<StarBar>(R.id.rating_order_user_buy_other)
                    .setStarMark(commentOrderDetailResult.other.score)
                // A null or empty note leaves the comment text unchanged.
                if (commentOrderDetailResult.other.note != null && commentOrderDetailResult.other.note.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_comment_order_user_buy_other).text =
                        commentOrderDetailResult.other.note.toString()
                }
            }
            if (commentOrderDetailResult.self == null) {
                requireView().findViewById<TextView>(R.id.tv_no_comment_order_user_buy_mine).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_rating_comment_order_user_buy_mine_child).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_no_comment_order_user_buy_mine).visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_rating_comment_order_user_buy_mine_child).visibility =
                    View.VISIBLE
                requireView().findViewById<StarBar>(R.id.rating_order_user_buy_mine)
                    .setStarMark(commentOrderDetailResult.self.score)
                if (commentOrderDetailResult.self.note != null && commentOrderDetailResult.self.note.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_comment_order_user_buy_mine).text =
                        commentOrderDetailResult.self.note.toString()
                }
            }
        }
    }

    /**
     * Any RESULT_OK from a child screen refetches the order, whatever the request code.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            orderDetail?.let {
                mPresenter?.requestOrderDetail(OrderActionBody(it.orderNo))
            }
        }
    }

    override fun onConnectTimeOutRetryEvent() {
        orderDetail?.let {
            mPresenter?.requestOrderDetail(OrderActionBody(it.orderNo))
        }
    }

    override fun showLoadSuccess(data: Any) {
        when (data) {
            is Boolean -> {
                // A true result marks the order as 99. Status 99 falls into the else branch of
                // updateStatus, which shows the cancelled layout.
                if (data == true) {
                    orderDetail?.status = 99
                    updateStatus(99)
                } else {
                    // A false result clears the appeal flag and redraws the current status, which
                    // removes the appeal-only controls.
                    orderDetail?.appealSta = 0
                    updateStatus(orderDetail!!.status)
                }
            }
            is OrderDetail -> {
                // The server copy replaces the field before rendering, because initViewData and
                // updateStatus read orderDetail directly.
                this.orderDetail = data
                initViewData(data)
                updateStatus(data.status)
                //凭证图片逻辑,若有图片则将图片展示出来，否则皆将其隐藏.
                showVoucher()
            }
        }
    }

    private val voucherData = ArrayList<String>()
    /**
     * The adapter shares voucherData, so showVoucher changes it in place and then notifies the
     * adapter.
     */
    private val adapter = TransactionVoucherAdapter(voucherData)
    private fun showVoucher() {
        voucherData.clear()
        if (orderDetail!!.proofImgs != null && orderDetail!!.proofImgs!!.isNotEmpty()) {
            // proofImgs is a comma-separated list. For example, "a.png,b.png" gives two entries.
            voucherData.addAll(orderDetail!!.proofImgs!!.split(","))
            adapter.notifyDataSetChanged()
            requireView().findViewById<QMUILinearLayout>(R.id.llPicture).visibility = View.VISIBLE
        } else {
            // The adapter is still notified on an empty list so that images from an earlier load
            // are removed.
            adapter.notifyDataSetChanged()
            requireView().findViewById<QMUILinearLayout>(R.id.llPicture).visibility = View.GONE
        }
    }

    /**
     * Called after a successful payment. Marking the order as 1 and rendering the paid state
     * happen before the team message is sent.
     */
    override fun showLoadSuccess() {
        //支付成功
        orderDetail!!.status = 1

        updateStatus(1)
        val extMap = hashMapOf<String, Any?>()
        extMap["orderNo"] = orderDetail!!.orderNo
        extMap["status"] = 1
        // The extension map lets chat participants see that orderNo moved to status 1.
        IMUtils.sendTradingMessage(
            orderDetail!!.tid,
            getString(R.string.string_pay_order_success),
            extMap
        )

    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Refreshes the unread badge whenever the fragment becomes visible again, for example on
     * return from the chat.
     */
    override fun onSupportVisible() {
        val recentContact = NIMClient.getService(MsgService::class.java)
            .queryRecentContact(orderDetail?.tid, SessionTypeEnum.Team)
        if (recentContact != null) {
            actionUnRead(recentContact.unreadCount)
        }
    }

    /**
     * The badge only shows while the chat icon is visible.
     */
    private fun actionUnRead(unreadCount: Int) {
        if (unreadCount > 0 && requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight)
                ?.visibility == View.VISIBLE
        ) {
            requireView().findViewById<TextView>(R.id.tvUnread)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvUnread)?.text =
                if (unreadCount > 99) "99" else unreadCount.toString()
        } else {
            requireView().findViewById<TextView>(R.id.tvUnread)?.visibility = View.GONE
        }
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    @Subscriber
    fun onAppealOrderStatus(result: AppealOrderStatus) {
        // Both outcomes refetch the order, so the screen follows the new appeal state.
        if (result.isAppealOrder) {
            mPresenter?.requestOrderDetail(OrderActionBody(orderDetail!!.orderNo))
        } else {
            mPresenter?.requestOrderDetail(OrderActionBody(orderDetail!!.orderNo))
        }
    }

    @Subscriber
    fun onRefreshrderHintEvent(event: RefreshMessageOrderHintEvent) {
        // Opens the complaint screen with request code 1000, the same code used by the complaint
        // button.
        ARouter.getInstance().build("/mine/activity").withString(
            "EXTRA_KEY_FRAGMENT",
            "APP_OTC_COMPLAIN"
        )
            .withSerializable("EXTRA_KEY_ORDERDETAIL", orderDetail!!)
            .withBoolean("EXTRA_KEY_IS_MER", true).navigation(requireActivity(), 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    private val messageObserver: Observer<List<RecentContact>> =
        Observer { messages ->
            if (messages == null || isDetached || isRemoving) return@Observer
            for (msg in messages) {
                // Only the contact for this order's team matters, so the loop stops at the first
                // match.
                if (msg.contactId == orderDetail?.tid) {
                    // A recent contact for the team means the chat now exists, so the chat entry
                    // enabled state and full alpha are restored.
                    requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight)?.isEnabled = true
                    requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight)?.alpha = 1.0F
                    requireView().findViewById<TextView>(R.id.tv_call_user_buy_order)?.isEnabled =
                        true
                    requireView().findViewById<TextView>(R.id.tv_call_user_buy_order)?.alpha = 1.0F
                    actionUnRead(msg.unreadCount)
                    // New chat activity may mean the order changed, so the order is refetched.
                    if (orderDetail?.orderNo != null) {
                        mPresenter?.requestOrderDetail(OrderActionBody(orderDetail!!.orderNo))
                    }
                    break
                }
            }
        }

    override fun onDetach() {
        super.onDetach()
        // Passing false removes the observer registered in initData.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(messageObserver, false)
    }

}
