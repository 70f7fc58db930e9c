/*
 * Shows and edits the settings of one super team chat, identified by the teamID extra: name, icon,
 * announcement, own nickname, pinning, muting, history, a short member grid, and leaving or
 * disbanding. Team data comes from NimUIKit's super team provider, with a remote fetch when it is
 * not cached. Member data comes from fetchTeamMemberList. Team data then flows through
 * updateTeamInfo and member data through addTeamMembers, which rebuilds the shared members,
 * memberAccounts, managers and role flags before updateTeamMemberDataSource refills the adapter's
 * dataSource. Member updates and team changes from the observers registered at the end of onCreate
 * take the same path, while member removals edit the lists directly in removeMembers. The picker,
 * delete and nickname screens share one result launcher, so requestType must be set before each
 * launch for the result to reach invite, delete or nickname handling.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.netease.nim.uikit.api.model.superteam.SuperTeamDataChangedObserver
import com.netease.nim.uikit.api.model.superteam.SuperTeamMemberDataChangedObserver
import com.netease.nim.uikit.api.model.user.UserInfoObserver
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter.AddMemberCallback
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter.RemoveMemberCallback
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter.TeamMemberItem
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter.TeamMemberItemTag.ADD
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter.TeamMemberItemTag.DELETE
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter.TeamMemberItemTag.NORMAL
import com.netease.nim.uikit.business.team.helper.AnnouncementHelper
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder.TeamMemberHolderEventListener
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.adapter.TAdapterDelegate
import com.netease.nim.uikit.common.adapter.TViewHolder
import com.netease.nim.uikit.common.event.ContactsUpdateEvent
import com.netease.nim.uikit.common.event.FinishPageEvent
import com.netease.nim.uikit.common.event.RemoveTeamRequest
import com.netease.nim.uikit.common.http.GroupChatExtension
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.skin.SwitchButton
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.superteam.SuperTeam
import com.netease.nimlib.sdk.superteam.SuperTeamMember
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus

/**
 * It is passed to TeamMemberAdapter three times and again to setEventListener, so grid cells reach
 * onAddMember, onRemoveMember and onHeadImageViewClick through these interfaces.
 */
