/*
 * Shows a team's members with a search box and lets the user pick one or several, then acts on the
 * pick according to mode: transfer ownership, add or remove managers, return members for an @
 * mention, or return the chosen accounts. newInstance puts the team id, the mode and any accounts
 * to leave out into the arguments. onViewCreated reads them, sets the title and right button for
 * the mode, wires the listeners and calls getData, which fills allGroupMembers and the shown
 * groupMembers list. Row taps keep checkAccounts and each GroupMember.isCheck in step, and the
 * right button sends that selection to the team service or back to GroupTeamInfoActivity as an
 * activity result. Every server path branches on CommonUtil.isMineSuperTeam, with mirrored code
 * for super teams and normal teams.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.util.LetterComparatorTeamMember
import com.fenlara.goweb3.yxim.adapter.ChoseGroupMemberAdapter
import com.fenlara.goweb3.yxim.adapter.GroupMember
import com.fenlara.goweb3.yxim.ui.activity.GroupTeamInfoActivity
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.superteam.SuperTeamProvider
import com.netease.nim.uikit.api.model.team.TeamProvider
import com.netease.nim.uikit.azslide.FirstLetterUtil
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.superteam.SuperTeamMember
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import java.util.ArrayList
import java.util.Collections

import me.yokeyword.fragmentation.SupportFragment

/**
 * Must be hosted by GroupTeamInfoActivity: every back, finish and setResult call casts
 * requireActivity() to it, so any other host throws ClassCastException on those paths.
 */
class GroupMemberListFragment : SupportFragment() {

    /**
     * Read with mode (and the excluded accounts) from the arguments, which newInstance sets, in
     * onViewCreated.
     */
    private lateinit var teamId: String
    /**
     * Defaults to 1, the single-select transfer mode, when the arguments hold none.
     */
    private var mode = 1
    /**
     * Accounts currently selected, in tap order. It outlives search filtering, so afterTextChanged
     * uses it to restore isCheck, and the button handlers read it as the selection; in mode 1 it
     * holds at most one entry.
     */
    private val checkAccounts = ArrayList<String>()
    /**
     * Rows shown by the adapter: either all of allGroupMembers or the search matches. Tap
     * positions index into this list, so they always refer to the row on screen.
     */
    private val groupMembers = ArrayList<GroupMember>()
    /**
     * Full sorted result of getData; searches filter from it, and empty search text copies it back
     * into groupMembers. It holds the same GroupMember objects as groupMembers, so an isCheck set
     * through one list shows in both.
     */
    private val allGroupMembers = ArrayList<GroupMember>()
    /**
     * Built over groupMembers once; the code changes that list in place and calls
     * notifyDataSetChanged afterward rather than giving the adapter a new list.
     */
    private val adapter = ChoseGroupMemberAdapter(groupMembers)
    /**
     * Only mode 4 starts single-select, set false in onViewCreated; the right button turns it back
     * to true, and nothing sets it false again.
     */
    private var isMulti = true //默认是多选
    /**
     * Filled from the excludeAccounts argument; getData drops these accounts only in mode 5.
     */
    private val excludeAccounts = ArrayList<String>()//排除的account

    companion object {
        // Builds the fragment with nothing to exclude. onViewCreated requires the teamId key, so
        // the fragment has to be built through one of these factories.
        fun newInstance(teamId: String, mode: Int): GroupMemberListFragment {
            val fragment = GroupMemberListFragment()
            fragment.arguments = Bundle().apply { putString("teamId", teamId); putInt("mode", mode) }
            return fragment
        }

        // Like the two-argument factory, plus accounts that getData leaves out of the list in mode
        // 5. The list is copied into a new ArrayList before it goes into the bundle, so later
        // changes to the caller's own list don't reach the arguments.
        fun newInstance(
            teamId: String,
            mode: Int,
            excludeAccounts: ArrayList<String>
        ): GroupMemberListFragment {
            val fragment = GroupMemberListFragment()
            fragment.arguments = Bundle().apply { putString("teamId", teamId); putInt("mode", mode); putStringArrayList("excludeAccounts", ArrayList(excludeAccounts)) }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_group_member_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the arguments hold no teamId, as when the fragment is made without
        // newInstance.
        teamId = requireArguments().getString("teamId")!!
        mode = requireArguments().getInt("mode", mode)
        // When the key is absent, excludeAccounts keeps what it already holds, which for a new
        // instance is nothing.
        requireArguments().getStringArrayList("excludeAccounts")?.let { excludeAccounts.clear(); excludeAccounts.addAll(it) }
        // Moves the title bar down by the status bar height so it is not drawn underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.common_title))
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
        }
        // The right button is shown in every mode. Each branch below sets its label and the idle
        // #DCDCDC background, except mode 4, which starts with the #18A5F1 background used once a
        // choice can be sent.
        requireView().findViewById<QMUIRoundButton>(R.id.btnRight).visibility = View.VISIBLE
        // Any mode other than 1 to 4 falls to else, so mode 5 gets the invite title and a count of
        // 0.
        when (mode) {
            1 -> {//转让
                requireView().findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.string_chose_member)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .text = getString(R.string.string_finish)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .setBackgroundColor(Color.parseColor("#DCDCDC"))
            }
            2 -> {//添加管理员
                requireView().findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.string_add_manager)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .text = String.format(getString(R.string.string_format_finish), 0)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .setBackgroundColor(Color.parseColor("#DCDCDC"))
            }
            3 -> {//删除管理员
                requireView().findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.string_delet_manager)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .text = String.format(getString(R.string.string_format_finish), 0)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .setBackgroundColor(Color.parseColor("#DCDCDC"))
            }
            4 -> {//@群成员
                // Mode 4 opens in single-select: a row tap returns that member at once, and the
                // button, labelled for multi-select, switches multi-select on.
                isMulti = false
                requireView().findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.string_ait_title)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .text = getString(R.string.string_multi)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .setBackgroundColor(Color.parseColor("#18A5F1"))

                // The @ all row is shown only when the current user's own member record in this
                // team is of type Owner or Manager. Both branches make the same check, one against
                // the super team service and one against the normal team service.
                if (CommonUtil.isMineSuperTeam(teamId)) {
                    val teamMember = NIMClient.getService(SuperTeamService::class.java)
                        .queryTeamMemberBlock(teamId, NimUIKit.getAccount())
                    if (teamMember.type == TeamMemberType.Owner || teamMember.type == TeamMemberType.Manager) {
                        requireView().findViewById<QMUIRelativeLayout>(R.id.llAitAll).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<QMUIRelativeLayout>(R.id.llAitAll).visibility =
                            View.GONE
                    }
                } else {
                    val teamMember = NIMClient.getService(TeamService::class.java)
                        .queryTeamMemberBlock(teamId, NimUIKit.getAccount())
                    if (teamMember.type == TeamMemberType.Owner || teamMember.type == TeamMemberType.Manager) {
                        requireView().findViewById<QMUIRelativeLayout>(R.id.llAitAll).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<QMUIRelativeLayout>(R.id.llAitAll).visibility =
                            View.GONE
                    }
                }

            }
            else -> {//邀请群成员
                requireView().findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.chose_team_member)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .text = String.format(getString(R.string.string_format_finish), 0)
                requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                    .setBackgroundColor(Color.parseColor("#DCDCDC"))
            }
        }
        // Acts on checkAccounts according to mode. Every branch that calls the server finishes or
        // goes back only when its callback reports code 200; on any other code the screen stays as
        // it is.
        requireView().findViewById<QMUIRoundButton>(R.id.btnRight).setOnClickListener {
            if (mode == 1) {//转让群主
                // nothing selected yet
                if (checkAccounts.isEmpty()) return@setOnClickListener
                // Asks for confirmation first, with the chosen member's display name in the
                // message; the transfer request is sent only from the confirm click.
                val dialog = CommonConfirmDialog(
                    context, R.string.string_format_transfer_dialog_content,
                    TeamHelper.getTeamMemberDisplayName(teamId, checkAccounts[0])
                )
                // The dialog is dismissed before the request goes out, so it closes whether or not
                // the transfer succeeds.
                dialog.setOnConfirmClick {
                    dialog.dismiss()
                    if (CommonUtil.isMineSuperTeam(teamId)) {
                        NIMClient.getService(SuperTeamService::class.java)
                            .transferTeam(teamId, checkAccounts[0], false)
                            .setCallback(object :
                                RequestCallbackWrapper<List<SuperTeamMember?>?>() {
                                override fun onResult(
                                    code: Int,
                                    result: List<SuperTeamMember?>?,
                                    exception: Throwable?
                                ) {
                                    // The callback can arrive after the fragment has been removed,
                                    // when requireActivity would throw; isAdded stops that. On
                                    // success the whole activity finishes, not just this fragment.
                                    if (!isAdded) return
                                    if (code == 200) {
                                        (requireActivity() as GroupTeamInfoActivity).finish()
                                    }
                                }
                            })
                    } else {
                        NIMClient.getService(TeamService::class.java)
                            .transferTeam(teamId, checkAccounts[0], false)
                            .setCallback(object : RequestCallbackWrapper<List<TeamMember?>?>() {
                                override fun onResult(
                                    code: Int,
                                    result: List<TeamMember?>?,
                                    exception: Throwable?
                                ) {
                                    if (!isAdded) return
                                    if (code == 200) {
                                        (requireActivity() as GroupTeamInfoActivity).finish()
                                    }
                                }
                            })
                    }

                }
            } else if (mode == 2) {//添加管理员
                //先去掉禁言成员中的对应数据
                //先删除后添加
                if (CommonUtil.isMineSuperTeam(teamId)) {
                    // Muted accounts in the selection are unmuted before they become managers. The
                    // super team takes them in one muteTeamMembers call with false. No unmute
                    // result is awaited, so addManagers is sent straight after.
                    val mutedTeamMembers = NIMClient.getService(SuperTeamService::class.java)
                        .queryMutedTeamMembers(teamId)
                    // Example: muted members a and b with checkAccounts [b, c] give cancelAccounts
                    // [b].
                    val cancelAccounts = ArrayList<String>()
                    mutedTeamMembers.forEach {
                        if (checkAccounts.contains(it.account)) {
                            cancelAccounts.add(it.account)
                        }
                    }
                    NIMClient.getService(SuperTeamService::class.java).muteTeamMembers(
                        teamId,
                        cancelAccounts,
                        false
                    )
                    // addManagers gets the whole selection, including any accounts just unmuted;
                    // on success this fragment is popped with onBackPressedSupport instead of the
                    // activity finishing.
                    NIMClient.getService(SuperTeamService::class.java)
                        .addManagers(teamId, checkAccounts)
                        .setCallback(object :
                            RequestCallbackWrapper<List<SuperTeamMember?>?>() {
                            override fun onResult(
                                code: Int,
                                result: List<SuperTeamMember?>?,
                                exception: Throwable?
                            ) {
                                if (!isAdded) return
                                if (code == 200) {
                                    (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                                }
                            }
                        })
                } else {
                    val mutedTeamMembers = NIMClient.getService(TeamService::class.java)
                        .queryMutedTeamMembers(teamId)
                    // Normal teams get one muteTeamMember call per selected account that is muted.
                    mutedTeamMembers.forEach {
                        if (checkAccounts.contains(it.account)) {
                            NIMClient.getService(TeamService::class.java)
                                .muteTeamMember(teamId, it.account, false)
                        }
                    }
                    NIMClient.getService(TeamService::class.java)
                        .addManagers(teamId, checkAccounts)
                        .setCallback(object :
                            RequestCallbackWrapper<List<TeamMember?>?>() {
                            override fun onResult(
                                code: Int,
                                result: List<TeamMember?>?,
                                exception: Throwable?
                            ) {
                                if (!isAdded) return
                                if (code == 200) {
                                    (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                                }
                            }
                        })
                }
            } else if (mode == 3) {//删除管理员
                //去除管理员
                if (CommonUtil.isMineSuperTeam(teamId)) {
                    // The list in this mode holds only Manager members (the else branch of
                    // getData), so every selectable account was a manager when the list loaded.
                    NIMClient.getService(SuperTeamService::class.java)
                        .removeManagers(teamId, checkAccounts)
                        .setCallback(object :
                            RequestCallbackWrapper<List<SuperTeamMember?>?>() {
                            override fun onResult(
                                code: Int,
                                result: List<SuperTeamMember?>?,
                                exception: Throwable?
                            ) {
                                if (!isAdded) return
                                if (code == 200) {
                                    (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                                }
                            }
                        })
                } else {
                    NIMClient.getService(TeamService::class.java)
                        .removeManagers(teamId, checkAccounts)
                        .setCallback(object : RequestCallbackWrapper<List<TeamMember?>?>() {
                            override fun onResult(
                                code: Int,
                                result: List<TeamMember?>?,
                                exception: Throwable?
                            ) {
                                if (!isAdded) return
                                if (code == 200) {
                                    (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                                }
                            }
                        })
                }
            } else if (mode == 4) {
                // In multi-select the button returns the selection: each checked account's member
                // record goes back in a list under data, with type 3.
                if (isMulti) {
                    //返回
                    if (CommonUtil.isMineSuperTeam(teamId)) {
                        val teamMembers = ArrayList<SuperTeamMember>()
                        // queryTeamMemberBlock runs once per selected account, in tap order, so
                        // the returned list follows the order the rows were chosen.
                        checkAccounts.forEach {
                            val teamMember = NIMClient.getService(SuperTeamService::class.java)
                                .queryTeamMemberBlock(teamId, it)
                            teamMembers.add(teamMember)
                        }
                        // Result types for mode 4: 2 is one member from a row tap, 3 a list from
                        // this button and 4 the @ all row. Each is set with RESULT_OK before going
                        // back.
                        val intent = Intent()
                        intent.putExtra("type", 3)
                        intent.putExtra("data", teamMembers)
                        (requireActivity() as GroupTeamInfoActivity).setResult(Activity.RESULT_OK, intent)
                        (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                    } else {
                        val teamMembers = ArrayList<TeamMember>()
                        checkAccounts.forEach {
                            val teamMember = NIMClient.getService(TeamService::class.java)
                                .queryTeamMemberBlock(teamId, it)
                            teamMembers.add(teamMember)
                        }
                        val intent = Intent()
                        intent.putExtra("type", 3)
                        intent.putExtra("data", teamMembers)
                        (requireActivity() as GroupTeamInfoActivity).setResult(Activity.RESULT_OK, intent)
                        (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                    }

                } else {
                    // In single-select the button only switches to multi-select: the label takes
                    // the count form with 0, the background turns idle, and nothing is returned.
                    // After this, row taps toggle instead of returning.
                    isMulti = true
                    adapter.setMulti(true)
                    requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                        .text = String.format(getString(R.string.string_format_finish), 0)
                    requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                        .setBackgroundColor(Color.parseColor("#DCDCDC"))
                }
            } else {
                //返回
                val intent = Intent()
                // Mode 5, and any mode value not matched above, ends here: the selected accounts
                // go back under RESULT_DATA, possibly as an empty list, and the activity finishes.
                intent.putStringArrayListExtra("RESULT_DATA", checkAccounts)
                (requireActivity() as GroupTeamInfoActivity).setResult(Activity.RESULT_OK, intent)
                (requireActivity() as GroupTeamInfoActivity).finish()
            }
        }
        // Returns type 4 with no data. In mode 4, onViewCreated shows this row only to owners and
        // managers.
        requireView().findViewById<TextView>(R.id.tvAitAll).setOnClickListener {
            //@所有人
            val intent = Intent()
            intent.putExtra("type", 4)
            (requireActivity() as GroupTeamInfoActivity).setResult(Activity.RESULT_OK, intent)
            (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
        }
        requireView().findViewById<RecyclerView>(R.id.rvMember).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvMember).adapter = adapter
        // Keeps the adapter's selection style in line with isMulti, which mode 4 starts as false.
        if (mode == 4) {
            adapter.setMulti(false)
        }
        // Each tap updates isCheck on groupMembers and checkAccounts together, then recolours the
        // button and redraws the list.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (mode) {
                1 -> {//转让群主
                    // Single choice: every row is unchecked except the tapped one, and
                    // checkAccounts is rebuilt to hold only that account. Tapping the same row
                    // again keeps it selected.
                    checkAccounts.clear()
                    groupMembers.forEachIndexed { index, groupMember ->
                        groupMember.isCheck = index == position
                    }
                    groupMembers.forEach {
                        if (it.isCheck) {
                            checkAccounts.add(it.account)
                            return@forEach
                        }
                    }
                }
                // Toggle: the tapped row flips isCheck, and its account is added to or removed
                // from checkAccounts. Example: tapping rows 0 and 2, then row 0 again, leaves one
                // account and a label formatted with 1.
                2, 3, 5 -> {//添加管理员 删除管理员 邀请群成员
                    groupMembers.forEachIndexed { index, groupMember ->
                        if (index == position) {
                            groupMember.isCheck = !groupMembers[position].isCheck
                            if (groupMember.isCheck) {
                                checkAccounts.add(groupMember.account)
                            } else {
                                checkAccounts.remove(groupMember.account)
                            }
                        }
                    }
                    requireView().findViewById<QMUIRoundButton>(R.id.btnRight).text =
                        String.format(getString(R.string.string_format_finish), checkAccounts.size)
                }
                else -> {
                    // Mode 4, and any mode not listed above, toggles the same way while isMulti is
                    // true.
                    if (isMulti) {
                        groupMembers.forEachIndexed { index, groupMember ->
                            if (index == position) {
                                groupMember.isCheck = !groupMembers[position].isCheck
                                if (groupMember.isCheck) {
                                    checkAccounts.add(groupMember.account)
                                } else {
                                    checkAccounts.remove(groupMember.account)
                                }
                            }
                        }
                        requireView().findViewById<QMUIRoundButton>(R.id.btnRight).text =
                            String.format(
                                getString(R.string.string_format_finish),
                                checkAccounts.size
                            )
                    } else {
                        //选中返回
                        if (CommonUtil.isMineSuperTeam(teamId)) {
                            // Single-select returns at once: the tapped member's record is looked
                            // up and sent back under data with type 2, then the fragment goes
                            // back.
                            val teamMember = NIMClient.getService(SuperTeamService::class.java)
                                .queryTeamMemberBlock(teamId, groupMembers[position].account)
                            val intent = Intent()
                            intent.putExtra("type", 2)
                            intent.putExtra("data", teamMember)
                            (requireActivity() as GroupTeamInfoActivity).setResult(Activity.RESULT_OK, intent)
                            (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                        } else {
                            val teamMember = NIMClient.getService(TeamService::class.java)
                                .queryTeamMemberBlock(teamId, groupMembers[position].account)
                            val intent = Intent()
                            intent.putExtra("type", 2)
                            intent.putExtra("data", teamMember)
                            (requireActivity() as GroupTeamInfoActivity).setResult(Activity.RESULT_OK, intent)
                            (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                        }
                    }
                }
            }
            // The button takes the active #18A5F1 colour when something is selected or in
            // single-select, and the idle #DCDCDC otherwise. Example: mode 4 single-select with
            // nothing chosen is active; after switching to multi with zero chosen it is idle.
            if (checkAccounts.size > 0 || !isMulti) requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                .setBackgroundColor(
                    Color.parseColor("#18A5F1")
                )
            else requireView().findViewById<QMUIRoundButton>(R.id.btnRight)
                .setBackgroundColor(
                    Color.parseColor("#DCDCDC")
                )
            adapter.notifyDataSetChanged()
        }
        requireView().findViewById<EditText>(R.id.etSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val searchStr = requireView().findViewById<EditText>(R.id.etSearch).text.toString()
                    groupMembers.clear()
                    // Non-empty text keeps members whose name contains it, matched
                    // case-sensitively as String.contains does; empty text restores the full list.
                    // Example: Li keeps Lily but not lily.
                    if (searchStr.isNotEmpty()) {
                        val filterData = ArrayList<GroupMember>()
                        for (member in allGroupMembers) {
                            if (member.name.contains(searchStr))
                                filterData.add(member)
                        }
                        // checkAccounts re-marks rows as checked so the selection survives
                        // filtering. These are the same objects held in allGroupMembers, so a
                        // checked row keeps its state when the filter is cleared.
                        for (checkAccount in checkAccounts) {
                            filterData.forEach {
                                if (it.account == checkAccount)
                                    it.isCheck = true
                            }
                        }
                        groupMembers.addAll(filterData)
                    } else {
                        for (checkAccount in checkAccounts) {
                            allGroupMembers.forEach {
                                if (it.account == checkAccount)
                                    it.isCheck = true
                            }
                        }
                        groupMembers.addAll(allGroupMembers)
                    }
                    adapter.notifyDataSetChanged()
                }
            })
        // Setting empty text fires afterTextChanged, which puts the full list back.
        requireView().findViewById<ImageView>(R.id.ivClear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etSearch).setText("")
        }
        // getData runs last, after the adapter and listeners are attached, so the fetched rows
        // appear through the same adapter.
        getData()
    }

    /**
     * Loads the team's members into allGroupMembers and groupMembers. Both are cleared first and
     * filled later in the provider callback; on failure, a null list or an empty list nothing is
     * added and the list stays empty. The super team and normal team branches are copies of each
     * other, so a change to one has to be made in both.
     */
    private fun getData() {
        groupMembers.clear()
        allGroupMembers.clear()
        val targetGroupMembers = ArrayList<GroupMember>()
        if (CommonUtil.isMineSuperTeam(teamId)) {
            (NimUIKit.getSuperTeamProvider() as SuperTeamProvider).fetchTeamMemberList(
                teamId
            ) { success: Boolean, members: List<SuperTeamMember>?, code: Int ->
                if (success && members != null && members.isNotEmpty()) {
                    // Members are sorted with the UIKit comparator before filtering, but the
                    // letter sort below sets the order that is shown.
                    Collections.sort(members, TeamHelper.superTeamMemberComparator)
                    members.forEach {
                        // The current user is left out in every mode. Mode 2 keeps Normal members,
                        // modes 1, 4 and 5 keep everyone, and any other mode, such as 3, keeps
                        // Manager members.
                        if (it.account != NimUIKit.getAccount()) {
                            when (mode) {
                                2 -> {//添加管理员 普通成员
                                    if (it.type == TeamMemberType.Normal) {
                                        targetGroupMembers.add(
                                            GroupMember(
                                                false,
                                                TeamHelper.getTeamMemberDisplayName(
                                                    teamId,
                                                    it.account
                                                ),
                                                it.account
                                            )
                                        )
                                    }
                                }
                                1, 4, 5 -> {//转让群主 @群成员 邀请群成员
                                    // Mode 5 drops accounts found in excludeAccounts. With an
                                    // empty excludeAccounts, or in modes 1 and 4, every member is
                                    // added.
                                    if (mode == 5 && excludeAccounts.isNotEmpty()) {//邀请群成员过滤已有成员
                                        if (!excludeAccounts.contains(it.account))
                                            targetGroupMembers.add(
                                                GroupMember(
                                                    false,
                                                    TeamHelper.getTeamMemberDisplayName(
                                                        teamId,
                                                        it.account
                                                    ),
                                                    it.account
                                                )
                                            )
                                    } else
                                        targetGroupMembers.add(
                                            GroupMember(
                                                false,
                                                TeamHelper.getTeamMemberDisplayName(
                                                    teamId,
                                                    it.account
                                                ),
                                                it.account
                                            )
                                        )
                                }
                                else -> {//管理员
                                    if (it.type == TeamMemberType.Manager) {
                                        targetGroupMembers.add(
                                            GroupMember(
                                                false,
                                                TeamHelper.getTeamMemberDisplayName(
                                                    teamId,
                                                    it.account
                                                ),
                                                it.account
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Splits members by first letter: a # from FirstLetterUtil sends the member to
                    // weiZhiGroup, which is appended after the sorted rest. Example: names with
                    // letters B, # and A end with the # member last, after the other two in
                    // LetterComparatorTeamMember order.
                    val normalGroupMember = ArrayList<GroupMember>()
                    val weiZhiGroup = ArrayList<GroupMember>()
                    for (i in 0 until targetGroupMembers.size) {
                        if (FirstLetterUtil.getFirstLetter(targetGroupMembers[i].name) == "#") {
                            targetGroupMembers[i].index = "#"
                            weiZhiGroup.add(targetGroupMembers[i])
                        } else {
                            normalGroupMember.add(targetGroupMembers[i])
                        }
                    }
                    groupMembers.addAll(normalGroupMember)

                    // Sets index on every member. These are the same objects already added to
                    // groupMembers, so the values are in place before the sort on the next lines.
                    for (i in 0 until targetGroupMembers.size) {
                        targetGroupMembers[i].index =
                            FirstLetterUtil.getFirstLetter(targetGroupMembers[i].name)
                    }
                    Collections.sort(groupMembers, LetterComparatorTeamMember())
                    groupMembers.addAll(weiZhiGroup)
                    // allGroupMembers gets the final order, so clearing a search shows the same
                    // order as the first load.
                    allGroupMembers.addAll(groupMembers)
                    adapter.notifyDataSetChanged()
                }

            }
        } else {
            (NimUIKit.getTeamProvider() as TeamProvider).fetchTeamMemberList(
                teamId
            ) { success: Boolean, members: List<TeamMember>?, code: Int ->
                if (success && members != null && members.isNotEmpty()) {
                    // Same steps as the super team branch, using TeamService members and
                    // teamMemberComparator.
                    Collections.sort(members, TeamHelper.teamMemberComparator)
                    members.forEach {
                        if (it.account != NimUIKit.getAccount()) {
                            when (mode) {
                                2 -> {//添加管理员 普通成员
                                    if (it.type == TeamMemberType.Normal) {
                                        targetGroupMembers.add(
                                            GroupMember(
                                                false,
                                                TeamHelper.getTeamMemberDisplayName(
                                                    teamId,
                                                    it.account
                                                ),
                                                it.account
                                            )
                                        )
                                    }
                                }
                                1, 4, 5 -> {//转让群主 @群成员 邀请群成员
                                    if (mode == 5 && excludeAccounts.isNotEmpty()) {//邀请群成员过滤已有成员
                                        if (!excludeAccounts.contains(it.account))
                                            targetGroupMembers.add(
                                                GroupMember(
                                                    false,
                                                    TeamHelper.getTeamMemberDisplayName(
                                                        teamId,
                                                        it.account
                                                    ),
                                                    it.account
                                                )
                                            )
                                    } else
                                        targetGroupMembers.add(
                                            GroupMember(
                                                false,
                                                TeamHelper.getTeamMemberDisplayName(
                                                    teamId,
                                                    it.account
                                                ),
                                                it.account
                                            )
                                        )
                                }
                                else -> {//管理员
                                    if (it.type == TeamMemberType.Manager) {
                                        targetGroupMembers.add(
                                            GroupMember(
                                                false,
                                                TeamHelper.getTeamMemberDisplayName(
                                                    teamId,
                                                    it.account
                                                ),
                                                it.account
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    val normalGroupMember = ArrayList<GroupMember>()
                    val weiZhiGroup = ArrayList<GroupMember>()
                    for (i in 0 until targetGroupMembers.size) {
                        if (FirstLetterUtil.getFirstLetter(targetGroupMembers[i].name) == "#") {
                            targetGroupMembers[i].index = "#"
                            weiZhiGroup.add(targetGroupMembers[i])
                        } else {
                            normalGroupMember.add(targetGroupMembers[i])
                        }
                    }
                    groupMembers.addAll(normalGroupMember)

                    for (i in 0 until targetGroupMembers.size) {
                        targetGroupMembers[i].index =
                            FirstLetterUtil.getFirstLetter(targetGroupMembers[i].name)
                    }
                    Collections.sort(groupMembers, LetterComparatorTeamMember())
                    groupMembers.addAll(weiZhiGroup)

                    allGroupMembers.addAll(groupMembers)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
