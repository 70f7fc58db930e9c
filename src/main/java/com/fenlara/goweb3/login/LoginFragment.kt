/*
 * Runs the phone login screen: it switches between password login and SMS-code login, restores the
 * saved phone, area code and password from SPUtils, and passes each login request to the injected
 * presenter. The presenter answers through the LoginContract.View overrides, which show loading,
 * toasts, the new-device and not-limit dialogs, and finally launchActivity, which signs in to the
 * NIM SDK and may open MainActivity. initData builds netLineList once from getAllLineUrl. The
 * latency check, the line dialog and NetLineAdapter all share that list. Picking a line rewrites
 * the Retrofit "baseUrl" domain and the stored BASE_URL.
 */
package com.fenlara.goweb3.login

import android.app.Activity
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
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.ThirdAPPEvent
import com.fenlara.goweb3.base.utils.getAllLineUrl
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.mine.entity.ChooseLanguageEntity
import com.fenlara.goweb3.picture.utils.Utils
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import java.util.Locale

import javax.inject.Inject

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import org.simple.eventbus.EventBus

class LoginFragment : BaseSupportFragment<LoginPresenter?>(), LoginContract.View {

    /**
     * Filled by the Dagger injection in setupFragmentComponent; getPhoneCodeArea opens the picker
     * only when this list is non-empty.
     */
    @Inject
    lateinit var phoneCodeAreaList: ArrayList<PhoneCodeArea>
    /**
     * Set by newInstance as a plain field, not through arguments. When it is still null, loginYX
     * falls back to the launch intent's data URI before posting ThirdAPPEvent.
     */
    private var thirdAppUrl: String? = null
    /**
     * Replaced by a new countdown on every code request and cancelled in onDestroyView.
     */
    private  var timeCount :LoginTimeCount? = null
    /**
     * Starts as "86", then initData overwrites it from SP_PHONE_CODE_AREA and onFragmentResult
     * overwrites it from the picker. Every code and login request sends it.
     */
    private var currentPhoneAreaCode = "86"

    /**
     * True means password mode. The tv_login_phone_code toggle flips it; processLoginWay reads it
     * to choose a branch and switchLoginWay reads it to choose a layout.
     */
    private var loginByPassword = true

    companion object {
        fun newInstance(thirdAppUrl:String?): LoginFragment {
            val fragment = LoginFragment()
            fragment.thirdAppUrl = thirdAppUrl
            return fragment
        }

        /**
         * Intent extra read in loginYX; only the value EXTRA_KEY_JUMP_HOME makes any callback open
         * MainActivity, any other value leaves the screen as is.
         */
        const val EXTRA_KEY_JUMP = "EXTRA_KEY_JUMP"
        const val EXTRA_KEY_JUMP_HOME = "EXTRA_KEY_JUMP_HOME"
        const val EXTRA_KEY_JUMP_CODE = "EXTRA_KEY_JUMP_CODE"
    }

    /**
     * Created in initData before the first checkMultipleUrls and shut down in onDestroy.
     */
    private lateinit var latencyChecker: URLLatencyChecker

    /**
     * One entry per URL from getAllLineUrl. The pool thread only reads it, and the latency results
     * are written back on the UI thread.
     */
    private var netLineList: ArrayList<NetLineUrl> = arrayListOf()

    /**
     * The checkbox state comes only from each entity's isCheck, so a click must update the
     * entities and then notify the adapter.
     */
    class LanguageAdapter2(list: ArrayList<ChooseLanguageEntity>) :
        BaseQuickAdapter<ChooseLanguageEntity, BaseViewHolder>(R.layout.recycle_item_choose_language2, list) {
        override fun convert(holder: BaseViewHolder, item: ChooseLanguageEntity) {
            holder.setText(R.id.tv_language_name, item.name)
            val checkBox = holder.getView<CheckBox>(R.id.cb_language_checked)
            checkBox.isChecked = item.isCheck
        }
    }

