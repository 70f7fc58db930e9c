/*
 * Callback for a long press on a RecyclerView item, giving its holder, position and view.
 */
package com.fenlara.goweb3.picture.listener

import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface OnItemLongClickListener {
    fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View)
}
