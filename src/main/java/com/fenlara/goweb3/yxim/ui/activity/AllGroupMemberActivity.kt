/*
 * Shows every member of one team, given as account IDs in the intent, through two views that share
 * one list. The grid adapter shows members 50 at a time and grows as the "more" view is tapped,
 * while typing in the search box refills the same list with members whose display names match and
 * shows it in a RecyclerView instead. Taps in either view go through the same rules, which use the
 * caller's admin and manager flags and the member's type to decide whether to open the friend
 * detail route. initData must run after teamId and memberAccounts are read, since it builds items
 * from them.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.adapter.SearchMemberAdapter
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.adapter.TAdapterDelegate
import com.netease.nim.uikit.common.adapter.TViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType

import java.util.Locale

/**
 * Acts as its own TAdapterDelegate, so the grid adapter takes holder class and view type from the
 * overrides at the end, and as the holder's event listener, so avatar taps reach
 * onHeadImageViewClick.
 */
class AllGroupMemberActivity : IMBaseActivity(), TAdapterDelegate,
    TeamMemberHolder.TeamMemberHolderEventListener {

    /**
     * Index of the last page copied into dataSource; 0 means only the first page is shown, and it
     * goes back to 0 when the search box is cleared.
     */
    private var pageNo = 0

    /**
     * Page size passed to page(); the "more" view is only made visible when the team has more
     * members than this.
     */
    private val maxMember = 50

    private lateinit var teamId: String
    private var isSelfAdmin = false
    private var isSelfManager = false
    private lateinit var memberAccounts: ArrayList<String>


    /**
     * Every member, built from memberAccounts by initData and never filtered; paging and search
     * both read from it.
     */
    private val allMembers = arrayListOf<TeamMemberAdapter.TeamMemberItem>()

    /**
     * Shared backing list: searchAdapter and the grid adapter both hold this same instance, so it
     * is cleared and refilled in place rather than reassigned.
     */
    private var dataSource = arrayListOf<TeamMemberAdapter.TeamMemberItem>()

    private val searchAdapter = SearchMemberAdapter(dataSource)
    private var adapter: TeamMemberAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_group_member)
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ConstraintLayout>(R.id.common_title))
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressedSupport() }
        // Both extras are force-unwrapped, so starting this screen without teamId or
        // memberAccounts throws.
        teamId = intent.getStringExtra("teamId")!!
        isSelfAdmin = intent.getBooleanExtra("isSelfAdmin", false)
        isSelfManager = intent.getBooleanExtra("isSelfManager", false)
        memberAccounts = intent.getStringArrayListExtra("memberAccounts")!!
        findViewById<TextView>(R.id.tvTitle).text = String.format(getString(R.string.string_format_all_member), memberAccounts.size)
        // Runs before the grid adapter is created, so it only fills dataSource; the adapter built
        // later sees the first page from the start.
        initData()
        findViewById<RecyclerView>(R.id.rvMember).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvMember).adapter = searchAdapter
        ClickUtils.applySingleDebouncing(findViewById<TextView>(R.id.tv_club_member_more)) {
            // Example with 120 members: taps load page 1 (items 50-99), then page 2 (items
            // 100-119); the third tap gets an empty page and hides the view.
            val page = page(allMembers, ++pageNo, maxMember)
            if (page.isNotEmpty()){
                dataSource.addAll(page)
                adapter?.notifyDataSetChanged()
            }else{
                findViewById<TextView>(R.id.tv_club_member_more).visibility = View.GONE
            }


        }
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val teamMember = dataSource[position];
            val accountId = teamMember.account
            NIMClient.getService(TeamService::class.java)
                .queryTeamMemberBlock(teamId, accountId)
            // option is sent as isManager. Where isNotOrderTeam holds, an ordinary caller only
            // opens members whose type is not Normal, while admins and managers open anyone and
            // also pass isSelfAdmin; in other teams every tap opens the detail route.
            val option = isSelfAdmin || isSelfManager
            if (CommonUtil.isNotOrderTeam(teamId)) {
                if (!isSelfAdmin && !isSelfManager) {
                    // ordinary members may only open the details of non-normal members
                    if (NIMClient.getService(TeamService::class.java)
                            .queryTeamMemberBlock(teamId, accountId).type != TeamMemberType.Normal
                    ) {
                        ARouter.getInstance().build("/im/friend/detail")
                            .withString("account", accountId)
                            .withString("teamId", teamId)
                            .withBoolean("isManager", option)
                            .withBoolean("fromTeam", true)
                            .withInt("type", 5).navigation()
                    }
                } else {
                    ARouter.getInstance().build("/im/friend/detail")
                        .withString("account", accountId)
                        .withString("teamId", teamId)
                        .withBoolean("isManager", option)
                        .withBoolean("isSelfAdmin", isSelfAdmin)
                        .withBoolean("fromTeam", true)
                        .withInt("type", 5).navigation()
                }
            } else {
                ARouter.getInstance().build("/im/friend/detail").withString("account", accountId)
                    .withString("teamId", teamId)
                    .withBoolean("isManager", option)
                    .withBoolean("fromTeam", true)
                    .withInt("type", 5).navigation()
            }
        }
        // Passes this as the delegate, so the holder class and view type come from the overrides
        // below.
        adapter = TeamMemberAdapter(this, dataSource, this, null, null)
        adapter!!.setEventListener(this)
        findViewById<TeamInfoGridView>(R.id.team_member_grid_view).adapter = adapter
        findViewById<ImageView>(R.id.ivClear).setOnClickListener { findViewById<EditText>(R.id.etSearch).setText("") }
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val content = findViewById<EditText>(R.id.etSearch).text.toString()
                // Emptying first means a search always starts from no results, whatever page the
                // grid had reached.
                dataSource.clear()
                if (content.isNotEmpty()) {
                    for(item in allMembers){
                        if (item.account != null) {
                            val teamMember: String =
                                TeamHelper.getTeamMemberDisplayName(
                                    teamId,
                                    item.account
                                )
                            // Case-insensitive substring match on the TeamHelper display name,
                            // lowercased with Locale.ROOT; typing "an" keeps a member shown as
                            // "Anna".
                            if (teamMember.lowercase(Locale.ROOT)
                                    .contains(content.lowercase(Locale.ROOT))
                            ) dataSource.add(item)
                        }
                    }
                    searchAdapter.notifyDataSetChanged()
                    findViewById<RecyclerView>(R.id.rvMember).visibility = View.VISIBLE
                    findViewById<NestedScrollView>(R.id.nsv).visibility = View.GONE

                } else {
                    // Clearing the text rebuilds only the first page and switches back to the
                    // paged grid, so pages loaded with the "more" view must be loaded again.
                    pageNo = 0
                    initData()
                    adapter!!.notifyDataSetChanged()
                    findViewById<RecyclerView>(R.id.rvMember).visibility = View.GONE
                    findViewById<NestedScrollView>(R.id.nsv).visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initData() {
        Thread()
        // Both lists are cleared first, so repeated calls never duplicate items.
        allMembers.clear()
        dataSource.clear()
        for (member in memberAccounts){
            allMembers.add(TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL, teamId ,member, null));
        }
        // Shows the "more" view only when a second page exists; it is never hidden here.
        if (allMembers.size > maxMember) {
            findViewById<TextView>(R.id.tv_club_member_more).visibility = View.VISIBLE
        }
        val page = page(allMembers, pageNo, maxMember)

        dataSource.addAll(page)
    }

    /**
     * Returns the slice from page*size up to (page+1)*size, cut at the list end, or an empty list
     * past the end. With 120 items and size 50, page 2 takes the first branch below and gives
     * items 100-119, and page 3 returns empty because 120 < 150. The result is a subList view of
     * list, so callers copy it out with addAll.
     */
    fun <T> page(
        list: List<T>,
        page: Int, size: Int
    ): List<T> {
        if (list.size < page * size) {
            return emptyList()
        }
        return if (list.size >= page * size && list.size <= (page + 1) * size) {
            list.subList(page * size, list.size)
        } else {
            list.subList(page * size, (page + 1) * size)
        }
    }


    /**
     * Applies the same routing rules as the search item click, for avatar taps raised by the
     * grid's TeamMemberHolder.
     */
    override fun onHeadImageViewClick(account: String?) {
        // open the contact details page
        NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(teamId, account)
        val option = isSelfAdmin || isSelfManager
        if (CommonUtil.isNotOrderTeam(teamId)) {
            if (!isSelfAdmin && !isSelfManager) {
                if (NIMClient.getService(TeamService::class.java)
                        .queryTeamMemberBlock(teamId, account).type != TeamMemberType.Normal
                ) {
                    ARouter.getInstance().build("/im/friend/detail")
                        .withString("account", account)
                        .withString("teamId", teamId)
                        .withBoolean("isManager", option)
                        .withBoolean("fromTeam", true)
                        .withInt("type", 5).navigation()
                }
            } else {
                ARouter.getInstance().build("/im/friend/detail")
                    .withString("account", account)
                    .withString("teamId", teamId)
                    .withBoolean("isManager", option)
                    .withBoolean("isSelfAdmin", isSelfAdmin)
                    .withBoolean("fromTeam", true)
                    .withInt("type", 5).navigation()
            }
        } else {
            ARouter.getInstance().build("/im/friend/detail").withString("account", account)
                .withString("teamId", teamId)
                .withBoolean("isManager", option)
                .withBoolean("fromTeam", true)
                .withInt("type", 5).navigation()
        }
    }

    /**
     * Returns false for every position, so the grid adapter treats no cell as enabled.
     */
    override fun enabled(position: Int): Boolean {
        return false
    }

    /**
     * One view type only, always built with TeamMemberHolder.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun viewHolderAtPosition(position: Int): Class<out TViewHolder?> {
        return TeamMemberHolder::class.java
    }


}
