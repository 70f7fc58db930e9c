/*
 * Runs a withdrawal screen: the available balance comes in through the fragment arguments, two
 * tabs pick the ERC20 or TRC20 network, and an amount field is capped at that balance while the
 * user types. A debounced button checks the amount and address, then opens a pay-password dialog.
 * Once the password is confirmed, the dialog's callback builds a WalletWithDrawRequest with the
 * amount in hundredths and hands it to the presenter. The presenter's reply comes back through
 * onGetServerEntity. currentIERC is set by the tab listeners and read by the password callback.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.OnPayPasswordCorrect
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.base.widget.showPayPasswordDialog
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.mine.entity.EventBusUpdateInfo
import com.fenlara.goweb3.mine.entity.WalletWithDrawRequest
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import kotlinx.android.synthetic.main.fragment_wallet_withdrwa.*

import org.simple.eventbus.EventBus
import kotlin.math.roundToInt

class WithDrawFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View,AndroidExtensions {
    /**
     * Created in initData; until then showLoading and hideLoading do nothing because of the safe
     * calls.
     */
    private var mTipDialog: QMUITipDialog?=null
    /**
     * Lateinit: reading it before initData throws, but the text watcher that reads it is only
     * attached inside initData.
     */
    private lateinit  var  mBalanceUsdt:String
    /**
     * Assigned only in the password callback, immediately before it is sent.
     */
    lateinit var withDrawRequest: WalletWithDrawRequest
    private var number:Double=0.0
    /**
     * True means ERC20 (left tab) and false means TRC20; it starts false, so TRC20 is used unless
     * the left tab was tapped.
     */
    var currentIERC:Boolean=false
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // ClubModule(this) gives the presenter this fragment as its view; inject fills the
        // presenter used at mPresenter.
        val mClubComponent = DaggerClubComponent.builder().appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
        mClubComponent.inject(this)
    }

    override fun initView( inflater: LayoutInflater,  container: ViewGroup?,  savedInstanceState: Bundle?):View {
        return inflater.inflate(R.layout.fragment_wallet_withdrwa, container, false)
    }

    companion object {
        /**
         * Use this factory: it puts the balance used for clamping in the arguments, which
         * initData reads back.
         */
        fun newInstance(balance24: String): WithDrawFragment {
            var withDrawFragment = WithDrawFragment()
            // The key "balance24" must match the one read in initData.
            withDrawFragment.arguments = Bundle().apply { putString("balance24", balance24) }
            return withDrawFragment
        }
    }

    private fun iniQmuiLoadDialog(  ) {
        mTipDialog=showGifLoadingDialog(requireContext())
    }
    override fun initData(savedInstanceState: Bundle?) {
        // The non-null assertion throws if the fragment was created without newInstance.
        mBalanceUsdt = requireArguments().getString("balance24")!!
        iniQmuiLoadDialog()
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        iniQmuiLoadDialog()
        tvTitle.text=getString(R.string.with_draw)

        ivBack.setOnClickListener { activity?.onBackPressed() }

            // Checks run in order (empty, non-positive, over 100000, empty address); each failure
            // shows a message and returns before the dialog opens.
            ClickUtils.applySingleDebouncing(qbtn_wallet_with_draw) {
                if ( et_wallet_with_draw_number.text.toString().length==0){
                    showMessage("请输入要提现的数量")
                    return@applySingleDebouncing
                }
                if ((et_wallet_with_draw_number.text.toString().toDoubleOrNull() ?: 0.0)*100<=0){
                    showMessage("输入有误")
                    return@applySingleDebouncing
                }
                if (et_wallet_with_draw_number.text.toString().toDouble()>100000){
                    showMessage("单次提现最大数量不能大于100000")
                    return@applySingleDebouncing
                }

                if  (  tv_wallet_with_draw_address_content.text.toString().length==0){
                    showMessage("请输入提现地址")
                    return@applySingleDebouncing
                }
                et_wallet_with_draw_number.text.toString().toDouble()
                // The dialog shows the amount with two decimals, for example 5.5 is shown as
                // "5.50".
                showPayPasswordDialog = showPayPasswordDialog(mContext, String.format("%.2f", et_wallet_with_draw_number.text.toString().toDouble()), object : OnPayPasswordCorrect {
                        override fun correct(password: String) {
                            // The field is read again when the password is confirmed, so the value
                            // at that moment is what gets sent.
                            val number= et_wallet_with_draw_number.text.toString().toDouble()
                            val address=tv_wallet_with_draw_address_content.text.toString()
                            // the amount is sent in hundredths
                            if (currentIERC){
                                // Rounds to the cent, e.g. 0.29 becomes 29 hundredths.
                                withDrawRequest=WalletWithDrawRequest("ERC20",(number.times(100)).roundToInt(), address, password)
                            }else{
                                withDrawRequest=WalletWithDrawRequest("TRC20",(number.times(100)).roundToInt(), address, password)
                            }

                            // The reply from the server arrives in onGetServerEntity; the dialog
                            // is closed right after the request is handed off.
                            mPresenter?.requestWalletWithDraw(withDrawRequest)
                            showPayPasswordDialog?.dismiss()
                        }
                    })
            }

        // Selects ERC20: the left tab gets the skin title colour and the underline, and the right
        // tab is greyed out.
        rl_wallet_with_draw_left.setOnClickListener {
            currentIERC=true
            line_wallet_with_draw_left.visibility=View.VISIBLE
            QMUISkinHelper.setSkinValue(tv_wallet_with_draw_left, QMUISkinValueBuilder.acquire().textColor(R.attr.qmui_skin_support_topbar_title_color).build())

            tv_wallet_with_draw_right.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            line_wallet_with_draw_right.visibility=View.GONE
            tv_wallet_with_draw_hint.text="(仅支持 ERC20 地址)"
        }

        // Mirror of the left tab, selecting TRC20.
        rl_wallet_with_draw_right.setOnClickListener {
            currentIERC=false
            tv_wallet_with_draw_left.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
            line_wallet_with_draw_left.visibility=View.GONE
            QMUISkinHelper.setSkinValue(tv_wallet_with_draw_right, QMUISkinValueBuilder.acquire().textColor(R.attr.qmui_skin_support_topbar_title_color).build())
            line_wallet_with_draw_right.visibility=View.VISIBLE
            tv_wallet_with_draw_hint.text="(仅支持 TRC20 地址)"
        }

        et_wallet_with_draw_number.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // clamp the entered amount to the available balance
                if (et_wallet_with_draw_number.text.toString().length>0){
                    // Partial input that does not parse, such as ".", leaves the field as it is.
                    val withDrawNumber= et_wallet_with_draw_number.text.toString().toDoubleOrNull() ?: return
                    // mBalanceUsdt was read from the arguments in initData.
                    val balance=   mBalanceUsdt.toDouble()
                    if(withDrawNumber>balance){
                        // setText runs this watcher again, but the new value equals the balance,
                        // so it stops there. For example, with a balance of "50", typing 60
                        // becomes "50.0".
                        et_wallet_with_draw_number.setText(balance.toString())
                        // Puts the cursor back at the end after the text is replaced.
                        et_wallet_with_draw_number.setSelection(et_wallet_with_draw_number.text.toString().length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }




    override fun  onGetServerEntity(data:Any){
        if (data is BaseResponse<*>) {
            // Only the string code "200" counts as success; any other code shows the server's msg.
            if (data.code.equals("200")) {

                EventBus.getDefault().post(EventBusUpdateInfo(false,1,null))
                showMessage("提现成功")
                // Clearing the field runs the watcher with empty text, which it skips.
                et_wallet_with_draw_number.setText("")
            } else {
                showMessage(data.msg)
            }
        }
    }



    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        mTipDialog?.dismiss()
    }

    /**
     * Closes any open pay-password dialog and the keyboard before leaving through a back press.
     */
    override fun killMyself() {
        showPayPasswordDialog?.dismiss()
        KeyboardUtils.hideSoftInput(requireActivity())
        activity?.onBackPressed()
    }

    override fun onSupportInvisible() {
    }

    /**
     * Reassigned on each confirm tap; dismissed after sending, in killMyself and in onDestroy.
     */
    var showPayPasswordDialog: QMUIDialog?=null
    override fun onDestroy() {
        showPayPasswordDialog?.dismiss()
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(),message)
    }


}
