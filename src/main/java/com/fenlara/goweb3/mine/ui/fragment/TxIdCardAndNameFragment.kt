/*
 * Collects a name and an ID card number and sends them to the presenter for identity verification,
 * either the TX request or the Alibaba request, chosen by the flag given to newInstance. The same
 * flag later decides which web activity receives the intent the presenter passes to
 * launchActivity. initData wires the back arrow, the debounced start button and the loading dialog
 * that showLoading and hideLoading use. The start button is enabled only while both fields hold
 * text, and onSupportVisible retitles the top bar of the host activity.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.ui.activity.AliBabaWebActivity
import com.fenlara.goweb3.home.ui.activity.TXWebActivity
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_tx_card_and_name.*
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack

class TxIdCardAndNameFragment : BaseSupportFragment<MinePresenter>(), MineContract.View,
    AndroidExtensions {

    /**
     * Created in initData; showLoading or hideLoading before that would throw.
     */
    private lateinit var loadDialog: QMUITipDialog
    /**
     * true selects the TX request and TXWebActivity, false the Alibaba request and
     * AliBabaWebActivity.
     */
    private var isTxReallyName = false

    companion object {
        fun newInstance(isTxReallyName: Boolean) = TxIdCardAndNameFragment().apply {
            this.isTxReallyName = isTxReallyName
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_tx_card_and_name, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)

        ivBack.setOnClickListener {
            getActivity()?.onBackPressed()
        }

        loadDialog = showGifLoadingDialog(requireContext())

        // Single debouncing ignores repeated taps within a short interval, so one press sends one
        // request.
        ClickUtils.applySingleDebouncing(qbtn_tx_face_start) {
            if (isTxReallyName) {
                val name = et_tx_face_name.text.toString()
                val card = et_tx_face_card.text.toString()
                mPresenter?.requestTXUpdateIdCard(name, card)
            } else {
                val name = et_tx_face_name.text.toString()
                val card = et_tx_face_card.text.toString()
                mPresenter?.requestAlibabaUpdateIdCard(name, card)
            }
        }
    }

    /**
     * Re-evaluates the button each time either field changes; for example, name "A" with an empty
     * card leaves it disabled.
     */
    private fun checkInputStatus() {
        val name = et_tx_face_name.text.toString()
        val card = et_tx_face_card.text.toString()
        qbtn_tx_face_start.isEnabled = StringUtils.isEmpty(card).not() && StringUtils.isEmpty(name).not()
    }

    /**
     * Both change handlers ignore the Editable and read both fields again.
     */
    fun phonePasswordChanged(s: Editable) {
        checkInputStatus()
    }

    fun cardChanged(s: Editable) {
        checkInputStatus()
    }

    /**
     * The cast requires the host to be MineActivity and that layout to contain qtb_personal_data;
     * any other host throws.
     */
    override fun onSupportVisible() {
        (activity as MineActivity).findViewById<QMUITopBar>(R.id.qtb_personal_data).setTitle("人脸识别").setTypeface(Typeface.DEFAULT_BOLD)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard using the activity, since this fragment's views are being torn down.
        KeyboardUtils.hideSoftInput(requireActivity())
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

    override fun killMyself() {
        getActivity()?.onBackPressed()
    }

    /**
     * The extras set by the presenter are kept; only the target class is replaced, chosen by the
     * same flag as the request.
     */
    override fun launchActivity(intent: Intent) {
        if (isTxReallyName) {
            intent.setClass(requireContext(), TXWebActivity::class.java)
            startActivity(intent)
        } else {
            intent.setClass(requireContext(), AliBabaWebActivity::class.java)
            startActivity(intent)
        }
    }

}
