/*
 * Resolves the no-club layout's tvEmpty and btnClub from any View containing them, with no
 * AndroidExtensionsBase host needed.
 */
package kotlinx.android.synthetic.main.fragment_no_club.view

val android.view.View.tvEmpty: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvEmpty, android.widget.TextView::class.java)
val android.view.View.btnClub: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnClub, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
