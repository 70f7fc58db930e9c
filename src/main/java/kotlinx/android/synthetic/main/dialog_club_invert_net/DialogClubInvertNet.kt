/*
 * Lookups for the dialog_club_invert_net layout: a QMUILinearLayout, a RecyclerView and an
 * ImageView, each reachable from an Activity or a Fragment. Every public getter casts the host to
 * AndroidExtensionsBase and then reaches the view through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_club_invert_net

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout

private inline val AndroidExtensionsBase.ll: QMUILinearLayout
  get() = findViewByIdCached(this, R.id.ll, QMUILinearLayout::class.java)

/**
 * The cast throws ClassCastException on an Activity that does not implement AndroidExtensionsBase.
 * base is passed both as the receiver and as the lookup's first argument.
 */
public inline val Activity.ll: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll, QMUILinearLayout::class.java) }

public inline val Fragment.ll: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll, QMUILinearLayout::class.java) }

private inline val AndroidExtensionsBase.rv_club_invert_net: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_club_invert_net, RecyclerView::class.java)

/**
 * The result is typed as RecyclerView, so callers can set its adapter directly without a cast.
 */
public inline val Activity.rv_club_invert_net: RecyclerView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rv_club_invert_net, RecyclerView::class.java) }

public inline val Fragment.rv_club_invert_net: RecyclerView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rv_club_invert_net, RecyclerView::class.java) }

private inline val AndroidExtensionsBase.iv_close_dialog_club: ImageView
  get() = findViewByIdCached(this, R.id.iv_close_dialog_club, ImageView::class.java)

public inline val Activity.iv_close_dialog_club: ImageView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_close_dialog_club, ImageView::class.java) }

public inline val Fragment.iv_close_dialog_club: ImageView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_close_dialog_club, ImageView::class.java) }
