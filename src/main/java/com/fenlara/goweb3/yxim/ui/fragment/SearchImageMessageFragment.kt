/*
 * Lists a chat session's image messages grouped by month and deletes the ones the user has
 * checked. onViewCreated reads the session from the arguments, sets up the title bar and list,
 * then calls getData. getData clears imageMessages and starts an asynchronous search whose
 * callback hands the results to formatData, which fills imageMessages with one SearchMessage per
 * month and refreshes the adapter. The delete button gathers every checked message, removes those
 * messages from the local history and runs getData again, so the list and all check marks are
 * rebuilt from scratch.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.adapter.CheckMessage
import com.fenlara.goweb3.yxim.adapter.SearchImageCommonAdapter
import com.fenlara.goweb3.yxim.adapter.SearchMessage
import com.fenlara.goweb3.yxim.ui.activity.SearchMessageHistoryActivity
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgSearchOption

import kotlinx.android.synthetic.main.layout_common_recycleview.*

import me.yokeyword.fragmentation.SupportFragment

class SearchImageMessageFragment : SupportFragment() {

    companion object {
        /**
         * sessionId and sessionType are kept in the arguments, from which onViewCreated reads them
         * before getData runs, also when the fragment is recreated.
         */
        fun newInstance(sessionId: String, sessionType: SessionTypeEnum): SearchImageMessageFragment {
            val fragment = SearchImageMessageFragment()
            fragment.arguments = Bundle().apply { putString("sessionId", sessionId); putSerializable("sessionType", sessionType) }
            return fragment
        }
    }

    private lateinit var sessionId: String
    private lateinit var sessionType: SessionTypeEnum

    /**
     * Holds one SearchMessage per month key, each wrapping CheckMessage items; getData clears it,
     * formatData refills it, and the delete button reads it to find checked entries.
     */
    private val imageMessages = arrayListOf<SearchMessage>()

    /**
     * Built over imageMessages; every change this fragment makes to that list is followed by
     * notifyDataSetChanged.
     */
    private val adapter = SearchImageCommonAdapter(imageMessages)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(
        R.layout.layout_common_recycleview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionId = requireArguments().getString("sessionId")!!
        // The cast relies on the Bundle having been built by newInstance.
        sessionType = requireArguments().getSerializable("sessionType") as SessionTypeEnum
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        // The cast requires the host activity to be a SearchMessageHistoryActivity; any other host
        // makes the click throw a ClassCastException.
        ivBack.setOnClickListener {
            (requireActivity() as SearchMessageHistoryActivity).onBackPressedSupport()
        }
        tvTitle.text = getString(R.string.picture)
        btnRight.visibility = View.VISIBLE
        btnRight.text = getString(R.string.delete)
        rvData.layoutManager = LinearLayoutManager(context)
        rvData.adapter = adapter
        getData()
        btnRight.setOnClickListener {
            // Checked messages are collected across all month groups; with none checked, nothing
            // is deleted and no reload happens.
            val didDelete = arrayListOf<IMMessage>()
            imageMessages.forEach { message ->
                message.messages.forEach { checkMessage ->
                    if (checkMessage.isCheck) {
                        didDelete.add(checkMessage.message)
                    }
                }
            }
            if (didDelete.size > 0) {
                // After the deletion getData reloads the list, so deleted messages drop out and
                // the remaining items come back unchecked.
                NIMClient.getService(MsgService::class.java).deleteChattingHistory(didDelete, false)
                getData()
            }
        }
    }

    private fun getData() {
        // The list is emptied before the search, so a failed or empty search leaves it empty rather
        // than stale.
        imageMessages.clear()
        adapter.notifyDataSetChanged()
        val searchOption = MsgSearchOption()
        val messageTypes = arrayListOf(
            MsgTypeEnum.image
        )
        searchOption.messageTypes = messageTypes
        // At most 500 image messages are requested per search.
        searchOption.limit = 500
        NIMClient.getService(MsgService::class.java).searchMessage(sessionType, sessionId, searchOption)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    // Only code 200 with at least one message reaches formatData; any other
                    // outcome leaves the list empty after the clear above.
                    if (code == 200 && result != null && result.isNotEmpty()) {
                        formatData(result as ArrayList<IMMessage>)
                    }
                }
            })


    }

    // Groups the messages by month ("yyyy-MM") of their time.
    private fun formatData(result: ArrayList<IMMessage>) {
        if (result.size > 1) {
            // Sorting by ascending time keeps each month's list in time order.
            result.sortBy { it.time }
        }
        // Month key of the earliest message; its list is created up front.
        var date = TimeUtil.getDateTimeString(result[0].time, "yyyy-MM")
        val map = HashMap<String, ArrayList<IMMessage>>()
        map[date] = arrayListOf()
        // Both branches add the message under its own month key, creating the list when missing;
        // for example, three messages, two from one month and one from the next, give two keys
        // holding two and one messages.
        result.forEach { message ->
            val firstKey = TimeUtil.getDateTimeString(message.time, "yyyy-MM")
            if (firstKey == date) {
                if (map[date] == null) {
                    map[date] = arrayListOf()
                }
                map[date]!!.add(message)
            } else {
                date = TimeUtil.getDateTimeString(message.time, "yyyy-MM")
                if (map[date] == null) {
                    map[date] = arrayListOf()
                }
                map[date]!!.add(message)
            }
        }
        // Each group becomes a SearchMessage keyed by its "yyyy-MM" string, with every
        // CheckMessage starting unchecked.
        map.forEach {
            val list = arrayListOf<CheckMessage>()
            it.value.forEach { message ->
                list.add(CheckMessage(false, message))
            }
            imageMessages.add(SearchMessage(it.key, list))
        }
        adapter.notifyDataSetChanged()
    }
}
