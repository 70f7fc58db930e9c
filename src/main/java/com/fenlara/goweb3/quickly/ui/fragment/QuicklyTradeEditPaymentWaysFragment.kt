/*
 * Screen for adding or editing one quick-trade payment way: bank card (type 0), Alipay (1), WeChat
 * (2) or QQ (3). initData reads the entity from the arguments, fills the hint tables and decides
 * between edit and add, and the type dialog in onClick swaps the form between bank fields and a QR
 * code section. checkInput keeps the confirm button in step with the inputs. On confirm a bank way
 * goes straight to the presenter, while a QR way either reuses the stored code or uploads a newly
 * picked image first. The presenter reports back through onGetServerEntity: a String is the
 * uploaded image path and leads to the save request, and a Boolean is the save result.
 */
package com.fenlara.goweb3.quickly.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import butterknife.ButterKnife

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.GlideEngine
import com.fenlara.goweb3.base.utils.JavaUtils
import com.fenlara.goweb3.home.widget.QuicklyTradeBottomPayWayDialog
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentEditRequest
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentInsertRequest
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentWaysEntity
import com.fenlara.goweb3.quickly.mvp.component.DaggerQuickTradeComponent
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import javax.inject.Inject

/**
 * Acts as the view for QuickTradePresenter and as the single click listener for the debounced
 * views that initData registers.
 */
