/*
 * Builds its views in code, then onViewCreated wires a RecentContactAdapter over the shared
 * recents list, hooks the SDK's recent-contact observers and EventBus, fills the notice line and
 * queries the sessions. Each data path (the first query, a changed session, a deleted session, a
 * ContactsUpdateEvent reload) edits recents in place and ends in sortAndShow, which orders the
 * rows, redraws them and reports the unread total to a parent MessageMainFragment. onDestroyView
 * undoes the registrations and nulls the view fields, and the callbacks treat a null adapter as a
 * destroyed view and leave the list alone.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClickUtils
import com.fenlara.goweb3.yxim.ui.activity.TeamNoticeMessageActivity
import com.fenlara.goweb3.yxim.ui.entity.YxImBroadcastCacheNative
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.attachment.InviteBeMerchantAttachment
import com.netease.nim.uikit.business.attachment.RedPacketAttachment
import com.netease.nim.uikit.business.attachment.RedPacketOpenedAttachment
import com.netease.nim.uikit.business.recent.RecentContactsCallback
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.SPParam
import com.netease.nim.uikit.common.event.ContactsUpdateEvent
import com.netease.nim.uikit.common.ui.drop.DropManager
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The conversations tab of the messages screen: the recent sessions (pinned ones first, then the
 * newest first), kept up to date from the SDK, with the service-notice entry above them. A row
 * opens its chat.
 */
