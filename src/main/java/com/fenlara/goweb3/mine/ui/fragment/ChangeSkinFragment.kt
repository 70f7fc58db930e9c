/*
 * Lets the user choose between two skins in a two-row checklist and keeps the status bar in step
 * with the applied skin. initData reads the stored skin id through SPUtils, builds one
 * ChooseSkinEntity per row with the matching row checked, and binds the rows through
 * ChangSkinAdapter. A row tap moves the check mark and passes a skin id to QDSkinManager. The
 * fragment is registered on the default EventBus in initData, so it restyles the status bar when a
 * ChangeSkinSuccess event arrives.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.ChooseSkinEntity
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.ChangeSkinSuccess
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.android.synthetic.main.fragment_change_skin.*
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle
import kotlinx.android.synthetic.main.fragment_personal_nick_name.et_personal_nick_name
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ChangeSkinFragment : BaseSupportFragment<MinePresenter>(),
    MineContract.View {

    companion object {
        fun newInstance(): ChangeSkinFragment {
            return ChangeSkinFragment()
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_change_skin, container, false);
    }


    /**
     * The adapter draws its rows from these entities, and the click listener flips their isCheck
     * flags before each refresh.
     */
    private val languageList = java.util.ArrayList<ChooseSkinEntity>()

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        tvTitle.text = StringUtils.getString(R.string.app_language)
        rv_change_language.layoutManager = LinearLayoutManager(context)
        // Skin ids: 1 = light, 2 = dark
        val currentSkin = SPUtils.getInstance().getInt("CURRENT_SKIN", 2)
        // A missing preference yields 2, so the second row starts checked. A stored value other
        // than 1 or 2 leaves both rows unchecked.
        languageList.add(ChooseSkinEntity("浅色模式", currentSkin == 1))
        languageList.add(ChooseSkinEntity("深色模式", currentSkin == 2))
        val languageAdapter = ChangSkinAdapter(languageList)
        rv_change_language.adapter = languageAdapter
        // Clears every check except the tapped row, then maps the row index to a skin id. Position
        // 0 gives 1 and any other position gives 2, so this mapping depends on the order in which
        // the rows were added above.
        languageAdapter.setOnItemClickListener { adapter, _, position ->
            languageList.forEachIndexed { index, entity ->
                entity.isCheck = index == position
            }
            if (position == 0) QDSkinManager.changeSkin(1, requireActivity())
            else QDSkinManager.changeSkin(2, requireActivity())
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * The host must be a MineActivity, otherwise this cast throws ClassCastException; hideLoading
     * has the same requirement.
     */
    override fun showLoading() {
        (activity as MineActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MineActivity).hideLoading()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun launchActivity(intent: Intent) {
    }

    /**
     * Unregistering here is what stops onChangeSkinSuccess from receiving further events for this
     * instance.
     */
    override fun killMyself() {
        EventBus.getDefault().unregister(this)
        KeyboardUtils.hideSoftInput(et_personal_nick_name)
        activity?.onBackPressed()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    class ChangSkinAdapter(list: ArrayList<ChooseSkinEntity>) :
        BaseQuickAdapter<ChooseSkinEntity, BaseViewHolder>(
            R.layout.recycle_item_choose_language,
            list
        ) {
        /**
         * Sets the row label from name and the check box from isCheck. This runs again for visible
         * rows after every notifyDataSetChanged.
         */
        override fun convert(holder: BaseViewHolder, item: ChooseSkinEntity) {
            holder.setText(R.id.tv_language_name, item.name)
            holder.getView<CheckBox>(R.id.cb_language_checked).isChecked = item.isCheck
        }
    }

    /**
     * Reads the skin back from QDSkinManager rather than from the tapped row. Skin 1 gets a white
     * bar with QMUI light mode (dark icons), and any other id gets a gray bar with dark mode.
     */
    @Subscriber
    fun onChangeSkinSuccess(event: ChangeSkinSuccess) {
        if (QDSkinManager.getCurrentSkin() == 1) {
            BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.white))
            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        } else {
            BarUtils.setStatusBarColor(
                requireActivity(),
                ColorUtils.getColor(R.color.qmui_config_color_gray_2)
            )
            QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
        }

    }
}
