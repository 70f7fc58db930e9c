/*
 * Offers the same five views as View extensions for use on an inflated layout. Each read calls
 * KaceViewUtils.findViewById on the receiver, with no AndroidExtensionsBase cast involved.
 */
package kotlinx.android.synthetic.main.fragment_personal_really_name.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * R.id.title comes from butterknife.R through the import, while the other ids are qualified with
 * com.fenlara.goweb3.R. Keep that import when editing.
 */
public val `View`.title: View
    inline get() = KaceViewUtils.findViewById(this, R.id.title, View::class.java)

/**
 * Fully qualified because the bare R in this file is butterknife.R. The same applies to the three
 * properties below.
 */
public val `View`.qfl_personal_really_name: QMUIRelativeLayout
    inline get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qfl_personal_really_name, QMUIRelativeLayout::class.java)

public val `View`.et_personal_really_name: EditText
    inline get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.et_personal_really_name, EditText::class.java)

public val `View`.tv_really_hint: TextView
    inline get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_really_hint, TextView::class.java)

public val `View`.qbtn_personal_really_name: QMUIRoundButton
    inline get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qbtn_personal_really_name, QMUIRoundButton::class.java)
