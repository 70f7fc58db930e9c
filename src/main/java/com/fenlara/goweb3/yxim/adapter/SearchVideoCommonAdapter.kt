/*
 * Binds each SearchMessage group to a row showing its time above a four-column grid of that
 * group's messages, each grid served by its own SearchVideoAdapter. Tapping a grid item flips that
 * message's isCheck flag and redraws the whole grid.
 */
package com.fenlara.goweb3.yxim.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import java.util.ArrayList

class SearchVideoCommonAdapter(listData: ArrayList<SearchMessage>) : BaseQuickAdapter<SearchMessage, BaseViewHolder>(R.layout.item_search_media, listData) {
    override fun convert(holder: BaseViewHolder, item: SearchMessage) {
        holder.setText(R.id.tvTime, item.time)
        val rv = holder.getView<RecyclerView>(R.id.rvMedia)
        rv.layoutManager = GridLayoutManager(mContext, 4)
        val adapter = SearchVideoAdapter(item.messages)
        rv.adapter = adapter
        adapter.setOnImageCheck(object : OnImageCheck {
            override fun onImageCheck(position: Int) {
                // The counter matches position at most once, so this toggles the same message as
                // item.messages[position] would, and a position past the list's end toggles
                // nothing.
                var index = 0
                item.messages.forEach {
                    if (index++ == position) {
                        item.messages[position].isCheck = !item.messages[position].isCheck
                    }
                }
                adapter.notifyDataSetChanged()
            }

        })
    }

}
