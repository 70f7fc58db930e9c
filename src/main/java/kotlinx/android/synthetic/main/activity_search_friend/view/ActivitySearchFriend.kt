/*
 * Typed View extension properties that find the search widgets by resource id under the receiver
 * view; each read makes a new KaceViewUtils.findViewById call with the expected class.
 */
package kotlinx.android.synthetic.main.activity_search_friend.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * The id must resolve to a QMUIConstraintLayout under the receiver.
 */
val View.search: QMUIConstraintLayout
        get() = KaceViewUtils.findViewById(this, R.id.search, QMUIConstraintLayout::class.java)

val View.ivIcon: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivIcon, ImageView::class.java)

val View.etAccount: EditText get() = KaceViewUtils.findViewById(this, R.id.etAccount, EditText::class.java)

val View.ivClear: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivClear, ImageView::class.java)
