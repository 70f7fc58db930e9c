/*
 * Shows the user's instant-messaging blacklist with a local search filter. getBlacklist reloads
 * the list each time the fragment becomes visible: it asks FriendService for the blacklisted
 * accounts, resolves each one to a Friend record, and stores the results in allBlacklists. The
 * TextWatcher builds the displayed list again from allBlacklists on every edit of the search box.
 * Both paths change blacklists in place and then call notifyDataSetChanged, because the adapter
 * holds that list.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.yxim.adapter.BlackListAdapter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.uinfo.UserService
import kotlinx.android.synthetic.main.fragment_blacklist.*
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle

class BlacklistFragment : BaseSupportFragment<MinePresenter>() {

    companion object {
        fun newInstance(): BlacklistFragment {
            return BlacklistFragment()
        }
    }

    /**
     * Unfiltered source list that the search reads from. Only getBlacklist writes to it.
     */
    private val allBlacklists = ArrayList<Friend>()
    private val blacklists = ArrayList<Friend>()
    /**
     * The adapter keeps this exact list instance, so code must clear and refill blacklists and
     * never assign a new list to it.
     */
    private val adapter = BlackListAdapter(blacklists)


    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_blacklist, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {

        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text = getString(R.string.string_blacklist)
        ivBack.setOnClickListener { requireActivity().onBackPressed() }

        rvBlacklist.layoutManager = LinearLayoutManager(context)
        rvBlacklist.adapter = adapter
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val key = etSearch.text.toString()
                blacklists.clear()
                if (key.isNotEmpty()) {
                    ivClear.visibility = View.VISIBLE
                    // Match the search key against the alias or the user's name
                    for (entity in allBlacklists) {
                        if (entity == null) continue
                        // When no user info comes back for the account, the entry is skipped, even
                        // if its alias would match.
                        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(entity.account)
                        if (userInfo != null) {
                            // The match is case-sensitive. For example, the key "Al" matches the
                            // alias "Alice" but not "alice".
                            if (entity.alias?.contains(key) == true || userInfo.name?.contains(key) == true) {
                                blacklists.add(entity)
                            }
                        }
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the clear icon's space in the layout, so
                    // the search box does not shift.
                    ivClear.visibility = View.INVISIBLE
                    blacklists.addAll(allBlacklists)
                }
                adapter.notifyDataSetChanged()
            }
        })
        // The empty text fires afterTextChanged, which brings back the full list.
        ivClear.setOnClickListener { etSearch.setText("") }

    }

    override fun onSupportVisible() {
       // Reloading on every show makes blacklist changes made on other screens appear here.
       getBlacklist()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getBlacklist() {
        allBlacklists.clear()
        blacklists.clear()
        // This fires the watcher, which refills blacklists from allBlacklists while that list is
        // still empty. The addAll below then fills the list once.
        etSearch.setText("")
        val friends = NIMClient.getService(FriendService::class.java).blackList
        if (friends.isNotEmpty()) {

            for (entity in friends) {
                val friendByAccount = NIMClient.getService(FriendService::class.java)
                    .getFriendByAccount(entity)

                // Blacklisted accounts for which getFriendByAccount returns null are left out of
                // the list.
                if (friendByAccount != null) allBlacklists.add(friendByAccount)
            }
        }
        blacklists.addAll(allBlacklists)
        adapter.notifyDataSetChanged()
    }
}
