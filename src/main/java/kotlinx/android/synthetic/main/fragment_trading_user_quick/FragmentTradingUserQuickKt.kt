/*
 * Exposes fl_trading_user_quick on Activity and Fragment in the same way as the user buy
 * accessors. Both public getters cast to AndroidExtensionsBase and reuse one private lookup.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_quick

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, this body is copied into the two public getters below and
 * cannot be called from outside the file.
 */
private inline val AndroidExtensionsBase.fl_trading_user_quick: FrameLayout
    get() {
        return findViewByIdCached(this, R.id.fl_trading_user_quick, FrameLayout::class.java)
    }

public val Activity.fl_trading_user_quick: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).fl_trading_user_quick
    }

public val Fragment.fl_trading_user_quick: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).fl_trading_user_quick
    }
