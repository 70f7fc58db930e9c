/*
 * Looks up the fl_trading_user_quick FrameLayout under any View receiver, calling
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_quick.view

import android.view.View
import android.widget.FrameLayout
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.fl_trading_user_quick: FrameLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.fl_trading_user_quick, FrameLayout::class.java)
    }
