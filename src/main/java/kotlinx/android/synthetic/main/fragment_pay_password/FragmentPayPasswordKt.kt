/*
 * Exposes the pay-password layout's title, tips, password input, confirm button and
 * forgot-password link to Activity and Fragment hosts. Each widget comes as a private
 * AndroidExtensionsBase getter plus internal Activity and Fragment getters. The internal ones cast
 * the host and call findViewByIdCached with the widget id and its expected class.
 */
package kotlinx.android.synthetic.main.fragment_pay_password

/**
 * This private receiver form is reachable only inside this file, and it needs no cast because
 * findViewByIdCached is called on the receiver directly.
 */
private val com.kanyun.kace.AndroidExtensionsBase.tv_title: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_title, android.widget.TextView::class.java)
/**
 * Being internal, it is visible only within this module, and the cast fails with
 * ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
internal val android.app.Activity.tv_title: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_title, android.widget.TextView::class.java)
/**
 * The same cast rule applies to the Fragment receiver.
 */
internal val androidx.fragment.app.Fragment.tv_title: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_title, android.widget.TextView::class.java)
/**
 * tv_tips, like tv_title, is looked up as a plain TextView.
 */
private val com.kanyun.kace.AndroidExtensionsBase.tv_tips: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_tips, android.widget.TextView::class.java)
internal val android.app.Activity.tv_tips: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_tips, android.widget.TextView::class.java)
internal val androidx.fragment.app.Fragment.tv_tips: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_tips, android.widget.TextView::class.java)
/**
 * The class literal must match the widget declared for vet_pwd in the layout, since the getter
 * returns TradeResetPayReleaseEditText.
 */
private val com.kanyun.kace.AndroidExtensionsBase.vet_pwd: com.fenlara.goweb3.home.widget.TradeResetPayReleaseEditText
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.vet_pwd, com.fenlara.goweb3.home.widget.TradeResetPayReleaseEditText::class.java)
internal val android.app.Activity.vet_pwd: com.fenlara.goweb3.home.widget.TradeResetPayReleaseEditText
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.vet_pwd, com.fenlara.goweb3.home.widget.TradeResetPayReleaseEditText::class.java)
internal val androidx.fragment.app.Fragment.vet_pwd: com.fenlara.goweb3.home.widget.TradeResetPayReleaseEditText
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.vet_pwd, com.fenlara.goweb3.home.widget.TradeResetPayReleaseEditText::class.java)
/**
 * Despite the tv_ prefix, tv_confirm is resolved as a QMUIRoundButton, so the layout must declare
 * it as that type.
 */
private val com.kanyun.kace.AndroidExtensionsBase.tv_confirm: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_confirm, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
internal val android.app.Activity.tv_confirm: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_confirm, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
internal val androidx.fragment.app.Fragment.tv_confirm: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_confirm, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
/**
 * tv_forgot_pwd is a plain TextView and closes the set with the same three receivers.
 */
private val com.kanyun.kace.AndroidExtensionsBase.tv_forgot_pwd: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_forgot_pwd, android.widget.TextView::class.java)
internal val android.app.Activity.tv_forgot_pwd: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_forgot_pwd, android.widget.TextView::class.java)
internal val androidx.fragment.app.Fragment.tv_forgot_pwd: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_forgot_pwd, android.widget.TextView::class.java)
