/*
 * Shows a team management screen built from three arguments: a team id, an owner flag and a
 * whole-team mute flag. onViewCreated reads these first, then hides the owner-only rows for
 * non-owners and wires a mute switch. That switch calls SuperTeamService or TeamService, chosen by
 * CommonUtil.isMineSuperTeam. It then parses the team's extension JSON into extensionNative, which
 * decides whether the invite row appears; the invite switch later toggles that object and writes
 * it back. The remaining rows push member, manager and invite list fragments onto the
 * fragmentation stack.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.ui.activity.GroupTeamInfoActivity
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.http.GroupChatExtension
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.blankj.utilcode.util.StringUtils
import kotlinx.android.synthetic.main.fragment_group_manage.*
import me.yokeyword.fragmentation.SupportFragment

/**
 * 群管理
 */
class GroupManageFragment : SupportFragment(), AndroidExtensions {

    /**
     * Read with the flags from the arguments in onViewCreated.
     */
    private lateinit var teamId: String
    /**
     * Holds the parsed extension object that the invite switch changes and sends back. It stays
     * null when neither JSON string yields an object, and then the invite switch does nothing.
     */
    private var extensionNative: GroupChatExtension? = null

    /**
     * Both flags keep these defaults only until onViewCreated overwrites them from the arguments,
     * which happens before any listener can run.
     */
    private var isOwner = false
    private var isAllMute = false

