/*
 * Search screen for the user's friends, advanced teams and own super teams. All three are read
 * from the NIM services once in onCreate and held in memory. Each text change rebuilds
 * searchResults through searchFriend, which then calls searchTeam to append team rows and refresh
 * the adapter. The adapter holds that same list instance, so it shows whatever the list contains
 * after notifyDataSetChanged. Row type 1 opens the friend detail route, and row type 2 opens a
 * team or super team session.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClickUtils
import com.fenlara.goweb3.yxim.adapter.IMSearchAdapter
import com.fenlara.goweb3.yxim.adapter.SearchResult
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.azslide.CombinationFU
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.superteam.SuperTeam
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.UserService
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.android.synthetic.main.activity_imsearch.*

class IMSearchActivity : IMBaseActivity() {
    private lateinit var mineFriends: ArrayList<CombinationFU>
    private lateinit var mineTeams: ArrayList<Team>
    private lateinit var superTeams: ArrayList<SuperTeam>
    private val searchResults = arrayListOf<SearchResult>()
    // The adapter is given the searchResults instance itself. The list is only ever mutated in
    // place, never replaced, so adapter and activity keep seeing the same rows.
    private val adapter = IMSearchAdapter(searchResults)

    // Runs before onCreate, so the three source lists start empty rather than uninitialized.
    init {
        mineFriends = arrayListOf()
        mineTeams = arrayListOf()
        superTeams = arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the status bar before the base onCreate. The base class applies the same skin rule
        // again 50 ms later.
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(
                this, ColorUtils.getColor(
                    R.color.white
                )
            )
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imsearch)
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        ivBack.setOnClickListener { v: View? ->
            KeyboardUtils.hideSoftInput(
                etSearch
            )
            finish()
        }
        tvTitle.text = StringUtils.getString(R.string.search)
        ivClear.setOnClickListener { v: View? -> etSearch.setText("") }

        rvResult.layoutManager = LinearLayoutManager(this)
        rvResult.adapter = adapter

        //先加载本地的好友和群组、高级群
        val nimFriends = NIMClient.getService(FriendService::class.java).friends
        // A friend with no cached user info is skipped. A blank or empty alias is stored as "", so
        // alias matching later never hits it.
        nimFriends?.forEach { friend ->
            val userInfo =
                NIMClient.getService(UserService::class.java).getUserInfo(friend.account)
            userInfo?.let {
                mineFriends.add(
                    CombinationFU(
                        if (friend.alias.isNotEmpty() && friend.alias.isNotBlank()) friend.alias else "",
                        it
                    )
                )
            }
        }
        val nimTeams = NIMClient.getService(TeamService::class.java).queryTeamListBlock()
        nimTeams?.forEach {
            // Keeps only Advanced teams that CommonUtil.isNotOrderTeam accepts. Other team types
            // never appear in results.
            if (it.type == TeamTypeEnum.Advanced && CommonUtil.isNotOrderTeam(it.id)) {
                mineTeams.add(it)
            }
        }

        //我加入的超级群
        val superTeamList =
            NIMClient.getService(SuperTeamService::class.java).queryTeamListBlock()
        superTeamList?.forEach {
            // Keeps only super teams for which CommonUtil.isMineSuperTeam returns true.
            if (CommonUtil.isMineSuperTeam(it.id)) {
                superTeams.add(it)
            }
        }


        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads the field directly rather than the callback argument. The source lists are
                // not reloaded here, so changes after onCreate do not show until the screen is
                // reopened.
                var searchContent = etSearch.text.toString()
                if (searchContent.isNotEmpty()) {
                    //匹配好友、群组、高级群
                    searchFriend(searchContent)
                    ivClear.visibility = View.VISIBLE
                } else {
                    searchResults.clear()
                    adapter.notifyDataSetChanged()
                    ivClear.visibility = View.INVISIBLE
                }
            }
        })

        // Row type 0 is a header and does nothing on click. ClickUtils.isFastClick drops rapid
        // repeat taps. Type 1 rows are always built with a user, and type 2 rows with either a
        // team or a super team.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (searchResults[position].itemType == 1) {
                //到好友page
                if (!ClickUtils.isFastClick()) {
                    ARouter.getInstance().build("/im/friend/detail")
                        .withString("account", searchResults[position].user!!.user.account)
                        .navigation()
                }
            } else if (searchResults[position].itemType == 2) {
                //到群资料
                if (!ClickUtils.isFastClick()) {
                    val result = searchResults[position]
                    if (result.team != null) {
                        // If a row had both, the regular team would win. searchTeam builds each
                        // row with only one of them.
                        NimUIKit.startTeamSession(this, result.team.id)
                    } else if (result.superTeam != null) {
                        NimUIKit.startSuperTeamSession(this, result.superTeam.id)
                    }
                }

            }
        }
        //auto-focus
        etSearch.requestFocus()

    }

    private fun searchFriend(searchContent: String) {
        // Clearing first makes each keystroke a full rebuild, and searchTeam depends on this.
        // Matching uses case-sensitive contains on the alias or the user name. For example, with
        // query "ab", the name "Abby" fails but "Gabe" matches.
        searchResults.clear()

        val searchFriends = ArrayList<CombinationFU>()
        mineFriends.forEach {
            if (it.alias.contains(searchContent) || it.user.name.contains(
                    searchContent
                )
            ) {
                searchFriends.add(it)
            }
        }
        if (searchFriends.isNotEmpty()) {
            // A header row with second value -1 goes before the friend rows. Example: one friend
            // and two teams match, giving rows header(0,-1), friend, header(0,0), team, team.
            searchResults.add(SearchResult(0, -1))
            searchFriends.forEach {
                searchResults.add(SearchResult(1, 1, user = it))
            }
        }
        searchTeam(searchContent)

    }


    // Appends to the results without clearing them. It must run after searchFriend has cleared the
    // list, or rows would pile up across keystrokes.
    private fun searchTeam(searchContent: String) {
        val searchTeams = ArrayList<Team>()
        val searchSuperTeams = ArrayList<SuperTeam>()

        //高级群
        mineTeams.forEach {
            if (it.name.contains(searchContent)) {
                searchTeams.add(it)
            }
        }

        //超大群
        superTeams.forEach {
            if (it.name.contains(searchContent)) {
                searchSuperTeams.add(it)
            }
        }

        // Advanced teams and super teams each get their own (0,0) header. A header is added only
        // when its group has at least one match.
        if (searchTeams.isNotEmpty()) {
            //分隔符
            searchResults.add(SearchResult(0, 0))
            searchTeams.forEach {
                searchResults.add(SearchResult(2, 2, team = it))
            }
        }

        if (searchSuperTeams.isNotEmpty()) {
            //分隔符
            searchResults.add(SearchResult(0, 0))
            searchSuperTeams.forEach {
                searchResults.add(SearchResult(2, 2, superTeam = it))
            }
        }

        // The only refresh on the non-empty path. searchFriend leaves the notify to this call.
        adapter.notifyDataSetChanged()

    }

    // Appends super team matches without clearing the list first, just like the super team part of
    // searchTeam.
    private fun searchSuperTeam(searchContent: String) {
        val searchSuperTeams = ArrayList<SuperTeam>()
        //超大群
        superTeams.forEach {
            if (it.name.contains(searchContent)) {
                searchSuperTeams.add(it)
            }
        }

        if (searchSuperTeams.isNotEmpty()) {
            searchResults.add(SearchResult(0, 0))
            searchSuperTeams.forEach {
                searchResults.add(SearchResult(2, 2, superTeam = it))
            }
        }

        adapter.notifyDataSetChanged()

    }


}
