/*
 * Shows and edits the settings of one chat group: pin and mute switches, announcement, name, the
 * user's own nickname, icon, QR code, the management entry, a member grid, history search and
 * clearing, and the quit or disband button. onCreate wires the click handlers, then loadTeamInfo
 * fills the header from a cached or fetched Team, initAdapter binds the grid adapter to
 * dataSource, requestMembers fetches the member list, and registerObservers subscribes to team,
 * member and user-info changes until onDestroy unsubscribes. Every member change goes through
 * addTeamMembers, which sorts the members, recomputes the caller's role flags and rebuilds the
 * grid through updateTeamMemberDataSource. Child screens that return data share the single
 * startActivity launcher, and requestType tells its callback which flow came back.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AbsListView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.fenlara.goweb3.yxim.widget.IMMessageUtils
import com.fenlara.goweb3.yxim.widget.IMService
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient
import com.google.gson.Gson
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver
import com.netease.nim.uikit.api.model.user.UserInfoObserver
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter.TeamMemberItem
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter.TeamMemberItemTag
import com.netease.nim.uikit.business.team.helper.AnnouncementHelper
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.adapter.TAdapterDelegate
import com.netease.nim.uikit.common.adapter.TViewHolder
import com.netease.nim.uikit.common.event.ContactsUpdateEvent
import com.netease.nim.uikit.common.event.FinishPageEvent
import com.netease.nim.uikit.common.event.RemoveTeamRequest
import com.netease.nim.uikit.common.http.GroupChatExtension
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_group_team_info.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus
import java.util.Collections

/**
 * Acts as its own grid adapter delegate, with one view type and TeamMemberHolder for every tile.
 * It also receives the adapter's add and remove tile callbacks and head-image clicks.
 */
