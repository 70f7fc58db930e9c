/*
 * Shows a login confirmation screen for a scanned QR code. The code is read from the arguments in
 * initData, and the confirm button sends it to the presenter's requestLoginByWebRequest. The back
 * button and the cancel text both finish the host activity without sending anything. A Boolean
 * true from onGetServerEntity also finishes the activity. initData must run first, because it
 * creates the loading dialog that showLoading and hideLoading use.
 */
package com.fenlara.goweb3.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.ButterKnife

import com.blankj.utilcode.util.ClickUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class ScanCodeForLoginFragment : BaseSupportFragment<LoginPresenter>(), LoginContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        /**
         * qrCode is kept in the arguments, from which initData reads it into mQrcode, also when the
         * fragment is recreated; it is sent to requestLoginByWebRequest when the confirm button is
         * clicked.
         */
        fun newInstance(qrCode: String): ScanCodeForLoginFragment {
            return ScanCodeForLoginFragment().also {
                it.arguments = Bundle().apply { putString("qrCode", qrCode) }
            }
        }
    }

    /**
     * Assigned only by iniQmuiLoadDialog from initData; calling showLoading or hideLoading before
     * that throws UninitializedPropertyAccessException, since the field is lateinit.
     */
    private lateinit var loadDialog: QMUITipDialog
    private var mQrcode: String? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the login component with this fragment as the view passed to LoginModule, then
        // injects this fragment's dependencies.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ButterKnife.bind(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        return inflater.inflate(R.layout.fragment_scan_code_for_login, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mQrcode = requireArguments().getString("qrCode")

        iniQmuiLoadDialog()

        // Every view lookup goes through findViewByIdCached from the delegated
        // AndroidExtensionsImpl, so the same id can be looked up repeatedly as it is here.
        findViewByIdCached(this, R.id.qtb_scan_code_for_login, QMUITopBar::class.java).setTitle("登录确认")
        findViewByIdCached(this, R.id.qtb_scan_code_for_login, QMUITopBar::class.java).addLeftBackImageButton()
            .setOnClickListener {
                requireActivity().finish()
            }
        // Single debouncing runs the action once for a burst of quick taps, so the activity is not
        // finished twice.
        ClickUtils.applySingleDebouncing(findViewByIdCached(this, R.id.tv_scan_code_for_login_cancel, TextView::class.java)) {
            requireActivity().finish()
        }
        ClickUtils.applySingleDebouncing(findViewByIdCached(this,
            R.id.qbtn_scan_code_for_login, QMUIRoundButton::class.java)) {
            // mPresenter is nullable, so the click does nothing when no presenter is set; the
            // request is sent once per debounced tap.
            mPresenter?.requestLoginByWebRequest(mQrcode!!)
        }
    }

    override fun showMessage(message: String) {

    }

    override fun onGetServerEntity(data: Any) {
        // Only a Boolean equal to true closes the screen; false or any other type leaves it open,
        // so the user can confirm again or cancel.
        if (data is Boolean && data) {
            requireActivity().finish()
        }
    }

    private fun iniQmuiLoadDialog() {
        loadDialog = showGifLoadingDialog(requireContext())
    }


    override fun getCtx(): Context {
        return requireContext()
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun moveToVerifyCodeLogin(toke: String) {

    }


}
