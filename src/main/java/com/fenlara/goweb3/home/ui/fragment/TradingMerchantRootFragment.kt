package com.fenlara.goweb3.home.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.fenlara.goweb3.base.event.ThirdPlaceLoginEvent
import com.fenlara.goweb3.base.utils.BadgePagerTitleView
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.base.utils.ImageUtils
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.FloatViewTouchListener
import com.fenlara.goweb3.home.adapter.FilterOtcTradeAdapter
import com.fenlara.goweb3.home.adapter.FilterPrivateOtcTradeAdapter
import com.fenlara.goweb3.home.adapter.TradingRefreshAutoTimeAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.OtcDogEntity
import com.fenlara.goweb3.home.mvp.model.OtcQuicklyDogEntity
import com.fenlara.goweb3.home.mvp.model.OtcTradePayWayFilterEntity
import com.fenlara.goweb3.home.mvp.model.OtcTradePrivateFilterEntity
import com.fenlara.goweb3.home.mvp.model.TradingInfoBody
import com.fenlara.goweb3.home.mvp.model.UnActionOrder
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.ReleaseTradingActivity
import com.fenlara.goweb3.home.ui.activity.SellPayWayActivity
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity
import com.fenlara.goweb3.home.widget.TradingUserFloorPagerTitleView
import com.fenlara.goweb3.home.widget.TradingUserPagerIndicator
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.entity.QuickTradeLoopEndEvent
import com.fenlara.goweb3.mine.entity.TradeSellLoopPauseEvent
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeMerchantMarketFragment
import com.fenlara.goweb3.util.LinearLayoutManagerWrapper
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.ChangeSkinSuccess
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nim.uikit.skin.SwitchButton
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_trading_floor_merchant.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

import org.simple.eventbus.EventBus
import kotlin.math.roundToInt

/**
 * Root of the trading floor. It hosts buy (index 0) and sell (index 1) NewTradingFloorFragment
 * pages and, for merchants, a quick-trade page (index 2); the page-index checks throughout assume
 * that order. It also runs three polling loops: the sell-list countdown, the quick-trade countdown
 * and the badge poll.
 */
class TradingMerchantRootFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    /**
     * Loaded from SP_CLUB_ID in initData. The value 52 drops the buy and sell pages and disables
     * the sell countdown.
     */
    private var mCurrentId: Int = 0
    private lateinit var mFilterAdapter: FilterOtcTradeAdapter
    private lateinit var mPrivateDialogAdapter: FilterPrivateOtcTradeAdapter
    private val magicTabList = arrayListOf<String>()
    private var currentPage = 0
    private lateinit var refreshBg: Drawable

    private var mFragmentList = ArrayList<Fragment>()

    private var orderNo = ""

    private val payWayBuyDialogList = arrayListOf<OtcTradePayWayFilterEntity>()
    private val payWaySellDialogList = arrayListOf<OtcTradePayWayFilterEntity>()

    private val privateBuyDialogList = arrayListOf<OtcTradePrivateFilterEntity>()
    private val privateSellDialogList = arrayListOf<OtcTradePrivateFilterEntity>()

    /**
     * Filter state for each side, kept for the fragment's lifetime so the filter dialog reopens
     * with the last choices. Type "0" goes with the buy page and "1" with the sell page, matching
     * the page order.
     */
    private var buyBody = TradingInfoBody(type = "0")
    private var sellBody = TradingInfoBody(type = "1")

    private var mRedDogDisposable: Disposable? = null
    private var mTimeDisposable: Disposable? = null
    private var mQuicklyTimeDisposable: Disposable? = null
    private var refreshAuto = false
    private var mLinePagerIndicatorList = arrayListOf<TradingUserPagerIndicator>()

    /**
     * Holds the seconds left in the current sell countdown, not only the chosen interval, so a
     * paused loop resumes where it stopped. initViews replaces it from preferences.
     */
    private var timeAutoRefresh = 5.toLong()
    private var childFragmentVisibleIndex = 0
    private lateinit var contentView2: LinearLayout
    private lateinit var contentView: View

    /**
     * Menu ids passed to newInstance. They must be set before initViews reads them; containing 20
     * removes the quick-trade page.
     */
    private var appMenuList = arrayListOf<Int>()

    /**
     * Filled only for merchants in getTitleView, so updateUnreadCount does nothing for other
     * users.
     */
    private val badgeMaps = hashMapOf<Int, TextView>()

    private var quickRefreshAuto = false
    private var quicklyTimeAutoRefresh = 5.toLong()
    private var mLoginRecodePop: QMUIPopup? = null
    private var expandTv: TextView? = null
    private var mQuicklyTradeMerchantMarketFragment: QuicklyTradeMerchantMarketFragment? = null
    private var mQuicklyAutoRefreshPop: QMUIPopup? = null
    private var mNormalPopup: QMUIPopup? = null
    /**
     * Read once at construction. initViews reads the same preference again into a local.
     */
    private var isMerchant = SPUtils.getInstance().getBoolean("SP_IS_MERCHANT")
    private var currentFragmentVisible = false

    /**
     * Runs at construction, before any view exists, so refreshBg reflects the skin at that moment;
     * onChangeSkinSuccess recomputes it.
     */
    init {
        refreshBg = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1) R.drawable.shape_trade_auto_refresh_oval_light
            else R.drawable.shape_trade_auto_refresh_oval_dark
        )
        // Private filter options. Index 0 is "all" with a null type and must stay first, because
        // confirm and reset test index 0. Types 1 and 0 are what goes into body.private.
        privateBuyDialogList.add(0, OtcTradePrivateFilterEntity(StringUtils.getString(R.string.all), true, null))
        privateBuyDialogList.add(1, OtcTradePrivateFilterEntity("私密", false, 1))
        privateBuyDialogList.add(2, OtcTradePrivateFilterEntity("非私密", false, 0))

        privateSellDialogList.add(0, OtcTradePrivateFilterEntity(StringUtils.getString(R.string.all), true, null))
        privateSellDialogList.add(1, OtcTradePrivateFilterEntity("私密", false, 1))
        privateSellDialogList.add(2, OtcTradePrivateFilterEntity("非私密", false, 0))

        // Pay-way options. Index 0 is the "all" entry (isAll, null type), and the item-click logic
        // relies on it staying at index 0. The other types become the comma list in payType.
        payWayBuyDialogList.add(OtcTradePayWayFilterEntity(true, null, StringUtils.getString(R.string.all), null, true))
        payWayBuyDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                0,
                StringUtils.getString(R.string.string_bank),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_trade_way_bank),
                false
            )
        )
        payWayBuyDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                1,
                StringUtils.getString(R.string.string_alipay),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_alipay),
                false
            )
        )
        payWayBuyDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                2,
                StringUtils.getString(R.string.string_wechat),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_wechat),
                false
            )
        )
        payWayBuyDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                3,
                StringUtils.getString(R.string.string_qq),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_qq),
                false
            )
        )
        payWayBuyDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                4,
                StringUtils.getString(R.string.string_yun_pay),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_cloud_payment),
                false
            )
        )
        payWayBuyDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                5,
                StringUtils.getString(R.string.string_rmb_pay),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_rmb),
                false
            )
        )
        payWayBuyDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                6,
                StringUtils.getString(R.string.string_jd_pay),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_jingdong),
                false
            )
        )
        payWayBuyDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                7,
                StringUtils.getString(R.string.tiktok),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_tiktok),
                false
            )
        )

        // The sell side gets its own entities so buy and sell check marks never share objects.
        payWaySellDialogList.add(OtcTradePayWayFilterEntity(true, null, StringUtils.getString(R.string.all), null, true))
        payWaySellDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                0,
                StringUtils.getString(R.string.string_bank),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_trade_way_bank),
                false
            )
        )
        payWaySellDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                1,
                StringUtils.getString(R.string.string_alipay),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_alipay),
                false
            )
        )
        payWaySellDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                2,
                StringUtils.getString(R.string.string_wechat),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_wechat),
                false
            )
        )
        payWaySellDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                3,
                StringUtils.getString(R.string.string_qq),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_icon_qq),
                false
            )
        )
        payWaySellDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                4,
                StringUtils.getString(R.string.string_yun_pay),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_cloud_payment),
                false
            )
        )
        payWaySellDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                5,
                StringUtils.getString(R.string.string_rmb_pay),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_rmb),
                false
            )
        )
        payWaySellDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                6,
                StringUtils.getString(R.string.string_jd_pay),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_jingdong),
                false
            )
        )
        payWaySellDialogList.add(
            OtcTradePayWayFilterEntity(
                false,
                7,
                StringUtils.getString(R.string.tiktok),
                ResourceUtils.getDrawable(R.drawable.vector_drawable_tiktok),
                false
            )
        )
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_trading_floor_merchant, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(ll_trade_floor)

        //getClubCode
        if (SPUtils.getInstance().getString("SP_CLUB_ID").isNotEmpty()) {
            mCurrentId = SPUtils.getInstance().getString("SP_CLUB_ID")!!.toInt()
        }
        // initViews reads mCurrentId and appMenuList, so both must be set before this call.
        initViews()
        mPresenter?.requestPayPasswordExist(ivRelease)
        mPresenter?.requestRedDogVisible(TradingInfoBody(1, "1"))
        mPresenter?.requestQuickTradeRedDog()
        ClickUtils.applyPressedViewAlpha(tv_trade_otc_filter, 0.6f)
        ClickUtils.applyPressedViewAlpha(tv_quick_trade_merchant_market_payment, 0.6f)

        // Page 0 uses the buy body and lists; any other page uses the sell ones.
        ClickUtils.applySingleDebouncing(tv_trade_otc_filter) {
            if (currentPage == 0) {
                displayFilterOtcTradeDialog(buyBody, payWayBuyDialogList, privateBuyDialogList)
            } else {
                displayFilterOtcTradeDialog(sellBody, payWaySellDialogList, privateSellDialogList)
            }
        }
        miTop.setBackgroundResource(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.shape_trader_user_indicator_light
            else R.drawable.shape_trader_user_indicator_dark
        )

        // On the buy and sell pages this opens the expand/history/payment menu; on other pages it
        // opens the single payment-method entry.
        ClickUtils.applySingleDebouncing(tv_quick_trade_merchant_market_payment) {
            if (mFragmentList[currentPage] is NewTradingFloorFragment) {
                initPopupView()
                showPopup(tv_quick_trade_merchant_market_payment)
            } else {
                initPopupView2()
                showPopup2(tv_quick_trade_merchant_market_payment)
            }
        }
    }

    private fun initViews() {
        val isMerchant = SPUtils.getInstance().getBoolean("SP_IS_MERCHANT")
        ClickUtils.applyPressedBgAlpha(ivRelease, 0.5f)
        ivRelease.setOnTouchListener(FloatViewTouchListener())
        // Disabled before launching so a second tap cannot open another ReleaseTradingActivity;
        // onSupportVisible enables it again.
        ClickUtils.applySingleDebouncing(ivRelease) {
            if (checkTradingPassword(mContext, ivRelease)) {
                ivRelease.isEnabled = false
                startActivity(Intent(requireActivity(), ReleaseTradingActivity::class.java))
            }
        }
        magicTabList.clear()
        // Titles here and fragments added below must follow the same conditions, or titles and
        // pages drift out of step.
        if (mCurrentId != 52) {
            magicTabList.add(getString(R.string.string_buy_coin))
            magicTabList.add(getString(R.string.string_sell_coin))
        }
        if (isMerchant && !appMenuList.contains(20)) {
            magicTabList.add(getString(R.string.string_qucikly_coin))
        }
        val mCommonNavigator = CommonNavigator(context)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return magicTabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = TradingUserFloorPagerTitleView(context)
                simplePagerTitleView.setTextColor(
                    if (QDSkinManager.getCurrentSkin() == 1)
                        ColorUtils.getColor(R.color.black_color) else ColorUtils.getColor(R.color.white)
                )
                simplePagerTitleView.requestLayout()
                simplePagerTitleView.text = magicTabList[index]
                simplePagerTitleView.setOnClickListener { vpContent.currentItem = index }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                // Badges exist only for merchants. They start INVISIBLE and updateUnreadCount
                // shows them. Auto-cancel is off so selecting a tab does not drop the badge; only
                // poll results change it.
                if (isMerchant) {
                    val unreadView =
                        (if (index == 1) LayoutInflater.from(context).inflate(
                            R.layout.simple_count_badge_trade_sell_layout,
                            null
                        )
                        else LayoutInflater.from(context).inflate(R.layout.simple_count_badge_trade_layout, null)) as TextView
                    unreadView.visibility = View.INVISIBLE
                    badgeMaps[index] = unreadView
                    badgePagerTitleView.badgeView = unreadView
                    badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0))
                    badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, -6)
                    badgePagerTitleView.isAutoCancelBadge = false
                }
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val mLinePagerIndicator = TradingUserPagerIndicator(context)
                mLinePagerIndicator.apply {
                    // 35dp minus 1dp on each side, with a radius of half the height, giving a pill
                    // shape. E.g. at density 3: 105 - 6 = 99px tall, radius 49.5px.
                    this@apply.lineHeight =
                        ConvertUtils.dp2px(35f).toFloat() - UIUtil.dip2px(context, 1.0) * 2
                    this@apply.roundRadius = this@apply.lineHeight / 2
                    this@apply.yOffset = 5F
                    this@apply.xOffset = 5F
                    this@apply.setColors(
                        if (QDSkinManager.getCurrentSkin() == 1)
                            ColorUtils.getColor(R.color.qmui_config_color_white)
                        else ColorUtils.getColor(R.color.qmui_config_color_gray_6)
                    )
                }
                // Kept so onChangeSkinSuccess can recolor every indicator created.
                mLinePagerIndicatorList.add(mLinePagerIndicator)
                return mLinePagerIndicator
            }
        }

        if (mCurrentId != 52) {
            mFragmentList.add(NewTradingFloorFragment.newInstance(0, this))
            mFragmentList.add(NewTradingFloorFragment.newInstance(1, this))
        }

        if (isMerchant && !appMenuList.contains(20)) {
            mQuicklyTradeMerchantMarketFragment = QuicklyTradeMerchantMarketFragment.newInstance(this)
            mFragmentList.add(mQuicklyTradeMerchantMarketFragment!!)
        }

        // Keeps every page alive so child fragments keep their lists and state while off-screen.
        vpContent.offscreenPageLimit = mFragmentList.size
        miTop.navigator = mCommonNavigator
        ViewPagerHelper.bind(miTop, vpContent)
        currentPage = 0

        // Initial visibility for page 0; onPageSelected applies the same rules to later pages.
        if (mCurrentId == 52) {
            rl_quickly_trade_refresh_container.visibility = View.VISIBLE
            tv_quick_trade_merchant_market_payment.visibility = View.VISIBLE
        } else {
            rl_trade_sell_refresh_container.visibility = if (currentPage == 1) View.VISIBLE else View.GONE
            rl_quickly_trade_refresh_container.visibility = if (currentPage == 2) View.VISIBLE else View.GONE
            tv_trade_otc_filter.visibility = if (currentPage != 2) View.VISIBLE else View.GONE
        }

        vpContent.adapter = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
        vpContent.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                if (mCurrentId == 52) {
                    rl_quickly_trade_refresh_container.visibility = View.VISIBLE
                    tv_quick_trade_merchant_market_payment.visibility = View.VISIBLE
                } else {
                    ivRelease.visibility = if (currentPage == 2) View.GONE else View.VISIBLE
                    rl_trade_sell_refresh_container.visibility = if (currentPage == 1) View.VISIBLE else View.GONE
                    rl_quickly_trade_refresh_container.visibility = if (currentPage == 2) View.VISIBLE else View.GONE
                    tv_trade_otc_filter.visibility = if (currentPage == 2) View.GONE else View.VISIBLE
                }
            }
        })

        // Opens the order in orderNo, which stays empty until an UnActionOrder arrives.
        ClickUtils.applySingleDebouncing(rlHandler) {
            val intent = Intent(requireActivity(), TradingOrderActivity::class.java)
            intent.putExtra("ORDER_NO", orderNo)
            startActivity(intent)
        }
        // When the countdown ends the timer and its drawables are removed, but the rlHandler bar
        // stays.
        tvTime.setNoAdditionalText().setCloseKeepCountDown(false).setCountDownClickable(false)
            .setShowFormatTime(true)
            .setOnCountDownFinishListener {
                tvTime.setCompoundDrawables(null, null, null, null)
                tvTime.visibility = View.GONE
            }
        // Both intervals default to 60 seconds when never saved.
        refreshAuto = SPUtils.getInstance().getBoolean("TRADE_LIST_REFRESH_AUTO", false)
        timeAutoRefresh = SPUtils.getInstance().getLong("TRADE_LIST_REFRESH_AUTO_TIME", 60)

        quickRefreshAuto = SPUtils.getInstance().getBoolean("QUICK_TRADE_REFRESH_AUTO", false)
        quicklyTimeAutoRefresh = SPUtils.getInstance().getLong("QUICK_TRADE_REFRESH_AUTO_TIME", 60)

        if (refreshAuto) {
            rl_trade_sell_refresh_container.background = ResourceUtils.getDrawable(R.drawable.shape_oval_blue)
            tv_trade_refresh_status?.text = "$timeAutoRefresh"
            tv_trade_refresh_status?.setTextColor(ColorUtils.getColor(R.color.white))
            iv_trade_refresh_status.background = ResourceUtils.getDrawable(R.mipmap.icon_trade_refresh_open)
        } else if (isMerchant) {
            refreshAuto = true
            timeAutoRefresh = 5
            rl_trade_sell_refresh_container.background = ResourceUtils.getDrawable(R.drawable.shape_oval_blue)
            tv_trade_refresh_status?.text = "$timeAutoRefresh"
            tv_trade_refresh_status?.setTextColor(ColorUtils.getColor(R.color.white))
            iv_trade_refresh_status.background = ResourceUtils.getDrawable(R.mipmap.icon_trade_refresh_open)
            timeAutoRefresh = 5
            SPUtils.getInstance().put("TRADE_LIST_REFRESH_AUTO_TIME", timeAutoRefresh)
        } else {
            iv_trade_refresh_status.background = ResourceUtils.getDrawable(R.mipmap.icon_trade_refresh_close)
            rl_trade_sell_refresh_container.background = refreshBg
            tv_trade_refresh_status?.text = StringUtils.getString(R.string.switch_close)
            QMUISkinHelper.setSkinValue(
                tv_trade_refresh_status,
                QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color)
            )
            stopUserSellLoopTime()
        }
        if (quickRefreshAuto) {
            rl_quickly_trade_refresh_container.background = ResourceUtils.getDrawable(R.drawable.shape_oval_blue)
            tv_quickly_trade_refresh_status?.text = "$quicklyTimeAutoRefresh"
            tv_quickly_trade_refresh_status?.setTextColor(ColorUtils.getColor(R.color.white))
            iv_quickly_trade_refresh_status.background = ResourceUtils.getDrawable(R.mipmap.icon_trade_refresh_open)
        } else if (isMerchant) {
            quickRefreshAuto = true
            quicklyTimeAutoRefresh = 5
            rl_quickly_trade_refresh_container.background = ResourceUtils.getDrawable(R.drawable.shape_oval_blue)
            tv_quickly_trade_refresh_status?.text = "$quicklyTimeAutoRefresh"
            tv_quickly_trade_refresh_status?.setTextColor(ColorUtils.getColor(R.color.white))
            iv_quickly_trade_refresh_status.background = ResourceUtils.getDrawable(R.mipmap.icon_trade_refresh_open)
            quicklyTimeAutoRefresh = 5
            SPUtils.getInstance().put("QUICK_TRADE_REFRESH_AUTO_TIME", quicklyTimeAutoRefresh)
        } else {
            iv_quickly_trade_refresh_status.background = ResourceUtils.getDrawable(R.mipmap.icon_trade_refresh_close)
            rl_quickly_trade_refresh_container.background = refreshBg
            tv_quickly_trade_refresh_status?.text = StringUtils.getString(R.string.switch_close)
            QMUISkinHelper.setSkinValue(
                tv_quickly_trade_refresh_status,
                QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color)
            )
        }

        ClickUtils.applySingleDebouncing(rl_trade_sell_refresh_container) { showChooseAutoRefreshWindow(refreshAuto) }
        ClickUtils.applySingleDebouncing(rl_quickly_trade_refresh_container) {
            showQuickTradeAutoRefreshWindow(
                quickRefreshAuto
            )
        }
    }

    /**
     * Hiding uses GONE, while badges are created INVISIBLE.
     */
    fun updateUnreadCount(index: Int, isVisible: Boolean) {
        badgeMaps[index]?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Each return re-enables the release button, requests the unactioned order and restarts the
     * badge poll.
     */
    override fun onSupportVisible() {
        ivRelease.isEnabled = true
        refreshActionOrder()
        currentFragmentVisible = true
        startRedDogLoop()
    }

    /**
     * Only merchants have the badge poll; for them the countdowns are stopped here as well.
     */
    override fun onSupportInvisible() {
        currentFragmentVisible = false
        if (isMerchant) {
            stopRedDogLoop()
            stopUserSellLoopTime()
            stopQuicklyTimesContractLoop()
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    fun refreshActionOrder() {
        mPresenter?.requestUnActionOrder()
    }

    /**
     * Dispatches presenter results by type. UnActionOrder shows the rlHandler bar with its
     * countdown. LoginResult stores identity and club id for the next initData. false hides the
     * bar. The two dog entities drive the sell and quick-trade badges.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is UnActionOrder) {
            orderNo = data.orderNo
            // Any running countdown is stopped first so a new orderTime replaces it rather than
            // running alongside. An orderTime of zero or less hides the timer while the bar stays.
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
            SPUtils.getInstance().put("SP_IDENTITY_TYPE", data.identityType)
            SPUtils.getInstance().put("SP_CLUB_ID", data.clubId.toString())
        } else if (data is Boolean) {
            if (data == false) { //关闭
                tvTime.stopCountDown()
                rlHandler.visibility = View.GONE
            }
        } else if (data is OtcDogEntity) {
            // The badge of the tab being viewed stays hidden, but the count is still recorded.
            lastSellSize = data.sellDogSize
            if (childFragmentVisibleIndex == 1) {
                updateUnreadCount(1, false)
            } else {
                updateUnreadCount(1, data.sellDogSize > 0)
            }
        } else if (data is OtcQuicklyDogEntity) {
            // lastQuicklySize is read when the quick tab becomes visible, to trigger an immediate
            // refresh.
            lastQuicklySize = data.quickSize
            if (childFragmentVisibleIndex == 2) {
                updateUnreadCount(2, false)
            } else {
                updateUnreadCount(2, data.quickSize > 0)
            }
        }
    }

    /**
     * Bottom filter sheet for one side. It edits filterTypeBody and the option lists in place, so
     * check changes made before closing with the close button remain in the lists.
     */
    private fun displayFilterOtcTradeDialog(
        filterTypeBody: TradingInfoBody, payWayDialogList: ArrayList<OtcTradePayWayFilterEntity>, privateDialogList:
            ArrayList<OtcTradePrivateFilterEntity>
    ) {
        val mDialog: DialogPlus = DialogPlus
            .newDialog(mContext)
            .setExpanded(true)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_trade_floor_filter))
            .setExpanded(false)
            .create()
        mDialog.show()

        val contentView = mDialog.holderView
        val mIvClose = contentView.findViewById<ImageView>(R.id.ivClose)
        val mEtMerchantNickname = contentView.findViewById<EditText>(R.id.et_merchant_nickname)
        val mTvParse = contentView.findViewById<TextView>(R.id.tv_paster_filter)

        val mEtAmountMin = contentView.findViewById<EditText>(R.id.tv_otc_filter_amount_range_min)

        val mRvOtcPayWay = contentView.findViewById<RecyclerView>(R.id.rv_otc_filter_pay_way)

        val mRvPrivate = contentView.findViewById<RecyclerView>(R.id.rv_otc_filter_private)

        val mQbReset = contentView.findViewById<QMUIRoundButton>(R.id.qbtn_otc_filter_reset)
        val mQbSure = contentView.findViewById<QMUIRoundButton>(R.id.qbtn_otc_filter_sure)

        // Pastes clipboard text into the nickname field; an empty clipboard leaves the field
        // unchanged.
        ClickUtils.applySingleDebouncing(mTvParse) {
            val data = ClipboardUtils.getText().toString()
            if (data.isNotEmpty()) {
                mEtMerchantNickname.setText(data)
            }
        }

        ClickUtils.applyPressedViewAlpha(mIvClose, 0.7f)

        mRvOtcPayWay?.layoutManager = GridLayoutManager(mContext, 3)
        mFilterAdapter = FilterOtcTradeAdapter(payWayDialogList)
        mFilterAdapter.bindToRecyclerView(mRvOtcPayWay)

        mPrivateDialogAdapter = FilterPrivateOtcTradeAdapter(privateDialogList)
        mRvPrivate?.layoutManager = GridLayoutManager(mContext, 3)
        mPrivateDialogAdapter.bindToRecyclerView(mRvPrivate)

        filterTypeBody.nickName?.let {
            if (it.isNotEmpty()) {
                mEtMerchantNickname?.setText(it)
            }
        }

        // num is kept in hundredths of the entered amount, so dividing by 100 shows it back: 15000
        // shows as 150.
        filterTypeBody.num?.let {
            mEtAmountMin?.setText((it / 100.0).transformPriceByDecimalFormat())
        }

        // Checks the options whose type is in the saved list: "0,2" checks bank and wechat. It
        // then unchecks "all" if any specific option is checked.
        filterTypeBody.payType?.let {
            if (it.isNotEmpty()) {
                val filterPayWayList = it.split(",")
                if (filterPayWayList.isNotEmpty()) {
                    payWayDialogList.forEach {
                        if (it.type != null && filterPayWayList.contains(it.type.toString())) {
                            it.isCheck = true
                        }
                    }
                    if (payWayDialogList.filter { !it.isAll && it.isCheck }.isNotEmpty()) {
                        payWayDialogList[0].isCheck = false
                    }
                }
                mFilterAdapter.setNewData(payWayDialogList)
            }
        }

        // Keeps the list in one of two states: "all" checked alone, or some but not every specific
        // option checked. Unchecking the last specific option falls back to "all", and checking
        // every specific option also collapses to "all". Tapping "all" while it is checked clears
        // the rest; tapping it to uncheck it checks it again.
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            payWayDialogList[position].isCheck = !payWayDialogList[position].isCheck
            if (position != 0) {
                if (payWayDialogList.filter { !it.isAll && it.isCheck }.isEmpty()) {
                    payWayDialogList[0].isCheck = true
                } else {
                    payWayDialogList[0].isCheck = false
                }

                if (payWayDialogList[0].isCheck) {
                    payWayDialogList.forEachIndexed { index, otcTradePayWayFilterEntity ->
                        if (index != 0) {
                            otcTradePayWayFilterEntity.isCheck = false
                        }
                    }
                } else {
                    if (payWayDialogList.filter { !it.isAll && !it.isCheck }.isEmpty()) {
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

        // Single choice: the tapped entry becomes the only checked one.
        mPrivateDialogAdapter.setOnItemClickListener { _, _, position ->
            privateDialogList.forEachIndexed { index, otcTradePrivateFilterEntity ->
                otcTradePrivateFilterEntity.isCheck = index == position
            }
            mPrivateDialogAdapter.setNewData(privateDialogList)
        }

        //关闭
        ClickUtils.applySingleDebouncing(mIvClose) {
            mDialog.dismiss()
        }

        //重置
        ClickUtils.applySingleDebouncing(mQbReset) {

            // Resets the pay-way checks and both text fields, clears all four body fields, and
            // passes the emptied body to the current page.
            payWayDialogList.forEachIndexed { _, otcTradePayWayFilterEntity ->
                otcTradePayWayFilterEntity.isCheck = otcTradePayWayFilterEntity.isAll
            }
            mFilterAdapter.setNewData(payWayDialogList)
            privateDialogList.forEachIndexed { index, entity ->
                entity.isCheck = index == 0
            }
            mPrivateDialogAdapter.setNewData(privateDialogList)

            mEtMerchantNickname?.setText("")
            mEtAmountMin?.setText("")

            filterTypeBody.nickName = null
            filterTypeBody.num = null
            filterTypeBody.payType = null
            filterTypeBody.isPrivate = null

            if (currentPage == 0) {
                (mFragmentList[currentPage] as NewTradingFloorFragment).refreshOtcFilterOrder(buyBody)
            } else {
                (mFragmentList[currentPage] as NewTradingFloorFragment).refreshOtcFilterOrder(sellBody)
            }
            mDialog.dismiss()
        }

        //确认
        ClickUtils.applySingleDebouncing(mQbSure) {
            // The nickname is written to the body before the amount check, so it stays set even if
            // the amount is refused below.
            val nickName = mEtMerchantNickname?.text.toString()
            if (nickName.isNotEmpty()) {
                filterTypeBody.nickName = nickName
            } else {
                filterTypeBody.nickName = null
            }

            val amount = mEtAmountMin?.text.toString()
            // Amounts under 100 are refused with a toast and the dialog stays open. The stored
            // value is hundredths, rounded to the cent: 150.29 becomes 15029.
            if (amount.isNotEmpty()) {
                if ((amount.toDoubleOrNull() ?: 0.0) < 100) {
                    showMessage("单次数量最小100")
                    return@applySingleDebouncing
                }
                filterTypeBody.num = (100 * amount.toDouble()).roundToInt()
            } else {
                filterTypeBody.num = null
            }

            // With "all" chosen no private filter is sent; otherwise the checked entry's type, 1
            // or 0.
            if (!privateDialogList[0].isCheck) {
                val filterPrivateEntity = privateDialogList.find { it.isCheck }
                filterTypeBody.isPrivate = filterPrivateEntity?.type
            } else {
                filterTypeBody.isPrivate = null
            }

            // Comma-joined type codes of the checked options: alipay and QQ give "1,3". "All"
            // sends null.
            if (payWayDialogList[0].isCheck) {
                filterTypeBody.payType = null
            } else {
                val typeList = arrayListOf<Any>()
                payWayDialogList.forEach {
                    if (it.isCheck) {
                        it.type?.let { payWayFilterType ->
                            typeList.add(payWayFilterType)
                        }
                    }
                }
                filterTypeBody.payType = typeList.joinToString(",")
            }

            // Passes the body to refreshOtcFilterOrder on the current page: buyBody on page 0,
            // sellBody otherwise.
            if (currentPage == 0) {
                (mFragmentList[currentPage] as NewTradingFloorFragment).refreshOtcFilterOrder(buyBody)
            } else {
                (mFragmentList[currentPage] as NewTradingFloorFragment).refreshOtcFilterOrder(sellBody)
            }
            mDialog.dismiss()
        }
    }

    /**
     * Sell-list auto-refresh countdown. intervalRange emits 0..timeCount once a second starting at
     * once, so timeCount 5 shows 5,4,3,2,1 and completes at 5s; the final tick is not shown. On
     * completion it calls refreshAutoData on page 1 and restarts with the saved interval. Any
     * previous loop is stopped first so only one runs.
     */
    fun startCheckTalkContractLoop(timeCount: Long) {
        stopUserSellLoopTime()
        if (mCurrentId != 52) {
            mTimeDisposable = Flowable.intervalRange(0L, timeCount + 1, 0L, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Remaining seconds are kept so a resume through sellFragmentStartTimeLoop
                    // continues from here.
                    timeAutoRefresh = timeCount - it
                    if (timeCount - it != 0L) {
                        tv_trade_refresh_status?.text = "${timeCount - it}"
                        tv_trade_refresh_status?.setTextColor(ColorUtils.getColor(R.color.white))
                    }
                }.doOnComplete {
                    (mFragmentList[1] as NewTradingFloorFragment).refreshAutoData()
                    timeAutoRefresh = SPUtils.getInstance().getLong("TRADE_LIST_REFRESH_AUTO_TIME", 60)
                    startCheckTalkContractLoop(timeAutoRefresh)
                }.subscribe()
        }
    }

    /**
     * Resumes the sell countdown from the remaining seconds, only when auto-refresh is on.
     */
    fun sellFragmentStartTimeLoop() {
        if (refreshAuto) {
            startCheckTalkContractLoop(timeAutoRefresh)
        }
    }

    fun stopUserSellLoopTime() {
        if (mTimeDisposable != null) {
            mTimeDisposable!!.dispose()
            mTimeDisposable = null
        }
    }

    /**
     * Quick-trade counterpart of startCheckTalkContractLoop. On completion it posts
     * QuickTradeLoopEndEvent instead of calling a page, then restarts with the saved interval.
     * Unlike the sell loop it runs whatever mCurrentId is.
     */
    private fun startQuicklyTimesContractLoop(timeCount: Long) {
        stopQuicklyTimesContractLoop()
        mQuicklyTimeDisposable = Flowable.intervalRange(0L, timeCount + 1, 0L, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                quicklyTimeAutoRefresh = timeCount - it
                if (timeCount - it != 0L) {
                    tv_quickly_trade_refresh_status?.setTextColor(ColorUtils.getColor(R.color.white))
                    tv_quickly_trade_refresh_status?.text = "${timeCount - it}"
                }
            }.doOnComplete {
                EventBus.getDefault().post(QuickTradeLoopEndEvent(true))
                quicklyTimeAutoRefresh = SPUtils.getInstance().getLong("QUICK_TRADE_REFRESH_AUTO_TIME", 60)
                startQuicklyTimesContractLoop(quicklyTimeAutoRefresh)
            }.subscribe()
    }

    fun stopQuicklyTimesContractLoop() {
        if (mQuicklyTimeDisposable != null) {
            mQuicklyTimeDisposable!!.dispose()
            mQuicklyTimeDisposable = null
        }
    }

    //启动刷新时间弹
    private fun showChooseAutoRefreshWindow(isRefresh: Boolean) {
        val contentAutoRefreshView =
            LayoutInflater.from(requireContext()).inflate(R.layout.pop_window_trade_auto_refresh, null)
        val popAutoRefreshTime = arrayListOf<Int>()
        popAutoRefreshTime.add(5)
        popAutoRefreshTime.add(10)
        popAutoRefreshTime.add(15)
        popAutoRefreshTime.add(30)
        popAutoRefreshTime.add(60)

        val mAutoRefreshSwitchBtn =
            contentAutoRefreshView.findViewById<SwitchButton>(R.id.switch_btn_trade_refresh_pop_window)
        val timerContentRecyclerView = contentAutoRefreshView.findViewById<RecyclerView>(R.id.rv_trade_refresh_pop_window)
        timerContentRecyclerView.layoutManager = LinearLayoutManagerWrapper(requireContext())
        val tradingRefreshAutoTimeAdapter = TradingRefreshAutoTimeAdapter(popAutoRefreshTime)
        tradingRefreshAutoTimeAdapter.bindToRecyclerView(timerContentRecyclerView)
        mAutoRefreshSwitchBtn.isChecked = isRefresh
        tradingRefreshAutoTimeAdapter.setItemEnable(isRefresh)
        tradingRefreshAutoTimeAdapter.setOnItemClickListener { _, view, position ->
            view!!.determineTriggerSingleClick {
                // Taps are ignored while the switch is off.
                if (mAutoRefreshSwitchBtn.isChecked) {
                    tv_trade_refresh_status?.text = "${popAutoRefreshTime[position]}"
                    timeAutoRefresh = popAutoRefreshTime[position].toLong()
                    SPUtils.getInstance().put("TRADE_LIST_REFRESH_AUTO_TIME", timeAutoRefresh)

                    rl_trade_sell_refresh_container.background = ResourceUtils.getDrawable(R.drawable.shape_oval_blue)
                    iv_trade_refresh_status.background = ResourceUtils.getDrawable(R.mipmap.icon_trade_refresh_open)
                    tv_trade_refresh_status?.setTextColor(ColorUtils.getColor(R.color.white))
                    SPUtils.getInstance().put("TRADE_LIST_REFRESH_AUTO", true)

                    refreshAuto = true
                    startCheckTalkContractLoop(timeAutoRefresh)
                    mLoginRecodePop?.dismiss()
                }
            }
        }
        // Turning the switch off applies at once: it saves false, stops the countdown and restores
        // the closed look.
        mAutoRefreshSwitchBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tradingRefreshAutoTimeAdapter.setItemEnable(true)
            } else {
                tradingRefreshAutoTimeAdapter.setItemEnable(false)
                iv_trade_refresh_status.background = ResourceUtils.getDrawable(R.mipmap.icon_trade_refresh_close)
                rl_trade_sell_refresh_container.background = refreshBg
                tv_trade_refresh_status?.text = StringUtils.getString(R.string.switch_close)
                QMUISkinHelper.setSkinValue(
                    tv_trade_refresh_status,
                    QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color)
                )
                SPUtils.getInstance().put("TRADE_LIST_REFRESH_AUTO", false)
                stopUserSellLoopTime()
                refreshAuto = false
            }
        }
        mLoginRecodePop =
            QMUIPopups.popup(
                context, ViewGroup.LayoutParams.WRAP_CONTENT
            )
                .animStyle(QMUIPopup.ANIM_AUTO)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .view(contentAutoRefreshView)
                .skinManager(QMUISkinManager.defaultInstance(context))
                .shadow(true)
                .offsetYIfTop(QMUIDisplayHelper.dp2px(requireContext(), 5))
                .skinManager(QMUISkinManager.defaultInstance(requireContext()))
                .show(rl_trade_sell_refresh_container)
    }

    /**
     * Same as showChooseAutoRefreshWindow, but for the quick-trade countdown and its own
     * preference keys.
     */
    private fun showQuickTradeAutoRefreshWindow(isRefresh: Boolean) {
        val contentAutoRefreshView =
            LayoutInflater.from(requireContext()).inflate(R.layout.pop_window_trade_auto_refresh, null)
        val popAutoRefreshTime = arrayListOf<Int>()
        popAutoRefreshTime.add(5)
        popAutoRefreshTime.add(10)
        popAutoRefreshTime.add(15)
        popAutoRefreshTime.add(30)
        popAutoRefreshTime.add(60)

        val mAutoRefreshSwitchBtn = contentAutoRefreshView.findViewById<SwitchButton>(R.id.switch_btn_trade_refresh_pop_window)
        val timerContentRecyclerView = contentAutoRefreshView.findViewById<RecyclerView>(R.id.rv_trade_refresh_pop_window)
        timerContentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val tradingRefreshAutoTimeAdapter = TradingRefreshAutoTimeAdapter(popAutoRefreshTime)
        tradingRefreshAutoTimeAdapter.bindToRecyclerView(timerContentRecyclerView)
        mAutoRefreshSwitchBtn.isChecked = isRefresh
        tradingRefreshAutoTimeAdapter.setItemEnable(isRefresh)
        tradingRefreshAutoTimeAdapter.setOnItemClickListener { _, view, position ->
            view!!.determineTriggerSingleClick {
                if (mAutoRefreshSwitchBtn.isChecked) {
                    tv_quickly_trade_refresh_status?.text = "${popAutoRefreshTime[position]}"
                    quicklyTimeAutoRefresh = popAutoRefreshTime[position].toLong()
                    SPUtils.getInstance().put("QUICK_TRADE_REFRESH_AUTO_TIME", quicklyTimeAutoRefresh)

                    rl_quickly_trade_refresh_container.background = ResourceUtils.getDrawable(R.drawable.shape_oval_blue)
                    tv_quickly_trade_refresh_status?.setTextColor(ColorUtils.getColor(R.color.white))
                    iv_quickly_trade_refresh_status.background = ResourceUtils.getDrawable(R.mipmap.icon_trade_refresh_open)
                    SPUtils.getInstance().put("QUICK_TRADE_REFRESH_AUTO", true)

                    quickRefreshAuto = true
                    startQuicklyTimesContractLoop(quicklyTimeAutoRefresh)
                    mQuicklyAutoRefreshPop?.dismiss()
                }
            }
        }
        mAutoRefreshSwitchBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tradingRefreshAutoTimeAdapter.setItemEnable(true)
            } else {
                tradingRefreshAutoTimeAdapter.setItemEnable(false)
                iv_quickly_trade_refresh_status.background = ResourceUtils.getDrawable(R.mipmap.icon_trade_refresh_close)
                rl_quickly_trade_refresh_container.background = refreshBg
                tv_quickly_trade_refresh_status?.text = StringUtils.getString(R.string.switch_close)
                QMUISkinHelper.setSkinValue(
                    tv_quickly_trade_refresh_status,
                    QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color)
                )
                SPUtils.getInstance().put("QUICK_TRADE_REFRESH_AUTO", false)
                stopQuicklyTimesContractLoop()
                quickRefreshAuto = false
            }
        }
        mQuicklyAutoRefreshPop =
            QMUIPopups.popup(
                context, ViewGroup.LayoutParams.WRAP_CONTENT
            )
                .animStyle(QMUIPopup.ANIM_AUTO)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .view(contentAutoRefreshView)
                .skinManager(QMUISkinManager.defaultInstance(context))
                .shadow(true)
                .radius(QMUIDisplayHelper.dp2px(requireContext(), 4))
                .offsetYIfTop(QMUIDisplayHelper.dp2px(requireContext(), 5))
                .skinManager(QMUISkinManager.defaultInstance(requireContext()))
                .show(rl_quickly_trade_refresh_container)
    }

    //调用子Fragment的resultCode
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the quick-trade page receives results passed through this fragment.
        mQuicklyTradeMerchantMarketFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showLoadEmpty() {
        rlHandler.visibility = View.GONE
    }

    /**
     * Called by child pages when they become visible. Each index starts the badge poll, stops the
     * countdowns of the other pages and starts its own if enabled; the viewed tab's badge is
     * cleared.
     */
    fun childSellFragmentIsVisible(index: Int) {
        childFragmentVisibleIndex = index

        when (index) {
            0 -> {
                startRedDogLoop()
                stopUserSellLoopTime()
                stopQuicklyTimesContractLoop()
            }
            1 -> {
                updateUnreadCount(1, false)
                startRedDogLoop()
                stopQuicklyTimesContractLoop()
                if (refreshAuto) {
                    startCheckTalkContractLoop(timeAutoRefresh)
                }
            }
            2 -> {
                updateUnreadCount(2, false)
                startRedDogLoop()
                // A nonzero last quick count posts the same event the quick countdown sends when
                // it ends, so the quick page hears it without waiting a full interval.
                if (lastQuicklySize > 0) {
                    EventBus.getDefault().post(QuickTradeLoopEndEvent(true))
                }
                stopUserSellLoopTime()
                if (quickRefreshAuto) {
                    startQuicklyTimesContractLoop(quicklyTimeAutoRefresh)
                }
            }
        }
    }

    private var lastSellSize = 0
    private var lastQuicklySize = 0

    /**
     * Badge poll, merchants only. intervalRange(1, 4, 1, 1s) emits four ticks at 1s to 4s, so
     * requests fire about every 4 seconds before the loop restarts itself. It skips the badge of
     * the tab in view: index 1 skips the sell request, index 2 the quick one.
     */
    private fun startRedDogLoop() {
        if (isMerchant) {
            stopRedDogLoop()
            //各种条件 每隔4s获取一次
            mRedDogDisposable = Flowable.intervalRange(1L, 4, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<Long> {
                })
                .doOnComplete {
                    when (childFragmentVisibleIndex) {
                        0 -> {
                            mPresenter?.requestRedDogVisible(TradingInfoBody(1, "1"))
                            mPresenter?.requestQuickTradeRedDog()
                        }
                        1 -> {
                            mPresenter?.requestQuickTradeRedDog()
                        }
                        2 -> {
                            mPresenter?.requestRedDogVisible(TradingInfoBody(1, "1"))
                        }
                    }
                    startRedDogLoop()
                }.subscribe()
        }
    }

    private fun stopRedDogLoop() {
        if (isMerchant) {
            if (mRedDogDisposable != null) {
                mRedDogDisposable!!.dispose()
                mRedDogDisposable = null
            }
        }
    }

    /**
     * Payment-method entry for the quick page; tapping calls that page's onClickPaymentListener
     * and closes the popup.
     */
    private fun initPopupView2() {
        contentView2 = LinearLayout(context)
        contentView2.removeAllViews()
        val textView1 = TextView(context)
        contentView2.orientation = LinearLayout.VERTICAL
        contentView2.gravity = Gravity.CENTER
        contentView2.addView(textView1)
        val drawable = ImageUtils.getDrawable(requireContext(), R.mipmap.ic_next_step_light)
        textView1.setCompoundDrawables(null, null, drawable, null)
        textView1.text = getString(R.string.payment_method_title)
        if (QDSkinManager.getCurrentSkin() == 1) {
            textView1.setTextColor(Color.parseColor("#000000"))
        } else {
            textView1.setTextColor(Color.parseColor("#FFFFFF"))
        }
        textView1.textSize = 15f
        val mLayoutParams1 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView1.layoutParams = mLayoutParams1
        textView1.gravity = Gravity.CENTER
        textView1.setOnClickListener {
            mQuicklyTradeMerchantMarketFragment?.onClickPaymentListener()
            mNormalPopup?.dismiss()
        }
    }

    /**
     * Menu for pages 0 and 1. Expand and history act only there; history opens personal orders
     * from page 0 and merchant orders from page 1.
     */
    private fun initPopupView() {
        contentView = LayoutInflater.from(requireContext()).inflate(R.layout.pop_window_trade_more, null)
        val expandView = contentView.findViewById<TextView>(R.id.tv_trade_expand)
        expandTv = expandView
        val payWayView = contentView.findViewById<TextView>(R.id.tv_trade_payment_way)
        val orderPublishHistoryView = contentView.findViewById<TextView>(R.id.tv_trade_order_publish_history)
        val historyOrderView = contentView.findViewById<TextView>(R.id.tv_trade_order_history)
        orderPublishHistoryView.visibility = View.GONE

        ClickUtils.applySingleDebouncing(expandView) {
            if (currentPage <= 1) {
                (mFragmentList[currentPage] as NewTradingFloorFragment).expandOrCollse()
                mNormalPopup?.dismiss()
            }
        }

        ClickUtils.applySingleDebouncing(historyOrderView) {
            if (currentPage == 0) {
                ARouter.getInstance()
                    .build("/mine/activity")
                    .withString("EXTRA_KEY_FRAGMENT", "PERSON_MINE_ORDER")
                    .navigation()
            } else if (currentPage == 1) {
                ARouter.getInstance()
                    .build("/mine/activity")
                    .withString("EXTRA_KEY_FRAGMENT", "PERSON_MERICHANT_ORDER")
                    .navigation()
            }
        }

        ClickUtils.applySingleDebouncing(payWayView) {
            if (currentPage <= 1) {
                val intent = Intent(requireActivity(), SellPayWayActivity::class.java)
                intent.putExtra("GONG_BOTTOM_BUTTON", true)
                startActivity(intent)
            } else {
                mQuicklyTradeMerchantMarketFragment?.onClickPaymentListener()
                mNormalPopup?.dismiss()
            }
        }
    }

    /**
     * Casts the current page to NewTradingFloorFragment, so it must only run on page 0 or 1, as
     * its caller checks. expandTv comes from initPopupView, which runs just before.
     */
    private fun showPopup(view: View?) {
        val fragment = (mFragmentList[currentPage] as NewTradingFloorFragment)
        if (fragment.getAllExpandStatus()) {
            expandTv?.text = StringUtils.getString(R.string.collse_string)
        } else {
            expandTv?.text = StringUtils.getString(R.string.expand_string)
        }

        val popup = QMUIPopups.popup(
            context, ConvertUtils.dp2px(160f), ViewGroup.LayoutParams.WRAP_CONTENT
        )
            .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)

        mNormalPopup = popup.view(contentView)
            .radius(ConvertUtils.dp2px(15f))
            .skinManager(QMUISkinManager.defaultInstance(context))
            .edgeProtection(QMUIDisplayHelper.dp2px(context, 16))
            .offsetX(QMUIDisplayHelper.dp2px(context, 0))
            .offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 10))
            .borderWidth(ConvertUtils.dp2px(.5f))
            .skinManager(QMUISkinManager.defaultInstance(context))
            .borderWidth(1)
            .shadow(false)
            .arrow(false)
            .animStyle(QMUIPopup.ANIM_AUTO)
            .onDismiss { }
            .show(view)
    }

    private fun showPopup2(view: View?) {
        val popup = QMUIPopups.popup(
            context, ConvertUtils.dp2px(120f), ConvertUtils.dp2px(45f)
        )
            .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)

        mNormalPopup = popup.view(contentView2)
            .radius(ConvertUtils.dp2px(5f))
            .offsetYIfTop(QMUIDisplayHelper.dp2px(context, 0))
            .edgeProtection(QMUIDisplayHelper.dp2px(context, 16))
            .shadowElevation(20, 1f)
            .offsetX(QMUIDisplayHelper.dp2px(context, 50))
            .skinManager(QMUISkinManager.defaultInstance(context))
            .borderWidth(ConvertUtils.dp2px(.5f))
            .shadow(false)
            .arrow(true)
            .animStyle(QMUIPopup.ANIM_AUTO)
            .onDismiss { }
            .show(view)
    }

    /**
     * Reapplies skin-dependent backgrounds and colors. refreshBg is rebuilt first because
     * containers with auto-refresh off use it.
     */
    @org.simple.eventbus.Subscriber
    fun onChangeSkinSuccess(event: ChangeSkinSuccess) {
        refreshBg = ResourceUtils.getDrawable(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.shape_trade_auto_refresh_oval_light else R.drawable.shape_trade_auto_refresh_oval_dark
        )
        if (quickRefreshAuto) {
            rl_quickly_trade_refresh_container.background = ResourceUtils.getDrawable(R.drawable.shape_oval_blue)
        } else {
            rl_quickly_trade_refresh_container.background = refreshBg
        }

        if (refreshAuto) {
            rl_trade_sell_refresh_container.background = ResourceUtils.getDrawable(R.drawable.shape_oval_blue)
        } else {
            rl_trade_sell_refresh_container.background = refreshBg
        }

        miTop.setBackgroundResource(
            if (QDSkinManager.getCurrentSkin() == 1)
                R.drawable.shape_trader_user_indicator_light else R.drawable.shape_trader_user_indicator_dark
        )

        mLinePagerIndicatorList.forEach {
            it.setColors(
                if (QDSkinManager.getCurrentSkin() == 1)
                    ColorUtils.getColor(R.color.qmui_config_color_white)
                else ColorUtils.getColor(R.color.qmui_config_color_gray_6)
            )
        }
    }

    /**
     * Stops all three loops. The fields keep their references; later stop calls dispose them
     * again, which RxJava treats as a no-op.
     */
    @org.simple.eventbus.Subscriber
    private fun showThirdPlaceLoginEvent(event: ThirdPlaceLoginEvent) {
        mRedDogDisposable?.dispose()
        mTimeDisposable?.dispose()
        mQuicklyTimeDisposable?.dispose()
    }

    /**
     * Pausing only stops the sell countdown. Resuming restarts it from the remaining seconds when
     * auto-refresh is on.
     */
    @org.simple.eventbus.Subscriber
    private fun showTradeSellLoopPauseEvent(event: TradeSellLoopPauseEvent) {
        if (event.isPause) {
            stopUserSellLoopTime()
        } else {
            sellFragmentStartTimeLoop()
        }
    }

    override fun onConnectTimeOutRetryEvent() {
    }

    companion object {
        /**
         * appMenuList must be passed here, because initViews reads it when the view is set up.
         */
        fun newInstance(data: ArrayList<Int>): TradingMerchantRootFragment {
            val tradingFloorFragment = TradingMerchantRootFragment()
            tradingFloorFragment.appMenuList = data
            return tradingFloorFragment
        }
    }
}
