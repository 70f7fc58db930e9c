package com.fenlara.goweb3.home.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.adapter.SellPayWayAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.BindWayActionBody
import com.fenlara.goweb3.home.mvp.model.TradingWay
import com.fenlara.goweb3.home.mvp.model.TradingWayIntegrate
import com.fenlara.goweb3.home.mvp.model.UserTradingBind
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.SellPayWayActivity
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent

/**
 * 收款方式列表: the user's receiving accounts grouped by way (a header row per way, then its
 * accounts), each with edit and delete behind its "more" button, and an add button.
 *
 * Two uses. With goneButton (account security, the trading "more" menu) it only manages the
 * accounts. Without it (the release form) it is a picker: tapping an account checks or unchecks
 * it, the accounts in chooserUserAccountId start checked, and the bottom button returns the
 * checked accounts to the caller as "payWay" (ArrayList<TradingWay>) with RESULT_OK.
 *
 * bindTrading is the list to show; null loads it (requestUserBind). payWay, when given, is a
 * comma-separated list of way types (0 bank … 7 douyin) and restricts the list to them.
 */
class ChooseSellPayWayFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    companion object {
        /**
         * Request codes of the add screen (a fragment result) and the edit screen (an activity
         * result).
         */
        const val ADD_PAY_WAY = 1004
        const val EDIT_PAY_WAY = 1005