class GroupChatInfoActivity : IMBaseActivity(),
    TAdapterDelegate,
    TeamMemberAdapter.AddMemberCallback, TeamMemberAdapter.RemoveMemberCallback,
    TeamMemberHolder.TeamMemberHolderEventListener {

    /**
     * Read from the "teamID" extra in onCreate; the `!!` there means the screen cannot start
     * without it.
     */
    private lateinit var teamId: String
    /**
     * True when the current account is the team Owner. Only addTeamMembers sets it, and it resets
     * it first, so a change of owner is picked up on the next member update. It chooses between
     * disband and quit.
     */
    private var isSelfAdmin = false
    /**
     * True when the current account is a Manager-type member. It is recomputed the same way as
     * isSelfAdmin.
     */
    private var isSelfManager = false
    private lateinit var adapter: TeamMemberAdapter
    private var qrBitmap: Bitmap? = null
    /**
     * Assigned by updateTeamInfo or onRemoveTeam. Loading can be asynchronous, so click handlers
     * that read it check isInitialized first and do nothing until it is set.
     */
    private lateinit var team: Team
    /**
     * Created lazily on the first registration, so the same instance is passed again when
     * unregistering.
     */
    private var userInfoObserver: UserInfoObserver? = null
    /**
     * Account of the Owner-type member, found during the member scan. It stays empty until members
     * load, so before that getIdentity labels nobody "owner".
     */
    private var creator: String = ""
    /**
     * Accounts in sorted member order, rebuilt by each addTeamMembers. The grid, the More page,
     * the friend chooser and the delete screen all read this list.
     */
    private val memberAccounts = arrayListOf<String>()
    /**
     * Full TeamMember objects, kept sorted by TeamHelper.teamMemberComparator. Observer updates
     * replace entries in place by account.
     */
    private val members = arrayListOf<TeamMember>()
    /**
     * The adapter holds this exact list, so it is cleared and refilled in place and followed by
     * notifyDataSetChanged; reassigning it would disconnect the grid.
     */
    private val dataSource = arrayListOf<TeamMemberItem?>()
    /**
     * Accounts of Manager-type members only, without the owner. getIdentity uses it to label tiles
     * "admin".
     */
    private var managerList = arrayListOf<String>()
    /**
     * Accounts of both Managers and the Owner. Only the delete screen receives it.
     */
    private var managers = arrayListOf<String>()
    /**
     * Tile capacity of the grid. Owners and managers get 10 - 2 = 8 member tiles, because the add
     * and delete tiles take the last two slots.
     */
    private val maxShowMember = 10

    /**
     * Handlers are wired first, then data loading starts. The adapter must exist before
     * requestMembers and registerObservers, because their callbacks call
     * adapter.notifyDataSetChanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_team_info)
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        teamId = intent.getStringExtra("teamID")!!
        ivBack.setOnClickListener {
            onBackPressedSupport()
        }

        llQRCode.findViewById<TextView>(R.id.item_title).text =
            getString(R.string.string_qr_code)

        team_manage_layout.findViewById<TextView>(R.id.item_title).text =
            getString(R.string.string_group_manage)
        team_manage_layout.findViewById<TextView>(R.id.item_detail).hint =
            ""

        tv_group_announcements.setHint(R.string.string_empty_announce_hint)

        // The pin state comes synchronously from the local list of pinned sessions and is matched
        // by session id only.
        var isTop = false
        val sessionBlock = NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock()
        for (info in sessionBlock) {
            if (info.sessionId == teamId) {
                isTop = true
                break
            }
        }
        sb_toTop.setOnCheckedChangeListener { buttonView, isChecked -> }
        // The initial state is set with isChecked. The server calls hang off the click listener,
        // not a change listener, so this assignment sends no request.
        sb_toTop.isChecked = isTop
        // When the click listener runs the switch has already toggled, so isChecked is the
        // requested new state. A failure or exception sets it back to the opposite value and shows
        // a toast.
        sb_toTop.setOnClickListener {
            val checked = sb_toTop.isChecked
            if (checked) {
                NIMClient.getService(MsgService::class.java)
                    .addStickTopSession(teamId, SessionTypeEnum.Team, "")
                    .setCallback(object : RequestCallback<StickTopSessionInfo?> {
                        override fun onSuccess(param: StickTopSessionInfo?) {
                            // Other screens receive the new pin state through this event; the
                            // remove branch below posts false.
                            EventBus.getDefault().post(ContactsUpdateEvent(true))
                        }

                        override fun onFailed(code: Int) {
                            sb_toTop.isChecked = false
                            CommonUtil.showDarkToasty(
                                this@GroupChatInfoActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }

                        override fun onException(exception: Throwable) {
                            sb_toTop.isChecked = false
                            CommonUtil.showDarkToasty(
                                this@GroupChatInfoActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }
                    })
            } else {
                NIMClient.getService(MsgService::class.java)
                    .removeStickTopSession(teamId, SessionTypeEnum.Team, "")
                    .setCallback(object : RequestCallback<Void?> {
                        override fun onSuccess(param: Void?) {
                            EventBus.getDefault().post(ContactsUpdateEvent(false))
                        }

                        override fun onFailed(code: Int) {
                            sb_toTop.isChecked = true
                            CommonUtil.showDarkToasty(
                                this@GroupChatInfoActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }

                        override fun onException(exception: Throwable) {
                            sb_toTop.isChecked = true
                            CommonUtil.showDarkToasty(
                                this@GroupChatInfoActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }
                    })
            }
        }

        // Checked maps to Mute, unchecked to All. The server is asked after the switch has already
        // moved.
        sb_disturb!!.setOnClickListener {
            val tmnte =
                if (sb_disturb!!.isChecked) TeamMessageNotifyTypeEnum.Mute else TeamMessageNotifyTypeEnum.All
            NIMClient.getService(TeamService::class.java)
                .muteTeam(teamId, tmnte)
                .setCallback(object : RequestCallbackWrapper<Void?>() {
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                        // Any code other than 200 flips the switch back, because isChecked already
                        // shows the user's tap. On success the event carries the new mute state.
                        if (code != 200) {
                            sb_disturb!!.isChecked = !sb_disturb!!.isChecked
                        } else {
                            EventBus.getDefault().post(ContactsUpdateEvent(sb_disturb!!.isChecked))
                        }
                    }
                })
        }

        // The announcement editor gets the current text and whether the user may edit it, which
        // requires owner or manager.
        cl_team_announcements.setOnClickListener {
            val intent = Intent(
                this@GroupChatInfoActivity,
                GroupTeamInfoActivity::class.java
            )
            intent.putExtra("EXTRA_KEY_TEAM_ID", teamId)
            intent.putExtra("isManager", isSelfAdmin || isSelfManager)
            intent.putExtra("announcements", tv_group_announcements.text.toString())
            intent.putExtra(
                "EXTRA_KEY_FRAGMENT",
                "EXTRA_FRAGMENT_ANNOUNCE"
            )
            startActivity(intent)

        }

        // Debounced, so repeated taps open a single search page for this team.
        ClickUtils.applySingleDebouncing(tvSearchHistory) {
            ARouter.getInstance().build("/im/search/message")
                .withString("sessionId", teamId)
                .withSerializable("sessionType", SessionTypeEnum.Team)
                .navigation()
        }

        // Builds a new bottom dialog on each tap. Cancel only dismisses it.
        tvClearHistory.setOnClickListener {

            val dialog = DialogPlus.newDialog(this)
                .setExpanded(false)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setContentHolder(ViewHolder(R.layout.dialog_clear_group_history_message))
                .create()

            val dialogHolder = dialog.holderView
            val sureClear = dialogHolder.findViewById<TextView>(R.id.sureClear)

            dialogHolder.findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
                dialog.dismiss()
            }
            // Confirm clears the local history, then the server history, then tells the message
            // panel so that an open chat for this team empties too.
            ClickUtils.applySingleDebouncing(sureClear) {
                dialog.dismiss()
                val msgService = NIMClient.getService(
                    MsgService::class.java
                )
                // 删除本地缓存的历史消息列表
                msgService.clearChattingHistory(teamId, SessionTypeEnum.Team, true)
                // 删除云上历史消息列表
                msgService.clearServerHistory(teamId, SessionTypeEnum.Team, true)
                // 通知更新消息列表
                MessageListPanelHelper.getInstance()
                    .notifyClearMessages(teamId)
            }
            dialog.show()

        }

        // Only the owner or a manager can open the rename page. For others the tap does nothing,
        // and nothing happens until the team has loaded.
        team_name_layout.setOnClickListener {
            if (!::team.isInitialized) return@setOnClickListener
            if (isSelfManager || isSelfAdmin) {
                val intent = Intent(
                    this,
                    GroupTeamInfoActivity::class.java
                )
                intent.putExtra("EXTRA_KEY_TEAM_ID", teamId)
                intent.putExtra("name", team.name)
                intent.putExtra(
                    "EXTRA_KEY_FRAGMENT",
                    "EXTRA_FRAGMENT_GROUP_NAME"
                )
                startActivity(intent)
            }

        }
        // Nickname editing returns a result: requestType 3 makes the shared launcher callback read
        // "nickName" instead of an account list.
        team_nickname_layout.setOnClickListener {
            requestType = 3
            val intent = Intent(
                this,
                GroupTeamInfoActivity::class.java
            )
            intent.putExtra("EXTRA_KEY_TEAM_ID", teamId)
            intent.putExtra("name", team_nickname.text.toString())
            intent.putExtra(
                "EXTRA_KEY_FRAGMENT",
                "EXTRA_FRAGMENT_NICK_NAME"
            )
            startActivity.launch(intent)
        }

        // The owner disbands through the app's own HTTP API (requestDissmissTeam). Anyone else
        // quits through the NIM TeamService. Both paths post FinishPageEvent and finish only on
        // success.
        btnOperate.setOnClickListener {

            val resId = if (isSelfAdmin) {
                R.string.string_dismiss_group_content
            } else
                R.string.string_quit_group_content

            val dialog = CommonConfirmDialog(this, resId)
            dialog.setOnConfirmClick {
                dialog.dismiss()
                if (isSelfAdmin) {
                    requestDissmissTeam(teamId)
                } else {
                    NIMClient.getService(TeamService::class.java).quitTeam(teamId)
                        .setCallback(object : RequestCallbackWrapper<Void?>() {
                            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                                if (code == 200) {
                                    EventBus.getDefault().post(FinishPageEvent())
                                    finish()
                                } else {
                                    CommonUtil.showDarkToasty(
                                        this@GroupChatInfoActivity,
                                        getString(R.string.string_handler_failed)
                                    )
                                }
                            }
                        })
                }
            }

        }

        llQRCode.setOnClickListener {
            val intent = Intent(this, ImTeamQrcodeActivity::class.java)
            intent.putExtra("teamId", teamId)
            startActivity.launch(intent)
        }

        // The management page gets whether the user is the owner and the current all-mute flag of
        // the loaded team.
        team_manage_layout.setOnClickListener {
            if (!::team.isInitialized) return@setOnClickListener
            val intent = Intent(this, GroupTeamInfoActivity::class.java)
            intent.putExtra("EXTRA_KEY_TEAM_ID", teamId)
            intent.putExtra(
                "EXTRA_KEY_FRAGMENT",
                "EXTRA_FRAGMENT_GROUP_MANAGE"
            )
            intent.putExtra("isOwner", isSelfAdmin)
            intent.putExtra("isAllMute", team.isAllMute)
            startActivity(intent)
        }

        // The full member page receives the sorted account list and both role flags.
        llMore.setOnClickListener {
            val intent = Intent(
                this,
                AllGroupMemberActivity::class.java
            )
            intent.putExtra("teamId", teamId)
            intent.putExtra("memberAccounts", memberAccounts)
            intent.putExtra("isSelfAdmin", isSelfAdmin)
            intent.putExtra("isSelfManager", isSelfManager)
            startActivity(intent)
        }

        // The icon page gets the current icon and whether the user may change it, which requires
        // owner or manager.
        llTeamIcon.setOnClickListener {
            if (!::team.isInitialized) return@setOnClickListener
            val intent = Intent(this, GroupIconActivity::class.java)
            intent.putExtra("EXTRA_KEY_TEAM_ID", teamId)
            intent.putExtra("teamIcon", team.icon)
            intent.putExtra("isManager", isSelfAdmin || isSelfManager)
            startActivity(intent)
        }
        // Team info and members load independently, so the header and the grid can fill in either
        // order.
        loadTeamInfo()
        initAdapter()
        requestMembers()
        registerObservers(true)
    }

    /**
     * Clears every member list so the grid starts empty. The adapter is built over dataSource with
     * this activity as delegate, add callback, remove callback and event listener.
     */
    private fun initAdapter() {
        memberAccounts.clear()
        members.clear()
        dataSource.clear()
        managerList.clear()
        managers.clear()
        adapter = TeamMemberAdapter(this, dataSource, this, this, this)
        adapter.setEventListener(this)
        team_member_grid_view!!.setSelector(R.color.transparent)
        // Rebinds all tiles each time scrolling settles to idle. Other scroll states and onScroll
        // do nothing.
        team_member_grid_view!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                when (scrollState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })
        team_member_grid_view!!.adapter = adapter
    }

    /**
     * A team cached by the provider is shown at once; otherwise it is fetched asynchronously. If
     * the fetch fails nothing is shown, team stays uninitialized, and the guarded click handlers
     * stay inactive.
     */
    private fun loadTeamInfo() {
        val t: Team? = NimUIKit.getTeamProvider().getTeamById(teamId)
        if (t != null) {
            updateTeamInfo(t)
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId) { success, result, code ->
                if (success && result != null) {
                    updateTeamInfo(result)
                }
            }
        }
    }

    /**
     * The title count comes from the server's memberCount here, while removeMembers later recounts
     * from the local list. Only the Mute notify type shows the mute switch as checked; any other
     * type shows it unchecked.
     */
    private fun updateTeamInfo(t: Team) {
        team = t
        tvTitle.text = String.format(getString(R.string.string_format_group_title), t.memberCount)
        team_name.text = t.name
        teamIcon!!.loadTeamIconByTeam(t)
        setAnnouncement(t.announcement)
        val messageNotifyType = t.messageNotifyType
        sb_disturb!!.isChecked = messageNotifyType == TeamMessageNotifyTypeEnum.Mute
    }

    /**
     * Non-empty server text is shown as is. Otherwise AnnouncementHelper.getLastAnnouncement is
     * asked with the empty or null value, and its title, or an empty text if it returns null, is
     * shown.
     */
    private fun setAnnouncement(announcementFromServer: String?) {
        var announce: String? = announcementFromServer
        if (TextUtils.isEmpty(announce)) {
            val announcement = AnnouncementHelper.getLastAnnouncement(
                teamId,
                announce
            )
            if (announcement == null) {
                tv_group_announcements!!.text = ""
            } else {
                tv_group_announcements!!.text = announcement.title
            }
        } else {
            tv_group_announcements.text = announce
        }
    }

    /**
     * A failed or empty fetch leaves the grid untouched. On success the caller's nickname is set,
     * then the whole member list is replaced because isReset is true.
     */
    private fun requestMembers() {
        NimUIKit.getTeamProvider()
            .fetchTeamMemberList(teamId) { success, result, code ->
                if (success && result != null && !result.isEmpty()) {
                    updateTeamMember(result)
                    addTeamMembers(result, true)
                }
            }
    }

    /**
     * Looks only for the current account and stops at the first match. A null or empty teamNick
     * falls back to TeamHelper's display name. If the account is absent, the label is left
     * unchanged.
     */
    private fun updateTeamMember(m: MutableList<TeamMember>) {
        for (member in m) {
            if (!member.account.equals(NimUIKit.getAccount())) { // 找自己数据
                continue
            }

            team_nickname.text =
                if (member.teamNick == null || member.teamNick.isEmpty()) TeamHelper.getTeamMemberDisplayName(
                    teamId,
                    member.account
                ) else member.teamNick
            break
        }
    }

    /**
     * Role flags and managers are reset before the scan, so a demoted user loses rights on the
     * next update. With isReset true the list is replaced. With false, the observer path, only
     * accounts not already present are appended, because existing ones were replaced in place by
     * the caller.
     */
    private fun addTeamMembers(m: MutableList<TeamMember>?, isReset: Boolean) {
        if (m == null || m.isEmpty()) {
            return
        }
        isSelfManager = false
        isSelfAdmin = false
        managers.clear()
        if (isReset) {
            members.clear()
            memberAccounts.clear()
        }
        // An empty list, for example after a reset, takes the whole input without the duplicate
        // check.
        if (members.isEmpty()) {
            members.addAll(m)
        } else {
            for (member in m) {
                // memberAccounts still holds the previous pass's accounts here; it is cleared only
                // after the sort below.
                if (!memberAccounts.contains(member.account)) {
                    members.add(member)
                }
            }
        }
        // Sorting happens before memberAccounts is rebuilt, so the grid order follows the
        // comparator.
        Collections.sort(members, TeamHelper.teamMemberComparator)
        memberAccounts.clear()
        managerList.clear()
        // An Owner sets creator, a Manager goes to managerList, and both go to managers. The
        // current account's own type sets the matching role flag.
        for (member in members) {
            if (member.type == TeamMemberType.Manager || member.type == TeamMemberType.Owner) {
                if (member.type === TeamMemberType.Manager) {
                    managerList.add(member.account)
                } else {
                    creator = member.account
                }
                managers.add(member.account)
            }

            if (member.account.equals(NimUIKit.getAccount())) {
                if (member.type === TeamMemberType.Manager) {
                    isSelfManager = true
                } else if (member.type == TeamMemberType.Owner) {
                    isSelfAdmin = true
                    creator = NimUIKit.getAccount()
                }
            }
            memberAccounts.add(member.account)
        }
        // For example, an owner sees 8 member tiles and an ordinary member sees up to 10 before
        // the check below.
        val memberCountShowInt = if (isSelfAdmin || isSelfManager) {
            maxShowMember.minus(2)
        } else {
            maxShowMember
        }
        // More appears only when some members do not fit. An admin with 9 members sees it, since 9
        // > 8. An ordinary member with exactly 10 gets it when the tenth face is dropped below.
        if (memberAccounts.size > memberCountShowInt) {
            llMore.visibility = View.VISIBLE
        } else
            llMore.visibility = View.GONE
        // Role-dependent rows are updated before the grid, which then reads the fresh role flags.
        updateAuthenView()
        updateTeamMemberDataSource()
    }

    /**
     * Rebuilds the tiles from the first memberCountShowInt accounts of memberAccounts, each
     * labelled by getIdentity, and then adds any action tiles.
     */
    private fun updateTeamMemberDataSource() {
        dataSource.clear()
        val memberCountShowInt = if (isSelfAdmin || isSelfManager) {
            maxShowMember.minus(2)
        } else {
            maxShowMember
        }
        for ((disPlayPosition, ac) in memberAccounts.withIndex()) {
            if (disPlayPosition < memberCountShowInt) {
                val identity = getIdentity(ac)
                val item = TeamMemberItem(
                    TeamMemberItemTag.NORMAL,
                    teamId, ac, identity
                )
                dataSource.add(item)
            }
        }
        // This only happens for an ordinary member, whose capacity is 10. With 12 members the loop
        // adds 10 tiles, index 9 is removed, 9 faces remain, and More is shown. For an owner, 8
        // faces plus add and delete make 10 tiles without reaching this branch.
        if (dataSource.size == maxShowMember) {
            dataSource.removeAt(maxShowMember - 1)
            llMore.visibility = View.VISIBLE
        }
        try {
            var canAddOrDelete = false
            // An ordinary member gets one ADD tile when either extension has custom 0 or 40
            // together with addType 1. The checks run in the order server 0, client 0, server 40,
            // client 40, and canAddOrDelete stops a second tile. For example, server {custom:40,
            // addType:1} fails the first two checks and adds the tile on the third.
            if (!isSelfAdmin && !isSelfManager) {
                // Gson returns null for a null extension string, so a missing field simply fails
                // every rule. Malformed JSON throws into the catch below, which still notifies
                // the adapter.
                val serverExt = Gson().fromJson(
                    team.extServer,
                    GroupChatExtension::class.java
                )
                val clientExt = Gson().fromJson(team.extension, GroupChatExtension::class.java)
                if (serverExt != null || clientExt != null) {
                    if (!canAddOrDelete && (serverExt != null && serverExt.custom != null && serverExt.custom == 0 && serverExt.addType != null && serverExt.addType == 1)) {
                        val itemAdd = TeamMemberItem(TeamMemberItemTag.ADD, null, null, null)
                        dataSource.add(itemAdd)
                        canAddOrDelete = true
                    }
                    if (!canAddOrDelete && (clientExt != null && clientExt.custom != null && clientExt.custom == 0 && clientExt.addType != null && clientExt.addType == 1)) {
                        val itemAdd = TeamMemberItem(TeamMemberItemTag.ADD, null, null, null)
                        dataSource.add(itemAdd)
                        canAddOrDelete = true
                    }
                    if (!canAddOrDelete && (serverExt != null && serverExt.custom != null && serverExt.custom == 40 && serverExt.addType != null && serverExt.addType == 1)) {
                        val itemAdd = TeamMemberItem(TeamMemberItemTag.ADD, null, null, null)
                        dataSource.add(itemAdd)
                        canAddOrDelete = true
                    }
                    if (clientExt != null && clientExt.custom != null && clientExt.custom == 40 && clientExt.addType != null && clientExt.addType == 1 && !canAddOrDelete) {
                        val itemAdd = TeamMemberItem(TeamMemberItemTag.ADD, null, null, null)
                        dataSource.add(itemAdd)
                        canAddOrDelete = true
                    }
                }
            } else {
                // Owners and managers always get both the add and the delete tile.
                addInviteAndDeleteIcon()
            }
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            // malformed team extension JSON is ignored
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Re-checks the role, so calling it for an ordinary member adds nothing. ADD is always placed
     * before DELETE.
     */
    private fun addInviteAndDeleteIcon() {
        if (isSelfAdmin || isSelfManager) {
            dataSource.add(TeamMemberItem(TeamMemberItemTag.ADD, null, null, null))
            dataSource.add(TeamMemberItem(TeamMemberItemTag.DELETE, null, null, null))
        }
    }

    /**
     * The creator check comes first, so the owner is never labelled "admin". Accounts in neither
     * list get null.
     */
    private fun getIdentity(account: String): String? {
        var identity: String? = null
        if (creator == account) {
            identity = "owner"
        } else {
            if (managerList.contains(account)) {
                identity = "admin"
            }
        }
        return identity
    }

    /**
     * Owners and managers see the management row, the name arrow, the QR entry and the divider;
     * ordinary members have them hidden. Only the owner's button says disband, and everyone else's
     * says quit.
     */
    private fun updateAuthenView() {
        if (isSelfAdmin) {
            team_manage_layout.visibility = View.VISIBLE
            ivTeamNameArrow.visibility = View.VISIBLE
            llQRCode.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            btnOperate.text = getString(R.string.string_disband_group)
        } else {
            team_manage_layout.visibility = View.VISIBLE
            ivTeamNameArrow.visibility = View.VISIBLE
            llQRCode.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            btnOperate.text = getString(R.string.string_quit_group)
            if (!isSelfManager) {
                team_manage_layout.visibility = View.GONE
                ivTeamNameArrow.visibility = View.GONE
                llQRCode.visibility = View.GONE
                divider.visibility = View.GONE
            }
        }
    }

    /**
     * One method both registers and unregisters according to the flag; onDestroy passes false.
     */
    private fun registerObservers(register: Boolean) {
        NimUIKit.getTeamChangedObservable()
            .registerTeamMemberDataChangedObserver(teamMemberObserver, register)
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register)
        registerUserInfoChangedObserver(register)
    }

    /**
     * Events for other teams are filtered out by tid before anything changes.
     */
    var teamMemberObserver: TeamMemberDataChangedObserver =
        object : TeamMemberDataChangedObserver {
            override fun onUpdateTeamMember(m: MutableList<TeamMember?>?) {
                val members = java.util.ArrayList<TeamMember>()
                for (member in m!!) {
                    if (TextUtils.equals(member?.tid, teamId)) {
                        members.add(member!!)
                    }
                }
                if (members.isEmpty()) {
                    return
                }
                // Each reported member overwrites the stored entry with the same account, so
                // changed roles or nicknames take effect. addTeamMembers then appends any new
                // accounts and recomputes roles and the grid.
                for (member in members) {
                    for (curMember in this@GroupChatInfoActivity.members) {
                        if (member.account == curMember.account) {
                            this@GroupChatInfoActivity.members[this@GroupChatInfoActivity.members.indexOf(
                                curMember
                            )] = member
                            break
                        }
                    }
                }
                addTeamMembers(members, false)
            }

            // Collects only this team's accounts and hands them to removeMembers; an empty
            // collection does nothing.
            override fun onRemoveTeamMember(members: MutableList<TeamMember?>?) {
                val accounts = java.util.ArrayList<String>()
                for (member in members!!) {
                    if (TextUtils.equals(member?.tid, teamId)) {
                        accounts.add(member!!.account)
                    }
                }
                if (accounts.size > 0) {
                    removeMembers(accounts)
                }
            }
        }

    /**
     * A team update refreshes the header and also rebuilds the grid, because the extension fields
     * decide whether an ordinary member sees the add tile.
     */
    private var teamDataObserver: TeamDataChangedObserver = object : TeamDataChangedObserver {
        override fun onUpdateTeams(teams: MutableList<Team?>?) {
            for (team in teams!!) {
                if (team!!.id == teamId) {
                    updateTeamInfo(team)
                    updateTeamMemberDataSource()
                    break
                }
            }
        }

        // Removal of this team closes the screen.
        override fun onRemoveTeam(team: Team) {
            if (team.id == teamId) {
                this@GroupChatInfoActivity.team = team
                finish()
            }
        }
    }

    /**
     * Any user-info change refreshes the whole grid, whichever accounts changed.
     */
    private fun registerUserInfoChangedObserver(register: Boolean) {
        if (register) {
            if (userInfoObserver == null) {
                userInfoObserver =
                    UserInfoObserver { accounts -> adapter.notifyDataSetChanged() }
            }
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true)
        } else {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false)
        }
    }

    /**
     * Each account is removed from memberAccounts, from members (first match only) and from
     * dataSource (first matching tile only). Each inner loop breaks right after its removal. The
     * grid is not rebuilt, so a hidden member does not move into the freed slot until the next
     * rebuild.
     */
    private fun removeMembers(accounts: MutableList<String>?) {
        if (accounts == null || accounts.isEmpty()) {
            return
        }
        for (account in accounts) {
            memberAccounts.remove(account)
            for (member in members) {
                if (member.account == account) {
                    members.remove(member)
                    break
                }
            }
            for (item in dataSource) {
                if (item?.account != null && item.account == account) {
                    dataSource.remove(item)
                    break
                }
            }
        }

        // The title count comes from the local members list here, not from the team's memberCount.
        val teamNum = String.format(getString(R.string.string_format_group_title), members.size)
        tvTitle.text = teamNum

        adapter.notifyDataSetChanged()
    }

    /**
     * The chooser gets the current accounts and whether the user manages the team; requestType 1
     * routes its result to inviteMembers.
     */
    override fun onAddMember() {
        requestType = 1
        val intent = Intent(
            this@GroupChatInfoActivity,
            ChooseFriendActivity::class.java
        )
        intent.putStringArrayListExtra("accounts", memberAccounts)
        intent.putExtra("isManage", isSelfAdmin || isSelfManager)
        startActivity.launch(intent)
    }

    /**
     * 1 means invite, 2 delete and 3 nickname. It is set before each result launch, and the
     * callback branches on the value it holds when the result arrives.
     */
    private var requestType = 1
    /**
     * Sends addMembersEx with empty extra strings. A success that lists failed accounts goes to
     * TeamHelper.onMemberTeamNumOverrun, and code 810 shows the invite-success string. The member
     * lists are not changed here; observer events update the grid.
     */
    private fun inviteMembers(accounts: ArrayList<String>) {
        val service = NIMClient.getService(TeamService::class.java)
        service.addMembersEx(teamId, accounts, "", "")
            .setCallback(object : RequestCallback<List<String>?> {
                override fun onSuccess(failedAccounts: List<String>?) {
                    if (failedAccounts != null && !failedAccounts.isEmpty()) {
                        // 添加失败的情况
                        TeamHelper.onMemberTeamNumOverrun(
                            failedAccounts,
                            this@GroupChatInfoActivity
                        )
                    } else {
                        CommonUtil.showDarkToasty(
                            this@GroupChatInfoActivity,
                            getString(R.string.string_invite_member_success)
                        )
                    }
                }

                override fun onFailed(code: Int) {
                    if (code == 810) {
                        CommonUtil.showDarkToasty(
                            this@GroupChatInfoActivity,
                            StringUtils.getString(R.string.team_invite_members_success)
                        )
                    } else {
                        CommonUtil.showDarkToasty(
                            this@GroupChatInfoActivity,
                            "邀请成员失败,失败原因$code"
                        )
                    }
                }

                override fun onException(exception: Throwable) {
                    CommonUtil.showDarkToasty(
                        this@GroupChatInfoActivity,
                        "邀请成员失败,请稍后重试"
                    )
                }
            })
    }

    /**
     * The local lists are not changed here. Removals the SDK reports reach onRemoveTeamMember in
     * teamMemberObserver.
     */
    private fun deleteMember(accounts: ArrayList<String>?) {
        val service = NIMClient.getService(
            TeamService::class.java
        )
        service.removeMembers(teamId, accounts)
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {

                }
            })
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK with data is handled; cancelled results
     * are dropped.
     */
    private val startActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {

            when (requestType) {
                // An empty or missing nickname falls back to TeamHelper's display name for the
                // current account.
                3 -> {
                    val nickname = result.data!!.getStringExtra("nickName")
                    team_nickname.text =
                        if (nickname == null || nickname.isEmpty()) TeamHelper.getTeamMemberDisplayName(
                            teamId,
                            NimUIKit.getAccount()
                        ) else nickname
                }
                else -> {
                    // Both the chooser and the delete screen return "accounts": requestType 2
                    // deletes them, and any other value invites them.
                    val selected = result.data!!.getStringArrayListExtra("accounts")!!
                    val isManage = result.data!!.getBooleanExtra("isManage", false)
                    if (selected != null && selected.isNotEmpty()) {
                        if (requestType == 2) {
                            deleteMember(selected)
                        } else {
                            inviteMembers(selected)
                        }

                    }
                }
            }

        }
    }

    /**
     * Observers are unregistered before super.onDestroy, so no callback touches the grid after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        registerObservers(false)
        super.onDestroy()
    }

    /**
     * Null or own-account clicks are ignored. When CommonUtil.isNotOrderTeam is true and the
     * viewer is an ordinary member, the clicked account's membership is read locally, and nothing
     * opens unless it is an owner or manager. In every other case the profile opens with the
     * viewer's role flags.
     */
    override fun onHeadImageViewClick(account: String?) {
        val me = NimUIKit.getAccount()
        if (account == null || account == me) {
            return
        }

        if (CommonUtil.isNotOrderTeam(teamId)) {
            if (!isSelfAdmin && !isSelfManager) {
                //判断当前人是否是群成员
                val teamMember =
                    NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(teamId, account)
                if (teamMember == null || teamMember.type == TeamMemberType.Normal) {
                    return
                }
                ARouter.getInstance().build("/im/friend/detail")
                    .withString("account", account)
                    .withBoolean("fromTeam", true)
                    .withString("teamId", teamId) //群uuid
                    .withBoolean(
                        "isManager",
                        !(teamMember == null || teamMember.type == TeamMemberType.Normal)
                    ) //当前人是否是管理员
                    .withInt("type", 5)
                    .navigation()
            } else {
                ARouter.getInstance().build("/im/friend/detail")
                    .withString("account", account)
                    .withBoolean("fromTeam", true)
                    .withString("teamId", teamId) //群uuid
                    .withBoolean("isManager", isSelfManager || isSelfAdmin) //当前人是否是管理员
                    .withBoolean("isSelfAdmin", isSelfAdmin)
                    .withInt("type", 5)
                    .navigation()
            }

        } else {
            ARouter.getInstance().build("/im/friend/detail")
                .withString("account", account)
                .withBoolean("fromTeam", true)
                .withString("teamId", teamId) //群uuid
                .withBoolean("isManager", isSelfManager || isSelfAdmin) //当前人是否是管理员
                .withBoolean("isSelfAdmin", isSelfAdmin)
                .withInt("type", 5)
                .navigation()
        }
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread. Success
     * is the string code "200", which posts FinishPageEvent and finishes; any other code shows the
     * server's msg. Errors go to the shared error handler first, then a toast.
     */
    private fun requestDissmissTeam(teamId: String) {
        NIMRedPacketClient.getRetrofit().create(IMService::class.java)
            .requestRemoveTeam(RemoveTeamRequest(teamId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //在主线程更新UI
            .doFinally {
            }
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<Any>>(
                    IMMessageUtils.getRxErrorHandler(this)
                ) {
                override fun onNext(result: BaseResponse<Any>) {
                    if (result.code == "200") {
                        EventBus.getDefault().post(FinishPageEvent())
                        finish()
                    } else {
                        CommonUtil.showDarkToasty(
                            this@GroupChatInfoActivity,
                            result.msg
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    CommonUtil.showDarkToasty(
                        this@GroupChatInfoActivity,
                        "解散群聊失败,请稍后重试"
                    )
                }
            })

    }

    /**
     * requestType 2 routes the returned selection to deleteMember. The delete screen gets all
     * accounts plus owner and manager accounts so it can tell roles apart.
     */
    override fun onRemoveMember(account: String?) {
        requestType = 2
        val intent = Intent(
            this,
            DeleteMemberActivity::class.java
        )
        intent.putExtra("teamId", teamId)
        intent.putExtra("isSelfAdmin", isSelfAdmin)
        intent.putStringArrayListExtra("accounts", memberAccounts)
        intent.putStringArrayListExtra("managers", managers)
        startActivity.launch(intent)
    }

    /**
     * Every tile uses one holder class, so a single view type is enough.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun viewHolderAtPosition(position: Int): Class<out TViewHolder> {
        return TeamMemberHolder::class.java
    }

    /**
     * Every item reports as disabled to the list.
     */
    override fun enabled(position: Int): Boolean {
        return false
    }
}
