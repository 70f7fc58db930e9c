/*
 * Gives any View a property that looks up the language-choice RecyclerView by id on every read.
 */
package kotlinx.android.synthetic.main.dialog_login_choose_lang.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.rv_choose_lang: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_choose_lang, RecyclerView::class.java)
