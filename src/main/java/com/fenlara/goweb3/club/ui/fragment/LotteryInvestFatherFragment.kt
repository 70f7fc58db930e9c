/*
 * Shows a lottery account screen: the user binds a lottery account, then sees its name and balance
 * and can open the recharge or withdraw pages. The club id comes from shared preferences, and the
 * injected ClubPresenter is asked for the club detail and the lottery detail. Results come back
 * through onGetServerEntity and onLotteryNoBindResult, which switch between the bind form and the
 * account panel and set isBindLotteryAccount. That flag gates the recharge and withdraw buttons.
 * Below, a tab indicator and a ViewPager hold two record lists.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.BadgePagerTitleView
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.ClubDetailResult
import com.fenlara.goweb3.club.mvp.data.LotteryDetailResult
import com.fenlara.goweb3.club.mvp.data.UpdateLotteryAccountRequest
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.home.widget.TradingUserFloorPagerTitleView
import com.fenlara.goweb3.home.widget.TradingUserPagerIndicator
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_lottery_recharge_father.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 彩票充值 父Fragment
 */
class LotteryInvestFatherFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    /**
     * Takes no arguments, so every instance starts unbound and reads its club id from preferences
     * in initData.
     */
    companion object {
        fun newInstance(): LotteryInvestFatherFragment = LotteryInvestFatherFragment()
    }

    /**
     * Tab titles. They must be loaded before the navigator adapter is attached, because getCount
     * and getTitleView read this array.
     */
    lateinit var magicTabList: Array<String>

    //fragment数组
    private val mFragmentList = ArrayList<Fragment>()

    private var clubId: String? = null
    /**
     * True only after a LotteryDetailResult arrives. The exchange button and onLotteryNoBindResult
     * reset it to false.
     */
    private var isBindLotteryAccount: Boolean = false

    /**
     * Stays null until iniQmuiLoadDialog runs. Until then, showLoading and hideLoading do nothing.
     */
    private var mTipDialog: QMUITipDialog? = null


    /**
     * Builds the Dagger component with a ClubModule that holds this fragment as the view, so the
     * presenter can call back into it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent.builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_lottery_recharge_father,
            container,
            false
        )
    }

    /**
     * Pushes the title bar below the status bar and creates the loading dialog. initData calls it
     * first, before any presenter request can trigger showLoading.
     */
    private fun iniQmuiLoadDialog() {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        mTipDialog = requireContext().showGifLoadingDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        iniQmuiLoadDialog()
        ivBack?.setOnClickListener { killMyself() }
        magic_indicator_lottery_recharge_father?.setBackgroundResource(
            if (QDSkinManager.getCurrentSkin() == 1) {
                R.drawable.shape_trader_user_indicator_light
            } else {
                R.drawable.shape_trader_user_indicator_dark2
            }
        )
        // If the key is missing, the user is told to log in and the host activity is finished.
        clubId = SPUtils.getInstance().getString("SP_CLUB_ID")
        if (StringUtils.isEmpty(clubId)) {
            showMessage(getString(R.string.load_fail_and_login))
            requireActivity().finish()
        }
        clubId?.let { mPresenter?.requestMineClubDetail(it) }
        // Requested whether or not a club id exists. The reply decides which of the two account
        // panels is shown.
        mPresenter?.requestLotteryRechargeDetail()
        initMagicIndicatorView()

        // Debounced so a double tap sends one bind request. An empty account field is rejected
        // before the presenter is called.
        ClickUtils.applySingleDebouncing(qbtn_lottery_recharge_account_bind) {
            if (et_lottery_recharge_account.text.toString().isEmpty()) {
                showMessage(StringUtils.getString(R.string.please_input_lottery_account))
                return@applySingleDebouncing
            }
            mPresenter?.requestUpdateLotteryAccount(
                UpdateLotteryAccountRequest(
                    et_lottery_recharge_account.text.toString()
                )
            )

        }
        // Switches back to the bind form locally, with no request. Recharge and withdraw stay
        // blocked until a new LotteryDetailResult arrives.
        ClickUtils.applySingleDebouncing(qbtn_lottery_recharge_account_exchange) {

            isBindLotteryAccount = false
            qbtn_lottery_recharge_account_bind.text =
                StringUtils.getString(R.string.bind)
            rl_lottery_recharge_account_no.visibility = View.VISIBLE
            rl_lottery_recharge_account_info.visibility = View.GONE
        }

        // Recharge and withdraw use the same check. Without a bound account, only a prompt is
        // shown.
        ClickUtils.applySingleDebouncing(qrbt_lottery_recharge_father_coin_recharge) {
            if (isBindLotteryAccount) {
                //去充值
                start(LotteryInvestFragment.newInstance())
            } else {
                showMessage(StringUtils.getString(R.string.please_bind_lottery_account))
            }
        }
        ClickUtils.applySingleDebouncing(qrbt_lottery_recharge_father_coin_withdraw) {
            if (isBindLotteryAccount) {
                //去提现
                start(LotteryWithdrawFragment.newInstance())
            } else {
                showMessage(StringUtils.getString(R.string.please_bind_lottery_account))
            }
        }
    }

    /**
     * Presenter results arrive as Any and are told apart by type. A LotteryDetailResult means an
     * account is bound. A ClubDetailResult only sets the title.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is LotteryDetailResult) {
            isBindLotteryAccount = true
            rl_lottery_recharge_account_no.visibility = View.GONE
            rl_lottery_recharge_account_info.visibility = View.VISIBLE
            // The format string gets the account user name. The balance on the next line is shown
            // as the raw string from the result.
            tv_lottery_account.text = StringUtils.format(
                StringUtils.getString(
                    R.string.lottery_account_format,
                    data.userName
                )
            )
            tv_lottery_recharge_father_amount.text = data.balance
        } else if (data is ClubDetailResult) {
            tvTitle.text = data.clubName
        }
    }

    /**
     * Builds the tab strip and the pager. Both must be set up before ViewPagerHelper.bind links
     * them.
     */
    private fun initMagicIndicatorView() {
        magicTabList = resources.getStringArray(R.array.world_cup_coin)
        //指示器
        @Suppress("DEPRECATION")
        val indicatorCommonNavigator = CommonNavigator(context)
        indicatorCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return magicTabList.size
            }

            // Each tab is a custom text view inside a badge container. Its text color follows the
            // current skin, where skin 1 gets black text and any other skin gets white.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val customLayout = TradingUserFloorPagerTitleView(context)
                customLayout.setTextColor(
                    if (QDSkinManager.getCurrentSkin() == 1) {
                        ColorUtils.getColor(R.color.black_color)
                    } else {
                        ColorUtils.getColor(R.color.white)
                    }
                )
                customLayout.requestLayout()
                customLayout.text = magicTabList[index]
                // Tapping a tab moves the pager. The reverse direction, from pager scroll to
                // indicator, comes from ViewPagerHelper.bind.
                customLayout.setOnClickListener {
                    vp_lottery_recharge_father?.currentItem = index
                }
                badgePagerTitleView.innerPagerTitleView = customLayout
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                //直线
                val linePagerIndicator = TradingUserPagerIndicator(context)
                // The pill fills the 26dp strip minus 1dp at top and bottom. At density 3 this is
                // 78 − 2×3 = 72 px, so roundRadius is 36 px and the ends are fully rounded.
                val lineHeight = ConvertUtils.dp2px(26f).toFloat() - UIUtil.dip2px(context, 1.0) * 2
                linePagerIndicator.lineHeight = lineHeight
                linePagerIndicator.roundRadius = lineHeight / 2
                linePagerIndicator.yOffset = 5f
                linePagerIndicator.xOffset = 5f
                linePagerIndicator.setColors(
                    if (QDSkinManager.getCurrentSkin() == 1) {
                        ColorUtils.getColor(R.color.qmui_config_color_white)
                    } else {
                        ColorUtils.getColor(R.color.qmui_config_color_gray_7)
                    }
                )
                return linePagerIndicator
            }
        }
        // There are two pages, so a limit of 2 keeps both record lists alive when switching tabs.
        vp_lottery_recharge_father?.offscreenPageLimit = 2
        // Both pages are record lists, created with 0 and 1. The list order must match the tab
        // order in magicTabList.
        mFragmentList.add(LotteryRecodeListFragment.newInstance(0))
        mFragmentList.add(LotteryRecodeListFragment.newInstance(1))
        magic_indicator_lottery_recharge_father?.navigator = indicatorCommonNavigator
        ViewPagerHelper.bind(magic_indicator_lottery_recharge_father, vp_lottery_recharge_father)
        //填充
        val mFragmentsAdapter = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
        vp_lottery_recharge_father?.adapter = mFragmentsAdapter
    }

    /**
     * Overrides the base hook without calling super, so nothing runs when the fragment is hidden.
     */
    override fun onSupportInvisible() {
    }

    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {

        mTipDialog?.dismiss()

    }

    /**
     * Hides the soft keyboard, which the account field may have opened, before going back. The
     * back arrow calls this.
     */
    override fun killMyself() {
        KeyboardUtils.hideSoftInput(requireActivity())
        activity?.onBackPressed()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Presenter callback when no account is bound. It shows the bind form and blocks recharge and
     * withdraw.
     */
    override fun onLotteryNoBindResult() {
        isBindLotteryAccount = false
        rl_lottery_recharge_account_no.visibility = View.VISIBLE
        rl_lottery_recharge_account_info.visibility = View.GONE
    }


    /**
     * Only calls super. The pages and dialog are not released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
