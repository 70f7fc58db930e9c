/*
 * Gives activities and fragments the quick-trade container FrameLayout. Both public getters cast
 * their receiver to AndroidExtensionsBase and share one private lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_quick_trade

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.fl_quickly_trade_container: android.widget.FrameLayout
    get() = findViewByIdCached(this, R.id.fl_quickly_trade_container, FrameLayout::class.java)
/**
 * The receiving activity must implement AndroidExtensionsBase, or this cast throws
 * ClassCastException.
 */
val Activity.fl_quickly_trade_container: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).fl_quickly_trade_container
val Fragment.fl_quickly_trade_container: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).fl_quickly_trade_container
