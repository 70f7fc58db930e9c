/*
 * Shows a club avatar full screen from a URL passed through newInstance, with a back button placed
 * below the status bar. A long press on the image asks for storage write permission and, only when
 * it is granted, opens a bottom sheet whose remaining options are save and cancel. Saving reloads
 * the image as a bitmap and writes it to the device. The status bar is tinted gray while the
 * fragment is visible and reset by skin when it hides. initData must run before any long press,
 * because it sets the URL and permission helper that the save path reads.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ImageUtils
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_club_logo.*

class ClubLogoFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    // Assigned in initData; a long press before that would throw on access.
    private lateinit var mRxPermissions: RxPermissions
    // Read in initData from the arguments newInstance sets.
    var avatarUrl : String = ""

    companion object{
        fun newInstance(avatarUrl:String):ClubLogoFragment{
            val fragment = ClubLogoFragment()
            // The key must match the one initData reads back.
            fragment.arguments = Bundle().apply { putString("avatarUrl", avatarUrl) }
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent.builder().appComponent(appComponent)
                .clubModule(ClubModule(this))
                .build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_club_logo,container,false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The !! throws if the fragment was built without this argument, e.g. by the plain
        // constructor instead of newInstance.
        avatarUrl = requireArguments().getString("avatarUrl")!!
        // If loading fails, the default group avatar is shown in its place.
        Glide.with(this).load(avatarUrl).error(R.drawable.nim_avatar_group).into(photoView)
        mRxPermissions = RxPermissions(this)
        // Shifts the back button down by the status bar height so it stays tappable below the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(ivBack)
        ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        photoView.setOnLongClickListener {
            requestPermissions()
            // Returning true consumes the long press so no ordinary click follows it.
            true
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        BarUtils.setStatusBarColor(requireActivity(),ColorUtils.getColor(R.color.qmui_config_color_gray_2))
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Skin 1 restores a white bar; every other skin keeps the gray used while visible.
        if (QDSkinManager.getCurrentSkin() == 1) {
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.white))
        } else {
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    private fun requestPermissions() {
        // A denied permission emits false, and nothing is shown then.
        mRxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe {
            if(it){
                val plus = DialogPlus.newDialog(requireContext())
                        .setExpanded(false)
                        .setGravity(Gravity.BOTTOM)
                        .setContentBackgroundResource(R.color.transparent)
                        .setContentHolder(ViewHolder(R.layout.dialog_bottom_group_icon))
                        .create()
                val holderView = plus.holderView
                val llTakePhoto:LinearLayout = holderView.findViewById(R.id.llTakePhoto)
                val llChosePic:LinearLayout = holderView.findViewById(R.id.llChosePic)
                val llSave:LinearLayout = holderView.findViewById(R.id.llSave)
                val tvCancel:TextView = holderView.findViewById(R.id.tvCancel)
                plus.show()
                // Only saving applies here; hide the photo picking options
                llTakePhoto.visibility = View.GONE
                llChosePic.visibility = View.GONE
                // Debouncing stops quick repeated taps from starting several saves; the sheet
                // stays open after saving.
                ClickUtils.applySingleDebouncing(llSave) {
                    saveToLocal()
                }
                ClickUtils.applySingleDebouncing(tvCancel) {
                    plus.dismiss()
                }
            }
        }
    }

    private fun saveToLocal() {
        // Fetches the URL again as a bitmap rather than reading it from photoView; on load failure
        // onResourceReady is never called, so no message appears.
        Glide.with(this)
                .asBitmap()
                .load(avatarUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap?, transition: Transition<in Bitmap?>?) {
                        // The toast appears only when saveBitmap reports success; a failed write
                        // stays silent.
                        if (ImageUtils.saveBitmap(resource, "", mContext)) {
                            showMessage(getString(R.string.update_success))
                        }
                    }
                })
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }
}
