package com.fenlara.goweb3.home.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.andexert.calendarlistview.library.DatePickerController
import com.andexert.calendarlistview.library.DayPickerView
import com.andexert.calendarlistview.library.SimpleMonthAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.BadgePagerTitleView
import com.fenlara.goweb3.base.utils.MineColorTransitionPagerTitleView
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.utils.McaUtils
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlinx.android.synthetic.main.fragment_merchant_order_list.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class MerchantOrderListFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View, DatePickerController {

    lateinit var magicTabList: Array<out String>
    lateinit var indicatorAdapter: CommonNavigatorAdapter

    private var mFragmentList = ArrayList<MerchantOrderListChildFragment>()
    var fragmentType: Int = 0

    private val badgeMaps: HashMap<Int, TextView> = HashMap()

    companion object {
        fun newInstance(index: Int): MerchantOrderListFragment {
            val viewPagerFragment = MerchantOrderListFragment()
            viewPagerFragment.fragmentType = index
            return viewPagerFragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_merchant_order_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text=getString(com.fenlara.goweb3.R.string.string_mine_sell_order)
        ivBack.setOnClickListener { activity?.finish() }
        initMagicIndicatorView()
    }

    private fun initMagicIndicatorView() {
        magicTabList = resources.getStringArray(com.fenlara.goweb3.R.array.array_merchant_order)
        val commonNavigator = CommonNavigator(context)
        indicatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return magicTabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView =
                    MineColorTransitionPagerTitleView(context)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                simplePagerTitleView.text = magicTabList[index]
                simplePagerTitleView.width = McaUtils.getScreenWidth(context) / 5
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(
                        context,
                        com.fenlara.goweb3.R.color.common_text_slight_color
                    )
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(
                        context,
                        if (QDSkinManager.getCurrentSkin() == 1) com.fenlara.goweb3.R.color.black_color else com.fenlara.goweb3.R.color.white
                    )
                simplePagerTitleView.setOnClickListener { vp_mine_order_type_list.currentItem = index }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView as IPagerTitleView
                val view = LayoutInflater.from(context).inflate(
                    com.fenlara.goweb3.R.layout.simple_count_badge_layout,
                    null
                )
                val badgeTextView = (view) as TextView
                badgeTextView.visibility = View.INVISIBLE
                badgeMaps[index] = badgeTextView
                badgePagerTitleView.badgeView = (view as View?)!!
                badgePagerTitleView.xBadgeRule = BadgeRule(
                    BadgeAnchor.CONTENT_RIGHT,
                    -UIUtil.dip2px(context, 6.0)
                )
                badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, -6)
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView as IPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.lineHeight = ConvertUtils.dp2px(0F).toFloat()
                return linePagerIndicator as IPagerIndicator
            }

        }
        commonNavigator.adapter = indicatorAdapter
        mFragmentList.add(MerchantOrderListChildFragment.newInstance(fragmentType,0))
        mFragmentList.add(MerchantOrderListChildFragment.newInstance(fragmentType,1))
        mFragmentList.add(MerchantOrderListChildFragment.newInstance(fragmentType,2))
        mFragmentList.add(MerchantOrderListChildFragment.newInstance(fragmentType,3))
        mFragmentList.add(MerchantOrderListChildFragment.newInstance(fragmentType,4))
        magic_indicator_mine_order_list.navigator = commonNavigator
        // The selected title is white in the dark skin: its strip takes the skin's surface colour so it reads.
        magic_indicator_mine_order_list.setBackgroundResource(if (QDSkinManager.getCurrentSkin() == 1) com.fenlara.goweb3.R.color.white else com.fenlara.goweb3.R.color.skin_night_surface)
        ViewPagerHelper.bind(magic_indicator_mine_order_list, vp_mine_order_type_list)
        val tabAdapter = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
        vp_mine_order_type_list.offscreenPageLimit = mFragmentList.size
        vp_mine_order_type_list.adapter = tabAdapter
    }
    fun updateUnreadCount(index: Int, unreadCount: Int, isAdd: Boolean=false) {
        val view = badgeMaps[index]
        if (isAdd) {
            view!!.text =
                if (TextUtils.isEmpty(view.text)) unreadCount.toString() else (view.text.toString().toInt() + unreadCount).toString()
            if (unreadCount > 0) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        } else {
            view!!.text = unreadCount.toString()
            if (unreadCount > 0) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 弹窗提示信息
     *
     * @param message
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    lateinit var startTimeTv: TextView
    lateinit var endTimeTv: TextView
    var startDate: String = ""
    var endDate: String = ""

    fun chooseStartAndEndDate(start:String ,end:String){
        mFragmentList[vp_mine_order_type_list.currentItem].setStartAndEndDate(start, end)
    }

    private fun showCalendarDialog() {
        val dialog = DialogPlus.newDialog(mContext)
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_order_calendar))
            .create()
        dialog.show()
        val contentView = dialog.holderView
        val iv_dialog_calendar_close :ImageView = contentView.findViewById(R.id.iv_dialog_calendar_close)
        val qBtn_calendar_sure :QMUIRoundButton =  contentView.findViewById(R.id.qbtn_calendar_sure)
        startTimeTv =  contentView.findViewById(R.id.tv_start_time)
        endTimeTv =  contentView.findViewById(R.id.tv_end_time)
        val pickerView =  contentView.findViewById<DayPickerView>(R.id.pickerView)
        val pickerView2 =  contentView.findViewById<DayPickerView>(R.id.pickerView2)
        if (QDSkinManager.getCurrentSkin() == 1) {
            pickerView.visibility = View.VISIBLE
            pickerView.init(requireContext())
            pickerView.setController(this)
        } else {
            pickerView2.visibility = View.VISIBLE
            pickerView2.init(requireContext())
            pickerView2.setController(this)
        }
        iv_dialog_calendar_close.setOnClickListener {
            dialog.dismiss()
        }
        qBtn_calendar_sure.setOnClickListener {
            chooseStartAndEndDate(startDate, endDate)
            dialog.dismiss()
        }
    }
    override fun getMaxYear(): Int {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.YEAR]
    }

    override fun onDayOfMonthSelected(year: Int, month: Int, day: Int) {
        val date = year.toString() + "年" + (month + 1) + "月" + day + "日"
       startTimeTv.text = date
    }

    override fun onDateRangeSelected(selectedDays: SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay>?) {
        var startDate = selectedDays!!.first.date
        var endDate = selectedDays.last.date
        if (startDate.time > endDate.time) {
            startDate = selectedDays.last.date
            endDate = selectedDays.first.date
        }
        val start = TimeUtils.date2String(startDate, "yyyy年MM月dd日")
        val end = TimeUtils.date2String(endDate, "yyyy年MM月dd日")
        this.startDate = TimeUtils.date2String(startDate, "yyyy-MM-dd")
        this.endDate = TimeUtils.date2String(endDate, "yyyy-MM-dd")
        startTimeTv.text = start
        endTimeTv.text = end
    }

    override fun onConnectTimeOutRetryEvent() {}
}
