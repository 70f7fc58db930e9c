// Synthetic accessors of layout fragment_mine_qr_code that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_mine_qr_code

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

// From layout_common_title_vip, which fragment_mine_qr_code includes.

public val Activity.common_title: ConstraintLayout
    get() {
        // This cast throws ClassCastException for any Activity that does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // The id is the only link to a layout; fragment_mine_qr_code itself is never named in the
        // call.
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

public val Fragment.common_title: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

public val Activity.ivBack: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivBack, ImageView::class.java)
    }

/**
 * Fragment receivers take the same path, so the Fragment class must implement
 * AndroidExtensionsBase as well.
 */
public val Fragment.ivBack: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivBack, ImageView::class.java)
    }

public val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
    }

public val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
    }

// Views of fragment_mine_qr_code itself that the callers use.

public val Activity.et_personal_nick_name: EditText
    get() {
        // et_personal_nick_name is looked up in the receiver in the same way as the title views,
        // by id and EditText class.
        val base = this as AndroidExtensionsBase
        // EditText is passed as the class, so callers can edit or read its text through this
        // property without casting.
        return base.findViewByIdCached(base, R.id.et_personal_nick_name, EditText::class.java)
    }

public val Fragment.et_personal_nick_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        // As with every getter here, no view is stored between reads; each access repeats the
        // call.
        return base.findViewByIdCached(base, R.id.et_personal_nick_name, EditText::class.java)
    }
