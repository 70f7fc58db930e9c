/*
 * Shows the video messages of one chat session grouped by month, in a list where the user can tick
 * items and delete them. newInstance stores the session id and type as arguments; onViewCreated
 * reads them back, sets up the title bar and list, then calls getData. getData clears the list and
 * asks the NIM message service for up to 500 video messages of that session. A successful,
 * non-empty result goes to formatData, which sorts the messages by time, buckets them under
 * "yyyy-MM" keys and fills videoMessages. The delete button gathers the ticked messages from every
 * group, deletes them from history and reloads.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.adapter.CheckMessage
import com.fenlara.goweb3.yxim.adapter.SearchMessage
import com.fenlara.goweb3.yxim.adapter.SearchVideoCommonAdapter
import com.fenlara.goweb3.yxim.ui.activity.SearchMessageHistoryActivity
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgSearchOption
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import me.yokeyword.fragmentation.SupportFragment

class SearchVideoMessageFragment : SupportFragment() {

    /**
     * Groups shown by the adapter, one SearchMessage per month key; getData and formatData clear
     * and refill it, and each change is followed by notifyDataSetChanged.
     */
    private val videoMessages = ArrayList<SearchMessage>()
    private val adapter = SearchVideoCommonAdapter(videoMessages)

    /**
     * Read at the start of onViewCreated from the arguments newInstance sets, so getData finds
     * them also when the fragment is recreated.
     */
    private lateinit var sessionId: String
    private lateinit var sessionType: SessionTypeEnum


    companion object {
        /**
         * The argument keys set here must match the ones onViewCreated reads back; a missing
         * sessionId fails there at the !! check.
         */
        fun newInstance(
            sessionId: String,
            sessionType: SessionTypeEnum
        ): SearchVideoMessageFragment {
            return SearchVideoMessageFragment().also {
                it.arguments = Bundle().apply { putString("sessionId", sessionId); putSerializable("sessionType", sessionType) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_common_recycleview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionId = requireArguments().getString("sessionId")!!
        sessionType = requireArguments().getSerializable("sessionType") as SessionTypeEnum

        BarUtils.addMarginTopEqualStatusBarHeight(this.requireView().findViewById<ConstraintLayout>(R.id.common_title))
        // The cast means the host activity must be a SearchMessageHistoryActivity, or a click
        // throws ClassCastException.
        this.requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            (requireActivity() as SearchMessageHistoryActivity).onBackPressedSupport()
        }
        this.requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.video)
        this.requireView().findViewById<QMUIRoundButton>(R.id.btnRight).visibility = View.VISIBLE
        this.requireView().findViewById<QMUIRoundButton>(R.id.btnRight).text =
            getString(R.string.delete)

        this.requireView().findViewById<RecyclerView>(R.id.rvData).layoutManager =
            LinearLayoutManager(context)
        this.requireView().findViewById<RecyclerView>(R.id.rvData).adapter = adapter

        getData()
        // Only CheckMessage entries with isCheck set are collected, across all month groups; with
        // none ticked, nothing is deleted or reloaded.
        this.requireView().findViewById<QMUIRoundButton>(R.id.btnRight).setOnClickListener {
            val s = ArrayList<IMMessage>()
            videoMessages.forEach {
                it.messages.forEach { message ->
                    if (message.isCheck) {
                        s.add(message.message)
                    }
                }
            }
            if (s.size > 0) {
                NIMClient.getService(MsgService::class.java).deleteChattingHistory(s, false)
                // Reloading rebuilds every group from a fresh search, and formatData creates each
                // CheckMessage unticked, so ticks on the remaining messages are cleared.
                getData()
            }
        }
    }

    private fun getData() {
        videoMessages.clear()
        // Notifying right after clear empties the list on screen while the search is still
        // running.
        adapter.notifyDataSetChanged()
        val option = MsgSearchOption().apply {
            messageTypes = arrayListOf(MsgTypeEnum.video)
            // 单次搜索限制查询500条，也就是单次搜索最多返回500条搜索结果
            limit = 500
        }
        NIMClient.getService(MsgService::class.java)
            .searchMessage(sessionType, sessionId, option)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    // Any other code, a null result or an empty one leaves the list empty; this
                    // check also keeps formatData from reading result[0] of an empty list.
                    if (code == 200 && !result.isNullOrEmpty()) {
                        formatData(result as ArrayList<IMMessage>)
                    }
                }
            })
    }

    private fun formatData(result: ArrayList<IMMessage>) {
        val map = HashMap<String, ArrayList<IMMessage>>()
        // Sorting by ascending time means every month list holds its messages oldest first.
        if (result.size > 1) {
            result.sortBy { it.time }
        }
        // year starts as the key of the earliest message. Each message then goes into the list
        // under its own key, created on first use, so two messages from the same month share one
        // list and a message from a later month opens a new one.
        var year = TimeUtil.getDateTimeString(result[0].time, "yyyy-MM")
        map[year] = ArrayList()
        result.forEach {
            val currentYear = TimeUtil.getDateTimeString(it.time, "yyyy-MM")
            if (currentYear == year) {
                if (map[year] == null) {
                    map[year] = ArrayList()
                }
                map[year]!!.add(it)
            } else {
                year = TimeUtil.getDateTimeString(it.time, "yyyy-MM")
                if (map[year] == null) {
                    map[year] = ArrayList()
                }
                map[year]!!.add(it)
            }
        }
        map.forEach {
            val list = ArrayList<CheckMessage>()
            it.value.forEach { message ->
                list.add(CheckMessage(false, message))
            }
            // The month string becomes the group's title key, and every message in it is wrapped
            // as unticked.
            videoMessages.add(SearchMessage(it.key, list))
        }
        adapter.notifyDataSetChanged()
    }
}
