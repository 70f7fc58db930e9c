// Synthetic accessors of layout fragment_lottery_recharge that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_lottery_recharge

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

// Views of fragment_lottery_recharge itself that the callers use.

public val Activity.tvInvest: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvInvest, TextView::class.java)
    }

public val Fragment.tvInvest: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvInvest, TextView::class.java)
    }
