package com.fenlara.goweb3

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenlara.backend.BackendServer
import com.fenlara.backend.User
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.netease.nimlib.cloud.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import me.yokeyword.fragmentation.ISupportFragment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Locale

/** What the job tests share: the stand-in backend, the app pointed at it, and a user's hands. */
object AppTestSupport {

    /** A fresh backend and app state (no account, no session), the server line set to the backend. */
    fun freshApp(): String {
        // The app's crash reporter (Bugly) ends the process on an uncaught error; a late reply to an
        // earlier test's screen must fail at most one test, not the whole JVM.
        Thread.setDefaultUncaughtExceptionHandler(null)
        val base = BackendServer.start()
        BackendServer.store().reset()
        ImCloud.get().reset()
        NIMClient.getService(AuthService::class.java).logout()
        SPUtils.getInstance().clear()
        // The language a test picked (LanguageUtils keeps it in blankj's cached "Utils" preferences and the
        // JVM's default locale) must not carry into the next test: each starts in the app's default language.
        SPUtils.getInstance("Utils").clear()
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE)
        SPUtils.getInstance().put("BASE_URL", base)
        RetrofitUrlManager.getInstance().putDomain("baseUrl", base)
        return base
    }

    /** A user who logged in from this device before: the session the app saves after a login. */
    fun loggedIn(phone: String, password: String, device: String?): User {
        val store = BackendServer.store()
        val user = store.addUser("86", phone, password, "", device)
        val sp = SPUtils.getInstance()
        sp.put("SP_LOGIN_TOKEN", store.newSession(user))
        sp.put("SP_USER_NAME", user.userName)
        sp.put("SP_YUNXIN_TOKEN", user.yxToken)
        sp.put("SP_LOGIN_PHONE", phone)
        return user
    }

    /** Waits until the text of [v] meets [cond], then reads it as a user does (on the window) and checks it there. */
    fun readWhen(v: TextView, what: String, cond: (String) -> Boolean): String {
        waitUntil(what) { cond(v.text.toString()) }
        return read(v).also { assertTrue("$what: '$it'", cond(it)) }
    }

    /** Runs the main looper (its clock moving on) until cond holds; fails after timeoutMs. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** A view of the screen on top (else of a dialog laid over the window). */
    fun <T : View> Activity.view(id: Int): T =
        (this as? FragmentActivity)?.top()?.view?.findViewById(id) ?: window.decorView.findViewById(id)
            ?: throw AssertionError("no view ${resources.getResourceEntryName(id)} on screen")

    /** A view inside this one (a dialog's content, a list row). */
    fun <T : View> View.child(id: Int): T =
        findViewById(id) ?: throw AssertionError("no view ${resources.getResourceEntryName(id)} in $this")

    /** The screen the user sees: the last added, not hidden fragment of the activity's stack. */
    fun FragmentActivity.top(): Fragment? =
        supportFragmentManager.fragments.lastOrNull { it is ISupportFragment && it.isAdded && !it.isHidden }

    fun FragmentActivity.waitTop(type: Class<out Fragment>) = try {
        waitUntil("${type.simpleName} on top") { type.isInstance(top()) }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; on screen: ${supportFragmentManager.fragments}, finishing: $isFinishing")
    }

    /** A tap, only where a user could tap: see [reachable]. */
    fun tap(v: View) {
        snap()
        waitReachable(v, true)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(v: TextView, text: String) {
        waitReachable(v, true)
        v.requestFocus()
        v.text = text
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text a user reads off a view: it must be on the window, as for a tap, though not enabled. */
    fun read(v: TextView): String {
        waitReachable(v, false)
        return v.text.toString()
    }

    private fun name(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("$v")

    private fun waitReachable(v: View, touch: Boolean) {
        var why: String? = null
        try {
            waitUntil("${name(v)} reachable") { why = reachable(v, touch); why == null }
        } catch (e: AssertionError) {
            throw AssertionError("a user can't ${if (touch) "tap" else "read"} ${name(v)}: $why")
        }
    }

    /**
     * Why a user can't reach v, or null when they can: v is shown (and enabled, for a touch), has a width
     * and a height, and once its screen is scrolled to it lies inside the window, under no modal window
     * laid over its own, and (for a touch) with no other control over it.
     */
    private fun reachable(v: View, touch: Boolean): String? {
        if (!v.isShown) return "not shown"
        if (touch && !v.isEnabled) return "not enabled"
        if (v.width == 0 || v.height == 0) return "${v.width}x${v.height} px"
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect()
        if (!v.getGlobalVisibleRect(seen) || seen.isEmpty) return "outside the window"
        val root = v.rootView
        val roots = windows()
        roots.drop(roots.indexOf(root) + 1).firstOrNull { modal(it) }?.let { return "under the window of ${it.javaClass.simpleName}" }
        if (!touch) return null
        val points = listOf(seen.centerX() to seen.centerY(), seen.left + 1 to seen.top + 1, seen.right - 2 to seen.bottom - 2)
        var by: View? = null
        for ((x, y) in points) {
            val hit = hit(root, x, y)
            if (hit == null || hit === v || v.contains(hit) || hit.contains(v)) return null
            by = hit
        }
        return "covered by ${name(by!!)}"
    }

    private fun View.contains(other: View): Boolean {
        var p = other.parent
        while (p != null) { if (p === this) return true; p = p.parent }
        return false
    }

    /** The view that takes a touch at (x, y) of the window: the top-most clickable one there. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val r = Rect()
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is ViewGroup) {
            val children = (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }
            for (c in children.asReversed()) hit(c, x, y)?.let { return it }
        }
        return if (v.isClickable || v.isLongClickable) v else null
    }

    /** The window roots in the order they were laid over each other. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val f = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(f.get(global) as List<View>)
    }

    /** A shown window that takes every touch: a dialog or focusable popup (not an activity, not a toast). */
    private fun modal(root: View): Boolean {
        val lp = root.layoutParams as? WindowManager.LayoutParams ?: return false
        val passes = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        return root.isShown && lp.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && lp.flags and passes == 0
    }

    private var shots = 0

    /**
     * With -Dscreens=DIR (and -Drobolectric.graphicsMode=NATIVE), draws what the user sees before each tap
     * to DIR/<test>-<n>.png: the last activity's window and the windows laid over it.
     */
    fun snap() {
        val dir = System.getProperty("screens") ?: return
        val test = Thread.currentThread().stackTrace.lastOrNull { it.className.endsWith("Test") }
        val roots = windows().filter { it.isShown && it.width > 0 }
        val base = roots.indexOfLast { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
        val dm = RuntimeEnvironment.getApplication().resources.displayMetrics
        val bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots.drop(base.coerceAtLeast(0))) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(((lp.dimAmount * 255).toInt() shl 24))
            // The host places no window: put each where its gravity would (a dialog in the middle).
            val g = lp?.gravity ?: 0
            val x = when (g and Gravity.HORIZONTAL_GRAVITY_MASK) { Gravity.LEFT -> 0; Gravity.RIGHT -> dm.widthPixels - root.width; else -> (dm.widthPixels - root.width) / 2 }
            val y = when (g and Gravity.VERTICAL_GRAVITY_MASK) { Gravity.TOP -> 0; Gravity.BOTTOM -> dm.heightPixels - root.height; else -> (dm.heightPixels - root.height) / 2 }
            canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File(dir, "${test?.className?.substringAfterLast('.')}.${test?.methodName?.replace(Regex("[^A-Za-z0-9_]+"), "_")?.take(60)}-${shots++}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Android recreates [act], as after a rotation or a restore after process death: the new activity, its pages restored. */
    fun <A : Activity> recreate(act: A): A {
        @Suppress("UNCHECKED_CAST")
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(act)) as ActivityController<A>
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /**
     * Lets the window draw its frames for a while, as a device does after a touch: a pager slides to the
     * tab tapped, a list ends its fling. (Under Robolectric nothing draws the window by itself.)
     */
    fun frames(v: View, ms: Long = 800) {
        val root = v.rootView
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        repeat((ms / 16).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    /** Pulls a refresh layout up by hand (a swipe up), as a user scrolls on or asks for more. */
    fun pullUp(v: View) {
        val t = SystemClock.uptimeMillis()
        val y = v.height - 10f
        fun ev(action: Int, at: Long, yy: Float) = MotionEvent.obtain(t, t + at, action, v.width / 2f, yy, 0).also { v.dispatchTouchEvent(it) }
        ev(MotionEvent.ACTION_DOWN, 0, y)
        for (i in 1..10) ev(MotionEvent.ACTION_MOVE, i * 30L, y - i * 60)
        ev(MotionEvent.ACTION_UP, 330, y - 600)
        frames(v)
    }

    /** The row of a list once it holds the list's data (not the empty or loading view before it). */
    fun row(rv: RecyclerView, pos: Int): View {
        waitUntil("row $pos of the list") { ((rv.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: rv.adapter?.itemCount ?: 0) > pos && rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps the row of a list once the list shows it. */
    fun tapRow(rv: RecyclerView, position: Int) = tap(row(rv, position))

    /** The text of a view in a row of a list, once the list shows that row. */
    fun rowText(rv: RecyclerView, position: Int, id: Int): String = read(row(rv, position).child(id))

    /** The shown dialog that holds view id, once the app shows it (a screen behind may open one after it). */
    fun dialogWith(id: Int): Dialog {
        val find = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null } }
        waitUntil("a dialog with ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") { find() != null }
        return find()!!
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits for the app to open the main screen from this activity. */
    fun expectMain(activity: Activity) = waitUntil("MainActivity started") {
        shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
    }
}
