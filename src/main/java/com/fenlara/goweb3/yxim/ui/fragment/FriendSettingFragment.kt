/*
 * Shows and edits one contact's settings: the remark (alias), blacklist, mute inside a team,
 * complaint, and removing the friend. newInstance packs the inputs into arguments, onViewCreated
 * copies them into the fields, and initView then hides rows depending on whether the page came
 * from a team, whether the contact is a friend, and both users' team roles. Each switch click
 * calls a NIM SDK service directly. The mute switch flips back with a toast when the reply code is
 * not 200. Alias editing round-trips through FriendSetAliasFragment under request code 10001 into
 * onFragmentResult, and a confirmed delete clears the P2P session state before deleting the friend
 * and finishing the host activity.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.BaseEvent
import com.fenlara.goweb3.base.event.EventType
import com.fenlara.goweb3.yxim.ui.activity.FriendSettingActivity
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.fenlara.goweb3.yxim.widget.IMMessageUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.FinishPageEvent
import com.netease.nim.uikit.skin.SwitchButton
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.EventBus

class FriendSettingFragment : SupportFragment() {
    /**
     * Assigned from the arguments in onViewCreated; as a lateinit it throws if read before then.
     */
    private lateinit var account: String
    private var alias: String? = null
    /**
     * The defaults on these two flags are overwritten in onViewCreated by the argument values.
     */
    private var isMyFriend = true
    private var fromTeam = true
    /**
     * May be null or empty; onViewCreated makes a local copy of it that the mute listener uses.
     */
    private var teamId: String? = ""

    companion object {
        fun newInstance(
            account: String,
            alias: String?,
            isMyFriend: Boolean,
            fromTeam: Boolean,
            teamId: String?
        ): FriendSettingFragment {
            // The values are kept in the arguments, from which onViewCreated reads them, also when
            // the fragment is recreated. teamId may be null or empty when the page is not opened
            // from a team.
            val fragment = FriendSettingFragment()
            // These keys must match the ones read back in onViewCreated.
            fragment.arguments = Bundle().apply {
                putString("account", account); putString("alias", alias); putBoolean("isMyFriend", isMyFriend)
                putBoolean("fromTeam", fromTeam); putString("teamId", teamId)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_friend_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the fragment was created without an "account" argument.
        account = requireArguments().getString("account")!!
        alias = requireArguments().getString("alias")
        isMyFriend = requireArguments().getBoolean("isMyFriend")
        fromTeam = requireArguments().getBoolean("fromTeam")
        teamId = requireArguments().getString("teamId")
        // Pushes the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.common_title))
        // The cast means this fragment only works when hosted by FriendSettingActivity; any other
        // host throws here.
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            (requireActivity() as FriendSettingActivity).onBackPressedSupport()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_set)
        // A missing alias shows as an empty label rather than the text "null".
        requireView().findViewById<TextView>(R.id.tvAlias).text = alias ?: ""
        initView()

        requireView().findViewById<LinearLayout>(R.id.llRemark).setOnClickListener {
            // Request code 10001 is the one onFragmentResult checks before taking the new alias.
            startForResult(FriendSetAliasFragment.newInstance(account, alias), 10001)
        }

        requireView().findViewById<LinearLayout>(R.id.llComplaint).setOnClickListener {
            // Started without a result, so the complaint page reports nothing back here.
            start(FriendComplaintFragment.newInstance(account))
        }

        //禁言
        var requestMuteStatus = false
        // Copied into a local val so the null check smart-casts it; the mute click listener below
        // captures this copy, not the field.
        val teamId = this.teamId
        if(teamId != null && fromTeam){
            // When CommonUtil.isMineSuperTeam reports the id as a super team, SuperTeamService is
            // used; otherwise TeamService is used.
            val isTeam = !CommonUtil.isMineSuperTeam(teamId)
            if (isTeam) {
                // The query returns the muted members as a list straight away, so the switch
                // starts checked only when this account is among them.
                requestMuteStatus =
                    NIMClient.getService(TeamService::class.java).queryMutedTeamMembers(teamId)
                        .any { account == it.account }
                requireView().findViewById<SwitchButton>(R.id.sbMute).isChecked = requestMuteStatus
            } else {
                requestMuteStatus = NIMClient.getService(SuperTeamService::class.java)
                    .queryMutedTeamMembers(teamId).any { account == it.account }
                requireView().findViewById<SwitchButton>(R.id.sbMute).isChecked = requestMuteStatus
            }
        }

        //黑名单
        requireView().findViewById<SwitchButton>(R.id.sb_blacklist).isChecked =
            NIMClient.getService(FriendService::class.java).isInBlackList(account)

        // Nothing here is rolled back; unlike the mute switch, the result callbacks are left
        // empty.
        requireView().findViewById<SwitchButton>(R.id.sb_blacklist).setOnClickListener {
            //同步数据
            val isInBlacklist =
                requireView().findViewById<SwitchButton>(R.id.sb_blacklist).isChecked
            // The switch's checked state decides the direction: checked adds the account to the
            // blacklist, unchecked removes it.
            if (isInBlacklist) {
                NIMClient.getService(FriendService::class.java)
                    .addToBlackList(account)
                    .setCallback(object : RequestCallback<Void> {
                        override fun onSuccess(param: Void?) {
                        }

                        override fun onFailed(code: Int) {
                        }

                        override fun onException(exception: Throwable) {
                        }
                    })
            } else {
                NIMClient.getService(FriendService::class.java).removeFromBlackList(account)
                    .setCallback(object : RequestCallback<Void> {
                        override fun onSuccess(param: Void?) {
                        }

                        override fun onFailed(code: Int) {
                        }

                        override fun onException(exception: Throwable) {
                        }
                    })
            }
        }

        //禁言
        requireView().findViewById<SwitchButton>(R.id.sbMute).setOnClickListener {
            //同步数据
            val isTeam = !CommonUtil.isMineSuperTeam(teamId)
            if (isTeam) {
                // The switch's checked state is the mute flag sent. A normal team takes one
                // account, while a super team takes a list, so the account is wrapped below.
                NIMClient.getService(TeamService::class.java).muteTeamMember(
                    teamId, account, requireView().findViewById<SwitchButton>(R.id.sbMute).isChecked
                ).setCallback(object : RequestCallbackWrapper<Void>() {
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                        // The reply may arrive after the fragment is detached, and requireView or
                        // requireContext would then throw.
                        if (!isAdded) return
                        // Any code other than 200 inverts the switch back to its state before the
                        // click. For example, a failed attempt to turn mute on leaves it off and
                        // shows the failure toast.
                        if (code != 200) {
                            requireView().findViewById<SwitchButton>(R.id.sbMute).isChecked =
                                !requireView().findViewById<SwitchButton>(R.id.sbMute).isChecked
                            CommonUtil.showDarkToasty(requireContext(), getString(R.string.string_handler_failed))
                        }
                    }
                })
            } else {
                NIMClient.getService(SuperTeamService::class.java).muteTeamMembers(
                    teamId, arrayListOf(account),
                    requireView().findViewById<SwitchButton>(R.id.sbMute).isChecked
                ).setCallback(object : RequestCallbackWrapper<Void>() {
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                        if (!isAdded) return
                        if (code != 200) {
                            requireView().findViewById<SwitchButton>(R.id.sbMute).isChecked =
                                !requireView().findViewById<SwitchButton>(R.id.sbMute).isChecked
                            CommonUtil.showDarkToasty(requireContext(), getString(R.string.string_handler_failed))
                        }
                    }
                })
            }
        }

        //删除
        requireView().findViewById<QMUIRoundButton>(R.id.tvDelete).setOnClickListener {
            // Nothing is cleared until the user confirms in the dialog.
            val dialog = CommonConfirmDialog(requireContext())
            dialog.setOnConfirmClick {
                dialog.dismiss()
                // These cleanup calls are fired one after another without waiting for their
                // results. They clear the P2P history and recent contact, drop the account from
                // the blacklist, turn message notification back on and remove the sticky-top
                // session.
                NIMClient.getService(MsgService::class.java)
                    .clearChattingHistory(account, SessionTypeEnum.P2P, true)
                NIMClient.getService(MsgService::class.java)
                    .deleteRecentContact2(account, SessionTypeEnum.P2P)
                NIMClient.getService(FriendService::class.java).removeFromBlackList(account)
                NIMClient.getService(FriendService::class.java).setMessageNotify(account, true)
                NIMClient.getService(MsgService::class.java)
                    .removeStickTopSession(account, SessionTypeEnum.P2P, "")

                // Only this call's reply decides whether the page closes.
                NIMClient.getService(FriendService::class.java).deleteFriend(account, true)
                    .setCallback(object : RequestCallbackWrapper<Void>() {
                        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                            if (!isAdded) return
                            // Only code 200 closes the page; any other code leaves it open with no
                            // message.
                            if (code == 200) {
                                requireView().findViewById<QMUIRoundButton>(R.id.tvDelete).isEnabled = true
                                IMMessageUtils.deleteFriend(requireContext())
                                // Other pages listening on the default EventBus get
                                // FinishPageEvent before the host activity is finished.
                                EventBus.getDefault().post(FinishPageEvent())
                                (requireActivity() as FriendSettingActivity).finish()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Sets row visibility from fromTeam, isMyFriend and team roles. Outside a team, only the mute
     * row and line3 are hidden. Inside a team, a non-friend loses the remark, blacklist, complaint
     * and delete rows and their dividers, but the mute row stays. For a friend, the mute row is
     * hidden when the current user is a Normal member or when the contact is not Normal. For
     * example, an owner viewing a Normal member keeps the mute row.
     */
    private fun initView() {
        //从群聊进入用户设置页面时，判断是否为好友，显示编辑备注
        if (fromTeam) {
            if (!isMyFriend) {//不是好友时隐藏好友相关选项
                requireView().findViewById<LinearLayout>(R.id.llRemark).visibility = View.GONE
                requireView().findViewById<View>(R.id.line1).visibility = View.GONE
                requireView().findViewById<View>(R.id.line2).visibility = View.GONE
                requireView().findViewById<View>(R.id.line3).visibility = View.GONE
                requireView().findViewById<View>(R.id.line4).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llBlacklist).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llComplaint).visibility = View.GONE
                requireView().findViewById<QMUIRoundButton>(R.id.tvDelete).visibility = View.GONE
            }else{
                val isTeam = !CommonUtil.isMineSuperTeam(teamId)
                if (isTeam) {
                    // Both member lookups return their result directly, so the role check runs
                    // synchronously before the page is shown.
                    val teamMemberInfo =
                        NIMClient.getService(TeamService::class.java)
                            .queryTeamMemberBlock(teamId, account)
                    val teamMemberInfoSender =
                        NIMClient.getService(TeamService::class.java)
                            .queryTeamMemberBlock(teamId, NimUIKit.getAccount())
                    if (teamMemberInfoSender.type == TeamMemberType.Normal) {//普通成员，没有编辑权限
                        requireView().findViewById<LinearLayout>(R.id.llMute).visibility = View.GONE
                        requireView().findViewById<View>(R.id.line3).visibility = View.GONE
                    } else if (teamMemberInfo.type != TeamMemberType.Normal) {//对方不是普通成员时不显示禁言
                        requireView().findViewById<LinearLayout>(R.id.llMute).visibility = View.GONE
                        requireView().findViewById<View>(R.id.line3).visibility = View.GONE
                    }
                }else{
                    // The same role rules as the normal-team branch, using the super-team member
                    // records.
                    val teamMemberInfo = NIMClient.getService(SuperTeamService::class.java)
                        .queryTeamMemberBlock(teamId, account)
                    val teamMemberInfoSender = NIMClient.getService(SuperTeamService::class.java)
                        .queryTeamMemberBlock(teamId, NimUIKit.getAccount())
                    if (teamMemberInfoSender.type == TeamMemberType.Normal){//普通成员，没有编辑权限
                        requireView().findViewById<LinearLayout>(R.id.llMute).visibility = View.GONE
                        requireView().findViewById<View>(R.id.line3).visibility = View.GONE
                    }else if(teamMemberInfo.type != TeamMemberType.Normal){
                        requireView().findViewById<LinearLayout>(R.id.llMute).visibility = View.GONE
                        requireView().findViewById<View>(R.id.line3).visibility = View.GONE
                    }
                }
            }
        }else{
            requireView().findViewById<LinearLayout>(R.id.llMute).visibility = View.GONE
            requireView().findViewById<View>(R.id.line3).visibility = View.GONE
        }
    }

    /**
     * Handles only request 10001 with RESULT_OK and non-null data; other results are ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        //获取设置结果
        if (resultCode == ISupportFragment.RESULT_OK && requestCode == 10001 && data != null) {
            // The label and event take whatever "alias" the result bundle carries; a bundle
            // without that key makes the assertion below throw.
            alias = data.getString("alias")
            requireView().findViewById<TextView>(R.id.tvAlias).text = alias
            // Posts the new alias as an ALIAS BaseEvent so other subscribers can refresh the
            // displayed name.
            EventBus.getDefault().post(BaseEvent(alias!!, EventType.ALIAS))
        }
    }
}
