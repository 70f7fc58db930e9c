/*
 * Exposes the views of the app-suggestion layout as typed extension properties on any View. Each
 * getter looks up one resource id starting from the receiver and returns it as the declared widget
 * class. Nothing is stored, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.fragment_app_suggestion.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.tv_question_suggestion: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_question_suggestion, TextView::class.java)

/**
 * The club-note view package also declares ll_input_container on View, and both resolve
 * R.id.ll_input_container, so the same view comes back for a given root. Importing both by name
 * into one file makes the call ambiguous.
 */
val View.ll_input_container: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_input_container, QMUILinearLayout::class.java)

val View.et_suggestion_content: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_suggestion_content, EditText::class.java)

val View.tv_question_suggestion_img: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_question_suggestion_img, TextView::class.java)

val View.tv_question_suggestion_img_hint: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_question_suggestion_img_hint, TextView::class.java)

val View.rv_suggestion_add_img: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_suggestion_add_img, RecyclerView::class.java)

val View.tv_question_suggestion_phone: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_question_suggestion_phone, TextView::class.java)

val View.tv_question_suggestion_phone_hint: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_question_suggestion_phone_hint, TextView::class.java)

val View.qll_suggestion_phone: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.qll_suggestion_phone, QMUILinearLayout::class.java)

val View.et_suggestion_phone: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_suggestion_phone, EditText::class.java)

/**
 * The declared type is the round button class, so the id in the layout must name that widget or a
 * subclass for the typed result to hold.
 */
val View.qbtn_suggestion: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_suggestion, QMUIRoundButton::class.java)
