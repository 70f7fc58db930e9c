/*
 * Exposes the flContent FrameLayout on Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and reading through findViewByIdCached. Here R is com.fenlara.goweb3.R, so
 * the id needs no qualification.
 */
package kotlinx.android.synthetic.main.fragment_club

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.flContent: FrameLayout
  get() = findViewByIdCached(this, R.id.flContent, FrameLayout::class.java)

public val Activity.flContent: FrameLayout
  get() = (this as AndroidExtensionsBase).flContent

public val Fragment.flContent: FrameLayout
  get() = (this as AndroidExtensionsBase).flContent
