/*
 * Shows the user's friends as a letter-sorted, searchable checklist and collects the accounts they
 * tick. In initView, friend records from NIMClient's FriendService and UserService are wrapped as
 * ChooseFriend, split into lettered and "#" groups, and stored in totalFriendList.
 * friendAdapterList is what the adapter draws, either the full list or search results.
 * checkAccounts holds the ticked accounts. With an "accounts" extra the page returns its selection
 * as a result; without it, it opens ConfirmNameAndCreateGroupActivity. A FinishPageEvent on the
 * EventBus closes the page.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.adapter.ChooseFriendAdapter
import com.netease.nim.uikit.azslide.AZWaveSideBarView
import com.netease.nim.uikit.azslide.ChooseFriend
import com.netease.nim.uikit.azslide.CombinationFU
import com.netease.nim.uikit.azslide.FirstLetterUtil
import com.netease.nim.uikit.azslide.LetterComparatorChooseFriend
import com.netease.nim.uikit.common.event.FinishPageEvent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.uinfo.UserService
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import java.io.Serializable
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseFriendActivity : IMBaseActivity() {

    /**
     * Accounts from the "accounts" extra. When non-null, those friends are left out of the list
     * and the selection is returned to the caller instead of starting group creation.
     */
    private var existAccounts: ArrayList<String>? = null
    private var isManage: Boolean = false

    /**
     * Full sorted list, filled once in initView. Search filters it, and an empty keyword copies it
     * back. Both lists hold the same ChooseFriend objects, so an isCheck change made through one
     * shows in the other.
     */
    private val totalFriendList = ArrayList<ChooseFriend>()
    private val searchFilterList = ArrayList<ChooseFriend>()
    /**
     * The same instance is handed to ChooseFriendAdapter, so it is changed only in place with
     * clear and addAll, each time followed by notifyDataSetChanged.
     */
    private val friendAdapterList = ArrayList<ChooseFriend>()

    /**
     * Ticked accounts in the order they were ticked; its size drives the finish button's enabled
     * state and count label.
     */
    private val checkAccounts = ArrayList<String>()

    private val adapter = ChooseFriendAdapter(friendAdapterList)
    /**
     * Compared with a strict greater-than: with the default of 1, two ticks are needed to enable
     * finishing; with 0, a single tick is enough.
     */
    private var minChose = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_friend)
        // Registered before any other setup; onDestroy removes the registration.
        EventBus.getDefault().register(this)

        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ConstraintLayout>(R.id.common_title))

        existAccounts = intent.getStringArrayListExtra("accounts")
        isManage = intent.getBooleanExtra("isManage", false)

        // When adding to an existing set of accounts, one pick is enough, so the threshold drops
        // to 0.
        if (existAccounts != null) {
            minChose = 0
        }

        initView()
    }

    private fun initView() {

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressedSupport() }
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_choose_friend)
        findViewById<QMUIRoundButton>(R.id.btnRight).visibility = View.VISIBLE
        findViewById<QMUIRoundButton>(R.id.btnRight).isEnabled = false
        findViewById<QMUIRoundButton>(R.id.btnRight).text = String.format(getString(R.string.string_format_finish), 0)
        findViewById<QMUIRoundButton>(R.id.btnRight).setOnClickListener {
            // Repeats the enable rule from the item click listener, so a click can go through only
            // once more than minChose accounts are ticked.
            if (checkAccounts.size > minChose) {
                if (existAccounts != null) {
                    val intent = Intent()
                    intent.putStringArrayListExtra("accounts", checkAccounts)
                    intent.putExtra("isManage", isManage)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    startActivity(Intent(this, ConfirmNameAndCreateGroupActivity::class.java).apply {
                        // The ArrayList is passed as a Serializable extra together with isEdit set
                        // to false.
                        putExtra("accounts", checkAccounts as Serializable)
                        putExtra("isEdit", false)
                    })
                }
            }
        }

        findViewById<RecyclerView>(R.id.rvFriend).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvFriend).adapter = adapter

            // Collects a wrapper for each friend whose user info is available locally; friends
            // with null user info are skipped. When existAccounts is set, friends already in it
            // are skipped as well.
            val userList = ArrayList<ChooseFriend>()

            searchFilterList.clear()

            val friends = NIMClient.getService(FriendService::class.java).friends
            if (friends != null) {
                totalFriendList.clear()

                for (friend in friends) {

                    existAccounts?.let {
                        if (!it.contains(friend.account)) {
                            val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(friend.account)
                            if (userInfo != null) {
                                userList.add(
                                        ChooseFriend(
                                                CombinationFU(
                                                        if (friend.alias.isNotEmpty() && friend.alias.isNotBlank())
                                                            friend.alias
                                                        else
                                                            "",
                                                        userInfo
                                                )
                                        )
                                )
                            }
                        }
                    } ?: run {
                        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(friend.account)
                        if (userInfo != null) {
                            userList.add(
                                    ChooseFriend(
                                            CombinationFU(
                                                    if (friend.alias.isNotEmpty() && friend.alias.isNotBlank())
                                                        friend.alias
                                                    else
                                                        "",
                                                    userInfo
                                            )
                                    )
                            )
                        }
                    }
                }

                // Names without a letter index ("#") go to the end of the list
                val normalList = ArrayList<ChooseFriend>()
                val hashList = ArrayList<ChooseFriend>()

                // Entries whose name maps to "#" go to hashList and the rest to normalList. For
                // example, if two of five names map to "#", three entries are sorted and the two
                // "#" entries follow them.
                for (item in 0 until userList.size) {
                    if (FirstLetterUtil.getFirstLetter(userList[item].user.user.name) == "#") {
                        userList[item].index = "#"
                        hashList.add(userList[item])
                    } else {
                        normalList.add(userList[item])
                    }
                }

                // Only lettered entries are added before sorting, so the "#" group can be appended
                // after the sort and stays at the end.
                friendAdapterList.addAll(normalList)

                // Sets index on every entry, which is the value the side bar matches against. "#"
                // entries receive "#" again from the same call.
                for (item in userList.indices) {
                    userList[item].index = (FirstLetterUtil.getFirstLetter(userList[item].user.user.name))
                }

                Collections.sort(friendAdapterList, LetterComparatorChooseFriend())

                friendAdapterList.addAll(hashList)

                // Captured after the final order is built, so clearing a search restores the same
                // sorted order.
                totalFriendList.addAll(friendAdapterList)

                    adapter.notifyDataSetChanged()


                // Scrolls so that the first row whose index equals the chosen letter sits at the
                // top. If no row matches, nothing moves. During a search, only the filtered rows
                // are checked.
                findViewById<AZWaveSideBarView>(R.id.az_slide_user_sort).setOnSelectIndexItemListener {
                    for (item in 0 until friendAdapterList.size) {
                        if (friendAdapterList[item].index != null && friendAdapterList[item].index == it) {
                            val manager = findViewById<RecyclerView>(R.id.rvFriend).layoutManager as LinearLayoutManager
                            manager.scrollToPositionWithOffset(item, 0)
                            break
                        }
                    }
                }
            }

        // The position refers to friendAdapterList, so during a search it selects the filtered
        // entry. The counter walk finds that entry, flips its isCheck, and adds or removes its
        // account to match.
        adapter.setOnItemClickListener { _, _, position ->
            var index = 0
            for (friend in friendAdapterList) {
                if (index == position) {
                    friend.isCheck = !friendAdapterList[position].isCheck
                    if (friend.isCheck) {
                        checkAccounts.add(friend.user.user.account)
                    } else {
                        checkAccounts.remove(friend.user.user.account)
                    }
                }

                index++
            }

            // Updates the finish button's enabled state and the count in its label after every
            // toggle.
            if (checkAccounts.size > minChose) {
                findViewById<QMUIRoundButton>(R.id.btnRight).isEnabled = true
            } else {
                findViewById<QMUIRoundButton>(R.id.btnRight).isEnabled = false
            }
            findViewById<QMUIRoundButton>(R.id.btnRight).text = String.format(getString(R.string.string_format_finish), checkAccounts.size)

            adapter.notifyDataSetChanged()
        }

        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the field rather than s; both give the current text.
                val keyword = findViewById<EditText>(R.id.etSearch).text.toString()

                friendAdapterList.clear()

                if (keyword.isNotEmpty()) {
                    val addList = ArrayList<ChooseFriend>()
                    for (user in totalFriendList) {
                        // A plain, case-sensitive substring match on either the alias or the user
                        // name.
                        if (user.user.alias.contains(keyword) || user.user.user.name.contains(keyword)) {
                            addList.add(user)
                        }
                    }

                    // Marks every match whose account is already ticked, so the filtered rows show
                    // earlier choices.
                    for (friend in addList) {
                        for (account in checkAccounts) {
                            if (friend.user.user.account == account) {
                                friend.isCheck = true
                            }
                        }
                    }

                    friendAdapterList.addAll(addList)
                } else {
                    friendAdapterList.addAll(totalFriendList)
                }

                adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Clearing the text triggers afterTextChanged with an empty keyword, which restores the
        // full list.
        findViewById<ImageView>(R.id.ivClear).setOnClickListener {
            findViewById<EditText>(R.id.etSearch).setText("")
        }
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishPage(event: FinishPageEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if this instance is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
