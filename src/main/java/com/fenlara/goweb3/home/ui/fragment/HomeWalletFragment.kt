/*
 * Drives the wallet home screen: it restores the last chosen coin type and a cached JSON list from
 * SharedPreferences, hosts a HomeWalletRootFragment in fl_home_wallet_container, and lets the user
 * switch coin type through a popup list. Presenter requests come back through the
 * HomeContract.View callbacks, which refresh the header name and icon and pass state on to the
 * child fragment. The two injected lists are shared state: mCoinList backs the popup adapter, and
 * mCoinBigTypeList is handed to the child; the two list callbacks read these fields rather than
 * their own arguments. The popup can only be shown after onGetHomeWalletCoinTypeEntity has built
 * its content view.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity
import com.netease.nim.uikit.common.event.HomeWalletIndexData
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import javax.inject.Inject
import org.simple.eventbus.EventBus

/**
 * Implements HomeContract.View so the injected HomePresenter can push results back, and
 * AndroidExtensions so every view lookup goes through findViewByIdCached.
 */
class HomeWalletFragment :
    BaseSupportFragment<HomePresenter>(),
    HomeContract.View,
    AndroidExtensions {

    /**
     * Coin types listed in the popup, injected by setupFragmentComponent; HomeCoinTypeAdapter
     * wraps this same list, so isCheck changes on its entries appear after notifyDataSetChanged.
     */
    @Inject
    lateinit var mCoinList: ArrayList<HomeWalletCoinTypeEntity>
    /**
     * Assigned on both branches of initData; callbacks that use it (onGetServerEntity,
     * onGetHomeWalletCoinShowEntity) require initData to have run first.
     */
    private lateinit var mHomeWalletChildFragment: HomeWalletRootFragment
    /**
     * Filled from the cached JSON in initData and passed to the child fragment; its emptiness
     * decides whether the type selector or the plain title is shown.
     */
    @Inject
    lateinit var mCoinBigTypeList: ArrayList<HomeWalletContinShowEntity>
    /**
     * Holds one of the companion codes 1 to 4; starts at COIN_24 and is overwritten by
     * preferences, server data and popup clicks.
     */
    private var currentCoinType = COIN_24
    /**
     * Popup content; set only by initPopupView and reused by every popup that showPopup builds.
     */
    private lateinit var contentView: View
    /**
     * Last popup shown, kept so an item click can dismiss it.
     */
    private var mNormalPopup: QMUIPopup? = null
    private var mHomeCoinTypeAdapter: HomeCoinTypeAdapter? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_home_wallet, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val mRlTitle = findViewByIdCached(this, R.id.common_title, RelativeLayout::class.java)
        // Pushes the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mRlTitle)
        // Its result arrives in onGetHomeWalletCoinTypeEntity, which builds the popup.
        mPresenter?.requestHomeWalletCoinTypeList()
        // With no saved value the default is COIN_24 (3).
        currentCoinType = SPUtils.getInstance().getInt("SP_COIN_TYPE", COIN_24)
        val strCacheCoinList =
            SPUtils.getInstance().getString("SP_HOME_WALLET_BIG_ICON_LIST", "")
        // Sets the header from the same preference key before any server data arrives.
        paddingCache()
        // A non-empty cache is used instead of requesting show status; for example a cached "[]"
        // parses to an empty list, so if mCoinBigTypeList was empty before, the title is shown and
        // the selector hidden.
        if (!strCacheCoinList.isNullOrEmpty()) {
            val bigCoinList: ArrayList<HomeWalletContinShowEntity> =
                GsonUtils.fromJson(
                    strCacheCoinList,
                    object : TypeToken<ArrayList<HomeWalletContinShowEntity>>() {}.type
                )
            // Appends rather than replaces, so entries already in the injected list stay.
            mCoinBigTypeList.addAll(bigCoinList)

            // Passes the injected list object itself together with the restored coin type.
            mHomeWalletChildFragment =
                HomeWalletRootFragment.newInstance(
                    currentCoinType, null,
                    mCoinBigTypeList,
                    this
                )
            loadRootFragment(R.id.fl_home_wallet_container, mHomeWalletChildFragment)
            // Selector visible only when there are entries; otherwise the plain title is shown.
            if (mCoinBigTypeList.isNotEmpty()) {
                findViewByIdCached(this, R.id.tv_home_wallet_title, TextView::class.java).visibility = View.GONE
                findViewByIdCached(this, R.id.rl_home_wallet_type, QMUILinearLayout::class.java).visibility = View.VISIBLE
            } else {
                findViewByIdCached(this, R.id.tv_home_wallet_title, TextView::class.java).visibility = View.VISIBLE
                findViewByIdCached(this, R.id.rl_home_wallet_type, QMUILinearLayout::class.java).visibility = View.GONE
            }
        } else {
            // Without a cache the child starts with no list, and visibility stays at the layout
            // default until onGetHomeWalletCoinShowEntity runs.
            mHomeWalletChildFragment =
                HomeWalletRootFragment.newInstance(currentCoinType, null, null, this)


            loadRootFragment(R.id.fl_home_wallet_container, mHomeWalletChildFragment)

            // Its callback sets title/selector visibility and hands the list to the child.
            mPresenter?.requestHomeWalletCoinShowStatus()

        }

        // Debounced so quick repeated taps count once.
        ClickUtils.applySingleDebouncing(
            findViewByIdCached(this, R.id.rl_home_wallet_type, QMUILinearLayout::class.java),
            View.OnClickListener {
                // Nothing opens while the coin list is empty.
                if (mCoinList.isNotEmpty()) {
                    showPopup(findViewByIdCached(this, R.id.rl_home_wallet_type, QMUILinearLayout::class.java))
                }
            })
    }

    // Shows the name and icon of the coin type saved in preferences.
    private fun paddingCache() {
        val nowIndex = SPUtils.getInstance().getInt("SP_COIN_TYPE", COIN_24)
        currentCoinType = nowIndex
        // A saved value outside the four codes matches no branch, leaving text and icon as they
        // were while currentCoinType still takes that value.
        when (nowIndex) {
            USDT_TRC20 -> {
                findViewByIdCached(this, R.id.tv_home_wallet_name, TextView::class.java).text = "USDT-TRC20"
                QMUISkinHelper.setSkinValue(
                    findViewByIdCached(this, R.id.iv_home_wallet_type, ImageView::class.java),
                    QMUISkinValueBuilder.acquire()
                        .src(R.attr.app_skin_wall_usdt_item_trc)
                        .build()
                )
            }
            USDT_ERC20 -> {
                findViewByIdCached(this, R.id.tv_home_wallet_name, TextView::class.java).text = "USDT-ERC20"
                QMUISkinHelper.setSkinValue(
                    findViewByIdCached(this, R.id.iv_home_wallet_type, ImageView::class.java),
                    QMUISkinValueBuilder.acquire()
                        .src(R.attr.app_skin_wall_usdt_item_erc)
                        .build()
                )
            }
            COIN_24 -> {
                findViewByIdCached(this, R.id.tv_home_wallet_name, TextView::class.java).text = "24Coin"
                QMUISkinHelper.setSkinValue(
                    findViewByIdCached(this, R.id.iv_home_wallet_type, ImageView::class.java),
                    QMUISkinValueBuilder.acquire()
                        .src(R.attr.app_skin_wall_usdt_item_24_coin)
                        .build()
                )
            }
            COIN_48 -> {
                findViewByIdCached(this, R.id.tv_home_wallet_name, TextView::class.java).text = "48Coin"
                QMUISkinHelper.setSkinValue(
                    findViewByIdCached(this, R.id.iv_home_wallet_type, ImageView::class.java),
                    QMUISkinValueBuilder.acquire()
                        .src(R.attr.app_skin_wall_usdt_item_48_coin)
                        .build()
                )
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }


    /**
     * This screen shows no loading indicator, so these presenter hooks do nothing.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Presenter messages appear as a dark toast.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }


    override fun showLoadEmpty() {

    }

    /**
     * Only HomeWalletIndexData is handled; for data.type 4 the header reads "48Coin" with the
     * 48-coin skin icon and the child gets setReplaceData(4, data). A type outside 1 to 4 updates
     * currentCoinType but reaches neither header nor child. The type is not saved to preferences
     * here.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is HomeWalletIndexData) {
            currentCoinType = data.type
            when (data.type) {
                USDT_TRC20 -> {
                    findViewByIdCached(this, R.id.tv_home_wallet_name, TextView::class.java).text = "USDT-TRC20"
                    QMUISkinHelper.setSkinValue(
                        findViewByIdCached(this, R.id.iv_home_wallet_type, ImageView::class.java),
                        QMUISkinValueBuilder.acquire()
                            .src(R.attr.app_skin_wall_usdt_item_trc)
                            .build()
                    )
                    mHomeWalletChildFragment.setReplaceData(
                        currentCoinType,
                        data
                    )
                }
                USDT_ERC20 -> {
                    findViewByIdCached(this, R.id.tv_home_wallet_name, TextView::class.java).text = "USDT-ERC20"
                    QMUISkinHelper.setSkinValue(
                        findViewByIdCached(this, R.id.iv_home_wallet_type, ImageView::class.java),
                        QMUISkinValueBuilder.acquire()
                            .src(R.attr.app_skin_wall_usdt_item_erc)
                            .build()
                    )
                    mHomeWalletChildFragment.setReplaceData(
                        currentCoinType,
                        data
                    )
                }
                COIN_24 -> {
                    findViewByIdCached(this, R.id.tv_home_wallet_name, TextView::class.java).text = "24Coin"
                    QMUISkinHelper.setSkinValue(
                        findViewByIdCached(this, R.id.iv_home_wallet_type, ImageView::class.java),
                        QMUISkinValueBuilder.acquire()
                            .src(R.attr.app_skin_wall_usdt_item_24_coin)
                            .build()
                    )
                    mHomeWalletChildFragment.setReplaceData(
                        currentCoinType,
                        data
                    )
                }
                COIN_48 -> {
                    findViewByIdCached(this, R.id.tv_home_wallet_name, TextView::class.java).text = "48Coin"
                    QMUISkinHelper.setSkinValue(
                        findViewByIdCached(this, R.id.iv_home_wallet_type, ImageView::class.java),
                        QMUISkinValueBuilder.acquire()
                            .src(R.attr.app_skin_wall_usdt_item_48_coin)
                            .build()
                    )
                    mHomeWalletChildFragment.setReplaceData(
                        currentCoinType,
                        data
                    )
                }
            }
        }
    }

    /**
     * The list argument is not used: initPopupView builds a fresh content view and adapter over
     * mCoinList, then paddingCache re-reads the saved type to reset the header.
     */
    override fun onGetHomeWalletCoinTypeEntity(list: List<HomeWalletCoinTypeEntity>) {
        initPopupView()
        paddingCache()
    }

    /**
     * The argument is not used; visibility and the child's list both come from mCoinBigTypeList.
     */
    override fun onGetHomeWalletCoinShowEntity(list: List<HomeWalletContinShowEntity>) {

        if (mCoinBigTypeList.isNotEmpty()) {
            findViewByIdCached(this, R.id.tv_home_wallet_title, TextView::class.java).visibility = View.GONE
            findViewByIdCached(this, R.id.rl_home_wallet_type, QMUILinearLayout::class.java).visibility = View.VISIBLE
        } else {
            findViewByIdCached(this, R.id.tv_home_wallet_title, TextView::class.java).visibility = View.VISIBLE
            findViewByIdCached(this, R.id.rl_home_wallet_type, QMUILinearLayout::class.java).visibility = View.GONE
        }
        mHomeWalletChildFragment.setCoinBigTypeList(mCoinBigTypeList)
    }


    /**
     * Ends the EventBus registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Builds the popup content and its adapter; every call replaces contentView and
     * mHomeCoinTypeAdapter, so a later showPopup uses the newest ones.
     */
    private fun initPopupView() {
        val inflater = LayoutInflater.from(requireContext())
        contentView =
            inflater.inflate(R.layout.pop_home_walet_icon_type, null) as View
        val view = contentView
        val listView =
            view.findViewById<View>(R.id.rv_home_wallet_usdt_icon_type) as RecyclerView
        mHomeCoinTypeAdapter = HomeCoinTypeAdapter(mCoinList)
        listView.layoutManager = LinearLayoutManager(requireContext())
        mHomeCoinTypeAdapter?.bindToRecyclerView(listView)
        // Marks only the tapped row checked, so exactly one entry has isCheck set afterwards.
        mHomeCoinTypeAdapter?.setOnItemClickListener { adapter, itemView, position ->
            mCoinList.forEachIndexed { index, homeWalletCoinTypeEntity ->
                homeWalletCoinTypeEntity.isCheck = index == position
            }
            // Saved so the next paddingCache or initData restores this choice.
            currentCoinType = mCoinList[position].value
            SPUtils.getInstance().put("SP_COIN_TYPE", currentCoinType)
            mHomeCoinTypeAdapter?.notifyDataSetChanged()
            // The header is not changed here; it changes only when onGetServerEntity receives
            // HomeWalletIndexData.
            mPresenter?.requestHomeWalletIndex(currentCoinType, null)
            mNormalPopup?.dismiss()
        }
    }

    /**
     * Precondition: initPopupView has run, because contentView is lateinit and set nowhere else.
     */
    private fun showPopup(mRlTitle: View) {
        // Rebinds rows so the check marks reflect the latest isCheck values.
        mHomeCoinTypeAdapter?.notifyDataSetChanged()
        // Builds a new popup on each call around the shared contentView: 175dp wide, 15dp corners,
        // 16dp edge protection, 5dp offsetYIfBottom, no shadow or arrow, anchored to the tapped
        // view.
        mNormalPopup = QMUIPopups
            .popup(context, ConvertUtils.dp2px(175f))
            .preferredDirection(1)
            .view(contentView)
            .radius(ConvertUtils.dp2px(15f))
            .skinManager(QMUISkinManager.defaultInstance(context))
            .edgeProtection(QMUIDisplayHelper.dp2px(context, 16))
            .offsetX(QMUIDisplayHelper.dp2px(context, 0))
            .offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 5))
            .shadow(false)
            .arrow(false)
            .animStyle(3)
            .onDismiss {
            }
            .show(mRlTitle)
    }

    /**
     * Renders one row per coin type, showing its appDisplay name, a check mark and an icon.
     */
    class HomeCoinTypeAdapter(listData: ArrayList<HomeWalletCoinTypeEntity>) :
        BaseQuickAdapter<HomeWalletCoinTypeEntity, BaseViewHolder>(
            R.layout.recycle_item_home_wallet_coint_type,
            listData
        ) {

        override fun convert(helper: BaseViewHolder, item: HomeWalletCoinTypeEntity) {
            // The check icon's visibility follows item.isCheck.
            helper.setGone(R.id.iv_home_wallet_coin_choose, item.isCheck)
            helper.setText(R.id.tv_home_wallet_coin_name, item.appDisplay)
            // A checked row uses the skin text color so it follows theme changes; an unchecked row
            // uses a fixed slight color.
            if (item.isCheck) {
                QMUISkinHelper.setSkinValue(
                    helper.getView(R.id.tv_home_wallet_coin_name),
                    QMUISkinValueBuilder.acquire()
                        .textColor(R.attr.app_skin_common_text_color)
                        .build()
                )
            } else {
                helper.setTextColor(
                    R.id.tv_home_wallet_coin_name,
                    ColorUtils.getColor(R.color.common_text_slight_color)
                )
            }
            val mIvCoinIcon = helper.getView<ImageView>(R.id.tv_home_wallet_coin_type)
            // USDT icons come from skin attributes, while the 24 and 48 coin icons are fixed
            // mipmaps; a value outside 1 to 4 leaves whatever icon the recycled row already held.
            when (item.value) {
                USDT_TRC20 -> {
                    QMUISkinHelper.setSkinValue(
                        mIvCoinIcon,
                        QMUISkinValueBuilder.acquire()
                            .src(R.attr.app_skin_wall_usdt_item_trc)
                            .build()
                    )
                }
                USDT_ERC20 -> {
                    QMUISkinHelper.setSkinValue(
                        mIvCoinIcon,
                        QMUISkinValueBuilder.acquire()
                            .src(R.attr.app_skin_wall_usdt_item_erc)
                            .build()
                    )
                }
                COIN_24 -> {
                    helper.setImageResource(R.id.tv_home_wallet_coin_type, R.mipmap.icon_24_wallet)
                }
                COIN_48 -> {
                    helper.setImageResource(R.id.tv_home_wallet_coin_type, R.mipmap.icon_48_wallet)
                }
            }
        }
    }

    /**
     * Coin type codes compared with saved preferences, server data.type and item.value.
     */
    companion object {
        const val COIN_24 = 3
        const val COIN_48 = 4
        const val USDT_TRC20 = 1
        const val USDT_ERC20 = 2

        /**
         * Creates the fragment with no arguments; all state comes from preferences and presenter
         * results.
         */
        fun newInstance(): HomeWalletFragment {
            return HomeWalletFragment()
        }
    }

    /**
     * A retry repeats both list requests but not the wallet index request.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestHomeWalletCoinTypeList()
        mPresenter?.requestHomeWalletCoinShowStatus()
    }

    /**
     * One instance for the whole fragment so cached view lookups persist between calls.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()
    /**
     * Every lookup in this class delegates here, so repeated finds of the same id use the cache of
     * androidExtensionsImpl.
     */
    override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
