// Synthetic accessors of layout fragment_task_nick_name that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_task_nick_name

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUITopBar

// Views of fragment_task_nick_name itself that the callers use.

public val Activity.qtb_personal_nick_name: QMUITopBar
    get() {
        // A failed cast throws ClassCastException on the first read, so only activities that
        // implement AndroidExtensionsBase may use these properties.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qtb_personal_nick_name, QMUITopBar::class.java)
    }

/**
 * The Fragment getter repeats the Activity one with the fragment as owner. Keep the two in step
 * whenever the id or the type changes.
 */
public val Fragment.qtb_personal_nick_name: QMUITopBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qtb_personal_nick_name, QMUITopBar::class.java)
    }

/**
 * The class argument and the declared type are both EditText. A change to one must be made to the
 * other, in both receivers' getters.
 */
public val Activity.et_personal_nick_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_personal_nick_name, EditText::class.java)
    }

public val Fragment.et_personal_nick_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_personal_nick_name, EditText::class.java)
    }

/**
 * Typed ImageView in both the class argument and the return type, so callers get ImageView and
 * nothing narrower.
 */
public val Activity.tv_clear_nick: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_clear_nick, ImageView::class.java)
    }

public val Fragment.tv_clear_nick: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_clear_nick, ImageView::class.java)
    }
