/*
 * Gives any View an etExplanation property, looked up under that view with
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.activity_apply_add_friend.view

import android.view.View
import android.widget.EditText

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.etExplanation: EditText
    get() = KaceViewUtils.findViewById(this, R.id.etExplanation, EditText::class.java)
