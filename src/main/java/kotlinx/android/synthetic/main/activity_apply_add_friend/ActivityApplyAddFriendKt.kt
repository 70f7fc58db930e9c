/*
 * Exposes the etExplanation text field on Activity and Fragment. Both public getters cast their
 * receiver to AndroidExtensionsBase and read the field through one private inline getter that
 * calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_apply_add_friend

import android.app.Activity
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.etExplanation: EditText
    get() = findViewByIdCached(this, R.id.etExplanation, EditText::class.java)

val Activity.etExplanation: EditText
    get() = (this as AndroidExtensionsBase).etExplanation

val Fragment.etExplanation: EditText
    get() = (this as AndroidExtensionsBase).etExplanation
