/*
 * Provides typed Activity and Fragment access to common_title, ivBack and tvTitle for the
 * fragment_mine_exchange_team layout. For each, a private inline extension on
 * AndroidExtensionsBase does the lookup by R.id constant and widget class, and the public getters
 * reach it only after casting their receiver. Because the private getter is inline, its body ends
 * up inside each public getter, and no value is cached in this file.
 */
package kotlinx.android.synthetic.main.fragment_mine_exchange_team

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/*
 * Views of layout fragment_mine_exchange_team that its other accessors lack (those of the title bar it includes, and
 * the rest of its own), looked up through the owner's AndroidExtensionsBase cache.
 */

private inline val AndroidExtensionsBase.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.common_title, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).common_title

public val Fragment.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).common_title

private inline val AndroidExtensionsBase.ivBack: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivBack, android.widget.ImageView::class.java)

/**
 * Without the cast, ivBack on an Activity would resolve to this very getter and recurse
 * indefinitely.
 */
public val Activity.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivBack

public val Fragment.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivBack

private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvTitle, android.widget.TextView::class.java)

public val Activity.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle
