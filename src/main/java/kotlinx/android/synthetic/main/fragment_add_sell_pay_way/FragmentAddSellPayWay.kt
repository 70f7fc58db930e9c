/*
 * Typed access, keyed by R.id, to the widgets of the add-sell-pay-way layout from an Activity or a
 * Fragment. Each id gets three getters: a private one on AndroidExtensionsBase, plus public
 * Activity and Fragment ones. The public getters cast the receiver to AndroidExtensionsBase and
 * call its findViewByIdCached, passing that same object as the root along with the id and the
 * widget class. A host that uses any public getter must therefore implement AndroidExtensionsBase.
 * Nothing is stored in this file, so every read goes through the lookup again.
 */
package kotlinx.android.synthetic.main.fragment_add_sell_pay_way

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Private to this file, so code elsewhere can reach llPayWay only through the Activity and
 * Fragment forms below. Here the receiver itself is passed to findViewByIdCached as the root to
 * search.
 */
private val AndroidExtensionsBase.llPayWay: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.llPayWay, QMUIRelativeLayout::class.java)

/**
 * The cast uses as, not as?, so an Activity that is not an AndroidExtensionsBase throws
 * ClassCastException on first read instead of giving null. The property type is non-null
 * QMUIRelativeLayout.
 */
public val Activity.llPayWay: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.llPayWay, QMUIRelativeLayout::class.java) }

/**
 * The Fragment and Activity getters differ only in receiver type, so a new id needs all three
 * getters before both kinds of host can reach it.
 */
public val Fragment.llPayWay: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.llPayWay, QMUIRelativeLayout::class.java) }

private val AndroidExtensionsBase.tv_way: TextView
    get() = findViewByIdCached(this, R.id.tv_way, TextView::class.java)

public val Activity.tv_way: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_way, TextView::class.java) }

public val Fragment.tv_way: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_way, TextView::class.java) }

/**
 * rlPayWay and llPayWay both resolve to QMUIRelativeLayout. The class argument is kept equal to
 * the declared type, so changing either widget in the layout means editing all three of its
 * getters.
 */
private val AndroidExtensionsBase.rlPayWay: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rlPayWay, QMUIRelativeLayout::class.java)

public val Activity.rlPayWay: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rlPayWay, QMUIRelativeLayout::class.java) }

public val Fragment.rlPayWay: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rlPayWay, QMUIRelativeLayout::class.java) }

/**
 * The class argument here is ImageView, so code that needs a subclass API must cast the result
 * itself.
 */
private val AndroidExtensionsBase.iv_sell_way_type: ImageView
    get() = findViewByIdCached(this, R.id.iv_sell_way_type, ImageView::class.java)

public val Activity.iv_sell_way_type: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_sell_way_type, ImageView::class.java) }

public val Fragment.iv_sell_way_type: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_sell_way_type, ImageView::class.java) }

private val AndroidExtensionsBase.tvPayWay: TextView
    get() = findViewByIdCached(this, R.id.tvPayWay, TextView::class.java)

public val Activity.tvPayWay: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPayWay, TextView::class.java) }

public val Fragment.tvPayWay: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvPayWay, TextView::class.java) }

/**
 * bank, flBank and etBank form a label, frame and input triple, and the same pattern repeats for
 * name and account below. Each view is looked up on its own by id, and this code does not link
 * them.
 */
private val AndroidExtensionsBase.bank: TextView
    get() = findViewByIdCached(this, R.id.bank, TextView::class.java)

public val Activity.bank: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.bank, TextView::class.java) }

public val Fragment.bank: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.bank, TextView::class.java) }

private val AndroidExtensionsBase.flBank: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.flBank, QMUIFrameLayout::class.java)

public val Activity.flBank: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.flBank, QMUIFrameLayout::class.java) }

public val Fragment.flBank: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.flBank, QMUIFrameLayout::class.java) }

private val AndroidExtensionsBase.etBank: EditText
    get() = findViewByIdCached(this, R.id.etBank, EditText::class.java)

public val Activity.etBank: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.etBank, EditText::class.java) }

public val Fragment.etBank: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.etBank, EditText::class.java) }

/**
 * A ConstraintLayout Group controls the visibility of the views it references in the layout.
 * Setting visibility on groupBank therefore shows or hides those referenced views together rather
 * than one by one.
 */
private val AndroidExtensionsBase.groupBank: Group
    get() = findViewByIdCached(this, R.id.groupBank, Group::class.java)

public val Activity.groupBank: Group
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.groupBank, Group::class.java) }

