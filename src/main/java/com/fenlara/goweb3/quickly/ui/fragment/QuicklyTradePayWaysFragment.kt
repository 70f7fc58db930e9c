/*
 * Shows the user's payment methods, grouped into parent entries, and in choose mode lets the user
 * pick one and return it to the calling activity as a result. The presenter reloads the list each
 * time the fragment becomes visible and calls back into onQuickTradePaymentList, which sets the
 * add button and the confirm button. Row actions arrive as EventBus events carrying a group and
 * child position; these index into mPaymentWaysList to open an edit/delete popup or to mark a row
 * as chosen. The subscription runs from initView to onDestroy, and the popup's view must be built
 * by initPopupView before showPopup shows it.
 */
package com.fenlara.goweb3.quickly.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.quickly.adapter.QuickLyTradeClickPosition
import com.fenlara.goweb3.quickly.adapter.QuickLyTradeClickPosition2
import com.fenlara.goweb3.quickly.adapter.QuickTradePaymentWaysAdapter
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentFatherEntity
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentWaysEntity
import com.fenlara.goweb3.quickly.mvp.component.DaggerQuickTradeComponent
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import java.io.Serializable

import javax.inject.Inject

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 闪兑我的支付方式
 */
class QuicklyTradePayWaysFragment :
    BaseSupportFragment<QuickTradePresenter>(), QuickTradeContract.View {
    /**
     * Set by initPopupView and read by showPopup, so showPopup must never run first, or this
     * lateinit throws.
     */
    private lateinit var contentView: View
    @Inject
    lateinit var loadingDialog: QMUITipDialog
    /**
     * Indexed by the group position and the child position that the adapter clicks and the
     * EventBus events report.
     */
    @Inject
    lateinit var mPaymentWaysList: ArrayList<QuickTradePaymentFatherEntity>

    //菜单弹窗
    private var mNormalPopup: QMUIPopup? = null

    @Inject
    lateinit var mQuickTradePaymentWaysAdapter: QuickTradePaymentWaysAdapter

    /** 是否是选择付款方式进来的 */
    private var mIsChoosePay: Boolean = false

    /** 选择类型 */
    private var mChooseType: Int = -1

    /** 之前选择的支付方式id */
    private var mCurrentChoosePayWayId: Int = -1

    /**
     * Dagger injects the loading dialog, the list, the adapter and the presenter here, so this
     * must run before any of those fields are read.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerQuickTradeComponent
            .builder()
            .appComponent(appComponent)
            .quickTradeModule(QuickTradeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered here and unregistered in onDestroy, so the two @Subscriber methods only get
        // events while the fragment exists.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_quick_trade_payment_ways, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment was built without newInstance, and a missing
        // int key reads as 0, not -1.
        mIsChoosePay = requireArguments().getBoolean(IS_CHOOSE_PAYMENT)
        mChooseType = requireArguments().getInt(IS_CHOOSE_PAY_TYPE)
        mCurrentChoosePayWayId = requireArguments().getInt(MY_CURRENT_ID)
        //根据 StatusBar 的高度来设置 marginTop
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))

        requireView().findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.payment_method_title)
        requireView().findViewById<QMUIRoundButton>(R.id.btnRight).text =
            getString(R.string.string_add)
        requireView().findViewById<QMUIRoundButton>(R.id.btnRight).visibility =
            View.GONE
        // In choose mode, going back still reports RESULT_OK, with a
        // QuickTradePaymentWaysEntity(true) under "EXTRA_ADDRESS", so the caller can tell a back
        // press from a real pick.
        ClickUtils.applySingleDebouncing(
            requireView().findViewById<ImageView>(R.id.ivBack)
        ) {
            if (mIsChoosePay) {
                val intent = Intent()
                intent.putExtra(
                    "EXTRA_ADDRESS",
                    QuickTradePaymentWaysEntity(true) as Serializable
                )
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            } else {
                requireActivity().finish()
            }
        }
        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_sure_trade_way).visibility =
            if (mIsChoosePay)
                View.VISIBLE
            else View.GONE

        // Enabled only when a previously chosen id was passed in; onQuickTradePaymentList later
        // resets this from the loaded data.
        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_sure_trade_way).isEnabled =
            mCurrentChoosePayWayId != -1

        requireView().findViewById<RecyclerView>(R.id.rv_quick_trade_payment_ways).apply {
            // Binds the adapter only if the RecyclerView has none yet, so the layout manager and
            // the binding are not set up twice on the same view.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(requireContext())
                mQuickTradePaymentWaysAdapter.bindToRecyclerView(this)
            }
        }

        //确定
        ClickUtils.applySingleDebouncing(
            requireView().findViewById<QMUIRoundButton>(R.id.qbtn_sure_trade_way)
        ) {
            // Goes through the groups in order and returns the first checked entity it finds under
            // "CHOOSE_ADDRESS", then finishes the activity.
            mPaymentWaysList.forEach {
                val entity = it.list.firstOrNull { data -> data.isCheck }
                if (entity != null) {
                    val intent = Intent()
                    intent.putExtra(
                        "CHOOSE_ADDRESS",
                        entity as Serializable
                    )
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }

        mQuickTradePaymentWaysAdapter.setOnItemChildClickListener { adapter, view, position ->
            view.determineTriggerSingleClick {
                when (view.id) {
                    R.id.iv_quick_trade_payment_ways_type -> {
                        // An empty group opens the editor with hasPayment = false. Otherwise the
                        // group's own hasPayment is passed, and in both cases the group's type is
                        // passed.
                        if(mPaymentWaysList[position].list.isEmpty()){
                            start(
                                QuicklyTradeEditPaymentWaysFragment.newInstance(
                                    QuickTradePaymentWaysEntity(
                                        hasPayment = false,
                                        type = mPaymentWaysList[position].type
                                    )
                                )
                            )
                        }else {
                            val entity = mPaymentWaysList[position]
                            start(
                                QuicklyTradeEditPaymentWaysFragment.newInstance(
                                    QuickTradePaymentWaysEntity(
                                        hasPayment = entity.hasPayment,
                                        type = entity.type
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        //添加支付方式
        ClickUtils.applySingleDebouncing(
            requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
        ) {
            // The add button opens the editor with a QuickTradePaymentWaysEntity(false) and no
            // type.
            start(QuicklyTradeEditPaymentWaysFragment.newInstance(QuickTradePaymentWaysEntity(false)))
        }
    }

    //更多点击
    @Subscriber
    fun onQuickLyTradeClickPosition(entity: QuickLyTradeClickPosition) {
        // Takes the tapped entry from the event's positions, so the positions must match the
        // current list or the lookup throws IndexOutOfBoundsException.
        val sellPayWay = mPaymentWaysList[entity.fatherPos].list[entity.childPos]
        //显示弹窗
        initPopupView(sellPayWay)
        showPopup(entity.view)
    }

    //设置选中状态
    @Subscriber
    fun onQuickLyTradeClickPosition2(entity: QuickLyTradeClickPosition2) {
        // Marks a row as chosen only in choose mode. In other modes this event changes nothing.
        val sellPayWay = mPaymentWaysList[entity.fatherPos].list[entity.childPos]
        if (mIsChoosePay) {
            // Clears and sets checks only within the tapped group. For fatherPos 1 and childPos 2,
            // entry 2 of group 1 becomes checked and the other entries of group 1 are cleared,
            // while checks in other groups stay as they were.
            mPaymentWaysList[entity.fatherPos].list.forEachIndexed { index, quickTradePaymentWaysEntity ->
                if (index == entity.childPos) {
                    quickTradePaymentWaysEntity.isCheck = true
                    requireView().findViewById<QMUIRoundButton>(R.id.qbtn_sure_trade_way).isEnabled =
                        true
                    mCurrentChoosePayWayId = quickTradePaymentWaysEntity.id
                } else {
                    quickTradePaymentWaysEntity.isCheck = false
                }
            }
            // Redraws every row so the changed check marks show.
            mQuickTradePaymentWaysAdapter.notifyDataSetChanged()
        }
    }



    /**
     * Runs again each time the fragment becomes visible, for example after returning from an
     * editor opened with start(), so the list is reloaded with the current choose settings.
     */
    override fun onSupportVisible() {
        mPresenter?.releaseQuickTradePaymentList(
            needCallBack = false,
            isChoosePay = mIsChoosePay,
            chooseType = mChooseType,
            currentChoosePayWayId = mCurrentChoosePayWayId
        )
    }

    /**
     * Presenter callback with the loaded entries. Here it only sets the button states and does not
     * change mPaymentWaysList.
     */
    override fun onQuickTradePaymentList(paymentWaysList: ArrayList<QuickTradePaymentWaysEntity>) {
        val firstSellWay = paymentWaysList.firstOrNull { !it.hasPayment }
        if (firstSellWay != null) {
            //还有未添加的支付方式 就显示添加按钮
            requireView().findViewById<QMUIRoundButton>(R.id.btnRight).visibility =
                View.VISIBLE
        } else {
            //全部已添加也显示添加按钮
            requireView().findViewById<QMUIRoundButton>(R.id.btnRight).visibility =
                View.VISIBLE
        }

        // Disables confirm first, then in choose mode enables it if any loaded entry comes back
        // already checked.
        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_sure_trade_way).isEnabled = false
        //默认选中
        if (mIsChoosePay) {
            paymentWaysList.forEach {
                if (it.isCheck) {
                    requireView().findViewById<QMUIRoundButton>(R.id.qbtn_sure_trade_way).isEnabled =
                        true
                }
            }
        }

    }

    /**
     * Gives the presenter the context it needs, through requireContext, which throws once the
     * fragment is detached.
     */
    override fun provideContext(): Context {
        return requireContext()
    }

    /**
     * The loading dialog comes from injection, so showLoading and hideLoading always act on the
     * same instance.
     */
    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Shows messages from the presenter as a dark toast.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Builds the edit/delete menu for one entry. A new view is inflated on each call, so its click
     * listeners capture the sellPayWay of the latest tap.
     */
    private fun initPopupView(sellPayWay: QuickTradePaymentWaysEntity) {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with a null parent because the popup, not a view hierarchy, hosts this view.
        contentView = inflater.inflate(R.layout.pop_window_edit_trade_way, null)
        val tvEdit = contentView.findViewById<TextView>(R.id.tv_edit)
        val tvDelete = contentView.findViewById<TextView>(R.id.tv_delete)

        tvEdit.setOnClickListener {
            // The handlers dismiss through mNormalPopup, which showPopup sets, before starting the
            // editor with the tapped entry.
            mNormalPopup?.dismiss()
            start(QuicklyTradeEditPaymentWaysFragment.newInstance(sellPayWay))
        }

        tvDelete.setOnClickListener {
            mNormalPopup?.dismiss()
            //删除确认弹窗
            val mDialog = CommonConfirmDialog(mContext, R.string.confirm_delete)
            mDialog.setOnConfirmClick {
                mDialog.dismiss()
                // The delete request carries the choose mode, the type and the current chosen id,
                // so the presenter has the same context as in its list reload.
                mPresenter?.requestDeleteQuicklyPaymentWay(
                    id = sellPayWay.id,
                    isChoosePay =  mIsChoosePay,
                    chooseType = mChooseType,
                    currentChoosePayWayId = mCurrentChoosePayWayId
                )
            }
        }
    }

    /**
     * Builds a 95dp-wide popup around the contentView that initPopupView made, anchored to the
     * tapped view. It is kept in mNormalPopup so the menu items can dismiss it.
     */
    private fun showPopup(view: View) {
        mNormalPopup = QMUIPopups.popup(
            context,
            ConvertUtils.dp2px(95f)
        )
            .preferredDirection(1)
            .view(contentView)
            .radius(12)
            .skinManager(QMUISkinManager.defaultInstance(context))
            .edgeProtection(QMUIDisplayHelper.dp2px(context, 16))
            .offsetX(QMUIDisplayHelper.dp2px(context, 0))
            .offsetYIfTop(QMUIDisplayHelper.dp2px(context, 0))
            .borderWidth(ConvertUtils.dp2px(0.5f))
            .shadow(false)
            .arrow(true)
            .animStyle(3)
            .onDismiss { }
            .show(view)
    }

    /**
     * Pairs with the register call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Argument keys shared by newInstance and initData.
     */
    companion object {
        const val IS_CHOOSE_PAYMENT = "IS_CHOOSE_PAYMENT"
        const val QUICKLY_TRADE_PAY_WAYS = "QUICKLY_TRADE_PAY_WAYS"

        const val IS_CHOOSE_PAY_TYPE = "IS_CHOOSE_PAY_TYPE"
        const val MY_CURRENT_ID = "MY_CURRENT_ID"

        /**
         * The three values are kept in the arguments, from which initData reads them, also when
         * the fragment is recreated. A chosen-id value of -1 means nothing was chosen before.
         */
        fun newInstance(isChoosePay: Boolean, mChooseType: Int, mCurrentChoosePayWayId: Int): QuicklyTradePayWaysFragment {
            val fragment = QuicklyTradePayWaysFragment()
            fragment.arguments = Bundle().apply { putBoolean(IS_CHOOSE_PAYMENT, isChoosePay); putInt(IS_CHOOSE_PAY_TYPE, mChooseType); putInt(MY_CURRENT_ID, mCurrentChoosePayWayId) }
            return fragment
        }
    }
}
