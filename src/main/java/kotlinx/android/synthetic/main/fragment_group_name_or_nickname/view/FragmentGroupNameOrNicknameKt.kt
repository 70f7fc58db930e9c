/*
 * Reads the same two views as the Activity and Fragment variant from any View receiver, calling
 * KaceViewUtils.findViewById on every access.
 */
package kotlinx.android.synthetic.main.fragment_group_name_or_nickname.view

import android.view.View

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.etName: android.widget.EditText
    get() = KaceViewUtils.findViewById(this, R.id.etName, android.widget.EditText::class.java)

val View.ivClear: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivClear, android.widget.ImageView::class.java)
