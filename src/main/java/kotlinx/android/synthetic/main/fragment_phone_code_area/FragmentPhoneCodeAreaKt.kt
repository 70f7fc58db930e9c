/*
 * Exposes one RecyclerView to Activity and Fragment receivers by casting them to
 * AndroidExtensionsBase and calling findViewByIdCached. The receiver must implement that type, or
 * the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_phone_code_area

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached lookup shared by the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.rv_phone_code_area: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_phone_code_area, RecyclerView::class.java)

public val Activity.rv_phone_code_area: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_phone_code_area

public val Fragment.rv_phone_code_area: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_phone_code_area
