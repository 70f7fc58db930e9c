/*
 * Exposes the eleven views of the suggestion form as typed properties of any Activity or Fragment:
 * five TextViews, two EditTexts, two QMUILinearLayouts, one RecyclerView and one QMUIRoundButton.
 * Every view follows one pattern. A private property on AndroidExtensionsBase passes the R.id and
 * the expected class to findViewByIdCached, and the public Activity and Fragment getters cast
 * their receiver to that base and read that property. A view's id and class are therefore written
 * once, in its private property, and the public getters only forward to it.
 */
package kotlinx.android.synthetic.main.fragment_app_suggestion

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The getter adds no check of its own, so a receiver whose layout lacks this id gets whatever
 * findViewByIdCached returns for a missing view.
 */
private val AndroidExtensionsBase.tv_question_suggestion: TextView
    get() = findViewByIdCached(this, R.id.tv_question_suggestion, TextView::class.java)

public val Activity.tv_question_suggestion: TextView
    get() {
    // Only this cast lets an Activity reach the private property. An Activity that does not
    // implement AndroidExtensionsBase fails here with ClassCastException before any lookup runs.
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_question_suggestion
    }

public val Fragment.tv_question_suggestion: TextView
    get() {
    // The cast is on the Fragment object itself, so the Fragment class must implement
    // AndroidExtensionsBase; a host Activity that implements it is not enough.
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_question_suggestion
    }

/**
 * The class literal passed here matches the declared QMUILinearLayout type, so change both
 * together if the layout swaps the widget.
 */
private val AndroidExtensionsBase.ll_input_container: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.ll_input_container, QMUILinearLayout::class.java)

public val Activity.ll_input_container: QMUILinearLayout
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.ll_input_container
    }

public val Fragment.ll_input_container: QMUILinearLayout
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.ll_input_container
    }

/**
 * Typed as EditText, so callers can read or set the entered text without casting.
 */
private val AndroidExtensionsBase.et_suggestion_content: EditText
    get() = findViewByIdCached(this, R.id.et_suggestion_content, EditText::class.java)

public val Activity.et_suggestion_content: EditText
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.et_suggestion_content
    }

public val Fragment.et_suggestion_content: EditText
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.et_suggestion_content
    }

/**
 * This label and its hint below each have their own private lookup and are fetched independently
 * by id.
 */
private val AndroidExtensionsBase.tv_question_suggestion_img: TextView
    get() = findViewByIdCached(this, R.id.tv_question_suggestion_img, TextView::class.java)

public val Activity.tv_question_suggestion_img: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_question_suggestion_img
    }

public val Fragment.tv_question_suggestion_img: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_question_suggestion_img
    }

private val AndroidExtensionsBase.tv_question_suggestion_img_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_question_suggestion_img_hint, TextView::class.java)

public val Activity.tv_question_suggestion_img_hint: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_question_suggestion_img_hint
    }

public val Fragment.tv_question_suggestion_img_hint: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_question_suggestion_img_hint
    }

/**
 * Returned as a plain RecyclerView: this getter only locates the view, so any adapter or layout
 * manager is set by the caller.
 */
private val AndroidExtensionsBase.rv_suggestion_add_img: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_suggestion_add_img, RecyclerView::class.java)

public val Activity.rv_suggestion_add_img: RecyclerView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.rv_suggestion_add_img
    }

public val Fragment.rv_suggestion_add_img: RecyclerView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.rv_suggestion_add_img
    }

private val AndroidExtensionsBase.tv_question_suggestion_phone: TextView
    get() = findViewByIdCached(this, R.id.tv_question_suggestion_phone, TextView::class.java)

public val Activity.tv_question_suggestion_phone: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_question_suggestion_phone
    }

public val Fragment.tv_question_suggestion_phone: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_question_suggestion_phone
    }

private val AndroidExtensionsBase.tv_question_suggestion_phone_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_question_suggestion_phone_hint, TextView::class.java)

public val Activity.tv_question_suggestion_phone_hint: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_question_suggestion_phone_hint
    }

public val Fragment.tv_question_suggestion_phone_hint: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_question_suggestion_phone_hint
    }

/**
 * This property shares the QMUILinearLayout type with ll_input_container but uses a different
 * R.id. Swapping the two ids would compile and return the wrong container.
 */
private val AndroidExtensionsBase.qll_suggestion_phone: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.qll_suggestion_phone, QMUILinearLayout::class.java)

public val Activity.qll_suggestion_phone: QMUILinearLayout
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.qll_suggestion_phone
    }

public val Fragment.qll_suggestion_phone: QMUILinearLayout
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.qll_suggestion_phone
    }

/**
 * Like the containers, this field and et_suggestion_content are both EditText, so a swapped id
 * would go unnoticed by the compiler and read the other field.
 */
private val AndroidExtensionsBase.et_suggestion_phone: EditText
    get() = findViewByIdCached(this, R.id.et_suggestion_phone, EditText::class.java)

public val Activity.et_suggestion_phone: EditText
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.et_suggestion_phone
    }

public val Fragment.et_suggestion_phone: EditText
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.et_suggestion_phone
    }

/**
 * The only QMUIRoundButton in the form; typing it this way gives callers the QMUI button API
 * without a cast.
 */
private val AndroidExtensionsBase.qbtn_suggestion: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_suggestion, QMUIRoundButton::class.java)

public val Activity.qbtn_suggestion: QMUIRoundButton
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.qbtn_suggestion
    }

public val Fragment.qbtn_suggestion: QMUIRoundButton
    get() {
    // Fragment receivers go through the same private property as the Activity getter, so both
    // receiver kinds resolve the same id and class.
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.qbtn_suggestion
    }
