/*
 * Gives Fragment and Activity a tv_club_member_more TextView property. Each public getter casts
 * its receiver to AndroidExtensionsBase and calls findViewByIdCached with the id and the TextView
 * class.
 */
@file:JvmName("FooterMoreClubNumberKt")

package kotlinx.android.synthetic.main.footer_more_club_number

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_club_member_more: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_club_member_more, TextView::class.java)
  }

public val Fragment.tv_club_member_more: TextView
  get() {
    // A receiver that does not implement AndroidExtensionsBase throws ClassCastException here,
    // before the lookup runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_club_member_more, TextView::class.java)
  }

public val Activity.tv_club_member_more: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_club_member_more, TextView::class.java)
  }
