/*
 * Shows the settings screen with a title bar whose back button finishes the whole host activity.
 * initData registers the fragment on the simple EventBus, so @Subscriber methods receive
 * ChangeSkinSuccess events, and onDestroy unregisters it. When a skin change arrives, the status
 * bar colour and icon mode are switched to match the current skin. The injected MinePresenter is
 * not called here, and onGetServerEntity ignores what it is given.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.ChangeSkinSuccess
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class SettingFragment : BaseSupportFragment<MinePresenter>(), MineContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pairs with unregister in onDestroy; onChangeSkinSuccess only receives events while the
        // fragment is registered.
        EventBus.getDefault().register(this)
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        ivBack.setOnClickListener {
            // Finishes the activity rather than popping this fragment.
            activity?.finish()
        }
        tvTitle.text = StringUtils.getString(R.string.mine_setting)
    }

    override fun onGetServerEntity(data: Any) {

    }

    /**
     * 换肤成功后反馈到这里，更改适配状态栏颜色
     */
    @Subscriber
    fun onChangeSkinSuccess(event: ChangeSkinSuccess) {
        // Skin 1 gets a white bar with QMUI light mode, and every other skin value gets a black
        // bar with dark mode; requireActivity throws if the event arrives while the fragment is
        // detached.
        if (QDSkinManager.getCurrentSkin() == 1) {
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.white))
            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        } else {
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.black))
            QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

    }

    override fun showMessage(message: String) {
        // Shown as a dark toast through CommonUtil, the same way as on the reset-phone screen.
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
