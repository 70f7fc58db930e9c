/*
 * These are View-receiver versions of the nick-name properties, for code that holds an inflated
 * root rather than an Activity or Fragment. Each read calls KaceViewUtils.findViewById again
 * instead of the host's findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_personal_nick_name.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.kanyun.kace.KaceViewUtils

public val View.title: View
    get() = KaceViewUtils.findViewById(this,butterknife.R.id.title,View::class.java)

public val View.et_personal_nick_name: EditText
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.et_personal_nick_name,EditText::class.java)

public val View.tv_clear_nick: ImageView
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.tv_clear_nick,ImageView::class.java)