class MessageRecentListFragment : SupportFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /** The adapter shows this list; it is only ever refilled in place. */
    private val recents = ArrayList<RecentContact>()
    /**
     * Set in onViewCreated and nulled in onDestroyView; the SDK callbacks below check it and do
     * nothing while it is null, so results that arrive after the view is gone are dropped.
     */
    private var adapter: RecentContactAdapter? = null
    private var rvRecent: RecyclerView? = null
    /**
     * The one-line notice text that refreshNotice fills; while it is null, refreshNotice returns
     * at once.
     */
    private var tvNoticeContent: TextView? = null

    companion object {
        fun newInstance(): MessageRecentListFragment = MessageRecentListFragment()
    }

    /**
     * No layout file is inflated: a vertical column holds the notice entry and the list, and both
     * views are kept in fields for onViewCreated and refreshNotice.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The service-notice entry: its title and the latest notice.
        val padding = ConvertUtils.dp2px(16f)
        val notice = LinearLayout(context)
        notice.orientation = LinearLayout.VERTICAL
        // With 16dp padding, this gives 16dp on the left and right and 8dp above and below.
        notice.setPadding(padding, padding / 2, padding, padding / 2)
        val tvNoticeTitle = TextView(context)
        tvNoticeTitle.setText(R.string.system_message)
        tvNoticeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        notice.addView(tvNoticeTitle)
        val content = TextView(context)
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        content.maxLines = 1
        content.ellipsize = TextUtils.TruncateAt.END
        notice.addView(content)
        tvNoticeContent = content
        notice.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                startActivity(Intent(requireContext(), TeamNoticeMessageActivity::class.java))
            }
        }
        root.addView(notice, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context)
        // Height 0 with weight 1 makes the list take all the height left below the notice entry.
        root.addView(rv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        rvRecent = rv
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView sets rvRecent before this runs, so the assertion holds on the normal path.
        val rv = rvRecent!!
        // The adapter gets the same list instance, so an edit to recents followed by
        // notifyDataSetChanged is what the screen shows.
        val recentAdapter = RecentContactAdapter(rv, recents)
        recentAdapter.setCallback(callback)
        rv.adapter = recentAdapter
        rv.addOnItemTouchListener(touchListener)
        adapter = recentAdapter
        // While an unread badge is dragged, taps are not taken as row clicks.
        DropManager.getInstance().setDropListener(object : DropManager.IDropListener {
            override fun onDropBegin() {
                touchListener.setShouldDetectGesture(false)
            }

            override fun onDropEnd() {
                touchListener.setShouldDetectGesture(true)
            }
        })
        // Each registration here is undone in onDestroyView, and the first load comes after them.
        registerObservers(true)
        EventBus.getDefault().register(this)
        refreshNotice()
        loadRecents()
    }

    override fun onDestroyView() {
        // Passes the same observer objects that were registered, now with false.
        registerObservers(false)
        EventBus.getDefault().unregister(this)
        // DropManager is reached through getInstance, so the listener set in onViewCreated, which
        // holds touchListener, would stay after this view unless it is cleared here.
        DropManager.getInstance().setDropListener(null)
        adapter = null
        rvRecent = null
        tvNoticeContent = null
        super.onDestroyView()
    }

    /** Names and the notices may have changed while another screen was on top. */
    override fun onSupportVisible() {
        super.onSupportVisible()
        refreshNotice()
        // adapter is null if the view was destroyed, and then nothing is redrawn.
        adapter?.notifyDataSetChanged()
    }

    private fun registerObservers(register: Boolean) {
        val observe = NIMClient.getService(MsgServiceObserve::class.java)
        // One flag drives both calls, so the change and delete observers are always added or
        // removed together.
        observe.observeRecentContact(recentObserver, register)
        observe.observeRecentContactDeleted(deletedObserver, register)
    }

    private fun loadRecents() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // On a failed query, a null result or a destroyed view, the current rows stay
                    // as they are.
                    if (code != ResponseCode.RES_SUCCESS.toInt() || result == null || adapter == null) return
                    // A successful query replaces the whole list, so rows the observers added are
                    // rebuilt from the result.
                    recents.clear()
                    recents.addAll(result)
                    sortAndShow()
                    callback.onRecentContactsLoaded()
                }
            })
    }

    /** Sessions that changed replace their old row (or are added); the order is worked out again. */
    private val recentObserver = Observer<List<RecentContact>> { changed ->
        if (changed == null || adapter == null) return@Observer
        for (recent in changed) {
            // A session is matched by contactId and sessionType together, so the same id as a P2P
            // chat and as a team stays two rows.
            val index = recents.indexOfFirst {
                it.contactId == recent.contactId && it.sessionType == recent.sessionType
            }
            if (index >= 0) {
                recents[index] = recent
            } else {
                // A session not yet in the list is appended, and sortAndShow then moves it to its
                // place.
                recents.add(recent)
            }
        }
        sortAndShow()
    }

    private val deletedObserver = Observer<RecentContact> { deleted ->
        if (adapter == null) return@Observer
        if (deleted == null) {
            // Every session was deleted.
            recents.clear()
        } else {
            // Removes every row with the deleted session's key, using the same contactId plus
            // sessionType match as recentObserver.
            recents.removeAll { it.contactId == deleted.contactId && it.sessionType == deleted.sessionType }
        }
        sortAndShow()
    }

    /** A session was pinned or unpinned (or muted) elsewhere: the list is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactsUpdate(event: ContactsUpdateEvent) {
        // Runs on the main thread and queries the full list again instead of editing rows, so the
        // pin state comes back through sortAndShow.
        loadRecents()
    }

    private fun sortAndShow() {
        // Pinned sessions are read from the SDK on every sort and turned into keys of id, a bar
        // and the session type. The comparator builds the same key from each row, so a pinned P2P
        // row and a team row with the same id are told apart.
        val pinned = NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock()
            .map { it.sessionId + "|" + it.sessionType }
            .toHashSet()
        // true sorts above false under compareByDescending, so pinned rows come first, and within
        // each group the newer time comes first. Example: a pinned row at time 100 and unpinned
        // rows at 300 and 200 give the order 100, 300, 200.
        recents.sortWith(
            compareByDescending<RecentContact> { pinned.contains(it.contactId + "|" + it.sessionType) }
                .thenByDescending { it.time }
        )
        adapter?.notifyDataSetChanged()
        // The unread counts of all rows are summed (for example 2, 0 and 5 give 7) and passed on
        // through the callback.
        callback.onUnreadCountChange(recents.sumOf { it.unreadCount })
    }

    /** The newest saved service notice, or nothing when none was saved. */
    fun refreshNotice() {
        // Returns at once if the view is gone.
        val view = tvNoticeContent ?: return
        // The empty default set leaves maxOrNull null, so the notice line is hidden.
        val saved = SPUtils.getInstance().getStringSet(SPParam.YXIM_NOTICE_SET, HashSet<String>())
        // Saved as JSON whose first field is the arrival time, so the greatest string is the newest.
        val newest = saved.maxOrNull()
        val notice = newest?.let {
            try {
                // A string Gson cannot read leaves notice null, which hides the line instead of
                // throwing.
                Gson().fromJson(it, YxImBroadcastCacheNative::class.java)
            } catch (e: Exception) {
                null
            }
        }
        view.text = notice?.content ?: ""
        // Only the content line is hidden; the title and the click target stay.
        view.visibility = if (notice == null) View.GONE else View.VISIBLE
    }

    /**
     * Attached to the list in onViewCreated; the drop listener turns its gesture detection off
     * while a badge is dragged.
     */
    private val touchListener: SimpleClickListener<RecentContactAdapter> =
        object : SimpleClickListener<RecentContactAdapter>() {
            override fun onItemClick(adapter: RecentContactAdapter, view: View, position: Int) {
                // A position with no item is ignored.
                val item: RecentContact = adapter.getItem(position) ?: return
                if (!ClickUtils.isFastClick()) {
                    // Goes through the same callback the adapter holds, so opening a chat is
                    // handled in one place.
                    callback.onItemClick(item)
                }
            }

            override fun onItemLongClick(adapter: RecentContactAdapter, view: View, position: Int) {}
            override fun onItemChildClick(adapter: RecentContactAdapter, view: View, position: Int) {}
            override fun onItemChildLongClick(adapter: RecentContactAdapter, view: View, position: Int) {}
        }

    /**
     * Given to the adapter in onViewCreated, and also called directly by this fragment after
     * loads, sorts and row taps.
     */
    private val callback: RecentContactsCallback = object : RecentContactsCallback {
        override fun onRecentContactsLoaded() {}

        // Only a parent that is a MessageMainFragment gets the count; otherwise the count is
        // dropped.
        override fun onUnreadCountChange(unreadCount: Int) {
            (parentFragment as? MessageMainFragment)?.showUnreadCount(unreadCount)
        }

        override fun onItemClick(recent: RecentContact) {
            // context is null once the fragment is detached, and the tap is then ignored.
            val context = context ?: return
            // Session types other than these three open nothing.
            when (recent.sessionType) {
                SessionTypeEnum.P2P -> NimUIKit.startP2PSession(context, recent.contactId)
                SessionTypeEnum.Team -> NimUIKit.startTeamSession(context, recent.contactId)
                SessionTypeEnum.SUPER_TEAM -> NimUIKit.startSuperTeamSession(context, recent.contactId)
                else -> {
                }
            }
        }

        /** What the app's own attachments look like in the list; null leaves the kit's digest. */
        override fun getDigestOfAttachment(recentContact: RecentContact, attachment: MsgAttachment): String? {
            // A red packet shows a label plus its text, or the label alone. An opened packet names
            // the reader in the first person when openAccount is the logged-in account, and
            // otherwise by display name. A call record uses one label for type 2 and the other for
            // any other type. Any other attachment returns null.
            return when (attachment) {
                is RedPacketAttachment -> "[红包]" + (attachment.rpContent ?: "")
                is RedPacketOpenedAttachment -> {
                    val opener = if (attachment.openAccount == NimUIKit.getAccount()) "你"
                    else UserInfoHelper.getUserDisplayName(attachment.openAccount)
                    "$opener 领取了红包"
                }
                is NetCallAttachment -> if (attachment.type == 2) "[视频通话]" else "[语音通话]"
                is InviteBeMerchantAttachment -> attachment.content
                else -> null
            }
        }

        // Returning null here keeps the kit's own digest for tip messages.
        override fun getDigestOfTipMsg(recent: RecentContact): String? {
            return null
        }
    }
}