public val Fragment.groupBank: Group
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.groupBank, Group::class.java) }

/**
 * Kotlin resolves members before extensions, so a member named name on the receiving Activity or
 * Fragment class would be used instead of these getters.
 */
private val AndroidExtensionsBase.name: TextView
    get() = findViewByIdCached(this, R.id.name, TextView::class.java)

public val Activity.name: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.name, TextView::class.java) }

public val Fragment.name: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.name, TextView::class.java) }

private val AndroidExtensionsBase.flName: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.flName, QMUIFrameLayout::class.java)

public val Activity.flName: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.flName, QMUIFrameLayout::class.java) }

public val Fragment.flName: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.flName, QMUIFrameLayout::class.java) }

private val AndroidExtensionsBase.etName: EditText
    get() = findViewByIdCached(this, R.id.etName, EditText::class.java)

public val Activity.etName: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.etName, EditText::class.java) }

public val Fragment.etName: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.etName, EditText::class.java) }

private val AndroidExtensionsBase.account: TextView
    get() = findViewByIdCached(this, R.id.account, TextView::class.java)

public val Activity.account: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.account, TextView::class.java) }

public val Fragment.account: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.account, TextView::class.java) }

private val AndroidExtensionsBase.flAccount: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.flAccount, QMUIFrameLayout::class.java)

public val Activity.flAccount: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.flAccount, QMUIFrameLayout::class.java) }

public val Fragment.flAccount: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.flAccount, QMUIFrameLayout::class.java) }

/**
 * etAccount, like etBank and etName, is typed as plain EditText, while the release-description
 * inputs use AppCompatEditText. The declared type limits what callers can use without casting.
 */
private val AndroidExtensionsBase.etAccount: EditText
    get() = findViewByIdCached(this, R.id.etAccount, EditText::class.java)

public val Activity.etAccount: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.etAccount, EditText::class.java) }

public val Fragment.etAccount: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.etAccount, EditText::class.java) }

private val AndroidExtensionsBase.yun_hint: TextView
    get() = findViewByIdCached(this, R.id.yun_hint, TextView::class.java)

public val Activity.yun_hint: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.yun_hint, TextView::class.java) }

public val Fragment.yun_hint: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.yun_hint, TextView::class.java) }

/**
 * The hint container and its text share the yun_add_payment_qrcode_hint id stem but are separate
 * lookups. One returns a QMUIRelativeLayout and the other a TextView.
 */
private val AndroidExtensionsBase.rl_yun_add_payment_qrcode_hint: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_yun_add_payment_qrcode_hint, QMUIRelativeLayout::class.java)

public val Activity.rl_yun_add_payment_qrcode_hint: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rl_yun_add_payment_qrcode_hint, QMUIRelativeLayout::class.java) }

public val Fragment.rl_yun_add_payment_qrcode_hint: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rl_yun_add_payment_qrcode_hint, QMUIRelativeLayout::class.java) }

/**
 * This is declared as TextView even though the id starts with iv, as the ImageView id
 * iv_yun_add_payment_qrcode does. The class passed and the property type agree, so callers get
 * TextView methods.
 */
private val AndroidExtensionsBase.iv_yun_add_payment_qrcode_hint: TextView
    get() = findViewByIdCached(this, R.id.iv_yun_add_payment_qrcode_hint, TextView::class.java)

public val Activity.iv_yun_add_payment_qrcode_hint: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_yun_add_payment_qrcode_hint, TextView::class.java) }

public val Fragment.iv_yun_add_payment_qrcode_hint: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_yun_add_payment_qrcode_hint, TextView::class.java) }

private val AndroidExtensionsBase.iv_yun_add_payment_qrcode: ImageView
    get() = findViewByIdCached(this, R.id.iv_yun_add_payment_qrcode, ImageView::class.java)

public val Activity.iv_yun_add_payment_qrcode: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_yun_add_payment_qrcode, ImageView::class.java) }

public val Fragment.iv_yun_add_payment_qrcode: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_yun_add_payment_qrcode, ImageView::class.java) }

/**
 * btnConfirm resolves to a QMUIRoundButton, and no click handling is attached here.
 */
private val AndroidExtensionsBase.btnConfirm: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnConfirm, QMUIRoundButton::class.java)

/**
 * The Activity and Fragment button getters return the same type. The kind of host only decides
 * which object is cast and searched.
 */
public val Activity.btnConfirm: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.btnConfirm, QMUIRoundButton::class.java) }

public val Fragment.btnConfirm: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.btnConfirm, QMUIRoundButton::class.java) }
