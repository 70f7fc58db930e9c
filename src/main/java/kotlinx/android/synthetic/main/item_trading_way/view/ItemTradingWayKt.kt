/*
 * Offers the same item_trading_way ids as the Activity and Fragment accessors, but as extensions
 * on View, for code that holds an inflated instance of the layout. Each read calls
 * KaceViewUtils.findViewById with the receiver, the id and the expected class, instead of the
 * AndroidExtensionsBase cached lookup.
 */
package kotlinx.android.synthetic.main.item_trading_way.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.timeLimit: TextView
    
    get() = KaceViewUtils.findViewById(this, R.id.timeLimit, TextView::class.java)

public val View.payWay: TextView
    
    get() = KaceViewUtils.findViewById(this, R.id.payWay, TextView::class.java)

public val View.tvPayWay: TextView
    
    get() = KaceViewUtils.findViewById(this, R.id.tvPayWay, TextView::class.java)

public val View.sellerName: TextView
    
    get() = KaceViewUtils.findViewById(this, R.id.sellerName, TextView::class.java)

public val View.tvSellerName: TextView
    
    get() = KaceViewUtils.findViewById(this, R.id.tvSellerName, TextView::class.java)

public val View.sellerAccount: TextView
    
    get() = KaceViewUtils.findViewById(this, R.id.sellerAccount, TextView::class.java)

public val View.tvSellerAccount: TextView
    
    get() = KaceViewUtils.findViewById(this, R.id.tvSellerAccount, TextView::class.java)

/**
 * Typed as View rather than TextView, matching the Activity and Fragment line accessors.
 */
public val View.line: View
    
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)
