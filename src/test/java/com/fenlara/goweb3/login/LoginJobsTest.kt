/*
 * Robolectric tests that drive the login, registration, line-switching, language, splash,
 * device-lock, web-login and policy screens the way a user would. Each test seeds the
 * BackendServer store, taps and types through the AppTestSupport helpers, then checks shared
 * preferences, RetrofitUrlManager, toasts and the store's records. setUp must run first because
 * freshApp supplies the base address that several tests compare against. The launch, loginForm and
 * sendCodeTo helpers share one fixed phone number, so SMS codes sent from any form can be looked
 * up in the store by that number.
 */
package com.fenlara.goweb3.login

import android.app.KeyguardManager
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.SPUtils
import com.fenlara.backend.BackendServer
import com.fenlara.goweb3.AppTestSupport.child
import com.fenlara.goweb3.AppTestSupport.expectMain
import com.fenlara.goweb3.AppTestSupport.freshApp
import com.fenlara.goweb3.AppTestSupport.lastToast
import com.fenlara.goweb3.AppTestSupport.loggedIn
import com.fenlara.goweb3.AppTestSupport.read
import com.fenlara.goweb3.AppTestSupport.rowText
import com.fenlara.goweb3.AppTestSupport.tap
import com.fenlara.goweb3.AppTestSupport.tapRow
import com.fenlara.goweb3.AppTestSupport.top
import com.fenlara.goweb3.AppTestSupport.type
import com.fenlara.goweb3.AppTestSupport.view
import com.fenlara.goweb3.AppTestSupport.waitTop
import com.fenlara.goweb3.AppTestSupport.waitUntil
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl
import com.fenlara.goweb3.club.closeScreens
import com.fenlara.goweb3.club.launch
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/** The login jobs L1–L13 of jobs.md §1, run through the app's screens as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Every seeded user and every SMS lookup uses this number, so store.smsCode(phone) only finds
     * codes sent while the form holds this phone.
     */
    private val phone = "13800138000"
    private val password = "secret123"
    /**
     * Filled from freshApp before each test; L1, L8 and L13 treat it as the backend's address and
     * compare or build URLs from it.
     */
    private lateinit var base: String
    /**
     * A getter, not a stored value: it calls BackendServer.store() on every access instead of
     * keeping the result from construction.
     */
    private val store get() = BackendServer.store()

    @Before
    fun setUp() {
        // Runs before each test, so every test starts from freshApp and gets its own base value.
        base = freshApp()
    }

    @After
    fun tearDown() = closeScreens()

    /**
     * The call inside resolves to the imported two-argument launch by arity; this no-argument
     * overload only builds a plain LoginActivity intent and casts the result.
     */
    private fun launch(): LoginActivity =
        launch(LoginActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)) as LoginActivity

    /** Launch, then "log in" on the login choice: the login form. */
    private fun loginForm(): LoginActivity = launch().apply {
        // Waits for the choice fragment first because the login button belongs to it; the last
        // wait makes the form's fields available to callers.
        waitTop(ChooseLoginWayFragment::class.java)
        tap(view(R.id.qbtn_go_login))
        waitTop(LoginFragment::class.java)
    }

    /**
     * Taps the given get-code view, polls the store until a code exists for the shared phone, and
     * returns it; the !! relies on that wait having seen a code.
     */
    private fun sendCodeTo(activity: LoginActivity, getCode: Int): String {
        tap(activity.view(getCode))
        waitUntil("SMS code") { store.smsCode(phone) != null }
        return store.smsCode(phone)!!
    }

    @Test
    fun `L1 startup asks the server for its lines, probes them and keeps the working one`() {
        SPUtils.getInstance().remove("BASE_URL") // first start: only the built-in line (the backend) is set
        val activity = launch()
        activity.waitTop(ChooseLoginWayFragment::class.java)
        // Both the saved preference and the live Retrofit domain must equal base, which shows the
        // probed line was both persisted and applied.
        assertEquals(base, SPUtils.getInstance().getString("BASE_URL"))
        assertEquals(base, RetrofitUrlManager.getInstance().fetchDomain("baseUrl").toString())
    }

    @Test
    fun `L2 the login choice opens the login form or the register form`() {
        val activity = loginForm()
        // Back from the form must return to the choice screen before the register path is tried.
        tap(activity.view(R.id.ivBack))
        activity.waitTop(ChooseLoginWayFragment::class.java)
        tap(activity.view(R.id.qbtn_go_register))
        activity.waitTop(RegisterFragment::class.java)
    }

    @Test
    fun `L3 password login opens the main screen and the form remembers the password`() {
        // The last argument is this device's Android id, so the password login is not treated as a
        // new device; L5 uses another id to force the new-device sheet.
        store.addUser("86", phone, password, "", AppLifecyclesImpl.getAndroidId())
        val activity = loginForm()
        type(activity.view(R.id.et_login_server_phone), phone)
        type(activity.view(R.id.et_login_server_password), password)
        // The save-password box is checked by default, and the prefilled fields checked later
        // depend on it being checked.
        assertTrue(activity.view<CheckBox>(R.id.ed_login_save_password).isChecked)
        tap(activity.view(R.id.qbtn_login_service))
        expectMain(activity)
        SPUtils.getInstance().remove("SP_LOGIN_TOKEN") // logged out: the next start shows the login choice
        // A second LoginActivity is launched only after the token is removed, so the login form
        // comes up again and its fields must be prefilled.
        val again = loginForm()
        assertEquals(phone, read(again.view<EditText>(R.id.et_login_server_phone)))
        assertEquals(password, read(again.view<EditText>(R.id.et_login_server_password)))
    }

    @Test
    fun `L4 SMS code login opens the main screen`() {
        store.addUser("86", phone, password, "", null)
        val activity = loginForm()
        type(activity.view(R.id.et_login_server_phone), phone)
        // Switching to code login reuses the password field, so the code is typed into
        // et_login_server_password.
        tap(activity.view(R.id.tv_login_phone_code))
        val code = sendCodeTo(activity, R.id.tv_get_phone_code)
        type(activity.view(R.id.et_login_server_password), code)
        tap(activity.view(R.id.qbtn_login_service))
        expectMain(activity)
    }

    @Test
    fun `L5 a password login from a new device is verified by SMS in the bottom sheet`() {
        // The stored device differs from this one, so a correct password still triggers SMS
        // verification in the bottom sheet.
        store.addUser("86", phone, password, "", "another-phone")
        val activity = loginForm()
        type(activity.view(R.id.et_login_server_phone), phone)
        type(activity.view(R.id.et_login_server_password), password)
        tap(activity.view(R.id.qbtn_login_service))
        waitUntil("new-device sheet") { ShadowDialog.getLatestDialog() is QMUIBottomSheet }
        val sheet = ShadowDialog.getLatestDialog() as QMUIBottomSheet
        // The sheet's views live in the dialog's own window, so they are looked up from its decor
        // view rather than from the activity.
        val content = sheet.window!!.decorView
        tap(content.child(R.id.tv_new_devices_get_phone_code))
        waitUntil("SMS code") { store.smsCode(phone) != null }
        type(content.child(R.id.et_new_devices_phone_code), store.smsCode(phone)!!)
        tap(content.child(R.id.qbtn_new_devices_service))
        expectMain(activity)
        // After verification succeeds, the sheet must be dismissed as well as the main screen
        // opened.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun `L6 the chosen area code is shown and used for the SMS`() {
        val activity = loginForm()
        // The tap is repeated on each poll until PhoneCodeAreaFragment is on top, so a tap made
        // before the field is ready does not fail the test.
        waitUntil("area list") { tap(activity.view(R.id.et_phone_code_area)); activity.top() is PhoneCodeAreaFragment }
        val list = activity.view<RecyclerView>(R.id.rv_phone_code_area)
        // Requires more than one row because row index 1 is read and tapped next.
        waitUntil("areas shown") { (list.adapter?.itemCount ?: 0) > 1 }
        assertEquals("中国香港", rowText(list, 1, R.id.tv_code_name))
        tapRow(list, 1)
        activity.waitTop(LoginFragment::class.java)
        // Traced: row 1 is the Hong Kong entry, the field shows "+852", and the SMS log records
        // phoneCode "852" without the plus sign.
        assertEquals("+852", read(activity.view<TextView>(R.id.et_phone_code_area)))
        type(activity.view(R.id.et_login_server_phone), phone)
        tap(activity.view(R.id.tv_login_phone_code))
        sendCodeTo(activity, R.id.tv_get_phone_code)
        assertEquals("852", store.smsLog().last().phoneCode)
    }

    @Test
    fun `L7 register with phone, SMS code, password and inviter code logs in`() {
        // The inviter's generated inviteCode is typed into the invite field, and the new user's
        // superiorCode must equal it afterwards.
        val inviter = store.addUser("86", "13900139000", "inviter1", "", null)
        val activity = launch()
        activity.waitTop(ChooseLoginWayFragment::class.java)
        tap(activity.view(R.id.qbtn_go_register))
        activity.waitTop(RegisterFragment::class.java)
        type(activity.view(R.id.et_register_server_phone), phone)
        val code = sendCodeTo(activity, R.id.tv_get_phone_code)
        type(activity.view(R.id.et_register_phone_code), code)
        type(activity.view(R.id.et_register_password), password)
        type(activity.view(R.id.et_register_password_again), password)
        type(activity.view(R.id.et_register_invite_code), inviter.inviteCode)
        tap(activity.view(R.id.qbtn_register_service))
        expectMain(activity)
        assertEquals("注册成功", lastToast())
        assertEquals(inviter.inviteCode, store.userByPhone(phone).superiorCode)
    }

    @Test
    fun `L8 the line dialog lists the lines with ping results and switches to the picked one`() {
        val activity = loginForm()
        tap(activity.view(R.id.qrl_switch_url))
        val lines = activity.view<RecyclerView>(R.id.rc_net_line)
        tap(activity.view(R.id.tv_iv_ping_refresh))
        waitUntil("ping results") { // nothing answers on the built-in lines here: 失败
            (0..1).all { rowText(lines, it, R.id.tv_line_name_ms).let { ms -> ms == "失败" || ms.endsWith("ms") } }
        }
        // Row 0 must show only digits followed by "ms", for example "12ms", because that line
        // answers.
        assertTrue("the live line (the backend) shows its milliseconds", rowText(lines, 0, R.id.tv_line_name_ms).matches(Regex("\\d+ms")))
        assertEquals("线路2", rowText(lines, 1, R.id.tv_line_name))
        tapRow(lines, 1)
        val picked = SPUtils.getInstance().getString("BASE_URL")
        // Tapping row 1 must store a non-empty URL other than base and apply the same value to the
        // "baseUrl" domain.
        assertTrue(picked != base && picked.isNotEmpty())
        assertEquals(picked, RetrofitUrlManager.getInstance().fetchDomain("baseUrl").toString())
    }

    @Test
    fun `L9 picking Tieng Viet stores the language, applies its locale and restarts the app`() {
        val activity = loginForm()
        assertEquals("登录", read(activity.view(R.id.tvTitle)))
        tap(activity.view(R.id.qrl_switch_language))
        // Row index 2 in the language list is the Vietnamese entry.
        tapRow(activity.view(R.id.rv_choose_lang), 2)
        waitUntil("app restarted") {
            // The restart is detected when the next started activity is LoginActivity.
            shadowOf(activity).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name
        }
        assertEquals("vi", SPUtils.getInstance().getString("SP_LANGUAGE"))
        // The stored code "vi" must also be the application's first configured locale.
        assertEquals("vi", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
        // The restarted app's login form reads in Vietnamese.
        val restarted = launch(LoginActivity::class.java, shadowOf(activity).peekNextStartedActivity()!!)
        restarted.waitTop(ChooseLoginWayFragment::class.java)
        tap(restarted.view(R.id.qbtn_go_login))
        restarted.waitTop(LoginFragment::class.java)
        assertEquals("Đăng nhập", read(restarted.view(R.id.tvTitle)))
    }

    @Test
    fun `L10 a saved session logs in from the splash after the optional update is put off`() {
        // The session uses this device's id, so the splash can go straight to the main screen once
        // the update dialog is dismissed.
        loggedIn(phone, password, AppLifecyclesImpl.getAndroidId())
        store.publishVersion(1, "99.0.0", "新版本", false, true, "https://example.com/app.apk")
        val activity = launch()
        activity.waitTop(SplashFragment::class.java)
        // Searches the activity's decor view and requires isShown, not just the view's presence,
        // before tapping cancel.
        waitUntil("update dialog") { activity.window.decorView.findViewById<TextView>(R.id.btn_cancel)?.isShown == true }
        tap(activity.view(R.id.btn_cancel))
        expectMain(activity)
    }

    @Test
    fun `L11 with the unlock setting on, the device-lock check lets the user in`() {
        loggedIn(phone, password, AppLifecyclesImpl.getAndroidId())
        SPUtils.getInstance().put("APP_FACE_ID_OPEN", true)
        val app = RuntimeEnvironment.getApplication()
        // A secure keyguard lets the device-lock prompt appear when APP_FACE_ID_OPEN is on.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        val activity = launch()
        activity.waitTop(FaceIdFragment::class.java)
        waitUntil("device-lock prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Robolectric reports a successful authentication for the current prompt, which should
        // lead to the main screen.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        expectMain(activity)
    }

    @Test
    fun `L12 approving a scanned web login closes the screen`() {
        val user = loggedIn(phone, password, null)
        val qr = store.newWebLoginQr()
        val intent = Intent(RuntimeEnvironment.getApplication(), MineActivity::class.java)
            .putExtra("EXTRA_KEY_FRAGMENT", MineActivity.EXTRA_FRAGMENT_SCAN_WEB)
            .putExtra("EXTRA_KEY_SCAN_KEY", qr)
        val activity = launch(MineActivity::class.java, intent)
        activity.waitTop(ScanCodeForLoginFragment::class.java)
        tap(activity.view(R.id.qbtn_scan_code_for_login))
        waitUntil("screen closed") { activity.isFinishing }
        // The store must record the approval under the logged-in user's name.
        assertEquals(user.userName, store.webLoginApprovedBy(qr))
    }

    @Test
    fun `L13 the privacy policy shows privacy_txt and the web page loads its url`() {
        val app = RuntimeEnvironment.getApplication()
        // Adds "\n" after every line, including the last, so the expected text ends with a
        // newline.
        val policy = app.assets.open("privacy.txt").bufferedReader().readLines().joinToString("") { it + "\n" }
        val contract = launch(ServiceContractActivity::class.java,
            Intent(app, ServiceContractActivity::class.java).putExtra("type", "privacy_policy"))
        assertEquals(policy, read(contract.view<TextView>(R.id.tv_content)))
        val url = base + "agreement.html"
        val web = launch(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", url))
        // The shadow's lastLoadedUrl proves the WebView was asked to load exactly base +
        // "agreement.html".
        assertEquals(url, shadowOf(web.view<WebView>(R.id.web_view_content)).lastLoadedUrl)
    }

    @Test
    fun `a wrong password or SMS code shows the server's message and does not log in`() {
        store.addUser("86", phone, password, "", AppLifecyclesImpl.getAndroidId())
        val activity = loginForm()
        type(activity.view(R.id.et_login_server_phone), phone)
        type(activity.view(R.id.et_login_server_password), "wrong-one")
        tap(activity.view(R.id.qbtn_login_service))
        waitUntil("password refused") { lastToast() == "账号或密码错误" }
        tap(activity.view(R.id.tv_login_phone_code))
        val code = sendCodeTo(activity, R.id.tv_get_phone_code)
        // Picks a code that cannot match: if the real code is "000000" it types "111111",
        // otherwise "000000".
        type(activity.view(R.id.et_login_server_password), if (code == "000000") "111111" else "000000")
        tap(activity.view(R.id.qbtn_login_service))
        waitUntil("code refused") { lastToast() == "验证码错误" }
        // No started activity means the main screen was never opened after either refusal.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertTrue(activity.top() is LoginFragment)
    }

    @Test
    fun `empty fields keep login and register disabled and an empty phone gets no code`() {
        val activity = loginForm()
        type(activity.view(R.id.et_login_server_phone), phone)
        // A phone alone, and below a password alone, must each leave login disabled.
        assertFalse(activity.view<TextView>(R.id.qbtn_login_service).isEnabled)
        type(activity.view(R.id.et_login_server_phone), "")
        type(activity.view(R.id.et_login_server_password), password)
        assertFalse(activity.view<TextView>(R.id.qbtn_login_service).isEnabled)
        tap(activity.view(R.id.tv_login_register))
        activity.waitTop(RegisterFragment::class.java)
        // With the phone empty, tapping get-code must only show a toast; the empty SMS log at the
        // end confirms no code was requested.
        tap(activity.view(R.id.tv_get_phone_code))
        assertEquals("请输入手机号", lastToast())
        type(activity.view(R.id.et_register_server_phone), phone)
        type(activity.view(R.id.et_register_phone_code), "123456")
        type(activity.view(R.id.et_register_password), password)
        type(activity.view(R.id.et_register_password_again), password)
        // The invite field is the only register field left empty here, and the register button
        // must stay disabled.
        assertFalse(activity.view<TextView>(R.id.qbtn_register_service).isEnabled)
        assertTrue(store.smsLog().isEmpty())
    }
}
