/*
 * Shows one coin's price chart against USDT, together with its detail figures, in a layout that
 * differs between portrait and landscape. initData reads the arguments and binds views by
 * orientation. It then configures the KChartView and sends a detail request and a first candle
 * request through the presenter. Results come back through onGetServerEntity, which either fills
 * the detail fields or turns rows into KLineBean lists for the adapter. Sliding the chart left
 * asks for older candles: the one- and five-minute tabs use the closing-time cursor from the
 * previous page, and the other tabs use the start/end window. The flag passed to isAddData decides
 * whether the next page is prepended or replaces the chart.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.ButterKnife

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.home.widget.ExpandableCoinTextView
import com.fenlara.goweb3.kline.KLineBean
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.icechao.klinelib.base.BaseKChartView
import com.icechao.klinelib.callback.OnSelectedChangedListener
import com.icechao.klinelib.callback.SlidListener
import com.icechao.klinelib.formatter.DateFormatter
import com.icechao.klinelib.formatter.IYValueFormatter
import com.icechao.klinelib.view.KChartView
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.CoinKLineResult
import com.netease.nim.uikit.common.event.CoinLineMinChildEntity
import com.netease.nim.uikit.common.event.CoinLineMinResult
import com.netease.nim.uikit.common.event.HomeCoinIntroduceDetailResult
import com.netease.nim.uikit.common.event.IntervalType
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

import kotlinx.android.synthetic.main.fragment_home_wallet_coin_detail.*

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the MineContract.View for MinePresenter. Every request goes through mPresenter?., so a
 * null presenter makes each request a silent no-op.
 */
