/*
 * Binds the pay-way selection screen's views to Activity and Fragment receivers. Each view has a
 * private getter on AndroidExtensionsBase that calls findViewByIdCached with its id and class.
 * Each view also has public Activity and Fragment getters that cast the receiver and forward to
 * that private getter. The receiver must implement AndroidExtensionsBase; if it does not, the `as`
 * cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_choose_sell_pay_way

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Unlike the other four views, this id is read through the short R, so it resolves in the
 * com.zennolin.mcas resource class.
 */
private val AndroidExtensionsBase.top: View
  get() = findViewByIdCached(this, R.id.top, View::class.java)

/**
 * The Activity and Fragment forms share the one private getter, so both use the same cached lookup
 * path.
 */
public val Activity.top: View
  get() = (this as AndroidExtensionsBase).top

public val Fragment.top: View
  get() = (this as AndroidExtensionsBase).top

/**
 * The short name R is bound to the imported com.zennolin.mcas.R, so ids from the goweb3 package need
 * the fully qualified class.
 */
private val AndroidExtensionsBase.rvPayWay: RecyclerView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvPayWay, RecyclerView::class.java)

public val Activity.rvPayWay: RecyclerView
  get() = (this as AndroidExtensionsBase).rvPayWay

public val Fragment.rvPayWay: RecyclerView
  get() = (this as AndroidExtensionsBase).rvPayWay

private val AndroidExtensionsBase.btnAdd: QMUIRoundButton
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnAdd, QMUIRoundButton::class.java)

public val Activity.btnAdd: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnAdd

public val Fragment.btnAdd: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnAdd

private val AndroidExtensionsBase.llEmpty: LinearLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.llEmpty, LinearLayout::class.java)

public val Activity.llEmpty: LinearLayout
  get() = (this as AndroidExtensionsBase).llEmpty

public val Fragment.llEmpty: LinearLayout
  get() = (this as AndroidExtensionsBase).llEmpty

/**
 * btnSmallAdd and btnAdd are separate ids of the same QMUIRoundButton type, and each is looked up
 * on its own.
 */
private val AndroidExtensionsBase.btnSmallAdd: QMUIRoundButton
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnSmallAdd, QMUIRoundButton::class.java)

public val Activity.btnSmallAdd: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnSmallAdd

public val Fragment.btnSmallAdd: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnSmallAdd
