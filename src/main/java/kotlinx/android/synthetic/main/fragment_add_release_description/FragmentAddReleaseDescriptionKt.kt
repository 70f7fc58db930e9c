/*
 * Binds the add-release-description layout's views for Activity and Fragment code: two title
 * labels, a rounded frame, title and content edit fields, and a rounded add button. For each id, a
 * private getter on AndroidExtensionsBase sits beside public Activity and Fragment getters. The
 * public getters cast the receiver to AndroidExtensionsBase and call its findViewByIdCached with
 * the id and the expected widget class. Callers can therefore read, for example,
 * ed_release_description_add_content.text without keeping their own view references.
 */
package kotlinx.android.synthetic.main.fragment_add_release_description

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * These suppressions cover the same two points as everywhere in this file: an inline getter
 * without lambda parameters, and the cast from the found view to the declared type.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private
inline
val AndroidExtensionsBase.tv_release_description_add_title: TextView
get() = findViewByIdCached(this, R.id.tv_release_description_add_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Activity.tv_release_description_add_title: TextView
get() {
    // The cast comes first so the lookup runs on this Activity's own base. Reading the property
    // from an Activity that is not an AndroidExtensionsBase throws ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_release_description_add_title, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Fragment.tv_release_description_add_title: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_release_description_add_title, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private
inline
/**
 * The declared type and the class argument must match the widget the layout uses for this id;
 * otherwise the cast of the result fails.
 */
val AndroidExtensionsBase.qrl_release_description_add_title: QMUIFrameLayout
get() = findViewByIdCached(this, R.id.qrl_release_description_add_title, QMUIFrameLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Activity.qrl_release_description_add_title: QMUIFrameLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qrl_release_description_add_title, QMUIFrameLayout::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Fragment.qrl_release_description_add_title: QMUIFrameLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qrl_release_description_add_title, QMUIFrameLayout::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private
inline
val AndroidExtensionsBase.ed_release_description_add_title: AppCompatEditText
get() = findViewByIdCached(this, R.id.ed_release_description_add_title, AppCompatEditText::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Activity.ed_release_description_add_title: AppCompatEditText
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ed_release_description_add_title, AppCompatEditText::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
/**
 * The edit-field getters return AppCompatEditText, so callers can read the text or set a hint
 * directly without a further cast.
 */
val Fragment.ed_release_description_add_title: AppCompatEditText
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ed_release_description_add_title, AppCompatEditText::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private
inline
/**
 * tv_add_title is a different id from tv_release_description_add_title, so the two labels resolve
 * to different views even though both names end in add_title.
 */
val AndroidExtensionsBase.tv_add_title: TextView
get() = findViewByIdCached(this, R.id.tv_add_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Activity.tv_add_title: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_add_title, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Fragment.tv_add_title: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_add_title, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private
inline
val AndroidExtensionsBase.ed_release_description_add_content: AppCompatEditText
get() = findViewByIdCached(this, R.id.ed_release_description_add_content, AppCompatEditText::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Activity.ed_release_description_add_content: AppCompatEditText
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ed_release_description_add_content, AppCompatEditText::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
/**
 * This is the Fragment form, and the cast is on the Fragment, so the fragment class must itself
 * implement AndroidExtensionsBase for this read to succeed.
 */
val Fragment.ed_release_description_add_content: AppCompatEditText
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ed_release_description_add_content, AppCompatEditText::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private
inline
val AndroidExtensionsBase.qbtn_release_description_add: QMUIRoundButton
get() = findViewByIdCached(this, R.id.qbtn_release_description_add, QMUIRoundButton::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Activity.qbtn_release_description_add: QMUIRoundButton
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qbtn_release_description_add, QMUIRoundButton::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
/**
 * The button getter follows the same cast-then-lookup path with QMUIRoundButton as the expected
 * class, so a caller gets the round button's own API without a further cast.
 */
val Fragment.qbtn_release_description_add: QMUIRoundButton
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qbtn_release_description_add, QMUIRoundButton::class.java)
}
