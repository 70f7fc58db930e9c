/*
 * Runs the startup steps. If a uri was given, it first passes the uri on as a ThirdAPPEvent
 * through EventBus. When MainActivity is already alive, it posts the event and does nothing more.
 * Otherwise it posts the event sticky, so a later subscriber still gets it, and then asks the
 * presenter for a version update. A VersionResult, or an empty load, decides between showing the
 * update dialog and calling startCheckIdentify. That method either opens FaceIdFragment or calls
 * loginYX, which signs in to NIM and opens MainActivity on every outcome. The fragment registers
 * with EventBus in initView so that a FinishThisActivity event can finish the host activity.
 */
package com.fenlara.goweb3.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.biometric.BiometricManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.ThirdAPPEvent
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.bean.FinishThisActivity
import com.fenlara.goweb3.mine.entity.VersionResult
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.picture.utils.Utils
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

import android.app.KeyguardManager

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class SplashFragment : BaseSupportFragment<MinePresenter>(), MineContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        fun newInstance(uri: String?): SplashFragment {
            return SplashFragment().apply {
                this.mUri = uri
            }
        }
    }

    /**
     * Set only through newInstance; null means there is no incoming link, and initData goes
     * straight to the version check.
     */
    private var mUri: String? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration happens before initData posts anything, so onFinishThisActivity can already
        // receive events.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.activity_splash, container, false)

    }

    override fun initData(savedInstanceState: Bundle?) {

        if (mUri != null) {
            // Scans the currently tracked activities; the app counts as already running if any
            // activity in the list is a MainActivity.
            val isExistMainAct =
                ActivityUtils.getActivityList().find { it is MainActivity } != null
            if (isExistMainAct) { //不是第一次应用解析
                // A plain post reaches only subscribers registered now; this branch runs no
                // version check and no login step.
                EventBus.getDefault().post(ThirdAPPEvent(mUri!!))
            } else { //第一次进来应用解析的
                // A sticky post is kept by EventBus, so a subscriber that registers later, after
                // MainActivity starts, still receives the uri.
                EventBus.getDefault().postSticky(ThirdAPPEvent(mUri!!))
                //检测版本更新
                mPresenter?.requestVersionUpdate()
            }
        } else {
            //检测版本更新
            mPresenter?.requestVersionUpdate()
        }

    }

    override fun showMessage(message: String) {

    }

    @Subscriber
    fun onFinishThisActivity(event: FinishThisActivity) {
        requireActivity().finish()
    }

    override fun showLoadEmpty() {
        // An empty version response is treated like "no update", so startup continues to the
        // identity check instead of stopping.
        startCheckIdentify()
    }

    override fun onGetServerEntity(data: Any) {
        // 数据解析
        if (data is VersionResult) {
            data.apply {
                // For example, status 2 with popup 1 shows the optional dialog, status 2 with
                // popup 0 skips it, status 1 always shows it, and status 0 or any other value goes
                // on to startCheckIdentify.
                when (versionStatus.value) {
                    2 -> { //不强制更新 , 但有新版本
                        if (popup.value == 1) {
                            showUpdateVersionDialog(this)
                        } else {
                            startCheckIdentify()
                        }
                    }
                    1 -> { //强制更新 , 有新版本
                        showUpdateVersionDialog(this)
                    }
                    else -> { //不更新 , 也没有新版本
                        startCheckIdentify()
                    }
                }
            }

        }
    }


    private fun showUpdateVersionDialog(data: VersionResult) {

        // The dialog cannot be cancelled by back or an outside tap, so it closes only through its
        // own buttons.
        val dialog = DialogPlus.newDialog(requireContext())
            .setExpanded(false)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setMargin(Utils.dp2px(38f), 0, Utils.dp2px(38f), 0)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_version_update))
            .create()

        dialog.show()
        val dialogView = dialog.holderView

        dialogView.findViewById<TextView>(R.id.btn_cancel).also {
            // A forced update (status 1) hides both cancel and the close icon, leaving confirm as
            // the only way out.
            it.visibility = if (data.versionStatus.value == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.setOnClickListener {
                dialog.dismiss()
                startCheckIdentify()
            }
        }

        dialogView.findViewById<TextView>(R.id.btn_confirm).also {
            it.setOnClickListener {
                dialog.dismiss()
                // With an empty or non-URL versionUrl, confirm only dismisses the dialog, and no
                // later startup step runs.
                if (!StringUtils.isEmpty(data.versionUrl) && RegexUtils.isURL(data.versionUrl)) {
                    killMyself()
                    val content_url = Uri.parse(data.versionUrl)
                    startActivity(Intent("android.intent.action.VIEW", content_url))
                }
            }
        }

        dialogView.findViewById<ImageView>(R.id.iv_update_close).also {
            if (data.versionStatus.value == 1) {
                it.visibility = View.GONE
            }
            it.setOnClickListener {
                dialog.dismiss()
                startCheckIdentify()
            }
        }
    }

    private fun havePin(): Boolean { //手机是否设置了图案密码
        // isKeyguardSecure is true when a PIN, pattern or password lock is set.
        val mg = (requireActivity().getSystemService(Context.KEYGUARD_SERVICE)) as KeyguardManager
        return mg.isKeyguardSecure //返回true表示用户设置一种安全方法来锁定屏幕
    }

    //判断是否可以使用指纹识别
    private fun haveZhiwen(): Boolean {
        val biometricManager = BiometricManager.from(requireActivity())
        // BIOMETRIC_WEAK accepts any enrolled biometric of weak class or stronger; every result
        // except BIOMETRIC_SUCCESS yields false.
        return when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> //提示：应用可以向用户验证身份
                true
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> //提示：设备上没有搭载可用的生物特征功能
                false
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> //提示：生物特征功能当前不可用
                false
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> //提示：用户没有注册任何可用的凭据
                false
            else -> false
        }
    }

    private fun startCheckIdentify() {
        // The face ID flag defaults to false when it was never stored; the FaceIdFragment is
        // opened only if the device also has a secure lock or a usable biometric.
        if (SPUtils.getInstance().getBoolean("APP_FACE_ID_OPEN", false)) { //设置成了人脸识别
            if (!havePin() && !haveZhiwen()) {//手机或本地系统没有密码锁或指纹
                loginYX()
            } else {
                start(FaceIdFragment.newInstance())
            }
        } else {
            loginYX()
        }
    }

    /**
     * 登录云信
     */
    private fun loginYX() {
        val account = SPUtils.getInstance().getString("SP_USER_NAME")
        // Already logged in: the splash activity finishes and MainActivity opens without a new
        // login call.
        if (NIMClient.getStatus() === StatusCode.LOGINED) {
            killMyself()
            startActivity(Intent(requireContext(), MainActivity::class.java))
            return
        }

        val token = SPUtils.getInstance().getString("SP_YUNXIN_TOKEN")
        val loginInfo = LoginInfo(account, token)
        // Each of the three callback outcomes opens MainActivity; only onSuccess sets the NimUIKit
        // account.
        NIMClient.getService(AuthService::class.java)
            .login(loginInfo)
            .setCallback(object : RequestCallback<LoginInfo?> {
                override fun onSuccess(loginInfo: LoginInfo?) {
                    //更新Nim
                    NimUIKit.setAccount(account)

                    val intent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(intent)
                }

                override fun onFailed(code: Int) {
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(intent)
                }

                override fun onException(exception: Throwable?) {
                    exception?.printStackTrace()
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(intent)
                }
            })

    }

    override fun showLoadSuccess() {

    }


    override fun killMyself() {
        // Finishes only while the fragment is still attached and not being removed, since
        // requireActivity throws when there is no host.
        if (!this.isDetached && !this.isRemoving) {
            requireActivity().finish()
        }
    }
}
