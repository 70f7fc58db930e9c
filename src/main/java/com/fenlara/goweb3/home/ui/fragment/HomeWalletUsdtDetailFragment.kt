/*
 * Shows the detail screen for one USDT wallet record handed in through newInstance. The record is
 * kept in a field, and initData reads it once to fill the time, transaction id, addresses, signed
 * amount and a status icon with text. The icon and text are chosen from the record's useType and
 * status codes. The presenter is injected through a Dagger component that binds this fragment as
 * the MineContract view; only the loading dialog and toast callbacks act on anything. A debounced
 * tap opens the record's transaction on a public block explorer in an external app.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeEntity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.fragment_home_wallet_usdt_detail.*
import org.simple.eventbus.EventBus

class HomeWalletUsdtDetailFragment : BaseSupportFragment<MinePresenter>(),
    MineContract.View, AndroidExtensions {
    /**
     * Assigned in initData, so calling showLoading or hideLoading before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadDialog: QMUITipDialog
    /**
     * Set only by newInstance, not stored as a Bundle argument; while it is null, initData leaves
     * every record view at its layout default.
     */
    private var mEntityData: HomeWalletUSDTRecodeEntity? = null

    companion object {
        fun newInstance(mData: HomeWalletUSDTRecodeEntity): HomeWalletUsdtDetailFragment {
            val fragment = HomeWalletUsdtDetailFragment()
            fragment.mEntityData = mData
            return fragment
        }
    }

    /**
     * Builds the Mine component with a MineModule bound to this fragment as the view, which
     * injects the presenter into the base class.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
            .appComponent(appComponent).mineModule(MineModule(this)).build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false lets the fragment manager attach the returned view instead of inflate
        // adding it to the container itself.
        return inflater.inflate(R.layout.fragment_home_wallet_usdt_detail, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Adds top margin equal to the status bar height so the title bar is not drawn under a
        // transparent status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text = StringUtils.getString(R.string.detail)

        // Back finishes the whole hosting activity rather than popping this fragment.
        ivBack.setOnClickListener {
            activity?.finish()
        }

        // 初始化dialog
        loadDialog = showGifLoadingDialog(requireContext())
        if (mEntityData != null) {

            mEntityData?.let {
                // createDate is used as epoch milliseconds and formatted with a pattern that uses
                // Chinese year, month and day markers and 24-hour time.
                val time = it.createDate
                val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                tv_home_wallet_detail_time.text = TimeUtils.millis2String(time, format)
            }

            // The transaction id view is only overwritten when txid is present, otherwise its
            // layout text stays.
            if (mEntityData?.txid != null) {
                tv_trade_number_value.text = mEntityData?.txid
            }

            val type = mEntityData?.useType
            // useType picks the layout: 2 for a deposit, 3 for a withdrawal, 4 for a withdrawal
            // rejected at review; any other value sets no type, amount or status fields.
            when (type) {
                //充值
                2 -> {
                    tv_home_wallet_detail_type.text = StringUtils.getString(R.string.string_receive2)
                    // The stored amount is divided by 100 before formatting, so 2500 becomes 25
                    // and is shown with a plus sign and the USDT suffix; a null amount throws here
                    // through !!.
                    tv_home_wallet_detail_amount.text =
                        "+" + "${transformPriceByDecimalFormat(mEntityData?.amount!! / 100)} " + "USDT"

                    // The sender address row is made visible only in this branch, because only
                    // deposits have a source address to show.
                    qrl_faqi_address.visibility = View.VISIBLE
                    if (mEntityData?.fromAddr != null) {
                        tv_home_wallet_faqi_address.text = mEntityData?.fromAddr
                    }
                    tv_home_wallet_jieshou_address.text = mEntityData?.rechargeToAddr

                    // Deposit status codes are 0, 2 and 3; any other code leaves the status icon
                    // and text unchanged.
                    when (mEntityData?.status) {
                        //充值失败
                        3 -> {
                            iv_home_wallet_detail_status.background = ResourceUtils.getDrawable(
                                R.drawable
                                    .vector_drawable_home_wallet_fail
                            )
                            tv_home_wallet_detail_status.text = StringUtils.getString(R.string.fail)
                        }
                        //充值成功
                        2 -> {
                            iv_home_wallet_detail_status.background =
                                ResourceUtils.getDrawable(R.drawable.vector_drawable_home_wallet_success)
                            tv_home_wallet_detail_status.text =
                                StringUtils.getString(R.string.success)
                        }
                        //充值进行中
                        0 -> {
                            iv_home_wallet_detail_status.background = ResourceUtils.getDrawable(
                                R
                                    .drawable.vector_drawable_home_wallet_doing
                            )
                            tv_home_wallet_detail_status.text =
                                StringUtils.getString(R.string.invert_doing)
                        }
                    }
                }
                //提现
                3 -> {
                    qrl_faqi_address.visibility = View.GONE
                    tv_home_wallet_detail_type.text = StringUtils.getString(R.string.withdraw)
                    // Withdrawals show the destination address in the receiving row, and the
                    // sender row is hidden.
                    tv_home_wallet_jieshou_address.text = mEntityData?.toAddr
                    tv_home_wallet_detail_amount.text =
                        "-" + "${transformPriceByDecimalFormat(mEntityData?.amount!! / 100)} " + "USDT"
                    // Withdrawal statuses use a different code set, 3, 4 and 5, so the same number
                    // means different states here than for deposits.
                    when (mEntityData?.status) {
                        //提现成功
                        5 -> {
                            iv_home_wallet_detail_status.background =
                                ResourceUtils.getDrawable(R.drawable.vector_drawable_home_wallet_success)
                            tv_home_wallet_detail_status.text =
                                StringUtils.getString(R.string.success)

                        }
                        //提现失败
                        4 -> {
                            iv_home_wallet_detail_status.background =
                                ResourceUtils.getDrawable(R.drawable.vector_drawable_home_wallet_fail)
                            tv_home_wallet_detail_status.text =
                                StringUtils.getString(R.string.fail)
                        }
                        //提现进行中
                        3 -> {
                            iv_home_wallet_detail_status.background = ResourceUtils.getDrawable(
                                R.drawable
                                    .vector_drawable_home_wallet_doing
                            )
                            tv_home_wallet_detail_status.text =
                                StringUtils.getString(R.string.withdraw_doing)
                        }
                    }
                }
                4 -> {
                    // A rejected withdrawal also hides the transaction id row, and the status is
                    // always shown as failed whatever the status field holds.
                    qrl_txid.visibility = View.GONE
                    qrl_faqi_address.visibility = View.GONE
                    tv_home_wallet_detail_type.text = StringUtils.getString(R.string.withdraw)
                    tv_home_wallet_jieshou_address.text = mEntityData?.toAddr
                    // This branch prefixes the amount with a plus sign.
                    tv_home_wallet_detail_amount.text =
                        "+" + "${transformPriceByDecimalFormat(mEntityData?.amount!! / 100)} " + "USDT"

                    //提现失败(审核失败)
                    iv_home_wallet_detail_status.background = ResourceUtils.getDrawable(
                        R
                            .drawable.vector_drawable_home_wallet_fail
                    )
                    // Fixed Chinese text saying the withdrawal application failed review; it comes
                    // from no string resource, so it does not follow the app language.
                    tv_home_wallet_detail_status.text = "提现申请审核失败"
                }
            }
        }

        // Debounced so rapid taps start one browser view, not several; the link is the explorer's
        // transaction path with txid appended.
        ClickUtils.applySingleDebouncing(tv_open_llq) {
            val uri: Uri = Uri.parse(
                "https://tronscan.org/#/transaction/" + mEntityData?.txid
            )
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun onGetServerEntity(data: Any) {
        if (data is String) {

        }
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
    }

    override fun onConnectTimeOutRetryEvent() {
    }

    /**
     * Returns Unit, so returning to this fragment reruns nothing and the views keep what initData
     * set.
     */
    override fun onSupportVisible() = Unit
}
