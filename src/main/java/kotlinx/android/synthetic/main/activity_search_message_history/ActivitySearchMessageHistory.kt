/*
 * Exposes the content FrameLayout to activities and fragments; both public getters cast the
 * receiver and share one private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.activity_search_message_history

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.flContent: FrameLayout get() = findViewByIdCached(this, R.id.flContent, FrameLayout::class.java)

/**
 * The cast throws ClassCastException unless the activity implements AndroidExtensionsBase.
 */
val Activity.flContent: FrameLayout get() = (this as AndroidExtensionsBase).flContent

val Fragment.flContent: FrameLayout get() = (this as AndroidExtensionsBase).flContent
