/*
 * Shows one help-center entry full screen: its title, and its body rendered from HTML into a
 * TextView. The entry arrives only through the arguments bundle that newInstance fills. initData
 * reads it back under the same key, sets the title bar and back button, then rewrites a few HTML
 * fragments in the body before passing it to Html.fromHtml. The presenter contract methods do
 * little or nothing here, apart from showMessage and killMyself.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.HelperCenterList
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil

/**
 * @package name: com.fenlara.goweb3.mine.ui.fragment
 * @description: 帮助中心详情
 */
class AppHelpCenterDetailFragment: BaseSupportFragment<MinePresenter>(), MineContract.View, AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Read back in initData from the arguments newInstance puts it in, so a fragment the system
     * recreates shows the same entry.
     */
    lateinit var mHelperCenterList: HelperCenterList

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_app_helper_center_detail, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without newInstance, and the cast to
        // the non-null type fails if the key is absent.
        mHelperCenterList = requireArguments().getSerializable("helperCenterList") as HelperCenterList
        // 获取顶部栏并且适配刘海屏
        BarUtils.addMarginTopEqualStatusBarHeight(findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java))
        // Leaving goes through the activity's back handling rather than finishing it, so only this
        // screen is dismissed.
        findViewByIdCached(this, R.id.ivBack, ImageView::class.java).setOnClickListener { activity?.onBackPressed() }
        findViewByIdCached(this, R.id.tvTitle, TextView::class.java).text = StringUtils.getString(R.string.help_center)
        findViewByIdCached(this, R.id.tv_que_detail_title, TextView::class.java).text = mHelperCenterList.title
        // 处理文本格式
        var contentStr = mHelperCenterList.content
        contentStr = contentStr.replace("&nbsp;","\u00A0")
        contentStr = contentStr.replace("&nbsp","\u00A0")
        // Paragraph tags are swapped for line-break tags, so paragraph boundaries go through
        // Html.fromHtml's line-break handling instead of its paragraph handling.
        contentStr = contentStr.replace("<p>","<br>")
        contentStr = contentStr.replace("</p>","</br>")
        // 放进控件
        findViewByIdCached(this, R.id.tv_que_detail_content, TextView::class.java).text = Html.fromHtml(contentStr)
    }

    /**
     * No dependency graph is built here; the screen needs nothing beyond its arguments.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
        KeyboardUtils.hideSoftInput(findViewByIdCached(this, R.id.et_personal_nick_name, EditText::class.java))
        activity?.onBackPressed()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object {
        /**
         * The entry is handed over in the arguments bundle, which the system keeps when it
         * recreates the fragment.
         */
        fun newInstance(content:HelperCenterList): AppHelpCenterDetailFragment {
            val fragment = AppHelpCenterDetailFragment()
            // The key must stay identical to the one initData reads.
            fragment.arguments = Bundle().apply { putSerializable("helperCenterList", content) }
            return fragment
        }
    }
}
