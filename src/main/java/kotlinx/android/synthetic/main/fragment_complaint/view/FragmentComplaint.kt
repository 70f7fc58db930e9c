/*
 * Extension properties give any View typed access to the child views of a complaint form: a name
 * label, phone and instruction inputs, a count label, a picture list and a submit button. Each
 * read calls KaceViewUtils.findViewById with the receiver, an id and the class the result is typed
 * as.
 */
package kotlinx.android.synthetic.main.fragment_complaint.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.R

import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The id comes from butterknife.R, while every other accessor here uses com.fenlara.goweb3.R.
 */
public val View.title: View
  get() = KaceViewUtils.findViewById(this, R.id.title, View::class.java)

public val View.tvName: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvName, TextView::class.java)

/**
 * Typed as EditText, so callers can read the input without a cast.
 */
public val View.etPhone: EditText
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etPhone, EditText::class.java)

public val View.etInstruction: EditText
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etInstruction, EditText::class.java)

public val View.tvCount: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvCount, TextView::class.java)

/**
 * Typed as RecyclerView, so callers can attach an adapter directly.
 */
public val View.rvPicture: RecyclerView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvPicture, RecyclerView::class.java)

public val View.btnSubmit: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnSubmit, QMUIRoundButton::class.java)
