/*
 * Drives the app's quick-trade, VIP and rotary-wheel screens end to end under Robolectric,
 * checking what the user reads on screen and the COIN24 balances that Wallets keeps on the
 * backend. Each test starts from a fresh app with a rich user `me` (setUp), opens an activity,
 * presses and types into its views, and waits for pages, texts or toasts before asserting.
 * Backend-side events such as new orders, spending and reviews go through op calls on named
 * modules. Another party's steps go through the app's own Retrofit service after actAs swaps the
 * SP login token, so a test must call actAs(me) again before acting as the merchant. Every screen
 * is closed in tearDown.
 */
package com.fenlara.goweb3.quickly

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.fenlara.backend.BackendServer
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.base.widget.BottomNavigationViewEx
import com.fenlara.goweb3.home.ui.fragment.TradingMerchantRootFragment
import com.fenlara.goweb3.club.next
import com.fenlara.goweb3.club.otherUser
import com.fenlara.goweb3.club.str
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderReceiveRequest
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentInsertRequest
import com.fenlara.goweb3.quickly.ui.activity.QuickTradeActivity
import com.fenlara.goweb3.quickly.ui.fragment.*
import com.zennolin.mcas.utils.McaUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.fenlara.backend.User
import com.fenlara.backend.Wallets
import com.fenlara.goweb3.AppTestSupport
import com.fenlara.goweb3.AppTestSupport.dialogWith
import com.fenlara.goweb3.AppTestSupport.freshApp
import com.fenlara.goweb3.AppTestSupport.pullUp
import com.fenlara.goweb3.AppTestSupport.read
import com.fenlara.goweb3.AppTestSupport.recreate
import com.fenlara.goweb3.AppTestSupport.tap
import com.fenlara.goweb3.AppTestSupport.type
import com.fenlara.goweb3.AppTestSupport.view
import com.fenlara.goweb3.AppTestSupport.waitUntil
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.club.closeScreens
import com.fenlara.goweb3.club.op
import com.fenlara.goweb3.club.open
import com.fenlara.goweb3.club.page
import com.fenlara.goweb3.club.press
import com.fenlara.goweb3.club.rebindARouter
import com.fenlara.goweb3.club.richUser
import com.fenlara.goweb3.club.sees
import com.fenlara.goweb3.club.text
import com.fenlara.goweb3.club.waitPage
import com.fenlara.goweb3.club.waitSee
import com.fenlara.goweb3.club.waitToast
import com.fenlara.goweb3.rotary.GodContainerActivity
import com.fenlara.goweb3.rotary.RotaryRecodeFragment
import com.fenlara.goweb3.rotary.RotaryTableContainerFragment
import com.fenlara.goweb3.rotary.RotaryTableFragment1
import com.fenlara.goweb3.vip.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuickVipGameJobsTest {

    /**
     * The acting user of every test, replaced in each setUp; tests change its fields
     * (identityType, betFlow) directly before opening the screens that read them.
     */
    private lateinit var me: User

    @Before
    fun setUp() {
        freshApp()
        rebindARouter()
        // The wallet numbers asserted below start from this user: q1 expects 400 after grabbing a
        // 100 CNY order, and the refusal test expects 500 when nothing was spent, so the COIN24
        // balance starts at 500.
        me = richUser("13800000001")
    }

    @After
    fun tearDown() = closeScreens()

    // ---------------------------------------------------------------- quickly

    /** Waits until a shown text on this screen holds [s], then reads it as a user does (on the window). */
    private fun FragmentActivity.waitRead(s: String) {
        // Waiting first makes sure the text has appeared somewhere before the tree is scanned, so
        // the scan does not race the screen's loading.
        waitSee(s)
        // Collects every shown TextView whose text contains s, descending through ViewGroups
        // depth-first; a view that is neither a TextView nor a ViewGroup contributes nothing.
        fun all(v: View): List<TextView> = if (v is TextView) listOfNotNull(v.takeIf { it.isShown && it.text.contains(s) })
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList()
        // A page of a ViewPager beside the shown one is "shown" too, but off the window: take one on it.
        val found = all(window.decorView)
        // Prefers a match that has a visible rectangle on the window, falls back to the first
        // shown match, and fails with an AssertionError when the text is gone entirely.
        val tv = found.firstOrNull { it.getGlobalVisibleRect(android.graphics.Rect()) } ?: found.firstOrNull()
            ?: throw AssertionError("'$s' no longer on screen")
        // read returns the text as the user reads it, which must still contain s.
        assertTrue("'$s' read", read(tv).contains(s))
    }

    /** The app's own API client (QuickTradeService), as the user logged in in SP; for another party's steps. */
    private val api: QuickTradeService
        get() = McaUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
            .obtainRetrofitService(QuickTradeService::class.java)

    /** Makes this user the one logged in on the device (a second phone, for the other party). */
    private fun actAs(u: User) =
        SPUtils.getInstance().put("SP_LOGIN_TOKEN", BackendServer.store().tokenOf(u) ?: BackendServer.store().newSession(u))

    /**
     * Makes `me` a merchant both on the backend user (identityType 1) and in the SP flag the app
     * reads, then adds one bank-card receiving method through the API; later tests read the card
     * number on the order detail.
     */
    private fun merchantWithBankCard(): User {
        me.identityType = 1
        SPUtils.getInstance().put("SP_IS_MERCHANT", true)
        // blockingFirst waits for the insert to finish, so the card exists before any order is
        // created or grabbed.
        api.requestReleaseQuickTradePaymentInsert(QuickTradePaymentInsertRequest(0, "张三", "6225880000001234", "招商银行", null)).blockingFirst()
        return me
    }

    /**
     * Creates a quick-trade order on the backend for buyer, passing the amount in cents (120 CNY
     * becomes 12000), and returns the new order's id from the op result.
     */
    private fun newOrder(buyer: User?, cny: Int) = op("QuickTradeModule", "newOrder", buyer, 0, cny * 100) as Int

    /** The merchant's quick market: the trading tab of the main screen, then its last (quick exchange) page. */
    private fun marketList(main: FragmentActivity): QuicklyTradeMerchantMarketListFragment {
        // The tab bar moves the main pager only once it has its pages.
        main.findViewById<ViewPager>(R.id.vpContent).let { vp -> waitUntil("main tabs") { vp.adapter != null } }
        // Tab index 1 of the bottom bar is the trading tab; the pager was checked to have an
        // adapter first, so the switch takes effect.
        main.view<BottomNavigationViewEx>(R.id.bnv).setCurrentItem(1)
        var list: QuicklyTradeMerchantMarketListFragment? = null
        // Each poll looks for the trading root fragment again, since its pages attach
        // asynchronously, and retries until the list fragment has a view.
        waitUntil("quick market page") {
            val root = main.supportFragmentManager.fragments.filterIsInstance<TradingMerchantRootFragment>().firstOrNull()
            // Jumps the inner pager to its last page without animation; with three pages, for
            // example, count - 1 selects index 2.
            root?.view?.findViewById<ViewPager>(R.id.vpContent)?.let { it.setCurrentItem(it.adapter!!.count - 1, false) }
            // The list fragment sits two fragment managers down (a child of a child of the root),
            // so both levels are flattened before filtering by type.
            list = root?.childFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }
                ?.filterIsInstance<QuicklyTradeMerchantMarketListFragment>()?.firstOrNull { it.view != null }
            list != null
        }
        // waitUntil only returns once the condition held, so list is non-null here.
        return list!!
    }

    @Test
    fun q5_addReceivingAccount() {
        // Makes `me` a merchant on the backend only, without the SP flag or a card, which is
        // enough to reach the payment-ways page.
        me.identityType = 1
        // Opens QuickTradeActivity on the payment-ways fragment key.
        var act = open(QuickTradeActivity::class.java, "QUICKLY_TRADE_PAY_WAYS")
        act.waitPage(QuicklyTradePayWaysFragment::class.java)
        // The right-hand title button opens the form for a new receiving account.
        press(act.view(R.id.btnRight))
        act.waitPage(QuicklyTradeEditPaymentWaysFragment::class.java)
        // A rotation recreates the screen: the new account's form comes back.
        act = recreate(act)
        act.waitPage(QuicklyTradeEditPaymentWaysFragment::class.java)
        type(act.view(R.id.ed_quick_trade_edit_payment_ways_type), "招商银行")
        type(act.view(R.id.et_quick_trade_edit_payment_ways_name), "张三")
        type(act.view(R.id.et_quick_trade_edit_payment_ways_account), "6225880000001234")
        press(act.view(R.id.qbtn_quick_trade_edit_payment_confirm))
        // Confirming returns to the payment-ways list, where the new account's number and holder
        // are then read.
        act.waitPage(QuicklyTradePayWaysFragment::class.java)
        act.waitRead("6225880000001234")
        act.waitRead("张三")
    }

    @Test
    fun q1_grabAnOrderFromTheMarket() {
        merchantWithBankCard()
        val buyer = otherUser("13900000002")
        // The order exists before the main screen opens, so it is already on the market list when
        // the list loads.
        newOrder(buyer, 100)
        val main = open(MainActivity::class.java, null)
        val rv = marketList(main).requireView().findViewById<RecyclerView>(R.id.rv_quick_trade_merchant_market)
        // Presses the receive button of the first market row, then confirms in the dialog it
        // opens.
        press(AppTestSupport.row(rv, 0).findViewById(R.id.qbtn_quick_trade_merchant_market_receive))
        press(main.view(R.id.qbtn_dialog_quick_trade_merchant_market_confirm))
        // next() picks up the detail activity the confirm started.
        val detail = next()
        detail.waitPage(QuicklyTradeOrderDetailFragment::class.java)
        detail.waitRead("6225880000001234")
        // Grabbing the 100 CNY order takes 100 from the merchant: 500 - 100 = 400.
        assertEquals(400.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
    }

    @Test
    fun q3_q4_myOrdersThenBuyerPaysAndMerchantConfirms() {
        merchantWithBankCard()
        val buyer = otherUser("13900000002")
        // The receive call below must be made as the merchant, so the SP token is set to `me`
        // before it.
        actAs(me)
        val id = newOrder(buyer, 120)
        // The merchant takes the order through the API, with no second value, so the buyer's
        // detail already shows the merchant's card.
        api.requestQuickTradeOrderReceive(QuickTradeOrderReceiveRequest(id, null)).blockingFirst()
        // The buyer, on its phone, says it paid.
        actAs(buyer)
        // Opens the order detail directly by key, with the order id and FRAGMENT_TYPE 1 as extras.
        val buyerDetail = open(QuickTradeActivity::class.java, "FRAGMENT_KEY_ORDER_DETAIL", "ORDER_ID" to id, "FRAGMENT_TYPE" to 1)
        buyerDetail.waitPage(QuicklyTradeOrderDetailFragment::class.java)
        buyerDetail.waitRead("6225880000001234")
        // The buyer presses the payment button and confirms the dialog; the detail then shows the
        // wait-for-receipt status.
        press(buyerDetail.view(R.id.qbtn_quick_trade_order_detail_receive_payment))
        press(dialogWith(R.id.tvConfirm).findViewById(R.id.tvConfirm))
        buyerDetail.waitRead(str(R.string.quick_trade_wait_receive))
        // The merchant finds it among its orders and confirms the money arrived.
        actAs(me)
        val orders = open(QuickTradeActivity::class.java, "FRAGMENT_KEY_ORDER_FATHER", "SHOW_INDEX" to 0)
        // The order's amount "120" appears once the first tab's list has loaded; its first row is
        // then tapped.
        orders.waitRead("120")
        tap(orders.findViewById<RecyclerView>(R.id.rv_quick_trade_order_list).getChildAt(0))
        orders.waitPage(QuicklyTradeOrderDetailFragment::class.java)
        // The detail fragment is kept so its private polling field can be checked after leaving
        // it.
        val detail = orders.page()!!
        press(orders.view(R.id.qbtn_quick_trade_order_detail_receive_payment))
        // The receipt dialog's checkbox must be ticked before its confirm is tapped.
        val dialog = dialogWith(R.id.cb_sure_receive_payment_check)
        tap(dialog.findViewById(R.id.cb_sure_receive_payment_check))
        tap(dialog.findViewById(R.id.tvConfirm))
        // The confirm dialog stays until closed (only its close icon dismisses it): the user closes it to see the order.
        orders.waitSee(str(R.string.trade_finished))
        tap(dialog.findViewById(R.id.ivClose))
        orders.waitRead(str(R.string.trade_finished))
        // Completing the trade credits the buyer's COIN24 with the order's 120 CNY.
        assertEquals(120.0, Wallets.balance(buyer.id, Wallets.COIN24), 0.001)
        // The buyer gave no payer name, so the detail polls for it; leaving the order ends the polling.
        tap(orders.view(R.id.ivBack))
        orders.waitPage(QuickTradeOrderFatherFragment::class.java)
        // Reads the private mTimeDisposable by reflection; null after going back means the
        // detail's polling handle was dropped.
        assertEquals(null, QuicklyTradeOrderDetailFragment::class.java.getDeclaredField("mTimeDisposable").apply { isAccessible = true }.get(detail))
    }

    @Test
    fun q2_autoAcceptOrdersWithinLimits() {
        merchantWithBankCard()
        // Logs `me` into the IM SDK so the system account's notices about taken orders reach the
        // app.
        NIMClient.getService(AuthService::class.java).login(LoginInfo(me.userName, me.yxToken))
        val main = open(MainActivity::class.java, null)
        marketList(main)
        waitUntil("switches loaded") { main.findViewById<View>(R.id.switch_btn_quick_trade_receive_order_auto)?.isShown == true }
        Thread.sleep(500)
        // Turning auto-accept on opens a sheet in which the wallet switch, the 100 minimum and the
        // 300 maximum are set before saving.
        press(main.view(R.id.switch_btn_quick_trade_receive_order_auto))
        val sheet = dialogWith(R.id.switch_btn_receive_order_wallet_auto_dialog)
        tap(sheet.findViewById(R.id.switch_btn_receive_order_wallet_auto_dialog))
        type(sheet.findViewById(R.id.et_receive_order_wallet_auto_dialog_min), "100")
        type(sheet.findViewById(R.id.et_receive_order_wallet_auto_dialog_max), "300")
        press(sheet.findViewById(R.id.qbtn_receive_order_auto_sure))
        // The sheet must be closed, meaning the save request has returned, before the backend is
        // polled.
        waitUntil("sheet closed") { !sheet.isShowing }
        val buyer = otherUser("13900000002")
        // Polls the backend until an auto-accept setting with type 0 and status 1 is stored; an
        // order created earlier could land before the setting exists.
        waitUntil("switch saved") { api.requestQuickTradeReceiveOrderDetail().blockingFirst().data?.any { it.type == 0 && it.status == 1 } == true }
        // 200 lies within 100..300, so the order is taken automatically and the merchant pays for
        // it: 500 - 200 = 300.
        newOrder(buyer, 200)
        assertEquals(300.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
        // The system account's notice shows the taken order on the trade tab the user is on.
        dialogWith(R.id.qbtn_dialog_quick_trade_merchant_market_confirm)
        // 400 is above the 300 maximum, so the balance stays at 300.
        newOrder(buyer, 400)
        assertEquals("an order above the maximum waits on the market", 300.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
    }

    @Test
    fun q6_orderCancelledElsewhereRefreshesMyList() {
        merchantWithBankCard()
        NIMClient.getService(AuthService::class.java).login(LoginInfo(me.userName, me.yxToken))
        val buyer = otherUser("13900000002")
        // An 80 CNY order is created and taken by the merchant, which leaves it running in the
        // merchant's list.
        val id = newOrder(buyer, 80)
        api.requestQuickTradeOrderReceive(QuickTradeOrderReceiveRequest(id, null)).blockingFirst()
        val orders = open(QuickTradeActivity::class.java, "FRAGMENT_KEY_ORDER_FATHER", "SHOW_INDEX" to 0)
        orders.waitRead(str(R.string.order_runing))
        // The buyer cancels on its phone; the system account tells this one (IM notice type 3).
        actAs(buyer)
        api.requestQuickTradeOrderCancel(QuickTradeOrderReceiveRequest(id, null)).blockingFirst()
        actAs(me)
        // The list refreshes to the cancelled status without any user action.
        orders.waitRead(str(R.string.publish_cancel))
        // The 80 taken for the order comes back on cancel: 500 - 80 + 80 = 500.
        assertEquals(500.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
    }

    // ---------------------------------------------------------------- vip

    /** The VIP center ("/vip/container", FRAGMENT_KEY_VIP_CENTER, from the Mine tab's grid) after spending spentCny through recharges. */
    private fun vipCenter(spentCny: Double): FragmentActivity {
        // Records spentCny of recharges for `me` on the backend, which the VIP center then shows
        // as points.
        op("VipModule", "spent", me, spentCny)
        return open(VipContainerActivity::class.java, "FRAGMENT_KEY_VIP_CENTER").apply {
            waitPage(VipCenterFragment::class.java)
            // Waits until the shown points equal the formatted amount, e.g. 2000.0 is shown as
            // "2000", so later reads see loaded data.
            waitUntil("vip info") { text(R.id.tv_vip_center_current_point2) == transformPriceByDecimalFormat(spentCny) }
        }
    }

    /** The id of the newest VIP service order (the operator reviews it). */
    private fun lastVipOrder(): Int = Class.forName("com.fenlara.backend.VipModule").getDeclaredField("ORDERS")
        .apply { isAccessible = true }.get(null).let { (it as Map<*, *>).keys.last() as Int }

    /** Picks a row of the bottom sheet the screen opened. */
    private fun pickInSheet(pos: Int) {
        // Looks the list up inside the dialog that holds it and taps row pos of it.
        val rv = dialogWith(R.id.rv_pop_vip_center_item).findViewById<RecyclerView>(R.id.rv_pop_vip_center_item)
        tap(AppTestSupport.row(rv, pos))
    }

    @Test
    fun v1_v2_vipCenterAndLevelBenefits() {
        val act = vipCenter(2000.0)
        // 2000 spent gives 2000 current points, against a next threshold of 10000.
        assertEquals("2000", act.text(R.id.tv_vip_center_current_point2))
        assertEquals("10000", act.text(R.id.tv_vip_center_current_next_point2))
        press(act.view(R.id.tv_vip_center_detail))
        act.waitPage(VipDetailFragment::class.java)
        act.waitSee("金牌会员")
        act.waitSee("至尊会员")
        act.waitSee("2%")
        // Saving the promotion image is refused with a toast when the club has none.
        press(act.view(R.id.btn_save_image))
        waitToast("当前俱乐部未设置推广图片")
    }

    @Test
    fun v3_v5_redeemPointsForPhoneBillAndSeeTheOrder() {
        var act = vipCenter(2000.0)
        press(act.view(R.id.tv_vip_center_huafei))
        act.waitPage(VipFunctionFragment::class.java)
        // A rotation recreates the screen: the phone-bill form comes back, with the points.
        act = recreate(act)
        act.waitPage(VipFunctionFragment::class.java)
        // The points line reads "总金额：10" after 2000 spent.
        act.waitSee("总金额：10")
        press(act.view(R.id.tv_vip_huafei_operator))
        // Row 1 of the operator sheet; the order detail later shows the operator picked here.
        pickInSheet(1)
        type(act.view(R.id.et_vip_phone_number_huafei), "13812345678")
        // A decimal amount is refused with a message.
        type(act.view(R.id.et_vip_amount_huafei), "12.5")
        press(act.view(R.id.btn_vip_function_submit_order))
        waitToast("请输入正确的充值金额")
        type(act.view(R.id.et_vip_amount_huafei), "6")
        press(act.view(R.id.btn_vip_function_submit_order))
        waitToast("提交成功")
        // A successful submit returns to the VIP center.
        act.waitPage(VipCenterFragment::class.java)
        press(act.view(R.id.tv_vip_balance_detail))
        act.waitPage(VipBalanceListFragment::class.java)
        // The new order shows as under review until the backend reviews it.
        act.waitSee("审核中")
        // Approves the newest VIP order on the backend with a note, as an operator would.
        op("VipModule", "review", lastVipOrder(), true, "已充值")
        // Going back and reopening the bill list makes it load again, now with the reviewed order.
        act.onBackPressed()
        press(act.view(R.id.tv_vip_balance_detail))
        act.waitSee("话费充值")
        // Waits until the approved 6 is shown and no row is still under review.
        waitUntil("approved amount") { act.sees("6") && !act.sees("审核中") }
        tap(act.findViewById<RecyclerView>(R.id.rv_vip_wallet_bill_detail).getChildAt(0))
        act.waitPage(VipOrderDetailFragment::class.java)
        act.waitSee("中国联通")
        act.waitSee("13812345678")
        // A rotation recreates the screen: the detail comes back for the same order.
        val turned = recreate(act)
        turned.waitPage(VipOrderDetailFragment::class.java)
        turned.waitSee("中国联通")
        turned.waitSee("13812345678")
    }

    /** The views of the dialog shown last (the date picker the screen laid over it). */
    private fun lastDialogViews(): List<View> {
        // Flattens a view tree in pre-order, the root included.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Takes the most recently shown dialog, which is the date picker opened last.
        return all(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** The type switched to in the type sheet is the one ordered. */
    @Test
    fun v3_switchedTypeIsOrdered() {
        val act = vipCenter(2000.0)
        press(act.view(R.id.tv_vip_center_huafei))
        act.waitPage(VipFunctionFragment::class.java)
        // A hotel stay can end after the day it starts: check-in today, check-out in next year.
        press(act.view(R.id.tv_vip_xiaofei_type))
        pickInSheet(0) // 酒店预定
        // Opens the check-in date picker and confirms it unchanged, i.e. today.
        press(act.view(R.id.tv_time_one_jiudianyuding))
        tap(lastDialogViews().first { it is TextView && it.text == "确定" })
        press(act.view(R.id.tv_time_end_jiudianyuding))
        (lastDialogViews().first { it is NumberPicker } as NumberPicker).let { it.value = it.maxValue } // the year wheel
        tap(lastDialogViews().first { it is TextView && it.text == "确定" })
        // The check-out text must differ from the check-in text after the picks.
        assertTrue(act.text(R.id.tv_time_end_jiudianyuding) != act.text(R.id.tv_time_one_jiudianyuding))
        press(act.view(R.id.tv_vip_xiaofei_type))
        // After the hotel dates are filled in, the type is switched to row 4; the order must carry
        // this type, not the hotel one.
        pickInSheet(4) // 水电代缴
        press(act.view(R.id.tv_vip_shuidian_pop_type))
        pickInSheet(1)
        type(act.view(R.id.et_vip_shuidian_id_number), "0101-8866")
        type(act.view(R.id.et_vip_shuidian_id_amoubnt), "6")
        type(act.view(R.id.tv_vip_shuidian_address), "幸福路1号")
        press(act.view(R.id.btn_vip_function_submit_order))
        waitToast("提交成功")
        act.waitPage(VipCenterFragment::class.java)
        press(act.view(R.id.tv_vip_balance_detail))
        act.waitPage(VipBalanceListFragment::class.java)
        act.waitSee("审核中")
        // Waits until the newest bill's description reads the switched-to type.
        AppTestSupport.readWhen(act.view(R.id.tv_vip_bill_detail_describe), "ordered type") { it == "水电代缴" }
    }

    @Test
    fun v4_requestAccountManager() {
        // With 100 spent, the account-manager page shows the points that are compared across the
        // rotation.
        var act = vipCenter(100.0)
        press(act.view(R.id.tv_vip_center_kehu))
        act.waitPage(VipAccountManagerFragment::class.java)
        // A rotation recreates the screen: the page comes back with the points.
        val total = act.text(R.id.tv_account_manager_money)
        act = recreate(act)
        act.waitPage(VipAccountManagerFragment::class.java)
        assertEquals(total, act.text(R.id.tv_account_manager_money))
        press(act.view(R.id.tv_arrow_bottom))
        // Row 1 of the contact-way sheet is picked before the contact and note are typed in.
        pickInSheet(1)
        type(act.view(R.id.tv_vip_contract_phone_number), "wx-8866")
        type(act.view(R.id.tv_vip_contract_phone_note), "想办理大额业务")
        press(act.view(R.id.btn_vip_contract_submit_order))
        waitToast("提交成功")
        act.waitPage(VipCenterFragment::class.java)
    }

    @Test
    fun v6_v7_rebateHistoryAndPointsToBalance() {
        // 20000 spent yields a consumption rebate of "+ 100" in the rebate list and 100 points
        // available to withdraw.
        val act = vipCenter(20000.0)
        press(act.view(R.id.tv_vip_fanli_detail))
        act.waitPage(VipFanliListFragment::class.java)
        act.waitSee("消费返利")
        act.waitSee("+ 100")
        act.onBackPressed()
        press(act.view(R.id.tv_vip_center_withdraw))
        act.waitPage(VipWithDrawFragment::class.java)
        waitUntil("available points") { act.text(R.id.tv_vip_withdraw_available) == "100" }
        type(act.view(R.id.et_vip_withdraw_withdraw), "100")
        press(act.view(R.id.btn_vip_with_draw))
        waitToast("提现成功")
        // Withdrawing the 100 points leaves the COIN24 balance at 595, up from the starting 500.
        assertEquals(595.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
        // The available points fall to "0" once the withdrawal is done.
        waitUntil("none left") { act.text(R.id.tv_vip_withdraw_available) == "0" }
    }

    /** A rebate page whose load-more failed (the server can't be reached) comes on the next pull. */
    @Test
    fun v6_failedLoadMoreComesOnTheNextPull() {
        val act = vipCenter(2000.0) // its rebate (+ 10) is the oldest record: the second page
        repeat(10) { op("VipModule", "spent", me, 1000.0) } // ten newer ones (+ 5): the first page
        press(act.view(R.id.tv_vip_fanli_detail))
        act.waitPage(VipFanliListFragment::class.java)
        act.waitSee("+ 5")
        // The refresh layout that the pull-ups act on.
        val srl = act.view<View>(R.id.srl_vip_balance_list)
        // The base URL is kept so the server can be restarted on the same port the app already
        // uses.
        val base = BackendServer.baseUrl()!!
        // With the server stopped, the next load-more request fails.
        BackendServer.stop()
        try {
            // Pulls up at most 20 times, stopping as soon as the failure text appears.
            for (i in 1..20) { if (act.sees("加载失败")) break; pullUp(srl) }
            act.waitSee("加载失败")
        } finally {
            BackendServer.start(java.net.URI(base).port)
        }
        // Pulling again after the restart must fetch the page that failed, which holds the oldest
        // "+ 10" record.
        for (i in 1..20) { if (act.sees("+ 10")) break; pullUp(srl) }
        act.waitRead("+ 10")
    }

    // ---------------------------------------------------------------- rotary

    @Test
    fun r1_r2_spinTheWheelAndSeeTheRecord() {
        // Bet flow of 1000 allows exactly one spin, per the wheel's refusal message.
        me.betFlow = 1000
        val act = open(GodContainerActivity::class.java, "ROTARY_TABLE")
        act.waitPage(RotaryTableContainerFragment::class.java)
        val wheel = waitChild(act, RotaryTableFragment1::class.java)
        press(wheel.requireView().findViewById(R.id.iv_rotary_btn))
        // The award dialog can take a while to appear, so this wait allows up to 30000 ms.
        waitUntil("award dialog", 30_000) { act.sees("恭喜您获得") }
        // The win is the balance above the starting 500, rounded to two decimals: a balance of
        // 512.3456 gives 12.35.
        val won = Math.round((Wallets.balance(me.id, Wallets.COIN24) - 500.0) * 100) / 100.0
        // The spin uses up the whole 1000 of flow.
        assertEquals(0, me.betFlow)
        tap(act.view(R.id.tv_get_usdt_sure))
        // After the award dialog is closed, the right-hand title button opens the spin record.
        press(act.view(R.id.btnRight))
        act.waitPage(RotaryRecodeFragment::class.java)
        act.waitSee("-1000流水")
        act.waitSee("+" + transformPriceByDecimalFormat(won) + "CNY")
        // A rotation recreates the screen: the wheels under the record come back with their tables.
        val turned = recreate(act)
        turned.waitPage(RotaryRecodeFragment::class.java)
        turned.waitSee("-1000流水")
    }

    /**
     * Finds the visible fragment of type cls among the rotary container's children, retrying until
     * it is attached and shown, and returns it cast.
     */
    private fun <T : androidx.fragment.app.Fragment> waitChild(act: FragmentActivity, cls: Class<T>): T {
        var found: T? = null
        waitUntil("${cls.simpleName} shown") {
            val container = act.supportFragmentManager.fragments.firstOrNull { it is RotaryTableContainerFragment }
            found = container?.childFragmentManager?.fragments?.firstOrNull { cls.isInstance(it) && it.isVisible }?.let { cls.cast(it) }
            found != null
        }
        return found!!
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun rules_vipAndWheelRefusals() {
        // 100 spent gives 100 points.
        val act = vipCenter(100.0)
        // Points below the 100 CNY minimum cannot be withdrawn; a phone bill above the points is refused.
        press(act.view(R.id.tv_vip_center_withdraw))
        act.waitPage(VipWithDrawFragment::class.java)
        // Withdrawing with nothing entered is refused with the enter-amount toast.
        press(act.view(R.id.btn_vip_with_draw))
        waitToast(com.fenlara.goweb3.club.str(R.string.enter_withdraw_amount))
        act.onBackPressed()
        press(act.view(R.id.tv_vip_center_huafei))
        act.waitPage(VipFunctionFragment::class.java)
        press(act.view(R.id.tv_vip_huafei_operator))
        // A 50 phone bill is more than the 100 points cover, so the submit is refused with a
        // toast.
        pickInSheet(0)
        type(act.view(R.id.et_vip_phone_number_huafei), "13812345678")
        type(act.view(R.id.et_vip_amount_huafei), "50")
        press(act.view(R.id.btn_vip_function_submit_order))
        waitToast("积分不足")
        // A spin without enough bet flow is refused by the wheel.
        val wheelAct = open(GodContainerActivity::class.java, "ROTARY_TABLE")
        val wheel = waitChild(wheelAct, RotaryTableFragment1::class.java)
        press(wheel.requireView().findViewById(R.id.iv_rotary_btn))
        waitToast("打码流水不足，每1000流水可抽一次")
        // None of the refused actions moved money: the balance is still the starting 500.
        assertEquals(500.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
    }
}
