package com.fenlara.goweb3.home

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenlara.backend.BackendServer
import com.fenlara.backend.User
import com.fenlara.backend.WalletModule
import com.fenlara.backend.Wallets
import com.fenlara.goweb3.AppTestSupport
import com.fenlara.goweb3.AppTestSupport.dialogWith
import com.fenlara.goweb3.AppTestSupport.frames
import com.fenlara.goweb3.AppTestSupport.pullUp
import com.fenlara.goweb3.AppTestSupport.readWhen
import com.fenlara.goweb3.AppTestSupport.recreate
import com.fenlara.goweb3.AppTestSupport.tap
import com.fenlara.goweb3.AppTestSupport.tapRow
import com.fenlara.goweb3.AppTestSupport.waitUntil
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.club.closeScreens
import com.fenlara.goweb3.club.launch
import com.fenlara.goweb3.club.ui.activity.ClubActivity
import com.fenlara.goweb3.home.ui.activity.HomeWalletActivity
import com.fenlara.goweb3.home.ui.fragment.HomeWalletCoinDetailFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletCoinFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletExchangeFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletRootFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtDetailFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtReceiveFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtSendFragment
import com.fenlara.goweb3.home.ui.fragment.WebContainerFragment
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.fenlara.goweb3.mine.entity.SendRedPacketBody
import com.fenlara.goweb3.mine.mvp.MineService
import com.fenlara.goweb3.mine.ui.fragment.RedPacketDetailFragment
import com.icechao.klinelib.base.BaseKChartView
import com.icechao.klinelib.base.BaseKLineChartAdapter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.event.CoinDetailListData
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zennolin.mcas.utils.McaUtils
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog

/** Jobs H1–H11 (home: wallet and market), as a logged-in user runs them against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    // ------------------------------------------------------------------ helpers

    @After
    fun tearDown() {
        trc20Fee(100)
        closeScreens()
    }

    /** The stand-in server's network fee of a TRC20 withdrawal, in hundredths of a USDT (100 unless a test sets it). */
    private fun trc20Fee(cents: Int) {
        (WalletModule::class.java.getDeclaredField("FEE").apply { isAccessible = true }.get(null) as IntArray)[1] = cents
    }

    /** A user logged in as the app leaves one after its login screen (session, IM login). */
    private fun login(phone: String = "13800000001"): User {
        AppTestSupport.freshApp()
        // ARouter keeps the Application of the first test in this JVM: a fresh start gives it this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        val me = AppTestSupport.loggedIn(phone, "pass1234", "dev")
        var done = false
        NIMClient.getService(AuthService::class.java).login(LoginInfo(me.userName, me.yxToken))
            .setCallback(object : RequestCallback<LoginInfo> {
                override fun onSuccess(p0: LoginInfo?) { done = true }
                override fun onFailed(p0: Int) {}
                override fun onException(p0: Throwable?) {}
            })
        waitUntil("IM login") { done }
        NimUIKit.setAccount(me.userName)
        return me
    }

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }
    private fun FragmentActivity.all() = supportFragmentManager.fragments.flatMap { it.all() }
    private inline fun <reified T : Fragment> FragmentActivity.find(): T =
        all().firstOrNull { it is T && it.view != null } as T? ?: throw AssertionError("no ${T::class.simpleName} in ${all()}")
    private inline fun <reified T : Fragment> FragmentActivity.await(): T {
        waitUntil("${T::class.simpleName} shown") { all().any { it is T && it.view != null } }
        return find()
    }

    /** The wallet tab of the main screen, once its dashboard asked the server. */
    private fun openWallet(): Pair<MainActivity, HomeWalletRootFragment> {
        val main = launch(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        return main to main.await<HomeWalletRootFragment>()
    }

    /** Opens the screen the app just started (ARouter / startActivity), as Android would. */
    private fun <A : Activity> follow(type: Class<A>): A {
        var next: Intent? = null
        waitUntil("${type.simpleName} started") { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        assertEquals(type.name, next!!.component?.className)
        @Suppress("UNCHECKED_CAST")
        return launch(type, next!!) as A
    }

    /** The text of a view as the user reads it (on the window, not covered by a dialog). */
    private fun text(root: View, id: Int) = AppTestSupport.read(root.findViewById<TextView>(id))

    private fun raw(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Waits until the view shows the expected text, then reads it as the user does. */
    private fun waitText(root: View, id: Int, expected: String) =
        readWhen(root.findViewById(id), "${root.resources.getResourceEntryName(id)} = $expected") { it == expected }

    /** Every shown view under root. */
    private fun shown(root: View): List<View> =
        if (!root.isShown) emptyList() else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /** Waits until the user sees a text containing s under root. */
    private fun waitShows(root: View, s: String) {
        // A list may bind its rows anew while it loads: a row gone from the window is looked up again.
        repeat(3) {
            waitUntil("'$s' shown (have ${dump(root)})") { shown(root).any { it is TextView && it.text.contains(s) } }
            if (runCatching { AppTestSupport.read(shown(root).first { it is TextView && it.text.contains(s) } as TextView) }.isSuccess) return
        }
        throw AssertionError("a user can't read '$s'")
    }

    /** Types a pay password into the password dialog digit by digit, as its keypad does. */
    private fun typePayPassword(pin: String) {
        val box = dialogWith(R.id.vet_pwd).findViewById<TradePasswordEditText>(R.id.vet_pwd)
        val editor = (0 until box.childCount).map { box.getChildAt(it) }.first { it is EditText } as EditText
        pin.forEach { editor.append(it.toString()) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) out.add((if (v.id > 0) v.resources.getResourceEntryName(v.id) else "") + ":" + v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }
    private fun dump(v: View) = mutableListOf<String>().also { texts(v, it) }

    // ------------------------------------------------------------------ jobs

    /** H1: the dashboard shows each wallet's balance; the coin popup switches the wallet shown. */
    @Test
    fun h1_dashboardAndSwitchCoin() {
        val me = login()
        Wallets.add(me.id, Wallets.COIN24, 120.5)
        Wallets.add(me.id, Wallets.USDT, 33.0)
        val (main, root) = openWallet()
        val v = root.requireView()
        waitText(v, R.id.tv_24coin_money, "120.50")
        waitText(v, R.id.tv_home_wallet_usdt_money, "33")
        val wallet = main.find<HomeWalletFragment>().requireView()
        // The popup opens once the coin list (dc/wallet/coin/list) is in.
        waitUntil("coin list") { runCatching { main.find<HomeWalletFragment>().mCoinList.isNotEmpty() }.getOrDefault(false) }
        tap(wallet.findViewById(R.id.rl_home_wallet_type))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        tapRow(popup.contentView.findViewById<RecyclerView>(R.id.rv_home_wallet_usdt_icon_type), 2)
        waitText(wallet, R.id.tv_home_wallet_name, "USDT-TRC20")
        waitText(v, R.id.rl_home_wallet_total, "33")
    }

    /** H2: on the USDT-TRC20 wallet the user creates a deposit address, then copies it. */
    @Test
    fun h2_createAndCopyAddress() {
        val me = login()
        SPUtils.getInstance().put("SP_COIN_TYPE", HomeWalletFragment.USDT_TRC20)
        val (_, root) = openWallet()
        val v = root.requireView()
        waitUntil("no address yet") { v.findViewById<View>(R.id.rl_has_address).visibility == View.GONE }
        tap(v.findViewById(R.id.qbtn_create_trc_address))
        waitUntil("address made") { WalletModule.addressOf(me, 1) != null }
        waitText(v, R.id.tv_home_wallet_address, WalletModule.addressOf(me, 1)!!)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.rl_has_address).visibility)
        tap(v.findViewById(R.id.tv_home_wallet_address))
        assertEquals("复制成功", AppTestSupport.lastToast())
        assertEquals(WalletModule.addressOf(me, 1), ClipboardUtils.getText().toString())
    }

    /** H3: the 24coin wallet shows its balance and bills; a red-packet bill opens the packet. */
    @Test
    fun h3_coinWalletAndBills() {
        val me = login()
        me.payPassword = "123456"
        Wallets.add(me.id, Wallets.COIN24, 80.0, "理财买入")
        val service = McaUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
            .repositoryManager().obtainRetrofitService(MineService::class.java)
        service.sendRedPacket(SendRedPacketBody("123456", 3000, 1, 1, "恭喜")).blockingFirst()
        val (_, root) = openWallet()
        waitText(root.requireView(), R.id.tv_24coin_money, "50")
        tap(root.requireView().findViewById(R.id.rl_home_wallet_24))
        val act = follow(HomeWalletActivity::class.java)
        val coin = act.await<HomeWalletCoinFragment>().requireView()
        waitText(coin, R.id.tv_coint_balance, "50")
        waitShows(coin, "理财买入")
        waitShows(coin, "发红包")
        val bills = shown(coin).filterIsInstance<RecyclerView>().first { it.id == R.id.rv_wallet_bill_detail }
        tap(settledRow(bills, 0))
        act.await<RedPacketDetailFragment>()
        // A rotation with the packet open recreates the screen, which reopens on the wallet.
        recreate(act).await<HomeWalletCoinFragment>()
    }

    /** H4: the USDT wallet lists a chain deposit; its row opens the transfer's detail and the explorer. */
    @Test
    fun h4_usdtRecords() {
        val me = login()
        val (_, root) = openWallet()
        tap(root.requireView().findViewById(R.id.rl_home_usdt))
        val act = follow(HomeWalletActivity::class.java)
        val usdt = act.await<HomeWalletUsdtFragment>().requireView()
        tap(shown(usdt).first { it.id == R.id.qbtn_im_invite_merchant_agree })
        waitUntil("address made") { WalletModule.addressOf(me, 1) != null }
        val address = WalletModule.addressOf(me, 1)!!
        waitShows(usdt, address)
        assertTrue(WalletModule.deposit(address, 25.0, "TLa2f6VPqDgRE67v1736s7bJ8Ray5wYjU7"))
        usdt.findViewById<SmartRefreshLayout>(R.id.srl_home_wallet_usdt).autoRefresh()
        waitShows(usdt, "+25 USDT")
        waitText(usdt, R.id.tv_coint_balance, "25")
        val rows = shown(usdt).filterIsInstance<RecyclerView>().first { it.id == R.id.rv_home_wallet_usdt_child }
        tapRow(rows, 0)
        val detail = follow(HomeWalletActivity::class.java)
        val d = detail.await<HomeWalletUsdtDetailFragment>().requireView()
        waitText(d, R.id.tv_home_wallet_detail_amount, "+25 USDT")
        assertEquals("TLa2f6VPqDgRE67v1736s7bJ8Ray5wYjU7", text(d, R.id.tv_home_wallet_faqi_address))
        tap(d.findViewById(R.id.tv_open_llq))
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.startsWith("https://tronscan.org/#/transaction/"))
    }

    /** H5: the receive screen shows my deposit address and its QR code; copy it and share it. */
    @Test
    fun h5_receive() {
        val me = login()
        SPUtils.getInstance().put("SP_COIN_TYPE", HomeWalletFragment.USDT_TRC20)
        val (_, root) = openWallet()
        val v = root.requireView()
        tap(v.findViewById(R.id.qbtn_create_trc_address))
        waitUntil("address made") { WalletModule.addressOf(me, 1) != null }
        waitUntil("recharge enabled") { v.findViewById<View>(R.id.ll_home_wallet_recharge).isEnabled }
        tap(v.findViewById(R.id.ll_home_wallet_recharge))
        val act = follow(HomeWalletActivity::class.java)
        val r = act.await<HomeWalletUsdtReceiveFragment>().requireView()
        val address = WalletModule.addressOf(me, 1)!!
        waitText(r, R.id.tv_qr_address, address)
        val qr = r.findViewById<ImageView>(R.id.iv_qr_address_code)
        waitUntil("QR drawn") { qr.drawable is BitmapDrawable }
        assertEquals(address, QRCodeDecoder.syncDecodeQRCode((qr.drawable as BitmapDrawable).bitmap))
        tap(r.findViewById(R.id.qbtn_tx_face_start))
        assertEquals("复制成功", AppTestSupport.lastToast())
        tap(r.findViewById(R.id.qbtn_tx_share))
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("image/*", (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)
        // Where the picture cannot be saved (no storage permission on an older Android), the address goes as text.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, "1")
            override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 1
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
            override fun getType(uri: Uri): String? = null
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tap(r.findViewById(R.id.qbtn_tx_share))
        val text = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("text/plain", text.type)
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(address))
    }

    /** H6: send USDT to an address: confirm, pay password, "申请成功"; the balance drops. */
    @Test
    fun h6_send() {
        val me = login()
        me.payPassword = "123456"
        Wallets.add(me.id, Wallets.USDT, 40.0)
        SPUtils.getInstance().put("SP_COIN_TYPE", HomeWalletFragment.USDT_TRC20)
        val (_, root) = openWallet()
        val v = root.requireView()
        tap(v.findViewById(R.id.qbtn_create_trc_address))
        waitUntil("withdraw enabled") { v.findViewById<View>(R.id.ll_home_wallet_withdraw).isEnabled }
        tap(v.findViewById(R.id.ll_home_wallet_withdraw))
        val first = follow(HomeWalletActivity::class.java)
        first.await<HomeWalletUsdtSendFragment>()
        // Android recreates the screen (a rotation); the user goes on there.
        val act = recreate(first)
        val s = act.await<HomeWalletUsdtSendFragment>().requireView()
        waitShows(s, "数量 (40)")
        waitShows(s, "网络手续费：1 USDT")
        AppTestSupport.type(s.findViewById(R.id.ed_home_wallet_send_address), "TLa2f6VPqDgRE67v1736s7bJ8Ray5wYjU7")
        AppTestSupport.type(s.findViewById(R.id.ed_wallet_usdt_send_number), "15")
        tap(s.findViewById(R.id.qbtn_home_wallet_next_step))
        val confirm = shown(act.window.decorView).first { it.id == R.id.qbtn_home_wallet_next_step && !isUnder(it, s) }
        tap(confirm)
        typePayPassword("123456")
        waitUntil("sent") { AppTestSupport.lastToast() == "申请成功" }
        assertEquals(25.0, Wallets.balance(me.id, Wallets.USDT), 0.001)
    }

    /**
     * A row of a list once the list stopped reloading: the screen asks for its bills twice (on start and
     * when shown), and the second answer rebinds the rows, so the user taps a row that stays put.
     */
    private fun settledRow(rv: RecyclerView, pos: Int): View {
        var last: View? = null
        var since = 0L
        waitUntil("row $pos of the list settled") {
            val v = rv.findViewHolderForAdapterPosition(pos)?.itemView
            if (v == null || v !== last || !v.isShown) { last = v; since = System.currentTimeMillis(); false }
            else System.currentTimeMillis() - since > 1500
        }
        return last!!
    }

    private fun isUnder(v: View, root: View): Boolean = v === root || (v.parent as? View)?.let { isUnder(it, root) } ?: false

    /** H7: exchange 24coin for USDT at the shown rate; both balances change. */
    @Test
    fun h7_exchange() {
        val me = login()
        Wallets.add(me.id, Wallets.COIN24, 100.0)
        val (_, root) = openWallet()
        waitText(root.requireView(), R.id.tv_24coin_money, "100")
        tap(root.requireView().findViewById(R.id.ll_skin_wall_usdt_exchange))
        val act = follow(HomeWalletActivity::class.java)
        val x = act.await<HomeWalletExchangeFragment>().requireView()
        waitText(x, R.id.tv_exchange_receive_coin_name, "USDT")
        assertEquals("24coin", text(x, R.id.tv_exchange_send_coin_name))
        assertEquals("100", text(x, R.id.tv_exchange_send_balance))
        assertEquals("当前汇率：1 24coin=0.1428", text(x, R.id.tv_exchange_rate))
        AppTestSupport.type(x.findViewById(R.id.ed_exchange_send_amount), "70")
        assertEquals("9.99", text(x, R.id.ed_exchange_receive_amount))
        tap(x.findViewById(R.id.qbtn_mine_exchange))
        waitUntil("exchanged") { AppTestSupport.lastToast() == "兑换成功" }
        assertEquals(30.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
        assertEquals(10.0, Wallets.balance(me.id, Wallets.USDT), 0.001)
        waitText(x, R.id.tv_exchange_send_balance, "30")
    }

    /** H8: the market tabs list the coins by heat and by 24h gain, with their prices. */
    @Test
    fun h8_marketQuotes() {
        login()
        val (_, root) = openWallet()
        waitUntil("market pages") { root.childFragmentManager.fragments.size > 1 }
        val pages = root.childFragmentManager.fragments
        waitShows(pages[0].requireView(), "BTC")
        tap(shown(root.requireView()).first { it is TextView && it.text == "涨幅榜" })
        frames(root.requireView())
        val gains = pages[1].requireView()
        waitShows(gains, "BTC")
        val changes = shown(gains).filter { it.id == R.id.tv_coin_value2 }.map { AppTestSupport.read(it as TextView) }
            .filter { it.endsWith("%") }.map { it.removeSuffix("%").toDouble() }
        assertEquals(changes.sortedDescending(), changes)
    }

    /** H9: a quote row opens the coin's detail: introduction and K-line, switchable to 1-minute bars. */
    @Test
    fun h9_coinDetail() {
        login()
        val (_, root) = openWallet()
        waitUntil("market pages") { root.childFragmentManager.fragments.isNotEmpty() }
        val hot = root.childFragmentManager.fragments[0].requireView()
        waitShows(hot, "BTC")
        tap(shown(hot).first { it.id == R.id.tv_coin_name && (it as TextView).text == "BTC" }.let { row ->
            generateSequence(row) { it.parent as? View }.first { (it.parent as? RecyclerView) != null } })
        val act = follow(HomeWalletActivity::class.java)
        val d = act.await<HomeWalletCoinDetailFragment>().requireView()
        assertEquals("BTC/USDT", text(d, R.id.tvTitle))
        waitText(d, R.id.tv_fxsj_value, "2009-01-03")
        assertEquals("No.1", text(d, R.id.tv_ltsz_sort))
        waitUntil("price shown") { raw(d, R.id.tv_coin_value).startsWith("$") }
        assertTrue(text(d, R.id.tv_coin_value).startsWith("$"))
        val chart = d.findViewById<View>(R.id.kLineChartView)
        val bars = { (BaseKChartView::class.java.getDeclaredField("adapter").apply { isAccessible = true }
            .get(chart) as BaseKLineChartAdapter<*>).count }
        waitUntil("daily bars") { bars() == 100 }
        tap(d.findViewById(R.id.tv_one_min))
        waitUntil("minute bars") { bars() == 115 }
        // The expand button turns the screen to landscape, which recreates it.
        tap(d.findViewById(R.id.iv_kine_expand))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        val land = recreate(act).await<HomeWalletCoinDetailFragment>().requireView()
        waitText(land, R.id.tv_coin_name, "BTC/USDT")
    }

    /** H10: the news tab lists the flash news; pulling up loads the older ones. */
    @Test
    fun h10_news() {
        login()
        val (_, root) = openWallet()
        waitShows(root.requireView(), "资讯")
        tap(shown(root.requireView()).first { it is TextView && it.text == "资讯" })
        frames(root.requireView())
        val news = root.childFragmentManager.fragments[4].requireView()
        waitShows(news, "短线")
        val list = news.findViewById<RecyclerView>(R.id.rv_home_wallet_hangxing)
        @Suppress("UNCHECKED_CAST")
        val count = { (list.adapter as BaseQuickAdapter<CoinDetailListData, *>).data.sumOf { it.dataList?.size ?: 0 } }
        waitUntil("first page") { count() == 50 }
        // The user swipes up through the list to its end, then pulls up once more for the older news.
        val srl = root.requireView().findViewById<View>(R.id.srl_home_wallet_child)
        for (i in 1..60) {
            if (count() == 100) break
            pullUp(srl)
        }
        waitUntil("older news (have ${count()})") { count() == 100 }
    }

    /** H11: a web page in the app (tutorial) with the session cookie; its JS bridge drives the app. */
    @Test
    fun h11_webPage() {
        login()
        val (main, _) = openWallet()
        val url = BackendServer.baseUrl() + "h5/tutorial"
        val web = launch(ClubActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ClubActivity::class.java)
                .putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_WEB").putExtra("EXTRA_URL", url))
        val page = web.await<WebContainerFragment>().requireView()
        assertEquals("教程", text(page, R.id.tvTitle))
        val webView = page.findViewById<WebView>(R.id.webView_container)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token=" + SPUtils.getInstance().getString("SP_LOGIN_TOKEN")))
        val bridge = shadowOf(webView).getJavascriptInterface("android")
        bridge.javaClass.getMethod("pushTradingFloor").invoke(bridge)
        waitUntil("trading tab") { main.findViewById<ViewPager>(R.id.vpContent).currentItem == 1 }
        bridge.javaClass.getMethod("setUpTransactionPassword").invoke(bridge)
        shadowOf(Looper.getMainLooper()).idle()
        val ask = dialogWith(R.id.tvConfirm)
        waitShows(ask.window!!.decorView, web.getString(R.string.string_need_set_password))
        tap(ask.findViewById(R.id.tvConfirm))
        val set = shadowOf(web).nextStartedActivity
        assertEquals("SET_PAY_PASS_WORD", set.getStringExtra("EXTRA_KEY_FRAGMENT"))
        val close = shadowOf(webView).getJavascriptInterface("closeWebPage")
        close.javaClass.getMethod("closeWebPage").invoke(close)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.isFinishing)
    }

    // ------------------------------------------------------------------ rules and refusals

    /** Sending: the amount is capped at the balance and needs an address; a bad address and a wrong pay password are refused. */
    @Test
    fun rules_sendRefusals() {
        val me = login()
        me.payPassword = "123456"
        Wallets.add(me.id, Wallets.USDT, 40.0)
        trc20Fee(150) // a fee with cents: the net amount keeps them
        val act = launch(HomeWalletActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeWalletActivity::class.java)
            .putExtra("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_SEND").putExtra("COIN_TYPE", "1"))
        val s = act.await<HomeWalletUsdtSendFragment>().requireView()
        waitShows(s, "网络手续费：1.50 USDT")
        waitShows(s, "数量 (40)")
        AppTestSupport.type(s.findViewById(R.id.ed_wallet_usdt_send_number), "100")
        assertEquals("40", text(s, R.id.ed_wallet_usdt_send_number))
        assertEquals("38.50 USDT", text(s, R.id.tv_send_shiji_daozhang))
        assertFalse(s.findViewById<View>(R.id.qbtn_home_wallet_next_step).isEnabled)
        for ((address, pin, refusal) in listOf(
            Triple("T123", "123456", "请输入正确的TRC20地址"),
            Triple("TLa2f6VPqDgRE67v1736s7bJ8Ray5wYjU7", "654321", "支付密码错误"))) {
            AppTestSupport.type(s.findViewById(R.id.ed_home_wallet_send_address), address)
            tap(s.findViewById(R.id.qbtn_home_wallet_next_step))
            tap(shown(act.window.decorView).last { it.id == R.id.qbtn_home_wallet_next_step && !isUnder(it, s) })
            typePayPassword(pin)
            waitUntil("refused: $refusal (toast ${AppTestSupport.lastToast()})") { AppTestSupport.lastToast() == refusal }
            ShadowDialog.getLatestDialog().dismiss()
            tap(shown(act.window.decorView).last { it.id == R.id.iv_dialog_home_wallet_send_close })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertEquals(40.0, Wallets.balance(me.id, Wallets.USDT), 0.001)
    }

    /** The 24coin wallet's "address" is the account, not a chain address: the dashboard does not copy it. */
    @Test
    fun rules_coinAccountNotCopied() {
        val me = login()
        val (_, root) = openWallet()
        val v = root.requireView()
        waitText(v, R.id.tv_home_wallet_address, me.userName)
        tap(v.findViewById(R.id.tv_home_wallet_address))
        assertEquals(null, AppTestSupport.lastToast())
    }
}
