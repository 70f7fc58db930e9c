/*
 * Gives an Activity or a Fragment named access to four views of the red packet mode layout. It
 * follows the same two-step pattern as the home dialog package. A private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the id and class. The public Activity and
 * Fragment getters cast the receiver and delegate to that getter.
 */
package kotlinx.android.synthetic.main.dialog_red_packet_mode

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val com.kanyun.kace.AndroidExtensionsBase.qrl_cotnainer: com.qmuiteam.qmui.layout.QMUILinearLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_cotnainer,
      com.qmuiteam.qmui.layout.QMUILinearLayout::class.java)

/**
 * A failed cast here throws ClassCastException, so only Activities that implement
 * AndroidExtensionsBase may read qrl_cotnainer.
 */
public val android.app.Activity.qrl_cotnainer: com.qmuiteam.qmui.layout.QMUILinearLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).qrl_cotnainer

public val androidx.fragment.app.Fragment.qrl_cotnainer: com.qmuiteam.qmui.layout.QMUILinearLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).qrl_cotnainer

/**
 * tvOrdinary and tvLuck are both looked up with LinearLayout::class.java, so each caller receives
 * a LinearLayout.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.tvOrdinary: android.widget.LinearLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvOrdinary, android.widget.LinearLayout::class.java)

public val android.app.Activity.tvOrdinary: android.widget.LinearLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).tvOrdinary

public val androidx.fragment.app.Fragment.tvOrdinary: android.widget.LinearLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).tvOrdinary

private inline val com.kanyun.kace.AndroidExtensionsBase.tvLuck: android.widget.LinearLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvLuck, android.widget.LinearLayout::class.java)

public val android.app.Activity.tvLuck: android.widget.LinearLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).tvLuck

public val androidx.fragment.app.Fragment.tvLuck: android.widget.LinearLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).tvLuck

/**
 * tvCancel is the only one of these four getters looked up as a TextView.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.tvCancel: android.widget.TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvCancel, android.widget.TextView::class.java)

public val android.app.Activity.tvCancel: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).tvCancel

/**
 * Each Fragment getter here, this one included, needs the Fragment itself to implement
 * AndroidExtensionsBase, because the cast is applied to the Fragment receiver.
 */
public val androidx.fragment.app.Fragment.tvCancel: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).tvCancel
