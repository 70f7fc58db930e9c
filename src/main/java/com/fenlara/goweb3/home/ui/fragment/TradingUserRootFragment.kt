/*
 * Hosts the trading screen's tab pager and its toolbar actions. When the presenter delivers a
 * FixedPrice, initViews builds up to three child pages: quick buy and buy list depending on its
 * flags, and always a sell page last. It binds them to a MagicIndicator tab strip and a ViewPager,
 * and from then on currentPage decides which toolbar buttons show and what they do.
 * onGetServerEntity receives every presenter result and switches on its runtime type to build
 * tabs, show the pending-order banner with its countdown, or store login fields. The filter dialog
 * edits buyBody and the long-lived option lists in place and hands buyBody to the buy page.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.SwitchUserSellTabFragment
import com.fenlara.goweb3.base.utils.BadgePagerTitleView
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.adapter.FilterOtcTradeAdapter
import com.fenlara.goweb3.home.adapter.FilterPrivateOtcTradeAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.FixedPrice
import com.fenlara.goweb3.home.mvp.model.OtcTradePayWayFilterEntity
import com.fenlara.goweb3.home.mvp.model.OtcTradePrivateFilterEntity
import com.fenlara.goweb3.home.mvp.model.TradingInfoBody
import com.fenlara.goweb3.home.mvp.model.UnActionOrder
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.SellPayWayActivity
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity
import com.fenlara.goweb3.home.widget.TradingUserFloorPagerTitleView
import com.fenlara.goweb3.home.widget.TradingUserPagerIndicator
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.ChangeSkinSuccess
import com.netease.nim.uikit.skin.QDSkinManager
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_trading_user_root.*
import me.yokeyword.fragmentation.ISupportFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import kotlin.math.roundToInt

/**
 * Implements HomeContract.View so HomePresenter can push results and loading state here, and
 * OnCurrentFristOrSecond so the quick-buy child can report which of its steps is showing.
 */
class TradingUserRootFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View, OnCurrentFristOrSecond {

    /**
     * Content of the more-actions popup; initPopupView replaces it with a freshly inflated view on
     * each click, so it must run before showPopup uses it.
     */
    private lateinit var contentView: View
    /**
     * Expand/collapse entry inside that popup; null until the popup is first inflated, which is
     * why every use goes through a safe call.
     */
    private var expandTv: TextView? = null


    companion object {

        /**
         * The list is assigned straight to the field rather than put into the arguments bundle.
         */
        fun newInstance(data: java.util.ArrayList<Int>): TradingUserRootFragment {

            val fragment = TradingUserRootFragment()
            fragment.appMenuList = data
            return fragment
        }
    }

    /**
     * Dagger injection, with HomeModule given this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {

        DaggerHomeComponent.builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_trading_user_root, container, false)
    }

    /**
     * Quick-buy page, created only when the FixedPrice enables it; the filter button and
     * onActivityResult reach it through this field, which stays null otherwise.
     */
    private var mTradingUserQuickFragment: TradingUserQuickFragment? = null

    /**
     * Privacy options for the filter dialog; index 0 is the All entry, and the reset and sure
     * handlers depend on that position.
     */
    private val privateBuyDialogList = arrayListOf<OtcTradePrivateFilterEntity>()
    private val privateSellDialogList = arrayListOf<OtcTradePrivateFilterEntity>()

    /**
     * Pay-way options for the buy filter dialog, All first. The dialog mutates these entries and
     * the list lives as long as the fragment, so checked state carries over between openings.
     */
    private val payWayBuyDialogList = arrayListOf<OtcTradePayWayFilterEntity>()

    /**
     * Built from separate entity instances, so its checked state is independent of the buy list.
     */
    private val payWaySellDialogList = arrayListOf<OtcTradePayWayFilterEntity>()

