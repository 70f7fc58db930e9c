/*
 * Exposes the question detail title and content TextViews as properties of any Activity or
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * property on that base. That private property passes the R.id and the TextView class to
 * findViewByIdCached, so both receiver kinds share one lookup path per view.
 */
package kotlinx.android.synthetic.main.fragment_app_helper_center_detail

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_que_detail_title: TextView
    get() = findViewByIdCached(this, R.id.tv_que_detail_title, TextView::class.java)

public val Activity.tv_que_detail_title: TextView
    get() {
    // Throws ClassCastException if this Activity is not an AndroidExtensionsBase.
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_que_detail_title
    }

public val Fragment.tv_que_detail_title: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_que_detail_title
    }

private val AndroidExtensionsBase.tv_que_detail_content: TextView
    get() = findViewByIdCached(this, R.id.tv_que_detail_content, TextView::class.java)

public val Activity.tv_que_detail_content: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_que_detail_content
    }

public val Fragment.tv_que_detail_content: TextView
    get() {
    @Suppress("UNCHECKED_CAST")
    val bas = this as AndroidExtensionsBase
    return bas.tv_que_detail_content
    }
