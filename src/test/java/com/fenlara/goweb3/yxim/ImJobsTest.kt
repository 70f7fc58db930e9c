/*
 * Drives the app's IM screens (friends, groups, search, calls, red packets, merchant invitation
 * and super teams) under Robolectric, against BackendServer and the ImCloud singleton. login()
 * resets the app, logs `me` in to both the backend and the IM SDK, and creates `bob`. Tests seed
 * state straight into ImCloud (friendships, teams, messages, notices), open a screen with open,
 * follow each screen it starts with next, and assert on what the screen shows and on ImCloud or
 * Wallets state. Every activity opened is kept in `opened` so closeScreens can destroy them in
 * reverse order. A child screen's result reaches its parent only through result(), which hands it
 * back with receiveResult.
 */
package com.fenlara.goweb3.yxim

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.fenlara.backend.BackendServer
import com.fenlara.backend.Store
import com.fenlara.backend.User
import com.fenlara.backend.Wallets
import com.fenlara.goweb3.AppTestSupport
import com.fenlara.goweb3.AppTestSupport.child
import com.fenlara.goweb3.AppTestSupport.dialogWith
import com.fenlara.goweb3.AppTestSupport.lastToast
import com.fenlara.goweb3.AppTestSupport.read
import com.fenlara.goweb3.AppTestSupport.readWhen
import com.fenlara.goweb3.AppTestSupport.recreate
import com.fenlara.goweb3.AppTestSupport.row
import com.fenlara.goweb3.AppTestSupport.tap
import com.fenlara.goweb3.AppTestSupport.tapRow
import com.fenlara.goweb3.AppTestSupport.top
import com.fenlara.goweb3.AppTestSupport.type
import com.fenlara.goweb3.AppTestSupport.view
import com.fenlara.goweb3.AppTestSupport.waitUntil
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.base.utils.ClickUtils
import com.fenlara.goweb3.home.widget.AddFriendInputPhoneEditText
import com.fenlara.goweb3.mine.entity.SendRedPacketBody
import com.fenlara.goweb3.mine.mvp.MineService
import com.fenlara.goweb3.mine.ui.activity.RedPacketActivity
import com.fenlara.goweb3.yxim.ui.activity.*
import com.fenlara.goweb3.yxim.ui.fragment.*
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient
import com.fenlara.goweb3.mine.entity.RedPacketDetailBody
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.fenlara.goweb3.yxim.widget.IMService
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.business.session.activity.SuperTeamMessageActivity
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.cloud.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.nertc.ui.base.CallParam
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Base64

/** The IM jobs (Y1–Y33) through the app's IM screens, against the stand-in backend and IM cloud. */
@RunWith(RobolectricTestRunner::class)
class ImJobsTest {

    /**
     * Read anew on each use, so it is always the cloud of the current run.
     */
    private val im get() = ImCloud.get()
    /**
     * The logged-in user, set in login() before every test.
     */
    private lateinit var me: User
    /**
     * A second account, created in login(); most tests use it as the friend or group member.
     */
    private lateinit var bob: User

    /** A logged-in user (the SP keys of the login path and the IM login) and a second account. */
    @Before
    fun login() {
        AppTestSupport.freshApp()
        // A fresh start of the app: its guard against fast clicks remembers no click yet.
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // ARouter keeps the context of the first start in this JVM; a fresh start gives it this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Logs in through the app's login path with this phone, password and "dev", then stores
        // the nickname in SP for screens that read it there.
        me = AppTestSupport.loggedIn("13800000001", "pass1234", "dev")
        SPUtils.getInstance().put("SP_LOGIN_NICK_NAME", me.nickName)
        // Set from the login callback: true only when the IM login answers with code 200.
        var done = false
        NIMClient.getService(AuthService::class.java).login(LoginInfo(me.userName, me.yxToken))
            .setCallback(object : RequestCallbackWrapper<LoginInfo>() {
                override fun onResult(code: Int, result: LoginInfo?, e: Throwable?) { done = code == 200 }
            })
        // Waits until the IM login has succeeded before any screen subscribes to the SDK.
        waitUntil("IM login") { done }
        // The UI kit is told which account is the local user, so chat screens mark its messages as
        // its own.
        NimUIKit.setAccount(me.userName)
        bob = user("13900000002")
    }

    /**
     * Adds a backend user with country code 86, this phone and a fixed password, returning it for
     * use in ImCloud calls.
     */
    private fun user(phone: String): User = BackendServer.store().addUser("86", phone, "pass1234", "", null)

    /**
     * Controllers of every activity opened through open(), including those reached by next().
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Points the intent at cls, builds the activity, records its controller, runs it to resumed
     * with setup() and returns it.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
            .also { opened += it }.setup().get()

    /** Screens are closed at the end, as leaving the app would, so none keeps observing the IM SDK. */
    @After
    fun closeScreens() {
        // The newest screens are closed first; runCatching keeps one failing teardown from
        // skipping the rest.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** The next screen of this type the app started (others are passed over), opened as the system would. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // Each poll takes the next started intent from the application's queue; intents for other
        // classes are dropped and polling goes on.
        var intent: Intent? = null
        waitUntil("${cls.simpleName} started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == cls.name
        }
        // Opens the activity with the intent the app started, so its extras reach the new screen.
        return open(cls, intent!!)
    }

