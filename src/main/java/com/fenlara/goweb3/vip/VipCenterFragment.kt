/*
 * Builds the VIP center screen: initView inflates the layout and keeps the banner, and initData
 * then styles the rows for the current skin, wires one debounced click handler and asks the
 * presenter for the current VIP info. Each presenter response comes back through
 * onGetServerEntity. A CurrentVipInfoResult fills the point and month texts, caches levelId and
 * the formatted balance strings, and requests the banner list. That list then fills the banner,
 * copying in the cached balances and jumping to the page for the current level. Taps on any row
 * are dropped until the VIP info has arrived.
 */
package com.fenlara.goweb3.vip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.club.mvp.data.CurrentVipInfoResult
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.skin.QDSkinManager
import com.zhpan.bannerview.BannerViewPager

class VipCenterFragment : BaseSupportFragment<VipPresenter>(), VipContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Formatted balance, computed from CurrentVipInfoResult.balance divided by 100. It stays null
     * until the first VIP info response and is then copied into every banner entity.
     */
    private var balanceAmoubt: String? = null
    /**
     * Set in the same branch as balanceAmoubt, so the list handler's !! on this field relies on
     * the two always being assigned together.
     */
    private var freezePoints: String? = null
    /**
     * Assigned in initView, so onGetServerEntity must not run before the view has been created.
     */
    private lateinit var mViewPager: BannerViewPager<VipCenerInfoEntity>

    /**
     * Current VIP level from the server. It is 0 until CurrentVipInfoResult arrives and is used to
     * pick the banner page levelId - 1.
     */
    private var levelId: Int = 0

    /**
     * Builds the Dagger component with a VipModule bound to this view and injects the presenter,
     * which every later mPresenter call depends on.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVipComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .vipModule(VipModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The returned view becomes the fragment's view, and every requireView() lookup in
        // initData reads from it.
        val view = inflater.inflate(R.layout.fragment_vip_center, null)
        mViewPager = view.findViewById(R.id.qtb_vip_center_banner)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Adds a top margin equal to the status bar height so the title bar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener{ requireActivity().finish() }
        requireView().findViewById<TextView>(R.id.tvTitle).text = this.getString(R.string.vip_user)

        // Lowers these twelve tappable rows to 0.8 alpha while they are pressed.
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_center_detail), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_balance_detail), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_fanli_detail), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_center_kehu), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_center_jiudian), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_center_plane), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_center_train), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_center_huafei), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_center_shuidian), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_center_withdraw), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_center_jiayou), 0.8f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_vip_center_canting), 0.8f)

        // Skin 1 is the light skin
        val know = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_vip_center_know_light
            else {
                R.drawable.vector_drawable_vip_center_know
            }
        )
        val balance = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_vip_balance_detail_light
            else {
                R.drawable.vector_drawable_vip_balance_detail
            }

        )
        val fanli = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_vip_fanli_detail_light
            else {
                R.drawable.vector_drawable_vip_fanli_detail
            }

        )

        // Skin 1 shows the level and privilege labels in white; any other skin shows them in
        // black.
        if (QDSkinManager.getCurrentSkin() == 1) {
            requireView().findViewById<TextView>(R.id.vip_level)
                .setTextColor(
                    ColorUtils.getColor(
                        R.color.qmui_config_color_white
                    )
                )
            requireView().findViewById<TextView>(R.id.vip_privilege)
                .setTextColor(
                    ColorUtils.getColor(
                        R.color.qmui_config_color_white
                    )
                )
        } else {
            requireView().findViewById<TextView>(R.id.vip_level)
                .setTextColor(
                    ColorUtils.getColor(
                        R.color.qmui_config_color_black
                    )
                )
            requireView().findViewById<TextView>(R.id.vip_privilege)
                .setTextColor(
                    ColorUtils.getColor(
                        R.color.qmui_config_color_black
                    )
                )
        }

        // These three drawables are given to setCompoundDrawables, which draws with the drawable's
        // own bounds. A freshly loaded drawable has empty bounds, so without these calls the icons
        // would not show. Each icon is sized to its minimum width and height.
        know.setBounds(0, 0, know.minimumWidth, know.minimumHeight)
        balance.setBounds(0, 0, balance.minimumWidth, balance.minimumHeight)
        fanli.setBounds(0, 0, fanli.minimumWidth, fanli.minimumHeight)
        requireView().findViewById<TextView>(R.id.tv_vip_center_detail)
            .setCompoundDrawables(know, null, null, null)
        requireView().findViewById<TextView>(R.id.tv_vip_balance_detail)
            .setCompoundDrawables(balance, null, null, null)
        requireView().findViewById<TextView>(R.id.tv_vip_fanli_detail)
            .setCompoundDrawables(fanli, null, null, null)


        // All twelve rows share clickListener, which tells them apart by view id. Single
        // debouncing stops rapid repeat taps from starting the same page twice.
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_center_detail), clickListener)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_balance_detail), clickListener)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_fanli_detail), clickListener)

        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_center_kehu), clickListener)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_center_jiudian), clickListener)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_center_plane), clickListener)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_center_train), clickListener)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_center_huafei), clickListener)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_center_shuidian), clickListener)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_center_withdraw), clickListener)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_center_jiayou), clickListener)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_vip_center_canting), clickListener)

        // setCompoundDrawablesWithIntrinsicBounds sets the bounds itself, so these top icons need
        // no setBounds call, unlike the three left icons above.
        val drawableKehu = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_vip_center_kehujingli_light
            else {
                R.drawable.vector_drawable_vip_center_kehujingli
            }

        )
        requireView().findViewById<TextView>(R.id.tv_vip_center_kehu)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawableKehu, null, null)

        val drawableJiudian = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_vip_center_jiudian_light
            else {
                R.drawable.vector_drawable_vip_center_jiudian
            }


        )
        requireView().findViewById<TextView>(R.id.tv_vip_center_jiudian)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawableJiudian, null, null)

        val drawablePlane = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_vip_center_plane_light
            else {
                R.drawable.vector_drawable_vip_center_plane
            }

        )
        requireView().findViewById<TextView>(R.id.tv_vip_center_plane)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawablePlane, null, null)

        val drawableTrain = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_vip_center_train_light
            else {
                R.drawable.vector_drawable_vip_center_train
            }

        )
        requireView().findViewById<TextView>(R.id.tv_vip_center_train)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawableTrain, null, null)

        val drawableHuafei = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_huafei_light
            else {
                R.drawable.vector_drawable_huafei
            }

        )
        requireView().findViewById<TextView>(R.id.tv_vip_center_huafei)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawableHuafei, null, null)

        val drawableShuidian = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_shuidian_light
            else {
                R.drawable.vector_drawable_shuidian
            }


        )
        requireView().findViewById<TextView>(R.id.tv_vip_center_shuidian)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawableShuidian, null, null)

        val drawableDaetixian = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_daetixian_light
            else {
                R.drawable.vector_drawable_daetixian
            }


        )
        requireView().findViewById<TextView>(R.id.tv_vip_center_withdraw)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawableDaetixian, null, null)

        val drawableJiayou = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_jiayou_light
            else {
                R.drawable.vector_drawable_jiayou
            }

        )
        requireView().findViewById<TextView>(R.id.tv_vip_center_jiayou)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawableJiayou, null, null)

        val drawableCantingxiaofei = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.vector_drawable_cantingxiaofei_light
            else {
                R.drawable.vector_drawable_cantingxiaofei
            }

        )
        requireView().findViewById<TextView>(R.id.tv_vip_center_canting)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawableCantingxiaofei, null, null)

        // Starts the request chain. Its reply reaches onGetServerEntity as a CurrentVipInfoResult,
        // and that branch then issues the second request.
        mPresenter?.requestCurrentVipInfo()
    }

    /**
     * 多按钮的点击事件最好在一个方法里统一处理
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        if (mCurrentVipInfoResult == null) {
            // Several targets receive mCurrentVipInfoResult, so a tap before the first info
            // response does nothing. The lambda reads the field at tap time, so declaring the
            // field below this listener causes no ordering problem.
            return@OnClickListener
        }
        // Unknown ids, or a null view, match no branch and are ignored.
        when (v?.id) {
            // The detail, balance, rebate and withdraw pages take no arguments. The
            // account-manager page and VipFunctionFragment receive the cached VIP info.
            R.id.tv_vip_center_detail -> start(VipDetailFragment.newInstance())
            R.id.tv_vip_balance_detail -> start(VipBalanceListFragment.newInstance())
            R.id.tv_vip_fanli_detail -> start(VipFanliListFragment.newInstance())
            R.id.tv_vip_center_kehu -> start(VipAccountManagerFragment.newInstance(mCurrentVipInfoResult))
            // Each service row passes its own fixed integer to VipFunctionFragment: hotel 1, plane
            // 2, train 3, phone bill 4, utilities 5, fuel 6 and restaurant 7.
            R.id.tv_vip_center_jiudian -> start(VipFunctionFragment.newInstance(1, mCurrentVipInfoResult))
            R.id.tv_vip_center_plane -> start(VipFunctionFragment.newInstance(2, mCurrentVipInfoResult))
            R.id.tv_vip_center_train -> start(VipFunctionFragment.newInstance(3, mCurrentVipInfoResult))
            R.id.tv_vip_center_huafei -> start(VipFunctionFragment.newInstance(4, mCurrentVipInfoResult))
            R.id.tv_vip_center_shuidian -> start(VipFunctionFragment.newInstance(5, mCurrentVipInfoResult))
            R.id.tv_vip_center_withdraw -> start(VipWithDrawFragment.newInstance())
            R.id.tv_vip_center_jiayou -> start(VipFunctionFragment.newInstance(6, mCurrentVipInfoResult))
            R.id.tv_vip_center_canting -> start(VipFunctionFragment.newInstance(7, mCurrentVipInfoResult))
        }
    }

    /**
     * Null until the first CurrentVipInfoResult arrives. It gates clicks and is passed on to the
     * detail pages.
     */
    private var mCurrentVipInfoResult: CurrentVipInfoResult? = null
    /**
     * One callback carries both presenter responses, and the branch is chosen by runtime type. A
     * List fills the banner and a CurrentVipInfoResult fills the summary; any other type is
     * ignored.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is List<*>) {
            val list = mutableListOf<VipCenerInfoEntity>()
            // The element type is not checked at runtime. The data is copied into a new list
            // before the loop writes balance fields into each entity.
            list.addAll(data as List<VipCenerInfoEntity>)

            for (e in list) {
                // Balances are written only once the VIP info branch has cached them. If the list
                // arrives first, the entities keep whatever balance they came with.
                if (balanceAmoubt != null) {
                    e.balance = balanceAmoubt!!
                    e.freezePoints = freezePoints!!
                }
            }

            // A new adapter is set on every list response, and create(list) builds the pages from
            // the updated entities.
            mViewPager.adapter = VipBannerAdapter()
            mViewPager.adapter.isCanLoop
            mViewPager.create(list)

            // Pages are zero-based, so levelId 3 selects the third page, index 2.
            mViewPager.setCurrentItem(levelId - 1)
        } else if (data is CurrentVipInfoResult) {
            mCurrentVipInfoResult = data
            // levelId is stored before the list request below, so the list response can pick the
            // right page.
            levelId = mCurrentVipInfoResult!!.levelId

            // This request is sent before balanceAmoubt and freezePoints are assigned further down
            // in this same call.
            mPresenter?.requestVipCenterInfo()
            // Server amounts are divided by 100.0 before formatting. For example, a currentPoint
            // of 12345 is passed to transformPriceByDecimalFormat as 123.45.
            requireView().findViewById<TextView>(R.id.tv_vip_center_current_point2)
                .text = transformPriceByDecimalFormat(
                mCurrentVipInfoResult!!.currentPoint.div(
                    100.0
                )
            )
            requireView().findViewById<TextView>(R.id.tv_vip_center_current_next_point2)
                .text = transformPriceByDecimalFormat(
                mCurrentVipInfoResult!!.nextLevelPoint.div(
                    100.0
                )
            )
            // The month counts mua and nextMua are shown as plain numbers, with no scaling.
            requireView().findViewById<TextView>(R.id.tv_vip_center_current_mouth2).text =
                mCurrentVipInfoResult!!.mua.toString()
            requireView().findViewById<TextView>(R.id.tv_vip_center_current_next_mouth2)
                .text = mCurrentVipInfoResult!!.nextMua.toString()
            requireView().findViewById<TextView>(R.id.tv_vip_center_total2)
                .text = transformPriceByDecimalFormat(
                mCurrentVipInfoResult!!.friendsAmount.div(
                    100.0
                )
            )

            // Cached here rather than shown, and copied into each banner entity when the list
            // response arrives.
            balanceAmoubt = transformPriceByDecimalFormat(
                mCurrentVipInfoResult!!.balance.div(
                    100.0
                )
            )
            freezePoints = transformPriceByDecimalFormat(
                mCurrentVipInfoResult!!.freezePoints.div(
                    100.0
                )
            )
        }
    }

    /**
     * Gives the presenter this fragment's context, which throws if the fragment is not attached.
     */
    override fun getCtx(): Context {
        return requireContext()
    }

    override fun showMessage(message: String) {

    }

    /**
     * A retry restarts the whole chain from the current VIP info, which in turn requests the
     * banner list again.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestCurrentVipInfo()
    }

    companion object {
        /**
         * The fragment takes no arguments, and all of its data is loaded after the view is
         * created.
         */
        fun newInstance(): VipCenterFragment {
            return VipCenterFragment()
        }
    }

}
