/*
 * Lets an Activity or Fragment read tvIntroduction through
 * AndroidExtensionsBase.findViewByIdCached. Both public getters cast the receiver to
 * AndroidExtensionsBase, which throws ClassCastException when the receiver is not of that type.
 */
package kotlinx.android.synthetic.main.fragment_club_introduction

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tvIntroduction: TextView
  get() {
    return findViewByIdCached(this, R.id.tvIntroduction, TextView::class.java)
  }

val Activity.tvIntroduction: TextView
  get() {
    return (this as AndroidExtensionsBase).tvIntroduction
  }

val Fragment.tvIntroduction: TextView
  get() {
    return (this as AndroidExtensionsBase).tvIntroduction
  }
