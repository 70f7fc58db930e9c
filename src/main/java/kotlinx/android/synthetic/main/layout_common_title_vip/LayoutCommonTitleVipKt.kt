/*
 * Provides the vip title bar's common_title, ivBack and tvTitle views to Activity and Fragment
 * code, again through findViewByIdCached after casting the receiver to AndroidExtensionsBase.
 * Names, receivers and ids match the trade-order-detail accessors, so importing the same name from
 * both packages makes a read ambiguous; import one package per file.
 */
package kotlinx.android.synthetic.main.layout_common_title_vip

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this,com.fenlara.goweb3.R.id.common_title)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 * R.id.common_title is the same constant that every title-bar package here uses.
 */
public inline val Activity.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.common_title)

public inline val Fragment.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.common_title)

private inline val AndroidExtensionsBase.ivBack: android.widget.ImageView
    get() = findViewByIdCached(this,com.fenlara.goweb3.R.id.ivBack)

public inline val Activity.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.ivBack)

public inline val Fragment.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.ivBack)

private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView
    get() = findViewByIdCached(this,com.fenlara.goweb3.R.id.tvTitle)

public inline val Activity.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.tvTitle)

public inline val Fragment.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.tvTitle)