        fun newInstance(
            bindTrading: UserTradingBind?,
            payWay: String? = null,
            goneButton: Boolean = false,
            chooserUserAccountId: ArrayList<Int> = ArrayList()
        ): ChooseSellPayWayFragment {
            return ChooseSellPayWayFragment().apply {
                this.bindTrading = bindTrading
                this.payWay = payWay
                this.goneButton = goneButton
                this.chooserUserAccountId = chooserUserAccountId
            }
        }
    }

    private var bindTrading: UserTradingBind? = null
    private var payWay: String? = null
    private var goneButton = false
    private var chooserUserAccountId: ArrayList<Int> = ArrayList()

    private val listData = ArrayList<TradingWayIntegrate>()
    private var adapter: SellPayWayAdapter? = null
    private lateinit var loadDialog: QMUITipDialog
    private var mNormalPopup: QMUIPopup? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_choose_sell_pay_way, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        loadDialog = requireContext().showGifLoadingDialog()
        requireView().findViewById<View>(R.id.top)?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }
        requireView().findViewById<TextView>(R.id.tvTitle)?.text = getString(R.string.string_trading_way)
        requireView().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { requireActivity().onBackPressed() }

        val rvPayWay = requireView().findViewById<RecyclerView>(R.id.rvPayWay)
        rvPayWay.layoutManager = LinearLayoutManager(requireContext())
        adapter = SellPayWayAdapter(listData, goneButton)
        adapter?.bindToRecyclerView(rvPayWay)
        adapter?.setOnItemClickListener { _, _, position ->
            if (goneButton || position >= listData.size) return@setOnItemClickListener
            val way = listData[position].tradingWay ?: return@setOnItemClickListener
            way.isCheck = !way.isCheck
            adapter?.notifyItemChanged(position)
            updateConfirmButton()
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivMore && position < listData.size) {
                listData[position].tradingWay?.let { showMorePopup(view, it) }
            }
        }

        val btnAdd = requireView().findViewById<QMUIRoundButton>(R.id.btnAdd)
        btnAdd.visibility = if (goneButton) View.GONE else View.VISIBLE
        btnAdd.text = getString(R.string.string_confirm)
        ClickUtils.applySingleDebouncing(btnAdd) { returnChosen() }
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnSmallAdd)) {
            startForResult(AddSellPayWayFragment.newInstance(0), ADD_PAY_WAY)
        }

        val bind = bindTrading
        if (bind != null) {
            showBind(bind)
        } else {
            mPresenter?.requestUserBind()
        }
    }

    /**
     * Rebuilds the rows from the accounts: way types in order 0 bank, 1 Alipay, 2 WeChat, 3 QQ,
     * 4 UnionPay cloud, 5 digital RMB, 6 JD, 7 Douyin; a header row, then that way's accounts.
     */
    private fun showBind(bind: UserTradingBind) {
        bindTrading = bind
        val allowed = payWay?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() }
        val byType = listOf(bind.bank, bind.aliPay, bind.weChat, bind.qq, bind.ysf, bind.numCny, bind.jdPay, bind.douyin ?: arrayListOf())
        listData.clear()
        byType.forEachIndexed { type, ways ->
            if (ways.isEmpty() || (allowed != null && !allowed.contains(type))) return@forEachIndexed
            listData.add(TradingWayIntegrate(0, type))
            ways.forEach { way ->
                way.isCheck = chooserUserAccountId.contains(way.userAccountId)
                listData.add(TradingWayIntegrate(1, type, way))
            }
        }
        adapter?.notifyDataSetChanged()
        showEmptyState()
        updateConfirmButton()
    }

    private fun showEmptyState() {
        val empty = listData.isEmpty()
        requireView().findViewById<LinearLayout>(R.id.llEmpty)?.visibility = if (empty) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvPayWay)?.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun chosenWays(): ArrayList<TradingWay> =
        ArrayList(listData.mapNotNull { it.tradingWay }.filter { it.isCheck })

    private fun updateConfirmButton() {
        requireView().findViewById<QMUIRoundButton>(R.id.btnAdd)?.isEnabled = chosenWays().isNotEmpty()
    }

    /**
     * Picker mode: hands the checked accounts back to the release form and closes.
     */
    private fun returnChosen() {
        val chosen = chosenWays()
        if (chosen.isEmpty()) {
            showMessage("请选择收款方式")
            return
        }
        val data = Intent()
        data.putExtra("payWay", chosen)
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }

    private fun showMorePopup(anchor: View, way: TradingWay) {
        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.pop_window_sell_description_way, null)
        contentView.findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            mNormalPopup?.dismiss()
            val intent = Intent(requireActivity(), SellPayWayActivity::class.java)
            intent.putExtra("EXTRA_KEY_FRAGMENT", SellPayWayActivity.EDIT_PAY_WAY)
            intent.putExtra("sellPayWay", way)
            startActivityForResult(intent, EDIT_PAY_WAY)
        }
        contentView.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            mNormalPopup?.dismiss()
            val confirmDialog = CommonConfirmDialog(mContext, R.string.confirm_delete)
            confirmDialog.setOnConfirmClick {
                confirmDialog.dismiss()
                mPresenter?.deleteBindWay(BindWayActionBody(way.userAccountId))
            }
        }
        mNormalPopup = QMUIPopups.popup(context, ConvertUtils.dp2px(95f))
            .preferredDirection(1)
            .view(contentView)
            .radius(14)
            .skinManager(QMUISkinManager.defaultInstance(context))
            .edgeProtection(QMUIDisplayHelper.dp2px(context, 16))
            .shadow(false)
            .arrow(true)
            .animStyle(3)
            .show(anchor)
    }

    /**
     * The accounts, when this screen loaded them itself.
     */
    override fun showLoadSuccess(data: Any) {
        if (data is UserTradingBind) showBind(data)
    }

    /**
     * No account left: the empty state with its add button.
     */
    override fun showLoadEmpty() {
        listData.clear()
        adapter?.notifyDataSetChanged()
        showEmptyState()
        updateConfirmButton()
    }

    /**
     * A deleted account (deleteBindWay's answer) leaves the list, and so does its way's header once
     * the way has no account left.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is BindWayActionBody) {
            val removed = listData.firstOrNull { it.tradingWay?.userAccountId == data.userAccountId } ?: return
            listData.remove(removed)
            chooserUserAccountId.remove(data.userAccountId)
            if (listData.none { it.type == removed.type && it.tradingWay != null }) {
                listData.removeAll { it.type == removed.type }
            }
            adapter?.notifyDataSetChanged()
            showEmptyState()
            updateConfirmButton()
        }
    }

    /**
     * An edited account comes back from the edit screen as "sellPayWay" and replaces its row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_PAY_WAY && resultCode == Activity.RESULT_OK) {
            val edited = data?.getSerializableExtra("sellPayWay") as? TradingWay ?: return
            val index = listData.indexOfFirst { it.tradingWay?.userAccountId == edited.userAccountId }
            if (index >= 0) {
                edited.isCheck = listData[index].tradingWay?.isCheck ?: false
                listData[index] = TradingWayIntegrate(1, edited.type, edited)
                adapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * A new account was added: the list is loaded again.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == ADD_PAY_WAY && resultCode == Activity.RESULT_OK) {
            chooserUserAccountId.clear()
            chooserUserAccountId.addAll(chosenWays().map { it.userAccountId })
            mPresenter?.requestUserBind()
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

    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestUserBind()
    }
}
