/*
 * Gives Activity and Fragment a tvTitle property that both resolve through one private
 * AndroidExtensionsBase extension.
 */
package kotlinx.android.synthetic.main.item_im_search_head

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tvTitle: TextView
inline get() = (findViewByIdCached(this, R.id.tvTitle, TextView::class.java))

internal val Activity.tvTitle: TextView
/**
 * Throws ClassCastException unless this Activity implements AndroidExtensionsBase.
 */
inline get()  = (this as AndroidExtensionsBase).tvTitle

internal val Fragment.tvTitle: TextView
inline get()  = (this as AndroidExtensionsBase).tvTitle
