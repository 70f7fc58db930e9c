/*
 * Per-View versions of the dialog_club_invert_net lookups, for code that holds an inflated view
 * instead of an Activity or Fragment. Each read goes to KaceViewUtils.findViewById with the id and
 * expected class.
 */
package kotlinx.android.synthetic.main.dialog_club_invert_net.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

public inline val View.ll: QMUILinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll, QMUILinearLayout::class.java)

public inline val View.rv_club_invert_net: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_club_invert_net, RecyclerView::class.java)

public inline val View.iv_close_dialog_club: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_close_dialog_club, ImageView::class.java)
