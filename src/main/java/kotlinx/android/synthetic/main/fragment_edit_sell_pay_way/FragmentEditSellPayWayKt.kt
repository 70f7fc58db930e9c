/*
 * Exposes the views of the fragment_edit_sell_pay_way layout as typed extension properties on
 * Activity and Fragment. Each view gets three properties. A private one on AndroidExtensionsBase
 * resolves the view by passing its R.id and expected class to findViewByIdCached. A public
 * Activity one and a public Fragment one cast the receiver to AndroidExtensionsBase and delegate
 * to that private getter. No field here holds a view, so every read runs the getter again, and
 * what a read returns for an id the host lacks is left to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_edit_sell_pay_way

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
 * The class argument names the type the result is declared as, so R.id.llPayWay is expected to
 * resolve to a QMUIRelativeLayout; every private getter below follows this same id-plus-class
 * shape.
 */
private val AndroidExtensionsBase.llPayWay: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.llPayWay, QMUIRelativeLayout::class.java)

/**
 * The cast is unchecked until the first read, so an Activity that is not an AndroidExtensionsBase
 * compiles fine but throws ClassCastException when this property is used.
 */
public val Activity.llPayWay: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).llPayWay

/**
 * Fragment and Activity reads both reach the same private getter, so the id and the expected class
 * for each view appear once and cannot drift apart between the two hosts.
 */
public val Fragment.llPayWay: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).llPayWay

/**
 * tv_way and tvPayWay are two separate TextViews with different ids, so text set on one does not
 * show in the other.
 */
private val AndroidExtensionsBase.tv_way: TextView
    get() = findViewByIdCached(this, R.id.tv_way, TextView::class.java)

public val Activity.tv_way: TextView
    get() = (this as AndroidExtensionsBase).tv_way

public val Fragment.tv_way: TextView
    get() = (this as AndroidExtensionsBase).tv_way

private val AndroidExtensionsBase.rlPayWay: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rlPayWay, QMUIRelativeLayout::class.java)

public val Activity.rlPayWay: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rlPayWay

public val Fragment.rlPayWay: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rlPayWay

/**
 * The expected class here is ImageView, so callers get ImageView members such as image setters
 * directly, without casting.
 */
private val AndroidExtensionsBase.iv_sell_way_edit_type: ImageView
    get() = findViewByIdCached(this, R.id.iv_sell_way_edit_type, ImageView::class.java)

public val Activity.iv_sell_way_edit_type: ImageView
    get() = (this as AndroidExtensionsBase).iv_sell_way_edit_type

public val Fragment.iv_sell_way_edit_type: ImageView
    get() = (this as AndroidExtensionsBase).iv_sell_way_edit_type

private val AndroidExtensionsBase.tvPayWay: TextView
    get() = findViewByIdCached(this, R.id.tvPayWay, TextView::class.java)

public val Activity.tvPayWay: TextView
    get() = (this as AndroidExtensionsBase).tvPayWay

public val Fragment.tvPayWay: TextView
    get() = (this as AndroidExtensionsBase).tvPayWay

/**
 * The bank label, flBank frame, etBank input and ivClearBank icon form one set of four views, and
 * name and account below repeat that four-view set with their own ids.
 */
private val AndroidExtensionsBase.bank: TextView
    get() = findViewByIdCached(this, R.id.bank, TextView::class.java)

public val Activity.bank: TextView
    get() = (this as AndroidExtensionsBase).bank

public val Fragment.bank: TextView
    get() = (this as AndroidExtensionsBase).bank

private val AndroidExtensionsBase.flBank: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.flBank, QMUIFrameLayout::class.java)

public val Activity.flBank: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).flBank

public val Fragment.flBank: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).flBank

/**
 * Each read resolves the view again, so reading etBank.text always reflects what the field holds
 * at that moment rather than a value stored here.
 */
private val AndroidExtensionsBase.etBank: EditText
    get() = findViewByIdCached(this, R.id.etBank, EditText::class.java)

public val Activity.etBank: EditText
    get() = (this as AndroidExtensionsBase).etBank

public val Fragment.etBank: EditText
    get() = (this as AndroidExtensionsBase).etBank

private val AndroidExtensionsBase.ivClearBank: ImageView
    get() = findViewByIdCached(this, R.id.ivClearBank, ImageView::class.java)

public val Activity.ivClearBank: ImageView
    get() = (this as AndroidExtensionsBase).ivClearBank

public val Fragment.ivClearBank: ImageView
    get() = (this as AndroidExtensionsBase).ivClearBank

/**
 * groupBank is a ConstraintLayout Group, so changing its visibility changes the visibility of
 * every view the Group references in the layout, not only the Group itself.
 */
private val AndroidExtensionsBase.groupBank: Group
    get() = findViewByIdCached(this, R.id.groupBank, Group::class.java)

public val Activity.groupBank: Group
    get() = (this as AndroidExtensionsBase).groupBank

public val Fragment.groupBank: Group
    get() = (this as AndroidExtensionsBase).groupBank

/**
 * The property is named name on every Activity and Fragment that imports this package, so inside
 * such a host an unqualified name resolves to this TextView.
 */
