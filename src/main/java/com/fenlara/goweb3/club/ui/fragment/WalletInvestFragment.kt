/*
 * Lets the user top up USDT. It shows a deposit address for the chosen network, copies it, takes
 * one proof image from the gallery and an amount, then submits both to the presenter. The wallet
 * info comes from the arguments in initData, and TRC20 is shown until the left tab switches to
 * ERC20. A gallery result in onActivityResult sets isUploadPz and imagePzPath, which the debounced
 * submit button needs before it calls upLoadImageUrl. The presenter reports back through the
 * ClubContract.View callbacks, and a Boolean true in onGetServerEntity resets the form.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.GlideEngine
import com.fenlara.goweb3.base.utils.JavaUtils
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.mine.entity.EventBusUpdateInfo
import com.fenlara.goweb3.mine.entity.MineWalletInfo
import com.fenlara.goweb3.mine.entity.WalletRechargeRequest
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import org.simple.eventbus.EventBus
import kotlin.math.roundToInt

class WalletInvestFragment: BaseSupportFragment<ClubPresenter>(), ClubContract.View {
    /**
     * Built in initData and shown or dismissed by the presenter through showLoading and
     * hideLoading. It stays null before initData, so those calls do nothing until then.
     */
    private var mTipDialog: QMUITipDialog? = null

    /**
     * Gates the submit button. It turns true once a gallery image is picked and false after a
     * successful recharge, so each recharge needs a freshly chosen proof.
     */
    private var isUploadPz = false

    /**
     * Holds the real path of the picked image. It is only read after isUploadPz is true, and the
     * same handler that sets the flag assigns it, so it is set before use.
     */
    private lateinit var imagePzPath: String

    companion object{
        /**
         * mineWalletInfo is lateinit and is read in initData from the arguments, so the fragment
         * has to be built through this factory.
         */
        fun newInstance(mineWalletInfo: MineWalletInfo):WalletInvestFragment{
            val walletInvestFragment = WalletInvestFragment()
            walletInvestFragment.arguments = Bundle().apply { putSerializable("mineWalletInfo", mineWalletInfo) }
            return walletInvestFragment
        }
    }

    /**
     * Injects mPresenter through a ClubModule bound to this view. Without this, mPresenter stays
     * null and the submit button's presenter calls do nothing.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wallet_invest,container,false)

    private lateinit var mineWalletInfo: MineWalletInfo

    /**
     * True when the ERC20 tab is selected. The false default matches the TRC20 address first shown
     * in tvAddress, and this flag picks both the copied address and the network name sent with the
     * request.
     */
    private var currentIERC = false

    private fun iniQmuiLoadDialog(){
        mTipDialog = requireContext().showGifLoadingDialog()
    }
    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if the fragment was not built with newInstance, because the argument
        // would be missing.
        mineWalletInfo = requireArguments().getSerializable("mineWalletInfo") as MineWalletInfo
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        iniQmuiLoadDialog()
        requireView().findViewById<TextView>(R.id.tvTitle).text = "充值USDT"
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
        val tvAddress = requireView().findViewById<TextView>(R.id.tv_wallet_invert_address_content)
        tvAddress.text = mineWalletInfo.trc20
        // Left tab means ERC20: it highlights the left title through the skin text-colour
        // attribute, shows its underline, dims the right title and hides the right underline.
        requireView().findViewById<RelativeLayout>(R.id.rl_wallet_invert_left).setOnClickListener {
            currentIERC = true
            QMUISkinHelper.setSkinValue(requireView().findViewById<TextView>(R.id.tv_wallet_invert_left),
                QMUISkinValueBuilder.acquire()
                    .textColor(R.attr.qmui_skin_support_topbar_title_color)
                    .build()
            )
            requireView().findViewById<View>(R.id.line_wallet_invert_left).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_wallet_invert_right).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            requireView().findViewById<View>(R.id.line_wallet_invert_right).visibility = View.GONE
            tvAddress.text = mineWalletInfo.erc20
        }

        // Mirror of the left tab: it returns to TRC20 and swaps the highlight and underline back
        // to the right side.
        requireView().findViewById<RelativeLayout>(R.id.rl_wallet_invert_right).setOnClickListener {
            currentIERC = false
            requireView().findViewById<TextView>(R.id.tv_wallet_invert_left).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            requireView().findViewById<View>(R.id.line_wallet_invert_left).visibility = View.GONE
            QMUISkinHelper.setSkinValue(requireView().findViewById<TextView>(R.id.tv_wallet_invert_right),
                QMUISkinValueBuilder.acquire()
                .textColor(R.attr.qmui_skin_support_topbar_title_color)
                .build())
            requireView().findViewById<View>(R.id.line_wallet_invert_right).visibility = View.VISIBLE
            tvAddress.text = mineWalletInfo.trc20
        }
        // The address is chosen from currentIERC rather than read from tvAddress, so the flag and
        // the address shown must stay in step.
        requireView().findViewById<TextView>(R.id.tv_copy_wallet_invert_address).setOnClickListener {
            if (currentIERC){
                ClipboardUtils.copyText(mineWalletInfo.erc20)
            }else{
                ClipboardUtils.copyText(mineWalletInfo.trc20)
            }
            CommonUtil.showDarkToasty(requireContext(),"复制成功")
        }

        requireView().findViewById<ImageView>(R.id.iv_wallet_pz).setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxVideoSelectNum(1)
                .videoMaxSecond(100)
                .maxSelectNum(1)
                .isCamera(false)
                .theme(R.style.picture_white_style)
                .setPictureStyle(JavaUtils.getWhiteStyle(requireContext()))
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188)
        }
        // Debouncing keeps quick repeated taps from sending the same recharge twice.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.qbtn_wallet_invert)) {
            if (requireView().findViewById<EditText>(R.id.et_wallet_invert_number).text.toString().isEmpty()){
                showMessage("请输入要充值的数量")
                return@applySingleDebouncing
            }
            // Text that does not parse becomes 0.0, so "abc", "0" and "-1" all fail this check and
            // the user sees the input-error message.
            if ((requireView().findViewById<EditText>(R.id.et_wallet_invert_number).text.toString().toDoubleOrNull() ?: 0.0) * 100 <= 0){
                showMessage("输入有误")
                return@applySingleDebouncing
            }
            if (!isUploadPz) {
                showMessage("请上传凭证")
                return@applySingleDebouncing
            }
            // The amount is sent in hundredths. roundToInt is used instead of truncation because
            // doubles drift: "0.29" times 100 gives 28.999999999999996, which toInt would turn
            // into 28 while roundToInt gives 29.
            if(currentIERC){
                val request = WalletRechargeRequest(
                    "ERC20",
                    (requireView().findViewById<EditText>(R.id.et_wallet_invert_number).text.toString().toDouble() * 100).roundToInt()
                )
                mPresenter?.upLoadImageUrl(imagePzPath, request)
            }else{
                val request = WalletRechargeRequest(
                    "TRC20",
                    (requireView().findViewById<EditText>(R.id.et_wallet_invert_number).text.toString().toDouble() * 100).roundToInt()
                )
                mPresenter?.upLoadImageUrl(imagePzPath, request)
            }
        }
    }

    /**
     * Only successful picks are handled. The first item is taken because selection is limited to
     * one image, then its preview is loaded into the proof view before the proof is marked ready.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val localMedia = PictureSelector.obtainMultipleResult(data)[0] as LocalMedia
                Glide.with(requireActivity())
                    .load(localMedia.realPath)
                    .centerCrop().into(requireView().findViewById<ImageView>(R.id.iv_wallet_pz))
                isUploadPz = true
                imagePzPath = localMedia.realPath
            }
        }
    }

    /**
     * Only a Boolean result is handled, and any other type is ignored. On true it posts
     * EventBusUpdateInfo so wallet-info subscribers can refresh, then clears the amount, the
     * preview and the proof flag. The selected network tab stays as it was.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is Boolean){
            if (data) {
                EventBus.getDefault().post(EventBusUpdateInfo())
                showMessage("充值成功")
                isUploadPz = false
                requireView().findViewById<EditText>(R.id.et_wallet_invert_number).setText("")
                requireView().findViewById<ImageView>(R.id.iv_wallet_pz).setImageDrawable(null)
            } else {
                showMessage("充值失败")
            }
        }
    }


    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        mTipDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * The keyboard is hidden before going back so it does not stay open over the previous screen.
     */
    override fun killMyself() {
        KeyboardUtils.hideSoftInput(requireActivity())
        activity?.onBackPressed()
    }

    /**
     * Hiding the keyboard here keeps it from staying up when another fragment covers this one.
     */
    override fun onSupportInvisible() {
        //在Fragment变为不可见的时候调用
        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_wallet_invert_number))
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
