/*
 * Exposes the login dialog's language-choice list to Activities and Fragments. A private accessor
 * on AndroidExtensionsBase does the findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.dialog_login_choose_lang

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rv_choose_lang: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_choose_lang, RecyclerView::class.java)
/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.rv_choose_lang: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_choose_lang
val Fragment.rv_choose_lang: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_choose_lang
