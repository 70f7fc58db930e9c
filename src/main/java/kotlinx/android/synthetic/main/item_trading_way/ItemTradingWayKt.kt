/*
 * Gives activities and fragments typed access to the views of the item_trading_way layout. For
 * each id, a private inline accessor on AndroidExtensionsBase performs the cached lookup. Public
 * Activity and Fragment wrappers cast their receiver to AndroidExtensionsBase and delegate to that
 * accessor. Because the private accessors are inline, each wrapper does nothing beyond the cast
 * and the cached lookup call. Callers must use these only on an activity or fragment that
 * implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_trading_way

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/** [AndroidExtensionsBase.findViewByIdCached] with cache to prevent duplicate searches for same View */
private inline val AndroidExtensionsBase.timeLimit: TextView
    
    get() = findViewByIdCached(this, R.id.timeLimit, TextView::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of this property, before any
 * lookup runs.
 */
public val Activity.timeLimit: TextView
    
    get() = (this as AndroidExtensionsBase).timeLimit

/**
 * Uses the same cast-and-delegate as the Activity version. A Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.timeLimit: TextView
    
    get() = (this as AndroidExtensionsBase).timeLimit

private inline val AndroidExtensionsBase.payWay: TextView
    
    get() = findViewByIdCached(this, R.id.payWay, TextView::class.java)

public val Activity.payWay: TextView
    
    get() = (this as AndroidExtensionsBase).payWay

public val Fragment.payWay: TextView
    
    get() = (this as AndroidExtensionsBase).payWay

private inline val AndroidExtensionsBase.tvPayWay: TextView
    
    get() = findViewByIdCached(this, R.id.tvPayWay, TextView::class.java)

public val Activity.tvPayWay: TextView
    
    get() = (this as AndroidExtensionsBase).tvPayWay

public val Fragment.tvPayWay: TextView
    
    get() = (this as AndroidExtensionsBase).tvPayWay

private inline val AndroidExtensionsBase.sellerName: TextView
    
    get() = findViewByIdCached(this, R.id.sellerName, TextView::class.java)

public val Activity.sellerName: TextView
    
    get() = (this as AndroidExtensionsBase).sellerName

public val Fragment.sellerName: TextView
    
    get() = (this as AndroidExtensionsBase).sellerName

private inline val AndroidExtensionsBase.tvSellerName: TextView
    
    get() = findViewByIdCached(this, R.id.tvSellerName, TextView::class.java)

public val Activity.tvSellerName: TextView
    
    get() = (this as AndroidExtensionsBase).tvSellerName

public val Fragment.tvSellerName: TextView
    
    get() = (this as AndroidExtensionsBase).tvSellerName

private inline val AndroidExtensionsBase.sellerAccount: TextView
    
    get() = findViewByIdCached(this, R.id.sellerAccount, TextView::class.java)

public val Activity.sellerAccount: TextView
    
    get() = (this as AndroidExtensionsBase).sellerAccount

public val Fragment.sellerAccount: TextView
    
    get() = (this as AndroidExtensionsBase).sellerAccount

private inline val AndroidExtensionsBase.tvSellerAccount: TextView
    
    get() = findViewByIdCached(this, R.id.tvSellerAccount, TextView::class.java)

public val Activity.tvSellerAccount: TextView
    
    get() = (this as AndroidExtensionsBase).tvSellerAccount

public val Fragment.tvSellerAccount: TextView
    
    get() = (this as AndroidExtensionsBase).tvSellerAccount

/**
 * Declared as a plain View, so callers get only View methods. This suits a divider that is shown,
 * hidden or styled but never given text.
 */
private inline val AndroidExtensionsBase.line: View
    
    get() = findViewByIdCached(this, R.id.line, View::class.java)

/**
 * Reads the same cached lookup as the other wrappers. Its short name also exists as a View
 * extension in the view subpackage, and the receiver type decides which of the two is called.
 */
public val Activity.line: View
    
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
    
    get() = (this as AndroidExtensionsBase).line
