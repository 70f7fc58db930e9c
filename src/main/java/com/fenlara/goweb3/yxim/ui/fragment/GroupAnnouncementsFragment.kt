/*
 * Shows a team's announcement and lets managers edit and publish it. newInstance stores the
 * announcement, team id and manager flag in the arguments, and onViewCreated reads them back, sets
 * up the title bar and picks one of two views: a read-only text view or an editable field.
 * Non-managers see only the read-only view. Managers with an empty announcement start in edit mode
 * with the keyboard open; otherwise they get an Edit button that switches to edit mode. In edit
 * mode the same button sends the field text as the Announcement field through the super team or
 * regular team service, and on code 200 leaves the page with a toast.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.ui.activity.GroupTeamInfoActivity
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import me.yokeyword.fragmentation.SupportFragment
import java.io.Serializable

/**
 * @description 群组公告页面
 */
class GroupAnnouncementsFragment : SupportFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Decides what the right button does: true publishes the field text, false switches the page
     * into edit mode; onViewCreated sets it first and the click handler flips it to true.
     */
    private var isEdit = false
    /**
     * When false the right button is hidden, so the edit and publish paths can never be reached.
     */
    private var isManager = false
    /**
     * Read with the other values from the arguments in onViewCreated.
     */
    private lateinit var teamId: String
    /**
     * May become null if the argument was null; the views then show an empty string.
     */
    private var announcements: String? = ""

    companion object {
        /**
         * Values are kept in the arguments, from which onViewCreated reads them, also when the
         * fragment is recreated.
         */
        fun newInstance(
            announcements: String?,
            teamId: String,
            isManager: Boolean
        ): GroupAnnouncementsFragment {
            val fragment = GroupAnnouncementsFragment()
            // These keys must match the ones read back in onViewCreated.
            fragment.arguments = Bundle().apply { putString("announcements", announcements); putString("teamId", teamId); putBoolean("isManager", isManager) }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_group_announcements, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        announcements = requireArguments().getString("announcements")
        // The !! throws if the key is absent; newInstance always stores it from a non-null
        // parameter.
        teamId = requireArguments().getString("teamId")!!
        isManager = requireArguments().getBoolean("isManager")
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        // The back icon and the success path both cast the host to GroupTeamInfoActivity, so any
        // other host activity throws ClassCastException.
        requireView().findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener {
                (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
            }
        requireView().findViewById<TextView>(R.id.tvTitle)
            .setText(getString(R.string.string_group_bulletin))
        // Both views are filled up front, so switching modes only changes visibility and never
        // reloads the text.
        requireView().findViewById<EditText>(R.id.etAnnounce).setText(announcements ?: "")
        requireView().findViewById<TextView>(R.id.etAnnounce2).setText(announcements ?: "")
        if (isManager) {
            requireView().findViewById<EditText>(R.id.etAnnounce).setHint(R.string.team_announce_notice)
            requireView().findViewById<QMUIRoundButton>(R.id.btnRight).setVisibility(View.VISIBLE)
            // isEmpty is true for both null and "", so a null announcement also opens a manager in
            // edit mode with the Release label.
            if (TextUtils.isEmpty(announcements)) {
                requireView().findViewById<EditText>(R.id.etAnnounce).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.etAnnounce2).setVisibility(View.GONE)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .setText(getString(R.string.string_release))
                isEdit = true
                requireView().findViewById<EditText>(R.id.etAnnounce).setEnabled(true)
                KeyboardUtils.showSoftInput(requireView().findViewById<EditText>(R.id.etAnnounce))
            } else {
                requireView().findViewById<EditText>(R.id.etAnnounce).setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.etAnnounce2).setVisibility(View.VISIBLE)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .setText(getString(R.string.string_edit))
                isEdit = false
                // The field stays disabled until a tap on the Edit button enables it.
                requireView().findViewById<EditText>(R.id.etAnnounce).setEnabled(false)
            }
        } else {
            requireView().findViewById<EditText>(R.id.etAnnounce).setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.etAnnounce2).setVisibility(View.VISIBLE)
            // With the button gone, the click listener set below never fires for non-managers.
            requireView().findViewById<QMUIRoundButton>(R.id.btnRight).setVisibility(View.GONE)
            requireView().findViewById<EditText>(R.id.etAnnounce).setEnabled(false)
        }
        requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
            .setOnClickListener {
                if (isEdit) {
                    // The text is sent as typed, with no trimming, and an empty string is sent as
                    // well.
                    val result = requireView().findViewById<EditText>(R.id.etAnnounce).text.toString()
                    // The team id decides which service receives the update; both branches send
                    // the same field and value.
                    if (CommonUtil.isMineSuperTeam(teamId)) {
                        val service = NIMClient.getService(SuperTeamService::class.java)
                        service.updateTeam(teamId, TeamFieldEnum.Announcement, result as Serializable).setCallback(object : RequestCallbackWrapper<Void>() {
                            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                                // The callback can arrive after the fragment is detached, and then
                                // requireActivity and requireContext would throw
                                // IllegalStateException.
                                if (!isAdded) return
                                // Any code other than 200 only shows a failure toast, and the page
                                // stays in edit mode so the user can retry.
                                if (code == 200) {
                                    (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                                    CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.release_success))
                                } else {
                                    CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_handler_failed))
                                }
                            }
                        })
                    } else {
                        val service = NIMClient.getService(TeamService::class.java)
                        service.updateTeam(teamId, TeamFieldEnum.Announcement, result as Serializable).setCallback(object : RequestCallbackWrapper<Void>() {
                            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                                // The same detach guard as in the super team branch, for a regular
                                // team.
                                if (!isAdded) return
                                // The success and failure handling matches the super team branch.
                                if (code == 200) {
                                    (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                                    CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.release_success))
                                } else {
                                    CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_handler_failed))
                                }
                            }
                        })
                    }
                } else {
                    // This mirrors the empty-announcement setup in onViewCreated; the field
                    // already holds the current text, so the next tap publishes the edited
                    // version.
                    requireView().findViewById<EditText>(R.id.etAnnounce).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.etAnnounce2).setVisibility(View.GONE)
                    requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                        .setText(getString(R.string.string_release))
                    isEdit = true
                    requireView().findViewById<EditText>(R.id.etAnnounce).setEnabled(true)
                    KeyboardUtils.showSoftInput(requireView().findViewById<EditText>(R.id.etAnnounce))
                }
            }
    }

}
