/*
 * Gives Activity and Fragment receivers typed access to the views of the lottery recharge screen,
 * found by resource id. Each view has three properties that work together. A private property on
 * AndroidExtensionsBase does the actual lookup through findViewByIdCached, passing the receiver,
 * the id and the expected view class. A public Activity property and a public Fragment property
 * cast their receiver to AndroidExtensionsBase and read the private one. Callers therefore never
 * touch ids directly, and every public accessor shares that one lookup path.
 */
package kotlinx.android.synthetic.main.fragment_lottery_recharge

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The declared type QMUIConstraintLayout is what the class argument passes, so the caller receives
 * that type without a cast of its own; a change to the layout's root view class must change both.
 */
private val AndroidExtensionsBase.`lottery_recharge_container`: QMUIConstraintLayout
  get() = findViewByIdCached(this, R.id.lottery_recharge_container, QMUIConstraintLayout::class.java)

/**
 * The cast is unchecked at compile time: an Activity that is not also an AndroidExtensionsBase
 * throws ClassCastException here before any lookup happens.
 */
public val Activity.`lottery_recharge_container`: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).`lottery_recharge_container`

/**
 * Same precondition as the Activity form: the Fragment instance itself must implement
 * AndroidExtensionsBase, or the cast throws.
 */
public val Fragment.`lottery_recharge_container`: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).`lottery_recharge_container`

/**
 * Unlike every other lookup here, this id comes from butterknife.R rather than the app's R, so it
 * resolves to that package's title id; it is typed as a plain View, so callers must cast for
 * anything more specific.
 */
private val AndroidExtensionsBase.`title`: View
  get() = findViewByIdCached(this, butterknife.R.id.title, View::class.java)

public val Activity.`title`: View
  get() = (this as AndroidExtensionsBase).`title`

public val Fragment.`title`: View
  get() = (this as AndroidExtensionsBase).`title`

/**
 * Every remaining view follows the same three-property pattern; only the id, the name and the
 * declared view class change from one group to the next.
 */
private val AndroidExtensionsBase.`rl_lottery_container`: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_lottery_container, RelativeLayout::class.java)

public val Activity.`rl_lottery_container`: RelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_lottery_container`

public val Fragment.`rl_lottery_container`: RelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_lottery_container`

/**
 * Declared as the AndroidX LinearLayoutCompat, which is a different class from the plain
 * LinearLayout used for ll1 further down; swapping the two would hand findViewByIdCached the wrong
 * class argument.
 */
private val AndroidExtensionsBase.`ll`: LinearLayoutCompat
  get() = findViewByIdCached(this, R.id.ll, LinearLayoutCompat::class.java)

public val Activity.`ll`: LinearLayoutCompat
  get() = (this as AndroidExtensionsBase).`ll`

public val Fragment.`ll`: LinearLayoutCompat
  get() = (this as AndroidExtensionsBase).`ll`

private val AndroidExtensionsBase.`tv_lottery_money`: TextView
  get() = findViewByIdCached(this, R.id.tv_lottery_money, TextView::class.java)

public val Activity.`tv_lottery_money`: TextView
  get() = (this as AndroidExtensionsBase).`tv_lottery_money`

public val Fragment.`tv_lottery_money`: TextView
  get() = (this as AndroidExtensionsBase).`tv_lottery_money`

/**
 * Kept separate from tv_lottery_money above; the two are distinct ids and distinct TextView
 * accessors.
 */
private val AndroidExtensionsBase.`tv_lottery_money_value`: TextView
  get() = findViewByIdCached(this, R.id.tv_lottery_money_value, TextView::class.java)

public val Activity.`tv_lottery_money_value`: TextView
  get() = (this as AndroidExtensionsBase).`tv_lottery_money_value`

public val Fragment.`tv_lottery_money_value`: TextView
  get() = (this as AndroidExtensionsBase).`tv_lottery_money_value`

private val AndroidExtensionsBase.`tip5`: TextView
  get() = findViewByIdCached(this, R.id.tip5, TextView::class.java)

public val Activity.`tip5`: TextView
  get() = (this as AndroidExtensionsBase).`tip5`

public val Fragment.`tip5`: TextView
  get() = (this as AndroidExtensionsBase).`tip5`

private val AndroidExtensionsBase.`tv_1`: TextView
  get() = findViewByIdCached(this, R.id.tv_1, TextView::class.java)

public val Activity.`tv_1`: TextView
  get() = (this as AndroidExtensionsBase).`tv_1`

public val Fragment.`tv_1`: TextView
  get() = (this as AndroidExtensionsBase).`tv_1`

private val AndroidExtensionsBase.`ll1`: LinearLayout
  get() = findViewByIdCached(this, R.id.ll1, LinearLayout::class.java)

public val Activity.`ll1`: LinearLayout
  get() = (this as AndroidExtensionsBase).`ll1`

public val Fragment.`ll1`: LinearLayout
  get() = (this as AndroidExtensionsBase).`ll1`

/**
 * The left and right invert groups each pair a QMUIRelativeLayout with a CheckBox, looked up by
 * separate ids, so the container and its box can be handled independently.
 */
private val AndroidExtensionsBase.`rl_lottery_invert_left`: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.rl_lottery_invert_left, QMUIRelativeLayout::class.java)

public val Activity.`rl_lottery_invert_left`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_lottery_invert_left`

public val Fragment.`rl_lottery_invert_left`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_lottery_invert_left`

/**
 * Returned as CheckBox, so callers can read or set the checked state without a cast.
 */
private val AndroidExtensionsBase.`cb_lottery_invert_left`: CheckBox
  get() = findViewByIdCached(this, R.id.cb_lottery_invert_left, CheckBox::class.java)

public val Activity.`cb_lottery_invert_left`: CheckBox
  get() = (this as AndroidExtensionsBase).`cb_lottery_invert_left`

public val Fragment.`cb_lottery_invert_left`: CheckBox
  get() = (this as AndroidExtensionsBase).`cb_lottery_invert_left`

private val AndroidExtensionsBase.`rl_lottery_invert_right`: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.rl_lottery_invert_right, QMUIRelativeLayout::class.java)

public val Activity.`rl_lottery_invert_right`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_lottery_invert_right`

public val Fragment.`rl_lottery_invert_right`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_lottery_invert_right`

private val AndroidExtensionsBase.`cb_lottery_invert_right`: CheckBox
  get() = findViewByIdCached(this, R.id.cb_lottery_invert_right, CheckBox::class.java)

public val Activity.`cb_lottery_invert_right`: CheckBox
  get() = (this as AndroidExtensionsBase).`cb_lottery_invert_right`

public val Fragment.`cb_lottery_invert_right`: CheckBox
  get() = (this as AndroidExtensionsBase).`cb_lottery_invert_right`

private val AndroidExtensionsBase.`tip1`: TextView
  get() = findViewByIdCached(this, R.id.tip1, TextView::class.java)

public val Activity.`tip1`: TextView
  get() = (this as AndroidExtensionsBase).`tip1`

public val Fragment.`tip1`: TextView
  get() = (this as AndroidExtensionsBase).`tip1`

/**
 * The name count is in backticks like every accessor here; it is an extension property, so it is
 * reached only on an Activity or Fragment receiver and does not clash with other members of that
 * name.
 */
private val AndroidExtensionsBase.`count`: TextView
  get() = findViewByIdCached(this, R.id.count, TextView::class.java)

public val Activity.`count`: TextView
  get() = (this as AndroidExtensionsBase).`count`

public val Fragment.`count`: TextView
  get() = (this as AndroidExtensionsBase).`count`

private val AndroidExtensionsBase.`rl_cny_number`: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.rl_cny_number, QMUIRelativeLayout::class.java)

public val Activity.`rl_cny_number`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_cny_number`

public val Fragment.`rl_cny_number`: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_cny_number`

/**
 * Typed as EditText, so callers get the editable text field of the recharge amount row directly.
 */
private val AndroidExtensionsBase.`et_recharge_lottery`: EditText
  get() = findViewByIdCached(this, R.id.et_recharge_lottery, EditText::class.java)

public val Activity.`et_recharge_lottery`: EditText
  get() = (this as AndroidExtensionsBase).`et_recharge_lottery`

public val Fragment.`et_recharge_lottery`: EditText
  get() = (this as AndroidExtensionsBase).`et_recharge_lottery`

private val AndroidExtensionsBase.`tv_cny`: TextView
  get() = findViewByIdCached(this, R.id.tv_cny, TextView::class.java)

public val Activity.`tv_cny`: TextView
  get() = (this as AndroidExtensionsBase).`tv_cny`

public val Fragment.`tv_cny`: TextView
  get() = (this as AndroidExtensionsBase).`tv_cny`

/**
 * Typed only as View, so only View members are reachable without a further cast.
 */
private val AndroidExtensionsBase.`view_xian`: View
  get() = findViewByIdCached(this, R.id.view_xian, View::class.java)

public val Activity.`view_xian`: View
  get() = (this as AndroidExtensionsBase).`view_xian`

public val Fragment.`view_xian`: View
  get() = (this as AndroidExtensionsBase).`view_xian`

private val AndroidExtensionsBase.`tv_lottery_recharge_all`: TextView
  get() = findViewByIdCached(this, R.id.tv_lottery_recharge_all, TextView::class.java)

public val Activity.`tv_lottery_recharge_all`: TextView
  get() = (this as AndroidExtensionsBase).`tv_lottery_recharge_all`

public val Fragment.`tv_lottery_recharge_all`: TextView
  get() = (this as AndroidExtensionsBase).`tv_lottery_recharge_all`

/**
 * A separate TextView from tv_lottery_recharge_all; both are read through the same cached path.
 */
private val AndroidExtensionsBase.`tv_lottery_recharge_money`: TextView
  get() = findViewByIdCached(this, R.id.tv_lottery_recharge_money, TextView::class.java)

public val Activity.`tv_lottery_recharge_money`: TextView
  get() = (this as AndroidExtensionsBase).`tv_lottery_recharge_money`

public val Fragment.`tv_lottery_recharge_money`: TextView
  get() = (this as AndroidExtensionsBase).`tv_lottery_recharge_money`

/**
 * QMUIRoundButton is the last view in the group; to add a view, repeat the private lookup and the
 * two public casts with its id and class.
 */
private val AndroidExtensionsBase.`btnConfirm`: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.btnConfirm, QMUIRoundButton::class.java)

public val Activity.`btnConfirm`: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).`btnConfirm`

/**
 * Like every Fragment accessor, this does the cast on each read and then goes through the private
 * lookup.
 */
public val Fragment.`btnConfirm`: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).`btnConfirm`
