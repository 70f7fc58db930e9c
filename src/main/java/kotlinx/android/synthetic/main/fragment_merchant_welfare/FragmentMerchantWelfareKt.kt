/*
 * Exposes four views of the merchant welfare layout to Activity and Fragment: three TextViews and
 * one RecyclerView. Each public getter reaches its view through a cast to AndroidExtensionsBase,
 * so each call depends on that cast succeeding. The lookup itself is findViewByIdCached, which
 * receives the base object together with the id and the view class.
 */
package kotlinx.android.synthetic.main.fragment_merchant_welfare

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase

/**
 * Each view here has a private getter on AndroidExtensionsBase that looks it up by its
 * com.fenlara.goweb3.R id, plus Activity and Fragment getters that delegate to it.
 */
private val AndroidExtensionsBase.`tv_total`: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_total, android.widget.TextView::class.java)

/**
 * If this Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException on
 * the first read.
 */
public val Activity.`tv_total`: TextView
    get() = (this as AndroidExtensionsBase).`tv_total`

/**
 * The Fragment getter depends on the same cast, so the Fragment class must also implement
 * AndroidExtensionsBase.
 */
public val Fragment.`tv_total`: TextView
    get() = (this as AndroidExtensionsBase).`tv_total`

private val AndroidExtensionsBase.`tv_welfare_money`: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_welfare_money, android.widget.TextView::class.java)

public val Activity.`tv_welfare_money`: TextView
    get() = (this as AndroidExtensionsBase).`tv_welfare_money`

public val Fragment.`tv_welfare_money`: TextView
    get() = (this as AndroidExtensionsBase).`tv_welfare_money`

/**
 * tv_welfare_money and tv_welfare_yesterday_money are looked up by separate ids.
 */
private val AndroidExtensionsBase.`tv_welfare_yesterday_money`: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_welfare_yesterday_money, android.widget.TextView::class.java)

public val Activity.`tv_welfare_yesterday_money`: TextView
    get() = (this as AndroidExtensionsBase).`tv_welfare_yesterday_money`

public val Fragment.`tv_welfare_yesterday_money`: TextView
    get() = (this as AndroidExtensionsBase).`tv_welfare_yesterday_money`

/**
 * The value is returned as androidx RecyclerView, so the layout must declare that class for the
 * typed lookup to match.
 */
private val AndroidExtensionsBase.`rv_merchant_welfare`: RecyclerView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rv_merchant_welfare, androidx.recyclerview.widget.RecyclerView::class.java)

public val Activity.`rv_merchant_welfare`: RecyclerView
    get() = (this as AndroidExtensionsBase).`rv_merchant_welfare`

public val Fragment.`rv_merchant_welfare`: RecyclerView
    get() = (this as AndroidExtensionsBase).`rv_merchant_welfare`
