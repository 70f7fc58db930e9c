/*
 * Exposes the layout's PhotoView and ProgressBar to an Activity or Fragment. Both getters cast the
 * receiver to AndroidExtensionsBase, which must succeed or the read throws ClassCastException.
 * They then call findViewByIdCached with the view's ID and class.
 */
package kotlinx.android.synthetic.main.layout_nine_item_photoview

import android.app.Activity
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

import uk.co.senab.photoview.PhotoView

private inline val AndroidExtensionsBase.pv: PhotoView
    get() = findViewByIdCached(this, R.id.pv, PhotoView::class.java)

public val Activity.pv: PhotoView
    get() = (this as AndroidExtensionsBase).pv

public val Fragment.pv: PhotoView
    get() = (this as AndroidExtensionsBase).pv

private inline val AndroidExtensionsBase.pb: ProgressBar
    get() = findViewByIdCached(this, R.id.pb, ProgressBar::class.java)

public val Activity.pb: ProgressBar
    get() = (this as AndroidExtensionsBase).pb

public val Fragment.pb: ProgressBar
    get() = (this as AndroidExtensionsBase).pb
