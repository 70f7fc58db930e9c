/*
 * Shows a financial-services screen with a title bar, a merchant TRC20 address that can be copied,
 * and a two-tab pager holding buy and sell fragments. Dagger injects the presenter in
 * setupFragmentComponent, and initData then asks it for the merchant address. The answer arrives
 * through onGetServerEntity, which caches it and shows it; the copy button reads that cache. A
 * CommonNavigator tab strip is bound to the ViewPager with ViewPagerHelper, so taps and swipes
 * move together.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClickUtils
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.base.utils.OrderTransitionPagerTitleView
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.widget.FinancialServicePagerIndicator
import com.fenlara.goweb3.mine.entity.MerchantUsdtAddressResult
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.utils.McaUtils
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Acts as the MineContract view: results and loading state come back through the overridden
 * contract callbacks.
 */
class MineFinancialServicesFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    companion object {
        fun newInstance() = MineFinancialServicesFragment()
    }
    /**
     * Assigned only in iniQmuiLoadDialog, so it must not be read by showLoading or hideLoading
     * before that call.
     */
    private lateinit var loadDialog: QMUITipDialog
    /**
     * Titles are appended, not replaced, so each run of initMagicIndicatorView adds another pair;
     * their order must match mFragmentList.
     */
    var magicTabList: ArrayList<String> = arrayListOf()
    /**
     * Holds the last indicator built by the navigator's getIndicator.
     */
    private var mLinePagerIndicator: FinancialServicePagerIndicator? = null
    /**
     * Kept in step with the pager by onPageSelected; it starts at 0, the buy page.
     */
    private var mCurrentFragmentIndex = 0
    private var mFragmentList: ArrayList<Fragment> = arrayListOf()
    /**
     * Stays null until the server answers, and while it is null the copy button does nothing.
     */
    private var mMerchantUsdtAddressResult: MerchantUsdtAddressResult? = null

    /**
     * Passes this fragment into MineModule as the view, which is how the presenter reaches the
     * callbacks below.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mine_financial_service, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status-bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))

        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.financial_services)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener { activity?.finish() }

        mPresenter?.requestMerchantAddress()

        iniQmuiLoadDialog()
        initMagicIndicatorView()
        // Copies only when an address has arrived and is non-empty; a null or empty address gives
        // no copy and no toast.
        ClickUtils.fastClickChecked(requireView().findViewById<ImageView>(R.id.tv_address_merchant_copy)) {
            mMerchantUsdtAddressResult?.let {
                if (!it.trc20Addr.isNullOrEmpty()) {
                    ClipboardUtils.copyText(it.trc20Addr)
                    showMessage(StringUtils.getString(R.string.copy_success))
                }
            }
        }
    }

    private fun initMagicIndicatorView() {
        // Index 0 is buy and 1 is sell, matching the fragments added at the same positions below.
        magicTabList.add("买入")
        magicTabList.add("卖出")
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = magicTabList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val finalTitleView = OrderTransitionPagerTitleView(context)
                finalTitleView.textSize = 15f
                finalTitleView.text = magicTabList[index]
                // The selected title is in the theme colour, which reads on the strip in either skin.
                val finalSelectColor = ColorUtils.getColor(R.color.app_color_theme)
                // Each title gets half the screen minus 16dp; for example, a 1080 px screen at
                // density 3 gives 540 − 48 = 492 px.
                finalTitleView.width = McaUtils.getScreenWidth(context) / 2 - ConvertUtils.dp2px(16F)

                finalTitleView.normalColor = ColorUtils.getColor(R.color.common_text_slight_color)
                finalTitleView.selectedColor = finalSelectColor
                // Setting the pager item is enough, because ViewPagerHelper forwards the page
                // change to the indicator.
                finalTitleView.setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.vp_mine_financial_service).currentItem = index
                }
                return finalTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val finalLinePagerIndicator = FinancialServicePagerIndicator(context)
                mLinePagerIndicator = finalLinePagerIndicator
                // Sets the line height to zero on the indicator.
                finalLinePagerIndicator.lineHeight =0F
                return finalLinePagerIndicator
            }
        }

        mFragmentList.add(MineFinancialServicesBuyFragment.newInstance())
        mFragmentList.add(MineFinancialServicesSellFragment.newInstance())

        // With a limit of 2, both pages stay attached when switching tabs instead of being
        // rebuilt.
        requireView().findViewById<ViewPager>(R.id.vp_mine_financial_service).offscreenPageLimit = mFragmentList.size
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator_mine_financial_service).navigator = commonNavigator
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magic_indicator_mine_financial_service), requireView().findViewById<ViewPager>(R.id.vp_mine_financial_service))
        // Uses childFragmentManager because the pages are nested inside this fragment.
        val homePagerAdapter = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
        requireView().findViewById<ViewPager>(R.id.vp_mine_financial_service).adapter = homePagerAdapter
        requireView().findViewById<ViewPager>(R.id.vp_mine_financial_service).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                mCurrentFragmentIndex = position
            }
        })
        // Opens on the buy tab.
        requireView().findViewById<ViewPager>(R.id.vp_mine_financial_service).currentItem = 0
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty( requireContext(),message)
    }

    private fun iniQmuiLoadDialog() {
        loadDialog = showGifLoadingDialog(requireContext())
    }

    /**
     * Ignores payloads of any other type; a null address is shown as empty text, but the cached
     * result is still stored.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is MerchantUsdtAddressResult) {
            mMerchantUsdtAddressResult = data
            requireView().findViewById<TextView>(R.id.tv_address_merchant_content).text = data.trc20Addr ?: ""
        }


    }

    /**
     * Throws if iniQmuiLoadDialog has not yet assigned loadDialog.
     */
    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    /**
     * Does nothing when a connection timeout asks for a retry.
     */
    override fun onConnectTimeOutRetryEvent() {

    }
}
