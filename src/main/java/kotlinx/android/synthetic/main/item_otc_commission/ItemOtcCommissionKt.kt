/*
 * Gives Activity and Fragment receivers typed properties for five views, each read delegating to
 * findViewByIdCached on the receiver seen as an AndroidExtensionsBase. The public getters cast the
 * receiver with as, so any Activity or Fragment that does not implement AndroidExtensionsBase
 * makes the read throw ClassCastException. The same property names exist on View in the sibling
 * view package, so the import decides which receiver applies.
 */
package kotlinx.android.synthetic.main.item_otc_commission

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form reached only through an AndroidExtensionsBase receiver, so it calls
 * findViewByIdCached directly without a cast.
 */
private val AndroidExtensionsBase.tv_otc_commission_money: TextView
    get() = this.findViewByIdCached(this, R.id.tv_otc_commission_money, TextView::class.java)

/**
 * The receiver is passed twice, as the object whose findViewByIdCached runs and as its first
 * argument, along with the id and the class the result must have.
 */
public val Activity.tv_otc_commission_money: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_otc_commission_money, TextView::class.java)

/**
 * Fragment counterpart of the Activity getter above, with the same cast rule.
 */
public val Fragment.tv_otc_commission_money: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_otc_commission_money, TextView::class.java)

private val AndroidExtensionsBase.tv_otc_commission_number: TextView
    get() = this.findViewByIdCached(this, R.id.tv_otc_commission_number, TextView::class.java)

public val Activity.tv_otc_commission_number: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_otc_commission_number, TextView::class.java)

public val Fragment.tv_otc_commission_number: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_otc_commission_number, TextView::class.java)

private val AndroidExtensionsBase.tv_otc_commission_date: TextView
    get() = this.findViewByIdCached(this, R.id.tv_otc_commission_date, TextView::class.java)

public val Activity.tv_otc_commission_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_otc_commission_date, TextView::class.java)

public val Fragment.tv_otc_commission_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_otc_commission_date, TextView::class.java)

private val AndroidExtensionsBase.tv_yongjin: TextView
    get() = this.findViewByIdCached(this, R.id.tv_yongjin, TextView::class.java)

public val Activity.tv_yongjin: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_yongjin, TextView::class.java)

public val Fragment.tv_yongjin: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_yongjin, TextView::class.java)

private val AndroidExtensionsBase.tv_commission_money: TextView
    get() = this.findViewByIdCached(this, R.id.tv_commission_money, TextView::class.java)

public val Activity.tv_commission_money: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_commission_money, TextView::class.java)

public val Fragment.tv_commission_money: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_commission_money, TextView::class.java)
