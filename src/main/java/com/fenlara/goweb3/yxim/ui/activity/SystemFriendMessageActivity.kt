/*
 * Shows the received friend-request notifications from the NIM system message service in a list
 * with pull-to-refresh. getMessage loads them on every onResume and on each pull. It keeps only
 * the newest request from each sender, then shows them newest first. The list object itself is
 * shared with the adapter and refilled in place. After a non-empty load it resets the unread count
 * for add-friend messages and posts RefreshAddFriendMessage on the EventBus.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.RefreshAddFriendMessage
import com.fenlara.goweb3.yxim.adapter.VNSystemMessageAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.model.AddFriendNotify
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.android.synthetic.main.vn_activity_system_message.*
import org.simple.eventbus.EventBus

class SystemFriendMessageActivity: IMBaseActivity() {
    /**
     * Cleared and refilled by getMessage, and handed to the adapter both when it is built and
     * again through setNewData.
     */
    private val messages = ArrayList<SystemMessage>()
    private var adapter: VNSystemMessageAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.vn_activity_system_message)
        EventBus.getDefault().register(this)
        tvTitle.setText(R.string.string_friend_notify)
        rvMessage.layoutManager = LinearLayoutManager(this)
        srl.setColorSchemeResources(R.color.app_sub_color)
        srl.setOnRefreshListener {
            srl.setRefreshing(true)
            getMessage()
        }
        // The status bar was made translucent above, so this pushes the top view down by the
        // status bar height to keep it out from under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(top)
        adapter = VNSystemMessageAdapter(rvMessage , messages)
        rvMessage.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        getMessage()
    }

    private fun getMessage() {
        val types: MutableList<SystemMessageType> = ArrayList<SystemMessageType>()
        types.add(SystemMessageType.AddFriend)
        // Loads at most 100 AddFriend messages, starting at offset 0, so older requests beyond
        // that are never shown.
        NIMClient.getService(SystemMessageService::class.java).querySystemMessageByType(types, 0, 100).setCallback(object :
            RequestCallbackWrapper<List<SystemMessage?>?>() {
            override fun onResult(code: Int, result: List<SystemMessage?>?, exception: Throwable?) {
                if (code == 200 && result != null) {
                    messages.clear()
                    for (msg in result) {
                        // Each entry must be non-null and carry an AddFriendNotify attachment, or
                        // the !! and the cast throw.
                        val attachObject = msg!!.attachObject
                        val addFriendNotify = attachObject as AddFriendNotify
                        if (addFriendNotify.event == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                            messages.add(msg)
                        }
                    }
                    if (messages.isNotEmpty()) {
                        llEmpty.visibility = View.GONE
                        if (messages.size>1) {
                            // Sorting newest first here is what lets the loop below treat the
                            // first message seen from each sender as the newest.
                            messages.sortByDescending { it.time }
                        }

                        // keep only the newest request of each sender
                        var map = HashMap<String,SystemMessage>()
                        // Example: sorted A(t5), B(t4), A(t3) gives map {A: t5, B: t4}, because
                        // the later A finds an entry already in the map.
                        var from = messages[0].fromAccount
                        map[from] = messages[0]
                        for (m in messages) {
                            if (m.fromAccount != from && map[m.fromAccount]==null) {
                                from = m.fromAccount
                                map[from] = m
                            }
                        }
                        messages.clear()
                        messages.addAll(map.values)
                        // HashMap values come back in no set order, so the list is sorted again.
                        if (messages.size>1) {
                            messages.sortByDescending { it.time }
                        }
                        adapter!!.setNewData(messages)
                        NIMClient.getService(SystemMessageService::class.java).resetSystemMessageUnreadCountByType(types)
                        EventBus.getDefault().post(RefreshAddFriendMessage(true))
                    } else {
                        // An empty list is still passed so any rows from an earlier load are
                        // cleared.
                        adapter!!.setNewData(messages)
                        llEmpty.visibility = View.VISIBLE
                    }
                    srl.setRefreshing(false)
                } else {
                    // On a failed query the old rows stay in the adapter while the empty view is
                    // shown over them.
                    llEmpty.visibility = View.VISIBLE
                    srl.setRefreshing(false)
                }
            }
        })
    }

    fun goBack(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
