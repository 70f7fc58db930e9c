/*
 * Gives an Activity or Fragment typed access to three HorizontalMessageWidget views by id. Each
 * private AndroidExtensionsBase property does the lookup through findViewByIdCached. The public
 * Activity and Fragment properties only cast the receiver and delegate to it, so the host must
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_choose_line_really_name

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and shared by both public variants, so each view's id and type are stated once.
 */
private val AndroidExtensionsBase.htv_really_name_one: HorizontalMessageWidget
  get() = findViewByIdCached(this, R.id.htv_really_name_one, HorizontalMessageWidget::class.java)

/**
 * This cast throws ClassCastException before any lookup runs when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.htv_really_name_one: HorizontalMessageWidget
  get() = (this as AndroidExtensionsBase).htv_really_name_one

public val Fragment.htv_really_name_one: HorizontalMessageWidget
  get() = (this as AndroidExtensionsBase).htv_really_name_one

private val AndroidExtensionsBase.htv_really_name_two: HorizontalMessageWidget
  get() = findViewByIdCached(this, R.id.htv_really_name_two, HorizontalMessageWidget::class.java)

public val Activity.htv_really_name_two: HorizontalMessageWidget
  get() = (this as AndroidExtensionsBase).htv_really_name_two

public val Fragment.htv_really_name_two: HorizontalMessageWidget
  get() = (this as AndroidExtensionsBase).htv_really_name_two

private val AndroidExtensionsBase.htv_really_name_third: HorizontalMessageWidget
  get() = findViewByIdCached(this, R.id.htv_really_name_third, HorizontalMessageWidget::class.java)

public val Activity.htv_really_name_third: HorizontalMessageWidget
  get() = (this as AndroidExtensionsBase).htv_really_name_third

public val Fragment.htv_really_name_third: HorizontalMessageWidget
  get() = (this as AndroidExtensionsBase).htv_really_name_third
