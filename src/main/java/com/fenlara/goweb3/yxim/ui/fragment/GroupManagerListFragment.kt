/*
 * Shows the managers of one team in a grid, followed by add and delete tiles, or shows a lone add
 * button when the team has no managers. newInstance puts the team id in the arguments, and
 * onViewCreated reads it back, sets up the header and builds a TeamMemberAdapter over the shared
 * dataSource list. This fragment serves as that adapter's delegate and as its add, remove and
 * avatar-click callbacks. Each time the fragment becomes visible, onSupportVisible empties
 * dataSource and refills it with the managers from the super-team or regular team member list. The
 * add and remove actions push GroupMemberListFragment with different mode numbers.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClickUtils
import com.fenlara.goweb3.yxim.ui.activity.GroupTeamInfoActivity
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.adapter.TAdapterDelegate
import com.netease.nim.uikit.common.adapter.TViewHolder
import com.netease.nimlib.sdk.superteam.SuperTeamMember
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember

import kotlinx.android.synthetic.main.fragment_group_manager_list.*

import me.yokeyword.fragmentation.SupportFragment

/**
 * Passes itself four times to TeamMemberAdapter, once for each role it implements.
 */
class GroupManagerListFragment : SupportFragment(), TAdapterDelegate,
    TeamMemberAdapter.AddMemberCallback, TeamMemberAdapter.RemoveMemberCallback,
    TeamMemberHolder.TeamMemberHolderEventListener {

    /**
     * Read from the arguments, which newInstance sets, in onViewCreated.
     */
    private lateinit var teamId: String

    /**
     * Stays null until onViewCreated, so onSupportVisible relies on running after view creation.
     */
    private var adapter: TeamMemberAdapter? = null

    /**
     * The adapter holds this same list, so every change here must be followed by
     * notifyDataSetChanged for the grid to show it.
     */
    private val dataSource = ArrayList<TeamMemberAdapter.TeamMemberItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_group_manager_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was built without newInstance, because no other path puts
        // a teamId argument.
        teamId = requireArguments().getString("teamId")!!

        ivBack.setOnClickListener { (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport() }
        tvTitle.text = getString(R.string.string_title_group_manager)
        tvTips.text = getString(R.string.string_manager_permission)
        // Moves the title bar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)

        // Used when the team has no managers. It opens the member list in the same mode as
        // onAddMember.
        flAdd.setOnClickListener {
            start(GroupMemberListFragment.newInstance(teamId, 2))
        }

        adapter = TeamMemberAdapter(context, dataSource, this, this, this)
        adapter!!.setEventListener(this)

        gvMember.setSelector(R.color.transparent)
        // Redraws the grid once scrolling stops.
        gvMember.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun onScroll(
                view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })
        gvMember.adapter = adapter

    }

    override fun onSupportVisible() {
        // Clears the list before the fetch so that managers are not duplicated across visits. If
        // the fetch fails or returns nothing, the grid stays empty and the two containers keep
        // their previous visibility.
        dataSource.clear()
        adapter!!.notifyDataSetChanged()

        // Super teams and ordinary teams come from different providers, and the two branches below
        // otherwise do the same thing.
        if (CommonUtil.isMineSuperTeam(teamId)) {
            NimUIKit.getSuperTeamProvider().fetchTeamMemberList(teamId)
            { success, result, _ ->
                if (!isAdded) return@fetchTeamMemberList
                if (success && result != null && result.isNotEmpty()) {
                    // The cast is unchecked, so it relies on the super-team provider returning
                    // SuperTeamMember items.
                    result as List<SuperTeamMember>
                    result.forEach {
                        // Only manager members become grid tiles. The owner and normal members are
                        // skipped.
                        if (it.type == TeamMemberType.Manager) {
                            dataSource.add(
                                TeamMemberAdapter.TeamMemberItem(
                                    TeamMemberAdapter.TeamMemberItemTag.NORMAL,
                                    teamId, it.account, null
                                )
                            )
                        }
                    }

                    // For example, if 2 of 5 members are managers, the list becomes 2 NORMAL
                    // items, then ADD, then DELETE, for 4 tiles. If none are managers, the ADD and
                    // DELETE tiles are never added.
                    if (dataSource.isNotEmpty()) {
                        dataSource.add(
                            TeamMemberAdapter.TeamMemberItem(
                                TeamMemberAdapter.TeamMemberItemTag.ADD, null, null, null
                            )
                        )
                        dataSource.add(
                            TeamMemberAdapter.TeamMemberItem(
                                TeamMemberAdapter.TeamMemberItemTag.DELETE, null, null, null
                            )
                        )
                        adapter!!.notifyDataSetChanged()
                        flManager.visibility = View.VISIBLE
                        flAdd.visibility = View.GONE
                    } else {
                        // Hides the grid and shows the standalone add button instead.
                        flManager.visibility = View.GONE
                        flAdd.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // The same flow as the super-team branch, but using the ordinary team provider and
            // TeamMember items.
            NimUIKit.getTeamProvider().fetchTeamMemberList(teamId)
            { success, result, _ ->
                if (!isAdded) return@fetchTeamMemberList
                if (success && result != null && result.isNotEmpty()) {
                    result as List<TeamMember>
                    result.forEach {
                        if (it.type == TeamMemberType.Manager) {
                            dataSource.add(
                                TeamMemberAdapter.TeamMemberItem(
                                    TeamMemberAdapter.TeamMemberItemTag.NORMAL,
                                    teamId, it.account, null
                                )
                            )
                        }
                    }

                    if (dataSource.isNotEmpty()) {
                        dataSource.add(
                            TeamMemberAdapter.TeamMemberItem(
                                TeamMemberAdapter.TeamMemberItemTag.ADD, null, null, null
                            )
                        )
                        dataSource.add(
                            TeamMemberAdapter.TeamMemberItem(
                                TeamMemberAdapter.TeamMemberItemTag.DELETE, null, null, null
                            )
                        )
                        adapter!!.notifyDataSetChanged()
                        flManager.visibility = View.VISIBLE
                        flAdd.visibility = View.GONE
                    } else {
                        flManager.visibility = View.GONE
                        flAdd.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onHeadImageViewClick(account: String?) {
        // Tapping your own avatar does nothing.
        if (account != NimUIKit.getAccount()) {
            // Ignores taps that ClickUtils counts as too quick, so a double tap does not open two
            // detail pages.
            if (!ClickUtils.isFastClick()) {
                ARouter.getInstance().build("/im/friend/detail")
                    .withString("account", account)
                    .withBoolean("fromTeam", true)
                    .withString("teamId", teamId)
                    .withBoolean("isManager", true)
                    .withInt("type", 5)
                    .navigation()
            }
        }
    }

    /**
     * Fired by the adapter's ADD tile.
     */
    override fun onAddMember() {
        start(GroupMemberListFragment.newInstance(teamId, 2))
    }

    /**
     * Fired by the DELETE tile. It opens the member list in mode 3 and does not pass on the
     * account.
     */
    override fun onRemoveMember(account: String?) {
        start(GroupMemberListFragment.newInstance(teamId, 3))
    }

    /**
     * Returning false for every position keeps grid cells from being selectable; taps are handled
     * by the holder's listener instead.
     */
    override fun enabled(position: Int): Boolean {
        return false
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Every cell, including ADD and DELETE, uses TeamMemberHolder, which matches the single view
     * type declared above.
     */
    override fun viewHolderAtPosition(position: Int): Class<out TViewHolder> {
        return TeamMemberHolder::class.java
    }

    companion object {
        /**
         * This is the only place that sets the teamId argument that onViewCreated requires.
         */
        fun newInstance(teamId: String): GroupManagerListFragment {
            return GroupManagerListFragment().apply {
                arguments = Bundle().apply { putString("teamId", teamId) }
            }
        }
    }
}