    /** Hands a finished screen's result back to the screen that asked for it. */
    private fun result(parent: Activity, child: Activity) {
        // The child's result is only final once it is finishing.
        waitUntil("${child.javaClass.simpleName} finished") { child.isFinishing }
        // Delivers the child's result code and data to the parent, as the system would through
        // onActivityResult.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        // Runs the work the parent posted while handling the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown TextView with exactly this text. */
    private fun find(root: View, text: String): TextView? = when {
        // Hidden subtrees are skipped whole; EditTexts never match, so typed text is not mistaken
        // for a label, and only an exact full-text match counts; the first match depth-first wins.
        !root.isShown -> null
        root is TextView && root !is EditText && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    private fun shows(a: Activity, text: String) = find(a.window.decorView, text) != null

    /** Taps the labelled thing: the nearest clickable view holding the text. */
    private fun tapText(a: Activity, text: String) = tapText(a.window.decorView, text)

    /**
     * Waits for the label to appear, then climbs from it to the nearest clickable ancestor, so
     * tapping a row's text taps the row; if none is clickable, it stops at the root.
     */
    private fun tapText(root: View, text: String) {
        waitUntil("\"$text\" shown") { find(root, text) != null }
        var v: View = find(root, text)!!
        while (!v.isClickable && v.parent is View) v = v.parent as View
        slowTap(v)
    }

    /** A tap after a pause, past the app's guard against fast repeated clicks. */
    private fun slowTap(v: View) {
        // Advances the main looper's clock by 2100 ms before the tap, so the click counts as a new
        // one rather than a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        tap(v)
    }

    /**
     * Taps the view with this id inside the dialog that holds it.
     */
    private fun dialogTap(id: Int) = tap(dialogWith(id).findViewById<View>(id)!!)

    /**
     * Creates a normal (not super) team owned by `me` with the given members and returns its id.
     */
    private fun team(name: String, vararg members: User) = im.createTeam(me.userName, name, members.map { it.userName }, false)

    /** The text of a view on the screen, as the user reads it. */
    private fun shown(a: Activity, id: Int) = read(a.view<TextView>(id))

    /** The screen shows this text where the user can read it. */
    private fun reads(a: Activity, text: String) = find(a.window.decorView, text)?.let { read(it) == text } ?: false

    /** The user taps the messages tab (消息) of the main screen's bottom bar, once its pages are there. */
    private fun openMessagesTab(main: Activity) {
        // The bottom bar only switches pages once the main pager has its adapter.
        waitUntil("main pages") { main.findViewById<ViewPager>(R.id.vpContent).adapter != null }
        tapText(main.findViewById<View>(R.id.bnv), "消息")
    }

    /** 消息 → 通讯录 on the main screen, which is returned. */
    private fun openAddressBook(): MainActivity =
        open(MainActivity::class.java).also { openMessagesTab(it); tapText(it, "通讯录") }

    // ---------------------------------------------------------------- friends

    @Test
    fun y1_findUserByIdWithLastPhoneDigits() {
        // The search runs through the keyboard's search action rather than a button.
        val search = open(SearchFriendActivity::class.java)
        type(search.view<EditText>(R.id.etAccount), bob.userName)
        search.view<EditText>(R.id.etAccount).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val dialog = dialogWith(R.id.vet_friend_code_verify_code)
        // The dialog asks for the last four digits of bob's phone 13900000002, i.e. "0002".
        type(dialog.findViewById<AddFriendInputPhoneEditText>(R.id.vet_friend_code_verify_code)!!.getmEditText(), "0002")
        tap(dialog.findViewById<View>(R.id.qbtn_friend_code_verify_sure)!!)
        val detail = next(FriendDetailActivity::class.java)
        assertEquals(bob.userName, detail.intent.getStringExtra("account"))
        // The type extra 2 marks a profile reached by ID search.
        assertEquals("found by ID: a request from here reads 通过ID搜索添加 (y4)", 2, detail.intent.getIntExtra("type", 0))
        waitUntil("profile name") { shown(detail, R.id.tvName).startsWith(bob.nickName) }
        // Not yet friends, so the profile's main button reads as add friend.
        assertEquals(getString(R.string.string_add_friend), shown(detail, R.id.btnChat))
    }

    @Test
    fun y2_viewFriendProfileAndStartChat() {
        // As friends, the profile's main button starts a chat instead of a friend request.
        im.makeFriends(me.userName, bob.userName)
        val detail = open(FriendDetailActivity::class.java, Intent().putExtra("account", bob.userName))
        waitUntil("profile name") { shown(detail, R.id.tvName).startsWith(bob.nickName) }
        assertEquals("ID:${bob.userName}", shown(detail, R.id.tvId))
        tap(detail.view(R.id.btnChat))
        val chat = next(P2PMessageActivity::class.java)
        assertEquals(bob.userName, chat.intent.getStringExtra("account"))
    }

    @Test
    fun y3_sendFriendRequest() {
        // Opens the profile of a non-friend with type 1 and the phone digits, as a search would.
        val detail = open(FriendDetailActivity::class.java,
            Intent().putExtra("account", bob.userName).putExtra("type", 1).putExtra("lastPhone", "0002"))
        waitUntil("add button") { detail.view<View>(R.id.btnChat).isShown }
        tap(detail.view(R.id.btnChat))
        val apply = next(ApplyAddFriendActivity::class.java)
        type(apply.view(R.id.etExplanation), "hello bob")
        tap(apply.view(R.id.btnRight))
        // The request page closes its step with this toast once the request is sent.
        waitUntil("request sent") { lastToast() == "申请已发送" }
        val sys = im.systemMessages(bob.userName, listOf(SystemMessageType.AddFriend), 0, 10)
        assertEquals(me.userName, sys.single().fromAccount)
        // The request content is the typed message, then "###", then the source type 1 from the
        // profile's extras.
        assertEquals("hello bob###1", sys.single().content)
    }

    @Test
    fun y4_seeIncomingFriendRequests() {
        // bob's request carries source type 2 after the "###".
        im.requestFriend(bob.userName, me.userName, "hi, I am bob###2", false)
        val main = openAddressBook()
        // The unread badge counts the one pending request.
        waitUntil("unread requests badge") { read(main.view<TextView>(R.id.tvUnreadCount)) == "1" }
        slowTap(main.window.decorView.findViewById(R.id.flFriend))
        val list = next(SystemFriendMessageActivity::class.java)
        // The row shows the message without its "###2" suffix, plus bob's name and the ID-source
        // label.
        waitUntil("request row") { reads(list, "hi, I am bob") }
        assertTrue(reads(list, bob.nickName))
        assertTrue(reads(list, getString(R.string.string_source_id)))
        // Opening the request list marks the friend requests as read.
        assertEquals(0, im.systemUnread(me.userName, listOf(SystemMessageType.AddFriend)))
    }

    @Test
    fun y5_acceptFriendRequestOpensChat() {
        im.requestFriend(bob.userName, me.userName, "hi###2", false)
        val list = open(SystemFriendMessageActivity::class.java)
        // Tapping the row's apply label opens the handling screen for bob's request.
        tapText(list, getString(R.string.string_friend_apply))
        val handle = next(HandleFriendApplyActivity::class.java)
        waitUntil("requester name") { shown(handle, R.id.tvName).startsWith(bob.nickName) }
        // Agreeing opens a chat with bob and makes the two friends both ways.
        tap(handle.view(R.id.btnAgree))
        val chat = next(P2PMessageActivity::class.java)
        assertEquals(bob.userName, chat.intent.getStringExtra("account"))
        assertTrue(im.isFriend(me.userName, bob.userName) && im.isFriend(bob.userName, me.userName))
        // The request is stored as passed.
        assertEquals(SystemMessageStatus.passed,
            im.systemMessages(me.userName, listOf(SystemMessageType.AddFriend), 0, 10).single().status)
    }

    /** A request whose source code (after ###) is not a number still opens, with the unknown source. */
    @Test
    fun y5_openRequestWithUnknownSource() {
        // "x" after "###" is not a number.
        im.requestFriend(bob.userName, me.userName, "hi###x", false)
        val main = openAddressBook()
        slowTap(main.window.decorView.findViewById(R.id.flFriend))
        tapText(next(SystemFriendMessageActivity::class.java), "hi")
        val handle = next(HandleFriendApplyActivity::class.java)
        // The content is shown without the "###x" suffix and the source falls back to "unKnow".
        assertEquals("hi", shown(handle, R.id.tvContent))
        assertEquals("unKnow", shown(handle, R.id.tvSource))
    }

    @Test
    fun y6_friendSettingsAliasBlacklistDelete() {
        im.makeFriends(me.userName, bob.userName)
        val main = openAddressBook()
        // bob's row in the address book opens his profile.
        tapText(main, bob.nickName)
        // The friend's profile carries the settings button at the top right.
        slowTap(next(FriendDetailActivity::class.java).view(R.id.ivRight))
        val settings = next(FriendSettingActivity::class.java)
        // The alias page is a fragment on top of the settings screen; finishing it returns to the
        // settings fragment showing the new alias.
        tap(settings.view(R.id.llRemark))
        waitUntil("alias page") { settings.top() is FriendSetAliasFragment }
        type(settings.view(R.id.etRemark), "Bobby")
        tap(settings.view(R.id.qbtn_finish_alias))
        waitUntil("alias shown") { settings.top() is FriendSettingFragment && shown(settings, R.id.tvAlias) == "Bobby" }
        // The alias is also stored in ImCloud for `me`'s view of bob.
        assertEquals("Bobby", im.friend(me.userName, bob.userName).alias)
        // The blacklist switch takes effect at once in ImCloud.
        tap(settings.view(R.id.sb_blacklist))
        assertTrue(im.isBlacklisted(me.userName, bob.userName))
        // Deleting asks for confirmation, then closes the settings and ends the friendship.
        tap(settings.view(R.id.tvDelete))
        dialogTap(R.id.tvConfirm)
        waitUntil("settings closed") { settings.isFinishing }
        assertFalse(im.isFriend(me.userName, bob.userName))
    }

    @Test
    fun y7_ownerMutesMemberFromProfileSettings() {
        val tid = team("Team A", bob)
        // The page turned to landscape still works.
        val settings = recreate(open(FriendSettingActivity::class.java, Intent().putExtra("account", bob.userName)
            .putExtra("isMyFriend", false).putExtra("fromTeam", true).putExtra("teamId", tid)))
        // Opened for a non-friend from a team, the settings hide the alias row.
        assertFalse(settings.view<View>(R.id.llRemark).isShown)
        // The mute switch here mutes bob in the team given by teamId, which `me` owns.
        tap(settings.view(R.id.sbMute))
        waitUntil("bob muted") { im.mutedMembers(me.userName, tid, false).any { it.account == bob.userName } }
    }

    @Test
    fun y8_p2pChatSettingsPinMuteClear() {
        im.makeFriends(me.userName, bob.userName)
        // bob's message is sent and delivered before the chat opens, so the chat loads it as
        // history.
        im.sendText(bob.userName, me.userName, SessionTypeEnum.P2P, "old message", null)
        shadowOf(Looper.getMainLooper()).idle() // it arrives before the chat is opened
        val chat = open(P2PMessageActivity::class.java, Intent().putExtra("account", bob.userName))
        waitUntil("message shown") { shows(chat, "old message") }
        // The "···" menu opens the chat's detail settings.
        tapText(chat, "···")
        val detail = next(P2PMessageDetailActivity::class.java)
        // Pin and do-not-disturb take effect in ImCloud: a sticky session for bob and no
        // notification for his messages.
        tap(detail.view(R.id.sb_toTop))
        tap(detail.view(R.id.sb_disturb))
        assertTrue(im.stickTops(me.userName).any { it.sessionId == bob.userName })
        assertFalse(im.isNeedMessageNotify(me.userName, bob.userName))
        // Clearing history asks for confirmation, then empties `me`'s stored P2P history with bob.
        tap(detail.view(R.id.tvClearHistory))
        dialogTap(R.id.tvConfirm)
        waitUntil("history cleared") { im.getHistory(me.userName, bob.userName, SessionTypeEnum.P2P).isEmpty() }
    }

    /** A reply quoting a voice message of an author this phone does not know reads as a voice message. */
    @Test
    fun y8_replyQuotingVoiceOfUnknownAuthor() {
        im.makeFriends(me.userName, bob.userName)
        // The reply's payload names a replyUserID for which no user was created.
        im.sendMessage(bob.userName, me.userName, SessionTypeEnum.P2P, MsgTypeEnum.custom, "[回复]",
            """{"type":10,"data":{"sendUserID":"${bob.userName}","text":"listen","replyMessageType":3,"replyUserID":"19999999"}}""", null)
        shadowOf(Looper.getMainLooper()).idle()
        val chat = open(P2PMessageActivity::class.java, Intent().putExtra("account", bob.userName))
        // Waits for the reply's quoted-content view to be shown.
        waitUntil("reply shown") { chat.window.decorView.findViewById<View>(R.id.tv_reply_txt_and_voice_message_content)?.isShown == true }
        assertEquals("语音留言", read(chat.window.decorView.findViewById(R.id.tv_reply_txt_and_voice_message_content)))
    }

    // ---------------------------------------------------------------- groups

    @Test
    fun y9_createGroupChat() {
        // carol is a third account, so a group with two friends can be created.
        val carol = user("13900000003")
        im.makeFriends(me.userName, bob.userName)
        im.makeFriends(me.userName, carol.userName)
        val choose = open(ChooseFriendActivity::class.java)
        tapText(choose, bob.nickName)
        tapText(choose, carol.nickName)
        tap(choose.view(R.id.btnRight))
        // Picking two friends and pressing the right button opens the name-and-create screen.
        val confirm = next(ConfirmNameAndCreateGroupActivity::class.java)
        type(confirm.view(R.id.etChatName), "Weekend")
        tap(confirm.view(R.id.btnCreateTeam))
        val chat = next(TeamMessageActivity::class.java)
        // The new team's id comes from the chat's account extra.
        val tid = chat.intent.getStringExtra("account")!!
        assertEquals("Weekend", im.getTeam(tid).name)
        // The team holds the creator and both picked friends.
        assertEquals(setOf(me.userName, bob.userName, carol.userName), im.getTeamMembers(tid).map { it.account }.toSet())
    }

    @Test
    fun y10_groupInfoPinMuteAndMembers() {
        val tid = team("Team A", bob)
        val info = openTeamInfo(tid)
        // The grid has children once loaded, but names can come later, so bob's name is waited
        // for.
        waitUntil("members shown") { shows(info, bob.nickName) }
        assertTrue(reads(info, bob.nickName))
        assertEquals("Team A", shown(info, R.id.team_name))
        // Pin and do-not-disturb on the group update ImCloud; the mute setting is polled since it
        // lands later.
        tap(info.view(R.id.sb_toTop))
        tap(info.view(R.id.sb_disturb))
        assertTrue(im.stickTops(me.userName).any { it.sessionId == tid })
        waitUntil("team muted") { im.teamBlock(me.userName, tid, false).messageNotifyType == TeamMessageNotifyTypeEnum.Mute }
    }

    @Test
    fun y11_inviteFriendsIntoGroup() {
        val carol = user("13900000003")
        im.makeFriends(me.userName, carol.userName)
        val tid = team("Team A", bob)
        val info = openTeamInfo(tid)
        // The invite tile of the member grid opens the friend chooser; its result is handed back
        // to the info screen.
        tapText(info, "邀请")
        val choose = next(ChooseFriendActivity::class.java)
        tapText(choose, carol.nickName)
        tap(choose.view(R.id.btnRight))
        result(info, choose)
        // carol appears in the grid and in the team's members.
        waitUntil("carol in the grid") { shows(info, carol.nickName) }
        assertTrue(im.getTeamMembers(tid).any { it.account == carol.userName })
    }

    @Test
    fun y12_removeMemberFromGroup() {
        // A third member keeps the team at two or more members after bob is removed.
        val tid = team("Team A", bob, user("13900000003"))
        val info = openTeamInfo(tid)
        // The remove tile opens the member deletion screen; its result is handed back to the info
        // screen.
        tapText(info, "移除")
        val delete = next(DeleteMemberActivity::class.java)
        tapText(delete, bob.nickName)
        tap(delete.view(R.id.btnRight))
        result(info, delete)
        waitUntil("bob left the grid") { !shows(info, bob.nickName) }
        assertFalse(im.getTeamMembers(tid).any { it.account == bob.userName })
    }

    @Test
    fun y13_leaveGroupAndOwnerDismisses() {
        // bob owns this team, so `me` sees the quit button.
        val theirs = im.createTeam(bob.userName, "Bob's", listOf(me.userName), false)
        val info = openTeamInfo(theirs)
        readWhen(info.view(R.id.btnOperate), "quit button") { it == getString(R.string.string_quit_group) }
        tap(info.view(R.id.btnOperate))
        dialogTap(R.id.tvConfirm)
        // Leaving closes the info screen and takes `me` out of the members.
        waitUntil("left the group") { info.isFinishing }
        assertFalse(im.getTeamMembers(theirs).any { it.account == me.userName })

        // `me` owns this team, so the same button reads dismiss.
        val mine = team("Mine", bob)
        val own = openTeamInfo(mine)
        readWhen(own.view(R.id.btnOperate), "dismiss button") { it == getString(R.string.string_disband_group) }
        tap(own.view(R.id.btnOperate))
        dialogTap(R.id.tvConfirm)
        waitUntil("group dismissed") { own.isFinishing }
        // After dismissal the team is either gone or no longer `me`'s.
        assertTrue(im.getTeam(mine).let { it == null || !it.isMyTeam })
    }

    @Test
    fun y14_renameGroupAndSetMyNickname() {
        val tid = team("Team A", bob)
        val info = openTeamInfo(tid)
        tap(info.view(R.id.team_name_layout))
        // The name row opens an edit screen; the new name is read back on the info screen without
        // a result being handed back.
        val edit = next(GroupTeamInfoActivity::class.java)
        type(edit.view(R.id.etName), "Team B")
        tap(edit.view(R.id.btnRight))
        readWhen(info.view(R.id.team_name), "renamed") { it == "Team B" }
        tap(info.view(R.id.team_nickname_layout))
        // The nickname row opens the same screen type; here its result is handed back before the
        // nickname is read.
        val nick = next(GroupTeamInfoActivity::class.java)
        type(nick.view(R.id.etName), "Boss")
        tap(nick.view(R.id.btnRight))
        result(info, nick)
        assertEquals("Boss", shown(info, R.id.team_nickname))
        // The nickname is stored as `me`'s team nickname in ImCloud.
        assertEquals("Boss", im.memberBlock(me.userName, tid, me.userName, false).teamNick)
    }

    @Test
    fun y15_postGroupAnnouncement() {
        val tid = team("Team A", bob)
        val info = openTeamInfo(tid)
        tap(info.view(R.id.cl_team_announcements))
        val edit = next(GroupTeamInfoActivity::class.java)
        type(edit.view(R.id.etAnnounce), "Meeting at 9")
        tap(edit.view(R.id.btnRight))
        // A successful publish shows this toast, and the announcement is stored on the team and
        // shown on the info screen.
        waitUntil("published toast") { lastToast() == getString(R.string.release_success) }
        assertEquals("Meeting at 9", im.getTeam(tid).announcement)
        readWhen(info.view(R.id.tv_group_announcements), "announcement shown") { it == "Meeting at 9" }
    }

    @Test
    fun y16_groupManageMuteAllTransferOwner() {
        val tid = team("Team A", bob)
        val info = openTeamInfo(tid)
        // The manage row opens the group-manage page in GroupTeamInfoActivity.
        tap(info.view(R.id.team_manage_layout))
        var manage = next(GroupTeamInfoActivity::class.java)
        // The mute switch mutes the whole team.
        tap(manage.view(R.id.sbMute))
        waitUntil("all muted") { im.getTeam(tid).isAllMute }
        // Transfer opens the member list on top; after the recreation it must be opened again.
        tap(manage.view(R.id.tvTransfer))
        waitUntil("member list") { manage.top() is GroupMemberListFragment }
        // A rotation recreates the screen, its pages restored: it opens again on group manage.
        manage = recreate(manage)
        tap(manage.view(R.id.tvTransfer))
        waitUntil("member list") { manage.top() is GroupMemberListFragment }
        // Picking bob and confirming moves ownership to him.
        tapText(manage, bob.nickName)
        tap(manage.view(R.id.btnRight))
        dialogTap(R.id.tvConfirm)
        waitUntil("ownership moved") { im.getTeam(tid).creator == bob.userName }
    }

    @Test
    fun y17_reviewGroupInviteNotice() {
        // carol is the invited user named in the notice below.
        val carol = user("13900000003")
        val tid = team("Team A", bob)
        // The server tells the owner that bob invited carol (custom notification id 4).
        im.sendCustomNotification(bob.userName, me.userName, SessionTypeEnum.P2P, """{"id":4,"data":{"users":["${carol.userName}"],""" +
            """"teamId":"$tid","operateUserIds":["${me.userName}"],"ownerInvite":"${bob.userName}"}}""", false)
        val info = openTeamInfo(tid)
        tap(info.view(R.id.team_manage_layout))
        var manage = next(GroupTeamInfoActivity::class.java)
        // The invite row lists bob's invitation of carol; the agree button opens the invite page.
        tap(manage.view(R.id.teamInvite))
        waitUntil("invite row") { shows(manage, " 邀请 ${carol.nickName} 入群") }
        tap(manage.view(R.id.btnAgreeInvite))
        waitUntil("invite page") { manage.top() is InviteUserListFragment }
        // A rotation recreates the screen, its pages restored: it opens again on group manage.
        manage = recreate(manage)
        tap(manage.view(R.id.teamInvite))
        tap(manage.view(R.id.btnAgreeInvite))
        waitUntil("invite page") { manage.top() is InviteUserListFragment }
        // Approving shows this toast and adds carol to the team.
        tap(manage.view(R.id.btnAgree))
        waitUntil("approved") { lastToast() == getString(R.string.string_approved) }
        assertTrue(im.getTeamMembers(tid).any { it.account == carol.userName })
    }

    @Test
    fun y19_changeGroupAvatar() {
        val tid = team("Team A", bob)
        // The picture picker needs storage and camera permissions granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val info = openTeamInfo(tid)
        tap(info.view(R.id.llTeamIcon))
        val icon = next(GroupIconActivity::class.java)
        // The right button offers the choices; picking from the gallery starts an activity for a
        // result.
        tap(icon.view(R.id.ivRight))
        tap(icon.view(R.id.llChosePic))
        val pick = shadowOf(icon).nextStartedActivityForResult
        // Writes the PNG into the cache so it can be returned as the picked file.
        val png = File(icon.cacheDir, "avatar.png").apply { writeBytes(PNG) }
        // Hands back the file's uri as a successful pick.
        shadowOf(icon).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        waitUntil("updated toast") { lastToast() == getString(R.string.update_success) }
        val url = im.getTeam(tid).icon
        // The team's new icon URL must serve exactly the uploaded bytes.
        assertTrue(url, URL(url).readBytes().contentEquals(PNG))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun y20_groupQrCodeHoldsTheGroup() {
        val tid = team("Team A", bob)
        val info = openTeamInfo(tid)
        tap(info.view(R.id.llQRCode))
        val qr = next(ImTeamQrcodeActivity::class.java)
        waitUntil("QR code drawn") { qr.view<ImageView>(R.id.ivQrCode).drawable is BitmapDrawable }
        val bitmap = (qr.view<ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
        // Copies the bitmap's pixels row by row, stride = width, for the luminance source.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val decoded = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // The code holds "im_group_" followed by the team id.
        assertEquals("im_group_$tid", decoded.text)
        assertEquals("群聊：Team A", shown(qr, R.id.dialog_group_id))
    }

    @Test
    fun y21_joinGroupFromItsCode() {
        // bob owns this team and the new third user is its only other member, so `me` is not in
        // it.
        val theirs = im.createTeam(bob.userName, "Bob's", listOf(user("13900000003").userName), false)
        // Sets the team's extension, which the join page reads.
        im.setTeamField(theirs, TeamFieldEnum.Extension, """{"custom":0,"addType":1}""")
        // Recreated once open, as after a rotation: the page still shows the group and joins it.
        val join = recreate(open(GroupTeamInfoActivity::class.java, Intent().putExtra("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_JOIN_GROUP")
            .putExtra("EXTRA_KEY_TEAM_ID", theirs)))
        // The header shows the name with the member count: bob and the third user make 2.
        readWhen(join.view(R.id.tvTeam), "group header") { it == "Bob's(2)" }
        // Joining opens the team chat and adds `me` to the members.
        tap(join.view(R.id.btnJoin))
        val chat = next(TeamMessageActivity::class.java)
        assertEquals(theirs, chat.intent.getStringExtra("account"))
        assertTrue(im.getTeamMembers(theirs).any { it.account == me.userName })
    }

    @Test
    fun y22_viewAndSearchAllMembers() {
        // Nine users, phones 13900000003 to 13900000011: for 10 and 11 the last digit of the
        // prefix is dropped before appending, e.g. "139000000" + "10".
        val others = (3..11).map { user("1390000000".dropLast(if (it > 9) 1 else 0) + it) }
        val tid = team("Big", *others.toTypedArray())
        val info = openTeamInfo(tid)
        waitUntil("more members link") { info.view<View>(R.id.llMore).isShown }
        tap(info.view(R.id.llMore))
        val all = next(AllGroupMemberActivity::class.java)
        // The title counts 10 members: `me` plus the nine.
        assertEquals(String.format(getString(R.string.string_format_all_member), 10), shown(all, R.id.tvTitle))
        // Searching narrows the list to the last user, whose row opens that user's profile.
        type(all.view(R.id.etSearch), others.last().nickName)
        tapText(all, others.last().nickName)
        val detail = next(FriendDetailActivity::class.java)
        assertEquals(others.last().userName, detail.intent.getStringExtra("account"))
    }

    @Test
    fun y23_mentionGroupMembers() {
        val tid = team("Team A", bob)
        // Opens the mention-picker page for this team.
        val ait = open(GroupTeamInfoActivity::class.java, Intent().putExtra("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_AIT_TEAM")
            .putExtra("EXTRA_KEY_TEAM_ID", tid))
        tapText(ait, bob.nickName)
        // Picking a member finishes the page with RESULT_OK and the picked TeamMember as "data".
        waitUntil("picked") { ait.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(ait).resultCode)
        assertEquals(bob.userName, (shadowOf(ait).resultIntent.getSerializableExtra("data") as TeamMember).account)
    }

    @Test
    fun y24_searchFriendsAndGroups() {
        im.makeFriends(me.userName, bob.userName)
        // Both the group "Bob fans" and the alias "Bob" match the search "Bob".
        team("Bob fans", bob)
        im.setFriendAlias(me.userName, bob.userName, "Bob")
        val main = openAddressBook()
        slowTap(main.view(R.id.ivSearch))
        val search = next(IMSearchActivity::class.java)
        type(search.view(R.id.etSearch), "Bob")
        waitUntil("friend and group found") { reads(search, "Bob fans") }
        // The exact match "Bob" is the friend row, not the group, so the friend's profile opens.
        tapText(search, "Bob")
        assertEquals(bob.userName, next(FriendDetailActivity::class.java).intent.getStringExtra("account"))
    }

    @Test
    fun y24_searchOpensSuperTeamChat() {
        // true makes it a super team, which search opens in SuperTeamMessageActivity.
        val tid = im.createTeam(me.userName, "Bob club", listOf(bob.userName), true)
        val main = openAddressBook()
        slowTap(main.view(R.id.ivSearch))
        val search = next(IMSearchActivity::class.java)
        type(search.view(R.id.etSearch), "club")
        tapText(search, "Bob club")
        assertEquals(tid, next(SuperTeamMessageActivity::class.java).intent.getStringExtra("account"))
    }

    @Test
    fun y25_searchRecentConversations() {
        im.makeFriends(me.userName, bob.userName)
        im.sendText(bob.userName, me.userName, SessionTypeEnum.P2P, "hi there", null)
        val main = open(MainActivity::class.java)
        openMessagesTab(main)
        // Once the messages tab is shown, its search button opens the contact search.
        waitUntil("messages tab") { shows(main, "通讯录") }
        slowTap(main.view(R.id.ivSearch))
        val search = next(IMSearchContactActivity::class.java)
        // The last four characters of bob's nickname match only the recent conversation with him.
        type(search.view(R.id.etSearch), bob.nickName.takeLast(4))
        val rv = search.view<RecyclerView>(R.id.rvResult)
        waitUntil("conversation found") { rv.childCount == 1 }
        // This list reacts to touches, so a down/up pair is sent rather than a click.
        touch(rv.getChildAt(0), rv)
        assertEquals(bob.userName, next(P2PMessageActivity::class.java).intent.getStringExtra("account"))
    }

    @Test
    fun y26_searchChatHistory() {
        im.makeFriends(me.userName, bob.userName)
        // Of the two messages only the first contains "4711".
        im.sendText(bob.userName, me.userName, SessionTypeEnum.P2P, "the code is 4711", null)
        im.sendText(bob.userName, me.userName, SessionTypeEnum.P2P, "see you", null)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = open(P2PMessageDetailActivity::class.java, Intent().putExtra("account", bob.userName))
        slowTap(detail.view(R.id.tvSearchHistory))
        val search = next(SearchMessageHistoryActivity::class.java)
        type(search.view(R.id.etSearch), "4711")
        search.view<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("one result") { search.view<RecyclerView>(R.id.rvResult).adapter!!.itemCount == 1 }
        tapRow(search.view(R.id.rvResult), 0)
        val chat = next(P2PMessageActivity::class.java)
        // The chat opens anchored at the found message.
        assertEquals("the code is 4711", (chat.intent.getSerializableExtra("anchor") as IMMessage).content)
    }

    /** A rotation on the chat's video or picture list keeps the history search working; deleting every picture empties the list. */
    @Test
    fun y26_chatPicturesAndVideos() {
        im.makeFriends(me.userName, bob.userName)
        // One image and one video message with empty attachments fill the chat's media lists.
        im.sendMessage(bob.userName, me.userName, SessionTypeEnum.P2P, MsgTypeEnum.image, "[图片]", "{}", null)
        im.sendMessage(bob.userName, me.userName, SessionTypeEnum.P2P, MsgTypeEnum.video, "[视频]", "{}", null)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = open(P2PMessageDetailActivity::class.java, Intent().putExtra("account", bob.userName))
        slowTap(detail.view(R.id.tvSearchHistory))
        var search = next(SearchMessageHistoryActivity::class.java)
        tap(search.view(R.id.tvVideo))
        waitUntil("video list") { search.top() is SearchVideoMessageFragment }
        // After each recreation the list tab must be tapped again to reach the list.
        search = recreate(search)
        tap(search.view(R.id.tvPicture))
        waitUntil("picture list") { search.top() is SearchImageMessageFragment }
        search = recreate(search)
        tap(search.view(R.id.tvPicture))
        waitUntil("picture list") { search.top() is SearchImageMessageFragment }
        val rv = search.view<RecyclerView>(R.id.rvData)
        // The first date group's first media item is checked, then deleted with the right button.
        tap(row(row(rv, 0).child<RecyclerView>(R.id.rvMedia), 0).child(R.id.ivCheck))
        tap(search.view(R.id.btnRight))
        // With the only picture deleted, the list has no rows.
        assertEquals(0, rv.childCount)
    }

    @Test
    fun y27_clearGroupHistory() {
        val tid = team("Team A", bob)
        im.sendText(bob.userName, tid, SessionTypeEnum.Team, "old news", null)
        shadowOf(Looper.getMainLooper()).idle()
        val info = openTeamInfo(tid)
        tap(info.view(R.id.tvClearHistory))
        // The confirm is found on the screen's own window, not in a separate dialog.
        tap(info.window.decorView.findViewById(R.id.sureClear))
        waitUntil("history cleared") { im.getHistory(me.userName, tid, SessionTypeEnum.Team).isEmpty() }
    }

    /** A plain member taps and long-presses the avatar of a sender who has since left the group. */
    @Test
    fun y27_avatarOfFormerMemberInGroupChat() {
        val carol = user("13900000003")
        // bob owns the team, `me` and carol are plain members; carol's message is sent before she
        // is removed.
        val tid = im.createTeam(bob.userName, "Bob's", listOf(me.userName, carol.userName), false)
        im.sendText(carol.userName, tid, SessionTypeEnum.Team, "bye all", null)
        im.removeTeamMembers(tid, listOf(carol.userName))
        val main = openAddressBook()
        // The groups list of the address book opens the team chat.
        tap(main.view(R.id.mineTeam))
        tapText(main, "Bob's")
        val chat = next(TeamMessageActivity::class.java)
        waitUntil("message shown") { shows(chat, "bye all") }
        var row: View = find(chat.window.decorView, "bye all")!!
        // Climbs from the text to the message row, the first ViewGroup whose first child is the
        // avatar.
        while ((row as? ViewGroup)?.getChildAt(0) !is HeadImageView) row = row.parent as View
        val avatar = (row as ViewGroup).getChildAt(0)
        slowTap(avatar)
        // The long press must be handled, and afterwards the chat still shows the message.
        assertTrue(avatar.performLongClick())
        assertTrue(reads(chat, "bye all"))
    }

    // ---------------------------------------------------------------- calls, merchant invitation, super team

    @Test
    fun y28_oneToOneAudioCall() {
        im.makeFriends(me.userName, bob.userName)
        // Audio calls need the record-audio permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        open(MainActivity::class.java) // sets the call kit up for the account
        val chat = open(P2PMessageActivity::class.java, Intent().putExtra("account", bob.userName))
        // The audio-call entry starts the call screen with bob as the called account.
        tapText(chat, getString(R.string.audio_call))
        val call = next(VNP2PCallActivity::class.java)
        val param = call.intent.getSerializableExtra(CallParam.EXTRA_CALL_PARAM) as CallParam
        assertEquals(bob.userName, param.p2pCalledAccId)
        // The callee's nickname is shown while calling.
        waitUntil("callee shown") { shown(call, R.id.tvUserName) == bob.nickName }
        tap(call.view(R.id.ivCancel)) // the caller gives up before Bob answers
        waitUntil("call screen closed") { call.isFinishing }
    }

    @Test
    fun y29_groupVideoCall() {
        // A video call needs both microphone and camera permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val tid = team("Team A", bob, user("13900000003"))
        open(MainActivity::class.java)
        val chat = open(TeamMessageActivity::class.java, Intent().putExtra("account", tid))
        // A group video call first opens a member picker; its result, bob, goes back to the chat,
        // which then starts the call screen.
        tapText(chat, getString(R.string.video_call))
        val pick = next(GroupTeamInfoActivity::class.java)
        tapText(pick, bob.nickName)
        tap(pick.view(R.id.btnRight))
        result(chat, pick)
        val call = next(VNGroupCallActivity::class.java)
        val param = call.intent.getSerializableExtra(CallParam.EXTRA_CALL_PARAM) as CallParam
        assertEquals(listOf(bob.userName), param.calledAccIdList)
        assertEquals(tid, param.groupId)
        assertEquals(2, param.callType) // video
        // On the call the caller mutes the microphone, turns the camera off and hangs up.
        tap(call.view(R.id.ivEnableVoice))
        tap(call.view(R.id.ivEnableCamera))
        tap(call.view(R.id.ivHangUp))
        waitUntil("call screen closed") { call.isFinishing }
    }

    @Test
    fun y30_sendRedPacketInOneToOneChat() {
        im.makeFriends(me.userName, bob.userName)
        // The send path asks for a pay password, so one is set on the backend and the SP flag says
        // it exists; the wallet gets 10.0.
        me.payPassword = "123456"
        SPUtils.getInstance().put("PAY_PASSWORD_EXIST", true)
        Wallets.add(me.id, Wallets.COIN24, 10.0)
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), bob.userName) // as the app opens a chat
        val chat = next(P2PMessageActivity::class.java)
        tapText(chat, getString(R.string.red_packet))
        val send = next(RedPacketActivity::class.java)
        // A 1.5 packet is sent; typing the password into the dialog completes the send, which
        // finishes the screen with a result.
        type(send.view(R.id.etAmount), "1.5")
        tap(send.view(R.id.btnSend))
        type(dialogWith(R.id.vet_pwd).findViewById<TradePasswordEditText>(R.id.vet_pwd).getmEditText(), "123456")
        result(chat, send)
        // The packet's id comes back in the result's "rpId" extra.
        val rpId = shadowOf(send).resultIntent.getStringExtra("rpId")!!
        // The send takes 1.5 from the 10.0: 8.5 is left.
        assertEquals(8.5, Wallets.balance(me.id, Wallets.COIN24), 0.001)
        // Bob, on his phone, opens it: the one share is his.
        SPUtils.getInstance().put("SP_LOGIN_TOKEN", BackendServer.store().newSession(bob))
        val opened = NIMRedPacketClient.getRetrofit().create(IMService::class.java).openRedPacket(RedPacketDetailBody(rpId)).blockingFirst()
        assertEquals("200", opened.code)
        // bob receives the whole 1.5 as the one share.
        assertEquals(1.5, Wallets.balance(bob.id, Wallets.COIN24), 0.001)
    }

    /** A total whose cents a double product puts just below a whole (0.29 * 100 = 28.99…) is sent in full. */
    @Test
    fun y30_redPacketSendsEveryCent() {
        im.makeFriends(me.userName, bob.userName)
        me.payPassword = "123456"
        SPUtils.getInstance().put("PAY_PASSWORD_EXIST", true)
        Wallets.add(me.id, Wallets.COIN24, 10.0)
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), bob.userName)
        val chat = next(P2PMessageActivity::class.java)
        tapText(chat, getString(R.string.red_packet))
        val send = next(RedPacketActivity::class.java)
        type(send.view(R.id.etAmount), "0.29") // a 1:1 chat's packet: one share
        tap(send.view(R.id.btnSend))
        type(dialogWith(R.id.vet_pwd).findViewById<TradePasswordEditText>(R.id.vet_pwd).getmEditText(), "123456")
        result(chat, send)
        // All 0.29 leaves the wallet: 10.0 - 0.29 = 9.71.
        assertEquals(9.71, Wallets.balance(me.id, Wallets.COIN24), 0.001)
    }

