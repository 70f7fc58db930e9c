/*
 * Gives any View read-only extension properties for the widgets of one layout. Each getter passes
 * the receiver, a resource id and the expected class to KaceViewUtils.findViewById and returns
 * what it gets back. None of the properties has a backing field, so every read runs the lookup
 * again instead of reusing an earlier result. A caller that reads the same widget many times can
 * hold it in a local. The receiver is where the search starts, so it should be the inflated root
 * holding these ids.
 */
package kotlinx.android.synthetic.main.fragment_club_home.view

import android.view.View

/**
 * Unlike the other properties here, this id comes from butterknife.R rather than
 * com.fenlara.goweb3.R, so it resolves to whatever id that package's R class defines under this
 * name.
 */
val View.title: android.view.View
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, butterknife.R.id.title, android.view.View::class.java)

val View.clTop: androidx.constraintlayout.widget.ConstraintLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.clTop, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.tvClub: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvClub, android.widget.TextView::class.java)

val View.tvClubId: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvClubId, android.widget.TextView::class.java)

val View.tvIntroduction: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvIntroduction, android.widget.TextView::class.java)

val View.ivClub: com.qmuiteam.qmui.widget.QMUIRadiusImageView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivClub, com.qmuiteam.qmui.widget.QMUIRadiusImageView::class.java)

val View.tvInvest: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvInvest, android.widget.TextView::class.java)

val View.tvPromote: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvPromote, android.widget.TextView::class.java)

val View.line: android.view.View
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.line, android.view.View::class.java)

val View.member: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.member, android.widget.TextView::class.java)

val View.tvMemberCount: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvMemberCount, android.widget.TextView::class.java)

val View.rvMember: androidx.recyclerview.widget.RecyclerView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvMember, androidx.recyclerview.widget.RecyclerView::class.java)
