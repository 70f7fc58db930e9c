/*
 * Top-level internal helpers serve the club tests. richUser() and otherUser() create backend
 * users, and op() reaches the backend's package-private modules by reflection. launch(), open()
 * and next() start screens and record each controller in one shared list, which closeScreens()
 * ends and empties. Screens are checked through page(), the visible support fragment, and through
 * the texts of the shown view tree. Each ClubJobsTest test starts from freshApp(), rebindARouter()
 * and a rich user me. It then walks one club, lottery, team or third-party payment flow and checks
 * both the screen and the balances kept by Wallets.
 */
package com.fenlara.goweb3.club

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.fenlara.backend.BackendServer
import com.fenlara.backend.User
import com.fenlara.backend.Wallets
import com.fenlara.goweb3.AppTestSupport
import com.fenlara.goweb3.AppTestSupport.dialogWith
import com.fenlara.goweb3.AppTestSupport.freshApp
import com.fenlara.goweb3.AppTestSupport.lastToast
import com.fenlara.goweb3.AppTestSupport.loggedIn
import com.fenlara.goweb3.AppTestSupport.pullUp
import com.fenlara.goweb3.AppTestSupport.read
import com.fenlara.goweb3.AppTestSupport.tap
import com.fenlara.goweb3.AppTestSupport.type
import com.fenlara.goweb3.AppTestSupport.view
import com.fenlara.goweb3.AppTestSupport.waitUntil
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.base.ui.activity.ScanActivity
import com.fenlara.goweb3.club.adapter.MineTeamDetailListAdapter
import com.fenlara.goweb3.club.ui.activity.ClubActivity
import com.fenlara.goweb3.club.ui.activity.ClubDetailActivity
import com.fenlara.goweb3.club.ui.fragment.*
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.fenlara.goweb3.login.LoginActivity
import com.fenlara.goweb3.login.SplashFragment
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.ixrenix.twentyfour.club.ui.fragment.SportRechargeSuccessFragment
import me.yokeyword.fragmentation.ISupportFragment
import org.junit.Assert.assertEquals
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
import java.time.Duration

/** The pay password every test user has set (user/account/set/pwd), as the app sends it. */
internal const val PW = "246810"

/** A logged-in user with a pay password and money in its 24coin (balance) and 48coin (betBalance) wallets. */
internal fun richUser(phone: String, balance: Double = 500.0, betBalance: Double = 300.0): User {
    // The device name is built from the phone, so two rich users get different devices.
    val me = loggedIn(phone, "pass1234", "dev-$phone")
    // Stored on the backend user as PW; pay() types the same value by default, and the rules test
    // types another value to be refused.
    me.payPassword = PW
    // What the app's pay-password check (user/account/bind/pay) leaves behind.
    SPUtils.getInstance().put("PAY_PASSWORD_EXIST", true)
    // Credits balance to 24coin and betBalance to 48coin. With the defaults, tests start from 500
    // and 300, the base of every balance they assert.
    Wallets.add(me.id, Wallets.COIN24, balance, "充值")
    Wallets.add(me.id, Wallets.COIN48, betBalance, "充值")
    return me
}

/**
 * Registers a user in the backend only, not on the device. With an inviter, that user's invite
 * code is passed, which puts the new user in the inviter's team for the team tests.
 */
internal fun otherUser(phone: String, inviter: User? = null): User =
    BackendServer.store().addUser("86", phone, "pass1234", inviter?.inviteCode ?: "", null)

