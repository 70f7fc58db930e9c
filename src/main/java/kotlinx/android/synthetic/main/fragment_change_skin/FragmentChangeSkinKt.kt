/*
 * Exposes the qfl_personal_really_name layout and the rv_change_language list of the
 * fragment_change_skin layout as Activity and Fragment properties. Each property casts its
 * receiver to AndroidExtensionsBase and reads a private inline getter. That getter calls
 * findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.fragment_change_skin

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

private val AndroidExtensionsBase.qfl_personal_really_name: QMUIRelativeLayout
inline
    get() = findViewByIdCached(this, R.id.qfl_personal_really_name, QMUIRelativeLayout::class.java)

/**
 * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase. The
 * Fragment variants below have the same precondition.
 */
public val Activity.qfl_personal_really_name: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qfl_personal_really_name

public val Fragment.qfl_personal_really_name: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qfl_personal_really_name

private val AndroidExtensionsBase.rv_change_language: RecyclerView
inline
    get() = findViewByIdCached(this, R.id.rv_change_language, RecyclerView::class.java)

public val Activity.rv_change_language: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_change_language

public val Fragment.rv_change_language: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_change_language
