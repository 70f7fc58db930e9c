/*
 * Looks up tv_club_member_more as a TextView under any View through KaceViewUtils, with no cast or
 * receiver interface needed.
 */
@file:JvmName("FooterMoreClubNumberKt")

package kotlinx.android.synthetic.main.footer_more_club_number.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_club_member_more: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_club_member_more, TextView::class.java)
  }
