/*
 * Shows a search screen over the user's recent chat sessions. Once the messaging SDK returns the
 * recent-contact list, it is kept in allContacts. Each change to the search box rebuilds contacts
 * with only the entries whose display title contains the typed text. The adapter is built around
 * contacts itself, so every filter pass edits that list in place and then notifies the adapter.
 * Tapping a row goes through the touch listener into the callback, which opens a team or
 * one-to-one session, and the drop listener set in onCreate is removed again in onDestroy.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.recent.RecentContactsCallback
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ui.drop.DropManager
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.android.synthetic.main.activity_imsearch_contact.*

class IMSearchContactActivity : IMBaseActivity() {
    private var adapter: RecentContactAdapter? = null
    // This is the list the adapter renders, the same instance passed to its constructor, so it
    // must be cleared and refilled in place rather than reassigned.
    private val contacts: MutableList<RecentContact> = mutableListOf()
    // Holds the unfiltered recent contacts and stays empty until the query in getData succeeds
    // with a non-empty result.
    private val allContacts: MutableList<RecentContact> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imsearch_contact)
        BarUtils.addMarginTopEqualStatusBarHeight(top)

        tvCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(etSearch)
            finish()
        }
        ivClear.setOnClickListener {
            etSearch.setText("")
        }
        rvResult.layoutManager = LinearLayoutManager(this)
        adapter = RecentContactAdapter(rvResult, contacts)
        adapter!!.setCallback(callback)
        rvResult.adapter = adapter
        // Row taps reach the callback through this touch listener rather than through the
        // adapter's own click handling.
        rvResult.addOnItemTouchListener(touchListener)
        // While a drag from DropManager is in progress, gesture detection on the list is switched
        // off so the drag is not read as a row tap, and it is switched back on when the drag ends.
        DropManager.getInstance().setDropListener(object : DropManager.IDropListener {
            override fun onDropBegin() {
                touchListener.setShouldDetectGesture(false)
            }

            override fun onDropEnd() {
                touchListener.setShouldDetectGesture(true)
            }
        })
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Matching is a case-sensitive substring test on the title from UserInfoHelper, and an
            // empty box leaves contacts empty, so the list shows nothing rather than every
            // session. For example, typing "an" keeps a contact titled "Daniel" but not one titled
            // "ANNA".
            override fun afterTextChanged(s: Editable?) {
                val key = etSearch.text.toString()
                contacts.clear()
                if (key.isNotEmpty()) {
                    allContacts.forEach { recentContact ->
                        val name = UserInfoHelper.getUserTitleName(
                            recentContact.contactId, recentContact.sessionType
                        )
                        if (name.contains(key)) {
                            contacts.add(recentContact)
                        }
                    }
                }
                adapter!!.notifyDataSetChanged()

            }

        })
        etSearch.requestFocus()
        // This runs after the text watcher is attached, so any text typed before the result
        // arrives is still applied when getData fills the lists.
        getData()
    }

    override fun onDestroy() {
        // Removes this screen's listener from the shared DropManager instance before the activity
        // is destroyed.
        DropManager.getInstance().setDropListener(null)
        super.onDestroy()
    }

    private fun getData() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, recents: List<RecentContact>?, e: Throwable?) {
                    // A failed call, a null result or an empty list all leave both lists as they
                    // were.
                    if (code == ResponseCode.RES_SUCCESS.toInt() && recents != null && !recents.isEmpty()) {
                        // Fills the source list and applies any query already typed to it.
                        allContacts.addAll(recents)
                        val key = etSearch.text.toString()
                        contacts.clear()
                        if (key.isNotEmpty()) {
                            allContacts.filterTo(contacts) {
                                UserInfoHelper.getUserTitleName(it.contactId, it.sessionType).contains(key)
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                }
            });
    }

    private val touchListener: SimpleClickListener<RecentContactAdapter> = object : SimpleClickListener<RecentContactAdapter>() {
        override fun onItemClick(adapter: RecentContactAdapter, view: View, position: Int) {
            val item: RecentContact? = adapter.getItem(position)
            // The position indexes the filtered contacts list, so the item is the row the user
            // actually sees.
            callback.onItemClick(item!!)
        }

        override fun onItemChildClick(adapter: RecentContactAdapter, view: View, position: Int) {}
        override fun onItemLongClick(adapter: RecentContactAdapter, view: View, position: Int) {}
        override fun onItemChildLongClick(adapter: RecentContactAdapter, view: View, position: Int) {}
    }

    // 相关Callback
    private val callback: RecentContactsCallback = object : RecentContactsCallback {
        override fun onRecentContactsLoaded() {}
        override fun onUnreadCountChange(unreadCount: Int) {}
        override fun onItemClick(recent: RecentContact) {
            // Team and super-team sessions open through the team entry, and one-to-one sessions
            // through the P2P entry. Any other session type does nothing.
            when (recent.sessionType) {
                SessionTypeEnum.SUPER_TEAM, SessionTypeEnum.Team -> {
                    NimUIKit.startTeamSession(this@IMSearchContactActivity, recent.contactId, null)
                }
                SessionTypeEnum.P2P -> {
                    NimUIKit.startP2PSession(this@IMSearchContactActivity, recent.contactId)
                }
                else -> {}
            }
        }

        override fun getDigestOfAttachment(recentContact: RecentContact, attachment: MsgAttachment): String? {
            return null;
        }

        override fun getDigestOfTipMsg(recent: RecentContact): String? {
            return null;
        }
    }


}
