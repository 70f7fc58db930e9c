/*
 * Drives a phone-number registration screen: it checks the phone, verification code, two password
 * fields and a required invite code, then passes requests to the injected LoginPresenter, and its
 * LoginContract.View overrides such as showLoadSuccess and launchActivity take the results. Dagger
 * injection through setupFragmentComponent must fill mPresenter and phoneCodeAreaList before
 * initData uses them. netLineList is shared state: the latency checker fills it on an IO thread,
 * with updates posted to the UI thread, and the line-picker dialog reads it. Invite codes wrapped
 * in a marker are unwrapped when pasted, found on the clipboard or received as a bus event.
 * launchActivity does not start the given intent; it logs into the NIM service and may then jump
 * to MainActivity.
 */
package com.fenlara.goweb3.login

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnCheckedChanged

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.base.utils.getAllLineUrl
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.mine.entity.ChooseLanguageEntity
import com.fenlara.goweb3.util.URLLatencyChecker
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_register.*

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import org.simple.eventbus.Subscriber

import timber.log.Timber

class RegisterFragment : BaseSupportFragment<LoginPresenter>(), LoginContract.View {
    /**
     * Set by the invite field's paste callback and consumed once in afterTextChanged, so only
     * pasted text is unwrapped, not typed text.
     */
    private var isClickPaste = false
    private lateinit var loadDialog: QMUITipDialog
    /**
     * Countdown driving the get-code button; null until a code request succeeds and again after
     * onDestroy.
     */
    private var timeCount:LoginTimeCount?= null

    /**
     * Area code sent with both the code request and the register request; it is loaded from
     * SP_PHONE_CODE_AREA in initData and replaced by the picker result in onFragmentResult.
     */
    private var currentPhoneAreaCode = "86"

    /**
     * Filled by Dagger in setupFragmentComponent and handed unchanged to PhoneCodeAreaFragment.
     */
    @Inject
    lateinit var phoneCodeAreaList:ArrayList<PhoneCodeArea>

    /**
     * Backing list of the language dialog; it is a field, so each opening of the dialog must clear
     * and rebuild it.
     */
    private val languageList:ArrayList<ChooseLanguageEntity> = ArrayList()

