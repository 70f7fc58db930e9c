// Synthetic accessors of layout fragment_trading_user_root that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_trading_user_root

import android.app.Activity
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.CountDownTextView
import com.kanyun.kace.AndroidExtensionsBase
import net.lucode.hackware.magicindicator.MagicIndicator

// The other file declares these as getX() functions (and a private property), which callers cannot read as properties.

public val Activity.miTop: MagicIndicator
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.miTop, MagicIndicator::class.java)
    }

public val Fragment.miTop: MagicIndicator
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.miTop, MagicIndicator::class.java)
    }

public val Activity.rlHandler: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rlHandler, RelativeLayout::class.java)
    }

public val Fragment.rlHandler: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rlHandler, RelativeLayout::class.java)
    }

public val Activity.tvTime: CountDownTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTime, CountDownTextView::class.java)
    }

public val Fragment.tvTime: CountDownTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTime, CountDownTextView::class.java)
    }

public val Activity.vpContent: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vpContent, ViewPager::class.java)
    }

public val Fragment.vpContent: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vpContent, ViewPager::class.java)
    }
