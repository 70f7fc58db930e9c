/*
 * Drives the app's "mine" screens under Robolectric against the BackendServer store, one test per
 * job plus tests of refusals, and checks both what the user sees and what the store holds
 * afterwards. Each test first calls login(), which resets the app and leaves the SP session keys
 * and IM login the screens read. Screens are opened through launch(), mine(), mainMine() or
 * follow(), and each controller is kept in launched so closeScreens can tear it down after the
 * test. Views are located with find(), which prefers the newest shown dialog. Taps go through
 * click(), which lets debounce windows pass and clears old toasts so toastIs() only sees new ones.
 */
package com.fenlara.goweb3.mine

import android.Manifest.permission.*
import android.app.Activity
import android.content.*
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.*
import android.widget.*
import androidx.fragment.app.*
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.backend.*
import com.fenlara.goweb3.AppTestSupport
import com.fenlara.goweb3.AppTestSupport.lastToast
import com.fenlara.goweb3.AppTestSupport.read
import com.fenlara.goweb3.AppTestSupport.tap
import com.fenlara.goweb3.AppTestSupport.tapRow
import com.fenlara.goweb3.AppTestSupport.top
import com.fenlara.goweb3.AppTestSupport.type
import com.fenlara.goweb3.AppTestSupport.waitTop
import com.fenlara.goweb3.AppTestSupport.waitUntil
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.base.widget.*
import com.fenlara.goweb3.club.ui.activity.ClubActivity
import com.fenlara.goweb3.home.mvp.HomeService
import com.fenlara.goweb3.home.ui.activity.HomeWalletActivity
import com.fenlara.goweb3.home.ui.activity.TXWebActivity
import com.fenlara.goweb3.home.widget.CellPasswordEditText
import com.fenlara.goweb3.login.LoginActivity
import com.fenlara.goweb3.login.PhoneCodeAreaFragment
import com.fenlara.goweb3.mine.entity.*
import com.fenlara.goweb3.mine.mvp.MineService
import com.fenlara.goweb3.mine.mvp.adapter.MoneyServiceAdapter
import com.fenlara.goweb3.mine.ui.activity.*
import com.fenlara.goweb3.mine.ui.fragment.*
import com.fenlara.goweb3.picture.ui.activity.LookAvatarActivity
import com.fenlara.goweb3.yxim.adapter.*
import com.fenlara.goweb3.yxim.ui.activity.FriendDetailActivity
import com.fenlara.goweb3.yxim.widget.*
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.attachment.RedPacketAttachment
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.common.event.HomeWalletExistData
import com.netease.nim.uikit.skin.*
import com.netease.nimlib.cloud.ImCloud
import com.netease.nimlib.impl.ClientCore
import com.netease.nimlib.sdk.*
import com.netease.nimlib.sdk.auth.*
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.zennolin.mcas.utils.McaUtils
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * The "mine" jobs (jobs.md §3, M1–M32) through the app's screens and presenters against the stand-in
 * backend, then the rules they rest on. M29 and M33 have screens nothing opens; M34–M37 have none.
 */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    /**
     * Getters re-read on every access, so each use after AppTestSupport.freshApp() sees the
     * current application, store and preferences rather than ones captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = BackendServer.store()
    private val sp get() = SPUtils.getInstance()
    /**
     * Set by login(); every test calls login() before reading it, and its fields are the store's
     * live record, so assertions on it see server-side changes.
     */
    private lateinit var me: User
    /**
     * Every controller launch() builds, in launch order; closeScreens walks it backwards so the
     * newest screen is torn down first.
     */
    private val launched = ArrayList<ActivityController<*>>()

    /**
     * Runs before each test because both fields are JVM-wide statics that outlive a single test.
     */
    @Before
    fun freshStatics() {
        // blankj's global click debounce is a static flag re-armed by a delayed post; a test that ends
        // inside the window would leave it off for the next test.
        ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("mEnabled").apply { isAccessible = true }.setBoolean(null, true)
        // ARouter keeps the Application of the first test in this JVM; a fresh start gives it this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    /**
     * runCatching lets teardown go on when a controller's activity has already finished or been
     * destroyed during the test; otherwise one failure would leave the later screens open.
     */
    @After
    fun closeScreens() {
        // Closed screens drop the replies still on their way (RxLifecycle) that would land in the next test.
        launched.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** A user logged in as LoginPresenter leaves one (its SP session keys) and logged in to IM. */
    private fun login(merchant: Boolean = false) {
        // Resets the app before the session is created, so leftover SP keys and screens from an
        // earlier test cannot leak into this one.
        AppTestSupport.freshApp()
        me = AppTestSupport.loggedIn(PHONE, PASSWORD, "dev")
        // Merchant tests need identityType 1 on the server record; the edit is made under the
        // store's monitor, as every direct user edit in this class is.
        if (merchant) synchronized(store) { me.identityType = 1 }
        // Writes the same keys a real login leaves, so screens that read them (profile, invite
        // code, nickname) find values without going through the login screen.
        mapOf("SP_USER_PASSWORD" to PASSWORD, "SP_PHONE_CODE_AREA" to "86", "SP_SUPERIOR_CODE" to me.superiorCode,
            "SP_INVITE_CODE" to me.inviteCode, "SP_LOGIN_NICK_NAME" to me.nickName).forEach { (k, v) -> sp.put(k, v) }
        sp.put("SP_IS_MERCHANT", merchant)
        // The IM session uses the store's user name and IM token; the wait blocks until the SDK
        // reports LOGINED so IM-dependent screens start logged in.
        NIMClient.getService(AuthService::class.java).login(LoginInfo(me.userName, me.yxToken))
        waitUntil("IM login") { NIMClient.getStatus() == StatusCode.LOGINED }
        NimUIKit.setAccount(me.userName)
    }

    /** Brings up an activity as the system would; it is closed when the test ends. */
    private fun <A : Activity> launch(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { launched.add(it) }.setup().get()

    /** The main screen, the user having tapped its "me" tab, showing the user. */
    private fun mainMine(): MainActivity = launch(MainActivity::class.java, Intent(app, MainActivity::class.java)).also { act ->
        waitUntil("the main tabs") { act.findViewById<ViewPager>(R.id.vpContent).adapter != null }
        // Taps the tab by its visible label rather than its index, so it depends on the UI
        // language in use at that moment.
        tapText(act.findViewById(R.id.bnv), "我的")
        // A non-empty nickname is the sign the "me" page has loaded the user from the server.
        waitUntil("the me tab shows the user") { act.find<TextView>(R.id.tv_mine_nick_name)?.text?.isNotEmpty() == true }
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals the string; hidden subtrees
     * are skipped entirely and the first match in child order wins, else null.
     */
    private fun findText(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** A user's tap on the control that shows this text (its label's clickable container). */
    private fun tapText(root: View, text: String) {
        // Waits first, since labels often appear only after a reply arrives; the second lookup
        // below then cannot return null.
        waitUntil("\"$text\" shown") { findText(root, text) != null }
        var v: View = findText(root, text)!!
        // Climbs from the label to the first clickable ancestor; if none is clickable it stops at
        // the root view, whose parent is not a View, and taps that.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        tap(v)
        // Lets the tapped view's window draw frames so the tap's effects (new pages, animations)
        // settle before the caller goes on.
        AppTestSupport.frames(v)
    }

    /** MineActivity as "/mine/activity" opens it with EXTRA_KEY_FRAGMENT. */
    private fun mine(key: String, top: Class<out Fragment>): MineActivity =
        launch(MineActivity::class.java, Intent(app, MineActivity::class.java).putExtra("EXTRA_KEY_FRAGMENT", key)).also { it.waitTop(top) }

    /** The activity the app started last, brought up as the system would. */
    private fun <A : Activity> follow(type: Class<A>): A = launch(type, waitStarted(type))

    /** The intent of the activity the app started (of this type, when given), once it has. */
    private fun waitStarted(type: Class<out Activity>?): Intent {
        // Holds the intent found inside the wait lambda; nextStartedActivity removes it from the
        // queue, so each call consumes one started activity.
        var intent: Intent? = null
        waitUntil("${type?.simpleName} started") { intent = shadowOf(app).nextStartedActivity; intent != null }
        // With a type given, a different next activity fails the test; with null, any started
        // intent is returned, as m23 needs for the download link.
        if (type != null) assertEquals(type.name, intent!!.component?.className)
        return intent!!
    }

    /** A view the user sees: in the newest dialog that has it, else the last shown one of the window (sheets lie last). */
    private fun <T : View> FragmentActivity.find(id: Int): T? = ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<T>(id) }
        ?: all<T>(window.decorView, id).lastOrNull { it.isShown } ?: top()?.view?.findViewById(id)

    /**
     * The cast is unchecked: a view whose id matches but whose class is not T only fails where the
     * caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> all(v: View, id: Int): List<T> = (if (v.id == id) listOf(v as T) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { all<T>(v.getChildAt(it), id) } else emptyList())

    /**
     * Like find() but fails loudly, naming the missing view's resource entry so the failure
     * message points at the layout id.
     */
    private fun <T : View> FragmentActivity.v(id: Int): T = find(id) ?: throw AssertionError("no view ${resources.getResourceEntryName(id)}")
    /** The value a settings row shows, as the user reads it. */
    private fun FragmentActivity.right(id: Int) = read(v<View>(id).findViewById(R.id.tv_right_content))
    /**
     * Taps the row and blocks until the given fragment is on top, so the next step runs on the new
     * page.
     */
    private fun FragmentActivity.go(id: Int, to: Class<out Fragment>) { click(v(id)); waitTop(to) }

    /** Taps the item of the "me" grid with this title once the grid shows it. */
    private fun FragmentActivity.tapGrid(title: Int) {
        // Rows are picked by titleResId from the adapter's data, so the index stays right whatever
        // order or language the grid shows.
        val grid = v<RecyclerView>(R.id.rvMoneyService)
        // The grid fills after a server reply; tapping before the title appears would find no row.
        waitUntil("menu grid") { texts(grid).contains(s(title)) }
        // indexOfFirst gives -1 when no item has the title; the wait above only checks visible
        // text, not the data list.
        tapRow(grid, (grid.adapter as MoneyServiceAdapter).data.indexOfFirst { it.titleResId == title })
    }

    /**
     * Collects non-blank texts of shown TextViews in depth-first order; hidden subtrees add
     * nothing, so tests can check what is really on screen.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due, which is how
     * delayed posts and debounce timers expire in these tests.
     */
    private fun pause(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A user's tap: after a moment's look (debounce windows pass), earlier toasts gone. */
    private fun click(v: View) {
        // One second covers the click debounce windows, so two quick taps in a row are not
        // swallowed as a double click.
        pause(1000)
        // Clears toasts recorded so far; toastIs then matches only the toast this tap produces.
        ShadowToast.reset()
        tap(v)
    }

    /** The screen has its data: its loading spinner is gone. */
    private fun spinnerGone() = waitUntil("loading done") { ShadowDialog.getLatestDialog()?.isShowing != true }
    private fun s(id: Int) = app.getString(id)
    private fun toastIs(text: String) = waitUntil("toast \"$text\" (last: ${lastToast()})") { lastToast() == text }
    /**
     * The double-bang fails the test if nothing has been copied yet.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
    private fun smsCode(phone: String = PHONE): String {
        // The code is read from the store's SMS record for that number; the wait covers the
        // request still being in flight.
        waitUntil("SMS to $phone") { store.smsCode(phone) != null }
        return store.smsCode(phone)!!
    }

    /** Types a 6-digit PIN into the pay-password cells. */
    private fun pin(act: FragmentActivity, digits: String) {
        // The cell widget forwards its inner EditText's text; setting all six digits at once acts
        // like the user typing them, and the pause lets the widget react.
        act.v<CellPasswordEditText>(R.id.vet_pwd).getmEditText().setText(digits)
        pause(400)
    }

    // ---------------------------------------------------------------- M1–M6 profile

    @Test
    fun m01_profileCardAndGrid() {
        // No merchant flag, so the grid shows the plain user's items.
        login()
        val act = mainMine()
        assertEquals(me.nickName, read(act.v(R.id.tv_mine_nick_name)))
        assertEquals("ID:${me.userName}", read(act.v(R.id.tv_mine_user_id)))
        val grid = act.v<RecyclerView>(R.id.rvMoneyService)
        // Waits for a grid item to appear as evidence the grid has loaded, before the copy check.
        waitUntil("menu grid") { texts(grid).contains(s(R.string.icon_call_we)) }
        click(act.v(R.id.tv_mine_user_id))
        toastIs(s(R.string.string_user_id_copy_done))
        // The copied text is the bare user name, without the "ID:" prefix the label shows.
        assertEquals(me.userName, clipboard())
    }

    @Test
    fun m02_editNicknameAndGender() {
        login()
        // Opens MineActivity on the profile page directly, as the app's router would, instead of
        // tapping through the main screen.
        val act = mine("PERSON_INFO_FRAGMENT", PersonalDataFragment::class.java)
        // The nickname row shows the store's value once the profile reply arrives; edits before
        // that could be overwritten.
        waitUntil("profile") { act.right(R.id.htv_nick_name) == me.nickName }
        act.go(R.id.htv_nick_name, PersonalNickNameFragment::class.java)
        type(act.v(R.id.et_personal_nick_name), "Alice")
        act.go(R.id.btnRight, PersonalDataFragment::class.java)
        // Waits on the store record itself, proving the save reached the server and not just the
        // screen.
        waitUntil("nickname saved") { me.nickName == "Alice" }
        assertEquals("Alice", act.right(R.id.htv_nick_name))
        act.go(R.id.htv_gender, ChooseGenderFragment::class.java)
        // The gender list reuses the rv_change_language id; the first row is the one that saves
        // sex 1.
        tapRow(act.v(R.id.rv_change_language), 0)
        click(act.v(R.id.btnGenderDone))
        waitUntil("gender saved") { me.sex == 1 }
        assertEquals(s(R.string.man), act.right(R.id.htv_gender))
    }

    @Test
    fun m03_changeAvatarFromAlbum() {
        login()
        val profile = mine("PERSON_INFO_FRAGMENT", PersonalDataFragment::class.java)
        // The avatar picker asks for these permissions; granting them ahead keeps the system
        // dialog out of the flow.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
        click(profile.v(R.id.rl_person_avatar_container))
        val viewer = follow(LookAvatarActivity::class.java)
        click(viewer.findViewById(R.id.iv_more))
        click(viewer.v(R.id.llChosePic))
        // The album pick is started for a result; the test answers it below as the system picker
        // would.
        val pick = shadowOf(viewer).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A small file whose exact bytes are later compared with what the server stored.
        val photo = File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
        shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The new avatar URL lands in SP only after the upload and profile save have both
        // finished.
        waitUntil("avatar saved") { sp.getString("SP_USER_AVATAR").isNotEmpty() }
        assertEquals(me.avatar, sp.getString("SP_USER_AVATAR"))
        // The store keys uploaded files by the path segment after "/files/", so the same bytes
        // must come back under the avatar URL's name.
        assertTrue(photo.readBytes().contentEquals(store.file(me.avatar.substringAfterLast("/files/"))))
    }

    /**
     * Native graphics mode makes bitmaps hold real pixels, which the QR decoder needs to read the
     * drawn code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun m04_personalQrCard() {
        login()
        val act = mine("PERSON_INFO_FRAGMENT", PersonalDataFragment::class.java)
        waitUntil("profile") { read(act.v(R.id.tv_user_name)) == me.userName }
        act.go(R.id.rl_qr_code, PersonalQrCodeFragment::class.java)
        val qr = act.v<ImageView>(R.id.iv_qr_code)
        waitUntil("QR drawn") { qr.drawable is BitmapDrawable }
        // The code encodes "im_user_" followed by the user name, the same value decoded again from
        // the saved file below.
        assertEquals("im_user_${me.userName}", QRCodeDecoder.syncDecodeQRCode((qr.drawable as BitmapDrawable).bitmap))
        assertEquals("ID:${me.userName}", read(act.v(R.id.tv_qrcode_user_name)))
        // Registering Gallery for the MediaStore authority routes the screen's save into memory
        // where the test can read it back.
        val gallery = Gallery(app.contentResolver).also { ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, it) }
        click(act.v(R.id.btnSave))
        toastIs(s(R.string.update_success))
        // single() also proves the save inserted exactly one image.
        val saved = File.createTempFile("saved", ".jpg").apply { writeBytes(gallery.saved.single().toByteArray()) }
        assertEquals("im_user_${me.userName}", QRCodeDecoder.syncDecodeQRCode(saved.path))
    }

    @Test
    fun m05_setRealName() {
        login()
        val act = mine("PERSON_INFO_FRAGMENT", PersonalDataFragment::class.java)
        // The real-name row is enabled only while no real name is set; waiting on it also waits
        // for the profile reply.
        waitUntil("profile") { act.v<View>(R.id.rl_really_name).isEnabled }
        act.go(R.id.rl_really_name, PersonalReallyNameFragment::class.java)
        // Spaces around the name check that it is stored trimmed.
        type(act.v(R.id.et_personal_really_name), " 张三 ")
        act.go(R.id.qbtn_personal_really_name, PersonalDataFragment::class.java)
        assertEquals("张三", me.realName)
        assertEquals("张三", read(act.v(R.id.tv_really_name)))
        // Once a real name is set, the row is disabled so it cannot be changed again.
        assertTrue(!act.v<View>(R.id.rl_really_name).isEnabled)
    }

    @Test
    fun m06_identityVerificationLines() {
        login()
        val act = mine("REALLY_NAME_LINE", ReallyNameChooseLineFragment::class.java)
        // The first verification line opens a web page in ClubActivity instead of a page in this
        // activity.
        click(act.v(R.id.htv_really_name_one))
        val web = waitStarted(ClubActivity::class.java)
        assertEquals("FRAGMENT_WEB", web.getStringExtra("EXTRA_KEY_FRAGMENT"))
        // The page URL carries the verification token the app keeps in SP under BAIDU_OCR_TOKEN.
        assertTrue(web.getStringExtra("EXTRA_URL")!!.endsWith("verifyToken=" + sp.getString("BAIDU_OCR_TOKEN")))
        act.go(R.id.htv_really_name_two, TxIdCardAndNameFragment::class.java)
        type(act.v(R.id.et_tx_face_name), "张三")
        // An 18-character ID number, the length the validation accepts;
        // rules_emptyAndBadFieldsRefused tries a 5-digit one.
        type(act.v(R.id.et_tx_face_card), "11010119900307123X")
        click(act.v(R.id.qbtn_tx_face_start))
        waitStarted(TXWebActivity::class.java)
        // Starting the face check sets the server-side idCardSta to 2 before TXWebActivity is
        // reached.
        assertEquals(2, me.idCardSta)
    }

    // ---------------------------------------------------------------- M7–M12 account security

    @Test
    fun m07_changeBoundPhone() {
        login()
        val act = mine("ACCOUNT_SECURITY_FRAGMENT", AccountSecurityFragment::class.java)
        // Changing the phone first proves ownership of the current number by SMS code.
        act.go(R.id.htv_change_phone, VerifyPhoneFragment::class.java)
        click(act.v(R.id.qbtn_verify_phone_get_code))
        toastIs(s(R.string.phone_code_send))
        type(act.v(R.id.et_verify_phone_code), smsCode())
        act.go(R.id.qbtn_verify_phone, ResetPhoneFragment::class.java)
        act.go(R.id.tv_reset_phone_hint, PhoneCodeAreaFragment::class.java)
        val areas = act.v<RecyclerView>(R.id.rv_phone_code_area)
        // More than one row means the area list has loaded; row 1 is then picked.
        waitUntil("areas shown") { (areas.adapter?.itemCount ?: 0) > 1 }
        tapRow(areas, 1)
        act.waitTop(ResetPhoneFragment::class.java)
        // Picking an area returns to the reset page and puts its code, with a plus sign, in the
        // hint.
        assertEquals("+852", read(act.v<TextView>(R.id.tv_reset_phone_hint)))
        type(act.v(R.id.et_reset_phone), "13900000002")
        click(act.v(R.id.qbtn_reset_phone_get_code))
        type(act.v(R.id.et_reset_phone_code), smsCode("13900000002"))
        // The new number's SMS request must carry the picked area code without its plus sign.
        assertEquals("852", store.smsLog().last().phoneCode)
        click(act.v(R.id.qbtn_reset_phone))
        toastIs(s(R.string.reset_phone_success))
        assertEquals("13900000002", me.phoneNo)
    }

    @Test
    fun m08_changeLoginPassword() {
        login()
        val act = mine("ACCOUNT_SECURITY_FRAGMENT", AccountSecurityFragment::class.java)
        act.go(R.id.htv_change_password, ResetPasswordFragment::class.java)
        type(act.v(R.id.et_old_password), PASSWORD)
        type(act.v(R.id.et_new_password), "newpass99")
        // The confirm field's id is spelled et_sure_new_pawword in the layout;
        // FindPasswordFragment uses et_sure_new_password.
        type(act.v(R.id.et_sure_new_pawword), "newpass99")
        click(act.v(R.id.qbtn_reset_password))
        toastIs(s(R.string.password_reset_success))
        // After success the reset page closes back to the security list.
        act.waitTop(AccountSecurityFragment::class.java)
        // checkPassword confirms the store now accepts the new password for this user.
        assertTrue(store.checkPassword(me, "newpass99"))
    }

    @Test
    fun m09_forgotLoginPasswordBySms() {
        login()
        val act = mine("ACCOUNT_SECURITY_FRAGMENT", AccountSecurityFragment::class.java)
        act.go(R.id.htv_change_password, ResetPasswordFragment::class.java)
        act.go(R.id.tvRight, FindPasswordFragment::class.java)
        // The reset button stays disabled until a code has been requested and entered.
        assertFalse(act.v<View>(R.id.qbtn_reset_phone).isEnabled)
        click(act.v(R.id.qbtn_reset_phone_get_code))
        type(act.v(R.id.et_reset_phone_code), smsCode())
        type(act.v(R.id.et_new_password), "forgot77")
        type(act.v(R.id.et_sure_new_password), "forgot77")
        click(act.v(R.id.qbtn_reset_phone))
        toastIs(s(R.string.password_reset_success))
        assertTrue(store.checkPassword(me, "forgot77"))
    }

    @Test
    fun m10_setThenChangePayPassword() {
        login()
        var act = mine("SET_PAY_PASS_WORD", PayPassWordFragment::class.java)
        // With no pay password set, the page opens in add mode with its add title.
        waitUntil("add mode") { read(act.v(R.id.tv_title)) == s(R.string.title_pay_password) }
        // The first six digits set the PIN and the second six confirm it.
        pin(act, "123456"); pin(act, "123456")
        click(act.v(R.id.tv_confirm))
        toastIs("设置成功")
        assertEquals("123456", me.payPassword)
        act = mine("ACCOUNT_SECURITY_FRAGMENT", AccountSecurityFragment::class.java)
        // A fresh security screen reads the has-setting label from the server, proving the PIN was
        // stored.
        assertEquals(s(R.string.has_setting), act.right(R.id.htv_traders_password))
        act.go(R.id.htv_traders_password, PayPassWordFragment::class.java)
        waitUntil("update mode") { read(act.v(R.id.tv_title)) == s(R.string.string_update_pay_pwd) }
        pin(act, "123456")
        // In update mode the old PIN is checked first; the forgot link hides once it is accepted
        // and the page moves on to a new PIN.
        waitUntil("old PIN accepted") { act.v<View>(R.id.tv_forgot_pwd).visibility == View.GONE }
        pin(act, "654321"); pin(act, "654321")
        click(act.v(R.id.tv_confirm))
        toastIs("设置成功")
        assertEquals("654321", me.payPassword)
    }

    @Test
    fun m11_resetForgottenPayPassword() {
        login()
        // Setting a pay password directly puts the page into update mode, which shows the forgot
        // link.
        synchronized(store) { me.payPassword = "123456" }
        val act = mine("SET_PAY_PASS_WORD", PayPassWordFragment::class.java)
        waitUntil("update mode") { act.v<View>(R.id.tv_forgot_pwd).isShown }
        act.go(R.id.tv_forgot_pwd, VerifyPhoneFragment::class.java)
        click(act.v(R.id.qbtn_verify_phone_get_code))
        type(act.v(R.id.et_verify_phone_code), smsCode())
        // A verified code returns to the PIN page to set a new PIN without the old one.
        act.go(R.id.qbtn_verify_phone, PayPassWordFragment::class.java)
        pin(act, "778899"); pin(act, "778899")
        click(act.v(R.id.tv_confirm))
        toastIs("设置成功")
        assertEquals("778899", me.payPassword)
    }

    @Test
    fun m12_biometricUnlockSwitch() {
        login()
        var act = mine("ACCOUNT_SECURITY_FRAGMENT", AccountSecurityFragment::class.java)
        click(act.v(R.id.sb_app_face_id))
        // The switch writes its state straight to SP with no server call, so the check needs no
        // wait.
        assertTrue(sp.getBoolean("APP_FACE_ID_OPEN", false))
        // A second screen checks the switch starts from the saved SP value.
        act = mine("ACCOUNT_SECURITY_FRAGMENT", AccountSecurityFragment::class.java)
        assertTrue(act.v<SwitchButton>(R.id.sb_app_face_id).isChecked)
        click(act.v(R.id.sb_app_face_id))
        assertTrue(!sp.getBoolean("APP_FACE_ID_OPEN", true))
    }

    // ---------------------------------------------------------------- M13–M18 settings

    /** What another user's app learns about me (FriendDetailActivity asks user/getUserInfo). */
    private fun asSeenByOthers() = NIMRedPacketClient.getRetrofit().create(IMService::class.java)
        .getOtherUserInfo(OtherUserInfoBody(me.userName)).blockingFirst().data!!

    @Test
    fun m13_privacyVerificationAndCommission() {
        login()
        val act = mine("SECRET_SETTING_FRAGMENT", SecretSettingFragment::class.java)
        // Toggling before the settings load would be overwritten when the reply arrives.
        spinnerGone()
        click(act.v(R.id.sb_secret))
        // After the toggle the backend reports addVerify 1 for this user to others.
        waitUntil("friend requests need no verification") { asSeenByOthers().addVerify == 1 }
        click(act.v(R.id.sb_mine_commission))
        // A new main screen builds the grid again, reading the commission switch just turned off.
        val grid = mainMine().v<RecyclerView>(R.id.rvMoneyService)
        waitUntil("menu grid") { texts(grid).contains(s(R.string.icon_call_we)) }
        // The commission item is left out of the grid while the switch is off.
        assertTrue(!texts(grid).contains(s(R.string.string_mine_commission_title)))
    }

    @Test
    fun m14_waysToAddMe() {
        login()
        val act = mine("SECRET_SETTING_FRAGMENT", SecretSettingFragment::class.java)
        act.go(R.id.hrl_add_me_way, AddMeWayFragment::class.java)
        spinnerGone()
        // Each add-me way starts switched on for a new user.
        assertTrue(act.v<SwitchButton>(R.id.sb_add_me_qr_code).isChecked)
        click(act.v(R.id.sb_add_me_qr_code))
        // With the QR way off, the published list holds exactly these three values; order in the
        // string does not matter, so it is compared as a set.
        waitUntil("QR way off") { asSeenByOthers().addWay?.split(",")?.toSet() == setOf("1", "2", "4") }
    }

    @Test
    fun m15_blacklist() {
        login()
        // A second user with an empty invite code, made friend and then blacklisted from this
        // user's side.
        val bob = store.addUser("86", "13700000009", "pw123456", "", null)
        ImCloud.get().makeFriends(me.userName, bob.userName)
        ImCloud.get().setBlacklisted(me.userName, bob.userName, true)
        val act = mine("SECRET_SETTING_FRAGMENT", SecretSettingFragment::class.java)
        act.go(R.id.hrl_blacklist, BlacklistFragment::class.java)
        val list = act.v<RecyclerView>(R.id.rvBlacklist)
        // Exactly one non-blank text in the list, the second user's nickname, proves the list
        // holds that single entry.
        waitUntil("blacklist shows Bob") { texts(list) == listOf(bob.nickName) }
        tapRow(list, 0)
        // Tapping the entry opens the friend detail page for that account.
        assertEquals(bob.userName, waitStarted(FriendDetailActivity::class.java).getStringExtra("account"))
    }

    @Test
    fun m16_newMessageNotifySettings() {
        login()
        val act = mine("NEW_MESSAGE_NOTIFY_FRAGMENT", NewMessageNotifyFragment::class.java)
        click(act.v(R.id.sb_new_message_voice))
        // The voice switch turns off ringing in the IM SDK's status-bar notification settings.
        assertTrue(!ClientCore.get().statusBarNotificationConfig.ring)
        click(act.v(R.id.sb_new_message_notify))
        waitUntil("notifications off") { !ClientCore.get().isNotificationOn }
        // The notify switch's state is also kept in SP so it survives a restart.
        assertTrue(!sp.getBoolean("KEY_SB_NOTIFY_TOGGLE", true))
    }

    @Test
    fun m17_changeLanguage() {
        login()
        val act = mine("CHANGE_LANGUAGE_FRAGMENT", ChangeLanguageFragment::class.java)
        // The title is read before the switch, so the screen starts in Chinese.
        assertEquals("语言设置", AppTestSupport.read(act.v(R.id.tvTitle)))
        tapRow(act.v(R.id.rv_change_language), 1)
        assertEquals("en", sp.getString("SP_LANGUAGE"))
        // The language is applied to the app resources after a short delay, hence the wait.
        waitUntil("English UI") { app.resources.configuration.locales[0].language == "en" }
        // Back on the "me" tab after the restart, its menu reads in English.
        val main = mainMine()
        // Taps the "me" tab by position in the navigation menu, not by label, so it works whatever
        // language the tabs read.
        tap((main.v<ViewGroup>(R.id.bnv).getChildAt(0) as ViewGroup).getChildAt(MainActivity.TAB_MINE))
        val grid = main.v<RecyclerView>(R.id.rvMoneyService)
        waitUntil("menu grid") { (grid.adapter as MoneyServiceAdapter).data.any { it.titleResId == R.string.icon_call_we } }
        val service = (grid.adapter as MoneyServiceAdapter).data.indexOfFirst { it.titleResId == R.string.icon_call_we }
        // The grid item's label is re-resolved from resources in the new language.
        assertEquals("Customer service", AppTestSupport.rowText(grid, service, R.id.text))
    }

    @Test
    fun m18_switchDayNightTheme() {
        login()
        val act = mainMine()
        val before = QDSkinManager.getCurrentSkin()
        click(act.v(R.id.hrl_switch_theme))
        // The theme toggles between skins 1 and 2: starting from 1 gives 2, from anything else
        // gives 1.
        assertEquals(if (before == 1) 2 else 1, QDSkinManager.getCurrentSkin())
        // The new skin is saved in SP so the next start uses it.
        assertEquals(QDSkinManager.getCurrentSkin(), sp.getInt("CURRENT_SKIN"))
    }

    @Test
    fun m19_switchServerLine() {
        login()
        // The base URL before the switch, compared after picking the first line.
        val base = sp.getString("BASE_URL")
        val act = mainMine()
        click(act.v(R.id.hrl_switch_url))
        click(act.v(R.id.tv_iv_ping_refresh))
        val lines = act.v<RecyclerView>(R.id.rc_net_line)
        // The row shows the first line's name once the line list has come from the server.
        waitUntil("line list from the server") { act.right(R.id.hrl_switch_url) == "线路1" }
        // The check text is gone from every row once each line has been pinged.
        waitUntil("the lines, pinged") { texts(lines).let { it.contains("线路1") && !it.contains(s(R.string.net_checking)) } }
        tapRow(lines, 0)
        // Picking the first line keeps the base URL that was already in use.
        assertEquals(base, sp.getString("BASE_URL"))
    }

    @Test
    fun m20_clearCache() {
        login()
        // 300 × 1024 = 307200 bytes, so the cache label must read at least 300 KB before clearing.
        val junk = File(app.cacheDir, "junk.bin").apply { writeBytes(ByteArray(300 * 1024)) }
        val act = mainMine()
        val row = act.v<HorizontalMessageWidget2>(R.id.htv_clear_cache)
        val before = act.right(R.id.htv_clear_cache)
        click(row)
        assertTrue(!junk.exists())
        // The label is parsed by dropping its KB suffix, for example "312.5KB" gives 312.5.
        assertTrue(before, before.endsWith("KB") && before.removeSuffix("KB").toDouble() >= 300)
        // After clearing, the row reads "0K", without the B.
        assertEquals("0K", act.right(R.id.htv_clear_cache))
    }

    @Test
    fun m21_markAllMessagesRead() {
        login()
        val bob = store.addUser("86", "13700000009", "pw123456", "", null)
        // A message from the second user to this one, so the IM client counts one unread.
        ImCloud.get().sendText(bob.userName, me.userName, SessionTypeEnum.P2P, "hi", null)
        val msgs = NIMClient.getService(MsgService::class.java)
        waitUntil("an unread message") { msgs.totalUnreadCount == 1 }
        val act = mainMine()
        click(act.v(R.id.htv_clear_all_unread))
        toastIs("消息已清除")
        // Read straight after the toast, so clearing has already finished by the time the toast is
        // shown.
        assertEquals(0, msgs.totalUnreadCount)
    }

    @Test
    fun m22_uploadImLogs() {
        login()
        val act = mainMine()
        click(act.v(R.id.htv_upload_logs))
        toastIs("日志上传成功")
    }

    @Test
    fun m23_checkForUpdate() {
        login()
        val act = mainMine()
        click(act.v(R.id.htv_privacy_policy))
        toastIs(s(R.string.version_not_have_update))
        // Until a newer version is published, the check only shows the no-update toast.
        store.publishVersion(1, "9.9.9", "新版本", false, true, "https://example.com/goweb3.apk")
        click(act.v(R.id.htv_privacy_policy))
        // The update dialog has a confirm button; it is found in the shown dialog by find().
        waitUntil("update dialog") { act.find<View>(R.id.btn_confirm)?.isShown == true }
        click(act.v(R.id.btn_confirm))
        // Confirming starts an activity whose data is the published download link.
        assertEquals("https://example.com/goweb3.apk", waitStarted(null).dataString)
    }

    // ---------------------------------------------------------------- M24–M27 help, feedback, service, logout

    @Test
    fun m24_helpCenter() {
        login()
        val act = mine("APP_HELPER_CENTER", AppHelpCenterFragment::class.java)
        val list = act.v<RecyclerView>(R.id.rv_helper_center)
        // The help list loads from the server; the tapped row is located by its title's place in
        // the shown texts.
        waitUntil("articles") { texts(list).contains("如何设置支付密码") }
        tapRow(list, texts(list).indexOf("如何设置支付密码"))
        act.waitTop(AppHelpCenterDetailFragment::class.java)
        assertEquals("如何设置支付密码", read(act.v(R.id.tv_que_detail_title)))
        // The detail page shows the article's body, not only its title.
        assertTrue(read(act.v(R.id.tv_que_detail_content)).contains("6位数字密码"))
        // A rotation recreates the screen, its pages restored: it opens again on the help list.
        AppTestSupport.recreate(act).waitTop(AppHelpCenterFragment::class.java)
    }

    @Test
    fun m25_feedbackWithPicture() {
        login()
        val act = mine("APP_SUGGESTION_FRAGMENT", AppSuggestionFragment::class.java)
        type(act.v(R.id.et_suggestion_content), "转账页面打不开")
        type(act.v(R.id.et_suggestion_phone), PHONE)
        // Small file bytes attached as the feedback picture; its content is not checked here.
        val pic = File(app.cacheDir, "shot.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 9, 9)) }
        val media = LocalMedia().apply { path = pic.path; realPath = pic.path; mimeType = "image/jpeg" }
        // Row 0 of the image grid is the add button, which starts the picker for a result.
        tapRow(act.v(R.id.rv_suggestion_add_img), 0)
        val pick = shadowOf(act).nextStartedActivityForResult
        // The result is packed the way the picker library returns its picks.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        click(act.v(R.id.qbtn_suggestion))
        toastIs(s(R.string.submit_success))
        // Successful feedback closes the whole activity.
        assertTrue(act.isFinishing)
    }

    @Test
    fun m25_feedbackWithVideo() {
        login()
        // What the backend received (its feedback log; the module is package-private).
        @Suppress("UNCHECKED_CAST")
        val received = { Class.forName("com.fenlara.backend.MineModule").getMethod("feedbackLog").apply { isAccessible = true }
            .invoke(null) as List<Map<String, Any?>> }
        val act = mine("APP_SUGGESTION_FRAGMENT", AppSuggestionFragment::class.java)
        type(act.v(R.id.et_suggestion_content), "视频里转账卡住")
        type(act.v(R.id.et_suggestion_phone), PHONE)
        // The clip is not on the device yet, so its upload fails: nothing is sent, the screen stays.
        val clip = File(app.cacheDir, "clip.mp4").apply { delete() }
        val media = LocalMedia().apply { path = clip.path; realPath = clip.path; mimeType = "video/mp4" }
        tapRow(act.v(R.id.rv_suggestion_add_img), 0)
        val pick = shadowOf(act).nextStartedActivityForResult
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // Count before the failing submit; it must not grow.
        val before = received().size
        click(act.v(R.id.qbtn_suggestion))
        spinnerGone()
        // A failed upload sends nothing, and the activity stays open with the entered data.
        assertEquals(before, received().size)
        assertFalse(act.isFinishing)
        // Now the clip exists, so the same submit succeeds.
        clip.writeBytes(byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112))
        click(act.v(R.id.qbtn_suggestion))
        toastIs(s(R.string.submit_success))
        val sent = received().last()
        assertEquals("视频里转账卡住", sent["content"])
        // The stored media URL must lead to the same bytes the clip holds.
        assertTrue(clip.readBytes().contentEquals(store.file((sent["mediaUrl"] as String).substringAfterLast("/files/"))))
    }

    @Test
    fun m26_contactCustomerService() {
        login()
        mainMine().tapGrid(R.string.icon_call_we)
        // The service item opens a P2P chat with the account named kefu.
        assertEquals("kefu", waitStarted(P2PMessageActivity::class.java).getStringExtra("account"))
    }

    @Test
    fun m27_logOut() {
        login()
        val act = mainMine()
        click(act.v(R.id.qrl_logout))
        // The confirm in the logout dialog; the first tap only opens it.
        click(act.v(R.id.sureClear))
        waitStarted(LoginActivity::class.java)
        // Logout leaves the token key empty rather than removing it.
        assertEquals("", sp.getString("SP_LOGIN_TOKEN"))
        assertTrue(NIMClient.getStatus() != StatusCode.LOGINED)
    }

    // ---------------------------------------------------------------- M28–M32 commissions, financial service, red packets

    @Test
    fun m28_myInviteesAndInviteCode() {
        login()
        // Registered with this user's invite code, so it must show up as this user's invitee.
        val bob = store.addUser("86", "13700000009", "pw123456", me.inviteCode, null)
        mainMine().tapGrid(R.string.string_mine_commission_title)
        // The grid item starts MineActivity as a new activity, brought up here with the started
        // intent.
        val act = follow(MineActivity::class.java).also { it.waitTop(MineCommissionFragment::class.java) }
        waitUntil("my invitee") { texts(act.v(R.id.rvInvite)).contains(bob.nickName) }
        click(act.v(R.id.tvInviteCode))
        toastIs(s(R.string.copy_success))
        assertEquals(me.inviteCode, clipboard())
    }

    @Test
    fun m30_m31_merchantBuysAndSellsShares() {
        // Financial services are in the grid only for a merchant.
        login(merchant = true)
        mainMine().tapGrid(R.string.quick_financial_service)
        val act = follow(MineActivity::class.java).also { it.waitTop(MineFinancialServicesFragment::class.java) }
        type(act.v(R.id.et_financial_service_buy), "100")
        click(act.v(R.id.rl_financial_service_buy))
        toastIs("恭喜您购买成功")
        val bought = Wallets.balance(me.id, Wallets.COIN24)
        // At least 100 of the coin are credited after buying 100 shares; the exact rate is not
        // checked.
        assertTrue(bought >= 100.0)
        // The sell page is a tab of the indicator, reached by its label.
        tapText(act.v(R.id.magic_indicator_mine_financial_service), "卖出")
        // The sell page first fetches how much can be sold.
        waitUntil("sellable amount") { read(act.v(R.id.tv_mine_financial_sell_amount)).isNotEmpty() }
        type(act.v(R.id.et_financial_service_sell), "40")
        click(act.v(R.id.rl_financial_service_sell))
        toastIs("恭喜您卖出成功")
        // Selling 40 takes exactly 40 off the balance, within 0.001.
        assertEquals(bought - 40, Wallets.balance(me.id, Wallets.COIN24), 0.001)
    }

    @Test
    fun m32_redPacketDetail() {
        login()
        // The pay password and balance are set directly so the send needs no UI.
        synchronized(store) { me.payPassword = "123456" }
        Wallets.add(me.id, Wallets.COIN24, 10.0)
        val service = McaUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(MineService::class.java)
        // Sent through the app's own MineService, as this user, the call returning the new
        // packet's id.
        val rpId = service.sendRedPacket(SendRedPacketBody("123456", 300, 3, 1, "恭喜发财")).blockingFirst().data!!
        val bob = store.addUser("86", "13700000009", "pw123456", "", null)
        // Swaps the session token so the open below is made as the second user, then restores this
        // user's token.
        sp.put("SP_LOGIN_TOKEN", store.newSession(bob))
        NIMRedPacketClient.getRetrofit().create(IMService::class.java).openRedPacket(RedPacketDetailBody(rpId.toInt())).blockingFirst()
        sp.put("SP_LOGIN_TOKEN", store.tokenOf(me))
        // The attachment the chat would pass: the packet id, this user as sender and the greeting.
        val rp = RedPacketAttachment().apply { this.rpId = rpId; rpTitle = me.userName; rpContent = "恭喜发财" }
        val bundle = Bundle().apply {
            putString("EXTRA_KEY_FRAGMENT", "RP_DETAIL"); putSerializable("rpInfo", rp)
            putSerializable("sessionType", SessionTypeEnum.P2P); putString("teamId", bob.userName)
        }
        val act = launch(RedPacketActivity::class.java, Intent(app, RedPacketActivity::class.java).putExtras(bundle))
        val records = act.v<RecyclerView>(R.id.rvReceive)
        // The receive list must show exactly one record, the second user's.
        waitUntil("Bob's share in the list") { (records.adapter as RedPacketReceiveAdapter).data.map { it.nickname } == listOf(bob.nickName) }
        // The page's header (its rows hold a tvName of their own).
        val page = act.top()!!.requireView()
        assertEquals("恭喜发财", read(page.findViewById(R.id.tvContent)))
        assertTrue(read(page.findViewById(R.id.tvName)).contains(me.nickName))
        assertTrue(read(page.findViewById(R.id.tvReceiveInfo)).isNotEmpty())
    }

    // ---------------------------------------------------------------- rules and refusals

    /** The USDT wallet of one chain shows no records of another, also while the server can't be reached. */
    @Test
    fun rules_usdtWalletShowsOnlyItsChainsRecords() {
        login()
        // Asking for the chain-1 address creates it; without this, addressOf() below would return
        // null and the double-bang would fail.
        McaUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(HomeService::class.java)
            .requestHomeWalletAddress(HomeWalletExistData(1)).blockingFirst()
        // A 25 USDT deposit to this user's chain-1 address; only the chain-1 screen may list it.
        WalletModule.deposit(WalletModule.addressOf(me, 1)!!, 25.0, "TLa2f6VPqDgRE67v1736s7bJ8Ray5wYjU7")
        fun wallet(chain: Int) = launch(HomeWalletActivity::class.java, Intent(app, HomeWalletActivity::class.java)
            .putExtra("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT").putExtra("COIN_TYPE", "$chain"))
        val base = BackendServer.baseUrl()!!
        // Three rounds, each opening chain 1 with the server up and then chain 2 with it down.
        repeat(3) { // a screen's two first record requests race each other: a few tries
            val trc = wallet(1)
            waitUntil("the TRC20 deposit") { texts(trc.window.decorView).any { it.contains("+25 USDT") } }
            trc.finish()
            // With the server stopped, chain 2 can only show what the app kept from earlier
            // replies.
            BackendServer.stop()
            try {
                val erc = wallet(2)
                // A second is long enough for any stale records to be drawn.
                pause(1000)
                assertFalse(texts(erc.window.decorView).any { it.contains("+25 USDT") })
                erc.finish()
            } finally {
                // Restarts on the same port taken from the saved base URL, so the next round and
                // later tests still reach it.
                BackendServer.start(java.net.URI(base).port)
            }
        }
    }

    @Test
    fun rules_payPassword_mismatchAndWrongOldPin() {
        login()
        val act = mine("SET_PAY_PASS_WORD", PayPassWordFragment::class.java)
        waitUntil("add mode") { read(act.v(R.id.tv_title)) == s(R.string.title_pay_password) }
        // Between the two PINs old toasts are cleared, so the mismatch toast is the one the second
        // PIN produces.
        pin(act, "111111"); ShadowToast.reset(); pin(act, "222222")
        toastIs("两次密码不一致，请重新输入")
        synchronized(store) { me.payPassword = "123456" }
        val upd = mine("ACCOUNT_SECURITY_FRAGMENT", AccountSecurityFragment::class.java)
        click(upd.v(R.id.htv_traders_password))
        // The PIN page opens inside the activity from the row tap; its title decides add or update
        // mode.
        waitUntil("update mode") { upd.find<TextView>(R.id.tv_title)?.let { read(it) } == s(R.string.string_update_pay_pwd) }
        pin(upd, "999999")
        toastIs("支付密码错误")
        // After a wrong old PIN the forgot link stays shown, and the stored PIN is unchanged.
        assertEquals(View.VISIBLE, upd.v<View>(R.id.tv_forgot_pwd).visibility)
        assertEquals("123456", me.payPassword)
    }

    @Test
    fun rules_loginPasswordAndSmsCodeChecked() {
        login()
        val act = mine("ACCOUNT_SECURITY_FRAGMENT", AccountSecurityFragment::class.java)
        act.go(R.id.htv_change_password, ResetPasswordFragment::class.java)
        type(act.v(R.id.et_old_password), "wrong-old"); type(act.v(R.id.et_new_password), "newpass99")
        type(act.v(R.id.et_sure_new_pawword), "newpass99")
        // A wrong old password is refused first, before the new fields are compared.
        click(act.v(R.id.qbtn_reset_password)); toastIs(s(R.string.old_password_error))
        type(act.v(R.id.et_old_password), PASSWORD); type(act.v(R.id.et_sure_new_pawword), "newpass98")
        // The correct old password with a different confirm is refused as a mismatch.
        click(act.v(R.id.qbtn_reset_password)); toastIs(s(R.string.register_password_not_equals))
        // Neither refusal may change the stored password.
        assertTrue(store.checkPassword(me, PASSWORD))
        val verify = mine("ACCOUNT_SECURITY_FRAGMENT", AccountSecurityFragment::class.java)
        click(verify.v(R.id.htv_change_phone))
        click(verify.v(R.id.qbtn_verify_phone_get_code))
        // Flips the lowest bit of the real code, so the code never matches: 123456 gives 123457,
        // and padStart restores a lost leading zero, for example 012345 gives 012344.
        type(verify.v(R.id.et_verify_phone_code), (smsCode().toInt() xor 1).toString().padStart(6, '0'))
        click(verify.v(R.id.qbtn_verify_phone))
        toastIs("验证码错误")
        // The wrong code keeps the user on the verify page.
        verify.waitTop(VerifyPhoneFragment::class.java)
    }

    @Test
    fun rules_emptyAndBadFieldsRefused() {
        login()
        val name = mine("PERSON_INFO_FRAGMENT", PersonalDataFragment::class.java)
        waitUntil("profile") { name.v<View>(R.id.rl_really_name).isEnabled }
        name.go(R.id.rl_really_name, PersonalReallyNameFragment::class.java)
        // An empty real name is refused before any request.
        click(name.v(R.id.qbtn_personal_really_name)); toastIs("请输入真实姓名")
        val feedback = mine("APP_SUGGESTION_FRAGMENT", AppSuggestionFragment::class.java)
        // Empty feedback content is refused with the supplementary-question toast.
        click(feedback.v(R.id.qbtn_suggestion)); toastIs(s(R.string.supplementary_question))
        val face = mine("REALLY_NAME_LINE", ReallyNameChooseLineFragment::class.java)
        face.go(R.id.htv_really_name_two, TxIdCardAndNameFragment::class.java)
        type(face.v(R.id.et_tx_face_name), "张三"); type(face.v(R.id.et_tx_face_card), "12345")
        // A 5-digit ID number fails the format check.
        click(face.v(R.id.qbtn_tx_face_start)); toastIs("身份证号格式不正确")
        // None of the refused inputs reached the store.
        assertEquals(null, me.realName)
    }

    @Test
    fun rules_sharesBeyondLimitsRefused() {
        login(merchant = true)
        val act = mine("MINE_FINANCIAL_SERVICE", MineFinancialServicesFragment::class.java)
        type(act.v(R.id.et_financial_service_buy), "2000000")
        // Buying above 1000000 shares is refused by the limit check.
        click(act.v(R.id.rl_financial_service_buy)); toastIs("购买份额最大为1000000")
        tapText(act.v(R.id.magic_indicator_mine_financial_service), "卖出")
        type(act.v(R.id.et_financial_service_sell), "5")
        click(act.v(R.id.rl_financial_service_sell)); toastIs("余额不足")
        // A fresh merchant has no balance, so selling 5 is refused and the balance stays 0.
        assertEquals(0.0, Wallets.balance(me.id, Wallets.COIN24), 0.0)
    }

    /** The device's picture gallery (MediaStore): keeps what is saved to it. */
    class Gallery(private val resolver: ContentResolver) : ContentProvider() {
        /**
         * One output stream per insert, in insert order; the test reads them after the screen has
         * written.
         */
        val saved = ArrayList<ByteArrayOutputStream>()
        /**
         * Nothing to set up; the provider only serves inserts.
         */
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Items are numbered from 1 by insert count: the first save gets the URI ending in /1.
            val item = Uri.withAppendedPath(uri, (saved.size + 1).toString())
            // Registering the stream with the shadow resolver makes openOutputStream on that URI
            // write into it.
            saved.add(ByteArrayOutputStream().also { shadowOf(resolver).registerOutputStream(item, it) })
            return item
        }
        /**
         * Updates report one row changed without keeping anything, so a screen that marks its save
         * finished gets a success count.
         */
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 1
        /**
         * No queries are answered; a caller gets a null cursor.
         */
        override fun query(uri: Uri, p: Array<String>?, w: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    companion object {
        /**
         * The login phone of the test user; smsCode() defaults to it.
         */
        const val PHONE = "13800000001"
        /**
         * The test user's login password, also written to SP_USER_PASSWORD and used as the old
         * password in the password tests.
         */
        const val PASSWORD = "pass1234"
    }
}
