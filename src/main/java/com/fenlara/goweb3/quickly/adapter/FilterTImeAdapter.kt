/*
 * BaseAdapter that shows each integer in the list as a number of seconds. It reuses inflated rows
 * through a view holder stored in each row's tag. A constructor flag decides whether every row's
 * divider line is shown or removed.
 */
package com.fenlara.goweb3.quickly.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.fenlara.goweb3.R

class FilterTImeAdapter(context: Context, recodeList: ArrayList<Int>, isVisibleLine:Boolean=true) : BaseAdapter() {
    private val mRecodeList =  recodeList
    private val mContext = context
    private val visibleLine = isVisibleLine

    override fun getItem(position: Int): Int = mRecodeList[position]

    /**
     * Ids are always 0, so callers must identify rows by position.
     */
    override fun getItemId(position: Int) = 0L

    override fun getCount() = mRecodeList.size

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        val convertViews : View?
        if (convertView == null) {
            convertViews = LayoutInflater.from(mContext).inflate(R.layout.recycle_item_time_filter, null)
            holder = ViewHolder(convertViews)
            convertViews?.tag = holder
        } else {
            convertViews = convertView
            holder = convertViews.tag as ViewHolder
        }
        val item = getItem(position)
        // An item of 30 renders as "30秒".
        holder.name?.text = "$item"+"秒"

        // Both branches set visibility, because a recycled row may still carry the other state.
        if(visibleLine){
            holder.line?.visibility = View.VISIBLE
        }else{
            holder.line?.visibility = View.GONE
        }
        return convertViews
    }

    private class ViewHolder(view: View?) {
        var name: TextView? = view?.findViewById(R.id.tv_login_recode_use_name)
        var line: View? = view?.findViewById(R.id.view_line)
    }

}
