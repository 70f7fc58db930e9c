/*
 * Shows the profile of one instant-messaging account passed in by intent extras, and turns the
 * bottom button into either a chat shortcut or the start of an add-friend flow. onCreate reads the
 * extras and asks the NIM FriendService whether the account is a friend. Friends are filled from
 * NIM user info through setData, with a fetch when the info isn't cached locally. Your own account
 * and non-friends are filled from the app server through getUserInfo, and for non-friends the team
 * role decides whether the settings icon appears. Those loaders set the shared fields (alias,
 * userIcon, addVerify, nickName, drawable), which the click handlers and the EventBus alias
 * handler read later. EventBus registration in onCreate is paired with unregistering in onDestroy.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.BaseEvent
import com.fenlara.goweb3.base.event.EventType
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.widget.AddFriendInputPhoneEditText
import com.fenlara.goweb3.yxim.adapter.OtherUserInfo
import com.fenlara.goweb3.yxim.adapter.OtherUserInfoBody
import com.fenlara.goweb3.yxim.adapter.OtherUserInfoByAddFriendBody
import com.fenlara.goweb3.yxim.adapter.SyncFriendBody2
import com.fenlara.goweb3.yxim.widget.IMMessageUtils
import com.fenlara.goweb3.yxim.widget.IMService
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.FinishPageEvent
import com.netease.nim.uikit.common.http.ImServiceTagEntity
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.superteam.SuperTeamMember
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendDetailActivity : IMBaseActivity() {


    /**
     * The viewed account, read from the "account" extra. The !! makes the screen throw on launch
     * if that extra is missing.
     */
    private lateinit var account: String

    /**
     * Team the screen was opened from. It is passed to the member lookups and to the settings
     * route, and may be null when the screen wasn't opened from a team.
     */
    private var teamId: String? = null


    /**
     * Filled from the "isSelfAdmin" extra. When true, a non-friend's settings icon is shown
     * whatever that member's type is.
     */
    private var isOwner: Boolean = false

    /**
     * Chooses the add path when addVerify is non-zero: the same-team request if true, otherwise
     * the phone-based request.
     */
    private var fromTeam: Boolean = false

    private var isManager: Boolean = false
    /**
     * Overwritten in onCreate from FriendService before any view depends on it, so the default
     * value is never used for display.
     */
    private var isMyFriend = true
    /**
     * Set only by setData for friends and forwarded to the settings route. It stays null for
     * non-friends.
     */
    private var alias: String? = null
    /**
     * Empty or null means there is no image to preview, so taps on the avatar are ignored.
     */
    private var userIcon: String? = ""
    /**
     * Copied from the server response for other accounts. Zero sends the add flow through a phone
     * check (dialog or add-friend route); any other value sends the request directly. It stays 0
     * until the response arrives.
     */
    private var addVerify: Int = 0
    /**
     * Assigned only in setData, so code that reads it assumes the friend path has already run.
     */
    private lateinit var nickName: String
    /**
     * From the "type" extra. getUserInfo maps it to the addWay token that enables the button: 1 or
     * 2 need "1", 3 needs "3", 4 needs "4", and 5 needs "2".
     */
    private var sourceType: Int = 0
    /**
     * Decides which server endpoint getUserInfo calls and whether the add flow needs the dialog.
     * The dialog also writes it once digits are entered.
     */
    private var lastPhone: String? = null
    /**
     * Gender icon drawn after the name. It must be assigned before any posted span runnable or
     * updateAlias reads it, because reading an unassigned lateinit throws.
     */
    private lateinit var drawable: Drawable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_detail)
        // Pushes the title bar below the status bar so the content doesn't sit under it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.common_title))
        ARouter.getInstance().inject(this)
        // Registration is needed for finishPage and updateAlias to receive events. onDestroy
        // undoes it.
        EventBus.getDefault().register(this)
        ClickUtils.applyPressedViewAlpha(findViewById(R.id.ivBack), 0.7f)
        ClickUtils.applyPressedViewAlpha(findViewById(R.id.ivRight), 0.7f)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressedSupport() }
        account = intent.getStringExtra("account")!!
        sourceType = intent.getIntExtra("type", 0)
        fromTeam = intent.getBooleanExtra("fromTeam", false)
        isManager = intent.getBooleanExtra("isManager", false)
        isOwner = intent.getBooleanExtra("isSelfAdmin", false)
        teamId = intent.getStringExtra("teamId")
        lastPhone = intent.getStringExtra("lastPhone")
        // The label shows a prefix, but the copy handler below copies the bare account.
        findViewById<TextView>(R.id.tvId).text = "ID:$account"
        var friendService: FriendService = NIMClient.getService(FriendService::class.java)
        // This local friendship check picks every branch below and also the button text and the
        // click behaviour.
        isMyFriend = friendService.isMyFriend(account)
        // Your own profile: there is nothing to chat with or configure, so the button and settings
        // icon are hidden and the data comes from the server.
        if (account == NimUIKit.getAccount()) {
            findViewById<QMUIRoundButton>(R.id.btnChat).visibility = View.GONE
            findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility = View.GONE
            getUserInfo()
        } else {
            if (isMyFriend) {
                findViewById<QMUIRoundButton>(R.id.btnChat).visibility = View.VISIBLE
                var userService: UserService = NIMClient.getService(UserService::class.java)
                // Local NIM cache lookup. When it returns null, the info is fetched asynchronously
                // below.
                var user: NimUserInfo? = userService.getUserInfo(account)
                if (user != null) {
                    //判断是否是service
                    if (!user!!.extension.isNullOrEmpty() && !StringUtils.isEmpty(user!!.extension)) {
                        // Malformed JSON in the extension is treated as no tag, so the service
                        // badge is hidden rather than the screen failing.
                        var tagEntity = try {
                            GsonUtils.fromJson(
                                user!!.extension,
                                ImServiceTagEntity::class.java
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The badge depends only on the first component of the parsed entity
                        // equalling "service". A user without an extension keeps the layout's
                        // default badge state.
                        if (tagEntity?.component1() == "service") {
                            findViewById<ImageView>(R.id.tv_service_tag).visibility = View.VISIBLE
                        } else {
                            findViewById<ImageView>(R.id.tv_service_tag).visibility = View.GONE
                        }
                    }
                    setData(user)
                } else {
                    // The fetch API takes a list, so the single account is wrapped in one.
                    val accounts = ArrayList<String>()
                    accounts.add(account)
                    NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
                        .setCallback(object : RequestCallbackWrapper<List<NimUserInfo>>() {
                            override fun onResult(
                                code: Int,
                                t: List<NimUserInfo>?,
                                exception: Throwable?
                            ) {
                                // 200 is the NIM success code. Any other code leaves the name and
                                // avatar unfilled.
                                if (code != 200) {
                                    return
                                }
                                // Only the first result is used. A null or empty list changes
                                // nothing.
                                if (t?.isNotEmpty() == true) {
                                    val user = t[0]
                                    setData(user)
                                }
                            }
                        })
                }
            } else {
                // Non-friend: the profile comes from the server, then the team role decides the
                // settings icon. These branches only ever make ivRight visible and never hide it.
                getUserInfo()
                //群聊
                if (fromTeam && isManager) {
                    // Super teams and normal teams keep members in separate services, so this
                    // check picks which service answers the member lookup.
                    if (CommonUtil.isMineSuperTeam(teamId)) {
                        var teamService: SuperTeamService =
                            NIMClient.getService(SuperTeamService::class.java)
                        val member = teamService.queryTeamMemberBlock(teamId, account)
                        // The owner may configure anyone. A manager may configure only Normal
                        // members. Example: a manager viewing another manager leaves the icon
                        // unchanged.
                        if (isOwner) {
                            findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                                View.VISIBLE
                        } else {
                            if (isManager && member?.type == TeamMemberType.Normal) {
                                findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                                    View.VISIBLE
                            }
                        }
                    } else {
                        // Runs a second isMineSuperTeam check and then the same owner and manager
                        // rules as the branch above.
                        if (CommonUtil.isMineSuperTeam(teamId)) {
                            val teamService: SuperTeamService =
                                NIMClient.getService(SuperTeamService::class.java)
                            var member: SuperTeamMember =
                                teamService.queryTeamMemberBlock(teamId, account)
                            if (isOwner) {
                                findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                                    View.VISIBLE
                            } else {
                                if (isManager && member.type == TeamMemberType.Normal) {
                                    findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                                        View.VISIBLE
                                }
                            }
                        } else {
                            // Normal-team lookup. A null member fails the Normal-type test, so
                            // only the owner flag can show the icon.
                            val teamService: TeamService =
                                NIMClient.getService(TeamService::class.java)
                            var member: TeamMember? =
                                teamService.queryTeamMemberBlock(teamId, account)
                            if (isOwner) {
                                findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                                    View.VISIBLE
                            } else {
                                if (isManager && member?.type == TeamMemberType.Normal) {
                                    findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    }
                } else {
                    // Same role rules when the screen is not both from a team and opened by a
                    // manager. With isManager false, only isOwner can show the icon here.
                    if (CommonUtil.isMineSuperTeam(teamId)) {
                        val teamService: SuperTeamService =
                            NIMClient.getService(SuperTeamService::class.java)
                        var member: SuperTeamMember? =
                            teamService.queryTeamMemberBlock(teamId, account)
                        if (isOwner) {
                            findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                                View.VISIBLE
                        } else {
                            if (isManager && member?.type == TeamMemberType.Normal) {
                                findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                                    View.VISIBLE
                            }
                        }
                    } else {
                        val teamService: TeamService =
                            NIMClient.getService(TeamService::class.java)
                        var member: TeamMember? =
                            teamService.queryTeamMemberBlock(teamId, account)
                        if (isOwner) {
                            findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                                View.VISIBLE
                        } else {
                            if (isManager && member?.type == TeamMemberType.Normal) {
                                findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
        // Opens friend settings with the current friendship, team context, account and alias. The
        // alias is whatever setData stored, and is null for non-friends.
        findViewById<QMUIRadiusImageView>(R.id.ivRight).setOnClickListener {
            var intent =
                ARouter.getInstance().build("/im/friend/setting")
                    .withBoolean("isMyFriend", isMyFriend).withBoolean("fromTeam", fromTeam)
                    .withString("teamId", teamId)
            intent.withString("account", account).withString("alias", alias).navigation()
        }
        // The label is chosen once, here. It doesn't change if the friendship changes while the
        // screen is open.
        findViewById<QMUIRoundButton>(R.id.btnChat).setText(
            if (isMyFriend) getString(R.string.string_chatting) else getString(
                R.string.string_add_friend
            )
        )
        // Friends go straight to a one-to-one chat. Non-friends enter the add flow, whose route
        // depends on addVerify, lastPhone and fromTeam.
        findViewById<QMUIRoundButton>(R.id.btnChat).setOnClickListener {
            if (isMyFriend) {
                NimUIKit.startP2PSession(this, account)
            } else {
                // Guards against adding yourself; the button is hidden for your own account
                // anyway.
                if (account == NimUIKit.getAccount())
                    return@setOnClickListener
                if (addVerify == 0) {
                    // A null or empty lastPhone both open the digit dialog. Only a non-empty value
                    // goes straight to the add-friend route.
                    if (lastPhone == null) {
                        displayPhoneCodeVerify()
                    } else if (StringUtils.isEmpty(lastPhone)) {
                        displayPhoneCodeVerify()
                    } else {
                        ARouter.getInstance().build("/im/add/friend").withString("account", account)
                            .withString("lastPhone", lastPhone).withBoolean("fromTeam", fromTeam)
                            .withInt("type", sourceType).navigation()
                    }
                } else {
                    // Direct request without a verification page. Outside a team it is sent only
                    // when lastPhone is known; with null, the tap does nothing.
                    if (fromTeam) {
                        requestAddFriendSameTeam(account)
                    } else {
                        if (lastPhone != null) {
                            requestAddFriend(account, lastPhone!!)
                        }
                    }
                }

            }

        }
        // Copies the raw account and confirms with a toast.
        findViewById<TextView>(R.id.tvId).setOnClickListener {
            ClipboardUtils.copyText(account)
            CommonUtil.showDarkToasty(this, getString(R.string.string_user_id_copy_done))
        }
        findViewById<HeadImageView>(R.id.ivPerson).setOnClickListener {
            if (userIcon.isNullOrEmpty())
                return@setOnClickListener
            // Disabling the avatar blocks a second tap from starting another viewer while this one
            // opens. onResume turns it back on.
            findViewById<HeadImageView>(R.id.ivPerson).setEnabled(false)
            var intent = Intent(this, WatchUserIconActivity::class.java)
            intent.putExtra("userId", account)
            intent.putExtra("userIcon", userIcon)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the avatar disabled by its click handler once the user returns from the image
        // viewer.
        findViewById<HeadImageView>(R.id.ivPerson).setEnabled(true)
    }

    /**
     * Loads the profile from the app server. The phone-bearing endpoint is used when lastPhone is
     * known and the plain one otherwise. Work runs on the io scheduler, results arrive on the main
     * thread, and errors go to the activity's rxErrorHandler.
     */
    private fun getUserInfo() {
        if (lastPhone != null) {
            NIMRedPacketClient.getRetrofit()
                .create(IMService::class.java)
                .getOtherUserInfoAddFriend(OtherUserInfoByAddFriendBody(account, lastPhone!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<OtherUserInfo>>(
                    IMMessageUtils.run {
                        // Hands the activity's own error handler to the subscriber, so request
                        // failures are reported by the shared handler.
                        this@FriendDetailActivity.rxErrorHandler
                    }
                ) {

                    // A null data field is ignored in this branch, leaving the header as laid out.
                    override fun onNext(t: BaseResponse<OtherUserInfo>) {
                        val user = t.data
                        if (user != null) {
                            // The nickname wins. An empty nickname falls back to userName.
                            findViewById<TextView>(R.id.tvName).text =
                                if (TextUtils.isEmpty(user.nickName)) user.userName else user!!.nickName
                            // An empty avatar loads the default buddy avatar by userName and
                            // leaves userIcon unchanged, so previewing stays disabled if it was
                            // empty.
                            if (TextUtils.isEmpty(user!!.avatar)) {
                                findViewById<HeadImageView>(R.id.ivPerson).loadBuddyAvatar(user!!.userName)
                            } else {
                                userIcon = user.avatar
                                findViewById<HeadImageView>(R.id.ivPerson).loadAvatar(user!!.avatar)
                            }
                            // addVerify and the button's visibility matter only when viewing
                            // someone else.
                            if (account != NimUIKit.getAccount()) {
                                addVerify = user!!.addVerify
                                if (!TextUtils.isEmpty(user!!.addWay)) {
                                    // addWay is a comma-separated token list matched exactly.
                                    // Example: "1,3" with sourceType 3 shows the button; with
                                    // sourceType 4 it stays as it was. An unlisted sourceType such
                                    // as 0 never changes it.
                                    var ways = user!!.addWay!!.split(",")
                                    when (sourceType) {
                                        1, 2 -> {
                                            if (ways.contains("1"))
                                                findViewById<QMUIRoundButton>(R.id.btnChat).visibility =
                                                    View.VISIBLE
                                        }
                                        3 -> {
                                            if (ways.contains("3")) {
                                                findViewById<QMUIRoundButton>(R.id.btnChat).visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                        4 -> {
                                            if (ways.contains("4"))
                                                findViewById<QMUIRoundButton>(R.id.btnChat).visibility =
                                                    View.VISIBLE
                                        }
                                        5 -> {
                                            if (ways.contains("2")) {
                                                findViewById<QMUIRoundButton>(R.id.btnChat).visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                            // Sex 2 picks the woman icon; every other value, including unset,
                            // picks the man icon.
                            drawable = if (user!!.sex == 2) {
                                getDrawable(R.drawable.vector_drawable_woman)!!
                            } else {
                                getDrawable(R.drawable.vector_drawable_man)!!
                            }
                            // A null or empty signature shows the placeholder string.
                            findViewById<TextView>(R.id.tvSignature).text =
                                if (user!!.signature == null || user!!.signature!!.isEmpty()) getString(
                                    R.string.string_no_signature
                                ) else user!!.signature
                            // Posting defers the span until the queued UI work runs, and the
                            // runnable reads tvName's text at that moment, so the marker is
                            // attached to the name assigned above.
                            findViewById<TextView>(R.id.tvName).post(Runnable {
                                val name = findViewById<TextView>(R.id.tvName).text.toString()
                                // A space and a placeholder star are appended, and the star is
                                // replaced by the icon below.
                                val span = SpannableString("$name *")
                                drawable.setBounds(
                                    0,
                                    0,
                                    drawable.intrinsicWidth,
                                    drawable.intrinsicHeight
                                )
                                // Covers only the final character. Example: "Amy" becomes "Amy *"
                                // of length 5, so the image spans index 4 to 5 and replaces the
                                // star, aligned to the text baseline.
                                span.setSpan(
                                    ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                                    "$name *".length - 1,
                                    "$name *".length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                findViewById<TextView>(R.id.tvName).text = span
                            })
                        }
                    }

                })
        } else {
            // Same handling as the branch above, except that a null data field falls back to the
            // local NIM cache.
            NIMRedPacketClient.getRetrofit()
                .create(IMService::class.java)
                .getOtherUserInfo(OtherUserInfoBody(account))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<OtherUserInfo>>(
                    IMMessageUtils.run {
                        this@FriendDetailActivity.rxErrorHandler
                    }
                ) {
                    // Mirrors the lastPhone branch field by field. Only the null case differs.
                    override fun onNext(t: BaseResponse<OtherUserInfo>) {
                        val user = t.data
                        if (user != null) {
                            findViewById<TextView>(R.id.tvName).text =
                                if (TextUtils.isEmpty(user.nickName)) user.userName else user!!.nickName
                            if (TextUtils.isEmpty(user!!.avatar)) {
                                findViewById<HeadImageView>(R.id.ivPerson).loadBuddyAvatar(user!!.userName)
                            } else {
                                userIcon = user.avatar
                                findViewById<HeadImageView>(R.id.ivPerson).loadAvatar(user!!.avatar)
                            }
                            if (account != NimUIKit.getAccount()) {
                                addVerify = user!!.addVerify
                                if (!TextUtils.isEmpty(user!!.addWay)) {
                                    var ways = user!!.addWay!!.split(",")
                                    when (sourceType) {
                                        1, 2 -> {
                                            if (ways.contains("1"))
                                                findViewById<QMUIRoundButton>(R.id.btnChat).visibility =
                                                    View.VISIBLE
                                        }
                                        3 -> {
                                            if (ways.contains("3")) {
                                                findViewById<QMUIRoundButton>(R.id.btnChat).visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                        4 -> {
                                            if (ways.contains("4"))
                                                findViewById<QMUIRoundButton>(R.id.btnChat).visibility =
                                                    View.VISIBLE
                                        }
                                        5 -> {
                                            if (ways.contains("2")) {
                                                findViewById<QMUIRoundButton>(R.id.btnChat).visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                            drawable = if (user!!.sex == 2) {
                                getDrawable(R.drawable.vector_drawable_woman)!!
                            } else {
                                getDrawable(R.drawable.vector_drawable_man)!!
                            }
                            findViewById<TextView>(R.id.tvSignature).text =
                                if (user!!.signature == null || user!!.signature!!.isEmpty()) getString(
                                    R.string.string_no_signature
                                ) else user!!.signature
                            findViewById<TextView>(R.id.tvName).post(Runnable {
                                val name = findViewById<TextView>(R.id.tvName).text.toString()
                                val span = SpannableString("$name *")
                                drawable.setBounds(
                                    0,
                                    0,
                                    drawable.intrinsicWidth,
                                    drawable.intrinsicHeight
                                )
                                span.setSpan(
                                    ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                                    "$name *".length - 1,
                                    "$name *".length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                findViewById<TextView>(R.id.tvName).text = span
                            })
                        } else {
                            // Fallback when the server returns no data. It uses the cached NIM
                            // name (possibly null) and the default avatar, and sets no gender icon
                            // or signature.
                            val userInfo = NIMClient.getService(UserService::class.java)
                                .getUserInfo(account)
                            findViewById<TextView>(R.id.tvName).text = userInfo?.name
                            findViewById<HeadImageView>(R.id.ivPerson).loadBuddyAvatar(account)
                        }
                    }

                })
        }

    }


    /**
     * Fills the header from NIM user info, used on the friend path. A null user is ignored. This
     * is the only place nickName is set.
     */
    private fun setData(user: NimUserInfo?) {
        if (user == null)
            return
        nickName = user.name
        if (TextUtils.isEmpty(user.avatar)) {
            // Without an avatar on the user, the preview source comes from the UIKit user-info
            // provider for that account, and the view shows the default buddy avatar.
            userIcon = NimUIKit.getUserInfoProvider().getUserInfo(user.account).avatar
            findViewById<HeadImageView>(R.id.ivPerson).loadBuddyAvatar(user.account)
        } else {
            userIcon = user.avatar
            findViewById<HeadImageView>(R.id.ivPerson).loadAvatar(user.avatar)
        }
        // Only friends can have an alias. Non-friends always show the plain nickname with the
        // nickname line hidden.
        if (isMyFriend) {
            // If an extension map exists, its "ALIAS" key is read first. A map without that key
            // falls back to the friend record.
            if (user.extensionMap != null) {
                val aliasValue = user.extensionMap.get("ALIAS")
                if (aliasValue != null)
                    alias = aliasValue as String
                else
                    alias = NIMClient.getService(FriendService::class.java).getFriendByAccount(account).alias
            } else {
                var friendService: FriendService = NIMClient.getService(FriendService::class.java)
                alias = friendService.getFriendByAccount(account).alias
            }
            // A non-empty alias becomes the main name, and the nickname moves to the secondary
            // line as label plus ":" plus nickName.
            if (!alias.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvNickname).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvName).text = alias
                findViewById<TextView>(R.id.tvNickname).text =
                    getString(R.string.string_nick_name) + ":$nickName"
            } else {
                findViewById<TextView>(R.id.tvNickname).visibility = View.GONE
                findViewById<TextView>(R.id.tvName).text = nickName
            }
        } else {
            findViewById<TextView>(R.id.tvNickname).visibility = View.GONE
            findViewById<TextView>(R.id.tvName).text = nickName
        }
        // MALE and FEMALE map directly. Any other gender, including unknown, uses the man icon.
        drawable = when (user.genderEnum) {
            GenderEnum.MALE -> getDrawable(R.drawable.vector_drawable_man)!!
            GenderEnum.FEMALE -> getDrawable(R.drawable.vector_drawable_woman)!!
            else -> getDrawable(R.drawable.vector_drawable_man)!!
        }
        findViewById<TextView>(R.id.tvSignature).text =
            if (user.signature == null || user.signature!!.isEmpty()) getString(R.string.string_no_signature) else user.signature
        // The marker is added after layout, reading whatever name (alias or nickname) was just
        // set.
        findViewById<TextView>(R.id.tvName).post(Runnable {
            // Here the " *" is part of name itself, so the span indices are name.length minus 1 to
            // name.length, again covering only the star.
            val name = findViewById<TextView>(R.id.tvName).text.toString() + " *"
            val span = SpannableString(name)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            span.setSpan(
                ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                name.length - 1,
                name.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tvName).text = span
        })
    }

    /**
     * Closes this screen whenever any FinishPageEvent is posted, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishPage(event: FinishPageEvent) {
        finish()
    }

    /**
     * Reacts to alias changes posted elsewhere. Events of other types are ignored. It relies on
     * nickName and drawable having been assigned already.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAlias(event: BaseEvent<String>) {
        if (event.type == EventType.ALIAS) {
            // A non-empty update shows the alias as the main name and the nickname on the
            // secondary line. An empty one reverts to the nickname alone.
            if (event.update.isNotEmpty()) {
                findViewById<TextView>(R.id.tvNickname).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvName).text = event.update
                findViewById<TextView>(R.id.tvNickname).text =
                    getString(R.string.string_nick_name) + ":$nickName"
                // The text was just reset to the plain alias, so rebuilding the span appends
                // exactly one marker instead of stacking stars across updates.
                findViewById<TextView>(R.id.tvName).post(Runnable {
                    val name = findViewById<TextView>(R.id.tvName).text.toString()
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    val span = SpannableString("$name *")
                    span.setSpan(
                        ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                        "$name *".length - 1,
                        "$name *".length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    findViewById<TextView>(R.id.tvName).text = span
                })
            } else {
                // Clearing the alias hides the secondary line and restores the nickname, then
                // re-adds the gender marker.
                findViewById<TextView>(R.id.tvNickname).visibility = View.GONE
                findViewById<TextView>(R.id.tvName).text = nickName
                findViewById<TextView>(R.id.tvName).post(Runnable {
                    val name = findViewById<TextView>(R.id.tvName).text.toString()
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    val span = SpannableString("$name *")
                    span.setSpan(
                        ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                        "$name *".length - 1,
                        "$name *".length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    findViewById<TextView>(R.id.tvName).text = span
                })
            }
        }
    }

    /**
     * Sends a friend request to the server with the account, the entered phone digits and an
     * optional remark (null by default). On success it opens a chat with the new friend.
     */
    private fun requestAddFriend(account: String, lastPhone: String, remarkMsg: String? = null) {
        NIMRedPacketClient.getRetrofit()
            .create(IMService::class.java).requestAddFriend(
                OtherUserInfoByAddFriendBody(account, lastPhone, remarkMsg)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(
                IMMessageUtils.run {
                    this@FriendDetailActivity.rxErrorHandler
                }
            ) {
                override fun onNext(t: BaseResponse<String>) {
                    // The server reports success as the string "200", unlike the integer code from
                    // the NIM callback.
                    if (t.code == "200") {
                        // finish only schedules closing, so the activity is still a usable Context
                        // for the session launch that follows.
                        finish()
                        // A first message is sent to the account before the chat screen opens.
                        IMMessageUtils.sendFirstMessage(account)
                        NimUIKit.startP2PSession(
                            this@FriendDetailActivity,
                            account
                        )
                    } else {
                        CommonUtil.showDarkToasty(this@FriendDetailActivity, "添加好友失败")
                    }
                }

                // The base handler reports the error first, then a toast tells the user the add
                // failed.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    CommonUtil.showDarkToasty(this@FriendDetailActivity, "添加好友失败")
                }
            })
    }

    /**
     * Same-team variant that needs no phone digits. It succeeds and fails like requestAddFriend,
     * but shows a different toast on transport errors.
     */
    private fun requestAddFriendSameTeam(account: String) {
        NIMRedPacketClient.getRetrofit()
            .create(IMService::class.java)
            .requestAddFriendSameTeam(
                SyncFriendBody2(account)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(
                IMMessageUtils.run {
                    this@FriendDetailActivity.rxErrorHandler
                }
            ) {
                override fun onNext(t: BaseResponse<String>) {
                    if (t.code == "200") {
                        finish()
                        IMMessageUtils.sendFirstMessage(account)
                        NimUIKit.startP2PSession(
                            this@FriendDetailActivity,
                            account
                        )
                    } else {
                        CommonUtil.showDarkToasty(this@FriendDetailActivity, "添加好友失败")
                    }
                }

                // Network or parsing failures reach here rather than onNext. After the base
                // handler runs, the toast asks the user to retry.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    CommonUtil.showDarkToasty(this@FriendDetailActivity, "添加失败，请重试")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registration check keeps unregistering from failing when onCreate didn't finish
        // registering.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Asks for digits of the viewed user's phone before adding. On confirm it stores them in
     * lastPhone, so later taps skip this dialog, then opens the add-friend route.
     */
    private fun displayPhoneCodeVerify() {
        val codeOfVerifyBuilder = QMUIDialog.CustomDialogBuilder(this)
        codeOfVerifyBuilder.setLayout(R.layout.dialog_search_friend_phone_code)
            .setSkinManager(QMUISkinManager.defaultInstance(this))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
        val codeOfVerifyDialog: QMUIDialog = codeOfVerifyBuilder.create()
        codeOfVerifyDialog.show()

        val searchFriendIdEditText =
            codeOfVerifyDialog.findViewById<AddFriendInputPhoneEditText>(R.id.vet_friend_code_verify_code)
        val cancelButton = codeOfVerifyDialog.findViewById<QMUIRoundButton>(R.id.qbtn_friend_code_verify_cancel)
        val verifyButton = codeOfVerifyDialog.findViewById<QMUIRoundButton>(R.id.qbtn_friend_code_verify_sure)
        // Confirm starts disabled and is enabled only by the input listener below.
        verifyButton?.setEnabled(false)
        // Debouncing stops repeated quick taps from acting more than once.
        ClickUtils.applySingleDebouncing(cancelButton) {
            codeOfVerifyDialog.dismiss()
        }
        searchFriendIdEditText?.addInputCompleteListener(object :
            AddFriendInputPhoneEditText.InputCompleteListener {
            // The widget reports completed input, which enables confirm straight away.
            override fun complete(content: String) {
                verifyButton?.setEnabled(true)
            }

            // While typing, confirm is enabled only at exactly 4 trimmed characters. Example:
            // "123" keeps it disabled and "1234" enables it.
            override fun inInput() {
                val phone = searchFriendIdEditText?.getContent().toString().trim()
                verifyButton?.setEnabled(phone.length == 4)
            }
        })
        // Debounced so a double tap can't open the add-friend route twice.
        ClickUtils.applySingleDebouncing(verifyButton) {
            // Stores the digits without trimming, so later taps on the main button skip the
            // dialog.
            lastPhone = searchFriendIdEditText?.getContent().toString()
            ARouter.getInstance().build("/im/add/friend")
                .withString("account", account).withString("lastPhone", lastPhone)
                .withBoolean("fromTeam", fromTeam)
                .withInt("type", sourceType).navigation()
            // Dismissed after navigation has been requested, so the route opens as the dialog
            // closes.
            codeOfVerifyDialog.dismiss()
        }
        codeOfVerifyDialog.show()

    }

}