    @Test
    fun y31_grabRedPacketInGroup() {
        val tid = team("Team A", bob)
        // bob gets a pay password and 10.0, so his send below succeeds.
        bob.payPassword = "135790"
        Wallets.add(bob.id, Wallets.COIN24, 10.0)
        // Bob, on his phone, sends a packet of 2 x 1.00 into the group.
        val token = SPUtils.getInstance().getString("SP_LOGIN_TOKEN")
        SPUtils.getInstance().put("SP_LOGIN_TOKEN", BackendServer.store().newSession(bob))
        val rpId = NIMRedPacketClient.getRetrofit().create(MineService::class.java)
            .sendRedPacket(SendRedPacketBody("135790", 200, 2, 1, "Lucky day", tid)).blockingFirst().data!!
        SPUtils.getInstance().put("SP_LOGIN_TOKEN", token)
        // The packet message, carrying that id, is put into the team chat as from bob.
        im.sendMessage(bob.userName, tid, SessionTypeEnum.Team, MsgTypeEnum.custom, "[红包]",
            """{"type":5,"data":{"content":"Lucky day","redPacketId":"$rpId","title":"${bob.userName}"}}""", null)
        shadowOf(Looper.getMainLooper()).idle()
        val chat = open(TeamMessageActivity::class.java, Intent().putExtra("account", tid))
        // Tapping the bubble opens the packet dialog, whose open button grabs a share and opens
        // the detail screen.
        tapText(chat, "Lucky day")
        waitUntil("open button") { chat.window.decorView.findViewById<View>(R.id.iv_open_red_packet)?.isShown == true }
        tap(chat.window.decorView.findViewById(R.id.iv_open_red_packet))
        val detail = next(RedPacketActivity::class.java)
        assertEquals("RP_DETAIL", detail.intent.getStringExtra("EXTRA_KEY_FRAGMENT"))
        // `me` ends up holding 1.0 after the grab.
        assertEquals(1.0, Wallets.balance(me.id, Wallets.COIN24), 0.001)
    }