private val AndroidExtensionsBase.name: TextView
    get() = findViewByIdCached(this, R.id.name, TextView::class.java)

public val Activity.name: TextView
    get() = (this as AndroidExtensionsBase).name

public val Fragment.name: TextView
    get() = (this as AndroidExtensionsBase).name

private val AndroidExtensionsBase.flName: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.flName, QMUIFrameLayout::class.java)

public val Activity.flName: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).flName

public val Fragment.flName: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).flName

private val AndroidExtensionsBase.etName: EditText
    get() = findViewByIdCached(this, R.id.etName, EditText::class.java)

public val Activity.etName: EditText
    get() = (this as AndroidExtensionsBase).etName

public val Fragment.etName: EditText
    get() = (this as AndroidExtensionsBase).etName

private val AndroidExtensionsBase.ivClearName: ImageView
    get() = findViewByIdCached(this, R.id.ivClearName, ImageView::class.java)

public val Activity.ivClearName: ImageView
    get() = (this as AndroidExtensionsBase).ivClearName

public val Fragment.ivClearName: ImageView
    get() = (this as AndroidExtensionsBase).ivClearName

private val AndroidExtensionsBase.account: TextView
    get() = findViewByIdCached(this, R.id.account, TextView::class.java)

public val Activity.account: TextView
    get() = (this as AndroidExtensionsBase).account

public val Fragment.account: TextView
    get() = (this as AndroidExtensionsBase).account

private val AndroidExtensionsBase.flAccount: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.flAccount, QMUIFrameLayout::class.java)

public val Activity.flAccount: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).flAccount

public val Fragment.flAccount: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).flAccount

/**
 * etAccount follows the same lookup as etBank and etName, and only the id distinguishes the three
 * EditText properties.
 */
private val AndroidExtensionsBase.etAccount: EditText
    get() = findViewByIdCached(this, R.id.etAccount, EditText::class.java)

public val Activity.etAccount: EditText
    get() = (this as AndroidExtensionsBase).etAccount

public val Fragment.etAccount: EditText
    get() = (this as AndroidExtensionsBase).etAccount

private val AndroidExtensionsBase.ivClearAccount: ImageView
    get() = findViewByIdCached(this, R.id.ivClearAccount, ImageView::class.java)

public val Activity.ivClearAccount: ImageView
    get() = (this as AndroidExtensionsBase).ivClearAccount

public val Fragment.ivClearAccount: ImageView
    get() = (this as AndroidExtensionsBase).ivClearAccount

private val AndroidExtensionsBase.yun_hint: TextView
    get() = findViewByIdCached(this, R.id.yun_hint, TextView::class.java)

public val Activity.yun_hint: TextView
    get() = (this as AndroidExtensionsBase).yun_hint

public val Fragment.yun_hint: TextView
    get() = (this as AndroidExtensionsBase).yun_hint

/**
 * This QMUIRelativeLayout and the two properties after it share the yun_ naming with yun_hint, and
 * each is still resolved on its own by id.
 */
private val AndroidExtensionsBase.rl_yun_edit_payment_qrcode_hint: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_yun_edit_payment_qrcode_hint, QMUIRelativeLayout::class.java)

public val Activity.rl_yun_edit_payment_qrcode_hint: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_yun_edit_payment_qrcode_hint

public val Fragment.rl_yun_edit_payment_qrcode_hint: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_yun_edit_payment_qrcode_hint

/**
 * Although its name starts with iv_, this view is looked up and returned as a TextView, so callers
 * get TextView members and no ImageView ones.
 */
private val AndroidExtensionsBase.iv_yun_payment_qrcode_hint: TextView
    get() = findViewByIdCached(this, R.id.iv_yun_payment_qrcode_hint, TextView::class.java)

public val Activity.iv_yun_payment_qrcode_hint: TextView
    get() = (this as AndroidExtensionsBase).iv_yun_payment_qrcode_hint

public val Fragment.iv_yun_payment_qrcode_hint: TextView
    get() = (this as AndroidExtensionsBase).iv_yun_payment_qrcode_hint

/**
 * This ImageView is distinct from the TextView above, which has the same name except for the word
 * edit.
 */
private val AndroidExtensionsBase.iv_yun_edit_payment_qrcode: ImageView
    get() = findViewByIdCached(this, R.id.iv_yun_edit_payment_qrcode, ImageView::class.java)

public val Activity.iv_yun_edit_payment_qrcode: ImageView
    get() = (this as AndroidExtensionsBase).iv_yun_edit_payment_qrcode

public val Fragment.iv_yun_edit_payment_qrcode: ImageView
    get() = (this as AndroidExtensionsBase).iv_yun_edit_payment_qrcode

/**
 * The expected class is QMUIRoundButton, so click listeners and button styling are set on the
 * button itself rather than on a wrapper.
 */
private val AndroidExtensionsBase.btnConfirm: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnConfirm, QMUIRoundButton::class.java)

public val Activity.btnConfirm: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnConfirm

public val Fragment.btnConfirm: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnConfirm
