/*
 * Lets the user enter an amount, pick one of two source balances and pay it into a lottery account
 * after a pay-password check. initData styles the screen, wires the clicks and asks the presenter
 * for user info and lottery account details. Results come back through onGetServerEntity, which
 * stores the two balances, marks the account as bound or handles a successful payment.
 * onLotteryNoBindResult clears the bound flag, and the confirm button checks that flag before
 * anything else. The selected option in currentISFreeze decides which balance is shown and which
 * type code is sent.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.widget.OnPayPasswordCorrect
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.base.widget.showPayPasswordDialog
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.LotteryDetailResult
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRequest
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.login.LoginResult
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_lottery_recharge.*

class LotteryInvestFragment : BaseSupportFragment<ClubPresenter>() , ClubContract.View{

  companion object {
    fun newInstance(): LotteryInvestFragment {
      return LotteryInvestFragment()
    }
  }

  // Holds the entered amount times 100. For example, "1.13" becomes about 112.99999999999999, so
  // it is rounded before sending.
  var number: Double = 0.0 // 投注数
    private var clubId: String? = null

  // Kept in a field so the success branch, killMyself and onDestroy can dismiss it.
  private var showPayPasswordDialog: QMUIDialog? = null
  // Stays false until a LotteryDetailResult arrives. While false, confirm only shows the
  // bind-account message.
  private var isBindLotteryAccount: Boolean = false
  private var balance: Double = 0.0
  private var betBalance: Double = 0.0
  private var mTipDialog: QMUITipDialog? = null

  // True means the left option and betBalance; false means the right option and balance. It is
  // sent as type 1 or 2.
  private var currentISFreeze: Boolean = true

  override fun setupFragmentComponent(appComponent: AppComponent) {
    DaggerClubComponent.builder()
      .appComponent(appComponent)
      .clubModule(ClubModule(this))
      .build()
      .inject(this)
  }

  override fun initView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_lottery_recharge, container, false)

  // Uses synthetic view references, so it must run after initView has inflated the layout.
  private fun iniQmuiLoadDialog() {
    BarUtils.addMarginTopEqualStatusBarHeight(lottery_recharge_container)
    mTipDialog = showGifLoadingDialog(requireContext())
  }

  override fun initData(savedInstanceState: Bundle?) {
    iniQmuiLoadDialog()

    ivBack.setOnClickListener { killMyself() }
    mPresenter?.requestUserInfo()
    tvTitle.text=getString(R.string.string_invest)
    // If no club id is stored, the activity is finished, but the rest of initData still runs.
    clubId = SPUtils.getInstance().getString("SP_CLUB_ID")
    // The starting colours match the left option being selected, which agrees with currentISFreeze
    // defaulting to true.
    var mAmoundBg = if (QDSkinManager.getCurrentSkin() == 1) {
      ColorUtils.getColor(R.color.window_background_color)
    } else {
      ColorUtils.getColor(R.color.qmui_config_color_gray_1)
    }
    rl_lottery_invert_left.setBackground(ResourceUtils.getDrawable(R.drawable.shape_dialog_xian))
    rl_lottery_invert_right.setBackgroundColor(mAmoundBg)
    cb_lottery_invert_left.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
    cb_lottery_invert_right.setTextColor(if (QDSkinManager.getCurrentSkin() == 1) {
      ColorUtils.getColor(R.color.black_color)
    } else {
      ColorUtils.getColor(R.color.white_color)
    })
    if (StringUtils.isEmpty(clubId)){
        showMessage(getString(R.string.load_fail_and_login))
        requireActivity().finish()
    }
    et_recharge_lottery.requestFocus()
    mPresenter?.requestLotteryRechargeDetail()
    // Debouncing drops repeated taps, so one press cannot open several password dialogs.
    ClickUtils.applySingleDebouncing(btnConfirm) {
      if(isBindLotteryAccount)
      {
        if (StringUtils.isEmpty(et_recharge_lottery.getText().toString())) {
          showMessage(getString(R.string.string_input_count_hint))
          return@applySingleDebouncing
        }
        val inputNum = et_recharge_lottery.getText().toString().toDoubleOrNull()
        // An input that is not a number, or that equals 0, is rejected here.
        if (inputNum == null || inputNum == 0.0) {
          showMessage(getString(R.string.input_invest_not_zero))
          return@applySingleDebouncing
        }
        // The text is parsed again here. It already passed the null and zero check, so this parse
        // succeeds.
        number = et_recharge_lottery.getText().toString().toDouble()*100
        // The password dialog opens only when checkTradingPassword returns true.
        if(checkTradingPassword(mContext,tvInvest)){
          // The dialog shows the amount with two decimals, for example "5" as "5.00".
          showPayPasswordDialog = showPayPasswordDialog(mContext,String.format("%.2f", et_recharge_lottery.getText().toString().toDouble()),object :OnPayPasswordCorrect{
            override fun correct(password: String) {
               // round instead of truncate so amounts like 1.13 are not sent as 112
               mPresenter?.requestLotteryRecharge(LotteryRechargeRequest(Math.round(number).toInt(),password, if(currentISFreeze) 1 else 2))
            }
          })
        }
      }else{
        showMessage(StringUtils.getString(R.string.please_bind_lottery_account))
      }
    }
    // Selects the left option, restyles both options and shows betBalance as the available amount.
    rl_lottery_invert_left.setOnClickListener {
      currentISFreeze = true
      cb_lottery_invert_left.isChecked =true
      cb_lottery_invert_right.isChecked = false
      var mAmoundBg = if (QDSkinManager.getCurrentSkin() == 1) {
        ColorUtils.getColor(R.color.window_background_color)
      } else {
        ColorUtils.getColor(R.color.qmui_config_color_gray_1)
      }
        rl_lottery_invert_left.setBackground(ResourceUtils.getDrawable(R.drawable.shape_dialog_xian))
        rl_lottery_invert_right.setBackgroundColor(mAmoundBg)
        cb_lottery_invert_right.setTextColor(if (QDSkinManager.getCurrentSkin() == 1) {
          ColorUtils.getColor(R.color.black_color)
        } else {
          ColorUtils.getColor(R.color.white_color)
        })
        cb_lottery_invert_left.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
        tv_lottery_recharge_money.text= Html.fromHtml(String.format(getString(R.string.can_recharge_money),betBalance.toString()))
   }
    // Mirror of the left handler: it selects the right option and shows balance instead.
    rl_lottery_invert_right.setOnClickListener {
      currentISFreeze = false
      cb_lottery_invert_left.isChecked =false
      cb_lottery_invert_right.isChecked = true
      cb_lottery_invert_left.setTextColor(if (QDSkinManager.getCurrentSkin() == 1) {
        ColorUtils.getColor(R.color.black_color)
      } else {
        ColorUtils.getColor(R.color.white_color)
      })
      cb_lottery_invert_right.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
      var mAmoundBg = if (QDSkinManager.getCurrentSkin() == 1) {
        ColorUtils.getColor(R.color.window_background_color)
      } else {
        ColorUtils.getColor(R.color.qmui_config_color_gray_1)
      }
      rl_lottery_invert_left.setBackgroundColor(mAmoundBg)
      rl_lottery_invert_right.setBackground(ResourceUtils.getDrawable(R.drawable.shape_dialog_xian))
      tv_lottery_recharge_money.text= Html.fromHtml(String.format(getString(R.string.can_recharge_money),balance.toString()))
    }

    }
    override fun onOldPasswordSuccess() {
        super.onOldPasswordSuccess()
    }
  // Dispatches on the runtime type of the presenter's result. Other types only reach the listener
  // setup at the end.
  override fun onGetServerEntity(data: Any) {
    if(data is LotteryDetailResult){
      isBindLotteryAccount = true
      tv_lottery_money_value.text = data.balance
      tv_lottery_money_value.setTextColor(ColorUtils.getColor(R.color.common_text_dark_color))
    }else if(data is Boolean){
      if(data){
        mPresenter?.requestUserInfo()
        mPresenter?.requestLotteryRechargeDetail()
         et_recharge_lottery?.setText("")
        showPayPasswordDialog?.dismiss()
        this.showMessage(StringUtils.getString(R.string.invest_success))
      }
    }else if(data is LoginResult){
        // Both balances are stored, but only the one for the current option is shown. The option
        // handlers reuse these stored values.
        balance =  data.balance
        betBalance =  data.betBalance
      if(currentISFreeze){
        tv_lottery_recharge_money.text=Html.fromHtml(String.format(getString(R.string.can_recharge_money),betBalance.toString()))
      }else{
        tv_lottery_recharge_money.text=Html.fromHtml(String.format(getString(R.string.can_recharge_money),balance.toString()))
      }
    }
    // Re-registered on every result, replacing the earlier listener. Until the first result
    // arrives, this view has no listener set here. It fills the input with the stored balance of
    // the selected option.
    tv_lottery_recharge_all.setOnClickListener {
        if(currentISFreeze){
            et_recharge_lottery.setText(betBalance.toString())
        }else{
            et_recharge_lottery.setText(balance.toString())
        }
    }
  }

  override fun showLoading() {
    mTipDialog?.show()
  }

  override fun hideLoading() {
    mTipDialog?.dismiss()
  }

  override fun showMessage(message: String) {
    CommonUtil.showDarkToasty(requireContext(), message)
  }

  // Dismisses the dialog and hides the keyboard before going back, so neither stays on screen.
  override fun killMyself() {
    showPayPasswordDialog?.dismiss()
    KeyboardUtils.hideSoftInput(requireActivity())
    activity?.onBackPressed()
  }

  // After this, confirm shows the bind-account message instead of asking for the password.
  override fun onLotteryNoBindResult() {
    isBindLotteryAccount = false
  }

  override fun onSupportInvisible() {
  }

  // Dismisses any open password dialog before the fragment is destroyed.
  override fun onDestroy() {
    showPayPasswordDialog?.dismiss()
    super.onDestroy()
  }
}
