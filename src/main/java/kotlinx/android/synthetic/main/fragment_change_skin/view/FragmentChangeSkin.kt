/*
 * Exposes two views inside a View as typed extension properties. Each getter asks
 * KaceViewUtils.findViewById for the child by resource id and expected class on every read.
 */
package kotlinx.android.synthetic.main.fragment_change_skin.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

public val View.qfl_personal_really_name: QMUIRelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.qfl_personal_really_name,
      QMUIRelativeLayout::class.java)

/**
 * The getter has no backing field, so each access performs the lookup again.
 */
public val View.rv_change_language: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_change_language, RecyclerView::class.java)
