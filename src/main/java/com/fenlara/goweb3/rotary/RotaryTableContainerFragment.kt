/*
 * Runs a three-tab lucky-wheel screen: a tab indicator sits above a container that holds one child
 * wheel fragment per tab. initData sets up the title bar and asks the presenter for user info, and
 * the presenter's replies arrive in onGetServerEntity. A LoginResult only stores betFlow. A list
 * of RotaryTableTypeData builds the three children, copies betFlow into each one, builds the
 * indicator and shows tab 1. After that, each tab click runs setIndictorBg, handlePageSelected and
 * switchPages, so the tab background, the indicator state and the visible child change together.
 */
package com.fenlara.goweb3.rotary

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.yxim.widget.ScaleTransitionPagerTitleView
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import java.text.DecimalFormat
import java.util.ArrayList

import me.yokeyword.fragmentation.ISupportFragment

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.simple.eventbus.EventBus

/**
 * 转盘抽奖页面，内嵌三个不同场次Fragment
 * */
class RotaryTableContainerFragment : BaseSupportFragment<GamePresenter>(), GameContract.View,
    AndroidExtensions {

    /**
     * Set only from a LoginResult and copied into the three beans when the list arrives; if the
     * list comes first, the beans get 0.
     */
    private var betFlow = 0
    lateinit var magicTabList: Array<String>
    /**
     * Drives the indicator's selected state once initMagicIndicatorView has attached it; the
     * fragment itself switches the pages.
     */
    internal val mFragmentContainerHelper = FragmentContainerHelper()
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Title views indexed by tab. getTitleView fills it and setIndictorBg reads it, so it must
     * hold three entries before any call to setIndictorBg.
     */
    internal val mLinePagerList = ArrayList<ScaleTransitionPagerTitleView>()
    /**
     * Children indexed by tab position. Every slot is null until a list reaches onGetServerEntity,
     * so switchPages and setAwardButtonEnable depend on that having happened.
     */
    private val mFragments = arrayOfNulls<ISupportFragment>(3)
    /**
     * Items are appended, never cleared, so every list received stays here.
     */
    private val tableList = mutableListOf<RotaryTableTypeData>()
    /**
     * Assigned by the type field in onGetServerEntity (0, 1, 2). If a list has no item of some
     * type, the matching bean is never set and reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var oneBean: RotaryTableTypeData
    private lateinit var twoBean: RotaryTableTypeData
    private lateinit var threeBean: RotaryTableTypeData
    private val androidExtensionsImpl = AndroidExtensionsImpl()


    companion object {
        /**
         * 创建RotaryTableContainerFragment
         */
        fun newInstance() = RotaryTableContainerFragment()
    }


    /**
     * Builds the Dagger component around a GameModule bound to this view, then injects this
     * fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGameComponent
            .builder()
            .appComponent(appComponent)
            .gameModule(GameModule(this))
            .build()
            .inject(this)
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    override fun provideContext(): Context {
        return requireContext()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_rotray_table_container, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status-bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewByIdCached(
            this,
            R.id.common_title,
            ConstraintLayout::class.java
        ))
        findViewByIdCached(this, R.id.tvTitle, TextView::class.java).text = "转盘抽奖"
        findViewByIdCached(this, R.id.ivBack, ImageView::class.java).setOnClickListener { activity?.onBackPressed() }
        findViewByIdCached(this, R.id.btnRight, QMUIRoundButton::class.java).visibility = View.VISIBLE
        findViewByIdCached(this, R.id.btnRight, QMUIRoundButton::class.java).text = "记录"
        findViewByIdCached(this, R.id.btnRight, QMUIRoundButton::class.java).setOnClickListener {
            it.determineTriggerSingleClick {
                start(RotaryRecodeFragment.newInstance())
            }
        }

        // The tabs are not built here; that waits until onGetServerEntity receives a list.
        mPresenter?.requestUserInfo()
    }

    /**
     * index must be 0 to 2, and the slot must already be filled by onGetServerEntity.
     */
    fun switchPages(index: Int) {
        showHideFragment(mFragments[index])
    }


    override fun killMyself() {
    }

    override fun showMessage(message: String) {
    }

    /**
     * Builds three equal tabs. Normal and selected colors are both white, so only the background
     * that setIndictorBg sets shows which tab is selected.
     */
    @SuppressLint("SetTextI18n")
    @Suppress("ResourceAsColor")
    private fun initMagicIndicatorView() {
        var currentIndex = 0
        val list = arrayListOf("青铜", "黄金", "钻石")
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.background =
                    ResourceUtils.getDrawable(R.drawable.shape_slight_with_6dp_radius)
                // Each tab is a third of 240dp; at density 3 that is 720 px / 3 = 240 px.
                val totalWdith = ConvertUtils.dp2px(240f)
                titleView.minScale = 1.0f
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                titleView.text = list[index]
                titleView.width = totalWdith / 3
                titleView.normalColor = ContextCompat.getColor(context, R.color.white)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.white)
                // Each click updates the background, the indicator and the visible child, so all
                // three stay on the same index.
                titleView.setOnClickListener {
                    setIndictorBg(index)
                    mFragmentContainerHelper.handlePageSelected(index)
                    switchPages(index)
                }

                // Only the first three title views are kept. add(index, …) needs index ≤ size, so
                // the views must be created in order 0, 1, 2 or add throws
                // IndexOutOfBoundsException.
                if (mLinePagerList.size < 3) {
                    mLinePagerList.add(index, titleView)
                }

                return titleView
            }

            // The line is fully transparent (alpha 00), so it takes up space but is never visible.
            // For a 120 px dimension at density 3, it is 120 − 2·3 = 114 px tall with a 3 px y
            // offset.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                val heightPx = context.resources.getDimension(R.dimen.dimen_40)
                val onePx = ConvertUtils.dp2px(1f).toFloat()
                indicator.lineHeight = heightPx - 2 * onePx
                indicator.roundRadius = 0f
                indicator.yOffset = onePx
                indicator.setColors(Color.parseColor("#00000000"))
                currentIndex++

                return indicator
            }
        }
        findViewByIdCached(this, R.id.magic_indicator_rotary, MagicIndicator::class.java).setBackgroundResource(
            R.drawable.shape_light_stoke_20dp
        )
        findViewByIdCached(this, R.id.magic_indicator_rotary, MagicIndicator::class.java).setNavigator(navigator)
        // Attaching the helper lets the later handlePageSelected calls move this indicator.
        mFragmentContainerHelper.attachMagicIndicator(findViewByIdCached(this, R.id.magic_indicator_rotary, MagicIndicator::class.java))
    }

    /**
     * Gives the chosen tab its own drawable and makes the other two transparent. An index outside
     * 0 to 2 changes nothing.
     */
    internal fun setIndictorBg(index: Int) {
        when (index) {
            0 -> {
                mLinePagerList[0]
                    .background = ResourceUtils.getDrawable(R.drawable.shape_rotary_one)
                mLinePagerList[1]
                    .background = ResourceUtils.getDrawable(R.drawable.md_transparent)
                mLinePagerList[2]
                    .background = ResourceUtils.getDrawable(R.drawable.md_transparent)
            }
            1 -> {
                mLinePagerList[1]
                    .background = ResourceUtils.getDrawable(R.drawable.shape_rotary_two)
                mLinePagerList[0]
                    .background = ResourceUtils.getDrawable(R.drawable.md_transparent)
                mLinePagerList[2]
                    .background = ResourceUtils.getDrawable(R.drawable.md_transparent)
            }
            2 -> {
                mLinePagerList[1]
                    .background = ResourceUtils.getDrawable(R.drawable.md_transparent)
                mLinePagerList[0]
                    .background = ResourceUtils.getDrawable(R.drawable.md_transparent)
                mLinePagerList[2]
                    .background = ResourceUtils.getDrawable(R.drawable.shape_rotary_three)
            }
        }
    }

    override fun onGamblingBuyFailed() {
        super<GameContract.View>.onGamblingBuyFailed()
    }

    override fun onGamblingBuySuccess() {
        super<GameContract.View>.onGamblingBuySuccess()
    }

    /**
     * The interface default runs first, then the payload type decides the branch.
     */
    override fun onGetServerEntity(data: Any) {
        super<GameContract.View>.onGetServerEntity(data)
        if (data is List<*>) {
            // The cast is unchecked, so an element of another type only fails later, when forEach
            // reads it.
            tableList.addAll(data as List<RotaryTableTypeData>)
            // If two items share a type, the later one wins.
            tableList.forEach {
                when (it.type) {
                    0 -> {
                        oneBean = it
                    }
                    1 -> {
                        twoBean = it
                    }
                    2 -> {
                        threeBean = it
                    }
                }
            }
            // betFlow comes from whichever LoginResult arrived before this list.
            oneBean.betFlow = betFlow
            twoBean.betFlow = betFlow
            threeBean.betFlow = betFlow

            val fragment =
                RotaryTableFragment.newInstance(oneBean)
            val fragment1 =
                RotaryTableFragment1.newInstance(twoBean)
            val fragment2 =
                RotaryTableFragment2.newInstance(threeBean)
            mFragmentList.add(fragment)
            mFragmentList.add(fragment1)
            mFragmentList.add(fragment2)
            mFragments[0] = fragment
            mFragments[1] = fragment1
            mFragments[2] = fragment2
            // The indicator is built first because setIndictorBg(1) reads mLinePagerList.
            initMagicIndicatorView()
            setIndictorBg(1)
            // Selects tab 1 without the scroll animation, so the indicator matches the child shown
            // next.
            mFragmentContainerHelper.handlePageSelected(1, false)
            // Adds all three children to fg_container and shows index 1, so the middle tab is the
            // start page.
            loadMultipleRootFragment(R.id.fg_container, 1, *mFragments)
        } else if (data is LoginResult) {
            betFlow = data.betFlow
        }
    }

    /**
     * Casts each slot to its own child class and throws if called before the list has filled
     * mFragments.
     */
    fun setAwardButtonEnable(b: Boolean) {
        (mFragments[0] as RotaryTableFragment).setAwardButtonEnable(b)
        (mFragments[1] as RotaryTableFragment1).setAwardButtonEnable(b)
        (mFragments[2] as RotaryTableFragment2).setAwardButtonEnable(b)
    }

    /*
    * 展示中奖dialog
    */
    fun showRecodeDialog(awardUsdt: Int) {
        // Skips the dialog when the fragment is not attached to an activity.
        if (isAdded) {
            val dialogContentView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_game_rotary_award_usdt, null)
            // Centered at full screen width with a transparent background, so the content layout
            // supplies everything that shows.
            val dialog = DialogPlus.newDialog(context)
                .setExpanded(false)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.transparent)
                .setContentHolder(ViewHolder(dialogContentView))
                .create()
            // awardUsdt counts hundredths. With "0.##", 1250 shows as 12.5, 1200 as 12 and 1234 as
            // 12.34.
            val sDUsdt = DecimalFormat("0.##")
                .format(awardUsdt.toDouble() / 100)
            val tvUsdt = dialogContentView.findViewById<TextView>(R.id.tv_get_usdt)
            val tvBtSure = dialogContentView.findViewById<TextView>(R.id.tv_get_usdt_sure)
            val textAll = java.lang.String.format("恭喜您获得\n%s CNY ", sDUsdt)
            tvUsdt.text = textAll
            dialog.show()
            // Besides this button, setCancelable(true) also lets the user dismiss the dialog by
            // cancelling it.
            tvBtSure.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Every view lookup in this class goes through here and is passed to the one
     * androidExtensionsImpl instance.
     */
    override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }


}
