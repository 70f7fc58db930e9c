/*
 * Shows a screen titled as a logged-in web session, with a confirm button and two ways to leave.
 * Confirming hands mQrcode to the presenter's requestLoginByWebRequest. The server result comes
 * back through onGetServerEntity, and a true Boolean closes the host activity. The loading dialog
 * is created at the start of initData, so showLoading and hideLoading need initData to have run
 * first.
 */
package com.fenlara.goweb3.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.blankj.utilcode.util.ClickUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_exit_login_status.*

class ExitLoginWebFragment : BaseSupportFragment<LoginPresenter>(), LoginContract.View,
    AndroidExtensions{
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent)
            .loginModule(LoginModule(this)).build().inject(this)
    }


    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ButterKnife.bind(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
        return inflater.inflate(R.layout.fragment_exit_login_status, container, false)

    }

    companion object {
        fun newInstance(): ExitLoginWebFragment {
            return ExitLoginWebFragment()
        }
    }

    private var mQrcode:String?=null

    // As a lateinit property, reading it before iniQmuiLoadDialog runs throws
    // UninitializedPropertyAccessException.
    private lateinit var loadDialog: QMUITipDialog



    override fun initData(savedInstanceState: Bundle?) {


        //初始化 qmui 加载弹窗方法
        iniQmuiLoadDialog()

        qtb_exit_login_web.setTitle("已登录Web端")
        // Both the back arrow and the cancel text finish the whole host activity, not just this
        // fragment.
        qtb_exit_login_web.addLeftBackImageButton().setOnClickListener {
            requireActivity().finish()
        }
        ClickUtils.applySingleDebouncing(tv_exit_login_web_cancel) {
            requireActivity().finish()
        }
        ClickUtils.applySingleDebouncing(qbtn_exit_login_web) {
            // The safe call skips the request if no presenter was injected.
            mPresenter?.requestLoginByWebRequest(mQrcode!!)
        }
    }

    override fun onGetServerEntity(data: Any) {
        // A false result or any non-Boolean result is ignored, and the screen stays open.
        if (data is Boolean && data) {
            requireActivity().finish()
        }
    }

    private fun iniQmuiLoadDialog() {
        loadDialog = showGifLoadingDialog(requireContext())
    }

    override fun getCtx(): Context = requireContext()

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun moveToVerifyCodeLogin(toke: String) {
    }

    override fun showMessage(p0: String) {
    }
}
