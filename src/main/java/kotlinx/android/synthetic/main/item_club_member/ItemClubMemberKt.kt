/*
 * Extension properties that give an Activity or Fragment the ivMember and tvMember views of the
 * item_club_member layout. Each public getter casts its receiver to AndroidExtensionsBase and
 * calls findViewByIdCached on it. It passes that same object as the container to search. The host
 * class must therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_club_member

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

private val AndroidExtensionsBase.ivMember: QMUIRadiusImageView
    get() {
        return findViewByIdCached(this, R.id.ivMember, QMUIRadiusImageView::class.java)
    }

public val Activity.ivMember: QMUIRadiusImageView
    get() {
        // A plain Kotlin `as` cast, so an Activity that does not implement AndroidExtensionsBase
        // throws ClassCastException the first time this property is read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivMember, QMUIRadiusImageView::class.java)
    }

public val Fragment.ivMember: QMUIRadiusImageView
    get() {
        // The cast applies to the Fragment itself and not to its Activity, so the Fragment class
        // must implement the interface.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivMember, QMUIRadiusImageView::class.java)
    }

private val AndroidExtensionsBase.tvMember: TextView
    get() {
        return findViewByIdCached(this, R.id.tvMember, TextView::class.java)
    }

public val Activity.tvMember: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvMember, TextView::class.java)
    }

public val Fragment.tvMember: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvMember, TextView::class.java)
    }