    @Test
    fun y32_acceptMerchantInvitation() {
        // Calls the backend's private inviteMerchant with bob as the inviter and `me` as the
        // invitee, which sends the invitation into their chat.
        Class.forName("com.fenlara.backend.ImModule").getDeclaredMethod("inviteMerchant", Store::class.java, User::class.java,
            User::class.java, String::class.java).apply { isAccessible = true }
            .invoke(null, BackendServer.store(), bob, me, "Become our merchant")
        shadowOf(Looper.getMainLooper()).idle()
        val chat = open(P2PMessageActivity::class.java, Intent().putExtra("account", bob.userName))
        waitUntil("invitation bubble") { shows(chat, "Become our merchant") }
        // Agreeing shows the approved text and makes `me` a merchant (identityType 1).
        tap(chat.view(R.id.qbtn_im_invite_merchant_agree))
        waitUntil("agreed") { shows(chat, getString(R.string.string_approved)) }
        assertTrue(reads(chat, getString(R.string.string_approved)))
        assertEquals(1, me.identityType)
    }

    /** From the address book's group list; its info button and announcement popup stay hidden, see the report. */
    @Test
    fun y33_superTeamChat() {
        // A super team owned by `me`, reached from the address book's groups list.
        val tid = im.createTeam(me.userName, "Super", listOf(bob.userName), true)
        val main = openAddressBook()
        tap(main.view(R.id.mineTeam))
        tapText(main, "Super")
        val chat = next(SuperTeamMessageActivity::class.java)
        assertEquals(tid, chat.intent.getStringExtra("account"))
        waitUntil("title") { shows(chat, "Super") }
        // The first EditText in the chat is the message input.
        type(chat.window.decorView.findViewWithType(EditText::class.java)!!, "hello all")
        tapText(chat, "发送")
        // The message is stored in super-team history with a success status.
        waitUntil("sent") { im.getHistory(me.userName, tid, SessionTypeEnum.SUPER_TEAM).any { it.content == "hello all" && it.status == MsgStatusEnum.success } }
        assertTrue(reads(chat, "hello all"))
    }

