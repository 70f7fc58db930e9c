/*
 * Lists search results grouped by time, each group showing a time label above a nested four-column
 * grid drawn by SearchImageAdapter. The group's CheckMessage objects are the same ones the inner
 * grid renders, so flipping isCheck here changes what the grid draws on its next refresh.
 */
package com.fenlara.goweb3.yxim.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R

class SearchImageCommonAdapter(listData: ArrayList<SearchMessage>) : BaseQuickAdapter<SearchMessage, BaseViewHolder>(R.layout.item_search_media, listData) {
    override fun convert(holder: BaseViewHolder, item: SearchMessage) {
        holder.setText(R.id.tvTime, item.time)
        holder.getView<RecyclerView>(R.id.rvMedia).also {
            // Four columns per row, so nine messages fill three rows: four, four and one.
            it.layoutManager = GridLayoutManager(mContext, 4)

            // A fresh inner adapter and listener are created on every bind of this row.
            val adapter = SearchImageAdapter(item.messages)

            it.adapter = adapter
            adapter.setOnImageCheck(object : OnImageCheck {
                override fun onImageCheck(position: Int) {
                    // Toggle the check state of the clicked message only
                    var index = 0
                    // The manual counter matches position against each index, so position 2 flips
                    // only the third message. The new state is the negation of that same element's
                    // current isCheck.
                    item.messages.forEach { s ->
                        if (index == position) {
                            s.isCheck = !(item.messages[position].isCheck)
                        }
                        index++
                    }
                    // Redraws the whole inner grid so the changed check icon appears.
                    adapter.notifyDataSetChanged()
                }

            })
        }
    }
}
