/*
 * These View-scoped properties search the receiver View's subtree through
 * KaceViewUtils.findViewById, passing each widget's id and class. They need no
 * AndroidExtensionsBase host and work on any View that contains these widgets.
 */
package kotlinx.android.synthetic.main.fragment_choose_line_really_name.view

import android.view.View
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget
import com.kanyun.kace.KaceViewUtils

/**
 * These names match the host-scoped properties, so call sites pick one through their imports.
 */
public val View.htv_really_name_one: HorizontalMessageWidget
  get() = KaceViewUtils.findViewById(this, R.id.htv_really_name_one,
      HorizontalMessageWidget::class.java)

public val View.htv_really_name_two: HorizontalMessageWidget
  get() = KaceViewUtils.findViewById(this, R.id.htv_really_name_two,
      HorizontalMessageWidget::class.java)

public val View.htv_really_name_third: HorizontalMessageWidget
  get() = KaceViewUtils.findViewById(this, R.id.htv_really_name_third,
      HorizontalMessageWidget::class.java)