/** The operator side of the backend (clubs, orders, reviews): package-private there, so by reflection. */
internal fun op(cls: String, method: String, vararg args: Any?): Any? =
    Class.forName("com.fenlara.backend.$cls").declaredMethods.first { it.name == method && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(null, *args)

/**
 * One list shared by all tests in the class: launch() appends to it and closeScreens() ends and
 * clears it, so one test's screens are not carried into the next.
 */
private val screens = mutableListOf<ActivityController<out Activity>>()

/** Starts a screen as Android would; closeScreens() ends it after the test. */
internal fun <T : Activity> launch(cls: Class<T>, intent: Intent): FragmentActivity =
    Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get() as FragmentActivity

/** Destroys the screens a test opened, so that they leave no subscribers or activities to the next test. */
internal fun closeScreens() {
    // Ends screens newest first, each inside runCatching so that one failing controller does not
    // stop the rest.
    screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    screens.clear()
}

/**
 * Builds an explicit intent for cls. When key is given, it goes under EXTRA_KEY_FRAGMENT and picks
 * the page the host screen opens on, as the waitPage calls expect.
 */
internal fun open(cls: Class<out Activity>, key: String?, vararg extras: Pair<String, Any>): FragmentActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    key?.let { intent.putExtra("EXTRA_KEY_FRAGMENT", it) }
    // Int values go in as Int extras and anything else as its toString(). So "CLUB_ID" to 5
    // arrives as int 5, while a Double 2.5 would arrive as the String "2.5".
    extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
    return launch(cls, intent)
}

/**
 * Library singletons that outlive a test's Application: ARouter keeps the first test's app (its screens
 * would start there), and PictureSelector's SPUtils (read by LoginActivity) may hold another test's
 * preferences than blankj's SPUtils (which the app and AppTestSupport write): point both at this test's.
 */
internal fun rebindARouter() {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    // Reads the SharedPreferences object inside blankj's SPUtils and writes that same object into
    // PictureSelector's SPUtils, so both read one store.
    val prefs = SPUtils::class.java.getDeclaredField("sp").apply { isAccessible = true }.get(SPUtils.getInstance())
    com.luck.picture.lib.tools.SPUtils::class.java.getDeclaredField("sp").apply { isAccessible = true }
        .set(com.luck.picture.lib.tools.SPUtils.getInstance(), prefs)
}

/** Opens the screen the app asked for last (startActivity / ARouter), as Android would. */
@Suppress("UNCHECKED_CAST")
internal fun next(timeoutMs: Long = 15_000): FragmentActivity {
    var intent: Intent? = null
    // Keeps the first intent found on the started-activity queue. Anything started after it stays
    // queued for the next call.
    waitUntil("a screen started", timeoutMs) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
    // Launches the intent's own component class with the intent unchanged, so its extras and data
    // reach the screen as the app sent them.
    return launch(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
}

/** The page the user sees (AppTestSupport.top also counts Glide's hidden request fragment). */
internal fun FragmentActivity.page() =
    supportFragmentManager.fragments.lastOrNull { it is ISupportFragment && it.isAdded && !it.isHidden }

/**
 * The failure message names the page that was visible at that moment.
 */
internal fun FragmentActivity.waitPage(cls: Class<*>) = waitUntil("${cls.simpleName} shown (have ${page()})") { cls.isInstance(page()) }

/**
 * Collects every shown TextView in depth-first order, including empty ones and EditText contents;
 * hidden subtrees add nothing.
 */
private fun texts(v: View): List<String> = when {
    !v.isShown -> emptyList()
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    v is TextView -> listOf(v.text.toString())
    else -> emptyList()
}

/** Whether a shown text on this screen contains s. */
internal fun Activity.sees(s: String) = texts(window.decorView).any { it.contains(s) }

/**
 * Matching uses contains(), so a shorter text also matches a longer one that includes it, such as
 * a club name inside its introduction.
 */
internal fun Activity.waitSee(s: String) = waitUntil("'$s' on screen (have ${texts(window.decorView)})") { sees(s) }

/** The text of a view on this screen, as a user reads it (see AppTestSupport.read). */
internal fun Activity.text(id: Int) = read(view<TextView>(id))

/**
 * Only the last toast is compared, so an earlier matching toast followed by another one does not
 * count.
 */
internal fun waitToast(s: String) = waitUntil("toast '$s' (last: ${lastToast()})") { lastToast() == s }

/**
 * Reads a string resource of this test's Application, so expected toasts follow the app's own
 * texts.
 */
internal fun str(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

/** A tap at a user's pace: the app's buttons ignore a second tap within a second (ClickUtils debouncing). */
internal fun press(v: View) {
    // One second of main-looper time passes before each tap, so presses in a row are not swallowed
    // by the debounce.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    tap(v)
}

/** Types the pay password into the dialog the app shows (keypad dialog, or the third-party one with its button). */
internal fun pay(pw: String = PW) {
    // The two kinds of password dialog are told apart by the class of the vet_pwd field in the
    // shown dialog.
    val shown = dialogWith(R.id.vet_pwd)
    // A TradePasswordEditText gets the digits in its inner EditText, with no button. A plain
    // TextView gets the text and then needs its confirm button. Any other view type is left
    // untouched.
    when (val field = shown.findViewById<View>(R.id.vet_pwd)) {
        is TradePasswordEditText -> field.getmEditText().setText(pw)
        is TextView -> { field.text = pw; tap(shown.findViewById(R.id.qbtn_dialog_lottery_withdraw)) }
    }
}

@RunWith(RobolectricTestRunner::class)
class ClubJobsTest {

    private lateinit var me: User

    @Before
    fun setUp() {
        // Order matters: freshApp() comes first, rebindARouter() then points the library
        // singletons at this test's Application and preferences, and richUser() writes into them.
        freshApp()
        rebindARouter()
        me = richUser("13800000001")
    }

    @After
    fun tearDown() = closeScreens()

    /**
     * Creates a club owned by owner and returns its numeric id. Links and platforms are passed as
     * comma-separated strings, and PlatA is what the invest page is expected to list.
     */
    private fun club(owner: User, name: String) =
        op("ClubModule", "createClub", owner, name, "$name 的简介", "https://a.example/,https://b.example/", "PlatA,PlatB") as Int

    /** My club, whose id the app keeps under SP_CLUB_ID (written by user/getInfo on the trading tab). */
    private fun myClub(name: String = "星辰俱乐部"): Int =
        club(me, name).also { SPUtils.getInstance().put("SP_CLUB_ID", it.toString()) }

    /**
     * Opens MineActivity on the club home key and waits until ClubHomeFragment is the visible
     * page.
     */
    private fun clubHome(): FragmentActivity =
        open(MineActivity::class.java, "CLUB_HOME_KEY").apply { waitPage(ClubHomeFragment::class.java) }

    @Test
    fun c1_myClubShowsHeaderAndMembers() {
        val id = myClub()
        val home = clubHome()
        home.waitSee("星辰俱乐部")
        // The owner is the only member, so the count reads one.
        assertEquals("（1）", home.text(R.id.tvMemberCount))
        // The expected id text adds 800000 to the returned id, so a club with id 3 must show
        // 800003.
        assertEquals("ID：${800000 + id}", home.text(R.id.tvClubId))
        // Without SP_CLUB_ID, the same entry key leads to NoClubFragment instead.
        SPUtils.getInstance().remove("SP_CLUB_ID")
        open(MineActivity::class.java, "CLUB_HOME_KEY").waitPage(NoClubFragment::class.java)
    }

    @Test
    fun c2_clubIntroductionAndLogo() {
        myClub()
        val home = clubHome()
        // club() builds the introduction as the name followed by a fixed suffix; that whole text
        // is waited for here.
        home.waitSee("星辰俱乐部 的简介")
        // Tapping the introduction and then the logo each start a screen, and next() opens them in
        // turn.
        tap(home.view(R.id.tvIntroduction))
        val intro = next()
        intro.waitPage(ClubIntroductionFragment::class.java)
        assertEquals("星辰俱乐部 的简介", intro.text(R.id.tvIntroduction))
        tap(home.view(R.id.ivClub))
        next().waitPage(ClubLogoFragment::class.java)
    }

    @Test
    fun c3_promoteClubWithQrCode() {
        val id = myClub()
        val home = clubHome()
        home.waitSee("星辰俱乐部")
        tap(home.view(R.id.tvPromote))
        val qr = next()
        qr.waitPage(ClubQrCodeFragment::class.java)
        qr.waitSee("星辰俱乐部")
        // The QR image is drawn after the page appears, so the wait is for its drawable to become
        // a BitmapDrawable.
        waitUntil("QR code drawn") { qr.view<ImageView>(R.id.iv_qr_code).drawable is BitmapDrawable }
        // The picture must decode to club_ followed by the id, which is the shape of club code
        // that scanRules in the shell tests feeds with a non-number.
        assertEquals("club_$id", decodeQr((qr.view<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap))
        // Saving (btnSave) goes through blankj ImageUtils.save2Album, whose "image/*" insert Robolectric's
        // fake MediaStore refuses; not tested here.
    }

    private fun decodeQr(b: Bitmap): String {
        // Copies the bitmap's ARGB pixels, width times height of them row by row, into one array
        // for RGBLuminanceSource. decode throws if no QR code is found.
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px)))).text
    }

    @Test
    fun c4_c5_browseSearchAndViewClub() {
        // Both clubs belong to other users, so me has no club and the club entry shows
        // NoClubFragment.
        club(otherUser("13900000002"), "Alpha Club")
        club(otherUser("13900000003"), "Beta Club")
        val none = open(MineActivity::class.java, "CLUB_HOME_KEY")
        none.waitPage(NoClubFragment::class.java)
        tap(none.view(R.id.btnClub))
        val recommend = next()
        recommend.waitPage(RecommendClubFragment::class.java)
        recommend.waitSee("Alpha Club")
        recommend.waitSee("Beta Club")
        tap(recommend.view(R.id.search))
        recommend.waitPage(SearchClubFragment::class.java)
        // A lowercase query must still match Beta Club while leaving Alpha Club out.
        type(recommend.view(R.id.etSearch), "beta")
        waitUntil("one search result") { recommend.sees("Beta Club") && !recommend.sees("Alpha Club") }
        // Taps the first result row, which must start ClubDetailActivity for Beta Club with its
        // single member.
        tap(recommend.view<View>(R.id.rvResult).let { (it as ViewGroup).getChildAt(0) })
        val detail = next()
        assertTrue(detail is ClubDetailActivity)
        detail.waitSee("Beta Club")
        assertEquals("（1）", detail.text(R.id.tvMemberCount))
    }

    @Test
    fun c6_applyToJoinClub() {
        val id = club(otherUser("13900000002"), "Alpha Club")
        // Opened straight on the detail screen, with CLUB_ID passed as an Int extra.
        val detail = open(ClubDetailActivity::class.java, null, "CLUB_ID" to id)
        detail.waitSee("Alpha Club")
        tap(detail.view(R.id.btnJoin))
        val apply = next()
        apply.waitPage(ApplyClubNoteFragment::class.java)
        type(apply.view(R.id.et_club_apply_verify), "我想加入")
        tap(apply.view(R.id.qbtn_club_apply_verify))
        waitToast(str(R.string.submit_success))
        // Submitting puts me into the club on the backend, so the detail screen opened again
        // counts two members.
        assertEquals(id, me.clubId)
        val again = open(ClubDetailActivity::class.java, null, "CLUB_ID" to id)
        again.waitSee("（2）")
    }

    @Test
    fun c7_rechargePlatformFromWallet() {
        myClub()
        val home = clubHome()
        home.waitSee("星辰俱乐部")
        tap(home.view(R.id.tvInvest))
        val invest = next()
        invest.waitPage(ClubInvestFragment::class.java)
        invest.waitSee("PlatA")
        // Recharges 120 from the 48coin wallet: 300 − 120 leaves 180.
        type(invest.view(R.id.etCount), "120")
        type(invest.view(R.id.etRemark), "账号 u-77")
        press(invest.view(R.id.btnConfirm))
        pay()
        waitToast(str(R.string.invest_success))
        assertEquals(180.0, Wallets.balance(me.id, Wallets.COIN48), 0.001)
    }

    @Test
    fun c8_applyToBecomeMerchant() {
        val id = myClub()
        val act = open(ClubActivity::class.java, "FRAGMENT_APPLY_FOR_MERCHANT")
        act.waitPage(ApplyForMerchantFragment::class.java)
        type(act.view(R.id.etContent), "有十年承兑经验")
        tap(act.view(R.id.btnSubmit))
        waitToast(str(R.string.apply_success))
        // The backend lists each application as userName, a colon and the note; exactly one is
        // expected.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("${me.userName}: 有十年承兑经验"), op("ClubModule", "merchantApplications", id) as List<String>)
    }

    @Test
    fun c9_claimMerchantWelfare() {
        // Makes me a merchant directly on the backend user. The one invited user gives the welfare
        // list the row whose button is tapped below.
        me.identityType = 1
        otherUser("13900000002", inviter = me)
        val act = open(ClubActivity::class.java, "FRAGMENT_MERCHANT_WELFARE")
        act.waitPage(MerchantWelFareFragment::class.java)
        act.waitSee("邀请好友注册")
        val before = Wallets.balance(me.id, Wallets.COIN24)
        // Taps the button of the first welfare row. The reward is 5 in the 24coin wallet, shown as
        // +5 CNY and totalled as 5.
        tap(act.findViewById<View>(R.id.rv_merchant_welfare).let { (it as ViewGroup).getChildAt(0) }.findViewById(R.id.qbtn_merchant_welfare))
        act.waitSee("+5 CNY")
        assertEquals(before + 5, Wallets.balance(me.id, Wallets.COIN24), 0.001)
        waitUntil("income total") { act.text(R.id.tv_welfare_money) == "5" }
        act.waitSee("已领取")
    }

    private fun lotteryCenter(): FragmentActivity {
        myClub()
        // Needs a club of its own, then opens MineActivity on the lottery recharge page and waits
        // for its parent fragment.
        return open(MineActivity::class.java, "LOTTERY_RECHARGE").apply { waitPage(LotteryInvestFatherFragment::class.java) }
    }

    private fun bindLottery(act: FragmentActivity, account: String) {
        type(act.view(R.id.et_lottery_recharge_account), account)
        press(act.view(R.id.qbtn_lottery_recharge_account_bind))
        // Binding counts as done once the account info block is shown.
        waitUntil("account bound") { act.view<View>(R.id.rl_lottery_recharge_account_info).isShown }
    }

    @Test
    fun c10_bindAndChangeLotteryAccount() {
        val act = lotteryCenter()
        act.waitSee("星辰俱乐部")
        bindLottery(act, "player001")
        act.waitSee("player001")
        // The exchange button brings the input back, so a second account can replace the first.
        press(act.view(R.id.qbtn_lottery_recharge_account_exchange))
        bindLottery(act, "player002")
        act.waitSee("player002")
    }

    @Test
    fun c11_c12_c13_depositWithdrawAndRecords() {
        val act = lotteryCenter()
        bindLottery(act, "player001")
        press(act.view(R.id.qrbt_lottery_recharge_father_coin_recharge))
        act.waitPage(LotteryInvestFragment::class.java)
        // The recharge opens once the platform balance (lottery/detail) is in.
        waitUntil("platform balance") { act.text(R.id.tv_lottery_money_value).isNotEmpty() }
        // Deposits 100 from the 48coin wallet to the platform: 300 − 100 = 200.
        type(act.view(R.id.et_recharge_lottery), "100")
        press(act.view(R.id.btnConfirm))
        pay()
        waitToast(str(R.string.invest_success))
        assertEquals(200.0, Wallets.balance(me.id, Wallets.COIN48), 0.001)
        act.onBackPressed()
        act.waitPage(LotteryInvestFatherFragment::class.java)
        press(act.view(R.id.qrbt_lottery_recharge_father_coin_withdraw))
        act.waitPage(LotteryWithdrawFragment::class.java)
        act.waitSee("100.00")
        // Withdraws 40 of the platform's 100: the platform shows 60.00 and 24coin gets 500 + 40 =
        // 540.
        type(act.view(R.id.et_lottery_withdraw), "40")
        press(act.view(R.id.qbtn_lottery_withdraw))
        pay()
        act.waitSee("60.00")
        assertEquals(540.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
        // A fractional amount: 60 − 12.75 = 47.25 on the platform, and 540 + 12.75 = 552.75 in
        // 24coin.
        type(act.view(R.id.et_lottery_withdraw), "12.75"); press(act.view(R.id.qbtn_lottery_withdraw)); pay()
        act.waitSee("47.25"); assertEquals(552.75, Wallets.balance(me.id, Wallets.COIN24), 0.001)
        act.onBackPressed()
        act.waitPage(LotteryInvestFatherFragment::class.java)
        act.waitSee("100 CNY")
    }

    /**
     * The row at pos of the RecyclerView with id list, as AppTestSupport.row returns it.
     */
    private fun row(act: Activity, list: Int, pos: Int = 0): View =
        AppTestSupport.row(act.findViewById(list), pos)

    @Test
    fun c14_c15_otcTeamRatesAndCommissions() {
        // Registered with me as inviter, so the team has exactly one member.
        val member = otherUser("13900000002", inviter = me)
        val act = open(MineActivity::class.java, "MINE_TEAM")
        act.waitPage(MineTeamFragment::class.java)
        waitUntil("team size") { act.text(R.id.tv_mine_team_member) == "1" }
        tap(act.view(R.id.rl_mine_team_dian1))
        act.waitPage(MineTeamLevelFragment::class.java)
        act.waitSee(member.nickName)
        // Opens the rate dialog of the first member row and sets 5. The row must then show 5%, and
        // the list must still hold one row.
        tap(row(act, R.id.rv_mine_team_level_list).findViewById(R.id.rv_item_mine_team_bili))
        type(act.view(R.id.et_financial_service_buy), "5")
        tap(act.view(R.id.qbtn_commission_bill_sure))
        waitToast("设置成功")
        act.waitSee("5%")
        assertEquals(1, act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_mine_team_level_list).adapter!!.itemCount)
        // The member buys 1000 of financial shares (mer/recharge/apply): 5% of it is my commission.
        op("MineModule", "payFinancingCommission", BackendServer.store(), member, 1000.0, "MR1")
        act.onBackPressed()
        act.waitPage(MineTeamFragment::class.java)
        tap(act.view(R.id.rl_mine_team_detail))
        act.waitPage(MineTeamDetailListFragment::class.java)
        // The detail row shows the member's 1000 and my 5% of it: 1000 × 5% = 50.
        val r = row(act, R.id.rv_mine_team_detail)
        assertEquals("1000", read(r.findViewById(R.id.rv_item_mine_team_detail_amount)))
        assertEquals("50", read(r.findViewById(R.id.rv_item_mine_team_detail_yj)))
    }

    @Test
    fun c16_c17_exchangeTeamRatesAndRecords() {
        val member = otherUser("13900000002", inviter = me)
        // second is invited by member, which makes it a second-level member under me.
        val second = otherUser("13900000003", inviter = member)
        val act = open(MineActivity::class.java, "EXCHANGE_TEAM")
        act.waitPage(MineExchangeTeamFragment::class.java)
        // The totals start at 0 because no commission has been paid yet.
        waitUntil("totals") { act.text(R.id.tv_mine_exchange_team_total_mission) == "0" }
        tap(act.view(R.id.rl_mine_exchange_team_dian1))
        act.waitPage(MineExchangeTeamLevelFragment::class.java)
        act.waitSee(member.nickName)
        tap(row(act, R.id.rv_mine_exchange_team_level_list).findViewById(R.id.rv_item_exchange_mine_team_bili))
        // The rate 0.6 is shown as 0.60%, and the second-level page shows the same rate in
        // brackets.
        type(act.view(R.id.et_financial_service_buy), "0.6")
        tap(act.view(R.id.qbtn_commission_bill_sure))
        waitToast("设置成功")
        act.waitSee("0.60%")
        tap(row(act, R.id.rv_mine_exchange_team_level_list).findViewById(R.id.tv_two_level_member))
        act.waitPage(MineExchangeTeamThirdLevelFragment::class.java)
        act.waitSee(second.nickName)
        act.waitSee("（0.60%）")
        // The two exchange 1000 CNY worth of coins (wallet/exchange) each, then the member nine times
        // more: eleven records of today, the first page holding ten.
        op("ExchangeTeamModule", "payCommission", BackendServer.store(), member, 1000.0)
        op("ExchangeTeamModule", "payCommission", BackendServer.store(), second, 1000.0)
        // Eleven payments of 1000 in all. The assertion counts 512 for the 500 start plus the
        // first two payments, and 6 more (0.6% of 1000) for each of the nine.
        repeat(9) { op("ExchangeTeamModule", "payCommission", BackendServer.store(), member, 1000.0) }
        act.onBackPressed()
        // Two backs: from the third-level page to the level page, then to the team page.
        act.onBackPressed()
        act.waitPage(MineExchangeTeamFragment::class.java)
        tap(act.view(R.id.rl_mine_exchange_team_detail))
        act.waitPage(MineExchangeTeamDetailFragment::class.java)
        act.waitSee("一级佣金")
        act.waitSee("二级佣金")
        act.waitSee("${member.nickName}  |  ID：${member.userName}")
        // Pulling up loads the eleventh, under the same date as the ten.
        val days = act.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_mine_exchange_team_detail).adapter as MineTeamDetailListAdapter
        // Pulls up at most 20 times and stops once eleven records are loaded. All eleven must fall
        // under one date group.
        for (i in 1..20) { if (days.data.sumOf { it.dataList.size } == 11) break; pullUp(act.view(R.id.srl_mine_exchange_team_detail)) }
        assertEquals(listOf(11), days.data.map { it.dataList.size })
        assertEquals(512.0 + 9 * 6, Wallets.balance(me.id, Wallets.COIN24), 0.001)
    }

    @Test
    fun c18_payThirdPartyOrderFromDeepLink() {
        // The deep link carries amount, userId and orderId. The splash and then MainActivity come
        // first, and the pay screen is started after them.
        val login = launch(LoginActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("goweb3://pay?amount=88.5&userId=sport-u1&orderId=SP1001")))
        // The long timeouts cover the start path, which passes through the splash before anything
        // else is started.
        waitUntil("splash", 40_000) { login.page() is SplashFragment }
        assertTrue(next(30_000) is MainActivity)
        val pay = next()
        pay.waitPage(SportPlatformRechargeFragment::class.java)
        pay.waitSee("sport-u1")
        tap(pay.view(R.id.qbtn_sport_platform_recharge_confirm))
        pay()
        pay.waitPage(SportRechargeSuccessFragment::class.java)
        // The 88.5 comes out of the 48coin wallet: 300 − 88.5 = 211.5.
        assertEquals(300.0 - 88.5, Wallets.balance(me.id, Wallets.COIN48), 0.001)
    }

    @Test
    fun c19_payThirdPartyOrderByScanning() {
        // A platform order of 250 for sport-u2; the returned order number goes after the
        // 24_wake_recharge_ prefix of the scanned text.
        val orderNo = op("ClubModule", "newWakeOrder", "sport-u2", 250.0) as String
        open(MainActivity::class.java, null) // the main screen, behind the scanner, handles the scanned code
        val scan = open(ScanActivity::class.java, null) as ScanActivity
        // Calls the scanner's success callback directly with the code text, with no picture or
        // camera involved.
        scan.onScanQRCodeSuccess("24_wake_recharge_$orderNo")
        val pay = next()
        pay.waitPage(SportPlatformRechargeFragment::class.java)
        pay.waitSee("250")
        tap(pay.view(R.id.qbtn_sport_platform_recharge_confirm))
        pay()
        pay.waitPage(SportRechargeSuccessFragment::class.java)
        // 300 − 250 leaves 50 in the 48coin wallet.
        assertEquals(50.0, Wallets.balance(me.id, Wallets.COIN48), 0.001)
        // A code of an order the platform does not know: the failure page with the server's word.
        scan.onScanQRCodeSuccess("24_wake_recharge_W404")
        val failed = next()
        failed.waitPage(SportRechargeFailedFragment::class.java)
        failed.waitSee("订单不存在")
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun rules_refusedAndMissingInputs() {
        // A wrong pay password on a platform recharge: refused, nothing taken.
        myClub()
        // Confirming with no count brings the count hint. With a count and remark the flow reaches
        // the password step, where a wrong password is refused and 48coin stays at 300.
        val invest = open(ClubActivity::class.java, "FRAGMENT_INVEST")
        invest.waitPage(ClubInvestFragment::class.java)
        press(invest.view(R.id.btnConfirm))
        waitToast(str(R.string.string_input_count_hint))
        type(invest.view(R.id.etCount), "50")
        type(invest.view(R.id.etRemark), "u-1")
        press(invest.view(R.id.btnConfirm))
        pay("111111")
        waitToast("支付密码错误")
        assertEquals(300.0, Wallets.balance(me.id, Wallets.COIN48), 0.001)
        // Joining with an empty note is stopped on the screen.
        val apply = open(ClubActivity::class.java, "FRAGMENT_APPLY_CLUB", "EXTRA_KEY_CLUB_ID" to 1)
        apply.waitPage(ApplyClubNoteFragment::class.java)
        tap(apply.view(R.id.qbtn_club_apply_verify))
        waitToast(str(R.string.string_apply_season_hint))
        // A second merchant application is refused by the club.
        repeat(2) {
            val merchant = open(ClubActivity::class.java, "FRAGMENT_APPLY_FOR_MERCHANT")
            merchant.waitPage(ApplyForMerchantFragment::class.java)
            type(merchant.view(R.id.etContent), "申请")
            tap(merchant.view(R.id.btnSubmit))
            waitToast(if (it == 0) str(R.string.apply_success) else "您已提交过申请，请等待审核")
        }
    }

    @Test
    fun rules_lotteryAccountAndBalances() {
        val act = lotteryCenter()
        // Before any account is bound, the recharge button only shows the bind hint.
        press(act.view(R.id.qrbt_lottery_recharge_father_coin_recharge))
        waitToast(str(R.string.please_bind_lottery_account))
        bindLottery(act, "player001")
        press(act.view(R.id.qrbt_lottery_recharge_father_coin_recharge))
        act.waitPage(LotteryInvestFragment::class.java)
        waitUntil("platform balance") { act.text(R.id.tv_lottery_money_value).isNotEmpty() }
        // 400 is more than the 300 in the 48coin wallet, so the payment is refused.
        type(act.view(R.id.et_recharge_lottery), "400")
        press(act.view(R.id.btnConfirm))
        pay()
        waitToast("余额不足")
        act.onBackPressed()
        press(act.view(R.id.qrbt_lottery_recharge_father_coin_withdraw))
        act.waitPage(LotteryWithdrawFragment::class.java)
        // Nothing on the platform account: an amount is cut back to the balance (0) and refused.
        type(act.view(R.id.et_lottery_withdraw), "30")
        assertEquals("0", act.text(R.id.et_lottery_withdraw))
        press(act.view(R.id.qbtn_lottery_withdraw))
        waitToast(str(R.string.enter_withdraw_amount))
    }
}
