package kotlinx.android.synthetic.main.fragment_friend_complaint

import android.app.Activity
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Private helper used by both the Activity and Fragment accessors below, so both resolve
 * R.id.group through one findViewByIdCached call.
 */
private inline val AndroidExtensionsBase.group: RadioGroup
    get() {
      return findViewByIdCached<RadioGroup>(this, R.id.group, RadioGroup::class.java)
    }

/**
 * Accessor for the 'group' view.
 */
public val Activity.group: RadioGroup
    get() {
      // This cast throws ClassCastException unless the Activity also implements
      // AndroidExtensionsBase. There is no other lookup path.
      return (this as AndroidExtensionsBase).group
    }

/**
 * Accessor for the 'group' view.
 */
public val Fragment.group: RadioGroup
    get() {
      // The same rule applies to the Fragment: it must implement AndroidExtensionsBase or this
      // cast fails.
      return (this as AndroidExtensionsBase).group
    }

/**
 * rb1 to rb5 repeat the group pattern. Each has one private cached lookup and Activity and
 * Fragment wrappers that cast to AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.rb1: RadioButton
    get() {
      return findViewByIdCached<RadioButton>(this, R.id.rb1, RadioButton::class.java)
    }

/**
 * Accessor for the 'rb1' view.
 */
public val Activity.rb1: RadioButton
    get() {
      return (this as AndroidExtensionsBase).rb1
    }

/**
 * Accessor for the 'rb1' view.
 */
public val Fragment.rb1: RadioButton
    get() {
      return (this as AndroidExtensionsBase).rb1
    }

private inline val AndroidExtensionsBase.rb2: RadioButton
    get() {
      return findViewByIdCached<RadioButton>(this, R.id.rb2, RadioButton::class.java)
    }

/**
 * Accessor for the 'rb2' view.
 */
public val Activity.rb2: RadioButton
    get() {
      return (this as AndroidExtensionsBase).rb2
    }

/**
 * Accessor for the 'rb2' view.
 */
public val Fragment.rb2: RadioButton
    get() {
      return (this as AndroidExtensionsBase).rb2
    }

private inline val AndroidExtensionsBase.rb3: RadioButton
    get() {
      return findViewByIdCached<RadioButton>(this, R.id.rb3, RadioButton::class.java)
    }

/**
 * Accessor for the 'rb3' view.
 */
public val Activity.rb3: RadioButton
    get() {
      return (this as AndroidExtensionsBase).rb3
    }

/**
 * Accessor for the 'rb3' view.
 */
public val Fragment.rb3: RadioButton
    get() {
      return (this as AndroidExtensionsBase).rb3
    }

private inline val AndroidExtensionsBase.rb4: RadioButton
    get() {
      return findViewByIdCached<RadioButton>(this, R.id.rb4, RadioButton::class.java)
    }

/**
 * Accessor for the 'rb4' view.
 */
public val Activity.rb4: RadioButton
    get() {
      return (this as AndroidExtensionsBase).rb4
    }

/**
 * Accessor for the 'rb4' view.
 */
public val Fragment.rb4: RadioButton
    get() {
      return (this as AndroidExtensionsBase).rb4
    }

private inline val AndroidExtensionsBase.rb5: RadioButton
    get() {
      return findViewByIdCached<RadioButton>(this, R.id.rb5, RadioButton::class.java)
    }

/**
 * Accessor for the 'rb5' view.
 */
public val Activity.rb5: RadioButton
    get() {
      return (this as AndroidExtensionsBase).rb5
    }

/**
 * Accessor for the 'rb5' view.
 */
public val Fragment.rb5: RadioButton
    get() {
      return (this as AndroidExtensionsBase).rb5
    }

/**
 * Uses the same cached lookup, typed as EditText.
 */
private inline val AndroidExtensionsBase.etInstruction: EditText
    get() {
      return findViewByIdCached<EditText>(this, R.id.etInstruction, EditText::class.java)
    }

/**
 * Accessor for the 'etInstruction' view.
 */
public val Activity.etInstruction: EditText
    get() {
      return (this as AndroidExtensionsBase).etInstruction
    }

/**
 * Accessor for the 'etInstruction' view.
 */
public val Fragment.etInstruction: EditText
    get() {
      return (this as AndroidExtensionsBase).etInstruction
    }

/**
 * The view package declares a btnSubmit on View as well. The receiver type decides which one a
 * call uses.
 */
private inline val AndroidExtensionsBase.btnSubmit: QMUIRoundButton
    get() {
      return findViewByIdCached<QMUIRoundButton>(this, R.id.btnSubmit, QMUIRoundButton::class.java)
    }

/**
 * Accessor for the 'btnSubmit' view.
 */
public val Activity.btnSubmit: QMUIRoundButton
    get() {
      return (this as AndroidExtensionsBase).btnSubmit
    }

/**
 * Accessor for the 'btnSubmit' view.
 */
public val Fragment.btnSubmit: QMUIRoundButton
    get() {
      return (this as AndroidExtensionsBase).btnSubmit
    }
