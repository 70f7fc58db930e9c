/*
 * Repeats the add-me-way ids as properties on View, for code that holds the inflated root rather
 * than an Activity or Fragment. Each read goes to KaceViewUtils.findViewById from the receiver,
 * with the widget class. The separate package keeps these apart from the Activity and Fragment
 * forms.
 */
package kotlinx.android.synthetic.main.fragment_add_me_way.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.skin.SwitchButton

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.ll1: ConstraintLayout
get() = KaceViewUtils.findViewById(this, R.id.ll1, ConstraintLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.sb_group_chat: SwitchButton
get() = KaceViewUtils.findViewById(this, R.id.sb_group_chat, SwitchButton::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.sb_add_me_qr_code: SwitchButton
get() = KaceViewUtils.findViewById(this, R.id.sb_add_me_qr_code, SwitchButton::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.sb_business_card: SwitchButton
get() = KaceViewUtils.findViewById(this, R.id.sb_business_card, SwitchButton::class.java)
