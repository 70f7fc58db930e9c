/*
 * Lets a user file a complaint about an order with a contact phone, a description and up to nine
 * evidence pictures. newInstance stores the order and the isMer flag in the arguments. initData
 * reads them back and wires up the picture grid, the previews and the submit button. Pictures
 * picked in the PictureSelector gallery return through onActivityResult and are added to the grid
 * adapter, whose data list is what previewing, counting and submitting all read. Submit passes the
 * real paths and the form text to HomePresenter.upLoadImageUrl, and the presenter answers through
 * the HomeContract.View callbacks, which either close the screen with RESULT_OK or re-enable the
 * button.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.GlideEngine
import com.fenlara.goweb3.base.utils.JavaUtils
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.picture.adapter.SuggestGridImageAdapter
import com.fenlara.goweb3.picture.utils.FullyGridLayoutManager
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.tools.ScreenUtils
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_complaint.*

class ComplaintFragment: BaseSupportFragment<HomePresenter>(), HomeContract.View {

    companion object{
        /**
         * orderDetail and isMer are kept in the arguments, from which initData reads them, also
         * when the fragment is recreated.
         */
        fun newInstance(orderDetail: OrderDetail, isMer: Boolean = false): ComplaintFragment {
            val contractFragment = ComplaintFragment()
            contractFragment.arguments = Bundle().apply { putSerializable("orderDetail", orderDetail); putBoolean("isMer", isMer) }
            return contractFragment
        }
    }
    // Supplies the counterpart's nickname and the orderNo and tid sent with the upload.
    private lateinit var orderDetail: OrderDetail
    // When true, the name field shows the user's nickname; when false, it shows the merchant's.
    private var isMer: Boolean = false
    private lateinit var rxPermissions: RxPermissions
    // Created in initData, so calling showLoading or hideLoading before initData throws, because
    // the property is lateinit.
    lateinit var loadDialog: QMUITipDialog
    // Builds the Dagger component around HomeModule(this) and injects this fragment's
    // dependencies, including the presenter that the submit button calls.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_complaint, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A fragment not made through newInstance fails here: requireArguments throws when there
        // are no arguments, and the cast fails when the order is missing.
        orderDetail = requireArguments().getSerializable("orderDetail") as OrderDetail
        isMer = requireArguments().getBoolean("isMer")
        BarUtils.addMarginTopEqualStatusBarHeight(title)
        loadDialog = showGifLoadingDialog(requireContext())
        ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        tvTitle.text = getString(R.string.string_complaint)
        // The counter starts at zero and is then updated after each gallery result and each
        // deletion.
        tvCount.text = StringUtils.format(getString(R.string.picture_evidence_count_format), 0)
        rxPermissions = RxPermissions(this)
        // Shows the other party of the order: a merchant sees the user's nickname, and anyone else
        // sees the merchant's.
        tvName.text = if(isMer) orderDetail.userNickName else orderDetail.merNickName

        val manager = FullyGridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        rvPicture.layoutManager = manager
        // Three columns with 15dp gaps between cells and no spacing on the outer edges.
        rvPicture.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dip2px(requireContext(), 15f), false))
        // onAddPicClickListener is declared further down but is initialized when the fragment is
        // constructed, so it is already set when initData runs; setSelectMax caps the grid at
        // maxSelectNum.
        dynamicGridImageAdapter = SuggestGridImageAdapter(requireContext(), onAddPicClickListener)
        dynamicGridImageAdapter!!.setSelectMax(maxSelectNum)
        rvPicture.adapter = dynamicGridImageAdapter

        // A tap first refreshes selectList from the adapter, then picks the kind of preview from
        // the tapped item's MIME type.
        dynamicGridImageAdapter!!.setOnItemClickListener(SuggestGridImageAdapter.OnItemClickListener { view, position ->
            selectList = dynamicGridImageAdapter!!.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val pictureType = media.mimeType
                mPictureParameterStyle = JavaUtils.getWhiteStyle(requireContext())
                when (PictureMimeType.getMimeType(pictureType)) {
                    // Videos play from androidQToPath when that is non-empty, and otherwise from
                    // path.
                    PictureConfig.TYPE_VIDEO -> PictureSelector.create(this)
                        .themeStyle(R.style.picture_white_style)
                        .setPictureStyle(mPictureParameterStyle)
                        .videoMaxSecond(120)
                        .externalPictureVideo(if (StringUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath)
                    PictureConfig.TYPE_AUDIO -> {
                        // For audio, a content URI path is replaced by androidQToPath before
                        // playback.
                        val path: String = if (PictureMimeType.isContent(media.path)) {
                            media.androidQToPath
                        } else {
                            media.path
                        }
                        PictureSelector.create(this).externalPictureAudio(path)
                    }
                    else -> PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .maxSelectNum(getPictureSize())
                        .setPictureStyle(mPictureParameterStyle)
                        .videoMaxSecond(100) // 预览视频时长
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .openExternalPreview(position, selectList)
                }
            }
        })

        dynamicGridImageAdapter!!.setDelListener(SuggestGridImageAdapter.OnDelListener {
            // Shows the number the adapter passes when an item is deleted.
            tvCount.text = StringUtils.format(getString(R.string.picture_evidence_count_format), it)
        })

        btnSubmit.setOnClickListener {
            // Checks run in order (phone, then description, then at least one picture); the first
            // one that fails shows a toast and stops the submit.
            if(TextUtils.isEmpty(etPhone.text)){
                CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.input_contract_phone))
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(etInstruction.text)){
                CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_complaint_description_hint))
                return@setOnClickListener
            }
            selectList = dynamicGridImageAdapter!!.data
            if(selectList.isEmpty()){
                CommonUtil.showDarkToasty(requireContext(), getString(R.string.string_empty_picture))
                return@setOnClickListener
            }
            // Disabled so that repeated taps cannot start a second upload; showLoadFailed turns it
            // back on, and on success the screen closes.
            btnSubmit.isEnabled = false
            val pathList = arrayListOf<String?>()
            for (localMedia in selectList) {
                // realPath can be null, which is why the list holds String?.
                pathList.add(localMedia.realPath)
            }
            if(mPresenter != null) {
                mPresenter.upLoadImageUrl(
                    pathList,
                    etInstruction.text.toString(),
                    orderDetail.orderNo,
                    etPhone.text.toString(),
                    orderDetail.tid
                )
            }
        }

    }

    /**
     * 根据最大值与当前已选的值，计算还能选多少图片
     */
    private fun getPictureSize(): Int {
        // With a maximum of 9 and 4 items already in the grid, this returns 5, which limits both
        // the gallery selection and the preview.
        val remainder = maxSelectNum - dynamicGridImageAdapter!!.data.size
        return remainder
    }

    private var dynamicGridImageAdapter: SuggestGridImageAdapter? = null
    private var mPictureParameterStyle: PictureParameterStyle? = null
    private val maxSelectNum = 9 // 最大添加图片数量
    private var selectList: List<LocalMedia> = ArrayList()
    // Opens the gallery for images only, with no camera and the remaining slot count as the limit;
    // the result comes back to onActivityResult under request code 188.
    private val onAddPicClickListener = SuggestGridImageAdapter.onAddPicClickListener {
        KeyboardUtils.hideSoftInput(etInstruction)
        mPictureParameterStyle = JavaUtils.getWhiteStyle(requireContext())
        PictureSelector.create(this@ComplaintFragment)
            .openGallery(PictureMimeType.ofImage())
            .isPreviewVideo(false) // 是否可以预览视频
            .maxVideoSelectNum(0) // 视频最大选择数量
            .videoMaxSecond(100)
            .maxSelectNum(getPictureSize())
            .isCamera(false)
            .theme(R.style.picture_white_style)
            .setPictureStyle(mPictureParameterStyle)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(188)
    }

    // Compared with mimeType as an exact string, so other video MIME types do not match.
    private val VIDEO_TYPE = "video/mp4" // 视频类型
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored and leave the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // Possible clearing happens first, then the new items are appended, and the
                    // count is taken from the adapter's resulting size.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 检查视频类型，只能存在一个
                    processSelectedMediaData(selectList)
                    dynamicGridImageAdapter!!.addList(selectList)
                    dynamicGridImageAdapter!!.notifyDataSetChanged()
                    tvCount.text = StringUtils.format(getString(R.string.picture_evidence_count_format), dynamicGridImageAdapter!!.data.size)
                }
                // Results for 909 are handled exactly like 188.
                909 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    processSelectedMediaData(selectList)
                    dynamicGridImageAdapter!!.addList(selectList)
                    dynamicGridImageAdapter!!.notifyDataSetChanged()
                    tvCount.text = StringUtils.format(getString(R.string.picture_evidence_count_format), dynamicGridImageAdapter!!.data.size)
                }
                else -> {
                }
            }
        }
    }
    // Empties the grid when an item already in it is video/mp4, or when the new result contains
    // one, so a video replaces the earlier selection instead of joining it. For example, if the
    // grid holds 3 images and the result holds one mp4, the grid is cleared, and after the caller
    // appends the result it holds only the mp4.
    private fun processSelectedMediaData(selectList: List<LocalMedia>) {
        // 检查视频类型，只能存在一个
        for (i in dynamicGridImageAdapter!!.data.indices) {
            if (dynamicGridImageAdapter!!.data[i].mimeType == VIDEO_TYPE) {
                dynamicGridImageAdapter!!.data.clear()
            }
        }
        // 重新选择时，将已存在视频移除
        for (i in selectList.indices) {
            if (selectList[i].mimeType == VIDEO_TYPE) {
                dynamicGridImageAdapter!!.data.clear()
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

    // Reports RESULT_OK to the fragment that opened this screen, then leaves it.
    override fun showLoadSuccess() {
        setFragmentResult(Activity.RESULT_OK, null)
        requireActivity().onBackPressed()
    }

    override fun showLoadFailed() {
        // Re-enables the button that the submit handler disabled, so the user can try again.
        btnSubmit.setEnabled(true)
    }

    override fun onConnectTimeOutRetryEvent() {}

}
