/*
 * Extension getters on View that return the widgets of the release-description add layout. Each
 * one calls KaceViewUtils.findViewById with the receiver, an R.id and the expected widget class.
 * Because the receiver is a View, the search starts at whatever view the caller holds, such as an
 * inflated root, rather than at an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.fragment_add_release_description.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * These getters have no backing field, so each read calls findViewById again.
 */
public val View.tv_release_description_add_title: TextView
        get() = KaceViewUtils.findViewById(this, R.id.tv_release_description_add_title, TextView::class.java)

public val View.qrl_release_description_add_title: QMUIFrameLayout
        get() = KaceViewUtils.findViewById(this, R.id.qrl_release_description_add_title, QMUIFrameLayout::class.java)

public val View.ed_release_description_add_title: AppCompatEditText
        get() = KaceViewUtils.findViewById(this, R.id.ed_release_description_add_title, AppCompatEditText::class.java)

public val View.tv_add_title: TextView
        get() = KaceViewUtils.findViewById(this, R.id.tv_add_title, TextView::class.java)

public val View.ed_release_description_add_content: AppCompatEditText
        get() = KaceViewUtils.findViewById(this, R.id.ed_release_description_add_content, AppCompatEditText::class.java)

public val View.qbtn_release_description_add: QMUIRoundButton
        get() = KaceViewUtils.findViewById(this, R.id.qbtn_release_description_add, QMUIRoundButton::class.java)