    //切换语言
    @SuppressLint("CheckResult")
    private fun showChooseLangDialog() {
        val dialog = DialogPlus.newDialog(mContext)
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_login_choose_lang))
            .setPadding(0, 0, 0, ConvertUtils.dp2px(30f))
            .create()
        dialog.show()
        // Without the clear, every reopening of the dialog would append three more entries to the
        // shared list.
        languageList.clear()
        val rvChooseLang = dialog.holderView.findViewById<RecyclerView>(R.id.rv_choose_lang)
        rvChooseLang.layoutManager = LinearLayoutManager(context)
        // The stored code defaults to "zh", so with nothing saved the Chinese entry starts
        // checked.
        val currentLang = SPUtils.getInstance().getString("SP_LANGUAGE", "zh")
        languageList.add(ChooseLanguageEntity("简体中文", currentLang == "zh"))
        languageList.add(ChooseLanguageEntity("English",currentLang == "en"))
        languageList.add(ChooseLanguageEntity("Tiếng Việt", currentLang == "vi"))
        val langAdapter = LanguageAdapter2(languageList)
        rvChooseLang.adapter = langAdapter
        // A click checks only the tapped row, stores the matching code under SP_LANGUAGE and
        // applies the matching locale; for example, position 1 stores "en" and applies Locale.US.
        langAdapter.setOnItemClickListener { adapter, view, position ->
            languageList.forEachIndexed { i, chooseLanguageEntity ->
                chooseLanguageEntity.isCheck = i == position
            }
            adapter.notifyDataSetChanged()
            var locale = Locale.SIMPLIFIED_CHINESE
            when (position) {
                0 -> {
                    locale = Locale.SIMPLIFIED_CHINESE
                    SPUtils.getInstance().put("SP_LANGUAGE", "zh")
                }
                1 -> {
                    locale = Locale.US
                    SPUtils.getInstance().put("SP_LANGUAGE", "en")
                }
                2 -> {
                    locale = Locale("vi")
                    SPUtils.getInstance().put("SP_LANGUAGE", "vi")
                }
                3 -> {
                    locale = Locale("pt")
                    SPUtils.getInstance().put("SP_LANGUAGE", "pt")
                }
                4 -> {
                    locale = Locale("ms", "MY", "values-rMY")
                    SPUtils.getInstance().put("SP_LANGUAGE", "ms")
                }
                5 -> {
                    //other对应菲律宾语言
                    locale = Locale("en", "PH", "values-en-rPH")
                    SPUtils.getInstance().put("SP_LANGUAGE", "en-rPH")
                }
            }
            // The second argument is LanguageUtils' flag for restarting the app's activities so
            // the new locale takes effect.
            LanguageUtils.applyLanguage(locale,true)
        }
    }

    private lateinit var latencyChecker: URLLatencyChecker

    /**
     * One entry per backend line; the initial latency check and the dialog's refresh both write
     * msString here, and NetLineAdapter renders it.
     */
    private var netLineList = ArrayList<NetLineUrl>()

    private lateinit var netLineAdapter: NetLineAdapter

    /**
     * Cancels the countdown so it does not keep updating the button after destruction, and shuts
     * down the latency checker off the main thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeCount?.cancel()
        timeCount = null
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean?>() {
            override fun doInBackground(): Boolean? {
                latencyChecker.shutdown()
                return true
            }
            override fun onSuccess(result: Boolean?) {

            }
        })
    }

    /**
     * Bottom sheet listing the backend lines with their latency; picking a line switches the
     * Retrofit base URL at once and persists it for later launches.
     */
    private fun showNetLineDialog() {
        val dialog = DialogPlus.newDialog(mContext)
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.drawable.shape_white_20)
            .setContentHolder(ViewHolder(R.layout.dialog_net_line_check))
            .create()
        dialog.show()

        val rcNetLine = dialog.holderView.findViewById<RecyclerView>(R.id.rc_net_line)
        val refreshCheck = dialog.holderView.findViewById<ImageView>(R.id.iv_ping_refresh)
        val tvRefreshCheck = dialog.holderView.findViewById<TextView>(R.id.tv_iv_ping_refresh)

        rcNetLine.layoutManager = LinearLayoutManager(context)

        // The adapter is created only here, so checkMultipleUrls may refresh it only when called
        // from this dialog.
        netLineAdapter = NetLineAdapter(netLineList)
        netLineAdapter.bindToRecyclerView(rcNetLine)
        // Debounced so rapid taps do not start overlapping batches of latency checks.
        ClickUtils.applySingleDebouncing(tvRefreshCheck) {
            //1.首先顶部的图标顺时针旋转360度
            //2.然后列表内容全部自动变成检测中
            //3.再调用测试方法
            netLineList.forEach {
                // NetLineAdapter compares msString against this exact string to draw the row as
                // "checking" rather than parse it as a number.
                it.msString = StringUtils.getString(R.string.net_checking)
            }
            netLineAdapter.notifyDataSetChanged()
            // Pivot at 0.5 of the view's own width and height, so the icon turns one full turn
            // about its centre over 1000 ms.
            val rotateAnimation = RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
            refreshCheck.animation = rotateAnimation
            rotateAnimation.duration = 1000
            refreshCheck.startAnimation(rotateAnimation)
            checkMultipleUrls(true)
        }
        // Exactly one line ends up checked; the chosen URL is registered under the "baseUrl"
        // domain so later Retrofit calls use it, and saved as BASE_URL.
        netLineAdapter.setOnItemClickListener{ adapter, _, position ->
            netLineList.forEachIndexed { index, url ->
                if (index == position) {
                    url.isCurrentCheck = true
                    RetrofitUrlManager.getInstance().putDomain("baseUrl", url.url)
                    SPUtils.getInstance().put("BASE_URL", url.url)
                } else {
                    url.isCurrentCheck = false
                }
            }
            netLineAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }
    }

    /**
     * Builds the login component with this fragment as the view and injects mPresenter and
     * phoneCodeAreaList; it must run before initData.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance(): RegisterFragment {
            val scanFragment = RegisterFragment()
            return scanFragment
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ButterKnife.bind(requireActivity())
        // Light status bar mode gives dark status-bar icons.
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //加上状态栏高度 一定不要忘
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text = getString(R.string.login_register_desc)
        iniQmuiLoadDialog()

        latencyChecker = URLLatencyChecker()

        // Fetches the area-code list from the presenter.
        mPresenter?.requestPhoneCodeArea()
        CommonUtil.setEditTextInhibitInputSpace(et_register_phone_code)
        CommonUtil.setEditTextInhibitInputSpace(et_register_password)
        CommonUtil.setEditTextInhibitInputSpace(et_register_password_again)
        CommonUtil.setEditTextInhibitInputSpace(et_register_invite_code)

        ClickUtils.applyPressedViewAlpha(ivBack, 0.7f)
        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        tv_register_version.text = String.format(
            getString(R.string.version_format),AppUtils.getAppVersionName())
        // Clears only the phone field; the field's listener then updates the clear icon and the
        // register button.
        iv_register_clear_phone.setOnClickListener {
            et_register_server_phone.setText("")
        }

        //默认选中哪个国家
        currentPhoneAreaCode = SPUtils.getInstance().getString("SP_PHONE_CODE_AREA","86")
        // Shown with a leading plus, e.g. the default "86" displays as "+86".
        tv_phone_code_area_register.text = "+$currentPhoneAreaCode"

        //限制6位字符长度
        et_register_phone_code.filters = arrayOf(InputFilter.LengthFilter(6))

        //切换线路
        val currentBaseUrl = SPUtils.getInstance().getString("BASE_URL")
        // Lines are listed only when a base URL has been stored; each gets a numbered name, an
        // initial latency of "0", and is checked if its URL equals the stored one. For example,
        // the second URL is named with the line string followed by 2.
        if (currentBaseUrl != null) {
            getAllLineUrl().forEachIndexed { index, url ->
                val urlEntity = NetLineUrl(StringUtils.getString(R.string.line)  + (index + 1),
                    "0", url == currentBaseUrl,url)
                netLineList.add(urlEntity)
            }
        }
        // Initial measurement with no adapter refresh, because the dialog's adapter does not exist
        // yet.
        checkMultipleUrls()

        // Only emptiness is checked here; the presenter receives the raw phone plus the current
        // area code.
        tv_get_phone_code.setOnClickListener { v ->
            val phone = et_register_server_phone.text.toString()
            if (phone.isEmpty()) {
                showMessage(getString(R.string.register_phone_error))
                return@setOnClickListener
            }
            mPresenter?.requestPhoneCellCode(phone,currentPhoneAreaCode)
        }

        //切换语言选项
        ClickUtils.applySingleDebouncing(qrl_switch_language_register) { showChooseLangDialog() }

        //点击登录选项
        ClickUtils.applySingleDebouncing(tv_go_logo) {
            // If a LoginFragment already sits in the parent manager, going back returns to it
            // instead of stacking a second one.
            val loginFragment = FragmentUtils.findFragment(parentFragmentManager, LoginFragment::class.java)
            if(loginFragment != null) {
                activity?.onBackPressed()
            } else {
                start(LoginFragment.newInstance(null),1001)
            }
        }

        // Checks in order: phone present, both passwords equal, invite code present; the first
        // failure shows its message and stops. The verification code is not checked here but is
        // required for the button to be enabled.
        qbtn_register_service.setOnClickListener { v: View? ->
            val phone = et_register_server_phone.text.toString()
            val phoneCode = et_register_phone_code.text.toString()
            val password = et_register_password.text.toString()
            val password2 = et_register_password_again.text.toString()
            if (phone.isEmpty()) {
                showMessage(getString(R.string.register_phone_error))
                return@setOnClickListener
            }
            if (password != password2){
                showMessage(getString(R.string.register_password_not_equals))
                return@setOnClickListener
            }
            //邀请码必填
            val inviteCode = et_register_invite_code.text.toString()
            if (inviteCode.isEmpty()) {
                showMessage(getString(R.string.invite_code_error))
                return@setOnClickListener
            }
            mPresenter?.requestRegisterUser(phone, password,
                phoneCode,currentPhoneAreaCode,inviteCode)
        }

        tv_phone_code_area_register.setOnClickListener {
            // Request code 100 is matched in onFragmentResult to read back the chosen area.
            startForResult(PhoneCodeAreaFragment.newInstance(phoneCodeAreaList),100)
        }

        et_register_invite_code.setOnPasteCallback {
            isClickPaste = true
        }
        //监听文本变化
        et_register_invite_code.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The flag is reset before setText because setText fires this watcher again; the
            // second pass then sees false and leaves the text alone. For example, "!@#ABC123!@#"
            // has the marker at index 0 and last at 9 = 12 - 3, so it becomes "ABC123".
            override fun afterTextChanged(s: Editable?) {
                if (isClickPaste) {//点击了粘贴按钮
                    isClickPaste = false
                    //处理剪贴板内容
                    val str = et_register_invite_code.editableText.toString()
                    if (str.indexOf("!@#") == 0 && str.lastIndexOf("!@#") == str.length - 3) {
                        val finallyContent = str.replace("!@#","")
                        et_register_invite_code.setText(finallyContent)
                    }
                }
            }
        })

        tv_switch_url_register.setOnClickListener {
            showNetLineDialog()
        }
    }


    /**
     * Bus event carrying copied text; only text that starts and ends with the marker is unwrapped
     * into the invite field.
     */
    @Subscriber
    private fun showCopyContent(copyContent: LoginActivity.CopyContent) {
        val str = copyContent.content
        if(str.isNotEmpty()) {
            if (str.indexOf("!@#") == 0 && str.lastIndexOf("!@#") == str.length - 3) {
                val finallyContent = str.replace("!@#","")
                et_register_invite_code.setText(finallyContent)
            }
        }
    }

    /**
     * After a 1000 ms delay, reads the clipboard and fills the invite field if the text is
     * marker-wrapped; the view check skips the work when the fragment's view is gone by then.
     */
    override fun onSupportVisible() {
        ThreadUtils.runOnUiThreadDelayed({
            if (view == null) return@runOnUiThreadDelayed
            val copyContent = ClipboardUtils.getText().toString()
            if (copyContent.isNotEmpty() &&
                copyContent.indexOf("!@#") == 0 && copyContent.lastIndexOf("!@#") == copyContent.length - 3) {
                val finallyContent = copyContent.replace("!@#","")
                et_register_invite_code.setText(finallyContent)
            }
        },1000)
    }

    /**
     * Cancels any running countdown first so two timers never drive tv_get_phone_code at once.
     */
    private fun initTimeCount() {
        timeCount?.cancel()
        timeCount = LoginTimeCount(LoginTimeCount.MILL_IS_IN_FUTURE,
            LoginTimeCount.COUNT_DOWN_INTERVAL, tv_get_phone_code)
        timeCount?.start()
    }

    /**
     * Checked shows the password in plain text; unchecked masks it again.
     */
    @OnCheckedChanged(R.id.cb_register_password_show)
    fun passwordIsVisible(isChecked:Boolean) {
        if (isChecked) {
            et_register_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            et_register_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @OnCheckedChanged(R.id.cb_register_password_show_again)
    fun passwordAgainIsVisible(isChecked:Boolean) {
        if (isChecked) {
            et_register_password_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            et_register_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Besides the button state, shows the clear icon only while the phone field has text.
     */
    fun phoneTextChanged(s: Editable?) {
        iv_register_clear_phone.visibility = if (et_register_server_phone.text.toString().isEmpty()) View.GONE else View.VISIBLE
        checkLoginBtnStatus()
    }

    fun phoneCodeChanged(s: Editable?) {
        checkLoginBtnStatus()
    }

    fun phonePasswordChanged(s: Editable?) {
        checkLoginBtnStatus()
    }

    fun phonePasswordAgainChanged(s: Editable?) {
        checkLoginBtnStatus()
    }

    fun phoneInviteCodeChange(s: Editable?) {
        checkLoginBtnStatus()
    }

    /**
     * Starts the resend countdown on the get-code button.
     */
    override fun showLoadSuccess() {
        initTimeCount()
    }

    /**
     * Enables register only when all five fields are non-empty; each field-change handler calls
     * this.
     */
    private fun checkLoginBtnStatus() {
        val phone = et_register_server_phone.text.toString()
        val phoneCode = et_register_phone_code.text.toString()
        val password = et_register_password.text.toString()
        val password2 = et_register_password_again.text.toString()
        val inviteCode = et_register_invite_code.text.toString()
        qbtn_register_service.isEnabled =
            !(StringUtils.isEmpty(phone) ||
                    StringUtils.isEmpty(password) ||
                    StringUtils.isEmpty(phoneCode) ||
                    StringUtils.isEmpty(password2) ||
                    StringUtils.isEmpty(inviteCode))
    }

    /**
     * The dialog must exist before showLoading or hideLoading run, since loadDialog is lateinit.
     */
    private fun iniQmuiLoadDialog() {
        loadDialog = showGifLoadingDialog(requireContext())
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun getCtx(): Context? {
        return context
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun killMyself() {
    }

    /**
     * Does not start the intent; it only uses it to read EXTRA_KEY_JUMP after the NIM login.
     */
    override fun launchActivity(intent: Intent) {
        loginYX(intent)
    }

    /**
     * Logs into NIM with the user name and token read from SPUtils; success, failure and exception
     * all end the same way: only when EXTRA_KEY_JUMP is "EXTRA_KEY_JUMP_HOME" is this activity
     * finished and MainActivity started. On success the account is also set in NimUIKit first.
     */
    private fun loginYX(intent: Intent) {
        val userName = SPUtils.getInstance().getString("SP_USER_NAME")
        val yunxinToken = SPUtils.getInstance().getString("SP_YUNXIN_TOKEN")
        val loginInfo = LoginInfo(userName, yunxinToken)
        NIMClient.getService(AuthService::class.java).login(loginInfo).setCallback(object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                NimUIKit.setAccount(userName)
                when (intent.getStringExtra("EXTRA_KEY_JUMP")) {
                    "EXTRA_KEY_JUMP_HOME" -> {
                        activity?.finish()
                        startActivity(Intent(activity, MainActivity::class.java))
                    }
                }
            }

            override fun onFailed(code: Int) {
                when (intent.getStringExtra("EXTRA_KEY_JUMP")) {
                    "EXTRA_KEY_JUMP_HOME" -> {
                        activity?.finish()
                        startActivity(Intent(activity, MainActivity::class.java))
                    }
                }
            }

            override fun onException(exception: Throwable?) {
                exception?.printStackTrace()
                when (intent.getStringExtra("EXTRA_KEY_JUMP")) {
                    "EXTRA_KEY_JUMP_HOME" -> {
                        activity?.finish()
                        startActivity(Intent(activity, MainActivity::class.java))
                    }
                }
            }
        })
    }

    override fun moveToVerifyCodeLogin(toke: String) {
    }

    /**
     * Handles only request 100 with RESULT_OK; a missing bundle or area leaves the current code
     * unchanged.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val areaCode = data?.getSerializable("phoneCodeArea") as PhoneCodeArea?
            if (areaCode != null) {
                currentPhoneAreaCode = areaCode.code
                tv_phone_code_area_register.text = "+$currentPhoneAreaCode"
            }
        }
    }

    /**
     * Shows each language name with a checkbox mirroring isCheck; the dialog's click handler flips
     * the flags and then refreshes.
     */
    class LanguageAdapter2(list: ArrayList<ChooseLanguageEntity>) :
        BaseQuickAdapter<ChooseLanguageEntity,BaseViewHolder>(R.layout.recycle_item_choose_language2,list) {
        override fun convert(holder: BaseViewHolder, entity: ChooseLanguageEntity) {
            holder.setText(R.id.tv_language_name,entity.name)
            holder.getView<CheckBox>(R.id.cb_language_checked).isChecked = entity.isCheck
        }
    }

    /**
     * Measures every line in one blocking batch on an IO thread, then writes the results on the UI
     * thread because the adapter reads the same list. A success stores the total latency as text;
     * any failure stores "-1". isAdapter must be true only after netLineAdapter exists.
     */
    private fun checkMultipleUrls(isAdapter: Boolean = false) {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                //线程
                val urls = netLineList.map { it.url }
                val results = latencyChecker.measureBatchLatencySync(urls)

                ThreadUtils.runOnUiThread(Runnable {
                    results.forEach { (url, result) ->
                        if (result.isSuccess == true) {
                            // Results are matched back by URL, so a URL with no entry in the list
                            // is ignored.
                            netLineList.find { it.url == url }?.let {
                                it.msString = result.totalLatency.toString()
                            }
                            Timber.e("$url: ${result.totalLatency}ms")
                        } else {
                            netLineList.find { it.url == url }?.let {
                                it.msString = "-1"
                            }
                        }
                    }
                    if (isAdapter) {
                        netLineAdapter.notifyDataSetChanged()
                    }
                })

                return true
            }
            override fun onSuccess(result: Boolean?) {

            }
        });
    }

    /**
     * Colors each line's latency text by value: "350" goes to the over-200 branch, "150" to the
     * 1–200 branch, and "-1" or "0" to the failure text.
     */
    class NetLineAdapter(listData:ArrayList<NetLineUrl>) :
        BaseQuickAdapter<NetLineUrl, BaseViewHolder>(R.layout.recycle_item_net_line,listData) {
        override fun convert(helper: BaseViewHolder, item: NetLineUrl) {
            if (item.isCurrentCheck) {
                helper.setBackgroundRes(R.id.iv_choose_net,R.drawable.vector_drawable_net_line_check)
            } else {
                helper.setBackgroundRes(R.id.iv_choose_net,R.drawable.vector_drawable_net_line_uncheck)
            }
            // The "checking" string is matched first so it is never parsed as a number.
            if (item.msString==StringUtils.getString(R.string.net_checking)) {
                helper.setTextColor(R.id.tv_line_name_ms,ColorUtils.getColor(R.color.common_text_slight_color))
                helper.setText(R.id.tv_line_name_ms,StringUtils.getString(R.string.net_checking))
            } else {
                if (item.msString.toDouble() > 200) {
                    helper.setTextColor(R.id.tv_line_name_ms,
                        Color.parseColor("#FFBF00"))
                    helper.setText(R.id.tv_line_name_ms,item.msString +"ms")
                }
                if (item.msString.toDouble() > 0 && item.msString.toDouble() <= 200) {
                    helper.setTextColor(R.id.tv_line_name_ms,
                        Color.parseColor("#2CB010"))
                    helper.setText(R.id.tv_line_name_ms,item.msString +"ms")
                }
                if (item.msString.toInt() == -1 || item.msString.toInt() == 0) {
                    helper.setTextColor(R.id.tv_line_name_ms,
                        Color.parseColor("#FF2828"))
                    helper.setText(R.id.tv_line_name_ms,"失败")
                }
            }
            helper.setText(R.id.tv_line_name,item.nameNet)
        }
    }

}