    /**
     * Cleared and refilled every time the language dialog opens, so repeated openings never
     * accumulate duplicate rows.
     */
    private val languageList = ArrayList<ChooseLanguageEntity>()


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(LoginModule(this))
            .build().inject(this)
    }


    /**
     * Inflates without attaching to the container; all later findViewById calls go through
     * requireView, so they only work once this view has been returned.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ButterKnife.bind(requireActivity())
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title));
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.login_button_desc)
        ClickUtils.applySingleDebouncing(requireView().findViewById<ImageView>(R.id.ivBack)) {
            pop()
        }
        // Must exist before checkMultipleUrls below, which uses it on the pool thread.
        latencyChecker = URLLatencyChecker()
        mPresenter?.requestPhoneCodeArea()
        CommonUtil.setEditTextInhibitInputSpace(requireView().findViewById<EditText>(R.id.et_login_server_phone))
        CommonUtil.setEditTextInhibitInputSpace(requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password))
        iniQmuiLoadDialog()
        // Every line starts at "0" ms and only the URL equal to BASE_URL is checked. Example: with
        // URLs A, B, C and BASE_URL equal to B, the names are the line string plus 1, 2 and 3, and
        // B is marked current.
        val baseUrl = SPUtils.getInstance().getString("BASE_URL")
        var netLineId =0
        if(baseUrl != null){
            for (s in getAllLineUrl()) {
                netLineId++
                if(s == baseUrl){
                    val netLineUrl = NetLineUrl(StringUtils.getString(R.string.line)+netLineId, "0", true, s)
                    netLineList.add(netLineUrl)
                }else{
                    val netLineUrl = NetLineUrl(StringUtils.getString(R.string.line)+netLineId, "0", false, s)
                    netLineList.add(netLineUrl)
                }
            }
        }
        // Passes no adapter refresh here because netLineAdapter is lateinit and only assigned in
        // showNetLineDialog; touching it earlier would throw UninitializedPropertyAccessException.
        checkMultipleUrls()
        // SP_SAVE_PASSWORD defaults to true, so a fresh install ticks the box and fills whatever
        // SP_USER_PASSWORD holds.
        val savePassword = SPUtils.getInstance().getBoolean("SP_SAVE_PASSWORD", true);
        if (savePassword) {
            requireView().findViewById<CheckBox>(R.id.ed_login_save_password).isChecked = true
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).setText(
                SPUtils.getInstance().getString(
                    "SP_USER_PASSWORD"
                )
            )
        }
        requireView().findViewById<TextView>(R.id.tv_login_version).text = String.format(getString(R.string.version_format), AppUtils.getAppVersionName());
        // The area code is shown with a leading "+", while the bare digits are what gets sent to
        // the presenter.
        currentPhoneAreaCode = SPUtils.getInstance().getString("SP_PHONE_CODE_AREA", "86")
        requireView().findViewById<TextView>(R.id.et_phone_code_area).text = "+" + currentPhoneAreaCode;
        requireView().findViewById<EditText>(R.id.et_login_server_phone)
            .setText(SPUtils.getInstance().getString("SP_LOGIN_PHONE"));
        // Applies the layout for the current mode; in password mode this also refills the saved
        // password a second time.
        switchLoginWay(loginByPassword);
        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_login_service)
            .setOnClickListener {
                processLoginWay()
            }
        requireView().findViewById<QMUIRoundButton>(R.id.tv_login_register).setOnClickListener {
            this.start(RegisterFragment.newInstance())
        }

        // Switches between password and code mode; the password field is reused as the code field,
        // so switchLoginWay rewrites its hint, filter, masking and text.
        requireView().findViewById<TextView>(R.id.tv_login_phone_code).setOnClickListener {
            loginByPassword = !loginByPassword
            checkLoginBtnStatus()
            switchLoginWay(loginByPassword)
        }

        requireView().findViewById<ImageView>(R.id.iv_clear_phone)
            .setOnClickListener { requireView().findViewById<EditText>(R.id.et_login_server_phone).setText(null) }

        // Debounced so that a double tap does not open two line dialogs.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.qrl_switch_url)) {
            showNetLineDialog()
        }
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.qrl_switch_language)) {
            showChooseLangDialog()
        }
    }

    /**
     * Only checks that the phone is non-empty. The countdown starts right after the request is
     * sent, whatever the server later answers.
     */
    @OnClick(R.id.tv_get_phone_code)
    fun getPhoneCode() {
        if (getInputPhone().isNotEmpty()) {
            mPresenter?.requestPhoneCellCode(getInputPhone(), currentPhoneAreaCode);
            initTimeCount();
        } else {
            showMessage(getString(R.string.phone_number_error_format_desc));
        }
    }

    /**
     * Request code 1001 is the one onFragmentResult matches to read the chosen area.
     */
    @OnClick(R.id.et_phone_code_area)
    fun getPhoneCodeArea() {
        if (phoneCodeAreaList.isNotEmpty()) {
            startForResult(
                PhoneCodeAreaFragment.newInstance(
                    phoneCodeAreaList
                ), 1001
            )
        }
    }


    /**
     * Each call builds a fresh LoginTimeCount with its constant duration and tick interval; the
     * countdown drives the tv_get_phone_code text.
     */
    private fun initTimeCount() {
        timeCount =
            LoginTimeCount(LoginTimeCount.MILL_IS_IN_FUTURE, LoginTimeCount.COUNT_DOWN_INTERVAL, requireView().findViewById<TextView>(R.id.tv_get_phone_code))
        timeCount?.start()
    }


    /**
     * Checked shows the password in plain text, unchecked masks it again.
     */
    @OnCheckedChanged(R.id.cb_login_password_visible)
    fun passwordIsVisible(isChecked: Boolean) {
        if (isChecked) {
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * 监听手机号码
     */
    fun phoneTextChanged(text: Editable?) {
        // The clear icon is only shown when the phone field has text.
        requireView().findViewById<ImageView>(R.id.iv_clear_phone).visibility =
            if (getInputPhone().isEmpty()) View.GONE else View.VISIBLE

        // With saving on, the password follows the phone. Typing back the saved SP_LOGIN_PHONE
        // restores SP_USER_PASSWORD, and any other number clears the field.
        val savePassword = SPUtils.getInstance().getBoolean("SP_SAVE_PASSWORD", true)
        val savedPhone = SPUtils.getInstance().getString("SP_LOGIN_PHONE", "");
        val inputPhone = requireView().findViewById<EditText>(R.id.et_login_server_phone).text.toString();
        if (savePassword) {
            if (inputPhone == savedPhone) {
                requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).setText(
                    SPUtils.getInstance().getString("SP_USER_PASSWORD")
                )
            } else {
                requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).setText("")
            }
        }
        checkLoginBtnStatus()
    }

    /**
     * Returns the raw field text without trimming; callers only test it for emptiness.
     */
    private fun getInputPhone(): String {
        return requireView().findViewById<EditText>(R.id.et_login_server_phone).text.toString()
    }

    /**
     * 监听登录密码
     */
    fun phonePasswordChanged(text: Editable?) {
        checkLoginBtnStatus()
    }

    /**
     * 根据手机号和密码是否为空判断登录按钮的状态
     */
    private fun checkLoginBtnStatus() {
        // In code mode the same field holds the SMS code, so the button also needs a non-empty
        // code.
        val phone = requireView().findViewById<EditText>(R.id.et_login_server_phone).text.toString();
        val password =
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).text.toString();
        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_login_service).isEnabled =
            !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(password);
    }


    /**
     * 登录
     */
    private fun processLoginWay() {
        // Both branches only validate the phone; an empty password or code is normally blocked by
        // the disabled button from checkLoginBtnStatus.
        if (loginByPassword) {
            val phone = requireView().findViewById<EditText>(R.id.et_login_server_phone).text.toString()
            val password =
                requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).text.toString()
            if (phone.isNotEmpty()) {
                // The save-password checkbox state is passed to the presenter with the
                // credentials.
                val rememberPass =
                    requireView().findViewById<CheckBox>(R.id.ed_login_save_password).isChecked
                mPresenter?.requestPasswordLogin(phone, password, rememberPass, currentPhoneAreaCode);
            } else {
                showMessage(getString(R.string.phone_number_error_format_desc))
            }
        } else {
            val phone = requireView().findViewById<EditText>(R.id.et_login_server_phone).text.toString()
            val code =
                requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).text.toString()
            if (phone.isNotEmpty()) {
                mPresenter?.requestLoginByCode(phone, code, currentPhoneAreaCode)
            } else {
                showMessage(getString(R.string.phone_number_error_format_desc))
            }
        }
    }

    /**
     * Called by the presenter when the account logs in from a new device; the phone number is
     * carried into the bottom sheet for code verification.
     */
    override fun onNewDevicesLogin(phoneNo: String) {
        showNewDeviceLoginDialog(phoneNo)
    }

    /**
     * Accepts only the picker's 1001 result with RESULT_OK, and only when a serialized
     * "phoneCodeArea" is present; the value is cast to PhoneCodeArea.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            data?.getSerializable("phoneCodeArea")?.let {
                val phoneCodeArea = it as PhoneCodeArea
                currentPhoneAreaCode = phoneCodeArea.code;
                requireView().findViewById<TextView>(R.id.et_phone_code_area).text =
                    "+" + currentPhoneAreaCode;
            }
        }
    }

    /**
     * Password mode masks input, allows up to 100 characters and restores the saved password. Code
     * mode clears the field, allows 6 characters and shows them in plain text.
     */
    private fun switchLoginWay(loginByPassword: Boolean) {
        if (loginByPassword) {
            requireView().findViewById<CheckBox>(R.id.ed_login_save_password).visibility = View.VISIBLE
            // 密码登录
            requireView().findViewById<TextView>(R.id.tv_login_phone_code)
                .text = getString(R.string.login_by_code_desc)
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password)
                .hint = getString(R.string.password)
            requireView().findViewById<CheckBox>(R.id.cb_login_password_visible).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_get_phone_code).visibility = View.GONE

            // 输入框属性
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).transformationMethod =
                PasswordTransformationMethod.getInstance()

            // Assigning filters replaces the whole filter array, so the 6-character limit from
            // code mode is dropped here.
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password)
                .filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))

            val savePassword = SPUtils.getInstance().getBoolean("SP_SAVE_PASSWORD", true)
            if (savePassword) {
                requireView().findViewById<CheckBox>(R.id.ed_login_save_password).isChecked = true
                requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).setText(
                    SPUtils.getInstance().getString("SP_USER_PASSWORD")
                )
            }
        } else {
            //验证码登录
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).setText("")
            requireView().findViewById<CheckBox>(R.id.ed_login_save_password).visibility = View.GONE
            requireView().findViewById<CheckBox>(R.id.cb_login_password_visible).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_get_phone_code).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_login_phone_code)
                .text = getString(R.string.login_by_password_desc)
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password)
                .hint = getString(R.string.login_phone_code)
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password)
                .filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            requireView().findViewById<AppCompatEditText>(R.id.et_login_server_password).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        }
    }

    /**
     * Reassigned each time the line dialog opens, always over the shared netLineList.
     */
    private lateinit var netLineAdapter: NetLineAdapter
    /**
     * Colours the latency text by msString. Example: "120" takes the second branch, "250" the
     * first, and "-1" or the initial "0" the third, which shows the failure text.
     */
    class NetLineAdapter constructor(listData: ArrayList<NetLineUrl>) :
        BaseQuickAdapter<NetLineUrl, BaseViewHolder>(R.layout.recycle_item_net_line, listData) {
        override fun convert(helper: BaseViewHolder, item: NetLineUrl) {
            if(item.isCurrentCheck){
                helper.setBackgroundRes(R.id.iv_choose_net, R.drawable.vector_drawable_net_line_check)
            }else{
                helper.setBackgroundRes(R.id.iv_choose_net, R.drawable.vector_drawable_net_line_uncheck)
            }

            // Rows still being measured hold the net_checking string itself, so they skip the
            // numeric parsing below.
            if(item.msString == StringUtils.getString(R.string.net_checking)){
                helper.setTextColor(R.id.tv_line_name_ms,ColorUtils.getColor(R.color.common_text_slight_color))
                helper.setText(R.id.tv_line_name_ms,StringUtils.getString(R.string.net_checking))
            }else{

                if (item.msString.toDouble() > 200) {
                    helper.setTextColor(R.id.tv_line_name_ms, Color.parseColor("#FFBF00"))
                    helper.setText(R.id.tv_line_name_ms, item.msString + "ms")
                }

                if (item.msString.toDouble() > 0 && item.msString.toDouble() <= 200) {
                    helper.setTextColor(R.id.tv_line_name_ms, Color.parseColor("#2CB010"))
                    helper.setText(R.id.tv_line_name_ms, item.msString + "ms")
                }

                if (item.msString.toInt() == -1 || item.msString.toInt() == 0) {
                    helper.setTextColor(R.id.tv_line_name_ms, Color.parseColor("#FF2828"))
                    helper.setText(R.id.tv_line_name_ms, "失败")
                }
            }
            helper.setText(R.id.tv_line_name,item.nameNet);
        }
    }

    /**
     * Creates the loading dialog once; showLoading and hideLoading need this to have run first,
     * since loadDialog is lateinit.
     */
    private fun iniQmuiLoadDialog() {
        loadDialog = requireContext().showGifLoadingDialog()
    }

    private lateinit var loadDialog: QMUITipDialog
    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    /**
     * Returns null once the fragment is detached.
     */
    override fun getCtx(): Context? {
        return context
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Stops the countdown so that it no longer updates the released view, and hides the keyboard.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timeCount?.cancel()
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    /**
     * A single-thread pool, so latency batches run one at a time in the order they were submitted.
     */
    private val singlePool = ThreadUtils.getSinglePool()
    /**
     * Shuts the checker down on an IO thread so that a blocking shutdown stays off the main
     * thread; the result is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                latencyChecker.shutdown()
                return true
            }
            override fun onSuccess(result: Boolean?) {
            }
        })
    }

    /**
     * Instead of starting the intent directly, the intent is handed to loginYX, which reads its
     * data and jump extra.
     */
    override fun launchActivity(intent: Intent) {
        loginYX(intent)
    }

    override fun moveToVerifyCodeLogin(toke: String) {
    }

    /**
     * Posts a sticky ThirdAPPEvent when a third-party URL is known, so a subscriber registered
     * later still receives it. It then signs in to the NIM SDK with SP_USER_NAME and
     * SP_YUNXIN_TOKEN.
     */
    private fun loginYX(it: Intent){
        if (thirdAppUrl== null) thirdAppUrl = it.data?.toString()
        if (!StringUtils.isEmpty(thirdAppUrl)){
            EventBus.getDefault().postSticky(ThirdAPPEvent(thirdAppUrl))
        }
        val account: String = SPUtils.getInstance().getString("SP_USER_NAME")
        val token: String = SPUtils.getInstance().getString("SP_YUNXIN_TOKEN")
        NIMClient.getService(AuthService::class.java).login(LoginInfo(account,token)).setCallback(object : RequestCallback<LoginInfo> {
            override fun onSuccess(p0: LoginInfo?) {
                // Only on success is the account registered with NimUIKit; failure and exception
                // still open MainActivity for EXTRA_KEY_JUMP_HOME.
                NimUIKit.setAccount(account)
                when (it.getStringExtra(EXTRA_KEY_JUMP)) {
                    EXTRA_KEY_JUMP_HOME -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        startActivity(intent)
                    }
                }
            }

            override fun onFailed(p0: Int) {
                when (it.getStringExtra(EXTRA_KEY_JUMP)) {
                    EXTRA_KEY_JUMP_HOME -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        startActivity(intent)
                    }
                }
            }

            override fun onException(p0: Throwable?) {
                // An exception is only printed; navigation follows the same jump rule as the other
                // callbacks.
                p0?.printStackTrace()
                when (it.getStringExtra(EXTRA_KEY_JUMP)) {
                    EXTRA_KEY_JUMP_HOME -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        })
    }
    /**
     * Called by the presenter with the message to show in a blocking dialog.
     */
    override fun onNotLimitLogin(msg: String) {
        showLoginDialog(msg)
    }

    private fun showLoginDialog(content: String) {
        // setCancelable(false) means only tvConfirm closes this dialog.
        val dialog: DialogPlus = DialogPlus.newDialog(mContext)
            .setGravity (Gravity.CENTER  )
            .setCancelable(false)
            .setMargin(Utils.dp2px(38f), 0, Utils.dp2px(38f), 0)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_not_limit_login))
            .create()
        dialog.show()
        val holderView = dialog.holderView
        val tvContent = holderView.findViewById<TextView>(R.id.tvContent)
        val tvConfirm = holderView.findViewById<TextView>(R.id.tvConfirm)
        tvContent.text = content
        tvConfirm.setOnClickListener { dialog.dismiss() }

    }

    /**
     * Builds the three language rows each time, marking the one whose code equals SP_LANGUAGE,
     * which defaults to "zh".
     */
    private fun showChooseLangDialog() {
        val dialog: DialogPlus = DialogPlus.newDialog(this.mContext)
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_login_choose_lang))
            .setPadding(0, 0, 0, ConvertUtils.dp2px(30F))
            .create()
        dialog.show()
        languageList.clear()
        val holderView = dialog.holderView
        val rvChooseLang = holderView.findViewById<RecyclerView>(R.id.rv_choose_lang)
        rvChooseLang.layoutManager = LinearLayoutManager(context)
        val language = SPUtils.getInstance().getString("SP_LANGUAGE", "zh")

        languageList.add(
            ChooseLanguageEntity(
                "\u7b80\u4f53\u4e2d\u6587",
                language == "zh"
            )
        )
        languageList.add(
            ChooseLanguageEntity(
                "English",
                language == "en"
            )
        )
        languageList.add(
            ChooseLanguageEntity(
                "Ti\u1ebfng Vi\u1ec7t",
                language == "vi"
            )
        )
        val adapter = LanguageAdapter2(languageList)
        rvChooseLang.adapter = adapter
        // Example: tapping position 1 checks only English, selects Locale.US and stores "en" so
        // that the next opening marks that row.
        adapter.setOnItemClickListener { adapter, view, position ->
            var i = 0
            for (l in languageList) {
                // Post-increment compares first, so exactly the tapped index ends up checked.
                l.isCheck = i++ == position
            }
            adapter.notifyDataSetChanged()
            val locale = when (position) {
                0 -> Locale.SIMPLIFIED_CHINESE
                1 -> Locale.US
                2 -> {
                    Locale("vi")
                }
                3 -> {
                    Locale("pt")
                }
                4 -> {
                    Locale("ms", "MY", "values-rMY")
                }
                5 -> {
                    Locale("en", "PH", "values-en-rPH")
                }
                else -> {
                    Locale.SIMPLIFIED_CHINESE
                }
            }
            when (position) {
                0 -> {
                    SPUtils.getInstance().put("SP_LANGUAGE", "zh")
                }
                1 -> {
                    SPUtils.getInstance().put("SP_LANGUAGE", "en")
                }
                2 -> {
                    SPUtils.getInstance().put("SP_LANGUAGE", "vi")

                }
                3 -> {
                    SPUtils.getInstance().put("SP_LANGUAGE", "pt")

                }
                4 -> {
                    SPUtils.getInstance().put("SP_LANGUAGE", "ms")
                }
                5 -> {
                    SPUtils.getInstance().put("SP_LANGUAGE", "en-rPH")
                }
            }

            // Applies the chosen locale through LanguageUtils after the code has been saved.
            LanguageUtils.applyLanguage(locale,true)
        }
    }
    /**
     * The bottom sheet asks for an SMS code for phoneNo. Confirm calls requestLoginByCode and
     * passes the sheet itself, and the get-code link passes its TextView to
     * requestPhoneCellCodeForNewDevice.
     */
    private fun showNewDeviceLoginDialog(phoneNo: String) {
        val mBottomSheet = QMUIBottomSheet(requireContext())
        mBottomSheet.setSkinManager(QMUISkinManager.defaultInstance(requireContext()))
        mBottomSheet.addContentView(R.layout.dialog_new_devices_login)
        // ADJUST_RESIZE lets the keyboard shrink the sheet instead of covering its input.
        mBottomSheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val ivNewDevicesLoginClose =
            mBottomSheet.findViewById<ImageView>(R.id.iv_new_devices_login_close);

        val tvNewDevicesGetPhoneCode =
            mBottomSheet.findViewById<TextView>(R.id.tv_new_devices_get_phone_code);

        val etNewDevicesPhoneCode = mBottomSheet.findViewById<EditText>(R.id.et_new_devices_phone_code);

        val qbtnNewDevicesService =
            mBottomSheet.findViewById<QMUIRoundButton>(R.id.qbtn_new_devices_service);
         etNewDevicesPhoneCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The local named phone actually holds the code field's text; confirm is enabled only
            // while it is non-empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phone = etNewDevicesPhoneCode.text.toString();
                qbtnNewDevicesService?.isEnabled =
                    !StringUtils.isEmpty(phone)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        ClickUtils.applySingleDebouncing(ivNewDevicesLoginClose) {
            mBottomSheet.dismiss()
        }
        ClickUtils.applySingleDebouncing(qbtnNewDevicesService) {
            // Sends the code with the number that triggered the new-device flow, not the current
            // text of the phone field.
            val code = etNewDevicesPhoneCode?.text.toString();
            mPresenter?.requestLoginByCode(phoneNo, code, currentPhoneAreaCode, mBottomSheet)
        }

        ClickUtils.applySingleDebouncing(tvNewDevicesGetPhoneCode) {
            mPresenter?.requestPhoneCellCodeForNewDevice(phoneNo, currentPhoneAreaCode, tvNewDevicesGetPhoneCode)
        }

        mBottomSheet.show()


    }

    /**
     * Shows the shared line list. Refresh marks every row as checking, spins the icon and
     * re-measures with adapter refresh on; tapping a row switches the active line.
     */
    private fun showNetLineDialog() {
        val dialog: DialogPlus = DialogPlus.newDialog(this.mContext)
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_net_line_check))
            .create()
        dialog.show()
        val holderView = dialog.holderView
        val netLineContainer = holderView.findViewById<QMUIRelativeLayout>(R.id.qrl_net_line_container)
        val rcNetLine = holderView.findViewById<RecyclerView>(R.id.rc_net_line)
        val ivPingRefresh = holderView.findViewById<ImageView>(R.id.iv_ping_refresh)
        val tvPingRefresh = holderView.findViewById<TextView>(R.id.tv_iv_ping_refresh)
        rcNetLine.layoutManager = LinearLayoutManager(context)
        netLineAdapter = NetLineAdapter(netLineList)
        netLineAdapter.bindToRecyclerView(rcNetLine)
        ClickUtils.applySingleDebouncing(tvPingRefresh){
            netLineList.forEach {
                // Sets the net_checking text so the adapter shows the neutral checking colour
                // until results arrive.
                it.msString = StringUtils.getString(R.string.net_checking)
            }
            netLineAdapter.notifyDataSetChanged()
            //旋转用的动画类
            val rotateAnimation = RotateAnimation(0.0f,360.0f,
                Animation.RELATIVE_TO_SELF,.5f,
                Animation.RELATIVE_TO_SELF,.5f);
            ivPingRefresh.animation =rotateAnimation
            // One 1000 ms turn around the icon centre; it does not repeat while the measurement
            // runs.
            rotateAnimation.duration = 1000
            //开始执行动画
            ivPingRefresh.startAnimation(rotateAnimation)
            checkMultipleUrls(true)
        }

        // Example: tapping position 2 checks only the third line, points the Retrofit "baseUrl"
        // domain at its URL and stores it as BASE_URL for the next initData.
        netLineAdapter.setOnItemClickListener { adapter, view, position ->
            var index = 0
            for (netLineUrl in netLineList) {
                if(index == position){
                    netLineUrl.isCurrentCheck = true
                    RetrofitUrlManager.getInstance()
                        .putDomain("baseUrl", netLineUrl.url)
                    SPUtils.getInstance().put("BASE_URL", netLineUrl.url);
                }else{
                    netLineUrl.isCurrentCheck =false
                }
                index++
            }
            netLineAdapter.notifyDataSetChanged()
            dialog.dismiss();
        }
    }

    /**
     * Measures every line on singlePool with a blocking batch call, then writes results on the UI
     * thread: success stores totalLatency as text, failure stores "-1". Only the dialog's refresh
     * passes true, because the adapter exists only after the dialog has opened.
     */
    private fun checkMultipleUrls(isAdapter:Boolean =false) {
        singlePool.execute {
            val latencyResults = latencyChecker.measureBatchLatencySync(netLineList.map { it.url })
            ThreadUtils.runOnUiThread {
                // 处理结果
                latencyResults.forEach { (url, result) ->
                    val netLineUrl = netLineList.firstOrNull { it.url == url };
                    if (result.isSuccess) {
                        netLineUrl?.msString = result.totalLatency.toString();
                    } else {
                        netLineUrl?.msString = "-1";
                    }
                }
                if (isAdapter) {
                    netLineAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
