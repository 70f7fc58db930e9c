/*
 * Drives the app's main screen under Robolectric. login() starts each test from a fresh app with a
 * user logged in on both the server and the IM SDK. open() starts screens and records their
 * controllers so closeScreens() can end them newest first. Screens the app starts are taken off
 * Robolectric's started-activity queue by started(); when a test goes on inside one, it is
 * relaunched with open(). Taps on labels go through tapText(), which finds a shown TextView by
 * exact text and climbs to a clickable parent. Backend state is prepared through BackendServer's
 * store, the IM cloud and reflective calls in backend().
 */
package com.fenlara.goweb3.base

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.fenlara.backend.BackendServer
import com.fenlara.backend.User
import com.fenlara.goweb3.AppTestSupport
import com.fenlara.goweb3.AppTestSupport.tap
import com.fenlara.goweb3.AppTestSupport.waitUntil
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.base.ui.activity.ScanActivity
import com.fenlara.goweb3.base.utils.ClickUtils
import com.fenlara.goweb3.login.LoginActivity
import com.fenlara.goweb3.yxim.ui.activity.FriendDetailActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.cloud.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The app shell (B1–B6) and the voice alerts (S1) through the main screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    /**
     * A getter, so every use calls ImCloud.get(); the tests use it to make friends, send messages
     * and kick the user out on the IM side.
     */
    private val im get() = ImCloud.get()
    private lateinit var me: User
    private val opened = mutableListOf<ActivityController<*>>()

    /** A user logged in as the login path leaves it (session, IM login, saved profile switches). */
    @Before
    fun login() {
        AppTestSupport.freshApp()
        // A fresh start of the app: no click remembered yet, and ARouter starting screens from this app.
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Points ARouter's static context at this test's Application, so screens started through
        // ARouter are started from the current app.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // me is the backend's User record; its userName and yxToken are the IM credentials used
        // just below.
        me = AppTestSupport.loggedIn("13800000001", "pass1234", "dev")
        // Copies the user's friend switch into the preference the app reads; scanRules overwrites
        // it with 0 to turn friend codes off.
        SPUtils.getInstance().put("SP_FRIEND_STATUS", me.friendSta)
        var done = false
        NIMClient.getService(AuthService::class.java).login(LoginInfo(me.userName, me.yxToken))
            .setCallback(object : RequestCallbackWrapper<LoginInfo>() {
                // done turns true only for result code 200, so any other result leaves the wait
                // below to run out.
                override fun onResult(code: Int, result: LoginInfo?, e: Throwable?) { done = code == 200 }
            })
        waitUntil("IM login") { done }
        // Sets the UI kit's current account to the same user the IM SDK just logged in.
        NimUIKit.setAccount(me.userName)
    }

    @After
    fun closeScreens() {
        // runCatching lets the remaining screens be ended even when one controller throws, for
        // example one that is already destroyed.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * setClass retargets the given intent at cls in this app, so an intent taken from started()
     * keeps its extras and data. The controller is recorded before setup(), so a screen that
     * throws during setup is still closed.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
            .also { opened += it }.setup().get()

    /**
     * Waits until the tab text checked here is on screen, which is taken as the sign that the tabs
     * are built.
     */
    private fun main() = open(MainActivity::class.java).also { m -> waitUntil("tabs built") { shows(m, "通讯录") } }

    /**
     * Each poll takes one intent off the started-activity queue. Intents for other classes that
     * come before the wanted one are dropped, and the loop stops at the first intent whose
     * component is cls.
     */
    private fun started(cls: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil("${cls.simpleName} started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == cls.name
        }
        return intent!!
    }

    /**
     * Depth first in child order, this returns the first shown TextView whose text equals text
     * exactly. A hidden view hides its whole subtree, and a partial match does not count.
     */
    private fun find(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    private fun shows(a: Activity, text: String) = find(a.window.decorView, text) != null

    private fun tapText(a: Activity, text: String) = tapText(a.window.decorView, text)

    private fun tapText(root: View, text: String) {
        waitUntil("\"$text\" shown") { find(root, text) != null }
        var v: View = find(root, text)!!
        // A label is often a plain TextView inside a clickable row or tab item. The loop climbs to
        // the nearest clickable ancestor and taps it, stopping at the root if no ancestor is
        // clickable.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        tap(v)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun b1_scanFriendCodeFromAlbumOpensProfile() {
        // Bob exists only in the backend store; the scanned code carries his userName after the
        // im_user_ prefix.
        val bob = BackendServer.store().addUser("86", "13900000002", "pass1234", "", null)
        val main = main()
        closeNotice() // a notice published by an earlier test pops up on every start
        tapText(main.findViewById<View>(R.id.bnv), "消息") // the scan icon is on the messages tab
        tap(main.window.decorView.findViewById(R.id.ivScan))
        val scan = open(ScanActivity::class.java, started(ScanActivity::class.java))
        scanFromAlbum(scan, "im_user_${bob.userName}")
        val detail = started(FriendDetailActivity::class.java)
        assertEquals(bob.userName, detail.getStringExtra("account"))
        // Along with the account, the scanner passes type 3 to the profile screen and finishes
        // itself.
        assertEquals(3, detail.getIntExtra("type", 0))
        assertTrue(scan.isFinishing)
    }

    /** Unknown codes, club codes without a club number, and friend codes while the friend module is off, keep the scanner open. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scanRules() {
        val scan = open(ScanActivity::class.java)
        scanFromAlbum(scan, "https://example.com/not-ours")
        scanFromAlbum(scan, "club_abc")
        // The friend module is turned off only before the third code, so the first two codes are
        // refused for their own reasons.
        SPUtils.getInstance().put("SP_FRIEND_STATUS", 0)
        scanFromAlbum(scan, "im_user_10000001")
        // Gives the scanner a second to act on the last code before the test checks that it stays
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(scan.isFinishing)
        // generateSequence drains the started-activity queue until it returns null. The three
        // scans must have started nothing but the album picker, each with ACTION_GET_CONTENT.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertEquals("only the album was opened", listOf(Intent.ACTION_GET_CONTENT), started.map { it.action }.distinct())
    }

    /** The user picks a picture of this code in the album (the camera is a device). */
    private fun scanFromAlbum(scan: Activity, code: String) {
        // btnRight opens the album. The picker intent is read back as an activity started for a
        // result and answered with a file Uri, as a gallery would answer.
        tap(scan.findViewById(R.id.btnRight))
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The hash in the file name gives each code its own picture in the cache directory.
        val picture = qrPicture(code, File(scan.cacheDir, "code${code.hashCode()}.png"))
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The picture is read off the main thread: the user waits until it is read.
        waitUntil("picture read") { Thread.getAllStackTraces().keys.none { it.name == "QRCodeView-decode" && it.isAlive } }
        // Two more seconds let the decoded result reach the main thread and let the screen act on
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun b2_mainTabsAndUnreadBadge() {
        val bob = BackendServer.store().addUser("86", "13900000002", "pass1234", "", null)
        // Makes bob a friend on the IM side before he sends the message that should raise the
        // badge to 1.
        im.makeFriends(me.userName, bob.userName)
        val main = main()
        val pager = main.findViewById<ViewPager>(R.id.vpContent)
        val tabs = main.findViewById<View>(R.id.bnv)
        tapText(tabs, "我的")
        assertEquals(MainActivity.TAB_MINE, pager.currentItem)
        tapText(tabs, "消息")
        assertEquals(MainActivity.TAB_MESSAGE, pager.currentItem)
        im.sendText(bob.userName, me.userName, SessionTypeEnum.P2P, "are you there?", null)
        waitUntil("unread badge") { main.findViewById<TextView>(R.id.tvUnread).let { it.isShown && it.text == "1" } }
        assertEquals("1", AppTestSupport.read(main.findViewById(R.id.tvUnread)))
        tapText(tabs, "钱包")
        assertEquals(MainActivity.TAB_WALLET, pager.currentItem)
    }

    @Test
    fun b3_announcementDialogAndDoNotRemind() {
        // Publishes the notice on the backend before the main screen starts, so the notice is
        // already there when the screen loads.
        backend("AppInfoModule", "publishNotice", "服务器将于今晚维护")
        main()
        waitUntil("announcement") { noticeDialog()?.let { find(it.window!!.decorView, "服务器将于今晚维护") } != null }
        val dialog = noticeDialog()!!
        assertEquals("服务器将于今晚维护", AppTestSupport.read(find(dialog.window!!.decorView, "服务器将于今晚维护")!!))
        // Tapping the label ticks the checkbox. That tick is then tested by reopening the main
        // screen and expecting no notice.
        tap(dialog.findViewById(R.id.tv_notify_not_logo)!!)
        assertTrue(dialog.findViewById<CheckBox>(R.id.tv_notify_not_hint)!!.isChecked)
        tap(dialog.findViewById(R.id.iv_close_dialog_notification)!!)
        assertFalse(dialog.isShowing)
        // Ends the first main screen before a second one starts, so only the new screen can show a
        // dialog.
        closeScreens()
        main()
        // This gives the notice the same three seconds that closeNotice() allows; nothing shown by
        // then counts as not shown again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("not shown again", null, noticeDialog())
    }

    /** Closes the announcement dialog, as a user does, if one pops up once the main screen has loaded. */
    private fun closeNotice() {
        // Idles three seconds of main-looper time so that the notice request and its dialog have
        // had their turn before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        noticeDialog()?.let { tap(it.findViewById(R.id.iv_close_dialog_notification)!!) }
    }

    /** The announcement dialog on screen, if any. */
    private fun noticeDialog() =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_notify_not_hint) != null }

    @Test
    fun b4_loggedInElsewhereGoesBackToLogin() {
        main()
        // Kicks the session out from the IM side. The app must respond by starting LoginActivity,
        // showing its toast and clearing the saved login token.
        im.kickOut(me.userName)
        started(LoginActivity::class.java)
        assertTrue(ShadowToast.showedToast("您的账号已在其他设备登录，请重新登录"))
        assertTrue(SPUtils.getInstance().getString("SP_LOGIN_TOKEN").isEmpty())
    }

    @Test
    fun b5_startUpBookkeepingSavesSettings() {
        main()
        val sp = SPUtils.getInstance()
        // All three keys must be present. The sensitive-word set must contain the word checked
        // below, and the other two sets must not be empty.
        waitUntil("settings saved") { sp.contains("APP_SENSITIVE") && sp.contains("OTC_IM_EXPRESSION") && sp.contains("OTC_INSTRUCTION_LIST") }
        assertTrue(sp.getStringSet("APP_SENSITIVE").toString(), "洗钱" in sp.getStringSet("APP_SENSITIVE"))
        assertTrue(sp.getStringSet("OTC_IM_EXPRESSION").isNotEmpty())
        assertTrue(sp.getStringSet("OTC_INSTRUCTION_LIST").isNotEmpty())
        // The blocked-address key is waited for separately, and only its presence is checked.
        waitUntil("blocked accounts saved") { sp.contains("SP_COIN_ADDRESS_BLOCK") }
    }

    @Test
    fun b6_failedRequestPostsErrorMessage() {
        // An anonymous subscriber object: EventBus finds onMessage by its @Subscriber annotation
        // and hands it String events.
        val messages = object {
            val got = mutableListOf<String>()
            @Subscriber fun onMessage(msg: String) { got += msg }
        }
        EventBus.getDefault().register(messages)
        // With the backend stopped, the main screen's requests fail, and the app must post the
        // connection-failure text on EventBus.
        BackendServer.stop()
        try {
            open(MainActivity::class.java)
            waitUntil("error message") { "服务器连接失败" in messages.got }
        } finally {
            EventBus.getDefault().unregister(messages)
            // Restarts the backend on the port saved in BASE_URL, so the address the app uses
            // stays valid for later tests. Running in finally means a failed wait still restarts
            // it.
            BackendServer.start(java.net.URI(SPUtils.getInstance().getString("BASE_URL")).port)
        }
    }

    @Test
    fun s1_quickOrderVoiceAlert() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Robolectric's media player must have media info for a data source before it can prepare
        // it. The raw voice resource is given 1000 ms of duration and no preparation delay.
        val hint = DataSource.toDataSource(RuntimeEnvironment.getApplication(),
            Uri.parse("android.resource://${RuntimeEnvironment.getApplication().packageName}/${R.raw.voice_quick_receive_hint}"))
        ShadowMediaPlayer.addMediaInfo(hint, ShadowMediaPlayer.MediaInfo(1000, 0))
        // The create listener may run off the test thread, so the list is guarded by synchronized
        // both here and in the wait.
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow: ShadowMediaPlayer -> synchronized(players) { players += shadow } }
        main()
        // A P2P text from the system account with extension type 5. The app must react by starting
        // a player in the STARTED state.
        im.sendMessage("system", me.userName, SessionTypeEnum.P2P, com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.text,
            "新的极速订单", null, mapOf<String, Any>("type" to "5"))
        waitUntil("voice prompt playing") { synchronized(players) { players.any { it.state == ShadowMediaPlayer.State.STARTED } } }
    }


    /** A picture of the QR code of text. */
    private fun qrPicture(text: String, file: File): File {
        // 300 by 300 pixels with a margin of 2 modules. Each set module becomes a black pixel and
        // every other pixel white, saved as PNG for the album result.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.MARGIN to 2))
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(image, "png", file)
        return file
    }

    /** Calls a public static method of a backend module (the modules themselves are package-private). */
    private fun backend(module: String, method: String, vararg args: Any): Any? {
        val cls = Class.forName("com.fenlara.backend.$module")
        // Picks the first declared method with this name and argument count. Parameter types are
        // not compared, and first() throws when nothing matches.
        return cls.declaredMethods.first { it.name == method && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(null, *args)
    }
}
