/*
 * Shows the VIP level table and the club's promotion image, and lets the user save that image to
 * the photo album. Setup fires two presenter requests, and their results return through
 * onGetServerEntity. A list result fills the adapter's backing list, and a string result becomes
 * the image URL. The save button gets its action only once the list arrives, and it saves whatever
 * the image view currently draws. Visibility callbacks switch the status bar between transparent
 * and a skin-dependent color.
 */
package com.fenlara.goweb3.vip

import android.content.Context
import android.graphics.Bitmap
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
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class VipDetailFragment :BaseSupportFragment<VipPresenter>(),VipContract.View{
    /**
     * Set from the promotion-picture response; if it is null or empty, the save button shows a
     * message instead of saving.
     */
    private var imageUrl: String? = null
    companion object{
        fun newInstance(): VipDetailFragment = VipDetailFragment()
    }
    /**
     * The adapter shares this list, so appending here and then notifying shows the new rows.
     */
    val mVipList = ArrayList<VipCenerInfoEntity>()
    private lateinit var adapter: VipDetailAdapter

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injection fills mPresenter, which initData then calls; this fragment is handed to
        // VipModule.
        DaggerVipComponent
            .builder()
            .appComponent(appComponent)
            .vipModule(VipModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_vip_detail, viewGroup, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar below the status bar, which onSupportVisible makes transparent.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener{
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<QMUIRoundButton>(R.id.btn_save_back),0.8f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btn_save_back)
        ) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_vip_detail).layoutManager = LinearLayoutManager(
            mContext
        )
        // Results come back through onGetServerEntity, and the save button reads imageUrl only
        // when tapped, so the two responses may arrive in either order.
        mPresenter?.requestVipCenterInfo()
        mPresenter?.requestVIPPromotionPicture()
        adapter = VipDetailAdapter(mVipList)
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rv_vip_detail))
        val clubName = SPUtils.getInstance().getString("SP_CLUB_NAME")
        // The club name is read from shared preferences, and the tab_club string is appended to
        // it.
        requireView().findViewById<TextView>(R.id.tv_club_name).text = clubName+ StringUtils.getString(R.string.tab_club)
        requireView().findViewById<TextView>(R.id.tv_club_introduce).text = clubName + "俱乐部为了更好的服务平台会员，联合ACME技术打造“VIP客户”\n功能，我们将从您的生活开始无微不至的服务。"
    }



    override fun onGetServerEntity(data: Any) {
        super.onGetServerEntity(data)
        when(data){
            is List<*> ->{
                // Appends without clearing, so each list delivered adds its rows after the
                // existing ones.
                mVipList.addAll(data as Collection<VipCenerInfoEntity>)
                adapter.notifyDataSetChanged()
                // The button is wired here rather than in initData, so it gets its save action
                // only after the level list has loaded.
                ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btn_save_image)) {
                    if(imageUrl.isNullOrEmpty()){
                        showMessage("当前俱乐部未设置推广图片")
                    }else{
                        // Saves the rendered view rather than the file at imageUrl, so the album
                        // gets the center-cropped picture as it is displayed.
                        val d = ImageUtils.view2Bitmap(requireView().findViewById<ImageView>(R.id.iv_vip_promotion))
                        ImageUtils.save2Album(
                            d,
                            Bitmap.CompressFormat.JPEG
                        )
                        CommonUtil.showWhiteToasty(requireContext(),"图片已保存相册")
                    }
                }
            }
            is String ->{
                imageUrl = data
                // An empty URL is stored but nothing is loaded, so the view keeps whatever it
                // showed before.
                if(data.isNotEmpty()){
                    Glide.with(mContext)
                        .load(imageUrl)
                        .centerCrop()
                        .into(requireView().findViewById<ImageView>(R.id.iv_vip_promotion))
                }
            }
        }
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.transparent))
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
       // On leaving, sets a white status bar for skin 1 and a gray one for any other skin.
       if (QDSkinManager.getCurrentSkin() == 1) {
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.white_color))
        }else{
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    override fun onSubmitFunctionSuccess() {
      super.onSubmitFunctionSuccess()

    }

    /**
     * Supplies the attached context; requireContext throws if the fragment is detached.
     */
    override fun getCtx(): Context = requireContext()

    override fun showMessage(message: String) {
        // Messages, including the missing-image notice, use the same toast as the save
        // confirmation.
        CommonUtil.showWhiteToasty(requireContext(),message)
    }
}
