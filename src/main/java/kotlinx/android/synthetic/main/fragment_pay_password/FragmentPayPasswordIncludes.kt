// Synthetic accessors of layout fragment_pay_password that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_pay_password

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

// From layout_common_title_vip, which fragment_pay_password includes.

val Activity.common_title: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

val Fragment.common_title: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

val Activity.ivBack: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivBack, ImageView::class.java)
    }

val Fragment.ivBack: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivBack, ImageView::class.java)
    }
