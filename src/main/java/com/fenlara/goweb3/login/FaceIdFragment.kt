/*
 * Unlocks the app with the device's own authentication, then signs the user in to the NIM SDK and
 * opens MainActivity. On open it checks whether a weak biometric can be used; if so it builds the
 * fingerprint/face prompt after a 500 ms delay, and otherwise it goes straight to a
 * device-credential check. That check uses BiometricPrompt on API 30 and up, and the keyguard
 * confirm-credential activity below that. Every success path ends in loginYX: the BiometricPrompt
 * callback, fingerprintCallback, and request 1000 returning RESULT_OK. The screen also shows the
 * saved avatar and a time-of-day text, while its MineContract.View callbacks do nothing or only
 * call super.
 */
package com.fenlara.goweb3.login

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.HomeWalletOwnerExchangeCoin
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.xiaoguang.widget.biometric.BiometricPromptManager
import com.xiaoguang.widget.biometric.FingerprintCallback
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_face_login.*
import org.simple.eventbus.EventBus

/**
 * Serves as a MineContract.View for MinePresenter, and implements AndroidExtensions so the
 * synthetic view properties can find their views.
 */
class FaceIdFragment : BaseSupportFragment<MinePresenter>(), MineContract.View,
    AndroidExtensions {

    /**
     * Set at the start of initData, so showScreenLockPwd must not run before initData.
     */
    private lateinit var mKeyguardManager: KeyguardManager
    private var mScreenLockResultLauncher: ActivityResultLauncher<Intent>? = null
    private var manager: BiometricPromptManager? = null

    companion object{
        fun newInstance(): FaceIdFragment {
            return FaceIdFragment()
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers with the EventBus each time the view is inflated, before the layout exists.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_face_login, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mKeyguardManager =
            requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // haveZhiwen is false for no hardware, unavailable hardware, nothing enrolled or any other
        // status, so all of those go to the device credential.
        if (!haveZhiwen()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                showDeviceLockVerify()
            } else {
                showScreenLockPwd()
            }
        } else {
            // The prompt is built 500 ms later, after the screen has shown, rather than during
            // initData.
            ThreadUtils.runOnUiThreadDelayed({
                showDialog(true)
            }, 500)
        }
        // Debounced so repeated taps do not build several prompts at once.
        ClickUtils.applySingleDebouncing(iv_zhiwen) {
            showDialog(true)
        }
        tv_face_time.text = TimeUtil.getTodayTimeBucket2()
        // Skin 1 uses the light default avatar and any other skin the dark one, for both the
        // placeholder and the error image.
        val avatarVar = if (QDSkinManager.getCurrentSkin() == 1) {
            R.drawable.nim_avatar_default
        } else {
            R.drawable.nim_avatar_default_dark
        }
        val avatar :String = SPUtils.getInstance().getString("SP_USER_AVATAR")
        Glide.with(this).load(avatar).placeholder(avatarVar).error(avatarVar)
            .centerCrop().into(qriv_face_header as QMUIRadiusImageView)
        // The password link always offers the device credential, with the same API 30 split as
        // initData.
        ClickUtils.applySingleDebouncing(tv_pwd_login) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                showDeviceLockVerify()
            } else {
                showScreenLockPwd()
            }
        }
    }
    private fun showScreenLockPwd() {
        // The platform returns null here when no secure lock screen is set, which is why the else
        // branch shows a toast instead.
        val commitIntent =
            mKeyguardManager.createConfirmDeviceCredentialIntent("锁屏密码", "请输入锁屏密码验证您的身份")
        if (commitIntent != null) {
            // Request code 1000 must match the check in onActivityResult, or the result is
            // ignored.
            startActivityForResult(commitIntent,1000)
        } else {
            CommonUtil.showDarkToasty(requireContext(), "当前设备暂未设置锁屏密码")
        }
    }
    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun showLoadSuccess() {

    }

    override fun showLoadEmpty() {

    }

    override fun showMessage(message: String) {

    }

    override fun onGetServerEntity(data: Any) {

    }

    /**
     * Only request 1000 is handled and other request codes fall through silently; a cancelled
     * screen also counts as a failure here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1000) { // 锁屏验证
            if (resultCode == Activity.RESULT_OK) { // 锁屏验证通过
                loginYX()
            }
            else { // 锁屏验证失败
                CommonUtil.showDarkToasty(requireContext(), "锁屏密码验证失败")
            }
        }
    }
    private fun showDeviceLockVerify() { // 显示设备验证
        // The main executor runs the callbacks on the UI thread, so they can show toasts and start
        // activities directly.
        val executor = ContextCompat.getMainExecutor(requireContext())// 这里采用与主线程相同的线程池
        val biometricPrompt =
            BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    loginYX()
                }
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Pressing the negative button gives no toast, and an empty error message is
                    // not shown either.
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        // 用户点击了取消按钮，不提示
                    } else if (errString.toString().isNotEmpty()) {
                        CommonUtil.showDarkToasty(requireContext(), errString.toString())
                    }
                }
            })
        // 构建生物验证对话框信息
        val promptInfoBuilder: BiometricPrompt.PromptInfo.Builder =
            BiometricPrompt.PromptInfo.Builder()
                .setTitle("锁屏密码")
                .setConfirmationRequired(true)
                .setSubtitle("请输入锁屏密码验证您的身份")
        // From API 30, the device credential is allowed alongside strong biometrics, and a
        // negative button must not be set with it. Below that, only strong biometrics are allowed,
        // and the builder needs negative button text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            promptInfoBuilder.setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL or BiometricManager.Authenticators.BIOMETRIC_STRONG)
        } else {
            promptInfoBuilder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            promptInfoBuilder.setNegativeButtonText("使用账号密码")
        }
        val promptInfo: BiometricPrompt.PromptInfo = promptInfoBuilder.build()
        biometricPrompt.authenticate(promptInfo)
    }
    /**
     * Handles results from BiometricPromptManager: a success from either API path calls loginYX,
     * each failed attempt shows a toast, and cancel does nothing.
     */
    private val fingerprintCallback: FingerprintCallback = object : FingerprintCallback() {

        override fun onCancel() {

        }

        override fun onSucceeded23(result: FingerprintManagerCompat.AuthenticationResult?) {
            loginYX()
        }

        @RequiresApi(Build.VERSION_CODES.P)
        override fun onSucceeded28(result: BiometricPrompt.AuthenticationResult?) {
            loginYX()
        }

        override fun onFailed() {
            CommonUtil.showDarkToasty(requireContext(), "身份验证失败")
        }

        override fun onError(errString: CharSequence?) {
            CommonUtil.showDarkToasty(requireContext(), errString.toString())
        }
    }
    /**
     * Kept in the manager field so onDestroy can call onActivityDestroy on it; both callers pass
     * true for enableAndroidP.
     */
    private fun showDialog(enableAndroidP: Boolean) {
        manager = BiometricPromptManager.Builder(requireContext())
            .enableAndroidP(enableAndroidP) //android P 以上是否启用 官方的BiometricPrompt
            .setCallback_2(fingerprintCallback)
            .title("请验证已录入的指纹/面容")
            .cancelText("取消")
            .setImgRes_2(R.drawable.vector_drawable_zhiwen)
            .failTitle("未能识别指纹")
            .failContent("再试一次")
            .build()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Runs only if showDialog has built a manager.
        if (manager != null) manager!!.onActivityDestroy()
    }
    /**
     * The user name and token are read from SPUtils, under keys that other code must have saved
     * earlier.
     */
    private fun loginYX(){
        val userName = SPUtils.getInstance().getString("SP_USER_NAME")
        // When the SDK is already logged in, this closes the fragment and opens MainActivity at
        // once, with no network call.
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            killMyself()//已经登录,不调用登录接口
            startActivity(Intent(requireContext(), MainActivity::class.java))
            return
        }
        //开始登录
        val yunxin_token = SPUtils.getInstance().getString("SP_YUNXIN_TOKEN") //云信的token
        // The login is asynchronous, and the callback below decides where to go next.
        NIMClient.getService(AuthService::class.java).login(LoginInfo(userName, yunxin_token))
            .setCallback(object : RequestCallback<LoginInfo?> {
                override fun onSuccess(param: LoginInfo?) {
                    // The UIKit account is set only after a successful login.
                    NimUIKit.setAccount(userName) //设置当前登录用户
                    val mainIntent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(mainIntent)
                }

                override fun onFailed(code: Int) {
                    val loginIntent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(loginIntent)
                }

                override fun onException(exception: Throwable?) {
                    exception?.printStackTrace()
                    val loginIntent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(loginIntent)
                }
            })
    }
    /**
     * Reports whether the keyguard is secured by a PIN, pattern or password.
     */
    private fun havePin(): Boolean {
        val km: KeyguardManager =
            requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return km.isKeyguardSecure
    }
    private fun haveZhiwen(): Boolean {
        val biometricManager = BiometricManager.from(requireActivity())
        // This checks BIOMETRIC_WEAK, while showDeviceLockVerify asks for BIOMETRIC_STRONG, so a
        // device with only weak biometrics still takes the BiometricPromptManager route.
        return when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                // 手机设备拥有生物识别硬件，且权限已被授予
                true
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                // 设备不包含生物识别硬件
                false
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                // 生物识别硬件不可用
                false
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                // 用户没有录入任何生物识别
                false
            else -> false
        }
    }
    /**
     * Presenter
     */
    override fun onUpdateAppNetUrl(netUrlStrArray: ArrayList<String>) {
        // Each of these presenter callbacks only forwards to the interface's default, so this
        // screen adds no handling of presenter results.
        super.onUpdateAppNetUrl(netUrlStrArray)
    }

    override fun onNoReallyNameDialog() {
        super.onNoReallyNameDialog()
    }

    override fun isAddData(isAdd: Boolean) {
        super.isAddData(isAdd)
    }

    override fun onOldPasswordSuccess() {
        super.onOldPasswordSuccess()
    }

    override fun onGetAvatarUrl(url: String) {
        super.onGetAvatarUrl(url)
    }

    override fun onGetExchangeData(bean: HomeWalletOwnerExchangeCoin, loadMore: Boolean) {
        super.onGetExchangeData(bean, loadMore)
    }

    /**
     * The synthetic view properties used in initData, such as iv_zhiwen and tv_face_time, resolve
     * through findViewByIdCached, which hands the lookup to this instance.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
