/*
 * Shows the friend list and, in its header, the user's groups and the unread friend-request badge,
 * all read from the NIM SDK's local data. loadFriends, loadTeams and refreshFriendRequestCount
 * refill the shared lists or header views in place and then notify the adapters. Each of them
 * returns early while header is null. header is set in onViewCreated and cleared in onDestroyView,
 * so SDK, EventBus or fetch callbacks that arrive without a view do nothing. The SDK observers and
 * the EventBus subscription are added when the view is created and removed before it is destroyed.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.RefreshAddFriendMessage
import com.fenlara.goweb3.base.utils.ClickUtils
import com.fenlara.goweb3.yxim.adapter.HomeAddressBookAdapter
import com.fenlara.goweb3.yxim.adapter.MineTeamAdapter
import com.fenlara.goweb3.yxim.ui.activity.SystemFriendMessageActivity
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.azslide.ChooseFriend
import com.netease.nim.uikit.azslide.CombinationFU
import com.netease.nim.uikit.azslide.FirstLetterUtil
import com.netease.nim.uikit.azslide.LetterComparatorChooseFriend
import com.netease.nim.uikit.common.AddressTeamData
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.superteam.SuperTeam
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.superteam.SuperTeamServiceObserve
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.TeamServiceObserve
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.UserServiceObserve
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import me.yokeyword.fragmentation.SupportFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The address book tab of the messages screen. Its header leads to the friend requests (with the
 * count of unread ones) and folds out the user's groups; below it the friends, grouped by the first
 * letter of the name they are shown with, those without a letter ("#") last. Pull to reload.
 */
