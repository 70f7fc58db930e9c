/*
 * Extension properties on View that each find one child of a notification dialog by resource id,
 * through KaceViewUtils.findViewById with the property's own type as the class argument. The
 * getters are inline and store nothing, so every read becomes a fresh lookup at the call site,
 * starting from the receiver view.
 */
package kotlinx.android.synthetic.main.dialog_app_notifition.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

val View.cl: QMUIConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl, QMUIConstraintLayout::class.java)

val View.rl_title: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl_title, RelativeLayout::class.java)

val View.tv_title: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

val View.scroll_recycle: RecyclerView
  inline get() = KaceViewUtils.findViewById(this, R.id.scroll_recycle, RecyclerView::class.java)

/**
 * The declared type and the class passed to the lookup are both CheckBox, so if the widget at this
 * id changes in the layout, both must change here together.
 */
val View.tv_notify_not_hint: CheckBox
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_notify_not_hint, CheckBox::class.java)

val View.tv_notify_not_logo: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_notify_not_logo, TextView::class.java)

val View.ll_indictor: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_indictor, LinearLayout::class.java)

val View.iv_close_dialog_notification: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_close_dialog_notification, ImageView::class.java)
