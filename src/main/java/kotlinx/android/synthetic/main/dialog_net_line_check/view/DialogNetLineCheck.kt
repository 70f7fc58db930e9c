/*
 * Gives any View typed access to the five net-line-check dialog views by resource id, with each
 * getter calling KaceViewUtils.findViewById on the receiver. Unlike the Activity and Fragment
 * variants in the sibling package, these need no AndroidExtensionsBase cast. They hold no state,
 * so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.dialog_net_line_check.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

public inline val View.qrl_net_line_container: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById<QMUIRelativeLayout>(this, R.id.qrl_net_line_container)

public inline val View.tv_ping_title: TextView
    get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_ping_title)

public inline val View.iv_ping_refresh: ImageView
    get() = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_ping_refresh)

public inline val View.tv_iv_ping_refresh: TextView
    get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_iv_ping_refresh)

public inline val View.rc_net_line: RecyclerView
    get() = KaceViewUtils.findViewById<RecyclerView>(this, R.id.rc_net_line)
