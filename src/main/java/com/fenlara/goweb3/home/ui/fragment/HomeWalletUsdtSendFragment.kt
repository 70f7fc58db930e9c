/*
 * Runs the screen that sends USDT from the in-app wallet to an external address, for coin type 1
 * (TRC20 text and icons) or any other type (ERC20 in the dialog). initData reads the arguments,
 * builds the withdraw request, asks the presenter for the balance and the fee, and wires up the
 * inputs. Results come back through onGetServerEntity, which checks the result's runtime type to
 * store the balance cap or the fee, or to close the flow on success. The amount watcher trims and
 * caps input and shows the net amount. The next button opens a bottom confirmation dialog, and its
 * confirm button asks for a pay password before the presenter submits the request.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter

import butterknife.ButterKnife

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.OnPayPasswordCorrect
import com.fenlara.goweb3.base.widget.showPayPasswordDialog
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.HomeWalletBalanceResult
import com.netease.nim.uikit.common.event.HomeWalletWithDrawRequest
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.fragment_home_wallet_usdt_send.*

import java.math.RoundingMode

class HomeWalletUsdtSendFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {
    /**
     * Built in initData, so initData must run before any click handler or
     * onConnectTimeOutRetryEvent reads it. The one instance is filled in by each next-step tap and
     * then by the password callback.
     */
    private lateinit var mHomeWalletWithDrawRequest: HomeWalletWithDrawRequest
    /**
     * A value of 1 picks TRC20 everywhere. The warning text is set only for 1 and 2, while the
     * dialog treats every value other than 1 as ERC20.
     */
    private var mCoinType: Int = 1
    private var mScanResult: String? = null
    private lateinit var rxPermission: RxPermissions
    private var withDrawDialog: DialogPlus? = null
    /**
     * Becomes true when the first fee (a Double result) arrives and is never reset. Until then the
     * next button only asks for the fee again.
     */
    private var isLoadFee = false
    /**
     * Reassigned on each confirm tap, so the password callback dismisses the dialog that the
     * latest tap opened.
     */
    lateinit var showPayPasswordDialog: QMUIDialog
    /**
     * Fee in whole USDT after the division by 100 in onGetServerEntity. It stays 0.0 until the fee
     * result arrives.
     */
    var withDrawFree = 0.0
    private var tvSumString: String? = null

    /**
     * Balance in whole USDT, used by the send-all button.
     */
    var mineUsdtBalance = (0.0)
    /**
     * Never reassigned here, so it stays 0.0 and a lone "." typed in the amount field becomes
     * "0.".
     */
    private var min = (0.0)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    companion object {
        const val COIN_TYPE_KEY = "COIN_TYPE_KEY"
        const val SCAN_RESULT_KEY = "SCAN_RESULT_KEY"

        /**
         * Coin type and scan result are kept in the arguments, so a fragment the system recreates
         * still has them. initData reads them back first and builds mHomeWalletWithDrawRequest.
         */
        fun newInstance(coinType: Int, scanResult: String?): HomeWalletUsdtSendFragment {
            val fragment = HomeWalletUsdtSendFragment()
            fragment.arguments = Bundle().apply {
                putInt(COIN_TYPE_KEY, coinType)
                putString(SCAN_RESULT_KEY, scanResult)
            }
            return fragment
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home_wallet_usdt_send, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fallback after ?: keeps the default of 1 when the fragment has no arguments at all.
        mCoinType = arguments?.getInt(COIN_TYPE_KEY, mCoinType) ?: mCoinType
        mScanResult = arguments?.getString(SCAN_RESULT_KEY)
        mHomeWalletWithDrawRequest = HomeWalletWithDrawRequest(type = mCoinType)
        ButterKnife.bind(requireActivity())
        BarUtils.addMarginTopEqualStatusBarHeight(rl_send_title)
        iv_send_close.setOnClickListener { requireActivity().onBackPressed() }
        rxPermission = RxPermissions(this)
        // Both requests answer asynchronously through onGetServerEntity: the balance as a
        // HomeWalletBalanceResult and the fee as a Double.
        mPresenter?.requestHomeWalletBalanceData()
        mPresenter?.requestHomeWalletWithDrawFee(mHomeWalletWithDrawRequest.type)
        // An address from a scan is filled in so the user only has to enter the amount.
        mScanResult?.let { ed_home_wallet_send_address.setText(it) }
        when (mCoinType) {
            1 ->  tv_send_warn.text = "请确保您选择的充币网络与您在提币平台使用的USDT(TRC20)网络一致，否则资产可能会丢失"
            2 ->  tv_send_warn.text = "请确保您选择的充币网络与您在提币平台使用的USDT(ERC20)网络一致，否则资产可能会丢失"
        }


        ClickUtils.applySingleDebouncing(qbtn_home_wallet_next_step) {
            val sendAddress =
                ed_home_wallet_send_address.text.toString()
            val sendNumber = ed_wallet_usdt_send_number.text.toString()
            when {
                sendAddress.isEmpty() -> {
                    showMessage("请输入发送地址")
                    return@applySingleDebouncing
                }
                sendNumber.isEmpty() -> {
                    showMessage("请输入发送数量")
                    return@applySingleDebouncing
                }
            }
            mHomeWalletWithDrawRequest.address = sendAddress
            // Amount in cents, rounded so that e.g. 1.13 does not become 112
            mHomeWalletWithDrawRequest.withdrawNum = Math.round(sendNumber.toDouble() * 100).toInt()
            // If the fee has not arrived yet, the tap only requests it again. The user must tap a
            // second time after the Double result sets isLoadFee.
            if (isLoadFee) {
                showHomeUsdtSendDialog(mHomeWalletWithDrawRequest, sendNumber)
            } else {
                mPresenter?.requestHomeWalletWithDrawFee(mHomeWalletWithDrawRequest.type)
            }

        }

        // A thin theme-colored border marks the focused field and is removed when focus leaves.
        ed_home_wallet_send_address.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                qrl_send_address.setBorderWidth(ConvertUtils.dp2px(0.5f))
                qrl_send_address.setBorderColor(ColorUtils.getColor(R.color.app_color_theme))
            } else {
                qrl_send_address.setBorderWidth(0)
            }
        }



        ed_wallet_usdt_send_number.addTextChangedListener(textWatcher)

        ed_wallet_usdt_send_number.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                qrl_send_number.setBorderColor(ColorUtils.getColor(R.color.app_color_theme))
                qrl_send_number.setBorderWidth(ConvertUtils.dp2px(0.5f))
            } else {
                qrl_send_number.setBorderWidth(0)
            }
        }

        ClickUtils.applySingleDebouncing(tv_wallet_usdt_send_paste) {
            ed_home_wallet_send_address.setText(ClipboardUtils.getText())
        }

        // RxPermissions emits true only when every requested permission is granted. The coin type
        // goes to the scan route as a string, and this activity is then finished.
        ClickUtils.applySingleDebouncing(iv_wallet_usdt_send_scan) {
            rxPermission.request(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission
                    .CAMERA
            ).subscribe {
                if (it) {
                    ARouter.getInstance().build("/common/scan")
                        .withBoolean("IS_HOME_WALLET_SCAN", true)
                        .withString("COIN_TYPE", mCoinType.toString())
                        .navigation()
                    requireActivity().finish()
                }
            }
        }

        // The balance text goes through the watcher. onTextChanged cuts it to two decimals (12.345
        // becomes 12.34), and afterTextChanged caps it at max, which holds the same balance.
        ClickUtils.applySingleDebouncing(tv_wallet_usdt_send_all) {
            ed_wallet_usdt_send_number.setText(mineUsdtBalance.toString())
        }

    }


    /**
     * Both change hooks simply recompute the next button state.
     */
    fun sendAddressChanged(editable: Editable) {
        checkInput()
    }

    fun sendNumberChanged(editable: Editable) {
        checkInput()
    }

    /**
     * An amount that parses to zero, such as "0.00", always disables the button. Otherwise the
     * button is enabled only when both the address and the amount are non-empty.
     */
    private fun checkInput() {
        val sendAddress = ed_home_wallet_send_address.text.toString()
        val sendNumber = ed_wallet_usdt_send_number.text.toString()
        if (sendNumber.isNotEmpty() && sendNumber.toDouble() == 0.0) {
            qbtn_home_wallet_next_step.isEnabled = false
        } else {
            qbtn_home_wallet_next_step.isEnabled = !(StringUtils.isEmpty(sendAddress) || StringUtils.isEmpty(sendNumber))
        }
    }

    /**
     * Upper limit for the amount, copied from the balance. It is 0.0 until the balance arrives, so
     * any larger entry before then is replaced by the formatted 0.
     */
    private var max = (0.0)


    /**
     * Builds a new bottom dialog on every call and stores it in withDrawDialog, so a successful
     * withdraw result can dismiss it later.
     */
    private fun showHomeUsdtSendDialog(
        request: HomeWalletWithDrawRequest,
        sendNumber: String
    ): DialogPlus {
        withDrawDialog = DialogPlus.newDialog(requireContext())
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_home_usdt_send))
            .create()

        val dialogPlusHolder = withDrawDialog!!.holderView
        val closeView = dialogPlusHolder
            .findViewById<ImageView>(R.id.iv_dialog_home_wallet_send_close)
        val sendNumberTxt = dialogPlusHolder.findViewById<TextView>(R.id.tv_home_wallet_send_amount)
        val sendAddressTxt =
            dialogPlusHolder.findViewById<TextView>(R.id.tv_zc_address_value)

        val shiji =
            dialogPlusHolder.findViewById<TextView>(R.id.tv_zc_sjdz_value)

        val zhczl =
            dialogPlusHolder.findViewById<TextView>(R.id.tv_zczl_value)

        val sxf =
            dialogPlusHolder.findViewById<TextView>(R.id.tv_zc_sxf_value)

        val usdtIcon =
            dialogPlusHolder.findViewById<ImageView>(R.id.iv_ustd)
        val usdtIcon2 =
            dialogPlusHolder.findViewById<ImageView>(R.id.iv_ustd2)

        // Both icons in the dialog use the same skin attribute, chosen by the coin type.
        if (mCoinType == 1) {
            QMUISkinHelper.setSkinValue(
                usdtIcon,
                QMUISkinValueBuilder.acquire().src(R.attr.app_skin_wall_usdt_item_trc).build()
            )
            QMUISkinHelper.setSkinValue(
                usdtIcon2,
                QMUISkinValueBuilder.acquire().src(R.attr.app_skin_wall_usdt_item_trc).build()
            )
        } else {
            QMUISkinHelper.setSkinValue(
                usdtIcon,
                QMUISkinValueBuilder.acquire().src(R.attr.app_skin_wall_usdt_item_erc).build()
            )
            QMUISkinHelper.setSkinValue(
                usdtIcon2,
                QMUISkinValueBuilder.acquire().src(R.attr.app_skin_wall_usdt_item_erc).build()
            )
        }

        val dialogConfirmBtn =
            dialogPlusHolder.findViewById<QMUIRoundButton>(R.id.qbtn_home_wallet_next_step)
        // The amount is shown as typed. The net line subtracts the fee, for example 10 with a fee
        // of 1.5 gives 8.5.
        sendNumberTxt.text = (sendNumber)
        sendAddressTxt.text = (request.address)
        zhczl.text =
         if (mCoinType == 1)  "Tether (USDT)-TRC20" else "Tether (USDT)-ERC20"
        sxf.text = "-${withDrawFree.transformPriceByDecimalFormat()} USDT"
        shiji.text = ((sendNumber.toDouble() - withDrawFree).transformPriceByDecimalFormat())
        // Reads the amount field again instead of the sendNumber parameter, and shows it in the
        // password dialog with two decimals. The password is set on the same request object before
        // it is submitted.
        ClickUtils.applySingleDebouncing(dialogConfirmBtn) {
            val sendNumber =
                ed_wallet_usdt_send_number.text.toString().toDouble()
            showPayPasswordDialog = showPayPasswordDialog(
                mContext,
                String.format("%.2f", sendNumber),
                object : OnPayPasswordCorrect {
                    override fun correct(password: String) {
                        request.payPassword = password
                        mPresenter?.requestHomeWalletWithDraw(request)
                        showPayPasswordDialog.dismiss()
                    }

                })
        }
        // Closing only dismisses the dialog; the request and the fields keep their values.
        closeView.setOnClickListener {
            withDrawDialog?.dismiss()
        }
        withDrawDialog?.show()
        return withDrawDialog!!
    }

    /**
     * Dispatches on the result's runtime type: a balance object, a Double for the fee, or a
     * Boolean for the withdraw result. Any other type is ignored.
     */
    override fun onGetServerEntity(data: Any) {
        when (data) {
            is HomeWalletBalanceResult -> {
                // The server value is in hundredths, so 2550 becomes 25.5. The same value becomes
                // the cap used by the amount watcher, and the label shows it rounded down.
                data.usdt?.let {
                    mineUsdtBalance = (it / 100)
                    max = mineUsdtBalance
                    tv_usdt_amount_balance.text =
                        "${"数量"} (${(mineUsdtBalance.transformPriceByDecimalFormat(RoundingMode.DOWN))})"

                }
            }
            is Double -> {
                // The server value is in hundredths, as the balance is: 150 gives a fee of 1.5.
                withDrawFree = data / 100
                isLoadFee = true
                tc_net_shouxufei.text = "（网络手续费：${withDrawFree.transformPriceByDecimalFormat()} USDT）"
            }
            is Boolean -> {
                // A false result does nothing. On success, clearing the amount re-runs the
                // watcher, which resets the net label to "- USDT".
                if (data) {
                    withDrawDialog?.dismiss()
                    showMessage("申请成功")
                    ed_wallet_usdt_send_number.setText("")
                }
            }
        }
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Repeats the two requests from initData, so the balance and fee arrive again through
     * onGetServerEntity.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestHomeWalletBalanceData()
        mPresenter?.requestHomeWalletWithDrawFee(mHomeWalletWithDrawRequest.type)
    }

    // Keeps the amount at two decimals, caps it at the balance and shows the net amount after the fee
    private val textWatcher: TextWatcher = object : TextWatcher {
        // An entry above max is replaced by the formatted max, and the cursor moves to the end.
        // That setText runs the watcher again on the new text.
        override fun afterTextChanged(s: Editable) {
            val showInGoodsWeight = ed_wallet_usdt_send_number.text.toString()
            if (showInGoodsWeight.isNotEmpty()) {
                val valueOf = java.lang.Double.valueOf(showInGoodsWeight)
                if (valueOf > max) {
                    ed_wallet_usdt_send_number.setText("${max.transformPriceByDecimalFormat()}")
                    ed_wallet_usdt_send_number.setSelection(ed_wallet_usdt_send_number.text.length)
                } else {
                    tvSumString = valueOf.transformPriceByDecimalFormat()
                }
            } else {
                tvSumString = "0"
            }
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Each setText here runs the watcher again. The steps cut to two decimals ("1.234" becomes
        // "1.23"), turn a lone "." into "0." with the cursor at 2, and reduce a leading zero
        // followed by a digit to just "0" ("05" becomes "0").
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Keeps the original text, because s may be rewritten by the steps below before the
            // leading-zero check reads from it.
            val input = s
            var s = s
            if (s.contains(".")) {
                if (s.length - 1 - s.indexOf(".") > 2) {
                    s = s.subSequence(0, s.indexOf(".") + 2 + 1)
                    ed_wallet_usdt_send_number.setText(s)
                    ed_wallet_usdt_send_number.setSelection(s.length)
                }
            }
            if (s.trim { it <= ' ' }.toString() == ".") {
                s = if (min > 0.0 && min < 1.0) {
                    "0$s"
                } else {
                    "${min.toInt()}$s"
                }
                ed_wallet_usdt_send_number.setText(s)
                ed_wallet_usdt_send_number.setSelection(2)
            }
            if (s.toString().startsWith("0")) {
                if (s.trim { it <= ' ' }.toString().length > 1) {
                    if ("." != s.toString()[1].toString()) {
                        ed_wallet_usdt_send_number.setText(input.subSequence(0, 1))
                        ed_wallet_usdt_send_number.setSelection(1)
                    }
                }
            }
            // Reads the field instead of s, because the setText calls above may have replaced the
            // text. The net amount is the entry minus the fee.
            if (ed_wallet_usdt_send_number.text.toString().isNotEmpty()) {
                if (ed_wallet_usdt_send_number.text.toString().toDouble() > 0.0) {

                    val toString = ed_wallet_usdt_send_number.text.toString()
                    tv_send_shiji_daozhang.text = (((toString.toDouble()
                            - withDrawFree).transformPriceByDecimalFormat() + " USDT"))
                } else {
                    tv_send_shiji_daozhang.text = ("- USDT")
                }
            } else {
                tv_send_shiji_daozhang.text = ("- USDT")
            }
        }
    }

}
