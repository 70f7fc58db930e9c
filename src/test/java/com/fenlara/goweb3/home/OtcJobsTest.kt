/*
 * Drives OTC trading scenarios through the app's real screens under Robolectric, against a backend
 * whose users, wallets, ads and prices the tests set up directly. Another account's actions go
 * through asUser, which briefly swaps the stored login token so the same HomeService calls run as
 * that user. The screen helpers open activities, track them for teardown, and poll through
 * waitUntil for fragments, views, list rows and started intents. Each test builds its own state
 * after setUp, and wallet balances and order status are checked through the backend once the
 * screens are done.
 */
package com.fenlara.goweb3.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.fenlara.backend.BackendServer
import com.fenlara.backend.OtcBook
import com.fenlara.backend.User
import com.fenlara.backend.Wallets
import com.fenlara.goweb3.AppTestSupport.freshApp
import com.fenlara.goweb3.AppTestSupport.lastToast
import com.fenlara.goweb3.AppTestSupport.loggedIn
import com.fenlara.goweb3.AppTestSupport.read
import com.fenlara.goweb3.AppTestSupport.recreate
import com.fenlara.goweb3.AppTestSupport.readWhen
import com.fenlara.goweb3.AppTestSupport.tap
import com.fenlara.goweb3.AppTestSupport.row
import com.fenlara.goweb3.AppTestSupport.tapRow
import com.fenlara.goweb3.AppTestSupport.type
import com.fenlara.goweb3.AppTestSupport.waitUntil
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.base.widget.StarBar
import com.fenlara.goweb3.home.mvp.HomeService
import com.fenlara.goweb3.home.mvp.model.BindWayBody
import com.fenlara.goweb3.home.mvp.model.OrderActionBody
import com.fenlara.goweb3.home.mvp.model.OrderReceiveOrPayBody
import com.fenlara.goweb3.home.mvp.model.ReleaseTradingBody
import com.fenlara.goweb3.home.mvp.model.TradingBuyBody
import com.fenlara.goweb3.home.ui.activity.ReleaseTradingActivity
import com.fenlara.goweb3.home.ui.activity.SellPayWayActivity
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity
import com.fenlara.goweb3.home.ui.fragment.*
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.zennolin.mcas.utils.McaUtils
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Jobs T1–T18 of jobs.md §5 (OTC trading), through the app's screens and presenters against the
 * stand-in backend. "me" is the logged-in user of this device; "merchant" another account whose own
 * app is stood in for by [asUser] (its calls go through the same HomeService with its session).
 */
@RunWith(RobolectricTestRunner::class)
class OtcJobsTest {

    /**
     * Looked up anew on each access, so each test sees the store that the setUp reset created.
     */
    private val store get() = BackendServer.store()
    private val sp get() = SPUtils.getInstance()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp before every test, so these lateinit fields are always set when a test
     * body runs.
     */
    private lateinit var me: User
    private lateinit var merchant: User

    @Before
    fun setUp() {
        // Must run first: it resets the app and store, and the users below are created in that
        // fresh store.
        freshApp()
        // identityType 1 is what merchantMe also sets on me, so this account has the same identity
        // value as a merchant in t07 and later.
        merchant = store.addUser("86", "13900000001", "pass1234", "", null).apply {
            identityType = 1; realName = "王商家"; payPassword = "654321"; nickName = "老王"
        }
        // The pay passwords set here are the ones the tests later type into PIN fields or send in
        // bodies, so they must match those values.
        me = loggedIn("13800000001", "pass1234", "device-1").apply { realName = "李买家"; payPassword = "123456" }
        // Logs the chat SDK in as me, so chat screens opened from an order (t01) have an account.
        NIMClient.getService(AuthService::class.java).login(LoginInfo(me.userName, me.yxToken))
        NimUIKit.setAccount(me.userName)
    }

    // ------------------------------------------------------------------ other apps, the backend

    /** One HomeService call with another user's session, as that user's own app would make it. */
    private fun <T> asUser(u: User, call: HomeService.() -> Observable<T>): T {
        // Holds the device's own token so the finally block can put it back even if the call
        // throws.
        val mine = sp.getString("SP_LOGIN_TOKEN")
        // Reuses the user's existing session when it has one and opens a new one only otherwise,
        // so repeated calls as the same user share one token.
        sp.put("SP_LOGIN_TOKEN", store.tokenOf(u) ?: store.newSession(u))
        // blockingFirst holds the test thread until the first response arrives, so the backend
        // state has changed before the next line runs.
        try {
            return McaUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(HomeService::class.java).call().blockingFirst()
        } finally {
            // Without this restore, every later screen request would run as the other user.
            sp.put("SP_LOGIN_TOKEN", mine)
        }
    }

    /** [u]'s Alipay receiving account (bound now if it has none). */
    private fun alipayOf(u: User): Int {
        // Takes the first bound Alipay account id, or null when the bind list has no Alipay entry
        // or no data.
        fun first() = asUser(u) { requestUserBind() }.data?.aliPay?.firstOrNull()?.userAccountId
        // Binds an Alipay account only when none exists and then reads the list again; the !!
        // throws if the bind still left no Alipay entry.
        return first() ?: asUser(u) { addBindWay(BindWayBody(1, u.realName, "${u.userName}@alipay", "")) }.let { first()!! }
    }

    /** [owner] puts up an ad (2 sell, 1 buy) of [num] coins at 1.00, 100 to [num] a trade, paid into its Alipay. */
    private fun ad(owner: User = merchant, type: Int = 2, num: Int = 1000, privatePwd: String? = null, pwd: String = owner.payPassword) {
        // The coins are credited before publishing. In t08 the ad's count then leaves the wallet:
        // 1000 credited, 800 published, 200 left.
        Wallets.add(owner.id, Wallets.COIN24, num.toDouble())
        val account = alipayOf(owner).toString()
        // The count and the per-trade maximum are num * 100 and the minimum is 100. With the
        // default num 1000 the body carries 100000 and 100000, which the doc above reads as 1000
        // coins with 100 to 1000 per trade.
        asUser(owner) { releaseTradingInfo(ReleaseTradingBody(type, num * 100, 100, 10000, num * 100, account, pwd, "", null, privatePwd)) }
    }

    /** I take [num] coins of the merchant's first ad: the new order's number. */
    private fun order(num: Int = 200): String = asUser(me) { requestBuy(TradingBuyBody("1", 1, num * 100)) }.data!!.orderNo

    private fun orderStatus(no: String) = asUser(me) { requestOrderDetail(OrderActionBody(no)) }.data!!

    // ------------------------------------------------------------------ screens

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Every controller is recorded in opened, so leaveScreens can tear it down even when the test
     * fails halfway.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /** The screens are left, so that no screen of this test hears the next test's events. */
    @After
    fun leaveScreens() {
        // Wall-clock deadline: the wait below simply lets half a second pass so async responses
        // land before teardown.
        val settled = System.currentTimeMillis() + 500
        waitUntil("requests in flight answered") { System.currentTimeMillis() > settled }
        // Newest screen first; runCatching keeps one failing teardown from leaving the rest open.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Waits until [from] starts an activity of [cls], and returns that intent. */
    private fun started(from: Activity, cls: Class<*>): Intent {
        // Set inside the polling lambda, because waitUntil only reports true or false.
        var found: Intent? = null
        waitUntil("${cls.simpleName} started") {
            // nextStartedActivity removes each intent it returns, so this drains the queue up to
            // the first match; any other activity's intents read on the way are gone afterwards.
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
                ?.let { found = it }
            found != null
        }
        // Safe to force: waitUntil returned only after found was set.
        return found!!
    }

    /**
     * Opens the target with the exact intent that from sent, so its extras (such as ORDER_NO)
     * reach the new screen.
     */
    private fun <A : Activity> follow(from: Activity, cls: Class<A>): A = open(cls, started(from, cls))

    /**
     * Depth-first walk that lists each fragment before its children, so nested pager pages are
     * found too.
     */
    private fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private inline fun <reified F : Fragment> FragmentActivity.frag(): F {
        var found: F? = null
        waitUntil("${F::class.java.simpleName} shown") {
            // Takes the last resumed, visible match. When the same type is stacked, the newest one
            // wins over one hidden behind it.
            found = all(supportFragmentManager.fragments).filterIsInstance<F>().lastOrNull { it.isResumed && it.isVisible }
            found != null
        }
        return found!!
    }

    /**
     * requireView throws if the fragment has no view yet, so callers get it from frag, which waits
     * for it to be resumed.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    /** A shown view with this id: in the newest open dialog first, then anywhere in the activity. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> Activity.screen(id: Int): T {
        // Depth-first search that skips views which are not shown, so a hidden copy of the same id
        // in a layout is never returned.
        fun find(v: View): View? = if (v.id == id && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var found: View? = null
        waitUntil("view ${resources.getResourceEntryName(id)}") {
            // getShownDialogs is reversed so the newest dialog is searched first; the decor view
            // is searched only when no showing dialog has the view.
            found = ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }
                .firstNotNullOfOrNull { d -> d.window?.decorView?.let { find(it) } } ?: find(window.decorView)
            found != null
        }
        // The cast is unchecked, so a wrong T fails at the caller's use of the view, not here.
        return found as T
    }

    /**
     * Returns v itself if it is a RecyclerView, else the first one found depth-first among its
     * children, or null.
     */
    private fun findList(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    /**
     * Text as a user would read it: hidden subtrees contribute nothing, and children are joined
     * with spaces.
     */
    private fun texts(v: View): String = when {
        !v.isShown -> ""
        v is ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        v is TextView -> v.text.toString()
        else -> ""
    }


    /** The main screen on its trading tab, at the trading page [page]. */
    private fun tradeTab(page: Int): MainActivity {
        // The trading section is page 1 of the main pager; the wait is needed because the adapter
        // is attached asynchronously.
        val main = open(MainActivity::class.java)
        main.findViewById<ViewPager>(R.id.vpContent).let { waitUntil("main tabs") { it.adapter != null }; it.currentItem = 1 }
        // Which root fragment exists depends on the SP_IS_MERCHANT flag, so merchantMe must run
        // before tradeTab for the merchant pages.
        val root: Fragment = if (sp.getBoolean("SP_IS_MERCHANT")) main.frag<TradingMerchantRootFragment>() else main.frag<TradingUserRootFragment>()
        // Straight to the page (a smooth scroll only moves on while the window draws).
        root.v<ViewPager>(R.id.vpContent).let { waitUntil("trading pages") { it.adapter != null }; it.setCurrentItem(page, false) }
        return main
    }

    /** Key presses into [et] after a tap on it: each character goes in at the cursor. */
    private fun keys(et: EditText, chars: String) {
        // The tap comes first so the field has focus, as it would for a real key press.
        tap(et)
        // selectionEnd is -1 with no cursor, so it is clamped to 0; idling after each character
        // runs the field's text watchers one key at a time. With "1.234" the watcher keeps "1.23",
        // and the cursor ends at 4.
        chars.forEach { et.text.insert(et.selectionEnd.coerceAtLeast(0), it.toString()); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A user's pace between two taps on the same button (the app ignores double taps). */
    private fun pause(ms: Long = 700) = (System.currentTimeMillis() + ms).let { end -> waitUntil("a moment") { System.currentTimeMillis() > end } }

    /**
     * The PIN widget wraps an inner EditText, and the digits go into that field.
     */
    private fun pin(a: Activity, id: Int, pin: String) = type(a.screen<TradePasswordEditText>(id).getmEditText(), pin)

    /** The sell-ad form as a merchant fills it: the coins, up to 1000 an order, my account, the terms; then 发布. */
    private fun fillSellAd(release: FragmentActivity, count: String) {
        // The price has been loaded once etMinAmount is enabled; typing earlier would race the
        // price request.
        val form = release.frag<ReleaseSellChildFragment>()
        waitUntil("the price") { form.v<TextView>(R.id.etMinAmount).isEnabled }
        type(form.v(R.id.etCount), count)
        // This tap comes before etMaxNum is typed; the 1000 typed next is the per-order limit
        // given in the doc above.
        tap(form.v(R.id.tvAmountMax))
        type(form.v(R.id.etMaxNum), "1000")
        tap(form.v(R.id.qrl_choose_way))
        // The account picker is started by the qrl_choose_way tap, so pickAccount must run right
        // after it.
        pickAccount(release)
        tap(form.v<CheckBox>(R.id.cb_agree_payment_way))
        tap(form.v(R.id.btnRelease))
    }

    /** The account picker (SellPayWayActivity) that [from] opened: I tick my first account and confirm. */
    private fun pickAccount(from: Activity) {
        // Consumes the picker's launch intent, which is needed again below to route the result
        // back.
        val intent = started(from, SellPayWayActivity::class.java)
        val picker = open(SellPayWayActivity::class.java, intent)
        // Row index 1 is tapped in the picker's list.
        tap(row(picker.frag<ChooseSellPayWayFragment>().v(R.id.rvPayWay), 1))
        tap(picker.screen(R.id.btnAdd))
        // The picker was built on its own, not launched through from, so its result has to be
        // handed back to from by hand.
        shadowOf(from).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** The order screen of [no], as the order bar, the lists and the chat open it. */
    private fun openOrder(no: String): TradingOrderActivity =
        open(TradingOrderActivity::class.java, Intent(app, TradingOrderActivity::class.java).putExtra("ORDER_NO", no))

    /** The row of [rv] whose view [id] shows [text], read as a user does. */
    private fun rowWith(rv: RecyclerView, id: Int, text: String): String {
        // Polled because rows bind asynchronously; only a shown TextView whose text contains text
        // counts.
        var found: TextView? = null
        waitUntil("'$text' listed") {
            found = (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id) }.firstOrNull { it.isShown && it.text.contains(text) }
            found != null
        }
        // Returns the row's text as read, so the caller can compare it in full, not just by
        // contains.
        return read(found!!)
    }

    /**
     * Row 0 of the buy page's list; t06 shows this list can hold several ads.
     */
    private fun MainActivity.buyRow(): View = row(frag<TradingUserBuyFragment>().v(R.id.rvTrading), 0)

    // ------------------------------------------------------------------ T1–T18

    @Test
    fun t01_buyCoinFromASellAd() {
        // The merchant's default sell ad: 1000 coins at 1.00, 100 to 1000 per trade.
        ad()
        // Page 1 of the user trading pages is the buy list this test takes an ad from.
        val main = tradeTab(1)
        tap(main.buyRow().findViewById(R.id.btnAction))
        // The buy dialog's amount field, found in the newest dialog by screen.
        type(main.screen(R.id.etInput), "200")
        tap(main.screen(R.id.btnBuy))
        // follow drains the main screen's started intents, so it must come after the buy has
        // started the order screen.
        val order = follow(main, TradingOrderActivity::class.java)
        val detail = order.frag<MineBuyOrderFragment>()
        // Waits until the order number is loaded, because the fields start empty.
        val orderNo = readWhen(detail.v(R.id.tvOrderNo), "the order shown") { it.isNotEmpty() }
        assertEquals("老王", read(detail.v(R.id.tvSeller)))
        assertTrue(read(detail.v(R.id.tvTotal)).startsWith("200"))
        // Matches the account that alipayOf bound for the merchant when ad() ran.
        assertEquals("${merchant.userName}@alipay", read(detail.v(R.id.tvSellerAccount)))
        // The buy told the order's team: its chat opens from the order.
        waitUntil("chat enabled") { detail.v<View>(R.id.tv_call_user_buy_order).isEnabled }
        tap(detail.v(R.id.tv_call_user_buy_order))
        // The chat intent must carry the same order number that the order screen showed.
        assertEquals(orderNo, started(order, TeamMessageActivity::class.java).getStringExtra("orderNo"))
    }

    @Test
    fun t02_quickBuyByAmountAndPayWay() {
        ad()
        // var because the rotation below replaces the activity, and the helpers must then search
        // the new one.
        var main = tradeTab(0)
        // The quick screens the user sees in the quick page's one container.
        fun shown() = all(main.supportFragmentManager.fragments)
            .filter { (it is TradingUserQuickFirstFragment || it is TradingUserQuickSecondFragment) && it.view?.isShown == true }
        // Picks the first amount preset and the Alipay pay type, moves on to the second screen,
        // and asserts it is the only quick screen shown.
        fun amountAndPayWay(): TradingUserQuickSecondFragment {
            val first = main.frag<TradingUserQuickFirstFragment>()
            tap(row(first.v(R.id.rv_trading_merchant_money), 0))
            // The buy row and this quick page both read row index 1 as Alipay.
            tap(row(first.v(R.id.rv_trading_merchant_pay_type), 1)) // WeChat, Alipay, Douyin, bank: Alipay
            tap(first.v(R.id.qbtn_trading_merchant_money_buy))
            return main.frag<TradingUserQuickSecondFragment>().also { assertEquals("the second screen alone", listOf(it), shown()) }
        }
        // First pass, only to reach the second screen before testing the back arrow.
        amountAndPayWay()
        // The back arrow brings back the first screen alone; the user picks again.
        tap(main.screen(R.id.tv_trade_otc_filter))
        // singleOrNull is null when both screens or neither are shown, so the wait only ends once
        // exactly the first screen is shown.
        waitUntil("the first screen alone") { shown().singleOrNull() is TradingUserQuickFirstFragment }
        // Second pass after going back, so the state left by the back arrow can be used again.
        amountAndPayWay()
        // A rotation on the second screen recreates the main screen, whose quick page opens on its first screen.
        main = recreate(main)
        // Third pass on the recreated screen, which again has to start from the first screen.
        val rv = amountAndPayWay().v<RecyclerView>(R.id.rvTradingSecond)
        tap(row(rv, 0).findViewById(R.id.btnAction))
        tap(main.screen(R.id.btnBuy))
        val order = follow(main, TradingOrderActivity::class.java).frag<MineBuyOrderFragment>()
        // The first preset leads to an order whose count starts with 100.
        readWhen(order.v(R.id.tvBuyCount), "the order shown") { it.startsWith("100") }
    }

    @Test
    fun t02_quickBuyPayWayFirstThenAPresetWithCents() {
        ad()
        // Saved first, because the prices object outlives this test and the finally block must
        // restore it.
        val presets = OtcBook.prices().listBuyQpAmount
        // Presets are kept in hundredths: 15050.0 is shown as 150.50 in the dialog and ordered as
        // 150.5.
        OtcBook.prices().listBuyQpAmount = arrayListOf(15050.0) // a preset of 150.50
        try {
            // A rotation recreates the main screen on the quick page, which comes back as it was.
            val main = recreate(tradeTab(0))
            val first = main.frag<TradingUserQuickFirstFragment>()
            // The payment method first, then the preset: the buy button is enabled and takes the cents.
            tap(row(first.v(R.id.rv_trading_merchant_pay_type), 1))
            tap(row(first.v(R.id.rv_trading_merchant_money), 0))
            tap(first.v(R.id.qbtn_trading_merchant_money_buy))
            tap(row(main.frag<TradingUserQuickSecondFragment>().v(R.id.rvTradingSecond), 0).findViewById(R.id.btnAction))
            // The dialog must keep both decimals; the test expects "150.50", not 150.5.
            assertEquals("150.50", read(main.screen(R.id.tv_quick_buy_dialog_amount)))
            tap(main.screen(R.id.btnBuy))
            val order = follow(main, TradingOrderActivity::class.java).frag<MineBuyOrderFragment>()
            readWhen(order.v(R.id.tvBuyCount), "the order shown") { it.startsWith("150.5") }
        } finally {
            // Restores the presets even when an assertion above fails, so later tests see the
            // usual list.
            OtcBook.prices().listBuyQpAmount = presets
        }
    }

    @Test
    fun t03_buyFromAPrivateAdWithItsPassword() {
        // The private password is sent with the ad, so buyers must enter it before the buy dialog
        // opens.
        ad(privatePwd = "888888")
        val main = tradeTab(1)
        tap(main.buyRow().findViewById(R.id.btnAction))
        // With the right password the buy dialog opens; rules_buying covers the wrong one.
        pin(main, R.id.vet_trade_sell_order_password, "888888")
        type(main.screen(R.id.etInput), "150")
        tap(main.screen(R.id.btnBuy))
        follow(main, TradingOrderActivity::class.java).frag<MineBuyOrderFragment>()
    }

    @Test
    fun t04_setPayerRealNameBeforeBuying() {
        // With no real name on my account, the buy action first asks me for one.
        me.realName = null
        ad()
        val main = tradeTab(1)
        tap(main.buyRow().findViewById(R.id.btnAction))
        type(main.screen(R.id.et_trade_set_really_name), "李四")
        tap(main.screen(R.id.btn_trade_set_really_name_sure))
        // Waiting for the buy dialog's field shows that saving the name let the buy carry on.
        main.screen<View>(R.id.etInput)
        assertEquals("李四", me.realName)
        // The name must also be cached in preferences, not only stored on the server's user
        // record.
        assertEquals("李四", sp.getString("USER_REAL_NAME"))
    }

    @Test
    fun t05_sellCoinToAMerchant() {
        // 500 coins in my wallet; the sell of 200 below should leave 300.
        Wallets.add(me.id, Wallets.COIN24, 500.0)
        // Binds my Alipay account so the account picker has a row.
        alipayOf(me)
        // Page 2 of the user trading pages is the sell form.
        val main = tradeTab(2)
        val sell = main.frag<TradingUserSellFragment>()
        // Waits for the balance to load before typing, so the form's checks use the real balance.
        readWhen(sell.v(R.id.tv_trading_sell_new_balance), "balance shown") { it.startsWith("500") }
        // Typed key by key, the amount keeps two decimals and the cursor stays at its end.
        val count = sell.v<EditText>(R.id.etCount)
        keys(count, "1.234")
        assertEquals("1.23", read(count))
        assertEquals(4, count.selectionEnd)
        // A third decimal is refused, so the text stays "1.23".
        keys(count, "5")
        assertEquals("1.23", read(count))
        // type replaces the whole field, discarding the keyed-in test value.
        type(sell.v(R.id.etCount), "200")
        tap(sell.v(R.id.qrl_choose_way))
        pickAccount(main)
        tap(sell.v<CheckBox>(R.id.cb_agree_payment_way))
        tap(sell.v(R.id.btnRelease))
        // My pay password from setUp; a wrong one would place no order.
        pin(main, R.id.vet_pwd, "123456")
        val order = follow(main, TradingOrderActivity::class.java).frag<MineSellOrderFragment>()
        readWhen(order.v(R.id.tvOrderNo), "the order shown") { it.isNotEmpty() }
        // 500 minus the 200 sold gives 300, so the coins leave my wallet as soon as the sell order
        // is placed.
        assertEquals(300.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
    }

    @Test
    fun t06_filterAdsByMerchant() {
        ad()
        // A second seller, so the filter has two ads to choose between.
        val other = store.addUser("86", "13900000002", "pass1234", "", null).apply { realName = "小李"; payPassword = "111111"; nickName = "小李" }
        ad(other)
        val main = tradeTab(1)
        val rv = main.frag<TradingUserBuyFragment>().v<RecyclerView>(R.id.rvTrading)
        // Both ads must be listed before filtering, or a count of one later would prove nothing.
        waitUntil("two ads") { rv.adapter?.itemCount == 2 }
        tap(main.screen(R.id.tv_trade_otc_filter))
        // A lone "." as the amount is refused like any amount under 100.
        type(main.screen(R.id.tv_otc_filter_amount_range_min), ".")
        tap(main.screen(R.id.qbtn_otc_filter_sure))
        waitUntil("refused") { lastToast() == "单次数量最小100" }
        type(main.screen(R.id.tv_otc_filter_amount_range_min), "")
        // Longer than the default pause, so the second tap on the same sure button is not taken as
        // a double tap.
        pause(1100)
        type(main.screen(R.id.et_merchant_nickname), "小李")
        tap(main.screen(R.id.qbtn_otc_filter_sure))
        // Waits for both the count and the text, since the count can drop before the row is
        // rebound with the new ad.
        waitUntil("one ad") { rv.adapter?.itemCount == 1 && row(rv, 0).let { texts(it).contains("小李") } }
        assertEquals("小李", read(row(rv, 0).findViewById(R.id.tvName)))
    }

    @Test
    fun t07_merchantSellsIntoABuyAd() {
        // Sets the merchant flag before tradeTab, so the merchant root fragment is built.
        merchantMe()
        ad(type = 1)
        Wallets.add(me.id, Wallets.COIN24, 500.0)
        alipayOf(me)
        val main = tradeTab(1)
        // The merchant pages live in a pager adapter; getItem(1) is used as the page holding the
        // buy ads.
        val page = main.frag<TradingMerchantRootFragment>().v<ViewPager>(R.id.vpContent).adapter as FragmentPagerAdapter
        val list = page.getItem(1).v<RecyclerView>(R.id.rvTrading)
        // Merchant rows have their own sell button, separate from the buy button used elsewhere.
        tap(row(list, 0).findViewById(R.id.btnActionSell))
        type(main.screen(R.id.etInput), "300")
        tap(main.screen(R.id.btnBuy))
        val order = follow(main, TradingOrderActivity::class.java).frag<MineSellOrderFragment>()
        readWhen(order.v(R.id.tvOrderNo), "the order shown") { it.isNotEmpty() }
        // 500 minus the 300 sold gives 200, so the coins leave my wallet once the order exists.
        assertEquals(200.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
    }

    /**
     * Sets both the server's user record and the device flag that tradeTab reads; both are needed
     * for the merchant screens.
     */
    private fun merchantMe() {
        me.identityType = 1
        sp.put("SP_IS_MERCHANT", true)
    }

    @Test
    fun t08_publishASellAd() {
        merchantMe()
        Wallets.add(me.id, Wallets.COIN24, 1000.0)
        alipayOf(me)
        // Saved and restored in finally, because the price is shared across tests.
        val platform = OtcBook.prices().sellUnitPrice
        // Prices are in hundredths: 125 is shown as 1.25 and stored on the ad as 125.
        OtcBook.prices().sellUnitPrice = 125 // 1.25 a coin: the ad keeps the price's cents
        try {
            val main = tradeTab(0)
            tap(main.frag<TradingMerchantRootFragment>().v(R.id.ivRelease))
            val release = follow(main, ReleaseTradingActivity::class.java)
            // 800 of my 1000 coins go into the ad.
            fillSellAd(release, "800")
            assertEquals("1.25", read(release.screen(R.id.tvPrice)))
            type(release.screen(R.id.etPassword), "123456")
            tap(release.screen(R.id.btnConfirm))
            // The form closes only on a successful publish; rules_publishing checks that a wrong
            // password keeps it open.
            waitUntil("the form closed") { release.isFinishing }
            // 1000 minus the 800 placed in the ad leaves 200.
            assertEquals(200.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
            // single() also asserts that exactly one ad was created.
            assertEquals(125, OtcBook.adsOf(me).single().unitPrice)
        } finally {
            OtcBook.prices().sellUnitPrice = platform
        }
    }

    @Test
    fun t09_addAnAdDescriptionTemplate() {
        // Opened straight from an intent with no extras, so no ad data is needed to edit
        // templates.
        val release = open(ReleaseTradingActivity::class.java)
        tap(release.frag<ReleaseSellChildFragment>().v(R.id.tv_string_trading_edit))
        val list = release.frag<ReleaseDescriptionListFragment>()
        // The list's right-hand button leads to the add form.
        tap(list.v(R.id.btnRight))
        val add = release.frag<ReleaseDescriptionAddFragment>()
        type(add.v(R.id.ed_release_description_add_title), "周末在线")
        type(add.v(R.id.ed_release_description_add_content), "周末全天在线，付款后秒放")
        tap(add.v(R.id.qbtn_release_description_add))
        // Looked up again after saving, because the add form is replaced by a new list fragment.
        val rv = release.frag<ReleaseDescriptionListFragment>().v<RecyclerView>(R.id.rv_release_description)
        assertEquals("周末在线", rowWith(rv, R.id.tv_release_description_list_title, "周末在线"))
    }

    @Test
    fun t10_cancelMyPublishedAd() {
        // My own ad of 300 coins; ad() credits 300 and publishing moves them out of my wallet.
        ad(owner = me, num = 300, pwd = "123456")
        // The extra picks which page MineActivity shows; here it is my published ads.
        val mine = open(MineActivity::class.java, Intent(app, MineActivity::class.java).putExtra("EXTRA_KEY_FRAGMENT", "PERSON_MINE_PUBLISH"))
        val rv = mine.frag<MinePublishListChildFragment>().v<RecyclerView>(R.id.rv_mine_publish)
        tap(row(rv, 0).findViewById(R.id.btn_publish_item_cancel))
        // The confirm button in the dialog that the cancel tap opens.
        tap(mine.screen(R.id.tvConfirm))
        // Cancelling returns all 300 coins, so the balance goes back to 300.
        waitUntil("coins back") { Wallets.balance(me.id, Wallets.COIN24) == 300.0 }
    }

    @Test
    fun t11_addABankReceivingAccount() {
        // GONG_BOTTOM_BUTTON is passed as true, as in rules_publishing.
        val screen = open(SellPayWayActivity::class.java, Intent(app, SellPayWayActivity::class.java).putExtra("GONG_BOTTOM_BUTTON", true))
        // With no accounts bound yet, the empty-state fragment is the one shown.
        tap(screen.frag<NoSellPayWayFragment>().v(R.id.btnAdd))
        val add = screen.frag<AddSellPayWayFragment>()
        type(add.v(R.id.etBank), "招商银行")
        type(add.v(R.id.etName), "李买家")
        type(add.v(R.id.etAccount), "6225880011112222")
        tap(add.v(R.id.btnConfirm))
        val rv = screen.frag<ChooseSellPayWayFragment>().v<RecyclerView>(R.id.rvPayWay)
        // After saving, the picker list is shown and must list the new account number.
        assertEquals("6225880011112222", rowWith(rv, R.id.tvNumber, "6225880011112222"))
    }

    @Test
    fun t12_openTheOrderFromThePendingBar() {
        ad()
        // Placed before the main screen opens, so the pending bar is already there when the
        // trading root loads.
        val no = order()
        val main = tradeTab(1)
        val bar = main.frag<TradingUserRootFragment>().v<View>(R.id.rlHandler)
        // The bar is shown only while an order is open, so the wait also shows that the order was
        // detected.
        waitUntil("the pending-order bar") { bar.isShown }
        tap(bar)
        val detail = follow(main, TradingOrderActivity::class.java).frag<MineBuyOrderFragment>()
        readWhen(detail.v(R.id.tvOrderNo), "the order shown") { it == no }
        assertTrue(read(detail.v(R.id.tvPayTime)).isNotEmpty())
        // The order was placed against an ad paid into Alipay, so the pay-way label reads the
        // Alipay string.
        assertEquals(app.getString(R.string.string_alipay), read(detail.v(R.id.tvPayWay)))
    }

    @Test
    fun t13_markTheOrderPaid() {
        ad()
        val no = order()
        val screen = openOrder(no)
        val detail = screen.frag<MineBuyOrderFragment>()
        // Waits for the exact number, not just any text, so the buttons below belong to this
        // order.
        waitUntil("the order shown") { detail.v<TextView>(R.id.tvOrderNo).text == no }
        tap(detail.v(R.id.btnGoPay))
        // Goes on without uploading a proof; the next confirm sends the payment.
        tap(screen.screen(R.id.no_upload_certificate))
        tap(screen.screen(R.id.tvConfirm))
        // The appeal button is offered only once the order is paid.
        waitUntil("paid") { detail.v<View>(R.id.btnComplaint).isShown }
        // The backend's order status after payment is expected to be 1.
        assertEquals(1, orderStatus(no).status)
    }

    @Test
    fun t14_cancelTheOrder() {
        ad()
        val no = order()
        val screen = openOrder(no)
        val detail = screen.frag<MineBuyOrderFragment>()
        waitUntil("the order shown") { detail.v<TextView>(R.id.tvOrderNo).text == no }
        tap(detail.v(R.id.btnCancelOrder))
        tap(screen.screen(R.id.tvConfirm))
        // The countdown field shows the cancelled text in place of time left.
        readWhen(detail.v(R.id.payCountDown), "cancelled") { it == app.getString(R.string.publish_cancel) }
        // The backend's order status after cancelling is expected to be 99.
        assertEquals(99, orderStatus(no).status)
    }

    @Test
    fun t15_appealAPaidOrderThenWithdrawIt() {
        ad()
        val no = order()
        // Marks the order paid through the backend, so the appeal button is offered right away.
        asUser(me) { requestConfirmPay(OrderReceiveOrPayBody(no, null)) }
        var screen = openOrder(no)
        var detail = screen.frag<MineBuyOrderFragment>()
        waitUntil("the order shown") { detail.v<View>(R.id.btnComplaint).isShown }
        tap(detail.v(R.id.btnComplaint))
        // A rotation with the appeal open recreates the screen, which reopens on the order.
        screen.frag<ComplaintFragment>()
        screen = recreate(screen)
        // Looked up again on the new screen; the old fragment belongs to the destroyed activity.
        detail = screen.frag<MineBuyOrderFragment>()
        waitUntil("the order shown") { detail.v<View>(R.id.btnComplaint).isShown }
        tap(detail.v(R.id.btnComplaint))
        val appeal = screen.frag<ComplaintFragment>()
        type(appeal.v(R.id.etPhone), "13800000001")
        type(appeal.v(R.id.etInstruction), "已付款，卖家不放行")
        // The gallery (another app) hands back one picture.
        tap(row(appeal.v(R.id.rvPicture), 0))
        // Looked up by name; the intent must be consumed so its result can be routed back to it.
        val picked = started(screen, Class.forName("com.luck.picture.lib.PictureSelectorActivity"))
        // A real 4×4 PNG file, so the app has an existing image to attach.
        val png = File.createTempFile("proof", ".png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val media = LocalMedia().apply { path = png.path; realPath = png.path; mimeType = "image/png" }
        // Handed back by hand, as if the gallery had returned one picture.
        shadowOf(screen).receiveResult(picked, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        tap(appeal.v(R.id.btnSubmit))
        // After submitting, the order detail is visible again and offers to withdraw the appeal.
        waitUntil("appealed") { detail.isVisible && detail.v<View>(R.id.btnCancelComplaint).isShown }
        // appealSta 1 is expected while the appeal is open, and 0 after withdrawing.
        assertEquals(1, orderStatus(no).appealSta)
        tap(detail.v(R.id.btnCancelComplaint))
        tap(screen.screen(R.id.tvConfirm))
        waitUntil("appeal withdrawn") { detail.v<View>(R.id.btnComplaint).isShown }
        assertEquals(0, orderStatus(no).appealSta)
    }

    @Test
    fun t16_rateAFinishedOrder() {
        ad()
        val no = order()
        // The buyer pays and the merchant confirms receipt with its pay password, so the order is
        // finished before the screen opens.
        asUser(me) { requestConfirmPay(OrderReceiveOrPayBody(no, null)) }
        asUser(merchant) { requestConfirmReceive(OrderReceiveOrPayBody(no, "654321")) }
        val screen = openOrder(no)
        val detail = screen.frag<MineBuyOrderFragment>()
        val comment = detail.v<View>(R.id.tv_no_comment_order_user_buy_mine)
        // The rating link is shown only on finished orders.
        waitUntil("the ratings") { comment.isShown }
        tap(comment)
        val stars = screen.screen<StarBar>(R.id.rating_order_user_dialog)
        val t = SystemClock.uptimeMillis()
        // A single touch near the right edge of the bar, which the test expects to give full marks
        // (5, asserted below).
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.width - 1f, 1f, 0))
        type(screen.screen(R.id.et_user_comment_order_dialog), "放行很快")
        tap(screen.screen(R.id.qbtn_user_comment_order_dialog_submit))
        // The comment is shown back on the order once the rating is saved.
        readWhen(detail.v(R.id.tv_comment_order_user_buy_mine), "my rating shown") { it == "放行很快" }
        assertEquals(5f, detail.v<StarBar>(R.id.rating_order_user_buy_mine).starMark)
    }

    @Test
    fun t17_sellerConfirmsPaymentAndReleasesCoin() {
        merchantMe()
        ad(owner = me, num = 500, pwd = "123456")
        val buyer = merchant
        // 20000 is 200 coins in hundredths, bought by the other account.
        val no = asUser(buyer) { requestBuy(TradingBuyBody("1", 1, 20000)) }.data!!.orderNo
        asUser(buyer) { requestConfirmPay(OrderReceiveOrPayBody(no, null)) }
        // Read after the order is placed and paid, so the check below only counts what the release
        // adds.
        val before = Wallets.balance(buyer.id, Wallets.COIN24)
        val screen = openOrder(no)
        val detail = screen.frag<MineSellOrderFragment>()
        val confirm = detail.v<View>(R.id.btnConfirm)
        waitUntil("the paid order") { confirm.isShown }
        tap(confirm)
        // All three confirmations must be ticked before the confirm button is enabled.
        listOf(R.id.cb_sure_receive_payment_check, R.id.cb_sure_receive_payment_check2, R.id.cb_sure_receive_payment_check3)
            .forEach { tap(screen.screen(it)) }
        type(screen.screen(R.id.et_trade_password), "123456")
        // The button also waits for a reading time; the wait covers it.
        waitUntil("the 5 s reading time") { screen.screen<View>(R.id.qbtn_sure_receive_payment).isEnabled }
        tap(screen.screen(R.id.qbtn_sure_receive_payment))
        readWhen(detail.v(R.id.payCountDown), "finished") { it == app.getString(R.string.string_finished) }
        // Releasing moves the 200 coins into the buyer's wallet.
        assertEquals(before + 200, Wallets.balance(buyer.id, Wallets.COIN24), 0.001)
    }

    @Test
    fun t18_listMyOrders() {
        ad()
        val no = order()
        val mine = open(MineActivity::class.java, Intent(app, MineActivity::class.java).putExtra("EXTRA_KEY_FRAGMENT", "PERSON_MINE_ORDER"))
        // findList finds the list inside the page, whichever layout wraps it.
        val rv = mine.frag<MineOrderListChildFragment>().requireView().let { findList(it)!! }
        tap(row(rv, 0))
        // Tapping a row opens the order screen with that order's number.
        assertEquals(no, started(mine, TradingOrderActivity::class.java).getStringExtra("ORDER_NO"))
        // As a merchant, the orders taken from my own ads.
        merchantMe()
        // A second ad of mine, so the merchant order list has an order to show.
        ad(owner = me, num = 300, pwd = "123456")
        // 10000 is 100 coins, the ad's minimum per trade.
        val sold = asUser(merchant) { requestBuy(TradingBuyBody("1", 2, 10000)) }.data!!.orderNo
        // The extra spells PERSON_MERICHANT_ORDER, and the test passes it exactly as written.
        val shop = open(MineActivity::class.java, Intent(app, MineActivity::class.java).putExtra("EXTRA_KEY_FRAGMENT", "PERSON_MERICHANT_ORDER"))
        tap(row(shop.frag<MerchantOrderListChildFragment>().requireView().let { findList(it)!! }, 0))
        assertEquals(sold, started(shop, TradingOrderActivity::class.java).getStringExtra("ORDER_NO"))
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    fun rules_buying() {
        // A private ad, so every buy attempt below goes through the password step.
        ad(privatePwd = "888888")
        val main = tradeTab(1)
        // A wrong private password opens no buy dialog.
        tap(main.buyRow().findViewById(R.id.btnAction))
        pin(main, R.id.vet_trade_sell_order_password, "000000")
        // A wrong password gives a refusal toast and no buy dialog.
        waitUntil("refused") { lastToast() == "私密密码错误" }
        // An amount under the ad's minimum (100) places no order.
        pause()
        tap(main.buyRow().findViewById(R.id.btnAction))
        pin(main, R.id.vet_trade_sell_order_password, "888888")
        // 50 is below the ad's minimum of 100 per trade.
        type(main.screen(R.id.etInput), "50")
        tap(main.screen(R.id.btnBuy))
        pause()
        // The dialog stays open, so the amount was refused on the device.
        assertTrue(main.screen<View>(R.id.etInput).isShown)
        // No open order exists afterwards, so nothing reached the backend.
        assertNull(asUser(me) { requestUnActionOrder() }.data)
        // Closes the dialog so the next tap on the row opens a new one.
        tap(main.screen(R.id.ivClose))
        // Without a pay password no trade starts: the app asks to set one.
        sp.put("PAY_PASSWORD_EXIST", false)
        tap(main.buyRow().findViewById(R.id.btnAction))
        pin(main, R.id.vet_trade_sell_order_password, "888888")
        assertEquals(app.getString(R.string.string_need_set_password), read(main.screen(R.id.tvContent)))
    }

    @Test
    fun rules_publishing() {
        merchantMe()
        // Exactly the ad's count, so a failed publish must leave all 100 coins in the wallet.
        Wallets.add(me.id, Wallets.COIN24, 100.0)
        alipayOf(me)
        // A wrong pay password publishes nothing.
        val release = open(ReleaseTradingActivity::class.java)
        fillSellAd(release, "100")
        type(release.screen(R.id.etPassword), "999999")
        tap(release.screen(R.id.btnConfirm))
        waitUntil("refused") { lastToast() == "支付密码错误" }
        // The form stays open after a wrong password.
        assertFalse(release.isFinishing)
        assertEquals(100.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
        // A receiving account cannot be saved with a field left empty (here the bank).
        val accounts = open(SellPayWayActivity::class.java, Intent(app, SellPayWayActivity::class.java).putExtra("GONG_BOTTOM_BUTTON", true))
        // With an account already bound, the list screen shows the small add button in place of
        // the empty state.
        val add = accounts.frag<ChooseSellPayWayFragment>().also { tap(it.v(R.id.btnSmallAdd)) }.let { accounts.frag<AddSellPayWayFragment>() }
        type(add.v(R.id.etName), "李买家")
        type(add.v(R.id.etAccount), "6225880011112222")
        // The bank field is left empty, so the button stays disabled.
        assertFalse(add.v<View>(R.id.btnConfirm).isEnabled)
    }

    @Test
    fun rules_orders() {
        // Once I have paid, I can no longer cancel the order; an appeal is offered instead.
        ad()
        val paid = order()
        asUser(me) { requestConfirmPay(OrderReceiveOrPayBody(paid, null)) }
        val detail = openOrder(paid).frag<MineBuyOrderFragment>()
        // Waits for the paid state first; otherwise the cancel button could simply not be loaded
        // yet.
        waitUntil("paid") { detail.v<View>(R.id.btnComplaint).isShown }
        assertFalse(detail.v<View>(R.id.btnCancelOrder).isShown)
        // My ad with an open order on it cannot be taken down.
        ad(owner = me, num = 300, pwd = "123456")
        asUser(merchant) { requestBuy(TradingBuyBody("1", 2, 20000)) }
        val mine = open(MineActivity::class.java, Intent(app, MineActivity::class.java).putExtra("EXTRA_KEY_FRAGMENT", "PERSON_MINE_PUBLISH"))
        // The order on it is still open, so the ad's cancel button is disabled.
        assertFalse(row(mine.frag<MinePublishListChildFragment>().v(R.id.rv_mine_publish), 0).findViewById<View>(R.id.btn_publish_item_cancel).isEnabled)
    }
}
