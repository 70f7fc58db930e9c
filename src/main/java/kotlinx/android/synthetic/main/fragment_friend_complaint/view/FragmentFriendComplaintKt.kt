package kotlinx.android.synthetic.main.fragment_friend_complaint.view

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Accessor for the 'group' view.
 */
public val View.group: RadioGroup
    /**
     * Extends View rather than Activity or Fragment, so no AndroidExtensionsBase cast is involved.
     * It calls KaceViewUtils.findViewById with the receiver on every read.
     */
    inline get() = KaceViewUtils.findViewById<RadioGroup>(this, R.id.group, RadioGroup::class.java)

/**
 * Accessor for the 'rb1' view.
 */
public val View.rb1: RadioButton
    /**
     * rb1 to rb5 share names with the parent-package accessors, but the receivers differ, so both
     * packages can be imported together.
     */
    inline get() = KaceViewUtils.findViewById<RadioButton>(this, R.id.rb1, RadioButton::class.java)

/**
 * Accessor for the 'rb2' view.
 */
public val View.rb2: RadioButton
    inline get() = KaceViewUtils.findViewById<RadioButton>(this, R.id.rb2, RadioButton::class.java)

/**
 * Accessor for the 'rb3' view.
 */
public val View.rb3: RadioButton
    inline get() = KaceViewUtils.findViewById<RadioButton>(this, R.id.rb3, RadioButton::class.java)

/**
 * Accessor for the 'rb4' view.
 */
public val View.rb4: RadioButton
    inline get() = KaceViewUtils.findViewById<RadioButton>(this, R.id.rb4, RadioButton::class.java)

/**
 * Accessor for the 'rb5' view.
 */
public val View.rb5: RadioButton
    inline get() = KaceViewUtils.findViewById<RadioButton>(this, R.id.rb5, RadioButton::class.java)

/**
 * Accessor for the 'etInstruction' view.
 */
public val View.etInstruction: EditText
    inline get() = KaceViewUtils.findViewById<EditText>(this, R.id.etInstruction, EditText::class.java)

/**
 * Accessor for the 'btnSubmit' view.
 */
public val View.btnSubmit: QMUIRoundButton
    inline get() = KaceViewUtils.findViewById<QMUIRoundButton>(this, R.id.btnSubmit,
        QMUIRoundButton::class.java)