class HomeAddressBookFragment : SupportFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * The adapter holds this same list, so loadFriends clears and refills it in place instead of
     * replacing it.
     */
    private val friendList = ArrayList<ChooseFriend>()
    /**
     * Shared with teamAdapter in the same way and rebuilt by loadTeams on every call.
     */
    private val teamList = ArrayList<AddressTeamData>()
    private val friendAdapter = HomeAddressBookAdapter(friendList)
    private val teamAdapter = MineTeamAdapter(teamList)
    private var header: View? = null
    /**
     * This is a field of the fragment, not of the view, so a recreated view gets the same folded
     * or unfolded state through the showTeams call in onViewCreated.
     */
    private var teamsShown = false

    /** Accounts whose profile was asked for once, so that a missing one is not asked for again. */
    private val fetchedAccounts = HashSet<String>()

    /**
     * Only friend requests count towards the badge; other system message types are ignored.
     */
    private val friendTypes = listOf(SystemMessageType.AddFriend)

    companion object {
        fun newInstance(): HomeAddressBookFragment = HomeAddressBookFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_address_book, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvFriend = findViewByIdCached(this, R.id.rvFriend, RecyclerView::class.java)
        rvFriend.layoutManager = LinearLayoutManager(context)
        friendAdapter.bindToRecyclerView(rvFriend)

        // The header sits at adapter position 0, so the first friend is at 1 (as the adapter
        // expects).
        val headerView = layoutInflater.inflate(R.layout.header_view_address_book, rvFriend, false)
        friendAdapter.setHeaderView(headerView)
        // This must be set before showTeams and the first loads, because each of them returns
        // early while header is null.
        header = headerView
        headerView.findViewById<View>(R.id.flFriend).setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                startActivity(Intent(requireContext(), SystemFriendMessageActivity::class.java))
            }
        }
        headerView.findViewById<TextView>(R.id.tvNotify).setText(R.string.string_friend_notify)
        val rvTeam = headerView.findViewById<RecyclerView>(R.id.rvTeam)
        rvTeam.layoutManager = LinearLayoutManager(context)
        // Disabled so the groups list inside the header scrolls with the outer friend list instead
        // of on its own.
        rvTeam.isNestedScrollingEnabled = false
        teamAdapter.bindToRecyclerView(rvTeam)
        headerView.findViewById<View>(R.id.mineTeam).setOnClickListener {
            teamsShown = !teamsShown
            showTeams()
        }
        showTeams()

        val srl = findViewByIdCached(this, R.id.srl_home_address_book, SmartRefreshLayout::class.java)
        srl.setEnableLoadMore(false)
        // The spinner stops at once because these loads finish synchronously; only missing
        // profiles arrive later, and they rebuild the list again when they do.
        srl.setOnRefreshListener {
            loadFriends()
            loadTeams()
            refreshFriendRequestCount()
            srl.finishRefresh()
        }

        EventBus.getDefault().register(this)
        registerObservers(true)
        loadFriends()
        loadTeams()
        refreshFriendRequestCount()
    }

    /**
     * The observers are removed and header cleared before super, so late callbacks hit the header
     * guard rather than a destroyed view.
     */
    override fun onDestroyView() {
        registerObservers(false)
        EventBus.getDefault().unregister(this)
        header = null
        super.onDestroyView()
    }

    /** Requests may have been handled and names changed while another screen was on top. */
    override fun onSupportVisible() {
        super.onSupportVisible()
        refreshFriendRequestCount()
        // This redraws the rows from the current list without rebuilding it.
        friendAdapter.notifyDataSetChanged()
    }

    /**
     * true subscribes and false unsubscribes; the SDK matches observers by instance, so both calls
     * must pass the same field objects.
     */
    private fun registerObservers(register: Boolean) {
        NIMClient.getService(FriendServiceObserve::class.java).observeFriendChangedNotify(friendObserver, register)
        NIMClient.getService(UserServiceObserve::class.java).observeUserInfoUpdate(userObserver, register)
        NIMClient.getService(SystemMessageObserver::class.java).observeUnreadCountChange(unreadObserver, register)
        NIMClient.getService(TeamServiceObserve::class.java).observeTeamUpdate(teamUpdateObserver, register)
        NIMClient.getService(TeamServiceObserve::class.java).observeTeamRemove(teamRemoveObserver, register)
        NIMClient.getService(SuperTeamServiceObserve::class.java).observeTeamUpdate(superTeamUpdateObserver, register)
        NIMClient.getService(SuperTeamServiceObserve::class.java).observeTeamRemove(superTeamRemoveObserver, register)
    }

    /**
     * Property initializers run when the fragment is constructed, so these are non-null before
     * registerObservers first uses them despite being declared below it.
     */
    private val friendObserver = Observer<FriendChangedNotify> { loadFriends() }
    /**
     * Any profile update rebuilds the whole list, even one for an account that is not a friend.
     */
    private val userObserver = Observer<List<NimUserInfo>> { loadFriends() }
    private val unreadObserver = Observer<Int> { refreshFriendRequestCount() }
    private val teamUpdateObserver = Observer<List<Team>> { loadTeams() }
    private val teamRemoveObserver = Observer<Team> { loadTeams() }
    private val superTeamUpdateObserver = Observer<List<SuperTeam>> { loadTeams() }
    private val superTeamRemoveObserver = Observer<SuperTeam> { loadTeams() }

    /** Posted once the request list was seen and its unread count reset. */
    @Subscriber
    fun onRefreshAddFriendMessage(event: RefreshAddFriendMessage) {
        refreshFriendRequestCount()
    }

    /**
     * Friends with a known profile, each shown under the letter of its alias (or name). Profiles
     * not known yet are fetched once; the list is built again when they arrive.
     */
    private fun loadFriends() {
        if (header == null) return
        val friends = NIMClient.getService(FriendService::class.java).friends ?: emptyList()
        val rows = ArrayList<ChooseFriend>()
        val missing = ArrayList<String>()
        for (friend in friends) {
            // This reads the SDK's local profile cache; null means the profile is not stored on
            // the device yet.
            val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(friend.account)
            if (userInfo == null) {
                // add returns false for an account asked for before, so each account is fetched at
                // most once for the fragment's life, whatever the result was.
                if (fetchedAccounts.add(friend.account)) missing.add(friend.account)
                continue
            }
            // A blank alias counts as none, so an alias of "  " becomes "" and the profile name is
            // shown instead.
            val alias = if (!friend.alias.isNullOrBlank()) friend.alias else ""
            // With no alias and a null name, the account itself is shown; for example, account
            // "u1" gives "u1", which is then indexed under its first letter.
            val shownName = if (alias.isNotEmpty()) alias else userInfo.name ?: userInfo.account
            rows.add(ChooseFriend(CombinationFU(alias, userInfo), index = FirstLetterUtil.getFirstLetter(shownName)))
        }
        // Names without a letter go to the end; the others are sorted by their letter.
        val lettered = rows.filter { it.index != "#" }.toMutableList()
        // For example, indices B, #, A become A, B after sorting, with the # row appended last.
        val hashed = rows.filter { it.index == "#" }
        lettered.sortWith(LetterComparatorChooseFriend())
        friendList.clear()
        friendList.addAll(lettered)
        friendList.addAll(hashed)
        // The divider under a row is drawn only inside a letter group, not under its last row.
        friendList.forEachIndexed { i, item ->
            item.isLine = i + 1 < friendList.size && friendList[i + 1].index == item.index
        }
        friendAdapter.notifyDataSetChanged()

        if (missing.isNotEmpty()) {
            // The callback rebuilds the list only when some profiles came back; an empty or failed
            // result leaves it as it is. The rebuild does not fetch again, because those accounts
            // are already in fetchedAccounts.
            NIMClient.getService(UserService::class.java).fetchUserInfo(missing)
                .setCallback(object : RequestCallbackWrapper<List<NimUserInfo>>() {
                    override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                        if (!result.isNullOrEmpty()) loadFriends()
                    }
                })
        }
    }

    /** The user's groups: advanced teams that are not order chats, and super teams. */
    private fun loadTeams() {
        val headerView = header ?: return
        teamList.clear()
        NIMClient.getService(TeamService::class.java).queryTeamListBlock()?.forEach {
            // Only Advanced teams that CommonUtil.isNotOrderTeam accepts are listed; other team
            // types are skipped.
            if (it.type == TeamTypeEnum.Advanced && CommonUtil.isNotOrderTeam(it.id)) {
                teamList.add(AddressTeamData(it.id, it.name, it.icon, false))
            }
        }
        NIMClient.getService(SuperTeamService::class.java).queryTeamListBlock()?.forEach {
            if (CommonUtil.isMineSuperTeam(it.id)) {
                // The last argument marks the entry as a super team, unlike the false used for
                // ordinary teams above.
                teamList.add(AddressTeamData(it.id, it.name, it.icon, true))
            }
        }
        // Ordinary and super teams are counted together; for example, three groups give the group
        // label followed by "(3)".
        headerView.findViewById<TextView>(R.id.tv_mine_group).text =
            getString(R.string.string_group_chat) + "(" + teamList.size + ")"
        teamAdapter.notifyDataSetChanged()
    }

    private fun showTeams() {
        val headerView = header ?: return
        headerView.findViewById<RecyclerView>(R.id.rvTeam).visibility = if (teamsShown) View.VISIBLE else View.GONE
        // The divider under the groups list is shown and hidden together with the list.
        headerView.findViewById<View>(R.id.view_line).visibility = if (teamsShown) View.VISIBLE else View.GONE
        // The arrow points down while the groups are folded out.
        headerView.findViewById<ImageView>(R.id.ivArrow).rotation = if (teamsShown) 90f else 0f
    }

    /** Unread friend requests; the badge is hidden at 0 and shows "99+" above 99. */
    private fun refreshFriendRequestCount() {
        val headerView = header ?: return
        val count = NIMClient.getService(SystemMessageService::class.java)
            .querySystemMessageUnreadCountByType(friendTypes)
        val tvUnreadCount = headerView.findViewById<TextView>(R.id.tvUnreadCount)
        tvUnreadCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        // For example, 150 shows "99+" and 5 shows "5"; at 0 the text is "0", but the badge is
        // hidden by the line above.
        tvUnreadCount.text = if (count > 99) "99+" else count.toString()
    }
}
