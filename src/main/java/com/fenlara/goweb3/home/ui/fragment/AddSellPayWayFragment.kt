/*
 * Collects one payout method for selling: the user picks a type (bank card or one of several
 * wallet or app types), fills in name, account and, for bank cards, the bank, and for every other
 * type picks one QR image from the gallery. The current type index, wayType, selects entries from
 * several parallel text lists, the icon and which fields show, and each change of type clears the
 * typed fields. Confirm validates the input and passes a BindWayBody to the presenter, which is
 * sent directly for bank cards or together with the image path for upload otherwise. The presenter
 * reports back through showLoading, hideLoading, showMessage and showLoadSuccess. On success the
 * fragment sets RESULT_OK as its result and goes back.
 */
package com.fenlara.goweb3.home.ui.fragment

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

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.GlideEngine
import com.fenlara.goweb3.base.utils.JavaUtils
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.BindWayBody
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.widget.BottomPayWayDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_add_sell_pay_way.*

import java.util.ArrayList

/**
 * Implements HomeContract.View so the injected HomePresenter can drive the loading dialog, toasts
 * and the success exit.
 */
class AddSellPayWayFragment : BaseSupportFragment<HomePresenter>(),
    HomeContract.View {


    companion object {
        private const val cardDigits = "0123456789"
        /**
         * Argument key for the type index that newInstance stores and initData reads.
         */
        const val ADD_PAY_TYPE_KEY = "ADD_PAY_TYPE_KEY"

        /**
         * The type is an index shared by payWay, the name_hint, account_tip, account_hint and
         * pay_way_type arrays and the icon choice below, so it must lie in 0..7; it is kept in the
         * arguments, from which initData reads it, also when the fragment is recreated.
         */
        fun newInstance(type: Int): AddSellPayWayFragment {
            val fragment = AddSellPayWayFragment()
            fragment.arguments = Bundle().apply { putInt(ADD_PAY_TYPE_KEY, type) }
            return fragment
        }
    }

    /**
     * Created in initData, so showLoading or hideLoading before initData has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadDialog: QMUITipDialog

    /**
     * Starts as addPayType and is replaced by each pick in the type dialog; the confirm handler
     * and checkInput read it when they run.
     */
    private var wayType = 0
    /**
     * This list and the three below stay empty until initData fills them, and all are indexed by
     * wayType.
     */
    private val payWay = arrayListOf<String>()
    private val nameHint = arrayListOf<String>()
    private val accountTip = arrayListOf<String>()
    private val accountHint = arrayListOf<String>()
    /**
     * Assigned just before each gallery launch and passed to the picker as its style.
     */
    private lateinit var mPictureParameterStyle: PictureParameterStyle

    /**
     * Replaced with the picker result in onActivityResult; only the first element is ever read.
     */
    private var selectList: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Default type index used when the arguments are missing or lack ADD_PAY_TYPE_KEY.
     */
    private var addPayType = 2

    private fun iniQmuiLoadDialog() {
        loadDialog = requireContext().showGifLoadingDialog()
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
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
        return inflater.inflate(R.layout.fragment_add_sell_pay_way, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If arguments is null or has no key, the current value 2 is kept.
        addPayType = arguments?.getInt(ADD_PAY_TYPE_KEY, addPayType) ?: addPayType
        BarUtils.addMarginTopEqualStatusBarHeight(common_title) // Add margin top for StatusBar avoided
        iniQmuiLoadDialog()
        tvTitle.text = getString(R.string.string_add)
        ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        with(payWay) {
            add(getString(R.string.string_bank_card))
            add(getString(R.string.string_alipay))
            add(getString(R.string.string_wechat))
            add(getString(R.string.string_qq))
            add(getString(R.string.string_yun_pay))
            add(getString(R.string.rmb_pay))
            add(getString(R.string.jd_pay))
            add(getString(R.string.tiktok))
        }
        // These resource arrays must have an entry for every index up to 7, or indexing with
        // wayType throws.
        nameHint.addAll(resources.getStringArray(R.array.name_hint))
        accountTip.addAll(resources.getStringArray(R.array.account_tip))
        accountHint.addAll(resources.getStringArray(R.array.account_hint))
        // This array is indexed by wayType as well, and the type dialog's listener captures it so
        // it can relabel the QR hints after each pick.
        val yun_pay = mContext
            .resources
            .getStringArray(R.array.pay_way_type)

        // The same four fields are set again below from wayType, which equals addPayType at this
        // point.
        tvPayWay.text = payWay[addPayType]
        etName.hint = nameHint[addPayType]
        account.text = accountTip[addPayType]
        etAccount.hint = accountHint[addPayType]

        wayType = addPayType
        // The bank field group is shown only for type 0.
        groupBank.visibility = if (wayType == 0) View.VISIBLE else View.GONE
        if (wayType == 3) {
            name.text = StringUtils.getString(R.string.qq_nickname)
        } else {
            name.text = StringUtils.getString(R.string.string_name)
        }
        // Types 0 and 3 accept digits only; for example, type 3 also switches the name label to
        // qq_nickname, so the account takes numbers and the name field asks for a nickname.
        if (wayType == 0 || wayType == 3) {
            etAccount.keyListener = DigitsKeyListener.getInstance("1234567890")
        } else {
            etAccount.keyListener = TextKeyListener.getInstance()

        }
        // The QR upload area and its label are hidden only for bank cards, because bank cards are
        // submitted without an image.
        if (wayType == 0) {
            rl_yun_add_payment_qrcode_hint.visibility = View.GONE
            yun_hint.visibility = View.GONE
        } else {
            rl_yun_add_payment_qrcode_hint.visibility = View.VISIBLE
            yun_hint.visibility = View.VISIBLE
        }
        tvPayWay.text = payWay[wayType]
        // Clearing the fields keeps values typed for an earlier type from being submitted under a
        // new one.
        etBank.setText("")
        etName.setText("")
        etName.hint = nameHint[wayType]
        account.text = accountTip[wayType]
        etAccount.setText("")
        etAccount.hint = accountHint[wayType]

        // Both QR labels are built from the pay_way_type entry for the current type plus fixed
        // text.
        yun_hint.text = yun_pay[wayType] + "收款码"
        iv_yun_add_payment_qrcode_hint.text = "上传本人" + yun_pay[wayType] + "收款码"
        when (wayType) {
            0 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_bank)
            1 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_airpay)
            2 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_wechat)
            3 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_qq)
            4 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_ysf)
            5 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_rmb)
            6 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_jingdong)
            7 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_tiktok)
            else -> {}
        }
        // Debouncing keeps a quick double tap from opening two type dialogs.
        ClickUtils.applySingleDebouncing(rlPayWay) {
            val dialog = BottomPayWayDialog(mContext, true)
            dialog.setOnMenuClick {
                // The picked index is used directly against all the lists, so the dialog must
                // report a value in 0..7.
                wayType = it
                when (wayType) {
                    0 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_bank)
                    1 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_airpay)
                    2 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_wechat)
                    3 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_qq)
                    4 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_ysf)
                    5 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_rmb)
                    6 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_jingdong)
                    7 -> iv_sell_way_type.setBackgroundResource(R.drawable.vector_drawable_tiktok)
                }

                groupBank.visibility = if (wayType == 0) View.VISIBLE else View.GONE
                if (wayType == 3) {
                    name.text = StringUtils.getString(R.string.qq_nickname)
                } else {
                    name.text = StringUtils.getString(R.string.string_name)
                }
                if (wayType == 0 || wayType == 3) {
                    etAccount.keyListener = DigitsKeyListener.getInstance("1234567890")
                } else {
                    etAccount.keyListener = TextKeyListener.getInstance()

                }

                if (wayType == 0) {
                    rl_yun_add_payment_qrcode_hint.visibility = View.GONE
                    yun_hint.visibility = View.GONE
                } else {
                    rl_yun_add_payment_qrcode_hint.visibility = View.VISIBLE
                    yun_hint.visibility = View.VISIBLE
                }
                tvPayWay.text = payWay[wayType]
                // Fields are cleared on every pick, but selectList is not, so an image picked
                // earlier stays selected after a type change.
                etBank.setText("")
                etName.setText("")
                etName.hint = nameHint[wayType]
                account.text = accountTip[wayType]
                etAccount.setText("")
                etAccount.hint = accountHint[wayType]

                yun_hint.text = yun_pay[wayType] + "收款码"
                iv_yun_add_payment_qrcode_hint.text = "上传本人" + yun_pay[wayType] + "收款码"
            }
            dialog.dismiss()
        }
        // Opens the gallery for exactly one image, with no camera and no video; request code 188
        // must match the branch in onActivityResult.
        ClickUtils.applySingleDebouncing(rl_yun_add_payment_qrcode_hint) {
            mPictureParameterStyle = JavaUtils.getWhiteStyle(context) //白色主体
            PictureSelector.create(this@AddSellPayWayFragment)
                .openGallery(PictureMimeType.ofImage())
                .maxVideoSelectNum(0)
                .maxSelectNum(1)
                .isCamera(false)
                .theme(R.style.picture_white_style)
                .setPictureStyle(mPictureParameterStyle)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188)
        }
        // Checks run in order: bank (type 0 only), then name, then account, then the image
        // (non-bank only). The first missing value shows a toast, using the current type's hint
        // text, and stops the submit.
        btnConfirm.setOnClickListener {
            if (TextUtils.isEmpty(etBank.text) && wayType == 0) {
                CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_input_bank_hint))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(etName.text)) {
                CommonUtil.showDarkToasty(requireContext(), nameHint[wayType])
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(etAccount.text)) {
                CommonUtil.showDarkToasty(requireContext(), accountHint[wayType])
                return@setOnClickListener
            }
            // For non-bank types etBank was cleared when the type was set and is hidden, so the
            // bank value sent is normally empty.
            val body = BindWayBody(
                wayType,
                etName.text.toString(),
                etAccount.text.toString(),
                etBank.text.toString()
            )
            if (wayType == 0) {
                // Bank cards need no image and go straight to the presenter.
                mPresenter?.addBindWay(body)
            } else {
                if (selectList.isEmpty()) {
                    CommonUtil.showDarkToasty(requireContext(), "请上传上传收款码")
                    return@setOnClickListener
                }
                val localMedia = selectList[0]
                // Only the first picked image's realPath is uploaded; the body goes along with it
                // to the presenter.
                mPresenter?.uploadPayWayQrcodeImageToQiNiu(localMedia.realPath, body)
            }
        }
    }

    /**
     * This method and the two below take an Editable so they can serve as text-change callbacks,
     * and each only recomputes the confirm button state.
     */
    fun etBankChanged(sequence: Editable?) {
        checkInput()
    }

    fun etMaxAmountChanged(sequence: Editable?) {
        checkInput()
    }

    fun etMaxNumChanged(sequence: Editable?) {
        checkInput()
    }

    /**
     * Enables confirm when the required values are present. Bank cards need account, name and
     * bank; other types need account, name and a picked image. For example, type 2 with name and
     * account filled but no image leaves the button disabled.
     */
    private fun checkInput() {
        if (wayType == 0) {
            val bank = etBank.text.toString()

            val account = etAccount.text.toString()
            val name = etName.text.toString()


            btnConfirm.isEnabled =
                !StringUtils.isEmpty(account) && !StringUtils.isEmpty(name) && !StringUtils.isEmpty(
                    bank
                )
        } else {
            val account = etAccount.text.toString()
            val name = etName.text.toString()

            btnConfirm.isEnabled =
                !StringUtils.isEmpty(account) && !StringUtils.isEmpty(name) && selectList.isNotEmpty()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves selectList and the preview unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    val localMedias = PictureSelector.obtainMultipleResult(data)
                    // Reads selectList[0] right after, which throws if the picker returns an empty
                    // list.
                    selectList = localMedias as ArrayList<LocalMedia>
                    val media = selectList[0]
                    // Runs after selectList is updated so that picking the image can enable
                    // confirm.
                    checkInput()
                    // preload() decodes the bitmap without a target view; the listener puts the
                    // result into the image view itself.
                    Glide.with(requireContext())
                        .asBitmap()
                        .centerCrop()
                        .load(media.realPath)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves failure handling to Glide, so the preview
                                // and hint stay as they were.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Scaling to the bitmap's own width and height gives a bitmap of
                                // the same size. The view's layout params are then set to that
                                // pixel size, so a 600×800 image shows as a 600×800 px view.
                                val bitmap =
                                    ImageUtils.scale(resource, resource.width, resource.height)
                                iv_yun_add_payment_qrcode.run {
                                    val layoutParams: ViewGroup.LayoutParams =
                                        layoutParams
                                    layoutParams.height = bitmap.height
                                    layoutParams.width = bitmap.width
                                }
                                iv_yun_add_payment_qrcode.setImageBitmap(bitmap)
                                iv_yun_add_payment_qrcode.visibility = View.VISIBLE
                                // Swaps the upload hint for the preview once an image is loaded.
                                iv_yun_add_payment_qrcode_hint.visibility = View.GONE
                                return false
                            }
                        }).preload()
                }
            }
        }
    }


    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    /**
     * Sets RESULT_OK as the fragment result before going back, so the caller can react when the
     * bind succeeds.
     */
    override fun showLoadSuccess() {
        setFragmentResult(RESULT_OK, null)
        requireActivity().onBackPressed()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Connection-timeout retry events are ignored here.
     */
    override fun onConnectTimeOutRetryEvent() {

    }

}