class HomeWalletCoinDetailFragment : BaseSupportFragment<MinePresenter>()
    , MineContract.View {

    /**
     * Set from the arguments in initData, falling back to empty. It builds both symbol forms:
     * "BTC" gives "BTCUSDT" for requests and "BTC/USDT" for titles.
     */
    private lateinit var mCoinName: String
    /**
     * Copied from the arguments. True shows the interval tab row; false hides it with GONE.
     */
    private var isAllKill: Boolean = false
    /**
     * Becomes true when the one- or five-minute tab is tapped and false on the other tabs. It
     * routes a left slide to the cursor request instead of the start/end window.
     */
    private var isNewRequest: Boolean = false
    private lateinit var ll_tab_coin_detail: LinearLayout
    /**
     * Root view from initView; every findViewById in this class searches under it.
     */
    private lateinit var contentViewLand: View
    /**
     * common_title, ivBack, tvTitle, tv_about_coin, iv_kine_expand and the tv_… value fields are
     * bound only in portrait, while kLineChartView, tv_coin_name and iv_coin_logo are bound in
     * both orientations. Reading a portrait-only field in landscape throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var common_title: ConstraintLayout
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var kLineChartView: KChartView
    private lateinit var tv_coin_name: TextView
    private lateinit var iv_coin_logo: ImageView
    private lateinit var tv_lszgj_value: TextView
    private lateinit var tv_lszdj_value: TextView
    private lateinit var tv_fxsj_value: TextView
    private lateinit var tv_ltl_value: TextView
    private lateinit var tv_zl_value: TextView
    private lateinit var tv_about_coin: TextView
    private lateinit var tv_about_coin_value: ExpandableCoinTextView
    private lateinit var tv_ltsz_value: TextView
    private lateinit var tv_ltsz_sort: TextView
    private lateinit var iv_kine_expand: ImageView
    /**
     * Created in initData before setAdapter and null until then, so result handling reaches it
     * through ?. calls.
     */
    private var mKlineAdapter: CustomKLineChartAdapter<KLineBean>? = null
    /**
     * Cursor taken from nextLastClosingTime of the last minute-candle result and passed back on a
     * left slide. A tab tap sends null instead, to start from the first page.
     */
    private var mLastClosingTime: Long? = null
    /**
     * start and end form the window for requestCoinKLine. A left slide shifts it back by 100: with
     * -100 and -1, end becomes -100 and start becomes -200. Each non-minute tab resets end to -1
     * and start to -140, -130, -120 or -110.
     */
    private var start: Int = -100
    private var end: Int = -1
    /**
     * Reused buffer that is cleared and refilled on every candle result. The selection listener
     * only checks that it is non-empty before indexing the adapter's own data source.
     */
    private val mKLineListData = mutableListOf<KLineBean>()
    /**
     * Interval sent with every candle request, including slides and retries. It starts on one day,
     * matching the tab highlighted in initData.
     */
    private var mCurrentIntervalType = IntervalType.ONE_DAY
    /**
     * Logo URL handed to Glide; it stays empty unless the argument supplies one.
     */
    private var coinLogoUrl: String = ""
    companion object {
        const val COIN_NAME_KEY = "COIN_NAME_KEY"
        const val IS_ALL_KILL_KEY = "IS_ALL_KILL_KEY"
        const val COIN_LOGO_URL_KEY = "COIN_LOGO_URL_KEY"

        /**
         * The three values are kept in the arguments, so a fragment the system recreates (after
         * the rotation to landscape, for one) still has them. initData reads them back first.
         */
        fun newInstance(coinName: String, isAllKill: Boolean, coinLogoUrl: String): HomeWalletCoinDetailFragment {
            val fragment = HomeWalletCoinDetailFragment()
            fragment.arguments = Bundle().apply {
                putString(COIN_NAME_KEY, coinName)
                putBoolean(IS_ALL_KILL_KEY, isAllKill)
                putString(COIN_LOGO_URL_KEY, coinLogoUrl)
            }
            return fragment
        }
    }

    /**
     * Builds the Mine component with a MineModule built around this view, then injects into this
     * fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    /**
     * Keeps the inflated root in contentViewLand for the lookups in initData. attachToRoot is
     * false, so the view is returned rather than added to container.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentViewLand = inflater.inflate(R.layout.fragment_home_wallet_coin_detail, container, false)
        return contentViewLand
    }

    /**
     * Runs setup in a fixed order: arguments, orientation-specific views, chart configuration,
     * listeners, first requests, then tab handlers. The adapter is attached before any request
     * goes out.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCoinName = arguments?.getString(COIN_NAME_KEY) ?: ""
        // The field's current value doubles as the default, so a missing argument leaves isAllKill
        // false and coinLogoUrl empty.
        isAllKill = arguments?.getBoolean(IS_ALL_KILL_KEY, isAllKill) ?: isAllKill
        coinLogoUrl = arguments?.getString(COIN_LOGO_URL_KEY) ?: coinLogoUrl
        ButterKnife.bind(requireActivity())
        ll_tab_coin_detail = contentViewLand.findViewById(R.id.ll_tab_coin_detail)
        ll_tab_coin_detail.visibility = if (isAllKill) View.VISIBLE else View.GONE
        // Portrait binds the title bar, the expand button and the detail fields, while landscape
        // binds only a close button. The expand button requests landscape and the close button
        // requests portrait.
        if (ScreenUtils.isPortrait()) {
            ivBack = contentViewLand.findViewById(R.id.ivBack)
            common_title = contentViewLand.findViewById(R.id.common_title)
            tvTitle = contentViewLand.findViewById(R.id.tvTitle)
            tv_about_coin = contentViewLand.findViewById(R.id.tv_about_coin)
            iv_kine_expand = contentViewLand.findViewById(R.id.iv_kine_expand)
            tv_lszgj_value = contentViewLand.findViewById(R.id.tv_lszgj_value)
            tv_lszdj_value = contentViewLand.findViewById(R.id.tv_lszdj_value)
            tv_fxsj_value = contentViewLand.findViewById(R.id.tv_fxsj_value)
            tv_ltl_value = contentViewLand.findViewById(R.id.tv_ltl_value)
            tv_zl_value = contentViewLand.findViewById(R.id.tv_zl_value)
            tv_about_coin_value = contentViewLand.findViewById(R.id.tv_about_coin_value)
            tv_ltsz_value = contentViewLand.findViewById(R.id.tv_ltsz_value)
            tv_ltsz_sort = contentViewLand.findViewById(R.id.tv_ltsz_sort)
            tvTitle.text = "${mCoinName}/USDT"
            tv_about_coin.text = "关于${mCoinName}"
            // Adds the status bar height as top margin, so the title bar sits below the status
            // bar.
            BarUtils.addMarginTopEqualStatusBarHeight(common_title)
            ivBack.setOnClickListener {
                requireActivity().finish()
            }
            // applySingleDebouncing ignores repeat taps within its debounce window, so a double
            // tap asks for landscape only once.
            ClickUtils.applySingleDebouncing(iv_kine_expand) {
                ScreenUtils.setLandscape(requireActivity())
            }

        } else {
            val clCoinDetail = contentViewLand.findViewById<ConstraintLayout>(R.id.cl_coin_detail)
            val ivCloseH = contentViewLand.findViewById<ImageView>(R.id.ivCloseH)
            BarUtils.addMarginTopEqualStatusBarHeight(clCoinDetail)
            ClickUtils.applySingleDebouncing(ivCloseH) {
                ScreenUtils.setPortrait(requireActivity())

            }
        }
        //初始化控件
        kLineChartView = contentViewLand.findViewById(R.id.kLineChartView)
        tv_coin_name = contentViewLand.findViewById(R.id.tv_coin_name)
        iv_coin_logo = contentViewLand.findViewById(R.id.iv_coin_logo)
        tv_coin_name.text = "${mCoinName}/USDT"
        // Glide caches the logo with DiskCacheStrategy.ALL and shows the window background colour
        // as a placeholder while loading.
        Glide.with(mContext).load(coinLogoUrl)
                .placeholder(R.color.window_background_color )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_coin_logo)


        // Shows today's date until a candle is selected. The second pattern, "E", appends the
        // weekday name.
        tv_coin_date.text = "${TimeUtils.getNowString(SimpleDateFormat("yyyy年MM月dd日")) +
                " " +TimeUtils.getNowString(SimpleDateFormat("E"))}"

        // Hides the selection box, selected values, volume and market info before the adapter is
        // attached. setKlineState gets 4102 here and 4103 after a start/end candle result.
        kLineChartView.hideSelectedInfoBox()
        kLineChartView.hideSelectData()
        kLineChartView.setVolShowState(false)
        kLineChartView.hideMarketInfo()
        kLineChartView.setSelectedPointRadius(8f)
        mKlineAdapter = CustomKLineChartAdapter()
        kLineChartView.setKlineState(4102)
        kLineChartView.setBetterSelectedX(false)
        kLineChartView.setBetterX(false)
        kLineChartView.setCandleHollow(6001)
        // Dates default to yyyy/MM/dd to match the one-day tab, and the grid is 5 by 5. The grid
        // colour follows the skin: skin 1 uses the window background colour, and any other skin
        // uses #333B47.
        kLineChartView.setAdapter(mKlineAdapter)
            .setAnimLoadData(true)
            .setDateTimeFormatter(object : DateFormatter() {
                override fun format(date: Date): String {
                    return TimeUtils.date2String(date, SimpleDateFormat("yyyy/MM/dd"))
                }
            }).setGridColumns(5)
            .setGridRows(5)
            .setGridLineColor(
                if (QDSkinManager.getCurrentSkin() == 1) ColorUtils.getColor(R.color.window_background_color) else
                    ColorUtils.string2Int("#333B47")
            )
            .setLogoAlpha(0)
            .setBetterX(false)
            .setOverScrollRange(requireActivity().windowManager.defaultDisplay.width / 5)
            .setSlidListener(object : SlidListener {
                // Scrolling is locked here and unlocked again only when a candle result arrives,
                // so at most one slide request is pending at a time. Minute tabs page by
                // mLastClosingTime; other tabs shift the window back by 100. Both pass true where
                // fresh loads pass false.
                override fun onSlidLeft() {
                    kLineChartView.setScrollEnable(false)
                    if (isNewRequest) {
                        mPresenter?.requestCoinKLineNewMin("${mCoinName}USDT", mCurrentIntervalType, mLastClosingTime, true, 100)
                    } else {
                        end = start
                        start -= 100
                        mPresenter?.requestCoinKLine("${mCoinName}USDT", mCurrentIntervalType, start, end, true)
                    }
                }

                // Left empty, so sliding right requests nothing.
                override fun onSlidRight() {

                }

            })
            .setYValueFormatter(object :IYValueFormatter{
                // Axis labels use six decimals for SHIB and two for any other coin; max and min
                // are ignored. For example, 0.00001234 shows as 0.000012 and 27345.678 shows as
                // 27345.68.
                override fun format(max:Double,min:Double,value:Double):String {

                    return if(mCoinName=="SHIB"){
                        String.format("%.06f", value)
                    }else{
                        String.format("%.02f", value)
                    }

                }

            })
        kLineChartView.setOnSelectedChangedListener(object : OnSelectedChangedListener {
                // Updates the price, change and date headers to match the touched candle. index is
                // looked up in the adapter's dataSource, not in mKLineListData.
                override fun onSelectedChanged(view: BaseKChartView, index: Int, vararg values: Float) {
                    if (mKLineListData.isNotEmpty()) {
                        mKlineAdapter?.dataSource?.get(index)?.apply {
                            tv_coin_value.text = "$${this.closePrice.transformPriceByDecimalFormat()}"
                            // biandong is multiplied by 100 to give a percent, so 0.0123 becomes
                            // 1.23 before formatting. The sign is tested on the string form:
                            // negative values turn red, and zero or positive values turn green.
                            tv_coin_biandong.text = "${(this.biandong * 100).toDouble().transformPriceByDecimalFormat()}%"
                            if (this.biandong.toString().contains("-")) {
                                tv_coin_biandong.setTextColor(ColorUtils.getColor(R.color.common_text_red_color))
                            } else {
                                tv_coin_biandong.setTextColor(ColorUtils.getColor(R.color.common_text_green_color))
                            }
                            tv_coin_date.text = "${TimeUtils.millis2String(this.date, SimpleDateFormat("yyyy年MM月dd日")) +
                                    " " +TimeUtils.millis2String(this.date, SimpleDateFormat("E"))}"
                        }
                    }
                }

            })
        // The first requests use the one-day interval and the window -100..-1, with false as the
        // last argument, as every fresh load does.
        mPresenter?.requestCoinTypeDetail(mCoinName)
        mPresenter?.requestCoinKLine("${mCoinName}USDT", mCurrentIntervalType, start, end, false)
        // Highlights the one-day tab to match mCurrentIntervalType. Each tab handler below
        // highlights its own tab with the skin attribute and greys out the other five.
        QMUISkinHelper.setSkinValue(tv_one_day, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
        // The one- and five-minute tabs use the cursor request: a null cursor for the first page
        // and 115 or 110 as the last argument. Setting isNewRequest makes later slides follow the
        // cursor.
        ClickUtils.applySingleDebouncing(tv_one_min) {
            isNewRequest = true
            kLineChartView.setDateTimeFormatter(object : DateFormatter() {
                override fun format(date: Date): String {
                    return TimeUtils.date2String(date, SimpleDateFormat("MM/dd HH:mm"))
                }
            })
            mCurrentIntervalType = IntervalType.ONE_MIN
            mPresenter?.requestCoinKLineNewMin("${mCoinName}USDT", mCurrentIntervalType, null, false, 115)
            QMUISkinHelper.setSkinValue(tv_one_min, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
            tv_five_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_fifteen_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_hour?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_four_hour?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_one_day?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
        }
        ClickUtils.applySingleDebouncing(tv_five_min) {
            isNewRequest = true
            kLineChartView.setDateTimeFormatter(object : DateFormatter() {
                override fun format(date: Date): String {
                    return TimeUtils.date2String(date, SimpleDateFormat("MM/dd HH:mm"))
                }
            })
            mCurrentIntervalType = IntervalType.FIVE_MIN
            mPresenter?.requestCoinKLineNewMin("${mCoinName}USDT", mCurrentIntervalType, null, false, 110)
            QMUISkinHelper.setSkinValue(tv_five_min, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
            tv_one_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_fifteen_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_hour?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_four_hour?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_one_day?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
        }
        // These tabs use the window request. Each resets end to -1 and picks its own start, so it
        // does not inherit a window already shifted by earlier slides.
        ClickUtils.applySingleDebouncing(tv_fifteen_min) {
            isNewRequest = false
            kLineChartView.setDateTimeFormatter(object : DateFormatter() {
                override fun format(date: Date): String {
                    return TimeUtils.date2String(date, SimpleDateFormat("MM/dd HH:mm"))
                }
            })
            start = -140
            end = -1
            mCurrentIntervalType = IntervalType.FIFTEEN_MINUTE
            mPresenter?.requestCoinKLine("${mCoinName}USDT", mCurrentIntervalType, start, end, false)
            QMUISkinHelper.setSkinValue(tv_fifteen_min, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
            tv_one_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_five_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_hour?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_four_hour?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_one_day?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
        }
        ClickUtils.applySingleDebouncing(tv_hour) {
            isNewRequest = false
            kLineChartView.setDateTimeFormatter(object : DateFormatter() {
                override fun format(date: Date): String {
                    return TimeUtils.date2String(date, SimpleDateFormat("MM/dd HH:mm"))
                }
            })
            start = -130
            end = -1
            mCurrentIntervalType = IntervalType.ONE_HOUR
            mPresenter?.requestCoinKLine("${mCoinName}USDT", mCurrentIntervalType, start, end, false)
            QMUISkinHelper.setSkinValue(tv_hour, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
            tv_one_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_five_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_fifteen_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_four_hour?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_one_day?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
        }
        ClickUtils.applySingleDebouncing(tv_four_hour) {
            isNewRequest = false
            kLineChartView.setDateTimeFormatter(object : DateFormatter() {
                override fun format(date: Date): String {
                    return TimeUtils.date2String(date, SimpleDateFormat("MM/dd HH:mm"))
                }
            })
            start = -120
            end = -1
            mCurrentIntervalType = IntervalType.FOUR_HOUR
            mPresenter?.requestCoinKLine("${mCoinName}USDT", mCurrentIntervalType, start, end, false)
            QMUISkinHelper.setSkinValue(tv_four_hour, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
            tv_one_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_five_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_fifteen_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_hour?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_one_day?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
        }
        // Restores the year-first date format the chart started with, in place of the
        // hour-and-minute format used by the shorter tabs.
        ClickUtils.applySingleDebouncing(tv_one_day) {
            isNewRequest = false
            kLineChartView.setDateTimeFormatter(object : DateFormatter() {
                override fun format(date: Date): String {
                    return TimeUtils.date2String(date, SimpleDateFormat("yyyy/MM/dd"))
                }
            })
            start = -110
            end = -1
            mCurrentIntervalType = IntervalType.ONE_DAY
            mPresenter?.requestCoinKLine("${mCoinName}USDT", mCurrentIntervalType, start, end, false)
            QMUISkinHelper.setSkinValue(tv_one_day, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
            tv_one_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_five_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_fifteen_min?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_hour?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            tv_four_hour?.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
        }
    }


    /**
     * Set through isAddData. True makes the next candle result prepend with addHead; false makes
     * it replace the series with resetData. The value holds until the next call.
     */
    private var isAddData = false
    /**
     * Handles presenter results by type: coin detail, start/end candle rows, or cursor-based
     * minute candles. Any other type is ignored.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is HomeCoinIntroduceDetailResult) {
            // The detail fields are bound only in portrait, so a detail result that arrives in
            // landscape changes nothing.
            if (ScreenUtils.isPortrait()) {
                tv_lszgj_value.text = data.lszgj
                tv_lszdj_value.text = data.lszdj
                tv_fxsj_value.text = data.fxsj
                tv_ltl_value.text = data.circulating_supply.transformPriceByDecimalFormat()
                data.jj.let {
                    // Paragraph, line-break and empty heading tags become spaces before
                    // Html.fromHtml, so the intro reads as one block. Empty text leaves the view
                    // as it was, and tapping the view toggles between collapsed and expanded.
                    if (it.isNotEmpty()) tv_about_coin_value.setText(Html.fromHtml(it.replace("<br />"," ").replace("<br />"," ").replace("<p>"," ").replace("</p>"," ").replace("<h2>\u00a0</h2>"," ")), false)
                }
                tv_about_coin_value.setExpandableTextViewClick {
                    tv_about_coin_value.toggleText()
                }
                // Supply above 10000 and below 100000000 is divided by 10000 and suffixed 万, so
                // 2,500,000 gives 250.00万. Supply above 100000000 is divided by 100000000 and
                // suffixed 亿, so 350,000,000 gives 3.50亿. Values of at most 10000, and exactly
                // 100000000, fall through to the plain formatted branch.
                var zl: Double = 0.00
                if (10000 < data.circulating_supply && data.circulating_supply < 100000000) {
                    zl = (data.circulating_supply) / 10000
                    tv_zl_value.text = "${NumberUtils.format(zl, 2)}万"
                } else if (data.circulating_supply > 100000000) {
                    zl = (data.circulating_supply) / 100000000
                    tv_zl_value.text = "${NumberUtils.format(zl, 2)}亿"
                } else {
                    tv_zl_value.text = "${data.circulating_supply.transformPriceByDecimalFormat()}"
                }

                var ltsz: Double = 0.00
                // Market value is supply times price and uses the same thresholds, so 2,000,000 ×
                // 0.5 = 1,000,000 shows as 100.00万.
                val stsz = data.circulating_supply * data.price
                if (10000 < stsz && stsz < 100000000) {
                    ltsz = (stsz) / 10000
                    tv_ltsz_value.text = "${NumberUtils.format(ltsz, 2)}万"
                } else if (stsz > 100000000) {
                    ltsz = stsz / 100000000
                    tv_ltsz_value.text = "${NumberUtils.format(ltsz, 2)}亿"
                } else {
                    tv_ltsz_value.text = "${stsz.transformPriceByDecimalFormat()}"
                }
                tv_ltsz_sort.text = data.rankNo
            }
        } else if (data is CoinKLineResult) {
            // Scrolling is re-enabled and the loader hidden before the null and empty checks, so
            // even an empty page unlocks the chart after a left slide.
            kLineChartView.setScrollEnable(true)
            kLineChartView.hideLoading()
            // Clearing first means a null or empty result leaves the buffer empty. The selection
            // listener then stops updating headers, while the adapter keeps the data it already
            // had.
            mKLineListData.clear()
            if (data.data == null) {
                return
            }
            // Each row is a list of strings: index 0 is parsed as the time, indexes 1 to 5 as
            // floats, and the last entry as a double. A row with fewer than six entries, or a
            // non-numeric field, throws.
            val data1: List<List<String>> = data.data!!.data
            if (data1.isEmpty()) {
                return
            }
            data1.forEach {
                val mKLineBean: KLineBean = KLineBean(
                    it[0].toLong(),
                    it[1].toFloat(),
                    it[2].toFloat(),
                    it[3].toFloat(),
                    it[4].toFloat(),
                    it[5].toFloat(),
                    it[it.lastIndex].toDouble()
                )
                mKLineListData.add(mKLineBean)
            }
            // The last row in received order sets the price and change headers. last() cannot fail
            // here because data1 was checked non-empty.
            val bean = mKLineListData.last()
            if (bean != null) {
                tv_coin_value.text = "$${bean.closePrice.transformPriceByDecimalFormat()}"
                tv_coin_biandong.text = "${(bean.biandong * 100).toDouble().transformPriceByDecimalFormat()}%"
                if (bean.biandong.toString().contains("-")) {
                    tv_coin_biandong.setTextColor(ColorUtils.getColor(R.color.common_text_red_color))
                } else {
                    tv_coin_biandong.setTextColor( ColorUtils.getColor(R.color.common_text_green_color))
                }
            }
            // isAddData chooses between prepending an older page with addHead and replacing the
            // whole series with resetData.
            kLineChartView.setBetterX(false)
            kLineChartView.setKlineState(4103)
            if (isAddData) {
                mKlineAdapter?.addHead(mKLineListData)
            } else {
                mKlineAdapter?.resetData(mKLineListData, true,true)
            }
        }else if (data is CoinLineMinResult){
            kLineChartView.setScrollEnable(true)
            // The cursor is stored before the null check, so a result with no data resets it to
            // null.
            mLastClosingTime =  data.data?.nextLastClosingTime
            kLineChartView.hideLoading()
            mKLineListData.clear()
            if (data.data?.data == null) {
                return
            }
            data.data.let { dataC->
                val data1:List<CoinLineMinChildEntity>? = dataC?.data
                data1?.forEach {
                    // Each minute entry maps field by field into KLineBean: opening time, the
                    // opening, high, low and closing prices, trading count, and changes.
                    val mKLineBean: KLineBean = KLineBean(
                        it.openingTime,
                        it.openingPrice.toFloat(),
                        it.highOpeningPrice.toFloat(),
                        it.lowerOpeningPrice.toFloat(),
                        it.closingPrice.toFloat(),
                        it.tradingCount.toFloat(),
                        it.changes.toDouble()
                    )

                    mKLineListData.add(mKLineBean)
                }
            }

            // asReversed returns a reversed view over the buffer, not a copy, and that view goes
            // to the adapter. The headers still use the last entry in received order.
            val list = mKLineListData.asReversed()
            if (mKLineListData.isNotEmpty()){
                mKLineListData.last().apply {
                    tv_coin_value.text = "$${this.closePrice.transformPriceByDecimalFormat()}"
                    tv_coin_biandong.text = "${(this.biandong * 100).toDouble().transformPriceByDecimalFormat()}%"
                    if (this.biandong.toString().contains("-")) {
                        tv_coin_biandong.setTextColor(ColorUtils.getColor(R.color.common_text_red_color))
                    } else {
                        tv_coin_biandong.setTextColor( ColorUtils.getColor(R.color.common_text_green_color))
                    }
                }
            }
            kLineChartView.setBetterX(false)
            // Unlike the start/end branch, this one notifies the adapter before adding or
            // resetting, and leaves setKlineState unchanged.
            mKlineAdapter?.notifyDataWillChanged()
            if (isAddData) {
                mKlineAdapter?.addHead(list)
            } else {
                mKlineAdapter?.resetData(list, true,true)
            }
        }

    }

    /**
     * Stores the flag that the next candle result reads to choose between addHead and resetData.
     */
    override fun isAddData(isAddData: Boolean) {
        this.isAddData = isAddData
    }
    /**
     * Shows presenter messages as a dark toast. requireContext throws if the fragment is no longer
     * attached.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Only forwards to the superclass; nothing in this fragment reacts to the new configuration
     * here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Left empty, so intents passed from the presenter are never started.
     */
    override fun launchActivity(intent: Intent) {

    }

    /**
     * Repeats the detail request and a requestCoinKLine call with the current interval and
     * start/end window, not the defaults, so a retry reloads the last window asked for.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestCoinTypeDetail(mCoinName)
        mPresenter?.requestCoinKLine("${mCoinName}USDT", mCurrentIntervalType, start, end, false)
    }


}
