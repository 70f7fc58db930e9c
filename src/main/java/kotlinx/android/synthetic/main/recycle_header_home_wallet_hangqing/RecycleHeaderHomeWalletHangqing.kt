/*
 * Gives Activity and Fragment receivers read-only access to the coin name and the two coin value
 * text views of the home wallet header layout. A private inline property on AndroidExtensionsBase
 * does each findViewByIdCached lookup, and the public properties cast the receiver and delegate to
 * it.
 */
package kotlinx.android.synthetic.main.recycle_header_home_wallet_hangqing

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_coin_name: TextView
    get() = findViewByIdCached(this, R.id.tv_coin_name, TextView::class.java)

public val Activity.tv_coin_name: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_name

public val Fragment.tv_coin_name: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_name

/**
 * tv_coin_value2 is declared before tv_coin_value1, and the order has no effect because each
 * property looks up only its own id.
 */
private inline val AndroidExtensionsBase.tv_coin_value2: TextView
    get() = findViewByIdCached(this, R.id.tv_coin_value2, TextView::class.java)

public val Activity.tv_coin_value2: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_value2

public val Fragment.tv_coin_value2: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_value2

private inline val AndroidExtensionsBase.tv_coin_value1: TextView
    get() = findViewByIdCached(this, R.id.tv_coin_value1, TextView::class.java)

public val Activity.tv_coin_value1: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_value1

public val Fragment.tv_coin_value1: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_value1
