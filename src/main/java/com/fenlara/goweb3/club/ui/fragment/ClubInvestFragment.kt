/*
 * Runs a club top-up screen: it loads the user's two balances and the club's details through the
 * presenter, lets the user pick a wallet and a platform, then takes an amount and a remark and
 * sends an invest request once the pay password is accepted. initData sends requestUserInfo and
 * requestMineClubDetail, and both replies come back through onGetServerEntity, which fills the
 * balances, the platform list and clubDetailResult. The confirm handler then reads shared state:
 * currentISFreeze for the wallet, the checked platform for the note, and clubId for the target. A
 * second tap target lists the club's home URLs in a dialog and opens the chosen one in a web
 * container.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.OnPayPasswordCorrect
import com.fenlara.goweb3.base.widget.showPayPasswordDialog
import com.fenlara.goweb3.home.widget.BottomInvertWayDialog
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.orhanobut.dialogplus.DialogPlus
import kotlinx.android.synthetic.main.fragment_club_invest.*
import me.yokeyword.fragmentation.ISupportFragment

class ClubInvestFragment : com.zennolin.mcas.base.BaseSupportFragment<com.fenlara.goweb3.club.mvp.presenter.ClubPresenter>(), com.fenlara.goweb3.club.mvp.contract.ClubContract.View {
    /**
     * Both balances come only from a LoginResult in onGetServerEntity and stay 0.0 until it
     * arrives; betBalance is the one shown first, because the left wallet is selected by default.
     */
    private var balance = 0.0
    private var betBalance = 0.0
    /**
     * Read from SharedPreferences key SP_CLUB_ID in initData; a null or empty value shows a
     * message and finishes the activity.
     */
    var clubId:String ? = null
    /**
     * The typed amount times 100, set on each confirm and sent in ClubInvestRequest.
     */
    var number = 0.0
    /**
     * True goes with the left option and betBalance and is sent as wallet type 1; false goes with
     * the right option and balance and is sent as type 2.
     */
    var currentISFreeze = true //true 流水钱包 false 余额钱包
    /**
     * Tracks the balance of the selected wallet; it is set on each wallet switch and when a
     * LoginResult arrives.
     */
    private var max  = 0.0
    private var min = 0.0
    /**
     * Built on confirm as "platformName===remark" from the checked platform; if nothing is checked
     * it keeps its previous value, which starts empty.
     */
    var note = ""
    private var mTipDialog: com.qmuiteam.qmui.widget.dialog.QMUITipDialog? = null
    private var showPayPasswordDialog: com.qmuiteam.qmui.widget.dialog.QMUIDialog? = null
    /**
     * Assigned only when a ClubDetailResult arrives, so readers must check isInitialized first, as
     * the tv_pt handler does.
     */
    private lateinit var clubDetailResult: com.fenlara.goweb3.club.mvp.data.ClubDetailResult
    private val platformNameList = ArrayList<String>()
    /**
     * One entry per comma-separated platform name from the club detail; the first is checked by
     * default, and the picker dialog keeps exactly one checked.
     */
    private val platformList = ArrayList<com.fenlara.goweb3.club.mvp.data.ClubInvertPlatformEntity>()
    companion object {
        fun newInstance(): ClubInvestFragment {
            return ClubInvestFragment()
        }
    }

    /**
     * Builds the Dagger component with a ClubModule holding this view and injects mPresenter,
     * which initData depends on.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        com.fenlara.goweb3.club.mvp.component.DaggerClubComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .clubModule(com.fenlara.goweb3.club.mvp.module.ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View
        val resultL: Int = R.layout.fragment_club_invest
        view = inflater.inflate(resultL, container, false)
        return view
    }

    private fun iniQmuiLoadDialog() {
        mTipDialog = com.fenlara.goweb3.base.widget.showGifLoadingDialog(requireContext())
    }
    /**
     * Wires views, requests data and installs handlers; the presenter replies land later in
     * onGetServerEntity.
     */
    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        iniQmuiLoadDialog()
        KeyboardUtils.hideSoftInput(etCount)
        ivBack.setOnClickListener {
            killMyself()
        }
        // The initial styling matches the left wallet being selected: the left row gets the
        // outlined drawable and the theme text colour, and the right row gets the skin-dependent
        // plain colours, where skin 1 picks one palette and any other skin the other.
        val color = if (QDSkinManager.getCurrentSkin()==1){
            ColorUtils.getColor(  R.color.window_background_color)
        }else{
            ColorUtils.getColor( R.color.qmui_config_color_gray_1)
        }
        rl_world_cup_invert_left.background = ResourceUtils.getDrawable(R.drawable.shape_dialog_xian3)
        rl_world_cup_invert_right.setBackgroundColor(color)
        cb_world_cup_invert_left.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
        val color1 = if (QDSkinManager.getCurrentSkin()==1){
            ColorUtils.getColor( R.color.black_color)
        }else{
            ColorUtils.getColor( R.color.window_background_color)
        }
        cb_world_cup_invert_right.setTextColor(color1)

        // The reply arrives as a LoginResult in onGetServerEntity and fills both balances.
        mPresenter?.requestUserInfo()
        tvTitle.text = "平台充值"
        clubId  = com.blankj.utilcode.util.SPUtils.getInstance().getString("SP_CLUB_ID", null)
        if(com.blankj.utilcode.util.StringUtils.isEmpty(clubId)) {
            showMessage( com.blankj.utilcode.util.StringUtils.getString(R.string.load_fail_and_login))
            activity?.finish()
        }
        // A null id skips the detail request.
        clubId?.let { mPresenter?.requestMineClubDetail(it) }

        //点击事件前具备防抖动功能,不允许快速点击
        btnConfirm.let {
            ClickUtils.applySingleDebouncing(btnConfirm) {
                if (com.blankj.utilcode.util.StringUtils.isEmpty( etCount.text.toString())) {
                    showMessage( getString(R.string.string_input_count_hint))
                    return@applySingleDebouncing
                }
                if (com.blankj.utilcode.util.StringUtils.isEmpty( etRemark.text.toString())) {
                    showMessage( getString(R.string.input_invest_remark))
                    return@applySingleDebouncing
                }
                if (etCount.text.toString().toIntOrNull() == 0) {
                    showMessage( getString(R.string.input_invest_not_zero))
                    return@applySingleDebouncing
                }
                val count = etCount.text.toString().toDoubleOrNull()
                if (count == null) {
                    showMessage( getString(R.string.string_input_count_hint))
                    return@applySingleDebouncing
                }
                // For example, 12.5 becomes 1250.0.
                number = count*100
                // If more than one entry were checked, the last one would win; the picker keeps
                // only one checked.
                platformList.forEach {
                    if(it.isCheck) {
                        note = "${it.platformName}===${etRemark.text}"
                    }
                }
                // The dialog shows the amount with two decimals, so "12.5" becomes "12.50". The
                // request is sent only from the correct() callback, and currentISFreeze and note
                // are read at that moment.
                showPayPasswordDialog =   showPayPasswordDialog(mContext, String.format("%.2f", etCount.text.toString().toDouble()),object : OnPayPasswordCorrect {
                    override fun correct(password: String) {
                        clubId?.let {
                            // Wallet type 1 is sent when currentISFreeze is true, and 2 otherwise.
                            mPresenter?.requestInvestClubDetail(
                                com.fenlara.goweb3.club.mvp.data.ClubInvestRequest(
                                    it,number,note,password,if (currentISFreeze){1}else{2}
                                )
                            )
                        }
                    }
                })
            }
        }
        // Selects the left wallet: it swaps checkbox states and styling so the left row is
        // highlighted, then shows betBalance as the rechargeable amount.
        rl_world_cup_invert_left.setOnClickListener {
            currentISFreeze = true
            cb_world_cup_invert_left.isChecked = true
            cb_world_cup_invert_right.isChecked = false
            val color = if (QDSkinManager.getCurrentSkin()==1){
                ColorUtils.getColor(  R.color.window_background_color)
            }else{
                ColorUtils.getColor( R.color.qmui_config_color_gray_1)
            }

            rl_world_cup_invert_left.background = ResourceUtils.getDrawable(R.drawable.shape_dialog_xian3)
            rl_world_cup_invert_right.setBackgroundColor(color)
            val color1 = if (QDSkinManager.getCurrentSkin()==1){
                ColorUtils.getColor( R.color.black_color)
            }else{
                ColorUtils.getColor( R.color.window_background_color)
            }
            cb_world_cup_invert_right.setTextColor(color1)
            cb_world_cup_invert_left.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
            tv_club_can_recharge_money.text = Html.fromHtml(String.format(getString(R.string.can_recharge_money),com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat(betBalance)))
           max = betBalance
        }
        // Mirror of the left handler: it selects the right wallet, highlights the right row and
        // shows balance.
        rl_world_cup_invert_right.setOnClickListener {
            currentISFreeze = false
            cb_world_cup_invert_left.isChecked = false
            cb_world_cup_invert_right.isChecked = true
            val color1 = if (QDSkinManager.getCurrentSkin()==1){
                ColorUtils.getColor( R.color.black_color)
            }else{
                ColorUtils.getColor( R.color.window_background_color)
            }
            cb_world_cup_invert_left.setTextColor(color1)
            cb_world_cup_invert_right.setTextColor(ColorUtils.getColor(R.color.app_color_theme))

            val color = if (QDSkinManager.getCurrentSkin()==1){
                ColorUtils.getColor(  R.color.window_background_color)
            }else{
                ColorUtils.getColor( R.color.qmui_config_color_gray_1)
            }
            rl_world_cup_invert_left.setBackgroundColor(color)
            rl_world_cup_invert_right.background = ResourceUtils.getDrawable(R.drawable.shape_dialog_xian3)
            tv_club_can_recharge_money.text = Html.fromHtml(String.format(getString(R.string.can_recharge_money),com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat(balance)))
         max = balance
        }
        // The text comes from a string resource that may carry HTML markup, which Html.fromHtml
        // renders.
        tv_pt.text = Html.fromHtml(String.format(getString(R.string.club_invert_net)))
        ClickUtils.applySingleDebouncing(tv_pt) {
            // clubDetailResult is lateinit and is set only in onGetServerEntity. A tap before the
            // club detail arrives does nothing. A null homeUrl does
            // nothing.
            if (!::clubDetailResult.isInitialized) return@applySingleDebouncing
            val homeUrls = clubDetailResult.homeUrl
            homeUrls?.let {
                val homeUrlTemp = ArrayList<String>()
                // Splits on commas and drops empty pieces, so "a,,b" gives [a, b]; if every piece
                // is empty, a toast says there is no address.
                homeUrlTemp.addAll(homeUrls.split(",").filter { it.isNotEmpty() })
                if(homeUrlTemp.size>0){
                    showInvertAddress(homeUrlTemp)
                }else {
                    CommonUtil.showDarkToasty(requireContext(), "当前没有地址")
                }
            }
        }
        // Opens the platform picker only when platforms exist. Picking index i shows that name and
        // leaves entry i as the only checked one.
        ClickUtils.applySingleDebouncing(rlInvertWay) {
            if(platformList.isNotEmpty()) {
                val invertWayDialog = BottomInvertWayDialog(mContext, platformList)
                invertWayDialog.setOnMenuClick {
                    tv_invert_way_type.text = platformList[it].platformName
                    platformList.forEachIndexed { index, clubInvertPlatformEntity -> clubInvertPlatformEntity.isCheck = index == it }
                }
                invertWayDialog.dismiss()
            }
        }
    }

    /**
     * Dispatches on the reply type: a ClubDetailResult fills the club name and platforms, and a
     * LoginResult fills the balances. Any other type only re-installs the fill-all listener.
     */
    override fun onGetServerEntity(data: Any) {
        if(data is com.fenlara.goweb3.club.mvp.data.ClubDetailResult) {
            clubDetailResult = data
            tv_club_name.text = clubDetailResult.clubName
            val platformName = data.platformName
            platformNameList.clear()
            platformName?.let {
                if (it.isNotEmpty()) {
                    // For example, "a,b" yields two entries, with "a" checked and shown as the
                    // current way.
                    platformNameList.addAll(it.split(","))
                    if (platformNameList.isNotEmpty()) {
                        platformNameList.forEach { platformList.add(
                            com.fenlara.goweb3.club.mvp.data.ClubInvertPlatformEntity(
                                false,it)) }
                        // Checking the first entry lets note carry a platform even if the picker
                        // is never opened.
                        platformList[0].isCheck = true
                    }
                    if(platformList.isEmpty()) {
                        // Hides the platform row when no platform was produced.
                        rl_platform.visibility = View.GONE
                    }
                    if(platformList.isNotEmpty()) {
                        tv_invert_way_type.text = platformList[0].platformName
                    }
                }
            }
        }else if(data is com.fenlara.goweb3.login.LoginResult) {
            balance =  data.balance
            val betBalance = data.betBalance
            this.betBalance = betBalance
            // Shows betBalance because the left wallet is the default; the right handler switches
            // the label to balance.
            tv_club_can_recharge_money.text = Html.fromHtml(String.format(getString(R.string.can_recharge_money),com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat(betBalance)))
            max = betBalance
        }
        // Re-installed on every reply; it fills the amount field with the formatted balance of the
        // currently selected wallet.
        tv_club_invert_all.setOnClickListener {
                if (currentISFreeze) {
                    etCount.setText(com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat(betBalance))
                } else {
                    etCount.setText(com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat(balance))
                }
        }
    }

    /**
     * Runs only while the fragment is attached. It builds a centred, cancellable dialog with a URL
     * list; tapping a non-empty URL opens it in WebContainerFragment with the title "充值" and
     * closes the dialog.
     */
    private fun showInvertAddress(urls: ArrayList<String>) {
        if(isAdded) {
            val layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_club_invert_net, null)
            val dialogLine = DialogPlus.newDialog(context)
                .setExpanded(false).setGravity(Gravity.CENTER).setCancelable(true)
                .setMargin(ConvertUtils.dp2px(37f), 0, ConvertUtils.dp2px(37f), 0) //屏幕两边留点空间
                .setContentWidth(ScreenUtils.getScreenWidth()).setContentBackgroundResource(R.color.transparent)
                .setOutAnimation(R.anim.anim_center_dialog_out).setInAnimation(R.anim.anim_center_dialog_in)
                .setContentHolder(com.orhanobut.dialogplus.ViewHolder(layoutView)).create()

            val rvNetLine =  layoutView.findViewById<RecyclerView>(R.id.rv_club_invert_net)
            val ivClose = layoutView.findViewById<ImageView>(R.id.iv_close_dialog_club)
            rvNetLine.layoutManager = LinearLayoutManager(requireContext())
            val netLineAdapter = NetLineAdapter(urls)
            netLineAdapter.bindToRecyclerView(rvNetLine)
            dialogLine.show()
            ivClose.setOnClickListener {
                dialogLine.dismiss()
            }
            netLineAdapter.setOnItemClickListener { adapter, view, position ->

                if (urls[position].isNotEmpty() == true) {
                    start(com.fenlara.goweb3.home.ui.fragment.WebContainerFragment.newInstance(urls[position],"充值", false) as ISupportFragment?)
                    dialogLine.dismiss()
                }
            }
        }
    }

    override fun onSupportInvisible() {

    }

    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        mTipDialog?.dismiss()
    }

    /**
     * Used by the back icon: it closes any pay-password dialog and the keyboard before triggering
     * back navigation.
     */
    override fun killMyself() {
        showPayPasswordDialog?.dismiss()
        KeyboardUtils.hideSoftInput(requireActivity())
        activity?.onBackPressed()
    }

    /**
     * Dismisses the pay-password dialog so it is not left showing after the fragment is destroyed.
     */
    override fun onDestroy() {
        showPayPasswordDialog?.dismiss()
        super.onDestroy()

    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Binds each URL string to tv_line_name in recycle_item_club_net_line.
     */
    class NetLineAdapter(listData: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_club_net_line, listData) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_line_name, item)
        }
    }
}
