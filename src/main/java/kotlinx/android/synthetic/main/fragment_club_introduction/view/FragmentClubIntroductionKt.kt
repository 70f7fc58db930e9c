/*
 * Finds tvIntroduction under any View root through KaceViewUtils.findViewById, and repeats the
 * lookup on every read.
 */
package kotlinx.android.synthetic.main.fragment_club_introduction.view

import android.view.View

val View.tvIntroduction: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvIntroduction, android.widget.TextView::class.java)
