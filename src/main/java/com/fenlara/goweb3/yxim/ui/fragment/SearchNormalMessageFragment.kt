/*
 * Searches the text messages of one chat session and lists the matches, from which a tap opens
 * that session at the chosen message, or switches to image or video search. newInstance stores the
 * session id and type as arguments, and onViewCreated reads them back and wires the views.
 * Pressing the keyboard's search action goes to onEditorAction, which switches from the category
 * panel to the result panel and calls searchMessage. Its asynchronous callback refills the shared
 * messages list and refreshes the adapter. Every view lookup goes through findViewByIdCached,
 * which hands off to androidExtensionsImpl.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.adapter.SearchMessageAdapter
import com.fenlara.goweb3.yxim.ui.activity.SearchMessageHistoryActivity
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgSearchOption
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import me.yokeyword.fragmentation.SupportFragment

class SearchNormalMessageFragment : SupportFragment(), TextView.OnEditorActionListener, AndroidExtensions {

    /**
     * The same list instance backs the adapter and the item click handler. searchMessage changes
     * it in place rather than replacing it, so the adapter always shows the current results and a
     * click position indexes straight into it.
     */
    private val messages = ArrayList<IMMessage>()
    private val adapter = SearchMessageAdapter(messages)

    /**
     * Read at the start of onViewCreated from the arguments newInstance sets, so the search and
     * the category taps find them, also when the fragment is recreated.
     */
    private lateinit var sessionId: String
    /**
     * Only P2P and Team lead to a session being opened on item click; any other type just finishes
     * the activity.
     */
    private lateinit var sessionType: SessionTypeEnum

    private val androidExtensionsImpl = AndroidExtensionsImpl()

    companion object {
        // 搜索指定会话中的内容
        fun newInstance(
            sessionId: String,
            sessionType: SessionTypeEnum
        ): SearchNormalMessageFragment {
            val fragment = SearchNormalMessageFragment()
            // These keys must match the ones read in onViewCreated; the enum travels as a
            // Serializable.
            fragment.arguments = Bundle().apply { putString("sessionId", sessionId); putSerializable("sessionType", sessionType) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_normal_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the argument is absent, so the fragment has to be created through
        // newInstance.
        sessionId = requireArguments().getString("sessionId")!!
        sessionType = requireArguments().getSerializable("sessionType") as SessionTypeEnum

        findViewByIdCached(this, R.id.tvTitle, TextView::class.java).text = StringUtils.getString(R.string.string_search_chat_history)
        // The keyboard is hidden before handing back to the host activity; the cast throws if the
        // host is any other activity.
        findViewByIdCached(this, R.id.ivBack, ImageView::class.java).setOnClickListener {
            KeyboardUtils.hideSoftInput(findViewByIdCached(this, R.id.etSearch, EditText::class.java))
            (requireActivity() as SearchMessageHistoryActivity).onBackPressedSupport()
        }
        findViewByIdCached(this, R.id.etSearch, EditText::class.java).setOnEditorActionListener(this)

        // Clearing the text returns to the category panel, the same state an empty search
        // produces.
        findViewByIdCached(this, R.id.ivClear, ImageView::class.java).setOnClickListener {
            findViewByIdCached(this, R.id.etSearch, EditText::class.java).setText("")
            findViewByIdCached(this, R.id.clCategory, QMUIConstraintLayout::class.java).visibility = View.VISIBLE
            findViewByIdCached(this, R.id.qrl_rvResult, QMUIRelativeLayout::class.java).visibility = View.GONE
        }
        // Pushes the title bar down by the status bar height so the two do not overlap.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java))

        findViewByIdCached(this, R.id.rvResult, RecyclerView::class.java).layoutManager = LinearLayoutManager(context)
        findViewByIdCached(this, R.id.rvResult, RecyclerView::class.java).adapter = adapter
        // After the chosen session is opened, the search activity is finished, so back from the
        // chat does not return here.
        adapter.setOnItemClickListener { _, _, position ->
            when (sessionType) {
                // 打开特定的会话，并定位到消息位置
                SessionTypeEnum.P2P -> NimUIKit.startP2PSession(
                    context,
                    sessionId,
                    messages[position]
                )
                SessionTypeEnum.Team -> NimUIKit.startTeamSession(
                    context,
                    sessionId,
                    messages[position]
                )
                else -> {}
            }
            (requireActivity() as SearchMessageHistoryActivity).finish()
        }

        // 搜索类目
        findViewByIdCached(this, R.id.tvPicture, TextView::class.java).setOnClickListener {
            KeyboardUtils.hideSoftInput(findViewByIdCached(this, R.id.etSearch, EditText::class.java))
            // Opens image search for the same session on top of this fragment, hiding the keyboard
            // first so it does not stay open over the new page.
            start(SearchImageMessageFragment.newInstance(
                sessionId,
                sessionType
            ))
        }
        findViewByIdCached(this, R.id.tvVideo, TextView::class.java).setOnClickListener {
            KeyboardUtils.hideSoftInput(findViewByIdCached(this, R.id.etSearch, EditText::class.java))
            start(SearchVideoMessageFragment.newInstance(
                sessionId,
                sessionType
            ))
        }
    }

    /**
     * Runs each time the fragment becomes visible, including on return from image or video search,
     * so focus and keyboard come back every time.
     */
    override fun onSupportVisible() {
        findViewByIdCached(this, R.id.etSearch, EditText::class.java).requestFocus()
        KeyboardUtils.showSoftInput()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is handled, yet true is returned for every action, so the editor
        // never gets its default handling.
        when(actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // 关键词检索
                val keyword = findViewByIdCached(this, R.id.etSearch, EditText::class.java).text.toString()
                // An empty keyword sends no query; the old results stay in the list but are
                // hidden.
                if (TextUtils.isEmpty(keyword)) {
                    findViewByIdCached(this, R.id.clCategory, QMUIConstraintLayout::class.java).visibility = View.VISIBLE
                    findViewByIdCached(this, R.id.qrl_rvResult, QMUIRelativeLayout::class.java).visibility = View.GONE
                    KeyboardUtils.hideSoftInput(findViewByIdCached(this, R.id.etSearch, EditText::class.java))
                    return true
                }
                findViewByIdCached(this, R.id.clCategory, QMUIConstraintLayout::class.java).visibility = View.GONE
                // The result panel shows before the query returns, so earlier results stay visible
                // until the callback replaces them.
                findViewByIdCached(this, R.id.qrl_rvResult, QMUIRelativeLayout::class.java).visibility = View.VISIBLE
                searchMessage(keyword)
            }
            else -> {}
        }
        return true
    }

    /**
     * 搜索消息
     */
    private fun searchMessage(keyword: String) {
        val option = MsgSearchOption()
        option.searchContent = keyword
        // At most 100 matches come back per search.
        option.limit = 100
        // 查询指定会话中的消息记录
        NIMClient.getService(MsgService::class.java)
            .searchMessage(sessionType, sessionId, option)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    // The list is cleared on every callback, so a failed query (any code other
                    // than 200) or a null result leaves an empty list rather than stale matches.
                    messages.clear()
                    if (code == 200 && result != null) {
                        messages.addAll(result)
                    }
                    adapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Hands the lookup to androidExtensionsImpl, passing this fragment as the owner.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

}
