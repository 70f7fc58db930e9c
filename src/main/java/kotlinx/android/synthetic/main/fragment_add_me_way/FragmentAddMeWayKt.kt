/*
 * Gives Activity and Fragment code direct properties for the add-me-way layout's container and
 * three switches. Each public getter casts its receiver to AndroidExtensionsBase and asks that
 * base for the view through findViewByIdCached. It passes the base both as the object called on
 * and as the owner argument, along with the id and the expected widget class. Each id comes in
 * three forms: a private one on AndroidExtensionsBase and public ones on Activity and on Fragment.
 */
package kotlinx.android.synthetic.main.fragment_add_me_way

import android.app.Activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.skin.SwitchButton

/**
 * Private, so only this file sees the AndroidExtensionsBase receiver form; outside code reaches
 * the same view through the Activity or Fragment getters.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private
inline
val AndroidExtensionsBase.ll1: ConstraintLayout
get() = findViewByIdCached(this, R.id.ll1, ConstraintLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Activity.ll1: ConstraintLayout
get() {
    // The compiler does not check this cast: reading the property from an Activity that does not
    // implement AndroidExtensionsBase throws ClassCastException at run time.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll1, ConstraintLayout::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Fragment.ll1: ConstraintLayout
get() {
    // The same rule holds for fragments. The cast is applied to this, so the Fragment itself must
    // implement AndroidExtensionsBase, not just its host Activity.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll1, ConstraintLayout::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private
inline
val AndroidExtensionsBase.sb_group_chat: SwitchButton
get() = findViewByIdCached(this, R.id.sb_group_chat, SwitchButton::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Activity.sb_group_chat: SwitchButton
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sb_group_chat, SwitchButton::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Fragment.sb_group_chat: SwitchButton
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sb_group_chat, SwitchButton::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private
inline
val AndroidExtensionsBase.sb_add_me_qr_code: SwitchButton
get() = findViewByIdCached(this, R.id.sb_add_me_qr_code, SwitchButton::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Activity.sb_add_me_qr_code: SwitchButton
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sb_add_me_qr_code, SwitchButton::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Fragment.sb_add_me_qr_code: SwitchButton
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sb_add_me_qr_code, SwitchButton::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private
inline
val AndroidExtensionsBase.sb_business_card: SwitchButton
get() = findViewByIdCached(this, R.id.sb_business_card, SwitchButton::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Activity.sb_business_card: SwitchButton
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sb_business_card, SwitchButton::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val Fragment.sb_business_card: SwitchButton
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sb_business_card, SwitchButton::class.java)
}
