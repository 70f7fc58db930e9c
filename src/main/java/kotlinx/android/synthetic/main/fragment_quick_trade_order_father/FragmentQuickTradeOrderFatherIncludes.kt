// Synthetic accessors of layout fragment_quick_trade_order_father that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_quick_trade_order_father

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

// From layout_common_title_vip, which fragment_quick_trade_order_father includes.

public val Activity.common_title: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }

public val Fragment.common_title: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.common_title, ConstraintLayout::class.java)
    }
