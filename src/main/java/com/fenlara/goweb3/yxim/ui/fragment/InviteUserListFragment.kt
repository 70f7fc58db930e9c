package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.data.InviteOtherUserJoinGroupSystemFatherMessage
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import me.yokeyword.fragmentation.SupportFragment

/**
 * One group invitation that waits for a manager: who invited whom into which group. Agreeing adds
 * the invited accounts to the group; refusing drops the invitation. Either way it leaves the saved
 * invitations ("INVITE_USER_SET") and the screen closes.
 */
class InviteUserListFragment : SupportFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    private lateinit var message: InviteOtherUserJoinGroupSystemFatherMessage

    companion object {
        /**
         * The message is kept in the arguments, from which onViewCreated reads it, also when the
         * fragment is recreated.
         */
        fun newInstance(message: InviteOtherUserJoinGroupSystemFatherMessage): InviteUserListFragment {
            val fragment = InviteUserListFragment()
            fragment.arguments = Bundle().apply { putSerializable("message", message) }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_manager_invite_user_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        message = requireArguments().getSerializable("message") as InviteOtherUserJoinGroupSystemFatherMessage
        val data = message.data
        val inviter = data.ownerInvite

        findViewByIdCached(this, R.id.ivPerson, HeadImageView::class.java).loadBuddyAvatar(inviter)
        findViewByIdCached(this, R.id.tvName, TextView::class.java).text =
            TeamHelper.getTeamMemberDisplayName(data.teamId, inviter)
        val userName = NIMClient.getService(UserService::class.java).getUserInfo(inviter)?.name ?: inviter
        findViewByIdCached(this, R.id.tvNickname, TextView::class.java).text =
            getString(R.string.string_nick_name) + ":" + userName
        findViewByIdCached(this, R.id.tvId, TextView::class.java).text = "ID:$inviter"

        findViewByIdCached(this, R.id.tvSignatureTip, TextView::class.java).text = "邀请"
        // Each invited account by its name in the group, e.g. "A,B".
        findViewByIdCached(this, R.id.tvDetail, TextView::class.java).text =
            data.users.joinToString(",") { TeamHelper.getTeamMemberDisplayNameYou(data.teamId, it) }
        findViewByIdCached(this, R.id.tvSignatureTip2, TextView::class.java).text = getString(R.string.team_name)
        findViewByIdCached(this, R.id.tvRemark, TextView::class.java).text = teamName(data.teamId)

        val btnAgree = findViewByIdCached(this, R.id.btnAgree, QMUIRoundButton::class.java)
        val btnRefuse = findViewByIdCached(this, R.id.btnRefuse, QMUIRoundButton::class.java)
        btnAgree.setOnClickListener {
            // Disabled while the request runs, so a second tap sends nothing.
            btnAgree.isEnabled = false
            btnRefuse.isEnabled = false
            addMembers(data.teamId, data.users) { code ->
                if (!isAdded) return@addMembers
                if (code == ResponseCode.RES_SUCCESS.toInt()) {
                    removeSavedInvitation()
                    CommonUtil.showDarkToasty(requireContext(), getString(R.string.string_approved))
                    pop()
                } else {
                    btnAgree.isEnabled = true
                    btnRefuse.isEnabled = true
                    CommonUtil.showDarkToasty(requireContext(), "操作失败($code)")
                }
            }
        }
        btnRefuse.setOnClickListener {
            removeSavedInvitation()
            pop()
        }
    }

    private fun teamName(teamId: String): String {
        return if (CommonUtil.isSuperTeam(teamId)) {
            NIMClient.getService(SuperTeamService::class.java).queryTeamBlock(teamId)?.name ?: teamId
        } else {
            NIMClient.getService(TeamService::class.java).queryTeamBlock(teamId)?.name ?: teamId
        }
    }

    /** Adds the accounts to the team or super team; result gets the SDK's code. */
    private fun addMembers(teamId: String, accounts: List<String>, result: (Int) -> Unit) {
        if (CommonUtil.isMineSuperTeam(teamId)) {
            NIMClient.getService(SuperTeamService::class.java).addMembers(teamId, accounts, "")
                .setCallback(object : RequestCallbackWrapper<List<String>>() {
                    override fun onResult(code: Int, failed: List<String>?, exception: Throwable?) {
                        result(code)
                    }
                })
        } else {
            NIMClient.getService(TeamService::class.java).addMembersEx(teamId, accounts, "", "")
                .setCallback(object : RequestCallbackWrapper<List<String>>() {
                    override fun onResult(code: Int, failed: List<String>?, exception: Throwable?) {
                        result(code)
                    }
                })
        }
    }

    /**
     * The invitation was saved as the whole message in JSON (AppLifecyclesImpl); the same message
     * gives the same JSON, so that entry is dropped. A new set is written, as SharedPreferences
     * sets must not be changed in place.
     */
    private fun removeSavedInvitation() {
        val saved = HashSet<String>(SPUtils.getInstance().getStringSet("INVITE_USER_SET", HashSet<String>()))
        saved.remove(Gson().toJson(message))
        SPUtils.getInstance().put("INVITE_USER_SET", saved)
    }
}
