/*
 * Edits an existing payment way for selling, which is either a bank card or one of several QR-code
 * based ways, and sends the change through HomePresenter. newInstance hands in a TradingWay, and
 * initData fills the form from it, choosing hints, labels and the icon by its type. On confirm,
 * bank ways and ways keeping their old QR code go straight to editBindWay, while a newly picked
 * image is handed with the body to uploadPayWayQrcodeImageToQiNiu. onGetServerEntity stores a
 * returned String as the QR code, and showLoadSuccess copies the form back into the same
 * TradingWay and returns it to the host activity. selectList carries the picked image from
 * onActivityResult to the confirm click.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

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
import com.fenlara.goweb3.home.mvp.model.EditBindWayBody
import com.fenlara.goweb3.home.mvp.model.TradingWay
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import kotlinx.android.synthetic.main.fragment_edit_sell_pay_way.*

class EditSellPayWayFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {
    // Empty until the gallery returns a pick. When it is non-empty, a non-bank confirm uploads
    // selectList[0] instead of reusing sellPayWay.qrCode.
    private var selectList: java.util.ArrayList<LocalMedia> = ArrayList()
    // Reassigned on every tap of the upload area just before the gallery opens.
    private  lateinit var mPictureParameterStyle: PictureParameterStyle
    // Created in initData; showLoading and hideLoading throw if they run before that, since the
    // field is lateinit.
    private lateinit var loadDialog: QMUITipDialog
    // newInstance assigns this and also stores it in the arguments. initData restores it from the
    // arguments when the fragment is recreated.
    private lateinit var sellPayWay: TradingWay
    private fun iniQmuiLoadDialog() {
        loadDialog=showGifLoadingDialog(requireContext())
    }
    companion object{
        /**
         * The payment way is held as a plain field and also kept in the arguments Bundle. Every
         * later step reads and updates this same object.
         */
        fun newInstance(sellPayWay: TradingWay): EditSellPayWayFragment {
            // The local named args is the fragment itself. The Bundle comes from a throwaway
            // Intent's extras, so it holds the TradingWay under "sellPayWay".
            val args = EditSellPayWayFragment()
            args.sellPayWay=sellPayWay
            args.arguments = Intent().putExtra("sellPayWay", sellPayWay).extras
            return args;
        }
    }
    public override fun setupFragmentComponent(appComponent: AppComponent) {

        // Building the component and injecting this fragment is what sets mPresenter; every
        // mPresenter call below depends on it.
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }


    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ButterKnife.bind(requireActivity())
        return inflater.inflate(R.layout.fragment_edit_sell_pay_way, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A fragment made by newInstance already has the field set. A recreated one only has the
        // Bundle, and the cast throws if the key is missing or holds another type.
        if (!::sellPayWay.isInitialized) {
            sellPayWay = arguments?.get("sellPayWay") as TradingWay
        }
        // Pushes the title bar down by the status bar height so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        iniQmuiLoadDialog()
        tvTitle.text=getString(R.string.edit)
        ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        etName.setText(sellPayWay.accountName)
        etAccount.setText(sellPayWay.accountNo)
        ivClearName.setOnClickListener {
            etName.setText("")
        }
        ivClearAccount.setOnClickListener {
            etAccount.setText("")
        }
        ivClearBank.setOnClickListener {
            etBank.setText("")
        }
        // Each array is indexed by sellPayWay.type, so type must be within the bounds of every
        // array. For example, type 2 takes the third entry of each one.
        var nameHint = resources.getStringArray(R.array.name_hint)
        var accountTip = resources.getStringArray(R.array.account_tip)
        var accountHint = resources.getStringArray(R.array.account_hint)
        var payType = mContext.resources.getStringArray(R.array.pay_way_type)
        account.text = accountTip[sellPayWay.type]
        etName.hint=nameHint[sellPayWay.type]
        etAccount.hint=accountHint[sellPayWay.type]
        // Both labels are built by joining the type's name from pay_way_type with fixed text.
        yun_hint.text =payType[sellPayWay.type]+"收款码"
        iv_yun_payment_qrcode_hint.text = "上传本人"+payType[sellPayWay.type]+"收款码"

        // With no stored QR code, no image is loaded and the view keeps its layout default.
        if (sellPayWay.qrCode != null) {
            Glide.with(requireActivity())
                .load(sellPayWay.qrCode)
                .centerInside()
                .into(iv_yun_edit_payment_qrcode)
        }

        // Type 0 is the bank way: it shows the bank-name group and hides the QR upload area and
        // label. Every other type does the opposite.
        if (sellPayWay.type == 0) {
            etBank.setText(sellPayWay.bankName)
            groupBank.visibility = View.VISIBLE
            rl_yun_edit_payment_qrcode_hint.visibility = View.GONE
            yun_hint.visibility = View.GONE
        } else {
            rl_yun_edit_payment_qrcode_hint.visibility = View.VISIBLE
            yun_hint.visibility = View.VISIBLE
            groupBank.visibility = View.GONE
        }
        // Only types 0 to 7 set an icon; any other value leaves the view's background as it is.
        when (sellPayWay.type) {
            0 -> iv_sell_way_edit_type.setBackgroundResource(R.drawable.vector_drawable_bank)
            1 -> iv_sell_way_edit_type.setBackgroundResource(R.drawable.vector_drawable_airpay)
            2 -> iv_sell_way_edit_type.setBackgroundResource(R.drawable.vector_drawable_wechat)
            3 -> iv_sell_way_edit_type.setBackgroundResource(R.drawable.vector_drawable_qq)
            4 -> iv_sell_way_edit_type.setBackgroundResource(R.drawable.vector_drawable_ysf)
            5 -> iv_sell_way_edit_type.setBackgroundResource(R.drawable.vector_drawable_rmb)
            6 -> iv_sell_way_edit_type.setBackgroundResource(R.drawable.vector_drawable_jingdong)
            7 -> iv_sell_way_edit_type.setBackgroundResource(R.drawable.vector_drawable_tiktok)
        }

        btnConfirm.setOnClickListener {

            // 如果收款方式是银行卡，必须要输入银行名称
            if (TextUtils.isEmpty(etBank.text)) {
                if (sellPayWay.type == 0) {
                    CommonUtil.showDarkToasty(
                        requireContext(),
                        StringUtils.getString(R.string.string_input_bank_hint)
                    )
                    return@setOnClickListener
                }
            }
            // The error toast reuses the same per-type hint text that is shown inside the field.
            if (etName.text.toString().trim().isEmpty()) {
                    CommonUtil.showDarkToasty(
                        requireContext(),
                        nameHint[sellPayWay.type]
                    )
                return@setOnClickListener
            }
            if (etAccount.text.toString().trim().isEmpty()) {
                CommonUtil.showDarkToasty(
                    requireContext(),
                    accountHint[sellPayWay.type]
                )
                return@setOnClickListener
            }
            // The body gets the untrimmed field text and always includes etBank's text, even for
            // non-bank types whose bank field is hidden. qrCode starts as the stored code.
            val editBindWayBody = EditBindWayBody(
                userAccountId = sellPayWay.userAccountId,
                type = sellPayWay.type,
                accountName = etName.text.toString(),
                accountNo = etAccount.text.toString(),
                bankName = etBank.text.toString(),
                qrCode = sellPayWay.qrCode
            )
            // There are three paths. Bank ways never need a QR code. A non-bank way with no new
            // pick must already have a stored code. A new pick is uploaded together with the body.
            if (sellPayWay.type == 0) {
                mPresenter?.editBindWay(editBindWayBody)
            } else if (selectList.isEmpty()) {
                if (sellPayWay.qrCode==null){
                    showMessage("请上传收款码")
                    return@setOnClickListener
                }
                mPresenter?.editBindWay(editBindWayBody)
            } else {
                // Only the first picked item is used; the picker is limited to one image anyway.
                val localMedia = selectList[0]

                mPresenter?.uploadPayWayQrcodeImageToQiNiu(
                    localMedia.realPath,
                    editBindWayBody
                )
            }
        }
        // Debouncing drops rapid repeat taps. The gallery allows one image and no camera, and its
        // result comes back through onActivityResult with CHOOSE_REQUEST.
        ClickUtils.applySingleDebouncing(rl_yun_edit_payment_qrcode_hint) {
            mPictureParameterStyle = JavaUtils.getWhiteStyle(context)
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .maxVideoSelectNum(0)
                    .maxSelectNum(1)
                    .isCamera(false)
                    .theme(R.style.picture_white_style)
                    .setPictureStyle(mPictureParameterStyle)
                    .loadImageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }
        // This and the two handlers below only recompute the confirm button's enabled state.
        fun etBankChanged(s: Editable?){
        checkInput()
    }
    fun etMaxAmountChanged(s: Editable?){
        checkInput()
    }
    fun etMaxNumChanged(s: Editable?){
        checkInput()
    }

    // Enables confirm only when every required field is non-empty, with no trimming. Type 0 needs
    // bank, account and name; other types need account and name. For example, type 3 with name "a"
    // and an empty account disables the button.
    private fun checkInput() {
        if (sellPayWay.type==0){
            btnConfirm.isEnabled =
                if (StringUtils.isEmpty(etBank.getText().toString())||StringUtils.isEmpty(etAccount.getText().toString())||StringUtils.isEmpty(etName.getText().toString())){
                    false
                }else{
                    true
                }
        }else{
            btnConfirm.isEnabled =
                if (StringUtils.isEmpty(etAccount.getText().toString())||StringUtils.isEmpty(etName.getText().toString())){
                    false
                }else{
                    true
                }
        }
    }
    // Only a String result is used, and it becomes the way's qrCode, so showLoadSuccess returns
    // the new code. Results of any other type are ignored.
    override fun onGetServerEntity(data: Any) {
        if (data is String){
            sellPayWay.run {
                qrCode=data
            }
        }
    }
    // bankName is copied back only for the bank way. The result uses the same "sellPayWay" key
    // that newInstance uses for its argument.
    override fun showLoadSuccess() {
        // 编辑成功
        sellPayWay.run {
            accountName=etName.text.toString()
            accountNo=etAccount.text.toString()
            if (sellPayWay.type == 0)bankName=etBank.text.toString()
        }
        val data = Intent()
        data.putExtra("sellPayWay", sellPayWay)
        requireActivity().setResult(RESULT_OK,data)
        requireActivity().finish()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing, so an earlier selection is kept.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // The new result replaces any previous selection. selectList[0] throws if the
                    // picker returns an empty list.
                    selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    val localMedia = selectList[0]
                    checkInput()
                    Glide.with(requireContext()).asBitmap().centerCrop()
                        .load(localMedia.realPath)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?,
                                                         dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                // Scaling to the bitmap's own width and height keeps its size. The
                                // preview view is then sized to those pixel dimensions.
                                val scaleResize = ImageUtils.scale(resource, resource.width, resource.height)
                                val layoutParams = iv_yun_edit_payment_qrcode.layoutParams
                                layoutParams.height = scaleResize.height
                                layoutParams.width = scaleResize.width
                                Glide.with(requireActivity())
                                    .load(scaleResize)
                                    .centerInside()
                                    .into(iv_yun_edit_payment_qrcode)
                                iv_yun_edit_payment_qrcode.visibility = View.VISIBLE
                                iv_yun_payment_qrcode_hint.visibility = View.GONE
                                // Returning false lets Glide carry on normally. Because the
                                // request is only preloaded, the preview is shown by the separate
                                // load into the view above.
                                return false
                            }

                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?,
                                                      isFirstResource: Boolean): Boolean {
                                // A failed preview is silently ignored, but selectList still holds
                                // the pick, so confirm will still try to upload it.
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
    override fun showMessage(message: String) {

        CommonUtil.showDarkToasty(requireContext(), message)
    }
    // Empty on purpose: a connection-timeout retry event triggers nothing on this screen.
    override fun onConnectTimeOutRetryEvent() {}
}
