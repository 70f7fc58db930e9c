package com.fenlara.goweb3

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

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

    /** A tap: only on a shown, enabled view, as a user could. */
    fun tap(v: View) {
        // A button may show or be enabled only once the screen's data has come in.
        if (!v.isShown || !v.isEnabled)
            waitUntil("${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("$v")} shown and enabled") { v.isShown && v.isEnabled }
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(v: TextView, text: String) {
        v.requestFocus()
        v.text = text
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of a list once it holds the list's data (not the empty or loading view before it). */
    fun row(rv: RecyclerView, pos: Int): View {
        waitUntil("row $pos of the list") { ((rv.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: rv.adapter?.itemCount ?: 0) > pos && rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps the row of a list once the list shows it. */
    fun tapRow(rv: RecyclerView, position: Int) = tap(row(rv, position))

    /** The text of a view in a row of a list, once the list shows that row. */
    fun rowText(rv: RecyclerView, position: Int, id: Int): String = row(rv, position).child<TextView>(id).text.toString()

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
