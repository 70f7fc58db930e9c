/*
 * Shows a two-row gender picker, preselected from the fragment arguments, and returns the final
 * choice to the caller as a fragment result. initData normalizes the incoming value and builds the
 * man and woman rows as ChooseLanguageEntity items. It binds them through LanguageAdapter and
 * wires the click handlers. Row taps move the check mark and update the gender field. The
 * debounced done button packs that field under GENDER_KEY, posts it with setFragmentResult and
 * navigates back. The back arrow only calls onBackPressed and never calls setFragmentResult.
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
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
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
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle
import kotlinx.android.synthetic.main.fragment_personal_nick_name.et_personal_nick_name

class ChooseGenderFragment : BaseSupportFragment<MinePresenter>(),
    MineContract.View {

    companion object {

        /**
         * The same key names both the incoming argument and the returned result entry.
         */
        const val GENDER_KEY = "GENDER_KEY"

        /**
         * Gender is passed in the arguments under GENDER_KEY; 1 preselects man, any other value
         * preselects woman.
         */
        fun newInstance(gender: Int): ChooseGenderFragment {
            val fragment = ChooseGenderFragment()
            fragment.arguments = Bundle().apply { putInt(GENDER_KEY, gender) }
            return fragment
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_change_language, container, false);
    }

    // 1 = man, 2 = woman
    private var gender: Int = 0


    /**
     * Renders each row's name and check state. Its convert method reruns for visible rows after
     * the click listener calls notifyDataSetChanged.
     */
    class LanguageAdapter(list: ArrayList<ChooseLanguageEntity>) :
        BaseQuickAdapter<ChooseLanguageEntity, BaseViewHolder>(
            R.layout.recycle_item_choose_language,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: ChooseLanguageEntity) {
            holder.setText(R.id.tv_language_name, item.name)
            holder.getView<CheckBox>(R.id.cb_language_checked).isChecked = item.isCheck
        }
    }

    private val languageList = java.util.ArrayList<ChooseLanguageEntity>()

    override fun initData(savedInstanceState: Bundle?) {

        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        rv_change_language.layoutManager = LinearLayoutManager(context)
        // Keeps the initial 0 when there are no arguments or no GENDER_KEY entry. For example, a
        // missing key or newInstance(0) both reach the else branch below and end up as 2.
        gender = arguments?.getInt(GENDER_KEY, gender) ?: gender
        // Only 1 preselects the first row. The else branch forces gender to 2, so that even an
        // unknown input leaves the field matching the checked row.
        if (gender == 1){
            languageList.add(
                ChooseLanguageEntity(
                    getString(R.string.man),
                    true
                )
            )
            languageList.add(ChooseLanguageEntity(getString(R.string.woman), false))
        }else{
            gender = 2
            languageList.add(
                ChooseLanguageEntity(
                    getString(R.string.man),
                    false
                )
            )
            languageList.add(ChooseLanguageEntity(getString(R.string.woman), true))
        }

        val languageAdapter = LanguageAdapter(languageList)
        rv_change_language.adapter = languageAdapter
        // Position 0 sets gender to 1 and any other position sets it to 2, matching the row order
        // built above. The done button returns whatever value was set last.
        languageAdapter.setOnItemClickListener { adapter, _, position ->
            languageList.forEachIndexed { index, entity ->
                entity.isCheck = index == position
            }
            adapter.notifyDataSetChanged()
            gender = if (position == 0){
                1
            }else{
                2
            }
        }

        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        tvTitle.text = getString(R.string.gender)

        // Debouncing runs the block once for a burst of quick taps, so only one result is posted.
        // The result code -1 equals the value of Activity.RESULT_OK, and the caller reads the
        // gender from GENDER_KEY in the bundle.
        ClickUtils.applySingleDebouncing(btnGenderDone) {
            val bundle = Bundle()
            bundle.putInt(GENDER_KEY, gender)
            setFragmentResult(-1, bundle)
            requireActivity().onBackPressed()
        }
    }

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
     * Hides the soft keyboard before backing out, so it does not stay open over the previous
     * screen.
     */
    override fun killMyself() {
        KeyboardUtils.hideSoftInput(et_personal_nick_name)
        activity?.onBackPressed()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

}
