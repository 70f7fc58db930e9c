package com.fenlara.goweb3.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity
import com.fenlara.goweb3.mine.entity.MineOrderResult
import com.fenlara.goweb3.mine.entity.MinePublishResult
import com.fenlara.goweb3.mine.entity.RefreshTradeListEvent
import com.fenlara.goweb3.yxim.adapter.SellerDetailAdapter
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import org.simple.eventbus.EventBus

/**
 * The user's sell tab while a sell of theirs is up: the sell itself on top
 * (head_view_trade_sell_detail_info: price, amount left, limits, orders running, withdraw) and
 * below it the orders placed on it (SellerDetailAdapter), each with its unread chat count. A row
 * opens the order (TradingOrderActivity, where the seller confirms receipt), its message icon the
 * order's chat. The lists come from TradingUserSellRootFragment, which reloads them on the order
 * and sell events and hands them over through updateData; pulling down asks it to reload.
 */
class TradingUserSellInfoFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    companion object {
        fun newInstance(orderList: ArrayList<MineOrderResult>, publishList: ArrayList<MinePublishResult>): TradingUserSellInfoFragment {
            return TradingUserSellInfoFragment().apply {
                this.orderList.addAll(orderList)
                this.publishList.addAll(publishList)
            }
        }
    }

    private val orderList = ArrayList<MineOrderResult>()

    private val publishList = ArrayList<MinePublishResult>()

    private val adapter = SellerDetailAdapter(orderList)

    private var headView: View? = null

    private var srl: SmartRefreshLayout? = null

    private lateinit var loadDialog: QMUITipDialog

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    /**
     * A pull-to-refresh list built here; the sell is the list's header.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val refreshLayout = SmartRefreshLayout(inflater.context)
        refreshLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        refreshLayout.addView(recyclerView)
        headView = inflater.inflate(R.layout.head_view_trade_sell_detail_info, recyclerView, false)
        adapter.bindToRecyclerView(recyclerView)
        adapter.addHeaderView(headView)
        srl = refreshLayout
        return refreshLayout
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadDialog = requireContext().showGifLoadingDialog()
        srl?.setEnableLoadMore(false)
        srl?.setOnRefreshListener { EventBus.getDefault().post(RefreshTradeListEvent(1)) }
        adapter.setOnItemClickListener { _, _, position ->
            orderList.getOrNull(position)?.let { order ->
                startActivity(Intent(requireActivity(), TradingOrderActivity::class.java).apply {
                    putExtra(TradingOrderActivity.ORDER_NO, order.orderNo)
                })
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_order_message) {
                orderList.getOrNull(position)?.let { NimUIKitImpl.startTeamSessionByOtc(mContext, it.tid, it.orderNo) }
            }
        }
        ClickUtils.applySingleDebouncing(headView!!.findViewById<QMUIRoundButton>(R.id.btn_publish_item_cancel)) {
            val publish = publishList.firstOrNull() ?: return@applySingleDebouncing
            val dialog = CommonConfirmDialog(mContext, R.string.string_cancel_publish_content)
            dialog.setOnConfirmClick {
                dialog.dismiss()
                mPresenter?.requestCancelPublish(publish.id)
            }
        }
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(messageObserver, true)
        showData()
    }

    /**
     * New lists from the sell tab: the sell and its orders are shown again.
     */
    fun updateData(orderList: ArrayList<MineOrderResult>, publishList: ArrayList<MinePublishResult>) {
        this.orderList.clear()
        this.orderList.addAll(orderList)
        this.publishList.clear()
        this.publishList.addAll(publishList)
        srl?.finishRefresh()
        if (view != null) showData()
    }

    private fun showData() {
        showPublish(publishList.firstOrNull())
        val msgService = NIMClient.getService(MsgService::class.java)
        orderList.forEach { order ->
            order.unreadCount = msgService.queryRecentContact(order.tid, SessionTypeEnum.Team)?.unreadCount ?: 0
        }
        adapter.notifyDataSetChanged()
    }

    private fun showPublish(publish: MinePublishResult?) {
        val head = headView ?: return
        head.visibility = if (publish == null) View.GONE else View.VISIBLE
        if (publish == null) return
        Glide.with(this).load(publish.userAvatar).centerCrop()
            .placeholder(getAvatarSkin()).error(getAvatarSkin())
            .into(head.findViewById<QMUIRadiusImageView>(R.id.qiv_publish_item_avatar))
        head.findViewById<TextView>(R.id.tv_publish_item_name).text = publish.userNickName
        val status = head.findViewById<TextView>(R.id.tv_publish_item_status)
        val cancel = head.findViewById<QMUIRoundButton>(R.id.btn_publish_item_cancel)
        when (publish.status) {
            0 -> {
                status.text = getString(R.string.mine_publishing2)
                status.setTextColor(ColorUtils.getColor(R.color.color_app_theme))
            }
            1 -> {
                status.text = getString(R.string.string_finished)
                status.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            }
            else -> {
                status.text = getString(R.string.avchat_cancel)
                status.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            }
        }
        // A sell can be withdrawn only while it is up and no order on it is running.
        val ongoing = publish.ongoingNum ?: 0
        cancel.isEnabled = publish.status == 0 && ongoing == 0
        // Amounts and prices are in hundredths.
        head.findViewById<TextView>(R.id.tv_publish_item_price).text =
            String.format(getString(R.string.string_unit_price_format), transformPriceByDecimalFormat(publish.unitPrice / 100.0))
        head.findViewById<TextView>(R.id.tv_publish_item_number).text =
            String.format(getString(R.string.string_number_format),
                transformPriceByDecimalFormat(publish.surplusNum / 100.0), transformPriceByDecimalFormat(publish.num / 100.0))
        head.findViewById<TextView>(R.id.tv_publish_item_purchase).text =
            String.format(getString(R.string.string_purchase_format),
                transformPriceByDecimalFormat(publish.minPrice / 100.0), transformPriceByDecimalFormat(publish.maxPrice / 100.0))
        head.findViewById<TextView>(R.id.tv_publish_item_deal).text = String.format(getString(R.string.string_deal_format), ongoing)
        head.findViewById<TextView>(R.id.tv_tag_sell_detail)?.visibility = if (orderList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A new chat message on one of the orders updates its unread count.
     */
    private val messageObserver: Observer<List<RecentContact>> = Observer { contacts ->
        if (contacts == null || isDetached || isRemoving) return@Observer
        var changed = false
        contacts.forEach { contact ->
            orderList.firstOrNull { it.tid == contact.contactId }?.let {
                it.unreadCount = contact.unreadCount
                changed = true
            }
        }
        if (changed) adapter.notifyDataSetChanged()
    }

    /**
     * Withdrawn (requestCancelPublish): CancelPublishEvent has already asked the sell tab to reload.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is Boolean && data) {
            showMessage(getString(R.string.success))
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (view != null) showData()
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        srl?.finishRefresh()
        loadDialog.dismiss()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun onConnectTimeOutRetryEvent() {
        EventBus.getDefault().post(RefreshTradeListEvent(1))
    }

    override fun onDetach() {
        super.onDetach()
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(messageObserver, false)
    }
}