class SuperTeamChatInfoActivity : IMBaseActivity(), TAdapterDelegate,
    AddMemberCallback,
    RemoveMemberCallback, TeamMemberHolderEventListener {
    /**
     * Created in initAdapter, which onCreate runs before requestMembers and before registering
     * observers, so every later notifyDataSetChanged finds it set.
     */
    private lateinit var adapter: TeamMemberAdapter

    /**
     * True only when the current account has the Owner type in the loaded member list.
     * addTeamMembers resets it and recomputes it on each call. It turns the bottom button into
     * disband and grants the ADD and DELETE cells.
     */
    private var isSelfAdmin = false
    /**
     * Set like isSelfAdmin but for the Manager type; either flag gives the manager rows in
     * updateAuthenView and the ADD and DELETE cells.
     */
    private var isSelfManager = false// 是否是群管理员
    private lateinit var teamId: String
    private var userInfoObserver: UserInfoObserver? = null
    private lateinit var superTeam: SuperTeam
    /**
     * Owner account found by addTeamMembers; getIdentity compares against it to label a cell
     * "owner". It keeps its old value if a later list has no Owner.
     */
    private var creator = ""//群主
    /**
     * Member accounts in sorted order, rebuilt on each addTeamMembers call. It drives the grid,
     * acts as the duplicate check for incoming members and is handed to the picker, delete and
     * all-members screens.
     */
    private val memberAccounts = ArrayList<String>()
    /**
     * SuperTeamMember objects of this team, sorted with TeamHelper.superTeamMemberComparator; the
     * source from which memberAccounts and the role lists are rebuilt.
     */
    private val members = java.util.ArrayList<SuperTeamMember>()
    /**
     * Cells of the grid. This same list instance is given to TeamMemberAdapter, so it is always
     * cleared and refilled in place, never replaced.
     */
    private val dataSource = java.util.ArrayList<TeamMemberItem>()
    /**
     * Manager accounts only, without the Owner; getIdentity uses it to label a cell "admin".
     */
    private var managerList = ArrayList<String>()
    /**
     * Owner plus Manager accounts, passed to DeleteMemberActivity.
     */
    private var managers = arrayListOf<String>()
    /**
     * Upper bound on grid cells; updateTeamMemberDataSource splits it between member cells and the
     * ADD and DELETE cells.
     */
    private val maxShowMember = 10

    /**
     * Receives member updates and removals for every team and keeps only those whose tid equals
     * teamId.
     */
    var teamMemberObserver: SuperTeamMemberDataChangedObserver =
        object : SuperTeamMemberDataChangedObserver() {
            // Updated members already in members are swapped in at their index so role or nick
            // changes take effect; break stops at the first match. addTeamMembers with clear=false
            // then appends only accounts not yet in memberAccounts, re-sorts and rebuilds roles
            // and the grid. Example: an update for an existing member replaces it, while one for a
            // new account is appended.
            override fun onUpdateTeamMember(m: MutableList<out SuperTeamMember>) {
                val list = ArrayList<SuperTeamMember>()
                for (member in m) {
                    if (TextUtils.equals(member.tid, teamId)) {
                        list.add(member)
                    }
                }
                if (list.isEmpty()) {
                    return
                }
                for (newMember in list) {
                    for (member in members) {
                        if (newMember.account == member.account) {
                            members[members.indexOf(member)] = newMember
                            break
                        }
                    }
                }
                addTeamMembers(list, false)
            }

            // The parameter shadows the members field. Only this team's accounts are collected and
            // handed to removeMembers, which edits the lists instead of rebuilding them.
            override fun onRemoveTeamMember(members: MutableList<out SuperTeamMember>) {
                val list = java.util.ArrayList<String>()
                for (member in members) {
                    if (!TextUtils.equals(member.tid, teamId)) {
                        continue
                    }
                    list.add(member.account)
                }
                if (list.size > 0) {
                    removeMembers(
                        list
                    )
                }
            }
        }

    /**
     * Watches team-level changes for all teams and reacts only to this teamId.
     */
    private var teamDataObserver: SuperTeamDataChangedObserver =
        object : SuperTeamDataChangedObserver() {
            override fun onUpdateTeams(teams: MutableList<SuperTeam>) {
                for (team in teams) {
                    if (team.id == teamId) {
                        updateTeamInfo(team)
                        // The grid is rebuilt after updateTeamInfo because, for ordinary members,
                        // whether an ADD cell appears depends on superTeam's extServer and
                        // extension.
                        updateTeamMemberDataSource()
                        break
                    }
                }
            }

            // Once this team is removed, the screen closes.
            override fun onRemoveTeam(team: SuperTeam) {
                if (team.id == teamId) {
                    superTeam = team
                    finish()
                }
            }
        }

    /**
     * Must be set before startActivity.launch; the result callback reads it only when the result
     * returns, to choose nickname, invite or delete handling.
     */
    private var requestType = 1 //1 添加群成员 2 删除群成员 3修改群昵称
    /**
     * Named like Activity.startActivity: calls written startActivity(intent) still go to the
     * Activity method and return no result, while startActivity.launch(intent) goes through this
     * launcher.
     */
    private val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK with a data Intent is handled; canceled results change nothing.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                if (requestType == 3) {
                    val newName = it.data!!.getStringExtra("nickName") ?: ""
                    // An empty returned nickname falls back to the member display name from
                    // TeamHelper.
                    findViewById<TextView>(R.id.team_nickname).text = newName.ifEmpty {
                        TeamHelper.getTeamMemberDisplayName(
                            teamId,
                            NimUIKit.getAccount()
                        )
                    }
                } else if (requestType != 2) {
                    // Any requestType other than 2 or 3, including the initial 1, is handled as an
                    // invite; an empty selection sends nothing.
                    val selected = it.data!!.getStringArrayListExtra("accounts")!!

                    val rCheckBox = it.data!!.getBooleanExtra("isManage", false)
                    if (selected.isNotEmpty()) {
                        inviteMembers(selected)
                    }
                } else {
                    // requestType 2 routes the selected accounts to deleteMember.
                    val selected = it.data!!.getStringArrayListExtra("accounts")!!

                    val rCheckBox = it.data!!.getBooleanExtra("isManage", false)
                    if (selected.isNotEmpty()) {
                        deleteMember(selected)
                    }
                }
            }
        }

    /**
     * The order at the end matters: team info first, the adapter before members are requested, and
     * observers last, since member and team callbacks write into the adapter's dataSource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_team_info)
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ConstraintLayout>(R.id.common_title))

        // The teamID extra is required: it is read with !! and every handler below uses teamId.
        teamId = intent.getStringExtra("teamID")!!

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressedSupport()
        }
        findViewById<LinearLayout>(R.id.llQRCode).findViewById<TextView>(R.id.item_title).text =
            getString(R.string.string_qr_code)
        findViewById<View>(R.id.team_manage_layout).findViewById<TextView>(R.id.item_title).text =
            getString(
                R.string.string_group_manage
            )
        findViewById<View>(R.id.team_manage_layout).findViewById<TextView>(R.id.item_detail).hint =
            ""
        findViewById<TextView>(R.id.tv_group_announcements).setHint(R.string.string_empty_announce_hint)
        // Pin state is read once on open by looking for this teamId among the pinned sessions.
        val sessions = NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock()
        var needShowStick = false
        for (session in sessions) {
            if (session.sessionId == teamId) {
                needShowStick = true
                break
            }
        }
        findViewById<SwitchButton>(R.id.sb_toTop).setOnCheckedChangeListener { buttonView, isChecked -> }
        findViewById<SwitchButton>(R.id.sb_toTop).isChecked = needShowStick
        // isChecked is read as the wanted state: checked pins and unchecked unpins. Success posts
        // ContactsUpdateEvent with true after pinning and false after unpinning. Failure or
        // exception sets the switch to the opposite value and shows a toast.
        findViewById<SwitchButton>(R.id.sb_toTop).setOnClickListener {
            if (findViewById<SwitchButton>(R.id.sb_toTop).isChecked) {
                NIMClient.getService(MsgService::class.java)
                    .addStickTopSession(
                        teamId,
                        SessionTypeEnum.SUPER_TEAM, ""
                    ).setCallback(object : RequestCallback<StickTopSessionInfo> {
                        override fun onSuccess(param: StickTopSessionInfo?) {
                            EventBus.getDefault().post(ContactsUpdateEvent(true))
                        }

                        override fun onFailed(code: Int) {
                            findViewById<SwitchButton>(R.id.sb_toTop).isChecked = false
                            CommonUtil.showDarkToasty(
                                this@SuperTeamChatInfoActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }

                        override fun onException(exception: Throwable?) {
                            findViewById<SwitchButton>(R.id.sb_toTop).isChecked = false
                            CommonUtil.showDarkToasty(
                                this@SuperTeamChatInfoActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }

                    })
            } else {
                NIMClient.getService(MsgService::class.java)
                    .removeStickTopSession(
                        teamId,
                        SessionTypeEnum.SUPER_TEAM, ""
                    ).setCallback(object : RequestCallback<Void?> {
                        override fun onSuccess(param: Void?) {
                            EventBus.getDefault().post(ContactsUpdateEvent(false))
                        }

                        override fun onFailed(code: Int) {
                            findViewById<SwitchButton>(R.id.sb_toTop).isChecked = true
                            CommonUtil.showDarkToasty(
                                this@SuperTeamChatInfoActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }

                        override fun onException(exception: Throwable?) {
                            findViewById<SwitchButton>(R.id.sb_toTop).isChecked = true
                            CommonUtil.showDarkToasty(
                                this@SuperTeamChatInfoActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }
                    })
            }
        }

        // Checked maps to Mute and unchecked to All. A result code other than 200 flips the switch
        // back, while 200 posts ContactsUpdateEvent with the current checked state.
        findViewById<SwitchButton>(R.id.sb_disturb).setOnClickListener {
            val tmnte = if (findViewById<SwitchButton>(R.id.sb_disturb).isChecked) {
                TeamMessageNotifyTypeEnum.Mute
            } else {
                TeamMessageNotifyTypeEnum.All
            }
            val service = NIMClient.getService(SuperTeamService::class.java)
            service.muteTeam(teamId, tmnte).setCallback(object : RequestCallbackWrapper<Void>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    if (code != 200) {
                        findViewById<SwitchButton>(R.id.sb_disturb).isChecked =
                            !findViewById<SwitchButton>(R.id.sb_disturb).isChecked
                    } else {
                        EventBus.getDefault()
                            .post(ContactsUpdateEvent(findViewById<SwitchButton>(R.id.sb_disturb).isChecked))
                    }
                }
            })
        }

        // Opens the announcement editor without the result launcher, so nothing comes back here;
        // the shown text changes only when updateTeamInfo runs again.
        findViewById<ConstraintLayout>(R.id.cl_team_announcements).setOnClickListener {
            val intent = Intent(this, GroupTeamInfoActivity::class.java)
            intent.putExtra("EXTRA_KEY_TEAM_ID", teamId)
            intent.putExtra("isManager", isSelfAdmin || isSelfManager)
            intent.putExtra(
                "announcements",
                findViewById<TextView>(R.id.tv_group_announcements).text.toString()
            )
            intent.putExtra("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_ANNOUNCE")
            startActivity(intent)
        }

        // Debounced, so quick repeated taps open the message search once.
        ClickUtils.applySingleDebouncing(findViewById<TextView>(R.id.tvSearchHistory)) {
            ARouter.getInstance()
                .build("/im/search/message")
                .withString("sessionId", teamId)
                .withSerializable("sessionType", SessionTypeEnum.SUPER_TEAM)
                .navigation()
        }

        // Opens a bottom sheet that asks for confirmation before any history is cleared.
        findViewById<TextView>(R.id.tvClearHistory).setOnClickListener { view ->
            val dialog = DialogPlus.newDialog(this).setExpanded(false)
                .setGravity(Gravity.BOTTOM).setContentBackgroundResource(R.color.transparent)
                .setContentHolder(ViewHolder(R.layout.dialog_clear_group_history_message)).create()
            val dialogView = dialog.holderView
            val sureClear = dialogView.findViewById<View>(R.id.sureClear) as TextView
            dialogView.findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
                dialog.dismiss()
            }
            // Confirming clears both the local and the server history of this super team, then
            // tells the message list panel for teamId to drop its messages.
            ClickUtils.applySingleDebouncing(sureClear) {
                dialog.dismiss()
                NIMClient.getService(MsgService::class.java)
                    .clearChattingHistory(
                        teamId,
                        SessionTypeEnum.SUPER_TEAM,
                        true
                    )
                NIMClient.getService(MsgService::class.java)
                    .clearServerHistory(teamId, SessionTypeEnum.SUPER_TEAM, true)
                MessageListPanelHelper.getInstance().notifyClearMessages(teamId)
            }
            dialog.show()
        }

        // Renaming is offered only to the owner or managers; for others the tap does nothing.
        // superTeam may still be unset while loadTeamInfo fetches remotely, hence the
        // isInitialized guard.
        findViewById<LinearLayout>(R.id.team_name_layout).setOnClickListener {
            if (!::superTeam.isInitialized) return@setOnClickListener
            if (isSelfManager || isSelfAdmin) {
                val intent = Intent(this, GroupTeamInfoActivity::class.java)
                intent.putExtra("EXTRA_KEY_TEAM_ID", teamId)
                intent.putExtra("name", superTeam.name)
                intent.putExtra("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_GROUP_NAME")
                startActivity(intent)
            }
        }
        // Sets requestType to 3 before launching, so the returned nickName extra is written
        // straight into team_nickname without refetching.
        findViewById<LinearLayout>(R.id.team_nickname_layout).setOnClickListener {
            //修改群昵称
            requestType = 3
            val intent = Intent(this, GroupTeamInfoActivity::class.java)
            intent.putExtra("EXTRA_KEY_TEAM_ID", teamId)
            intent.putExtra(
                "name",
                findViewById<TextView>(R.id.team_nickname).text.toString()
            )
            intent.putExtra("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_NICK_NAME")
            startActivity.launch(intent)
        }
        // The owner gets the disband prompt and goes through requestDismissSuperTeam; everyone
        // else quits through SuperTeamService. Both success paths post FinishPageEvent and then
        // finish.
        findViewById<QMUIRoundButton>(R.id.btnOperate).setOnClickListener {
            var tip = R.string.string_quit_group_content
            if (isSelfAdmin) {
                tip = R.string.string_dismiss_group_content
            }
            val noticeDialog = CommonConfirmDialog(this, tip)
            noticeDialog.setOnConfirmClick {
                noticeDialog.dismiss()
                if (isSelfAdmin) {
                    requestDismissSuperTeam(teamId)
                } else {
                    // Success is code 200; any other code leaves the screen open with a failure
                    // toast.
                    val teamService = NIMClient.getService(SuperTeamService::class.java)
                    teamService.quitTeam(teamId)
                        .setCallback(object : RequestCallbackWrapper<Void>() {
                            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                                if (code == 200) {
                                    EventBus.getDefault().post(FinishPageEvent())
                                    finish()
                                } else {
                                    CommonUtil.showDarkToasty(
                                        this@SuperTeamChatInfoActivity,
                                        getString(R.string.string_handler_failed)
                                    )
                                }
                            }
                        })
                }
            }
        }
        findViewById<LinearLayout>(R.id.llQRCode).setOnClickListener {
            val intent = Intent(this, ImTeamQrcodeActivity::class.java)
            intent.putExtra("teamId", teamId)
            startActivity.launch(intent)
        }
        // isOwner and isAllMute are read at tap time, so they reflect the last addTeamMembers and
        // updateTeamInfo.
        findViewById<View>(R.id.team_manage_layout).setOnClickListener {
            if (!::superTeam.isInitialized) return@setOnClickListener
            //"群管理"页面
            val intent = Intent(this, GroupTeamInfoActivity::class.java)
            intent.putExtra("EXTRA_KEY_TEAM_ID", teamId)
            intent.putExtra("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_GROUP_MANAGE")
            intent.putExtra("isOwner", isSelfAdmin)
            intent.putExtra("isAllMute", superTeam.isAllMute)
            startActivity(intent)
        }
        // Hands the current memberAccounts and role flags to the full member list screen.
        findViewById<LinearLayout>(R.id.llMore).setOnClickListener {
            val intent = Intent(this, AllGroupMemberActivity::class.java)
            intent.putExtra("teamId", teamId)
            intent.putExtra("memberAccounts", memberAccounts)
            intent.putExtra("isSelfAdmin", isSelfAdmin)
            intent.putExtra("isSelfManager", isSelfManager)

            startActivity(intent)
        }
        // The icon screen needs superTeam.icon, hence the same isInitialized guard.
        findViewById<LinearLayout>(R.id.llTeamIcon).setOnClickListener {
            if (!::superTeam.isInitialized) return@setOnClickListener
            val intent = Intent(this, GroupIconActivity::class.java)
            intent.putExtra("EXTRA_KEY_TEAM_ID", teamId)
            intent.putExtra("teamIcon", superTeam.icon)
            intent.putExtra("isManager", isSelfAdmin || isSelfManager)
            startActivity(intent)
        }
        loadTeamInfo()
        initAdapter()
        requestMembers()
        registerObservers(true)
    }

    /**
     * All member state is cleared first so the adapter starts from an empty dataSource.
     */
    private fun initAdapter() {
        this.memberAccounts.clear()
        this.members.clear()
        this.dataSource.clear()
        this.managerList.clear()
        this.managers.clear()

        this.adapter = TeamMemberAdapter(
            this,
            dataSource,
            this,
            this,
            this
        )
        adapter.setEventListener(this)

        findViewById<TeamInfoGridView>(R.id.team_member_grid_view).setSelector(R.color.transparent)
        // The grid is redrawn when scrolling stops.
        findViewById<TeamInfoGridView>(R.id.team_member_grid_view).setOnScrollListener(object :
            AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onScroll(
                view: AbsListView, firstVisibleItem: Int,
                visibleItemCount: Int, totalItemCount: Int
            ) {
            }
        })
        findViewById<TeamInfoGridView>(R.id.team_member_grid_view).setAdapter(adapter)
    }

    /**
     * Uses the provider's cached team when present. Otherwise it fetches the team and applies it
     * only when the fetch succeeds with a team, so superTeam stays unset on failure.
     */
    private fun loadTeamInfo() {
        val superTeam = NimUIKit.getSuperTeamProvider().getTeamById(teamId)
        if (superTeam != null) {
            (updateTeamInfo(superTeam))
        } else {
            NimUIKit.getSuperTeamProvider()
                .fetchTeamById(teamId) { success: Boolean, team: SuperTeam?, code: Int ->
                    if (success && team != null) {
                        updateTeamInfo(team)
                    }
                }
        }
    }

    /**
     * Stores the team for later handlers and shows its name, icon, announcement and mute state.
     * Setting sb_disturb here does not call muteTeam, which is wired only to its click listener.
     */
    private fun updateTeamInfo(t: SuperTeam) {
        superTeam = t
        // The title count comes from the team's memberCount here, while removeMembers later writes
        // members.size.
        findViewById<TextView>(R.id.tvTitle).text =
            String.format(getString(R.string.string_format_group_title), t.memberCount)
        findViewById<TextView>(R.id.team_name).text = t.name
        findViewById<HeadImageView>(R.id.teamIcon).loadSuperTeamIconByTeam(t)
        setAnnouncement(t.announcement)
        val teamNotifyTypeEnum = t.messageNotifyType
        findViewById<SwitchButton>(R.id.sb_disturb).isChecked =
            teamNotifyTypeEnum == TeamMessageNotifyTypeEnum.Mute

    }

    /**
     * A non-empty announcement is shown as is. An empty or null one falls back to the title from
     * AnnouncementHelper.getLastAnnouncement, or to empty text when that returns null.
     */
    private fun setAnnouncement(announcement: String?) {
        if (TextUtils.isEmpty(announcement)) {
            val superTeamAnnouncement = AnnouncementHelper.getLastAnnouncement(teamId, announcement)
            if (superTeamAnnouncement == null) {
                findViewById<TextView>(R.id.tv_group_announcements).text = ""
            } else {
                findViewById<TextView>(R.id.tv_group_announcements).text =
                    superTeamAnnouncement.title
            }
        } else {
            findViewById<TextView>(R.id.tv_group_announcements).text = announcement
        }
    }

    /**
     * A failed or empty fetch changes nothing. On success the own nickname is set first, then
     * addTeamMembers with clear=true replaces all member state.
     */
    private fun requestMembers() {
        NimUIKit.getSuperTeamProvider()
            .fetchTeamMemberList(teamId) { success, member, code ->
                if (success && member != null) {
                    if (!member.isEmpty()) {
                        updateTeamMember(member)
                        addTeamMembers(member, true)
                    }
                }
            }
    }

    /**
     * update self team member
     */
    private fun updateTeamMember(members: List<SuperTeamMember>) {
        for (member in members) {
            if (member.account == NimUIKit.getAccount()) {
                // Uses teamNick when present, else TeamHelper's display name; only the first entry
                // for the current account counts.
                findViewById<TextView>(R.id.team_nickname).text =
                    if (member.teamNick.isNullOrEmpty()) TeamHelper.getTeamMemberDisplayName(
                        teamId,
                        member.account
                    ) else member.teamNick
                break
            }
        }
    }

    /**
     * Rebuilds every derived list and role flag from the whole members list on each call. Null or
     * empty input returns early and leaves all state, role flags included, untouched.
     */
    private fun addTeamMembers(m: List<SuperTeamMember>?, clear: Boolean) {
        if (m == null || m.isEmpty()) {
            return
        }
        // Role flags and managers are reset because the loop below sets them again from members.
        isSelfManager = false
        isSelfAdmin = false
        managers.clear()
        // clear=true is the full reload from requestMembers; observer updates pass false and
        // merge.
        if (clear) {
            members.clear()
            memberAccounts.clear()
        }
        if (members.isEmpty()) {
            members.addAll(m)
        } else {
            // memberAccounts still holds the previous accounts here, so it serves as the duplicate
            // check before it is rebuilt below.
            for (member in m) {
                if (!memberAccounts.contains(member.account)) {
                    members.add(member)
                }
            }
        }
        // Sorting comes before memberAccounts is rebuilt, so the grid follows the comparator's
        // order.
        Collections.sort(members, TeamHelper.superTeamMemberComparator)
        memberAccounts.clear()
        managerList.clear()
        // Owner and Manager both go into managers; only a Manager goes into managerList, and the
        // Owner's account becomes creator.
        for (sMember in members) {
            if (sMember.type == TeamMemberType.Manager || sMember.type == TeamMemberType.Owner) {
                if (sMember.type == TeamMemberType.Manager) {
                    managerList.add(sMember.account)
                } else {
                    creator = sMember.account
                }
                managers.add(sMember.account)
            }
            // Own role is read from the same list; a Normal member leaves both flags false.
            if (sMember.account == NimUIKit.getAccount()) {
                if (sMember.type == TeamMemberType.Manager) {
                    isSelfManager = true
                } else if (sMember.type == TeamMemberType.Owner) {
                    isSelfAdmin = true
                    creator = NimUIKit.getAccount()
                }
            }
            memberAccounts.add(sMember.account)
        }

        // The owner and managers lose two avatar slots to the ADD and DELETE cells, so maxNum is 8
        // for them and 10 for everyone else. llMore appears once the member count is greater than
        // this number, or reaches it when the last avatar is dropped below.
        var maxNum = maxShowMember
        if (!isSelfAdmin && !isSelfManager) {
        } else {
            maxNum = maxShowMember - 2
        }
        if (memberAccounts.size > maxNum) {
            findViewById<LinearLayout>(R.id.llMore).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llMore).visibility = View.GONE
        }

        updateAuthenView()
        updateTeamMemberDataSource()
    }

    /**
     * Rebuilds dataSource in place: member cells up to the cap, then ADD or DELETE cells by role.
     * Example: an ordinary member in a team of 15 first gets 10 cells. The tenth is dropped,
     * leaving 9, and an ADD cell may take the tenth slot. An owner in the same team gets 8 member
     * cells plus ADD and DELETE.
     */
    private fun updateTeamMemberDataSource() {
        dataSource.clear()
        var maxNum = maxShowMember
        if (!isSelfAdmin && !isSelfManager) {

        } else {
            maxNum = maxShowMember - 2
        }
        var index = 0
        var containAdd = false
        // index counts every account, but only the first maxNum become NORMAL cells. Each cell is
        // tagged by getIdentity, which needs creator and managerList already filled by
        // addTeamMembers.
        for (account in memberAccounts) {
            if (index < maxNum) {
                val id = getIdentity(account)
                dataSource.add(TeamMemberItem(NORMAL, teamId, account, id))
            }
            index++
        }
        // This can match only when maxNum is 10, that is for ordinary members, because owners and
        // managers stop at 8.
        if (dataSource.size == maxShowMember) {
            dataSource.removeAt(maxShowMember - 1)
            findViewById<LinearLayout>(R.id.llMore).visibility = View.VISIBLE
        }
        // Gson returns null for a null JSON string. A parse error is swallowed by the catch below,
        // which still calls notifyDataSetChanged. A superTeam that is not yet set ends up in the
        // same catch.
        try {
            // Ordinary members can get an ADD cell only from the team's extension JSON; owners and
            // managers in this branch get both ADD and DELETE.
            if (!isSelfAdmin && !isSelfManager) {
                val extensionServer =
                    Gson().fromJson(superTeam.extServer, GroupChatExtension::class.java)
                val extension =
                    Gson().fromJson(superTeam.extension, GroupChatExtension::class.java)
                if (extensionServer != null || extension != null) {
                    // Adds an ADD cell when extServer has custom 0 and addType 1. This first check
                    // sets containAdd, which stops the later checks from adding another ADD cell
                    // after it.
                    if (extensionServer != null
                        && extensionServer.custom != null && extensionServer.custom == 0
                        && extensionServer.addType != null && extensionServer.addType == 1
                    ) {
                        containAdd = true
                        dataSource.add(TeamMemberItem(ADD, null, null, null))
                    }
                    // The same rule read from extension, and then custom 40 with addType 1 from
                    // either source, each apply only while containAdd is still false.
                    if (extension != null
                        && extension.custom != null && extension.custom == 0
                        && extension.addType != null && extension.addType == 1
                        && !containAdd
                    ) {
                        dataSource.add(TeamMemberItem(ADD, null, null, null))
                    }
                    if (extensionServer != null
                        && extensionServer.custom != null && extensionServer.custom == 40
                        && extensionServer.addType != null && extensionServer.addType == 1
                        && !containAdd
                    ) {
                        dataSource.add(TeamMemberItem(ADD, null, null, null))
                    }
                    if (extension != null
                        && extension.custom != null && extension.custom == 40
                        && extension.addType != null && extension.addType == 1
                        && !containAdd
                    ) {
                        dataSource.add(TeamMemberItem(ADD, null, null, null))
                    }
                }
            } else {
                addInviteAndDeleteIcon()
            }
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The role check repeats the caller's; with neither flag set nothing is added.
     */
    private fun addInviteAndDeleteIcon() {
        if (!isSelfAdmin && !isSelfManager) {
        } else {
            dataSource.add(TeamMemberItem(ADD, null, null, null))
            dataSource.add(TeamMemberItem(DELETE, null, null, null))
        }
    }

    /**
     * Returns "owner" for creator, "admin" for an account in managerList, and null for a normal
     * member.
     */
    private fun getIdentity(account: String): String? {
        return if (creator == account) {
            "owner"
        } else if (managerList.contains(account)) {
            "admin"
        } else {
            null
        }
    }

    /**
     * 设置权限View
     */
    private fun updateAuthenView() {
        // The owner and managers see the manage row, name arrow, QR code and divider, and only the
        // button text differs: disband for the owner, quit for a manager. Normal members get quit
        // with those rows hidden.
        if (isSelfAdmin) {
            findViewById<View>(R.id.team_manage_layout).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivTeamNameArrow).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llQRCode).visibility = View.VISIBLE
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
            findViewById<QMUIRoundButton>(R.id.btnOperate).text =
                getString(R.string.string_disband_group)
        } else {
            findViewById<View>(R.id.team_manage_layout).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivTeamNameArrow).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llQRCode).visibility = View.VISIBLE
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
            findViewById<QMUIRoundButton>(R.id.btnOperate).text =
                getString(R.string.string_quit_group)
            if (!isSelfManager) {
                findViewById<View>(R.id.team_manage_layout).visibility = View.GONE
                findViewById<ImageView>(R.id.ivTeamNameArrow).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llQRCode).visibility = View.GONE
                findViewById<View>(R.id.divider).visibility = View.GONE
            }
        }
    }

    // register/unregister observers
    private fun registerObservers(register: Boolean) {
        // The same observer objects are passed for register and unregister, so onDestroy's false
        // call removes what onCreate added.
        NimUIKit.getSuperTeamChangedObservable()
            .registerTeamMemberDataChangedObserver(teamMemberObserver, register)
        NimUIKit.getSuperTeamChangedObservable()
            .registerTeamDataChangedObserver(teamDataObserver, register)
        registerUserInfoChangedObserver(register)
    }

    // register/unregister user information change observers
    private fun registerUserInfoChangedObserver(register: Boolean) {
        if (register) {
            // The UserInfoObserver is created once and kept, so unregistering passes the same
            // instance. Any user info change just redraws the grid.
            if (userInfoObserver == null) {
                userInfoObserver =
                    UserInfoObserver {
                        adapter.notifyDataSetChanged()
                    }
            }
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true)
        } else {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false)
        }
    }

    /**
     * Removes the accounts from memberAccounts, members and dataSource directly instead of
     * rebuilding. The remaining cells shift left, and no further member fills the gap until the
     * next rebuild.
     */
    private fun removeMembers(accounts: List<String>?) {
        // Null and empty lists both return here, since accounts?.isEmpty() is then null or true.
        if (accounts?.isEmpty() != false) {
            return
        }
        for (account in accounts) {
            memberAccounts.remove(account)
            for (member in members) {
                if (member.account == account) {
                    // The break right after remove is needed, because continuing a for-each over
                    // an ArrayList after a structural change throws
                    // ConcurrentModificationException.
                    members.remove(member);
                    break
                }
            }
            for (item in dataSource) {
                if (item != null && item.account != null && item.account == account) {
                    // Same reason for the break here; the account check skips the ADD and DELETE
                    // cells, whose account is null.
                    dataSource.remove(item);
                    break
                }
            }
        }
        // The title now shows the local members.size rather than the team's memberCount.
        findViewById<TextView>(R.id.tvTitle).text =
            String.format(getString(R.string.string_format_group_title), members.size)
        adapter.notifyDataSetChanged()
    }

    /**
     * Reached from the grid's ADD cell. It passes the current memberAccounts and whether the user
     * is owner or manager, and requestType 1 routes the picked accounts to inviteMembers.
     */
    override fun onAddMember() {
        requestType = 1
        val intent = Intent(this, ChooseFriendActivity::class.java)
        intent.putStringArrayListExtra("accounts", memberAccounts)
        intent.putExtra("isManage", isSelfAdmin || isSelfManager)
        startActivity.launch(intent)
    }

    /**
     * Adds the picked accounts through SuperTeamService with an empty message. A non-empty list in
     * onSuccess goes to TeamHelper.onMemberTeamNumOverrun; a null or empty one gives a plain
     * success toast.
     */
    private fun inviteMembers(accounts: java.util.ArrayList<String>) {
        val teamService = NIMClient.getService(SuperTeamService::class.java)
        teamService.addMembers(teamId, accounts, "")
            .setCallback(object : RequestCallback<List<String>> {
                override fun onSuccess(param: List<String>?) {
                    if (param.isNullOrEmpty()) {
                        CommonUtil.showDarkToasty(
                            this@SuperTeamChatInfoActivity,
                            getString(R.string.string_invite_member_success)
                        )
                    } else {
                        TeamHelper.onMemberTeamNumOverrun(param, this@SuperTeamChatInfoActivity)
                    }
                }

                override fun onFailed(code: Int) {
                    // Code 810 shows the team_invite_members_success string instead of an error;
                    // any other code appears in the failure toast.
                    if (code == 810) {
                        CommonUtil.showDarkToasty(
                            this@SuperTeamChatInfoActivity,
                            StringUtils.getString(R.string.team_invite_members_success)
                        )
                    } else {
                        CommonUtil.showDarkToasty(
                            this@SuperTeamChatInfoActivity,
                            "邀请成员失败,失败原因$code"
                        )
                    }
                }

                override fun onException(exception: Throwable?) {
                    CommonUtil.showDarkToasty(this@SuperTeamChatInfoActivity, "邀请成员失败,请稍后重试")
                }
            })
    }

    /**
     * Removes the accounts chosen in DeleteMemberActivity through SuperTeamService.
     */
    private fun deleteMember(accounts: ArrayList<String>) {
        val teamService = NIMClient.getService(SuperTeamService::class.java)
        teamService.removeMembers(teamId, accounts)
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {

                }
            })
    }


    override fun onDestroy() {
        // Unregisters the team, member and user info observers registered in onCreate.
        registerObservers(false)
        super.onDestroy()
    }

    /**
     * Opens a member profile route with teamId and type 5; taps on a null account or on one's own
     * avatar are ignored.
     */
    override fun onHeadImageViewClick(account: String?) {
        if (account == null || account == NimUIKit.getAccount()) return;
        // When CommonUtil.isNotOrderTeam is true and the viewer is an ordinary member, the profile
        // opens only for a target whose type is not Normal. In every other case any member opens,
        // with the viewer's own role flags.
        if (CommonUtil.isNotOrderTeam(teamId)) {
            if (!isSelfAdmin && !isSelfManager) {
                // 非群管理员进来查看别人的资料
                val service = NIMClient.getService(SuperTeamService::class.java)
                // Looks up the tapped member in this team; a null result means no navigation.
                val teamSender: SuperTeamMember? = service.queryTeamMemberBlock(teamId, account)
                if (teamSender != null && (teamSender.type != TeamMemberType.Normal)) {
                    ARouter.getInstance().build("/im/friend/detail")
                        .withString("account", account)
                        .withBoolean("fromTeam", true)
                        .run {
                            withString("teamId", teamId)
                                .withBoolean(
                                    "isManager",
                                    teamSender.type != TeamMemberType.Normal
                                )
                                .withInt("type", 5)
                                .navigation()
                        }
                }
            } else {
                // 群管理员进来查看别人的资料
                ARouter.getInstance().build("/im/friend/detail")
                    .withString("account", account)
                    .withBoolean("fromTeam", true)
                    .run {
                        withString("teamId", teamId)
                            .withBoolean("isManager", isSelfManager || isSelfAdmin)
                            .withBoolean("isSelfAdmin", isSelfAdmin)
                            .withInt("type", 5)
                            .navigation()
                    }
            }
        } else {
            // Same navigation as the owner and manager branch above.
            ARouter.getInstance().build("/im/friend/detail")
                .withString("account", account)
                .withBoolean("fromTeam", true)
                .run {
                    withString("teamId", teamId)
                        .withBoolean("isManager", isSelfManager || isSelfAdmin)
                        .withBoolean("isSelfAdmin", isSelfAdmin)
                        .withInt("type", 5)
                        .navigation()
                }
        }
    }

    /**
     * 解散超大群（群主支持）
     */
    private fun requestDismissSuperTeam(teamId: String) {
        // Disbanding goes through the app's own HTTP API rather than SuperTeamService: the request
        // runs on the io scheduler and the reply is handled on the main thread.
        val request = RemoveTeamRequest(teamId)
        NIMRedPacketClient.getRetrofit().create(IMService::class.java)
            .requestRemoveSuperTeam(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {

            }
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<Any>>(IMMessageUtils.getRxErrorHandler(this)) {
                override fun onNext(t: BaseResponse<Any>) {
                    // Success is the string code "200"; any other code shows the server's msg and
                    // keeps the screen open.
                    if (t.code == "200") {
                        EventBus.getDefault().post(FinishPageEvent())
                        finish()
                    } else {
                        CommonUtil.showDarkToasty(this@SuperTeamChatInfoActivity, t.msg)
                    }
                }

                // super.onError passes the error to the shared RxErrorHandler before the local
                // failure toast.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    // 请求失败提示
                    CommonUtil.showDarkToasty(this@SuperTeamChatInfoActivity, "解散群聊失败,请稍后重试")
                }
            })
    }

    /**
     * Reached from the grid's DELETE cell. Besides accounts it passes managers and isSelfAdmin to
     * DeleteMemberActivity, and requestType 2 sends the picked accounts to deleteMember.
     */
    override fun onRemoveMember(account: String?) {
        requestType = 2
        val intent = Intent(this, DeleteMemberActivity::class.java)
        intent.putExtra("teamId", teamId)
        intent.putExtra("isSelfAdmin", isSelfAdmin)
        intent.putStringArrayListExtra("accounts", memberAccounts)
        intent.putStringArrayListExtra("managers", managers)
        startActivity.launch(intent)
    }

    /**
     * Reports every position as disabled for list selection.
     */
    override fun enabled(position: Int): Boolean {
        return false
    }

    /**
     * Every cell, whether member, ADD or DELETE, uses the single TeamMemberHolder type.
     */
    override fun getViewTypeCount(): Int {
        return 1;
    }

    override fun viewHolderAtPosition(position: Int): Class<out TViewHolder> {
        return TeamMemberHolder::class.java
    }

}
