/*
 * Gives any View typed accessors for the widgets of the VIP order detail layout, so calling code
 * can write root.tv_order_staus instead of doing a manual lookup. Every property passes the
 * receiver, an R.id value and the expected widget class to KaceViewUtils.findViewById. Nothing is
 * stored in a field, so the call runs again on each read.
 */
package kotlinx.android.synthetic.main.fragment_vip_order_detail.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * Reads only make sense on a view whose subtree contains this id. The property name must match the
 * layout id spelling exactly, so renaming either side breaks the link.
 */
val View.tv_order_staus: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_order_staus, TextView::class.java)
val View.tv_vip_order_detail_type: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_vip_order_detail_type, TextView::class.java)
val View.ll_vipo_order_type_container: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_vipo_order_type_container, LinearLayout::class.java)
val View.tv_vipo_order_type_name: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_vipo_order_type_name, TextView::class.java)
/**
 * The class argument must agree with the declared property type. Here that is RecyclerView, so
 * callers get its API without a cast.
 */
val View.rv_vip_order_detail_type: RecyclerView get() = KaceViewUtils.findViewById(this, R.id.rv_vip_order_detail_type, RecyclerView::class.java)
val View.ll_vipo_order_baoxiao_container: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_vipo_order_baoxiao_container, LinearLayout::class.java)
val View.tv_vipo_order_baoxiao_name: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_vipo_order_baoxiao_name, TextView::class.java)
val View.tv_baoxiao_name: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_baoxiao_name, TextView::class.java)
val View.tv_vip_order_detail_baoxiao_amount: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_vip_order_detail_baoxiao_amount, TextView::class.java)
val View.tv_baoxiao_image: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_baoxiao_image, TextView::class.java)
/**
 * The concrete QMUI widget class is declared here rather than a generic ImageView, so its own
 * methods are reachable directly.
 */
val View.qiv_order_baoxiao_image_cover: QMUIRadiusImageView get() = KaceViewUtils.findViewById(this, R.id.qiv_order_baoxiao_image_cover, QMUIRadiusImageView::class.java)
val View.ll_vip_order_detail_note: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_vip_order_detail_note, LinearLayout::class.java)
val View.tv_vip_order_detail_note: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_vip_order_detail_note, TextView::class.java)
val View.ll_vip_order_detail_check: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_vip_order_detail_check, LinearLayout::class.java)
/**
 * As with the note pair above, both the outer LinearLayout and the inner TextView get separate
 * accessors, so each can be handled on its own.
 */
val View.tv_vip_order_detail_check: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_vip_order_detail_check, TextView::class.java)
