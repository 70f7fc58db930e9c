/*
 * Lets an Activity or Fragment reach the views of the dialog_input_pay_password layout. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a file-private extension of
 * the same name. That extension fetches the view through findViewByIdCached, so both receivers
 * share one lookup path per view.
 */
package kotlinx.android.synthetic.main.dialog_input_pay_password

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException unless this Activity implements AndroidExtensionsBase, and
 * the Fragment form has the same precondition.
 */
public val Activity.`iv_close`: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

/**
 * Being private to this file, these helpers never clash with the same-named helpers of the
 * third-password accessors.
 */
private val AndroidExtensionsBase.`iv_close`: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

public val Fragment.`iv_close`: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

private val AndroidExtensionsBase.`tv_title`: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.`tv_title`: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private val AndroidExtensionsBase.`cl_money`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_money, ConstraintLayout::class.java)

public val Fragment.`tv_title`: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Activity.`cl_money`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_money

private val AndroidExtensionsBase.`tv_money`: TextView
    get() = findViewByIdCached(this, R.id.tv_money, TextView::class.java)

public val Fragment.`cl_money`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_money

/**
 * Here vet_pwd is a TradePasswordEditText, while the third-password package types the same R.id as
 * AppCompatTextView; the imported package decides the type.
 */
private val AndroidExtensionsBase.`vet_pwd`: TradePasswordEditText
    get() = findViewByIdCached(this, R.id.vet_pwd, TradePasswordEditText::class.java)

public val Activity.`tv_money`: TextView
    get() = (this as AndroidExtensionsBase).tv_money

public val Fragment.`tv_money`: TextView
    get() = (this as AndroidExtensionsBase).tv_money

public val Activity.`vet_pwd`: TradePasswordEditText
    get() = (this as AndroidExtensionsBase).vet_pwd

public val Fragment.`vet_pwd`: TradePasswordEditText
    get() = (this as AndroidExtensionsBase).vet_pwd
