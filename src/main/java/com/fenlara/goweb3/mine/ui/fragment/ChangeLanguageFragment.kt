/*
 * Lists the app languages and ticks the one whose code is stored under "SP_LANGUAGE" in SPUtils.
 * Tapping a row saves the new code and applies the matching locale through LanguageUtils. The
 * ticked state lives in the isCheck fields of languageList, which LanguageAdapter draws. A click
 * sets exactly one row to true and then refreshes the list. As a MineContract.View, the fragment
 * passes loading calls to the hosting MineActivity and shows messages as dark toasts.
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
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.ChooseLanguageEntity
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import kotlinx.android.synthetic.main.fragment_change_language.*
import kotlinx.android.synthetic.main.fragment_personal_nick_name.et_personal_nick_name
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle
import java.util.Locale

class ChangeLanguageFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {
    companion object {
        fun newInstance(): ChangeLanguageFragment {
            return ChangeLanguageFragment()
        }
    }

    /**
     * The row order must match the position cases in the click handler: 0 is zh, 1 is en and 2 is
     * vi.
     */
    private val languageList = ArrayList<ChooseLanguageEntity>()

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_change_language, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        ivBack.setOnClickListener { activity?.onBackPressed() }

        tvTitle.text = StringUtils.getString(R.string.app_language)

        rv_change_language.layoutManager = LinearLayoutManager(context)
        // With nothing saved the code is "zh", so Simplified Chinese is ticked. A saved code other
        // than zh, en or vi, such as "pt", leaves no row ticked.
        val language = SPUtils.getInstance().getString("SP_LANGUAGE", "zh")
        languageList.add(ChooseLanguageEntity("简体中文", language == "zh"))
        languageList.add(ChooseLanguageEntity("English", language == "en"))
        languageList.add(ChooseLanguageEntity("Tiếng Việt", language == "vi"))
        val languageAdapter = LanguageAdapter(languageList)
        rv_change_language.adapter = languageAdapter
        // The row is selected by a click on the whole row. The checkbox only shows the state.
        languageAdapter.setOnItemClickListener { adapter, _, position ->
            languageList.forEachIndexed { index, chooseLanguageEntity ->
                chooseLanguageEntity.isCheck = index == position
            }
            adapter.notifyDataSetChanged()
            // This locale stays in use when the position matches no case.
            var locales = Locale.SIMPLIFIED_CHINESE

            // The codes saved here are the values that the comparisons in initData check when the
            // screen is built.
            when (position) {
                0 -> {
                    locales = Locale.SIMPLIFIED_CHINESE
                    SPUtils.getInstance().put("SP_LANGUAGE", "zh")
                }

                1 -> {
                    locales = Locale.US
                    SPUtils.getInstance().put("SP_LANGUAGE", "en")
                }

                2 -> {
                    locales = Locale("vi")
                    SPUtils.getInstance().put("SP_LANGUAGE", "vi")
                }

                3 -> {
                    locales = Locale("pt")
                    SPUtils.getInstance().put("SP_LANGUAGE", "pt")
                }

                4 -> {
                    locales = Locale("ms", "MY", "values-rMY")//马来西亚语
                    SPUtils.getInstance().put("SP_LANGUAGE", "ms")
                }
                5 -> {
                    locales = Locale("en", "PH", "values-en-rPH")//菲律宾
                    SPUtils.getInstance().put("SP_LANGUAGE", "en-rPH")
                }
            }
            // The true flag makes LanguageUtils relaunch the app so that screens load resources
            // for the new locale.
            LanguageUtils.applyLanguage(locales, true)
        }

    }

    /**
     * Draws one language row: the display name from the item and a checkbox set from item.isCheck.
     */
    class LanguageAdapter(list: ArrayList<ChooseLanguageEntity>) :
        BaseQuickAdapter<ChooseLanguageEntity, BaseViewHolder>(
            R.layout.recycle_item_choose_language,
            list
        ) {
        override fun convert(helper: BaseViewHolder, item: ChooseLanguageEntity) {
            helper.setText(R.id.tv_language_name, item.name)
            // The checkbox is set from the model on every bind, so a recycled row never keeps
            // another item's tick.
            helper.getView<CheckBox>(R.id.cb_language_checked).isChecked = item.isCheck
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * MineActivity.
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
     * Hides the soft keyboard before going back, so it does not stay open on the previous screen.
     */
    override fun killMyself() {
        KeyboardUtils.hideSoftInput(et_personal_nick_name)
        activity?.onBackPressed()
    }
}
