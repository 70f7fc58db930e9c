/*
 * Exposes the call-tip layout's icon, its name TextView and the two LinearLayouts named llReject
 * and llAccept on Activity and Fragment receivers. Each view has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the view's id and class. Two public
 * wrappers cast the receiver to AndroidExtensionsBase and delegate to that getter, so no state is
 * kept between reads.
 */
package kotlinx.android.synthetic.main.view_group_call_tip

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.`ivCallIcon`: ImageView
  get() = findViewByIdCached(this, R.id.ivCallIcon, ImageView::class.java)

/**
 * Requires the Activity to implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Activity.`ivCallIcon`: ImageView
  get() = (this as AndroidExtensionsBase).`ivCallIcon`

/**
 * Fragment receivers carry the same requirement.
 */
public val Fragment.`ivCallIcon`: ImageView
  get() = (this as AndroidExtensionsBase).`ivCallIcon`


private inline val AndroidExtensionsBase.`tvCallName`: TextView
  get() = findViewByIdCached(this, R.id.tvCallName, TextView::class.java)

public val Activity.`tvCallName`: TextView
  get() = (this as AndroidExtensionsBase).`tvCallName`

public val Fragment.`tvCallName`: TextView
  get() = (this as AndroidExtensionsBase).`tvCallName`


private inline val AndroidExtensionsBase.`llReject`: LinearLayout
  get() = findViewByIdCached(this, R.id.llReject, LinearLayout::class.java)

public val Activity.`llReject`: LinearLayout
  get() = (this as AndroidExtensionsBase).`llReject`

public val Fragment.`llReject`: LinearLayout
  get() = (this as AndroidExtensionsBase).`llReject`


private inline val AndroidExtensionsBase.`llAccept`: LinearLayout
  get() = findViewByIdCached(this, R.id.llAccept, LinearLayout::class.java)

public val Activity.`llAccept`: LinearLayout
  get() = (this as AndroidExtensionsBase).`llAccept`

public val Fragment.`llAccept`: LinearLayout
  get() = (this as AndroidExtensionsBase).`llAccept`
