/*
 * Gives Activity and Fragment hosts typed access to the empty-state text and club button of the
 * no-club layout. The internal getters cast the host to AndroidExtensionsBase and call
 * findViewByIdCached with the id and expected class, and a private variant serves receivers
 * already of that type.
 */
package kotlinx.android.synthetic.main.fragment_no_club

/**
 * Being private, it is usable only inside this file, and it needs no cast because
 * findViewByIdCached is called on the receiver directly.
 */
private val com.kanyun.kace.AndroidExtensionsBase.tvEmpty: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvEmpty, android.widget.TextView::class.java)
/**
 * The cast throws ClassCastException on the first read if the Activity does not implement
 * AndroidExtensionsBase.
 */
internal val android.app.Activity.tvEmpty: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvEmpty, android.widget.TextView::class.java)
/**
 * The same cast rule holds for the Fragment receiver.
 */
internal val androidx.fragment.app.Fragment.tvEmpty: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvEmpty, android.widget.TextView::class.java)
/**
 * btnClub repeats the three-receiver pattern with the QMUIRoundButton class.
 */
private val com.kanyun.kace.AndroidExtensionsBase.btnClub: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnClub, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
internal val android.app.Activity.btnClub: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnClub, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
internal val androidx.fragment.app.Fragment.btnClub: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnClub, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