    companion object {
        // The values are kept in the arguments, from which onViewCreated reads them, also when
        // the fragment is recreated.
        fun newInstance(teamId: String, isOwner: Boolean, isAllMute: Boolean): GroupManageFragment {
            val fragment = GroupManageFragment()
            fragment.arguments = Bundle().apply { putString("teamId", teamId); putBoolean("isOwner", isOwner); putBoolean("isAllMute", isAllMute) }
            return fragment
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_group_manage,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the "teamId" argument is absent; newInstance always puts it.
        teamId = requireArguments().getString("teamId")!!
        isOwner = requireArguments().getBoolean("isOwner")
        isAllMute = requireArguments().getBoolean("isAllMute")
        ivBack.setOnClickListener {
            (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
        }

        tvTitle.text = getString(R.string.string_group_manage)
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        // Only the transfer row, the manager row and the first separator are hidden; the mute
        // switch stays visible for non-owners.
        if (!isOwner){
            tvTransfer.visibility = View.GONE
            tvManage.visibility = View.GONE
            first_line.visibility = View.GONE
        }
        sbMute.isChecked = isAllMute;
        // By the time the click runs, the switch has already flipped, so isChecked is the newly
        // requested state sent to the server.
        sbMute.setOnClickListener {
            //禁言全员
            if (CommonUtil.isMineSuperTeam(teamId)) {
                //禁言
                NIMClient.getService(SuperTeamService::class.java)
                        .muteAllTeamMember(teamId, sbMute.isChecked)
                        .setCallback(object : RequestCallbackWrapper<Void?>() {
                            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                                // The result may arrive after the fragment is detached, when
                                // requireContext would throw, so it returns early.
                                if (!isAdded) return
                                if (code != 200) {
                                    // Any code other than 200 flips the switch back to match the
                                    // unchanged server state; for example, a failed request to
                                    // mute returns it from checked to unchecked.
                                    sbMute.isChecked = !sbMute.isChecked
                                    CommonUtil.showDarkToasty(this@GroupManageFragment.requireContext(), StringUtils.getString(R.string.string_handler_failed))
                                }
                            }
                        })

            } else {
                // Same request and rollback as above, for a regular team.
                NIMClient.getService(TeamService::class.java).muteAllTeamMember(teamId, sbMute.isChecked)
                        .setCallback(object : RequestCallbackWrapper<Void?>() {
                            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                                if (!isAdded) return
                                if (code != 200) {
                                    sbMute.isChecked = !sbMute.isChecked
                                    CommonUtil.showDarkToasty(this@GroupManageFragment.requireContext(), StringUtils.getString(R.string.string_handler_failed))
                                }
                            }
                        });
            }
        }
        // An exception anywhere in this block, such as malformed JSON reaching Gson, ends it
        // early. In that case sbInvite gets no listener, while the row listeners below are still
        // set.
        try {
            val teamProvider = NimUIKit.getTeamProvider()
            val team = teamProvider.getTeamById(teamId)
            team?.let {
                // e1 is parsed from extServer and e2 from extension; null input gives null.
                var e1 = Gson().fromJson(team.extServer, GroupChatExtension::class.java)
                var e2 = Gson().fromJson(team.extension, GroupChatExtension::class.java)
                // extension takes priority. The invite row becomes visible when custom is 0, or
                // when custom is 40 and the user is the owner; otherwise it keeps its layout
                // visibility. The switch shows checked only when addType is 1.
                if (e2!=null){
                    extensionNative = e2
                    if (e2!!.custom == 0) {
                        llInvite.visibility = View.VISIBLE
                        sbInvite.isChecked = e2.addType == 1
                    }
                    if (isOwner){
                        if (e2!!.custom == 40){
                            llInvite.visibility = View.VISIBLE
                            sbInvite.isChecked = e2.addType == 1
                        }
                    }
                }
                if (e1!=null){
                    // extensionNative is already non-null whenever e2 parsed, so extServer is used
                    // only when extension gave nothing.
                    if (extensionNative == null){
                        if (e1!!.custom == 0) {
                            llInvite.visibility = View.VISIBLE
                            sbInvite.isChecked = e1.addType == 1
                        }
                        if (isOwner){
                            if (e1!!.custom == 40){
                                llInvite.visibility = View.VISIBLE
                                sbInvite.isChecked = e1.addType == 1
                            }
                        }
                        extensionNative = e1
                    }

                }
            }
            sbInvite.setOnClickListener {
                if (extensionNative != null) {
                    // A non-null, non-zero addType becomes 0, and a null or 0 addType becomes 1.
                    // For example, 2 becomes 0, and the next click turns it into 1.
                    if (extensionNative?.addType != 0 && extensionNative?.addType != null) {
                        extensionNative?.addType = 0
                    } else {
                        extensionNative?.addType = 1
                    }
                    // Writes the new JSON onto the Team object obtained above before the server
                    // request, so both carry the same value.
                    team.setExtension(Gson().toJson(extensionNative))
                    // The update is routed by the same super-team check as the mute switch. The
                    // callbacks leave the switch as it is whatever the outcome.
                    if (CommonUtil.isMineSuperTeam(teamId)) {
                        NIMClient.getService(SuperTeamService::class.java)
                                .updateTeam(teamId, TeamFieldEnum.Extension, Gson().toJson(extensionNative))
                                .setCallback(object : RequestCallback<Void?> {
                                    override fun onSuccess(param: Void?) {
                                    }

                                    override fun onFailed(code: Int) {
                                    }

                                    override fun onException(exception: Throwable) {
                                    }
                                })
                    } else {
                        NIMClient.getService(TeamService::class.java)
                                .updateTeam(teamId, TeamFieldEnum.Extension, Gson().toJson(extensionNative))
                                .setCallback(object : RequestCallback<Void?>{
                                    override fun onSuccess(param: Void?) {
                                    }

                                    override fun onFailed(code: Int) {
                                    }

                                    override fun onException(exception: Throwable) {

                                    }
                                })
                    }
                }


            }
        }catch (e:Exception){

        }

        // Set for every user, but the row is hidden for non-owners, so only owners can reach it.
        tvTransfer.setOnClickListener {
            // The second argument, 1, is passed to the list fragment as it stands; start pushes
            // that fragment onto this fragment's stack.
            val teamMemListBySTSetOwerFragment = GroupMemberListFragment.newInstance(teamId, 1)
            start(teamMemListBySTSetOwerFragment)
        }
        tvManage.setOnClickListener {
            val teamMemListBySTSetOwerFragment = GroupManagerListFragment.newInstance(teamId);
            start(teamMemListBySTSetOwerFragment)
        }

        // Unlike transfer and manage, the invite list is reachable whether or not the user owns
        // the team.
        teamInvite.setOnClickListener {
            val fragment = GroupInviteUserListFragment.newInstance(teamId);
            start(fragment)
        }
    }

}