    // ---------------------------------------------------------------- rules and refusals

    @Test
    fun searchAndAddRefusals() {
        val search = open(SearchFriendActivity::class.java)
        // An empty search is refused with a toast.
        search.view<EditText>(R.id.etAccount).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(getString(R.string.string_empty_search_toast), lastToast())
        type(search.view(R.id.etAccount), bob.userName)
        search.view<EditText>(R.id.etAccount).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val dialog = dialogWith(R.id.vet_friend_code_verify_code)
        val digits = dialog.findViewById<AddFriendInputPhoneEditText>(R.id.vet_friend_code_verify_code)!!.getmEditText()
        // With three digits typed the confirm stays disabled; four wrong digits are sent and
        // refused.
        type(digits, "123")
        assertFalse("three digits cannot be sent", dialog.findViewById<View>(R.id.qbtn_friend_code_verify_sure)!!.isEnabled)
        type(digits, "9999")
        tap(dialog.findViewById<View>(R.id.qbtn_friend_code_verify_sure)!!)
        waitUntil("refused") { lastToast() == "用户不存在或手机号后四位错误" }
        // No screen was started for the refused search.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun groupRules() {
        im.makeFriends(me.userName, bob.userName)
        val choose = open(ChooseFriendActivity::class.java)
        tapText(choose, bob.nickName)
        // With one friend picked the right button stays disabled.
        assertFalse("a group needs two friends", choose.view<View>(R.id.btnRight).isEnabled)
        // Opened directly with two accounts, the create screen still refuses without a name and
        // creates no team.
        val confirm = open(ConfirmNameAndCreateGroupActivity::class.java,
            Intent().putExtra("accounts", arrayListOf(bob.userName, user("13900000003").userName)))
        tap(confirm.view(R.id.btnCreateTeam))
        assertEquals(getString(R.string.string_group_chat_toast), lastToast())
        assertTrue(im.myTeams(me.userName, false).isEmpty())
        val theirs = im.createTeam(bob.userName, "Bob's", listOf(me.userName), false)
        val info = openTeamInfo(theirs)
        // In bob's team, `me` is a plain member, so the manage row and the remove tile are hidden.
        assertFalse("members do not manage", info.view<View>(R.id.team_manage_layout).isShown)
        assertFalse(shows(info, "移除"))
    }