class QuicklyTradeEditPaymentWaysFragment: BaseSupportFragment<QuickTradePresenter>(), QuickTradeContract.View ,
    View.OnClickListener {

    /**
     * Read back in initData from the arguments that newInstance sets, so a fragment the system
     * recreates keeps it.
     */
    private lateinit var mItemEntity: QuickTradePaymentWaysEntity
    /**
     * Injected in setupFragmentComponent, so showLoading and hideLoading only work once injection
     * has run.
     */
    @Inject
    lateinit var loadingDialog: QMUITipDialog
    /**
     * Rebuilt each time the gallery is opened, so it always follows the current context.
     */
    private lateinit var mPictureParameterStyle: PictureParameterStyle
    /**
     * True when an existing payment way is being edited and false when a new one is being added;
     * set once in initData from mItemEntity.hasPayment.
     */
    private var isEditOrAdd = false
    /**
     * The type currently chosen in the form. It starts at mItemEntity.type and changes only
     * through the type dialog, and confirm and checkInput branch on it.
     */
    private var paymentType: Int = 0
    /**
     * Images picked in this screen, replaced on each picker result; only the first is used. It
     * counts only new picks, not the QR code already stored in mItemEntity.
     */
    private var selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Labels indexed by payment type, filled in initData in order bank, Alipay, WeChat, QQ, so any
     * type used as an index must lie in 0..3.
     */
    private val payWay: ArrayList<String> = ArrayList()
    /**
     * This and the next two lists are filled from string arrays and indexed by payment type the
     * same way as payWay, so each array needs an entry for every type the dialog can return.
     */
    private val nameHint: ArrayList<String> = ArrayList()
    private val accountTip: ArrayList<String> = ArrayList()
    private val accountHint: ArrayList<String> = ArrayList()
    /**
     * Handed to the presenter in initData and later to the pay way dialog as its menu data.
     */
    private val list: ArrayList<QuickTradePaymentWaysEntity> = ArrayList()

    /**
     * Like the two handlers below, it ignores the text and just re-runs checkInput on every edit.
     */
    fun etBankChanged(s: Editable?) {
        checkInput()
    }

    fun etMaxAmountChanged(s: Editable?) {
        checkInput()
    }

    fun etMaxNumChanged(s: Editable?) {
        checkInput()
    }

    companion object {

        /**
         * The entity goes in the arguments; initData reads it back. paymentType starts equal to
         * the entity's type. isEditOrAdd comes from hasPayment: true means an existing payment way
         * is edited, false means a new one is added.
         */
        fun newInstance(itemEntity: QuickTradePaymentWaysEntity): QuicklyTradeEditPaymentWaysFragment {
            val fragment = QuicklyTradeEditPaymentWaysFragment()
            fragment.arguments = Bundle().apply { putSerializable("mItemEntity", itemEntity) }
            return fragment
        }
    }

    /**
     * Builds the Dagger component with this fragment as the contract view and injects
     * loadingDialog and the presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerQuickTradeComponent
            .builder()
            .appComponent(appComponent)
            .quickTradeModule(QuickTradeModule(this))
            .build()
            .inject(this)
    }

    /**
     * The layout holds both the bank field group and the QR code section; processUiChange decides
     * which one is shown.
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_quick_trade_edit_payment_ways, container, false)
    }

    /**
     * Runs after the view exists, because every step here looks up views through requireView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mItemEntity = requireArguments().getSerializable("mItemEntity") as QuickTradePaymentWaysEntity
        // These two must be read before the lookups below, because the hint tables are indexed by
        // type and the edit/add branches depend on the flag.
        isEditOrAdd = mItemEntity.hasPayment
        paymentType = mItemEntity.type
        ButterKnife.bind(requireActivity())
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.quick_trade_edit_payment_method_title)
        // Passes the shared list to the presenter before the user can open the type dialog that
        // reads it.
        mPresenter?.releaseQuickTradePaymentList2(list)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
//         初始化数据
        payWay.add(getString(R.string.string_bank_card))
        // Order matters: positions 1, 2 and 3 must stay Alipay, WeChat and QQ because the type
        // number is used as the index.
        payWay.add(getString(R.string.string_alipay))
        payWay.add(getString(R.string.string_wechat))
        payWay.add(getString(R.string.string_qq))
        nameHint.addAll(resources.getStringArray(R.array.name_hint))
        accountTip.addAll(resources.getStringArray(R.array.account_tip))
        accountHint.addAll(resources.getStringArray(R.array.account_hint))

//         渲染默认值
        requireView().findViewById<TextView>(R.id.tv_quick_trade_edit_payment_ways_type).text =
            payWay[mItemEntity.type]

        // Example: for a stored type of 2, the name hint, account subtitle and account hint all
        // come from index 2 of their arrays.
        requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name).hint =
            nameHint[mItemEntity.type]
        requireView().findViewById<TextView>(R.id.tv_quick_trade_edit_payment_ways_account_subtitle).text =
            accountTip[mItemEntity.type]
        requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).hint =
            accountHint[mItemEntity.type]
        // Type 3 sets no icon here, so the view keeps the background from the layout.
        when (paymentType) {
            0 -> requireView().findViewById<ImageView>(R.id.iv_sell_way_edit_type)
                .setBackgroundResource(R.drawable.vector_drawable_bank)
            1 -> requireView().findViewById<ImageView>(R.id.iv_sell_way_edit_type)
                .setBackgroundResource(
                    R.drawable.vector_drawable_airpay
                )
            2 -> requireView().findViewById<ImageView>(R.id.iv_sell_way_edit_type)
                .setBackgroundResource(
                    R.drawable.vector_drawable_wechat
                )
        }

        // Dims the QR hint area while pressed; the debounced listeners below ignore rapid repeat
        // taps.
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<QMUIRelativeLayout>(R.id.rl_quick_trade_edit_payment_qrcode_hint),
            0.7f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRelativeLayout>(R.id.rl_quick_trade_edit_payment_qrcode_hint),
            this)
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRelativeLayout>(R.id.ll_quick_trade_edit_payment_ways_type), this)

        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.qbtn_quick_trade_edit_payment_confirm), this)

        //如果是只可以编辑，不能更换支付方式
        requireView().findViewById<QMUIRelativeLayout>(R.id.ll_quick_trade_edit_payment_ways_type).isEnabled = !isEditOrAdd
        // While editing, the type row is disabled and its edit marker hidden, so the payment way
        // keeps its type.
        requireView().findViewById<ImageView>(R.id.tv_all_edit).visibility =
            if (isEditOrAdd) View.GONE else View.VISIBLE
        // Editing starts with the button enabled because the fields are filled from the entity
        // below; adding starts disabled until checkInput sees complete input.
        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_quick_trade_edit_payment_confirm).isEnabled = isEditOrAdd
        // Each field is filled only when the entity holds a value, so null fields keep their hint.
        if (isEditOrAdd) {
            if (mItemEntity.bankName != null) {
                requireView().findViewById<EditText>(R.id.ed_quick_trade_edit_payment_ways_type)
                    .setText(mItemEntity.bankName)
            }
            if (mItemEntity.accountName!=null){
                requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name)
                    .setText(mItemEntity.accountName)

            }
            if (mItemEntity.accountNo!=null){
                requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account)
                    .setText(mItemEntity.accountNo)
            }
            // Shows the stored QR code; it goes into the image view directly, not into selectList.
            if (mItemEntity.qrCode != null) {
                Glide.with(requireActivity()).load(mItemEntity.qrCode)
                    .centerInside().into(requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode))
            }
        }
    }

    /**
     * Recomputes whether confirm may be pressed, based on paymentType.
     */
    private fun checkInput() {
        // Bank needs bank name, account name and account number all non-empty; for example "X",
        // "Y" and "" gives false.
        if (paymentType == 0) {
            val bankBank =
                requireView().findViewById<EditText>(R.id.ed_quick_trade_edit_payment_ways_type).text.toString()
            val bankName =
                requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name).text.toString()
            val bankAccount =
                requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).text.toString()
            val enabled =
                !StringUtils.isEmpty(bankName) && !StringUtils.isEmpty(bankAccount) && !StringUtils.isEmpty(bankBank)
            requireView().findViewById<QMUIRoundButton>(R.id.qbtn_quick_trade_edit_payment_confirm).isEnabled =
                enabled
        } else {
            val accountName =
                requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name).text.toString()
            val accountAccount =
                requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).text.toString()
            // The other types need name and account plus a newly picked image; a stored QR code
            // alone does not count, because selectList holds only new picks.
            val enabled =
                !StringUtils.isEmpty(accountName) && !StringUtils.isEmpty(accountAccount) && selectList.isNotEmpty()
            requireView().findViewById<QMUIRoundButton>(R.id.qbtn_quick_trade_edit_payment_confirm).isEnabled =
                enabled
        }
    }


    /**
     * Switches between the bank field group and the QR section for the type chosen in the dialog;
     * types other than 0, 1 and 2 change nothing here.
     */
    private fun processUiChange(type: Int) {
        when (type) {
            0 -> {
                requireView().findViewById<Group>(R.id.group_quick_trade_edit_payment_bank).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_quick_trade_edit_payment_qrcode).visibility =
                    View.GONE

            }
            1 -> {

                // Dropping earlier picks stops an image chosen for another type from being
                // uploaded with this one.
                selectList.clear()

                requireView().findViewById<Group>(R.id.group_quick_trade_edit_payment_bank).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_quick_trade_edit_payment_qrcode).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_quick_trade_edit_payment_qrcode_name).text =
                    StringUtils.getString(R.string.alipay_payment_qrcode_name)
                requireView().findViewById<TextView>(R.id.iv_quick_trade_edit_payment_qrcode_hint).text =
                    StringUtils.getString(R.string.upload_alipay_payment_qrcode_name)
                // When editing, the stored code is shown in place of the upload hint; when adding,
                // the hint is shown and the image view is cleared and hidden until a new pick
                // arrives.
                if (isEditOrAdd) { // 编辑状态时，从实体类中获取二维码
                    if (mItemEntity.qrCode != null) {
                        requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.iv_quick_trade_edit_payment_qrcode_hint).visibility =
                            View.GONE
                        Glide.with(requireActivity()).load(mItemEntity.qrCode)
                            .centerInside().into(requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode))
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.iv_quick_trade_edit_payment_qrcode_hint).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode).background = null
                    requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode).visibility =
                        View.GONE
                }
            }
            2 -> {

                selectList.clear()
                requireView().findViewById<Group>(R.id.group_quick_trade_edit_payment_bank).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_quick_trade_edit_payment_qrcode).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_quick_trade_edit_payment_qrcode_name).text =
                    StringUtils.getString(R.string.wechat_payment_qrcode_name)
                requireView().findViewById<TextView>(R.id.iv_quick_trade_edit_payment_qrcode_hint).text =
                    StringUtils.getString(R.string.upload_wechat_payment_qrcode_name)
                if (isEditOrAdd) { // 编辑状态时，从实体类中获取二维码
                    if (mItemEntity.qrCode != null) {
                        requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.iv_quick_trade_edit_payment_qrcode_hint).visibility =
                            View.GONE
                        Glide.with(requireActivity()).load(mItemEntity.qrCode)
                            .centerInside().into(requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode))
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.iv_quick_trade_edit_payment_qrcode_hint).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode).background = null
                    requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode).visibility =
                        View.GONE
                }
            }

        }

    }

    /**
     * Used by the presenter through the contract; requireContext throws if the fragment is
     * detached.
     */
    override fun provideContext(): Context {
        return requireContext()
    }

    /**
     * This method and hideLoading drive the injected dialog for the presenter's requests.
     */
    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }


    /**
     * Presenter messages are shown as a dark toast.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)

    }


    /**
     * Hides the soft keyboard whenever this fragment stops being the visible one.
     */
    override fun onSupportInvisible() {
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    /**
     * Handles the picker result; 188 matches the request code given to forResult in onClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
//                        处理照片的回调
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Replaces any earlier selection, so only the latest pick is kept.
            selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            // With maxSelectNum(1), the first item is the only image.
            val media = selectList[0]
            // Run before the image loads, so the button reflects the new pick at once.
            checkInput()

            // Decodes the picked file into a bitmap using its real path.
            val builder: RequestBuilder<Bitmap> =
                Glide.with(provideContext()).asBitmap().centerCrop().load(media.realPath)
            // preload loads without a view target, so the image reaches the screen only through
            // onResourceReady below.
            builder.listener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide carry on with its default failure handling; the
                    // hint stays visible.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Scaling to the bitmap's own width and height gives a same-size bitmap, and
                    // the image view is then sized to those pixel dimensions.
                    val bitmap: Bitmap = ImageUtils.scale(resource!!, resource.width, resource.height)
                    // The layout params are changed in place before setImageBitmap, which lays the
                    // view out again.
                    val layoutParams = requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode).layoutParams
                    layoutParams.height = bitmap.height
                    layoutParams.width = bitmap.width
                    requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode)
                        .setImageBitmap(bitmap)
                    requireView().findViewById<ImageView>(R.id.iv_quick_trade_edit_payment_qrcode).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.iv_quick_trade_edit_payment_qrcode_hint).visibility =
                        View.GONE
                    // False lets Glide also deliver the resource to its own preload target.
                    return false
                }

            }).preload()
        }
    }

    /**
     * Single dispatch point for the QR hint area, the type row and the confirm button.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_quick_trade_edit_payment_qrcode_hint -> { //添加二维码
                // Chooses the picker theme from the current skin, where skin 1 maps to the white
                // style.
                val style = if (QDSkinManager.getCurrentSkin() == 1) R.style.picture_white_style else R.style.picture_black_style

                // Built from the fragment's context, which is not null while the view is
                // clickable.
                mPictureParameterStyle = JavaUtils.getWhiteStyle(context)
//                图片选择
                PictureSelector.create(this@QuicklyTradeEditPaymentWaysFragment)
                    .openGallery(PictureMimeType.ofImage())
                    .maxVideoSelectNum(0)
                    .maxSelectNum(1)
                    .isCamera(false)
                    // 设置相册主题
                    .theme(style)
                    // 设置-样式-
                    .setPictureStyle(mPictureParameterStyle)
                    // 图片加载引擎
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(188)
            }
            // Opens the type chooser; picking a type resets the form for that type.
            R.id.ll_quick_trade_edit_payment_ways_type -> { // 修改交易方式
                // The callback sets paymentType first, because processUiChange and later confirms
                // read it.
                QuicklyTradeBottomPayWayDialog(mContext, list).setOnMenuClick { type ->
                    paymentType = type
                    // Type 3 has no case here, so the icon keeps its previous background.
                    when (type) {
                        0 -> requireView().findViewById<ImageView>(R.id.iv_sell_way_edit_type)
                            .setBackgroundResource(R.drawable.vector_drawable_bank)
                        1 -> requireView().findViewById<ImageView>(R.id.iv_sell_way_edit_type)
                            .setBackgroundResource(R.drawable.vector_drawable_airpay)
                        2 -> requireView().findViewById<ImageView>(R.id.iv_sell_way_edit_type)
                            .setBackgroundResource(R.drawable.vector_drawable_wechat)
                    }

                    // Only bank shows the bank field group; processUiChange below sets it again
                    // for types 0 to 2.
                    requireView().findViewById<Group>(R.id.group_quick_trade_edit_payment_bank).visibility =
                        if (type == 0) View.VISIBLE else View.GONE

                    // QQ asks for a nickname, while every other type asks for a name.
                    if (type == 3) {
                        requireView().findViewById<TextView>(R.id.tv_quick_trade_edit_payment_ways_name_subtitle)
                            .text =
                            StringUtils.getString(R.string.qq_nickname)
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_quick_trade_edit_payment_ways_name_subtitle)
                            .text =
                            StringUtils.getString(R.string.string_name)
                    }

                    // Bank and QQ accounts accept digits only; DigitsKeyListener also sets a
                    // numeric input type, and TextKeyListener switches back to free text.
                    if (type == 0 || type == 3) {
                        requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).keyListener =
                            DigitsKeyListener.getInstance("1234567890")
                    } else {
                        requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).keyListener =
                            TextKeyListener.getInstance()
                    }


                    // Every field is cleared so values typed for the old type are not sent under
                    // the new one; the hints then switch to the new type's entries.
                    requireView().findViewById<TextView>(R.id.tv_quick_trade_edit_payment_ways_type).text =
                        payWay[type]
                    requireView().findViewById<EditText>(R.id.ed_quick_trade_edit_payment_ways_type).setText("")

                    requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name).setText("")
                    requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name).hint =
                        nameHint[type]
                    requireView().findViewById<TextView>(R.id.tv_quick_trade_edit_payment_ways_account_subtitle).text =
                        accountTip[type]

                    requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).setText("")
                    requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).hint =
                        accountHint[type]

                    // Runs last so the QR section and selectList are reset after the labels are in
                    // place.
                    processUiChange(type)


                }
            }
            // Checks the fields in a fixed order and stops at the first gap, so only one toast
            // appears.
            R.id.qbtn_quick_trade_edit_payment_confirm -> {

                // For a bank card an empty account gets the bank-specific message, before the
                // general checks below.
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).text.toString()) &&
                    paymentType == 0
                ) {
                    CommonUtil.showDarkToasty(
                        requireContext(),
                        StringUtils.getString(R.string.string_input_bank_hint)
                    )
                    return
                }
                // The toast reuses the name hint for the current type as its message.
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name).text.toString())
                ) {
                    CommonUtil.showDarkToasty(
                        requireContext(),
                        nameHint[paymentType]
                    )
                    return
                }
                // Only other types reach this check with an empty account, since a bank card was
                // already stopped above.
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).text.toString())
                ) {
                    CommonUtil.showDarkToasty(requireContext(),
                        accountHint[paymentType]
                    )
                    return
                }

                // A bank card needs no image, so it is saved at once with a null QR code.
                if (paymentType == 0
                ) { // bank 直接 更新接口
                    val bankBank =
                        requireView().findViewById<EditText>(R.id.ed_quick_trade_edit_payment_ways_type).text.toString()
                    val bankName =
                        requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name).text.toString()
                    val bankAccount =
                        requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).text.toString()
                    // Editing sends the entity's id; adding sends paymentType in its place.
                    if (isEditOrAdd) {
                        val quickTradePaymentEditRequest = QuickTradePaymentEditRequest(
                            mItemEntity.id,
                            bankName,
                            bankAccount,
                            bankBank,
                            null
                        )
                        mPresenter?.requestEditQuickTradePayment(quickTradePaymentEditRequest)
                    } else {
                        val quickTradePaymentInsertRequest = QuickTradePaymentInsertRequest(
                            paymentType,
                            bankName,
                            bankAccount,
                            bankBank,
                            null
                        )
                        mPresenter?.requestReleaseQuickTradePaymentInsert(quickTradePaymentInsertRequest)
                    }

                } else { // picture 为空时， 直接调接口， 否则上传七牛云


                    // With no new pick, editing keeps the stored QR code and adding asks the user
                    // to upload one.
                    if (selectList.isEmpty()) {                                 //  1支付宝 2，微信 3.qq  的二维码

                        // The bank name is sent as an empty string for QR-based types.
                        if (isEditOrAdd == true) { //修改时，沿用原二维码
                            val accountName =
                                requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name).text.toString()
                            val accountAccount =
                                requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).text.toString()
                            val quickTradePaymentEditRequest = QuickTradePaymentEditRequest(
                                mItemEntity.id,
                                accountName,
                                accountAccount,
                                "",
                                mItemEntity.qrCode
                            )
                            mPresenter?.requestEditQuickTradePayment(quickTradePaymentEditRequest)
                        }
                        else {              // 未选择二维码时，提示上传
                            // Only Alipay and WeChat get a reminder; for other types nothing
                            // happens.
                            if (paymentType == 1) {
                                CommonUtil.showDarkToasty(
                                    requireContext(),
                                    getString(R.string.please_upload_alipay_qrcode)
                                )
                            } else if (paymentType == 2) {
                                CommonUtil.showDarkToasty(
                                    requireContext(),
                                    getString(R.string.please_upload_wechat_qrcode)
                                )
                            }
                        }
                    } else {
                        // The upload result comes back through onGetServerEntity as a String, and
                        // the save request is built there.
                        val media = selectList[0]
//                        上传二维码到七牛云
                        mPresenter?.upLoadPayWayQrcodeToQiNiu(media.realPath)
                    }

                }


            }
            else -> {

            }
        }
    }

    /**
     * Both kinds of result arrive through this one callback; payloads that are neither String nor
     * Boolean are ignored.
     */
    override fun onGetServerEntity(data: Any) {
        // The form is read again here, so edits made during the upload are included in the
        // request.
        if (data is String) { // 回调图片的 七牛云路径，然后调接口
            // Same split as for the bank case, with the uploaded path in place of a null QR code.
            if (isEditOrAdd) {
                val accountName =
                    requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name).text.toString()
                val accountAccount =
                    requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).text.toString()
                val quickTradePaymentEditRequest = QuickTradePaymentEditRequest(
                    mItemEntity.id,
                    accountName,
                    accountAccount,
                    "",
                    data // 七牛云返回
                )
                mPresenter?.requestEditQuickTradePayment(quickTradePaymentEditRequest)
            } else {
                val accountName =
                    requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_name).text.toString()
                val accountAccount =
                    requireView().findViewById<EditText>(R.id.et_quick_trade_edit_payment_ways_account).text.toString()
                val quickTradePaymentInsertRequest = QuickTradePaymentInsertRequest(
                    paymentType,
                    accountName,
                    accountAccount,
                    "",
                    data
                )
                mPresenter?.requestReleaseQuickTradePaymentInsert(quickTradePaymentInsertRequest)
            }


        } else if (data is Boolean) {
//            true 是修改成功
            if (data) { // 成功后 返回
                // Leaves the screen once the presenter reports a successful save.
                requireActivity().onBackPressedDispatcher.onBackPressed()

            } else {
                // On a false result the user stays on the form with its input intact and can try
                // again.
                showMessage(StringUtils.getString(R.string.string_handler_failed))
            }

        }
    }

}
