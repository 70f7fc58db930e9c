/*
 * Shows the current VIP account's total and frozen amounts, club name and level artwork, and lets
 * the user send a contact request made of a contact type, a phone number and a note. newInstance
 * stores a serialized CurrentVipInfoResult in the arguments. initData reads it back, wires the
 * click handlers and passes it to onGetServerEntity to fill the views. The contact bottom sheet
 * writes the chosen type into both the arrow label and requestBody, and the submit button checks
 * the inputs before handing requestBody to mPresenter.requestVipExchangeSave.
 * onSubmitFunctionSuccess shows a toast and navigates back.
 */
package com.fenlara.goweb3.vip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ImageUtils
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.club.mvp.data.CurrentVipInfoResult
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_vip_account_manager.*

class VipAccountManagerFragment : BaseSupportFragment<VipPresenter>()
    , VipContract.View,AndroidExtensions {
    companion object {

        // 创建新的 Fragment 实例并传入当前会员信息
        fun newInstance(mCurrentVipInfoResult: CurrentVipInfoResult?): VipAccountManagerFragment {
            val fragment = VipAccountManagerFragment()
            // The key "mCurrentVipInfoResult" must match the one read in initData. A null argument
            // is stored as-is, and initData then skips filling the account views.
            fragment.arguments = Bundle().apply { putSerializable("mCurrentVipInfoResult", mCurrentVipInfoResult) }
            return fragment
        }
    }
    // Set only in initData from the arguments, and stays null when newInstance received null.
    private var mCurrentVipInfoResult: CurrentVipInfoResult? = null
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // VipModule(this) hands this fragment to the graph as VipContract.View, and inject(this)
        // is the only place mQMUITipDialog gets set. Reading that lateinit field before injection
        // throws UninitializedPropertyAccessException.
        DaggerVipComponent
            .builder()
            .appComponent(appComponent)
            .vipModule(VipModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent means the root view's layout params are not taken from
        // container.
        val rootView = layoutInflater.inflate(R.layout.fragment_vip_account_manager, null)
        return rootView
    }
    @Inject
    lateinit var mQMUITipDialog: QMUITipDialog

    override fun initData(savedInstanceState: Bundle?) {
        // The nullable cast lets a stored null through without throwing. requireArguments would
        // throw if the fragment had no arguments, but newInstance always sets them.
        mCurrentVipInfoResult = requireArguments().getSerializable("mCurrentVipInfoResult") as CurrentVipInfoResult?

        //沉浸式
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)

        //返回按钮
        ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        //设置标题
        tvTitle.text = getString(R.string.account_manager)

        //ClickUtils，设置一个View的按下时，给View带有一定的透明度的效果
        ClickUtils.applyPressedViewAlpha(tv_arrow_bottom, 0.8f)
        ClickUtils.applyPressedViewAlpha(qbtn_back_kehujinli, 0.8f)
        // Debounced, so quick repeated taps open only one contact picker.
        ClickUtils.applySingleDebouncing(tv_arrow_bottom) {
            showContractWayPop()
        }
        ClickUtils.applySingleDebouncing(qbtn_back_kehujinli) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        ClickUtils.applySingleDebouncing(btn_vip_contract_submit_order) {
            // contactType is set only when a picker item is tapped, so submitting before choosing
            // a contact type is refused with a toast.
            if (requestBody.contactType == null) {
                showMessage("请选择联系方式")
                return@applySingleDebouncing
            }
            // isEmpty only rejects zero-length text, so a number or note made of spaces still
            // passes.
            if (tv_vip_contract_phone_number.text.isEmpty()) {
                showMessage("请输入联系号码")
                return@applySingleDebouncing
            }
            if (tv_vip_contract_phone_note.text.isEmpty()) {
                showMessage("请输入详情信息")
                return@applySingleDebouncing
            }
            // This re-reads the type from the label text, which the picker item click set to the
            // same name as contactType.
            requestBody.contactType = tv_arrow_bottom.text.toString()
            requestBody.phoneNo = tv_vip_contract_phone_number.text.toString()
            requestBody.note = tv_vip_contract_phone_note.text.toString()
            // The same requestBody instance is reused on every submit, overwriting the values from
            // the previous attempt.
            mPresenter?.requestVipExchangeSave(requestBody)
        }
        // Fills the views straight from the arguments, without waiting for a server reply.
        if (mCurrentVipInfoResult != null) {
            onGetServerEntity(mCurrentVipInfoResult!!)
        }

        // Starts with the down arrow. showContractWayPop switches it to the up arrow.
        val drawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_arrow_down_gray)
        tv_arrow_bottom.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

    }
    // Written only by onGetServerEntity and holds the formatted total amount.
    private var balanceAmoubt: String? = null
    override fun onGetServerEntity(data: Any) {

            // Data of any other type is ignored, leaving the views unchanged.
            if (data is CurrentVipInfoResult) {

                val levelId = data.levelId
                val balance = data.balance
                val freezePoints = data.freezePoints
                //余额处理
                balanceAmoubt = transformPriceByDecimalFormat(balance / 100.00)
                //冻结余额处理
                val freezeomounts =
                    transformPriceByDecimalFormat(freezePoints / 100.00)
                // balance and freezePoints are divided by 100.00 before formatting. For example, a
                // balance of 12345 becomes 123.45, and the label is built from whatever
                // transformPriceByDecimalFormat returns for that value.
                val tvAccountMangerMoney = "总金额：$balanceAmoubt"
                val tvFreezeMangerMoney = "冻结金额：$freezeomounts"
                tv_account_manager_money.text = tvAccountMangerMoney
                tv_freeze_manager_money.text = tvFreezeMangerMoney
                tv_account_manager_name.text = data.clubName
                // levelId values 1 to 4 each pick a matching set of three backgrounds: banner,
                // gradient and name logo. Any other value leaves all three backgrounds as they
                // already were.
                when (levelId) {
                    1 -> {
                        iv_account_manager_vip_logo.background =
                            ResourceUtils.getDrawable(R.drawable.ic_banner_level_putong)
                        iv_shape_accout_manager.background =
                            ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_putong)
                        iv_account_manager_vip_name_logo.background =
                            ResourceUtils.getDrawable(R.drawable.vector_drawable_putong_vip)
                    }
                    2 -> {
                        iv_account_manager_vip_logo.background =
                            ResourceUtils.getDrawable(R.drawable.ic_banner_level_gold)
                        iv_shape_accout_manager.background =
                            ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_gold)
                        iv_account_manager_vip_name_logo.background =
                            ResourceUtils.getDrawable(R.drawable.vector_drawable_vip_gold)
                    }
                    3 -> {
                        iv_account_manager_vip_logo.background =
                            ResourceUtils.getDrawable(R.drawable.ic_banner_level_zhuanshi)
                        iv_shape_accout_manager.background =
                            ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_zhuanshi)
                        iv_account_manager_vip_name_logo.background =
                            ResourceUtils.getDrawable(R.drawable.vector_drawable_vip_name_zhuanshi)
                    }
                    4 -> {
                        iv_account_manager_vip_logo.background =
                            ResourceUtils.getDrawable(R.drawable.ic_banner_level_zzhizun)
                        iv_shape_accout_manager.background =
                            ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_zizun)
                        iv_account_manager_vip_name_logo.background =
                            ResourceUtils.getDrawable(R.drawable.vector_drawable_vip_name_zhizun)
                    }
                    else -> {
                    }
                }
            }

    }

    ///////////////////////////////////////////////////////////////////////////
    // 联系方式pop
    ///////////////////////////////////////////////////////////////////////////
    private var mTradeReserveTime: QMUIBottomSheet? = null
    private fun showContractWayPop() {
        tv_arrow_bottom!!.setCompoundDrawables(
            null, null, ImageUtils.getDrawable(
                requireContext(), R.drawable.vector_drawable_vip_expendi
            ), null
        )
        isCollapseExpend = !isCollapseExpend
        // The three options are rebuilt, all unchecked, every time the picker opens.
        val list: ArrayList<VipCenterCommonPopCheck> = arrayListOf()
        list.add(VipCenterCommonPopCheck(null, "QQ", false))

        list.add(VipCenterCommonPopCheck(null, "微信", false))

        list.add(VipCenterCommonPopCheck(null, "抖音", false))

        // Marks the option whose name equals the current label. If the label reads 微信, only the
        // second item is checked. While the label is still empty, all options stay unchecked.
        if (tv_arrow_bottom.text.isNotEmpty()) {
            list.forEach {
                if (it.name == tv_arrow_bottom.text) {
                    it.isCheck = true
                } else {
                    it.isCheck = false
                }
            }
        }

        // Shows the up arrow while the sheet is open.
        val drawable =
            ResourceUtils.getDrawable(R.drawable.vector_drawable_array_up_gray)
        tv_arrow_bottom.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        // The sheet's content is a fresh inflation of the list layout, using mContext from the
        // base fragment.
        val mPopView = LayoutInflater.from(mContext).inflate(R.layout.pop_vip_center_list, null)

        // 禁止键盘弹起
        KeyboardUtils.hideSoftInput(requireActivity())
        val mPop2ListRV: RecyclerView = mPopView.findViewById(R.id.rv_pop_vip_center_item)
        val mPop2ListTitleTV: TextView = mPopView.findViewById(R.id.tv_vip_bottom_dialog_title)
        val mPop2ListCloseIV: ImageView = mPopView.findViewById(R.id.ivClose)
        // Dismisses through the mTradeReserveTime field, so the tap closes the sheet most recently
        // created.
        ClickUtils.applySingleDebouncing(mPop2ListCloseIV) { mTradeReserveTime?.dismiss() }
        mPop2ListTitleTV.text = StringUtils.getString(R.string.contact_information)
        mPop2ListRV.layoutManager = LinearLayoutManager(mContext)
        val mPop2ListAdapter = VipAccountManagerAdapter(list)
        mPop2ListAdapter.bindToRecyclerView(mPop2ListRV)
        // position indexes the local list passed to the adapter, so list[position].name is the
        // tapped option's label.
        mPop2ListAdapter.setOnItemClickListener { _, _, position ->
            tv_arrow_bottom.text = list[position].name
            requestBody.contactType = list[position].name

            // Only the tapped index stays checked. Every other option is set to unchecked.
            run breaking@{
                list.forEachIndexed { index, it ->
                    it.isCheck = index == position
                }
            }
            mTradeReserveTime?.dismiss()
        }
        // Each open creates a new QMUIBottomSheet and replaces the previous reference in
        // mTradeReserveTime.
        mTradeReserveTime = QMUIBottomSheet(context)
        mTradeReserveTime?.setSkinManager(QMUISkinManager.defaultInstance(context))
        mTradeReserveTime?.addContentView(mPopView)
        mTradeReserveTime?.show()
    }
    private var isCollapseExpend = false

    // Shows the toast before navigating back, so the message stays visible after the fragment is
    // closed.
    override fun onSubmitFunctionSuccess() {
        showMessage("提交成功")
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun getCtx(): Context {
        return requireContext()
    }

    // Shows the injected tip dialog, which hideLoading dismisses.
    override fun showLoading() {
        mQMUITipDialog.show()
    }

    override fun hideLoading() {

        mQMUITipDialog.dismiss()

    }

    // Every validation and success message in this fragment passes through this white toast.
    override fun showMessage(message: String) {
        CommonUtil.showWhiteToasty(requireContext(),message)
    }
    // One request object lives for the whole fragment. The picker click and the submit handler
    // both write their fields into it.
    private var requestBody = VipExchangeRequest(8)

    private val androidExtensionsImpl = AndroidExtensionsImpl()

    // The synthetic view properties such as tv_arrow_bottom resolve their views through this
    // method, which passes each lookup to androidExtensionsImpl.
    override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T = androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
}