    @Test
    fun callsOnlyToFriends() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The main screen sets up calling, yet calling bob, who is no friend, is refused with a
        // toast and starts no screen.
        open(MainActivity::class.java)
        val chat = open(P2PMessageActivity::class.java, Intent().putExtra("account", bob.userName))
        tapText(chat, getString(R.string.audio_call))
        assertEquals(getString(R.string.string_is_not_friend), lastToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /**
     * Opens the group info screen and waits until its member grid has children.
     */
    private fun openTeamInfo(tid: String) = open(GroupChatInfoActivity::class.java, Intent().putExtra("teamID", tid))
        .also { info -> waitUntil("team info loaded") { info.view<ViewGroup>(R.id.team_member_grid_view).childCount > 0 } }

    /** A finger tap on a list row (lists that watch touches rather than clicks). */
    private fun touch(row: View, list: View) {
        // Taps at the row's vertical center in the list's coordinates, 10 px from the left.
        val y = row.top + row.height / 2f
        // A down at time 0 and an up at 50 ms at the same point make one tap; the looper is then
        // idled so the handler runs.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search that tests the view itself before its children and returns the first
     * match.
     */
    private fun <T : View> View.findViewWithType(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithType(type) }
        else -> null
    }

    private fun getString(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Holds the PNG bytes used as the picked group avatar.
     */
    companion object {
        /** A 1x1 PNG picture. */
        private val PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
    }
}
