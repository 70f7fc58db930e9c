/*
 * Lets the user pay an order amount from one of two balances, confirmed with a trading password.
 * newInstance packs the amount, order id, user id and a flow flag into the arguments. initData
 * reads them, wires the views and asks the presenter for user info. Replies arrive in
 * onGetServerEntity: a LoginResult decides which balance can cover the amount and which one is
 * preselected, and a true Boolean means the payment went through. onClick and onGetServerEntity
 * share currentISFreeze and the two enable flags, and the confirm callback reads currentISFreeze
 * when it builds the request.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.ixrenix.twentyfour.club.ui.fragment.SportRechargeSuccessFragment
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.OnPayPasswordCorrect
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.base.widget.showPayPasswordDialog
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportInvestNewRequest
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportInvestRequest
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.login.LoginResult
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.business.session.module.list.RefreshHomeWalletData
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import org.simple.eventbus.EventBus

/**
 * @Describe 体育平台充值
 */
class SportPlatformRechargeFragment : BaseSupportFragment<ClubPresenter>(),
    ClubContract.View,View.OnClickListener{

    /**
     * Filled from LoginResult.balance; the cny row is offered only when this covers the amount.
     */
    private var balance: Double = 0.0
    /**
     * Filled from LoginResult.betBalance; the freeze row is offered only when this covers the
     * amount.
     */
    private var betBalance: Double = 0.0
    /**
     * True when the freeze row can pay. onClick restyles the freeze row as unselected only while
     * this is set, and the confirm button stays enabled while either flag is true.
     */
    private var freezeCnyEnable: Boolean = false
    /**
     * Same role for the cny row; a freeze click restyles the cny row only while this is set.
     */
    private var cnyEnable: Boolean = false
    /**
     * Shown as-is in the member number field, or as empty text when null.
     */
    private var userId:String? = null
    /**
     * This is read in initData from the arguments newInstance sets.
     */
    internal lateinit var orderID:String
    internal var mInvertAmount:String? = null
    /**
     * Chooses between the two request shapes in the password callback; if the key is missing from
     * the arguments, it reads as false.
     */
    internal var isNewWay:Boolean = false
    /**
     * Selects which balance pays: true sends 0 and false sends 1 as the source value in either
     * request. It starts as true, and the user-info handler leaves it unchanged when neither
     * balance covers the amount.
     */
    internal var currentISFreeze:Boolean = true

    /**
     * Kept so that hideLoading and onDestroy can close it.
     */
    private var showPayPasswordDialog: QMUIDialog? = null

    private var mTipDialog: QMUITipDialog? = null

    /**
     * Builds the Dagger component with a ClubModule bound to this view and injects the fragment;
     * mPresenter is then used as nullable throughout, so calls are skipped when it is absent.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sports_platform_recharge, container, false)
    }

    /**
     * Reads the arguments and sets up the title bar, the two option rows and the confirm button,
     * then asks for user info, whose reply is handled in onGetServerEntity.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mInvertAmount = requireArguments().getString("rechargeAmount")
        // The !! throws when no order id was passed, so the fragment must be built through
        // newInstance or with that key set.
        orderID = requireArguments().getString("orderID")!!
        userId = requireArguments().getString("userId")
        isNewWay = requireArguments().getBoolean("isNewWay")
        // Creates the loading dialog before the user-info request, so showLoading has a dialog to
        // show.
        iniQmuiLoadDialog()
        // Pushes the title bar below the status bar by adding the status bar height as top margin.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<TextView>(R.id.tvTitle).text = StringUtils.getString(R.string.string_invest)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().finish()
        }
        // Both rows dim to 0.7 alpha while pressed, and their debounced clicks go to onClick.
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_freeze),0.7f)
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny),0.7f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny),this)
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_freeze),this)
        mPresenter?.requestUserInfo()
        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_sport_platform_recharge_confirm).setOnClickListener{
            it?.determineTriggerSingleClick {
                // The password dialog opens only when checkTradingPassword returns true for the
                // invest text view.
                if (requireContext().checkTradingPassword(requireView().findViewById<TextView>(R.id.tvInvest))){
                    // The dialog shows the amount with two decimals, so "50" appears as "50.00";
                    // the request is built only in the correct callback, using the entered
                    // password.
                    showPayPasswordDialog = requireContext().showPayPasswordDialog("${String.format("%.2f",mInvertAmount?.toDouble())}", object : OnPayPasswordCorrect{
                        override fun correct(password: String) {
                            // The new flow sends the order id and password but no amount. The
                            // source value is read from currentISFreeze at confirm time, so the
                            // user's last row choice wins.
                            if (isNewWay){
                                //新转账转法
                                val request = ThirdAppSportInvestNewRequest(orderID,password,if (currentISFreeze) 0 else 1)
                                mPresenter?.requestThirdAppInvertNew(request,this@SportPlatformRechargeFragment)
                            }else{
                                //老转法，金额按分提交
                                mInvertAmount?.toDouble()?.let { amount ->
                                    val request = ThirdAppSportInvestRequest(Math.round(amount * 100).toInt(),password,if (currentISFreeze) 0 else 1,orderID)
                                    mPresenter?.requestThirdAppInvert(request,this@SportPlatformRechargeFragment)
                                }
                            }
                        }

                    })
                }

            }

        }
    }

    private fun iniQmuiLoadDialog() {
        mTipDialog = requireContext().showGifLoadingDialog()
    }

    /**
     * Restyles the rows when the user picks one. Disabled views do not perform clicks from
     * touches, so once a LoginResult has disabled a row, tapping it no longer reaches here.
     */
    override fun onClick(v: View?) {
        // A skin value of 1 picks the light colours and drawables, and any other value picks the
        // dark ones; onGetServerEntity uses the same rule.
        val textColor = ColorUtils.getColor(if ( QDSkinManager.getCurrentSkin() == 1) R.color.black_color else R.color.white_color)
        val textDisableColor = ColorUtils.getColor(if ( QDSkinManager.getCurrentSkin() == 1) R.color.window_background_color else R.color.qmui_config_color_gray_1)
        val normalDrawable = ResourceUtils.getDrawable(if ( QDSkinManager.getCurrentSkin() == 1)  R.drawable.shape_dialog_xian_light else R.drawable.shape_dialog_xian_light_dark)
        val disableNormalDrawable = ResourceUtils.getDrawable(if ( QDSkinManager.getCurrentSkin() == 1) R.drawable.vector_drawable_sport_rechage_normal_light else R.drawable.vector_drawable_sport_rechage_normal_dark)
        when(v?.id){
            R.id.rl_sport_platform_recharge_freeze->{
                // Marks the freeze row as chosen: white text on the choose drawable, reading
                // "selected".
                currentISFreeze = true

                requireView().findViewById<TextView>( R.id.tv_sport_platform_recharge_freeze).background = ResourceUtils.getDrawable(R.drawable.vector_drawable_sport_rechage_choose)
                requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_freeze).setTextColor(
                    ColorUtils.getColor(R.color.white_color))

                requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_freeze_balance).setTextColor(
                    textColor)
                requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_freeze).background = normalDrawable
                requireView().findViewById<TextView>( R.id.tv_sport_platform_recharge_freeze).text = "已选择"
                // The cny row is reset to its "not selected" look only when it can pay, so a row
                // showing "insufficient balance" keeps that look.
                if (cnyEnable){
                    requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).background = disableNormalDrawable
                    requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                    requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).text = "未选择"
                    requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny).setBackgroundColor(textDisableColor)
                    requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_balance).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                }
            }

            R.id.rl_sport_platform_recharge_cny->{
                currentISFreeze = false
                // Mirrors the freeze branch: the freeze row is reset to "not selected" only when
                // it can pay, and otherwise it keeps its "insufficient balance" look.
                if (freezeCnyEnable){
                    requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_freeze).background = disableNormalDrawable
                    requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_freeze).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))

                    requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_balance).setTextColor(
                        textColor)
                    requireView().findViewById<TextView>( R.id.tv_sport_platform_recharge_freeze).text = "未选择"
                    requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_freeze_balance).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                    requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_freeze).setBackgroundColor(textDisableColor)
                }

                requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny).background = normalDrawable

                // The cny row is always marked as chosen, whatever the state of the freeze row.
                requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).background = ResourceUtils.getDrawable(R.drawable.vector_drawable_sport_rechage_choose)
                requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).setTextColor(
                    ColorUtils.getColor(R.color.white_color))
                requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).text = "已选择"
            }
        }

    }

    /**
     * 获取到用户信息或充值结果后的回调方法
     */
    override fun onGetServerEntity(data: Any) {
        // Dispatches on the runtime type of the reply; any type other than LoginResult or Boolean
        // is ignored.
        if (data is LoginResult) {
            balance = data.balance
            betBalance = data.betBalance
            val textColor = ColorUtils.getColor(if ( QDSkinManager.getCurrentSkin() == 1) R.color.black_color else R.color.white_color)
            val textDisableColor = ColorUtils.getColor(if ( QDSkinManager.getCurrentSkin() == 1) R.color.window_background_color else R.color.qmui_config_color_gray_1)
            val disableNormalDrawable = ResourceUtils.getDrawable(if ( QDSkinManager.getCurrentSkin() == 1) R.drawable.shape_sports_platform_recharge_disable_light else R.drawable.shape_sports_platform_recharge_disable_dark)
            val normalDrawable = ResourceUtils.getDrawable(if ( QDSkinManager.getCurrentSkin() == 1)  R.drawable.shape_dialog_xian_light else R.drawable.shape_dialog_xian_light_dark)
            val disableNormalDrawable2 = ResourceUtils.getDrawable(if ( QDSkinManager.getCurrentSkin() == 1) R.drawable.vector_drawable_sport_rechage_normal_light else R.drawable.vector_drawable_sport_rechage_normal_dark)

            // Both balances are formatted with Double.toString, so 80 shows as "80.0", while the
            // amount goes through transformPriceByDecimalFormat.
            requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_freeze_balance).text = String.format(getString(R.string.can_recharge_money1),betBalance.toString())
            requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_balance).text = String.format(getString(R.string.can_withdraw_money1),balance.toString())
            requireView().findViewById<TextView>(R.id.tv_sport_platform_vip_number).text = userId ?: ""
            // Decides the preselection. With an amount of 50: betBalance 80 and balance 30 selects
            // the freeze row and disables the cny row; betBalance 20 and balance 60 disables the
            // freeze row and selects the cny row; both below 50 disables both rows and the confirm
            // button. Because >= is used, an equal balance counts as enough.
            mInvertAmount?.let {
                val convertPrice = it.toDouble()
                requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_amount).text = convertPrice.transformPriceByDecimalFormat()
                if (betBalance >= convertPrice){
                    freezeCnyEnable = true
                    // The freeze row is preselected whenever the bet balance covers the amount,
                    // even when the other balance covers it too.
                    currentISFreeze = true
                    requireView().findViewById<TextView>( R.id.tv_sport_platform_recharge_freeze).background = ResourceUtils.getDrawable(R.drawable.vector_drawable_sport_rechage_choose)
                    requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_freeze).setTextColor(ColorUtils.getColor(R.color.white_color))
                    requireView().findViewById<TextView>( R.id.tv_sport_platform_recharge_freeze).text = "已选择"
                    requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).background = disableNormalDrawable2
                    requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                    requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).text = "未选择"
                    requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_freeze).background = normalDrawable
                    requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny).setBackgroundColor(textDisableColor)

                    requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_freeze).isEnabled = true

                    // The cny row is still checked on its own, so the user can switch to it when
                    // it also covers the amount.
                    if (balance < convertPrice){
                        //无法转出
                        cnyEnable = false
                        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny).isEnabled = false
                        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny).background = disableNormalDrawable
                        requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).text = "余额不足"
                        requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).background = disableNormalDrawable2
                        requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_balance).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                    }else{
                        cnyEnable = true
                        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny).isEnabled = true
                        requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_balance).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                    }
                }else{
                    freezeCnyEnable = false
                    requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_freeze).isEnabled = false
                    requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_freeze).background = disableNormalDrawable
                    requireView().findViewById<TextView>( R.id.tv_sport_platform_recharge_freeze).text = "余额不足"
                    requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_freeze).background  = disableNormalDrawable2
                    requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_freeze_balance).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                    if (balance >= convertPrice){
                        // Since the freeze row cannot pay, the cny row becomes the selected
                        // source.
                        currentISFreeze =false
                        cnyEnable = true
                        requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_balance).setTextColor(
                            textColor)
                        requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).background  = ResourceUtils.getDrawable(R.drawable.vector_drawable_sport_rechage_choose)
                        requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).setTextColor(ColorUtils.getColor(R.color.white_color))
                        requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).text = "已选择"
                        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny).background = normalDrawable
                    }else{
                        cnyEnable = false
                        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny).isEnabled = false
                        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_sport_platform_recharge_cny).background = disableNormalDrawable
                        requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).text = "余额不足"
                        requireView().findViewById<TextView>(R.id.iv_sport_platform_recharge_balance).background = disableNormalDrawable2
                        requireView().findViewById<TextView>(R.id.tv_sport_platform_recharge_balance).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                        betBalance = data.betBalance
                    }
                }
            }?:run {
                // With no amount, nothing is compared or restyled; both flags are set so that the
                // confirm button becomes usable.
                freezeCnyEnable = true
                cnyEnable = true
            }
            // The confirm button is usable while at least one row can pay.
            requireView().findViewById<QMUIRoundButton>(R.id.qbtn_sport_platform_recharge_confirm).isEnabled = freezeCnyEnable || cnyEnable
        }else if (data is Boolean) {
            // A true result posts a wallet refresh event on EventBus and opens the success screen
            // with the same amount text; false does nothing here.
            if (data) {
                EventBus.getDefault().post(RefreshHomeWalletData(true))
                mInvertAmount?.let {
                    start(SportRechargeSuccessFragment.newInstance(it))
                }
            }

        }
    }


    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        // Also closes the password dialog, so it disappears whenever a loading phase ends, not
        // only after a success.
        showPayPasswordDialog?.dismiss()
        mTipDialog?.dismiss()

    }

    override fun killMyself() {
        // Hides the soft keyboard, then finishes the host activity, which closes this screen with
        // it.
        KeyboardUtils.hideSoftInput(requireActivity())
        activity?.finish()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun onSupportInvisible() {

    }

    override fun onDestroy() {
        // Closes the password dialog so it is not left showing after the fragment is destroyed.
        showPayPasswordDialog?.dismiss()
        super.onDestroy()
    }


    companion object {


        /**
         * Stores each argument under the key initData reads; a bundle without orderID would fail
         * there.
         */
        fun newInstance(rechargeAmount:String,orderID:String,userId:String,isNewWay:Boolean): SportPlatformRechargeFragment {
            val fragment = SportPlatformRechargeFragment()

            fragment.arguments = Bundle().apply {
                putString("rechargeAmount", rechargeAmount); putString("orderID", orderID)
                putString("userId", userId); putBoolean("isNewWay", isNewWay)
            }

            return fragment
        }
    }

}
