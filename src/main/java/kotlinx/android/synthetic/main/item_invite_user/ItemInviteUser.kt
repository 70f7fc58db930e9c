/*
 * Exposes three TextViews, tvName, tvId and tvDate, on Activity and Fragment. Each has one private
 * getter on AndroidExtensionsBase that calls findViewByIdCached. Two internal wrappers cast the
 * receiver to that type and reuse the getter, so each widget's lookup is written in one place.
 */
package kotlinx.android.synthetic.main.item_invite_user

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tvName: TextView
inline get() = (findViewByIdCached(this, R.id.tvName, TextView::class.java))

internal val Activity.tvName: TextView
inline get()  = (this as AndroidExtensionsBase).tvName

internal val Fragment.tvName: TextView
/**
 * The Fragment must be an AndroidExtensionsBase, or this cast throws ClassCastException.
 */
inline get()  = (this as AndroidExtensionsBase).tvName

private val AndroidExtensionsBase.tvId: TextView
inline get() = (findViewByIdCached(this, R.id.tvId, TextView::class.java))

internal val Activity.tvId: TextView
inline get()  = (this as AndroidExtensionsBase).tvId

internal val Fragment.tvId: TextView
inline get()  = (this as AndroidExtensionsBase).tvId

private val AndroidExtensionsBase.tvDate: TextView
inline get() = (findViewByIdCached(this, R.id.tvDate, TextView::class.java))

internal val Activity.tvDate: TextView
inline get()  = (this as AndroidExtensionsBase).tvDate

internal val Fragment.tvDate: TextView
inline get()  = (this as AndroidExtensionsBase).tvDate
