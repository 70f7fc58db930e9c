/*
 * Shows a join screen for one team id and sends the join request. For a regular team,
 * onViewCreated looks the team up through TeamService.searchTeam and fills the header with its
 * icon and its name plus member count. The join button chooses SuperTeamService or TeamService
 * each time it is tapped, based on CommonUtil.isSuperTeam(teamId). On code 200 it opens the
 * super-team info screen or the team chat and then pops this screen; on codes 806 and 809 it shows
 * a toast. Every SDK callback first returns if the fragment is no longer added, because the answer
 * can arrive after the user has left.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.ui.activity.GroupTeamInfoActivity
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.superteam.SuperTeam
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import me.yokeyword.fragmentation.SupportFragment

class GroupJoinFragment : SupportFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    lateinit var teamId: String
    private var isSuperTeam = false

    companion object {
        /**
         * teamId is kept in the arguments so onViewCreated can read it again after the fragment is
         * recreated.
         */
        fun newInstance(teamId: String): GroupJoinFragment {
            val fragment = GroupJoinFragment()
            fragment.arguments = Bundle().apply { putString("teamId", teamId) }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_join_group, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was created without newInstance.
        teamId = requireArguments().getString("teamId")!!

        // Adds a top margin equal to the status bar height so the title bar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java))

        findViewByIdCached(this, R.id.ivBack, ImageView::class.java)
            .setOnClickListener { (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport() }

        // The header is filled only for regular teams; for a super team, ivTeam and tvTeam keep
        // their layout defaults.
        if (!CommonUtil.isSuperTeam(teamId)) {
            val service2 = NIMClient.getService(TeamService::class.java)
            service2.searchTeam(teamId).setCallback(object : RequestCallbackWrapper<Team>() {
                override fun onResult(code: Int, result: Team?, exception: Throwable?) {
                    // Without this check, a late callback would reach views and the activity
                    // through a detached fragment.
                    if (!isAdded) return
                    // Any other code, or a null team, leaves the header unchanged and shows no
                    // message.
                    if (code == 200 && result != null) {
                        findViewByIdCached(this@GroupJoinFragment, R.id.ivTeam, HeadImageView::class.java)
                            .loadTeamIconByTeam(result)

                        // For example, a team named "Chat" with 12 members is shown as "Chat(12)".
                        findViewByIdCached(this@GroupJoinFragment, R.id.tvTeam, TextView::class.java).text =
                            result.name + "(" + result.memberCount + ")"
                        isSuperTeam = false
                    }
                }
            })
        }

        findViewByIdCached(this, R.id.btnJoin, QMUIRoundButton::class.java).apply {
            setOnClickListener {
                // The team kind is checked again on every tap through CommonUtil rather than read
                // from the isSuperTeam field.
                if (CommonUtil.isSuperTeam(teamId)) {
                    val service =
                        NIMClient.getService(SuperTeamService::class.java)
                    service.applyJoinTeam(teamId, "")
                        .setCallback(object : RequestCallbackWrapper<SuperTeam>() {
                            override fun onResult(code: Int, result: SuperTeam?, exception: Throwable?) {
                                if (!isAdded) return
                                if (code == 200) {
                                    // The next screen is started while this fragment is still
                                    // attached, and only then is the fragment popped, so Back does
                                    // not return to the join screen.
                                    NimUIKit.startSuperTeamInfo(this@GroupJoinFragment.context, teamId)
                                    (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                                } else if (code == 806) {
                                    CommonUtil.showDarkToasty(
                                        requireContext(),
                                        getString(R.string.string_join_group_failed_806)
                                    )
                                } else if (code == 809) {
                                    CommonUtil.showDarkToasty(
                                        requireContext(),
                                        getString(R.string.string_join_group_failed_809)
                                    )
                                }
                            }
                        })
                } else {
                    // This is the same flow for a regular team, except that success opens the team
                    // chat session instead of the info screen.
                    val service =
                        NIMClient.getService(TeamService::class.java)
                    service.applyJoinTeam(teamId, "")
                        .setCallback(object : RequestCallbackWrapper<Team>() {
                            override fun onResult(code: Int, result: Team?, exception: Throwable?) {
                                // This is the same guard against a callback that arrives after the
                                // fragment has been removed.
                                if (!isAdded) return
                                if (code == 200) {
                                    NimUIKit.startTeamSession(this@GroupJoinFragment.context, teamId)
                                    (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                                } else if (code == 806) {
                                    CommonUtil.showDarkToasty(
                                        requireContext(),
                                        getString(R.string.string_join_group_failed_806)
                                    )
                                } else if (code == 809) {
                                    CommonUtil.showDarkToasty(
                                        requireContext(),
                                        getString(R.string.string_join_group_failed_809)
                                    )
                                }
                            }
                        })
                }
            }
        }
    }
}
