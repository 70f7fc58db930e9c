/*
 * Shows three ways to do real-name verification and sends the user down the one they tap. Dagger
 * builds the injected presenter, which calls back into this view's loading and message methods.
 * When the view is set up, the fragment registers for events, sets up the title bar and loading
 * dialog, and attaches one shared click listener to the three option rows. The first row asks the
 * presenter for a face URL. The other two rows open TxIdCardAndNameFragment with opposite flags. A
 * FinishPageEvent from the event bus closes this page.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.FinishPageEvent
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ReallyNameChooseLineFragment : BaseSupportFragment<MinePresenter>(), MineContract.View,
    AndroidExtensions {
    companion object {
        fun newInstance() = ReallyNameChooseLineFragment()
    }

    /**
     * MineModule wraps this fragment as the MVP view, so the presenter injected into mPresenter
     * reports back through showLoading, hideLoading and showMessage.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
            .appComponent(appComponent)
            .mineModule(
                MineModule(this)
            )
            .build()
            .inject(this)
    }


    /**
     * loadDialog is lateinit, so this must run before the presenter calls showLoading or
     * hideLoading, or those calls throw.
     */
    private fun iniQmuiLoadDialog() {
        loadDialog = requireContext().showGifLoadingDialog()
    }

    /**
     * All three rows share this debounced listener, so quick repeated taps do not fire duplicate
     * requests or push the same page twice; any other id matches no branch and does nothing.
     */
    val listener: ClickUtils.OnDebouncingClickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(view: View?) {
            when (view?.id) {
                R.id.htv_really_name_one -> {
                    // The presenter gets the hosting activity rather than this fragment to run the
                    // request.
                    mPresenter?.requestBaiDuFaceUrl(requireActivity())
                }
                R.id.htv_really_name_two -> {
                    // The two lower rows open the same fragment and differ only in this boolean,
                    // true here and false below.
                    start(TxIdCardAndNameFragment.newInstance(true))
                }
                R.id.htv_really_name_third -> {
                    start(TxIdCardAndNameFragment.newInstance(false))
                }
            }
        }
    }


    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_choose_line_really_name, container, false)
    }


    override fun initData(savedInstanceState: Bundle?) {

        // Registration is what lets onFinishThisPage receive FinishPageEvent posts.
        EventBus.getDefault().register(this)

        // Push the title bar below the status bar
        BarUtils.addMarginTopEqualStatusBarHeight(
            findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java)
        )
        findViewByIdCached(this, R.id.ivBack, ImageView::class.java).setOnClickListener {
            activity?.onBackPressed()
        }
        findViewByIdCached(this, R.id.tvTitle, TextView::class.java).text = "选择线路"

        iniQmuiLoadDialog()

        findViewByIdCached(this, R.id.htv_really_name_one, HorizontalMessageWidget::class.java).setOnClickListener(listener)
        findViewByIdCached(this, R.id.htv_really_name_two, HorizontalMessageWidget::class.java).setOnClickListener(listener)
        findViewByIdCached(this, R.id.htv_really_name_third, HorizontalMessageWidget::class.java).setOnClickListener(listener)
    }

    /**
     * Any FinishPageEvent pops this fragment, whichever page posted it.
     */
    @Subscriber
    fun onFinishThisPage(event: FinishPageEvent) {
        pop()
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

    override fun launchActivity(intent: Intent) {}

    override fun onGetServerEntity(data: Any) {}

    private lateinit var loadDialog: QMUITipDialog
    private val androidExtensionsImpl = AndroidExtensionsImpl()
    /**
     * View lookups go through the shared cache keyed by owner and id, so the repeated lookups in
     * initData resolve against that cache.
     */
    override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