    /**
     * Runs during construction, after the four list fields above are initialized and before
     * newInstance sets appMenuList, so it already needs string and drawable resources at that
     * point.
     */
    init {
        val buyPrivateAllLabel = StringUtils.getString(R.string.all)
        val sellPrivateAllLabel = StringUtils.getString(R.string.all)

        val buyAllLabel = StringUtils.getString(R.string.all)
        val sellAllLabel = StringUtils.getString(R.string.all)

        val buyBankLabel = StringUtils.getString(R.string.string_bank)
        val buyAlipayLabel = StringUtils.getString(R.string.string_alipay)
        val buyWechatLabel = StringUtils.getString(R.string.string_wechat)
        val buyQqLabel = StringUtils.getString(R.string.string_qq)
        val buyYunPayLabel = StringUtils.getString(R.string.string_yun_pay)
        val buyRmbLabel = StringUtils.getString(R.string.string_rmb_pay)
        val buyJdLabel = StringUtils.getString(R.string.string_jd_pay)
        val buyTiktokLabel = StringUtils.getString(R.string.tiktok)


        val sellBankLabel = StringUtils.getString(R.string.string_bank)
        val sellAlipayLabel = StringUtils.getString(R.string.string_alipay)
        val sellWechatLabel = StringUtils.getString(R.string.string_wechat)
        val sellQqLabel = StringUtils.getString(R.string.string_qq)
        val sellYunPayLabel = StringUtils.getString(R.string.string_yun_pay)
        val sellRmbLabel = StringUtils.getString(R.string.string_rmb_pay)
        val sellJdLabel = StringUtils.getString(R.string.string_jd_pay)
        val sellTiktokLabel = StringUtils.getString(R.string.tiktok)

        // Privacy codes written to isPrivate by the sure button: the entry at index 1 gives 1, the
        // one at index 2 gives 0, and All gives null.
        val BUY_TYPE_PRIVATE = 1
        val BUY_TYPE_PUBLIC = 0

        // Pay-way type codes 0 to 7; the sure button joins the codes of the checked entries with
        // commas into payType, and opening the dialog splits payType to recheck them.
        val SELL_BANK_PAY = 0
        val SELL_ALIPAY_PAY = 1
        val SELL_WECHAT_PAY = 2
        val SELL_QQ_PAY = 3
        val SELL_YUN_PAY = 4
        val SELL_RMB_PAY = 5
        val SELL_JD_PAY = 6
        val SELL_TIKTOK_PAY = 7

        // The All entries carry a null type, so choosing them leaves the privacy filter unset.
        val buyPrivateAllEntity = OtcTradePrivateFilterEntity(buyPrivateAllLabel, true, null)
        val buyPublicEntity = OtcTradePrivateFilterEntity("非私密", false, BUY_TYPE_PUBLIC)
        val buyPrivateEntity = OtcTradePrivateFilterEntity("私密", false, BUY_TYPE_PRIVATE)

        val sellPrivateAllEntity = OtcTradePrivateFilterEntity(sellPrivateAllLabel, true, null)
        val sellPrivateEntity = OtcTradePrivateFilterEntity("私密", false, BUY_TYPE_PRIVATE)
        val sellPublicEntity = OtcTradePrivateFilterEntity("非私密", false, BUY_TYPE_PUBLIC)

        // Unlike every other pay-way entry, the All entries have a null type, no icon, and both
        // flag arguments true.
        val buyAllEntity = OtcTradePayWayFilterEntity(true, null, buyAllLabel, null, true)
        val sellAllEntity = OtcTradePayWayFilterEntity(true, null, sellAllLabel, null, true)

        val buyBankPayEntity = OtcTradePayWayFilterEntity(false, SELL_BANK_PAY, buyBankLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_trade_way_bank), false)
        val buyAlipayPayEntity = OtcTradePayWayFilterEntity(false, SELL_ALIPAY_PAY, buyAlipayLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_alipay), false)
        val buyWechatPayEntity = OtcTradePayWayFilterEntity(false, SELL_WECHAT_PAY, buyWechatLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_wechat), false)
        val buyQqPayEntity = OtcTradePayWayFilterEntity(false, SELL_QQ_PAY, buyQqLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_qq), false)
        val buyYunPayEntity = OtcTradePayWayFilterEntity(false, SELL_YUN_PAY, buyYunPayLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_cloud_payment), false)
        val buyRmbPayEntity = OtcTradePayWayFilterEntity(false, SELL_RMB_PAY, buyRmbLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_rmb), false)
        val buyJdPayEntity = OtcTradePayWayFilterEntity(false, SELL_JD_PAY, buyJdLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_jingdong), false)
        val buyTiktokPayEntity = OtcTradePayWayFilterEntity(false, SELL_TIKTOK_PAY, buyTiktokLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_tiktok), false)

        val sellBankPayEntity = OtcTradePayWayFilterEntity(false, SELL_BANK_PAY, sellBankLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_trade_way_bank), false)
        val sellAlipayPayEntity = OtcTradePayWayFilterEntity(false, SELL_ALIPAY_PAY, sellAlipayLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_alipay), false)
        val sellWechatPayEntity = OtcTradePayWayFilterEntity(false, SELL_WECHAT_PAY, sellWechatLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_wechat), false)
        val sellQqPayEntity = OtcTradePayWayFilterEntity(false, SELL_QQ_PAY, sellQqLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_qq), false)
        val sellYunPayEntity = OtcTradePayWayFilterEntity(false, SELL_YUN_PAY, sellYunPayLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_cloud_payment), false)
        val sellRmbPayEntity = OtcTradePayWayFilterEntity(false, SELL_RMB_PAY, sellRmbLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_rmb), false)
        val sellJdPayEntity = OtcTradePayWayFilterEntity(false, SELL_JD_PAY, sellJdLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_jingdong), false)
        val sellTiktokPayEntity = OtcTradePayWayFilterEntity(false, SELL_TIKTOK_PAY, sellTiktokLabel, ResourceUtils.getDrawable(R.drawable.vector_drawable_tiktok), false)

        // Explicit indices fix the order All, type 1, type 0, which btnSure and reset read by
        // position.
        privateBuyDialogList.add(0, buyPrivateAllEntity)
        privateBuyDialogList.add(1, buyPrivateEntity)
        privateBuyDialogList.add(2, buyPublicEntity)

        privateSellDialogList.add(0, sellPrivateAllEntity)
        privateSellDialogList.add(1, sellPrivateEntity)
        privateSellDialogList.add(2, sellPublicEntity)


        // This order is the order of the three-column grid in the dialog; All must stay first
        // because the click handler and sure button test index 0.
        payWayBuyDialogList.add(buyAllEntity)
        payWayBuyDialogList.add(buyBankPayEntity)
        payWayBuyDialogList.add(buyAlipayPayEntity)
        payWayBuyDialogList.add(buyWechatPayEntity)
        payWayBuyDialogList.add(buyQqPayEntity)
        payWayBuyDialogList.add(buyYunPayEntity)
        payWayBuyDialogList.add(buyRmbPayEntity)
        payWayBuyDialogList.add(buyJdPayEntity)
        payWayBuyDialogList.add(buyTiktokPayEntity)


        payWaySellDialogList.add(sellAllEntity)
        payWaySellDialogList.add(sellBankPayEntity)
        payWaySellDialogList.add(sellAlipayPayEntity)
        payWaySellDialogList.add(sellWechatPayEntity)
        payWaySellDialogList.add(sellQqPayEntity)
        payWaySellDialogList.add(sellYunPayEntity)
        payWaySellDialogList.add(sellRmbPayEntity)
        payWaySellDialogList.add(sellJdPayEntity)
        payWaySellDialogList.add(sellTiktokPayEntity)
    }

    /**
     * Index of the selected pager page, updated in onPageSelected; the toolbar handlers index
     * mFragmentList with it.
     */
    private var currentPage = 0
    /**
     * True between onSupportVisible and onSupportInvisible.
     */
    private var currentFragmentVisible: Boolean = false
    /**
     * Created in initData and recreated after a skin change; showLoading and hideLoading need it
     * set.
     */
    private lateinit var loadDialog: QMUITipDialog

    private lateinit var mHomePageAdapter: HomeViewPagerAdapter

    /**
     * Last FixedPrice received; it is set before initViews runs, so any page built from it can
     * rely on it.
     */
    private var mFixedPrice: FixedPrice? = null
    /**
     * Tab titles, one per entry of mFragmentList and in the same order; the navigator adapter
     * takes its count and titles from here.
     */
    private val magicTabList = arrayListOf<String>()

    /**
     * Pager pages in tab order; onSwitchUserSellTabFragment relies on the sell page being last.
     */
    private var mFragmentList = ArrayList<Fragment>()
    /**
     * Every indicator the navigator created, kept so onChangeSkinSuccess can recolor them.
     */
    private var mLinePagerIndicatorList = ArrayList<TradingUserPagerIndicator>()

    /**
     * The two presenter requests answer later through onGetServerEntity, so no tabs exist yet when
     * these listeners are attached; the listeners look up mFragmentList only when clicked.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the toolbar row below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<RelativeLayout>(R.id.ll_trade_floor))
        loadDialog = showGifLoadingDialog(requireContext())
        mPresenter?.requestFixedPriceTab()
        mPresenter?.requestPayPasswordExist()

        // Dims the filter button while pressed; the debounced listener below ignores rapid repeat
        // taps.
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter), 0.6f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter)) {
            // The same button acts per tab: on the buy list it opens the filter dialog with
            // buyBody and the buy option lists, and on the quick-buy tab it loads
            // TradingUserQuickFirstFragment into that child.
            val fragment = mFragmentList[currentPage]
            if (fragment is TradingUserBuyFragment) {
                displayFilterOtcTradeDialog(buyBody, payWayBuyDialogList, privateBuyDialogList)
            } else if (fragment is TradingUserQuickFragment) {
                // This branch runs only when the quick-buy page exists, and initViews creates that
                // page only after mFixedPrice and mTradingUserQuickFragment are set.
                mTradingUserQuickFragment?.loadRootFragment2(
                    TradingUserQuickFirstFragment.newInstance(
                        mFixedPrice!!,
                        mTradingUserQuickFragment!!
                    ) as ISupportFragment
                )
            }
        }

        // More button: each click rebuilds the popup content, then shows it; the second argument
        // is true only on a TradingUserSellFragment page.
        ClickUtils.applySingleDebouncing(requireView().findViewById<ImageView>(R.id.iv_trade_otc_more)) {
            val fragment = mFragmentList[currentPage]
            if (fragment is TradingUserBuyFragment) {
                initPopupView()
                showPopup(requireView().findViewById<ImageView>(R.id.iv_trade_otc_more), false)

            } else if (fragment is TradingUserSellFragment) {
                initPopupView()
                showPopup(requireView().findViewById<ImageView>(R.id.iv_trade_otc_more), true)

            } else if (fragment is TradingUserQuickFragment) {
                initPopupView()
                showPopup(requireView().findViewById<ImageView>(R.id.iv_trade_otc_more), false)

            }
        }
    }

    /**
     * Called by the quick-buy child, which received this fragment in newInstance. The stored flag
     * is read again by onPageSelected, so returning to the quick tab shows the filter button only
     * once the child has left its first step.
     */
    override fun onCurrentFristOrSecond(isFirst: Boolean) {
        isCurrentFirst = isFirst
        if (isFirst) {
            timeAutoRefresh = 5
            expandTv?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter).visibility = View.GONE
        } else {
            expandTv?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter).visibility = View.VISIBLE
        }
    }

    /**
     * Defaults to true, so until the child reports, the quick tab keeps the filter button hidden.
     */
    private var isCurrentFirst = true


    /**
     * Worked cases for the two flags: both 1 gives tabs quick, buy, sell; quick 0 and buy 1 gives
     * buy, sell; both 0 gives only sell. The quick and buy tabs use the same title string.
     */
    private fun initViews(isShowQuickBuy: Int, isShowBuyList: Int, fixPrice: FixedPrice) {
        // Only the titles are cleared here; pages are appended to mFragmentList.
        magicTabList.clear()
        requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_trade_otc_more).visibility = View.GONE
        // The quick tab opens on page 0 with isCurrentFirst true, so the filter button stays
        // hidden and only its icon is set.
        if (isShowQuickBuy == 1) {//0 不显示
            QMUISkinHelper.setSkinValue(requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter), QMUISkinValueBuilder.acquire().src(R.attr.app_skin_login_back).build())
            magicTabList.add(getString(R.string.string_buy_coin))
            mTradingUserQuickFragment = TradingUserQuickFragment.newInstance(fixPrice, this)
            mFragmentList.add(mTradingUserQuickFragment!!)
        } else {
            QMUISkinHelper.setSkinValue(requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter), QMUISkinValueBuilder.acquire().src(R.attr.app_skin_user_filter_icon).build())
            requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_trade_otc_more).visibility = View.VISIBLE
        }

        // After both blocks the filter button is visible only when quick buy is off and the buy
        // list is on, which is exactly when page 0 is the buy list.
        if (isShowBuyList == 1) {//0 不显示
            magicTabList.add(getString(R.string.string_buy_coin))
            mFragmentList.add(TradingUserBuyFragment.newInstance(0))
        } else {
            requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_trade_otc_more).visibility = View.VISIBLE
        }

        // The more button ends visible in every flag combination.
        requireView().findViewById<ImageView>(R.id.iv_trade_otc_more).visibility = View.VISIBLE


        //卖币
        magicTabList.add(getString(R.string.string_sell_coin))
        // The sell page is always appended last.
        val fragment = TradingUserSellRootFragment.newInstance(fixPrice)
        mFragmentList.add(fragment)

        // Skin 1 selects the light strip background and any other value the dark one; the same
        // test picks title and indicator colors below.
        requireView().findViewById<MagicIndicator>(R.id.miTop).setBackgroundResource(if (QDSkinManager.getCurrentSkin() == 1) R.drawable.shape_trader_user_indicator_light else R.drawable.shape_trader_user_indicator_dark)
        val mMagicIndicator = CommonNavigator(context)
        mMagicIndicator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return magicTabList.size
            }

            // Each title is wrapped in a badge container, and tapping it moves the pager to that
            // index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val titleView = TradingUserFloorPagerTitleView(context)
                titleView.setTextColor(if (QDSkinManager.getCurrentSkin() == 1) ColorUtils.getColor(R.color.black_color) else ColorUtils.getColor(R.color.white))
                titleView.requestLayout()
                titleView.text = magicTabList[index]
                titleView.setOnClickListener { view ->
                    vpContent.setCurrentItem(index)
                }
                badgePagerTitleView.innerPagerTitleView = titleView

                // Merchants get an invisible count badge per tab, stored in badgeMaps under the
                // tab index.
                if (isMerchant) {
                    val badgeView = LayoutInflater.from(context).inflate(R.layout.simple_count_badge_trade_layout, null) as TextView
                    badgeView.visibility = View.INVISIBLE
                    badgeMaps[index] = badgeView
                    badgePagerTitleView.setBadgeView(badgeView)
                    // The horizontal offset is -6dp converted to pixels, while the vertical offset
                    // below is a plain -6 pixels; with auto-cancel off, selecting the tab leaves
                    // the badge in place.
                    badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0)))
                    badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, -(6)))
                    badgePagerTitleView.setAutoCancelBadge(false)
                }
                return badgePagerTitleView
            }

            // Pill height is 35dp minus 1dp on each side, with a corner radius of half that, so
            // the ends are round; at density 3 that is 105 - 6 = 99 px high with radius 49.5.
            override fun getIndicator(context: Context): IPagerIndicator {
                val mLinePagerIndicator = TradingUserPagerIndicator(context)
                val buttonHeight = ConvertUtils.dp2px(35.0f).toFloat() - UIUtil.dip2px(context, 1.0) * 2
                mLinePagerIndicator.lineHeight = buttonHeight
                mLinePagerIndicator.roundRadius = buttonHeight / 2
                mLinePagerIndicator.yOffset = 5f
                mLinePagerIndicator.xOffset = 5f
                mLinePagerIndicator.setColors(if (QDSkinManager.getCurrentSkin() == 1) ColorUtils.getColor(R.color.qmui_config_color_white) else ColorUtils.getColor(R.color.qmui_config_color_gray_6))

                // Each created indicator is recorded so a later skin change can recolor it.
                mLinePagerIndicatorList.add(mLinePagerIndicator)
                return mLinePagerIndicator
            }
        }

        // Keeps every page alive off screen, so switching tabs does not recreate a child or lose
        // its state.
        vpContent.offscreenPageLimit = mFragmentList.size

        this.miTop.navigator = mMagicIndicator
        // Binding makes the strip follow pager scrolling and selection.
        ViewPagerHelper.bind(this.miTop, vpContent)
        //Viewpager逻辑
        currentPage = 0
        //创建适配器
        mHomePageAdapter = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
        vpContent.adapter = mHomePageAdapter

        // Only onPageSelected does work; it keeps currentPage and the toolbar buttons in step with
        // the visible page.
        vpContent.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Buy list shows the filter icon and more; sell page hides filter; quick buy shows
            // filter only past its first step; any other page hides both buttons.
            override fun onPageSelected(position: Int) {
                currentPage = position

                if (mFragmentList[position] is TradingUserBuyFragment) {
                    QMUISkinHelper.setSkinValue(requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter), QMUISkinValueBuilder.acquire().src(R.attr.app_skin_user_filter_icon).build())
                    requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_trade_otc_more).visibility = View.VISIBLE
                } else if (mFragmentList[position] is TradingUserSellFragment) {
                    requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_trade_otc_more).visibility = View.VISIBLE
                } else if (mFragmentList[position] is TradingUserQuickFragment) {
                    QMUISkinHelper.setSkinValue(requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter), QMUISkinValueBuilder.acquire().src(R.attr.app_skin_login_back).build())
                    if (isCurrentFirst) {
                        requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.iv_trade_otc_more).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv_trade_otc_more).visibility = View.VISIBLE
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.tv_trade_otc_filter).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_trade_otc_more).visibility = View.GONE
                }
            }

        })
        // The pending-order banner opens the order screen with the latest orderNo, which each
        // UnActionOrder result refreshes.
        ClickUtils.applySingleDebouncing(requireView().findViewById<RelativeLayout>(R.id.rlHandler)) {
            startActivity(
                Intent(
                    requireActivity(), TradingOrderActivity::class.java
                ).apply {
                    putExtra("ORDER_NO", orderNo)
                })
        }

        // Configured once; when the countdown finishes the timer hides and drops its drawables,
        // while the banner stays visible.
        tvTime.setNoAdditionalText()
            .setCloseKeepCountDown(false)
            .setCountDownClickable(false)
            .setShowFormatTime(true)
            .setOnCountDownFinishListener {
                tvTime.setCompoundDrawables(
                    null, null, null, null
                )
                tvTime.visibility = View.GONE
            }

    }

    /**
     * Jumps without animation to the last page, which initViews always fills with the sell page.
     */
    @Subscriber
    fun onSwitchUserSellTabFragment(event: SwitchUserSellTabFragment) {
        vpContent.setCurrentItem(mFragmentList.size - 1, false)
    }

    /**
     * Re-creates the loading dialog and reapplies the strip background and indicator colors with
     * the same skin-1 test as initViews.
     */
    @Subscriber
    fun onChangeSkinSuccess(event: ChangeSkinSuccess) {
        loadDialog = showGifLoadingDialog(requireContext())
        requireView().findViewById<MagicIndicator>(R.id.miTop).setBackgroundResource(if (QDSkinManager.getCurrentSkin() == 1) R.drawable.shape_trader_user_indicator_light else R.drawable.shape_trader_user_indicator_dark)
        mLinePagerIndicatorList.forEach {
            it.setColors(if (QDSkinManager.getCurrentSkin() == 1) ColorUtils.getColor(R.color.qmui_config_color_white) else ColorUtils.getColor(R.color.qmui_config_color_gray_6))
        }
    }

    /**
     * Asks again for a pending order every time the fragment becomes visible, so the banner is
     * rebuilt from fresh data.
     */
    override fun onSupportVisible() {
        refreshActionOrder()
        currentFragmentVisible = true
    }

    override fun onSupportInvisible() {
        currentFragmentVisible = false
    }

    private var mTimeDisposable: Disposable? = null

    /**
     * The filter dialog's minimum-amount check also reports through this.
     */
    override fun showMessage(message: String) {

        CommonUtil.showDarkToasty(
            requireContext(),
            message
        )
    }

    /**
     * The answer arrives through onGetServerEntity.
     */
    fun refreshActionOrder() {
        mPresenter?.requestUnActionOrder()
    }

    /**
     * Order number of the latest pending order; empty until an UnActionOrder arrives.
     */
    private var orderNo = ""
    /**
     * A Boolean true, and any type not listed here, is ignored.
     */
    override fun onGetServerEntity(data: Any) {
        // A missing flag counts as 0, leaving that tab out.
        if (data is FixedPrice) {
            mFixedPrice = data
            initViews(data.showQuickBuy ?: 0, data.showBuyList ?: 0, data)

        } else if (data is UnActionOrder) {
            // The running countdown stops first, so a new orderTime restarts it instead of
            // overlapping. An orderTime of 0 or less hides the timer, otherwise counting starts
            // from that value; the two branches differ only in first revealing the hidden banner.
            orderNo = data.orderNo
            tvTime.stopCountDown()
            if (rlHandler.visibility == View.VISIBLE) {
                if (data.orderTime <= 0) {
                    tvTime.visibility = View.GONE
                } else {
                    tvTime.startCountDown(data.orderTime)
                    tvTime.visibility = View.VISIBLE
                }
            } else {
                rlHandler.visibility = View.VISIBLE
                if (data.orderTime <= 0) {
                    tvTime.visibility = View.GONE
                } else {
                    tvTime.startCountDown(data.orderTime)
                    tvTime.visibility = View.VISIBLE
                }
            }


        } else if (data is LoginResult) {
            // Login fields are persisted, clubId as its string form.
            SPUtils.getInstance().put("SP_IDENTITY_TYPE", data.identityType)
            SPUtils.getInstance().put("SP_CLUB_ID", data.clubId.toString())
        } else if (data is Boolean && !data) {
            // A false result stops the countdown and hides the banner.
            tvTime.stopCountDown()
            rlHandler.visibility = View.GONE
        }
    }

    /**
     * Filter state for the buy list. The filter dialog edits this object in place and passes the
     * same instance to the buy page, so settings stay between openings.
     */
    private var buyBody = TradingInfoBody(0, "0")


    /**
     * Taps change the option lists immediately, but the text fields and filterTypeBody are written
     * only by the reset and sure buttons; closing the dialog keeps the list changes.
     */
    private fun displayFilterOtcTradeDialog(
        filterTypeBody: TradingInfoBody, payWayDialogList: ArrayList<OtcTradePayWayFilterEntity>, privateDialogList: ArrayList<OtcTradePrivateFilterEntity>
    ) {
        val dialog = DialogPlus.newDialog(mContext).setExpanded(true).setGravity(Gravity.BOTTOM).setContentBackgroundResource(R.color.transparent).setContentHolder(ViewHolder(R.layout.dialog_trade_floor_filter)).setExpanded(false).create()

        dialog.show()

        // All views are found in the dialog's holder view, not in the fragment layout.
        val dialogView = dialog.holderView
        val tvClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        val etMerchantNickname = dialogView.findViewById<EditText>(R.id.et_merchant_nickname)

        val tvPaster = dialogView.findViewById<TextView>(R.id.tv_paster_filter)

        val etMinAmount = dialogView.findViewById<EditText>(R.id.tv_otc_filter_amount_range_min)
        val rvPayWay = dialogView.findViewById<RecyclerView>(R.id.rv_otc_filter_pay_way)
        val rvPrivate = dialogView.findViewById<RecyclerView>(R.id.rv_otc_filter_private)
        val btnReset = dialogView.findViewById<QMUIRoundButton>(R.id.qbtn_otc_filter_reset)
        val btnSure = dialogView.findViewById<QMUIRoundButton>(R.id.qbtn_otc_filter_sure)
        val rlPrivate = dialogView.findViewById<RelativeLayout>(R.id.rl_otc_filter_private)
        // Privacy section hides when showPrivite is 0 and shows for any other value; without a
        // FixedPrice it keeps its layout default.
        if (mFixedPrice != null) {
            rlPrivate.visibility = if (mFixedPrice!!.showPrivite == 0) View.GONE else View.VISIBLE
        }
        // Paste copies clipboard text into the nickname field; empty clipboard text leaves the
        // field unchanged.
        ClickUtils.applySingleDebouncing(tvPaster) {
            val text = ClipboardUtils.getText().toString()
            if (text.isNotEmpty()) {
                etMerchantNickname.setText(text)
            }
        }

        ClickUtils.applyPressedViewAlpha(tvClose, 0.7f)
        // Adapters are recreated on every opening but wrap the same list objects, so the checks
        // from the last dialog reappear.
        rvPayWay.layoutManager = GridLayoutManager(mContext, 3)
        mFilterAdapter = FilterOtcTradeAdapter(payWayDialogList)
        mFilterAdapter.bindToRecyclerView(rvPayWay)

        mPrivateDialogAdapter = FilterPrivateOtcTradeAdapter(privateDialogList)
        rvPrivate.layoutManager = GridLayoutManager(mContext, 3)
        mPrivateDialogAdapter.bindToRecyclerView(rvPrivate)


        if (filterTypeBody.nickName != null && filterTypeBody.nickName!!.isNotEmpty()) {
            etMerchantNickname.setText(filterTypeBody.nickName.toString())
        }

        if (filterTypeBody.num != null) {
            // num is stored in hundredths and divided back for display, so 12345 shows as 123.45.
            etMinAmount.setText(transformPriceByDecimalFormat(filterTypeBody.num!! / 100.0))
        }

        // For payType "1,2" the entries with types 1 and 2 get checked, and since a pay way is
        // then checked, All at index 0 is unchecked. Entries not listed keep whatever state they
        // had.
        if (filterTypeBody.payType != null && filterTypeBody.payType!!.isNotEmpty()) {
            val showTagList = filterTypeBody.payType!!.split(",")
            if (showTagList.isNotEmpty()) {
                payWayDialogList.forEach {
                    if (it.type != null && showTagList.contains(it.type.toString())) {
                        it.isCheck = true
                    }
                }
                val isAllPayWay = !payWayDialogList.filter { !it.isAll && it.isCheck }.toList().isNotEmpty()
                if (!isAllPayWay) {
                    payWayDialogList[0].isCheck = false
                }
            }
            mFilterAdapter.setNewData(payWayDialogList)
        }

        // Tapping a pay way toggles it. If none remain checked, All is checked; if all eight are
        // checked, the selection collapses back to All alone. Tapping All when off turns it on and
        // clears the rest; tapping it when on checks it again, so it can't be turned off directly.
        mFilterAdapter.setOnItemClickListener { adapter, view, position ->
            payWayDialogList[position].isCheck = !payWayDialogList[position].isCheck
            if (position != 0) {
                // Example: with only Alipay checked, unchecking it leaves this list empty, so All
                // becomes checked.
                val checkPayWayList = payWayDialogList.filter { !it.isAll && it.isCheck }.toList()
                payWayDialogList[0].isCheck = checkPayWayList.isEmpty()

                if (payWayDialogList[0].isCheck) {
                    payWayDialogList.forEachIndexed { index, otcTradePayWayFilterEntity ->
                        if (index != 0) {
                            otcTradePayWayFilterEntity.isCheck = false
                        }
                    }
                } else {
                    // No pay way is left unchecked, e.g. the eighth was just ticked, so the
                    // selection resets to All only.
                    val checkPayWayList = payWayDialogList.filter { !it.isAll && !it.isCheck }.toList()
                    if (checkPayWayList.isEmpty()) {
                        payWayDialogList.forEachIndexed { index, otcTradePayWayFilterEntity ->
                            otcTradePayWayFilterEntity.isCheck = index == 0
                        }
                    }
                }
            } else {
                if (payWayDialogList[0].isCheck) {
                    payWayDialogList.forEachIndexed { index, otcTradePayWayFilterEntity ->
                        if (index != 0) {
                            otcTradePayWayFilterEntity.isCheck = false
                        }
                    }
                } else {
                    payWayDialogList[0].isCheck = true
                }
            }
            mFilterAdapter.setNewData(payWayDialogList)
        }
        // Privacy options are single-choice: the tapped entry, All included, becomes the only
        // checked one.
        mPrivateDialogAdapter.setOnItemClickListener { adapter, view, position ->
            privateDialogList.forEachIndexed { index, _ ->
                privateDialogList[index].isCheck = index == position
            }
            mPrivateDialogAdapter.setNewData(privateDialogList)
        }

        ClickUtils.applySingleDebouncing(tvClose) {
            dialog.dismiss()
        }

        // Restores All in both sections, clears both text fields and all four filter fields,
        // reloads the current page with buyBody and closes.
        ClickUtils.applySingleDebouncing(btnReset) {
            payWayDialogList.forEach {
                it.isCheck = it.isAll
            }
            mFilterAdapter.setNewData(payWayDialogList)
            privateDialogList.forEachIndexed { index, entity ->
                entity.isCheck = index == 0
            }
            mPrivateDialogAdapter.setNewData(privateDialogList)
            etMerchantNickname.setText("")
            etMinAmount.setText("")

            filterTypeBody.nickName = null
            filterTypeBody.num = null
            filterTypeBody.payType = null
            filterTypeBody.isPrivate = null
            (mFragmentList[currentPage] as TradingUserBuyFragment).refreshOtcFilterOrder(buyBody)
            dialog.dismiss()
        }
        // Validates the amount, then rebuilds every filter field from the dialog.
        ClickUtils.applySingleDebouncing(btnSure) {
            if (etMerchantNickname.length() > 0) {
                filterTypeBody.nickName = etMerchantNickname.text.toString()
            } else {
                filterTypeBody.nickName = null
            }
            if (etMinAmount.length() > 0) {
                if ((etMinAmount.text.toString().toDoubleOrNull() ?: 0.0) < 100) {
                    showMessage("单次数量最小100")
                    return@applySingleDebouncing

                }
                // Stored in hundredths: 150.5 becomes 15050.
                filterTypeBody.num = (etMinAmount.text.toString().toDouble() * 100).roundToInt()
            } else {
                filterTypeBody.num = null
            }

            // With All unchecked, the first checked entry's type is used: index 1 gives 1, index 2
            // gives 0.
            if (!privateDialogList[0].isCheck) {
                filterTypeBody.isPrivate = privateDialogList.find { it.isCheck }?.type
            } else {
                filterTypeBody.isPrivate = null
            }


            // All means no pay-way filter; otherwise Alipay and WeChat checked, for example, gives
            // "1,2".
            if (payWayDialogList[0].isCheck) {
                filterTypeBody.payType = null
            } else {
                val checkPayWayList = payWayDialogList.filter { it.isCheck }.toList()
                filterTypeBody.payType = checkPayWayList.filter { it.type != null }.map { it.type }.joinToString(",")
            }

            // buyBody keeps the new values either way. The list refreshes here only when the
            // current tab is the buy list.
            if (mFragmentList[currentPage] is TradingUserBuyFragment) {
                (mFragmentList[currentPage] as TradingUserBuyFragment).refreshOtcFilterOrder(buyBody)
            }
            dialog.dismiss()
        }
    }

    /**
     * After the base handling, every result also goes to the quick-buy page when it exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mTradingUserQuickFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reset to 5 whenever the quick-buy child reports its first step.
     */
    private var timeAutoRefresh = 5L
    /**
     * Read once when the fragment is constructed; decides whether tab titles get badges.
     */
    private var isMerchant = SPUtils.getInstance().getBoolean("SP_IS_MERCHANT")

    /**
     * Filled only for merchants, while tab titles are built.
     */
    private val badgeMaps = hashMapOf<Int, TextView>()

    /**
     * Assigned each time the filter dialog opens; its item listeners work through them.
     */
    private lateinit var mFilterAdapter: FilterOtcTradeAdapter
    private lateinit var mPrivateDialogAdapter: FilterPrivateOtcTradeAdapter


    /**
     * An empty result hides the pending-order banner.
     */
    override fun showLoadEmpty() {
        requireView().findViewById<RelativeLayout>(R.id.rlHandler).visibility = View.GONE
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    /**
     * Pairs with the register call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private var appMenuList = arrayListOf<Int>()

    /**
     * Inflates a new layout on each call and rewires it, so expandTv now points into this view.
     * History and publish entries route to /mine/activity with different fragment keys; the
     * payment entry opens SellPayWayActivity with GONG_BOTTOM_BUTTON set.
     */
    private fun initPopupView() {
        contentView = LayoutInflater.from(requireContext()).inflate(R.layout.pop_window_trade_more, null)
        expandTv = contentView.findViewById(R.id.tv_trade_expand)
        val release = contentView.findViewById<TextView>(R.id.tv_trade_order_publish_history)
        val cash = contentView.findViewById<TextView>(R.id.tv_trade_payment_way)
        val hostory = contentView.findViewById<TextView>(R.id.tv_trade_order_history)
        // Publish history is forced visible whatever its layout default.
        release.visibility = View.VISIBLE

        ClickUtils.applySingleDebouncing(hostory) {
            ARouter.getInstance()
                .build("/mine/activity")
                .withString("EXTRA_KEY_FRAGMENT", "PERSON_MINE_ORDER")
                .navigation()
        }
        ClickUtils.applySingleDebouncing(release) {
            ARouter.getInstance()
                .build("/mine/activity")
                .withString("EXTRA_KEY_FRAGMENT", "PERSON_MINE_PUBLISH")
                .navigation()
        }
        // Acts only on the buy list: toggles its expand state and closes the popup; on other pages
        // the tap does nothing.
        ClickUtils.applySingleDebouncing(expandTv) {
            if (mFragmentList[currentPage] is TradingUserBuyFragment) {
                (mFragmentList[currentPage] as TradingUserBuyFragment).expandOrCollse()
                mNormalPopup?.dismiss()
            }
        }
        ClickUtils.applySingleDebouncing(cash) {
            startActivity(Intent(requireActivity(), SellPayWayActivity::class.java).apply {
                putExtra("GONG_BOTTOM_BUTTON", true)
            })
        }
    }

    private var mNormalPopup: QMUIPopup? = null

    /**
     * The expand entry shows only on the buy list, labeled collapse when all items are expanded
     * and expand otherwise. The popup is 160dp wide, prefers to open below the anchor, keeps 16dp
     * from screen edges and takes its border color from the skin.
     */
    private fun showPopup(view: View, isSell: Boolean = false) {
        if (!isSell) {
            if (mFragmentList[currentPage] is TradingUserBuyFragment) {
                if ((mFragmentList[currentPage] as TradingUserBuyFragment).getAllExpandStatus()) {
                    expandTv?.text = StringUtils.getString(R.string.collse_string)
                } else {
                    expandTv?.text = StringUtils.getString(R.string.expand_string)
                }
                expandTv?.visibility = View.VISIBLE
            } else if (mFragmentList[currentPage] is TradingUserQuickFragment) {
                expandTv?.visibility = View.GONE
            }
        } else {
            expandTv?.visibility = View.GONE
        }
        mNormalPopup = QMUIPopups.popup(context, ConvertUtils.dp2px(160f), ViewGroup.LayoutParams.WRAP_CONTENT)
            .preferredDirection(QMUIPopup.DIRECTION_BOTTOM).view(contentView).radius(ConvertUtils.dp2px(15f)).skinManager(QMUISkinManager.defaultInstance(context)).edgeProtection(QMUIDisplayHelper.dp2px(context, 16)).offsetX(QMUIDisplayHelper.dp2px(context, 0))
            .offsetYIfTop(QMUIDisplayHelper.dp2px(context, 10)).offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 10)).skinManager(QMUISkinManager.defaultInstance(context)).borderWidth(1).borderColor(ColorUtils.getColor(if (QDSkinManager.getCurrentSkin() == 1) R.color.window_background_color else R.color.color_app_gray3))
            .shadow(true).arrow(false).animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER).onDismiss { }.show(view)
    }

    /**
     * Disposes the handle if set and clears it, so a second call does nothing.
     */
    private fun stopUserSellLoopTime() {
        if (mTimeDisposable != null) {
            mTimeDisposable?.dispose()
            mTimeDisposable = null
        }
    }

    /**
     * No action is taken on a connection-timeout retry.
     */
    override fun onConnectTimeOutRetryEvent() {
    }


}
