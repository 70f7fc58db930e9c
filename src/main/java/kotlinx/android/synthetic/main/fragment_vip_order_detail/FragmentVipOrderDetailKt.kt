/*
 * Gives Activities and Fragments typed access to the views of one screen through extension
 * properties named after layout ids. Every id comes as a triple: a private getter on
 * AndroidExtensionsBase looks the view up through findViewByIdCached, passing itself as host along
 * with the R.id and the expected class. The two public getters for Activity and Fragment cast
 * their receiver to AndroidExtensionsBase and read that private getter. Because of the casts, the
 * Activity or Fragment object must also implement AndroidExtensionsBase at run time.
 */
package kotlinx.android.synthetic.main.fragment_vip_order_detail

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView


/**
 * Private, so outside code sees only the Activity and Fragment forms; the public getters resolve
 * to this name once their receiver is cast.
 */
private val AndroidExtensionsBase.tv_order_staus: TextView
  get() = findViewByIdCached(this, R.id.tv_order_staus, TextView::class.java)

/**
 * After the cast the static type is AndroidExtensionsBase, so Kotlin picks the private extension
 * rather than this one, which keeps the getter from calling itself. An Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException here on first read.
 */
public val Activity.tv_order_staus: TextView
  get() = (this as AndroidExtensionsBase).tv_order_staus

/**
 * The cast applies to the Fragment object itself, not to its host Activity, so the Fragment
 * subclass is the one that must implement AndroidExtensionsBase.
 */
public val Fragment.tv_order_staus: TextView
  get() = (this as AndroidExtensionsBase).tv_order_staus

private val AndroidExtensionsBase.tv_vip_order_detail_type: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_order_detail_type, TextView::class.java)

public val Activity.tv_vip_order_detail_type: TextView
  get() = (this as AndroidExtensionsBase).tv_vip_order_detail_type

public val Fragment.tv_vip_order_detail_type: TextView
  get() = (this as AndroidExtensionsBase).tv_vip_order_detail_type

private val AndroidExtensionsBase.ll_vipo_order_type_container: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_vipo_order_type_container, LinearLayout::class.java)

public val Activity.ll_vipo_order_type_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_vipo_order_type_container

public val Fragment.ll_vipo_order_type_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_vipo_order_type_container

private val AndroidExtensionsBase.tv_vipo_order_type_name: TextView
  get() = findViewByIdCached(this, R.id.tv_vipo_order_type_name, TextView::class.java)

public val Activity.tv_vipo_order_type_name: TextView
  get() = (this as AndroidExtensionsBase).tv_vipo_order_type_name

public val Fragment.tv_vipo_order_type_name: TextView
  get() = (this as AndroidExtensionsBase).tv_vipo_order_type_name

/**
 * The list comes back typed as RecyclerView, and this getter does not touch its adapter or layout
 * manager, so callers get the view in whatever state it was last set up.
 */
private val AndroidExtensionsBase.rv_vip_order_detail_type: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_vip_order_detail_type, RecyclerView::class.java)

public val Activity.rv_vip_order_detail_type: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_vip_order_detail_type

public val Fragment.rv_vip_order_detail_type: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_vip_order_detail_type

private val AndroidExtensionsBase.ll_vipo_order_baoxiao_container: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_vipo_order_baoxiao_container, LinearLayout::class.java)

public val Activity.ll_vipo_order_baoxiao_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_vipo_order_baoxiao_container

public val Fragment.ll_vipo_order_baoxiao_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_vipo_order_baoxiao_container

private val AndroidExtensionsBase.tv_vipo_order_baoxiao_name: TextView
  get() = findViewByIdCached(this, R.id.tv_vipo_order_baoxiao_name, TextView::class.java)

public val Activity.tv_vipo_order_baoxiao_name: TextView
  get() = (this as AndroidExtensionsBase).tv_vipo_order_baoxiao_name

public val Fragment.tv_vipo_order_baoxiao_name: TextView
  get() = (this as AndroidExtensionsBase).tv_vipo_order_baoxiao_name

/**
 * tv_baoxiao_name and tv_vipo_order_baoxiao_name are distinct ids, each with its own triple, so
 * changing the text of one leaves the other as it is.
 */
private val AndroidExtensionsBase.tv_baoxiao_name: TextView
  get() = findViewByIdCached(this, R.id.tv_baoxiao_name, TextView::class.java)

public val Activity.tv_baoxiao_name: TextView
  get() = (this as AndroidExtensionsBase).tv_baoxiao_name

public val Fragment.tv_baoxiao_name: TextView
  get() = (this as AndroidExtensionsBase).tv_baoxiao_name

private val AndroidExtensionsBase.tv_vip_order_detail_baoxiao_amount: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_order_detail_baoxiao_amount, TextView::class.java)

public val Activity.tv_vip_order_detail_baoxiao_amount: TextView
  get() = (this as AndroidExtensionsBase).tv_vip_order_detail_baoxiao_amount

public val Fragment.tv_vip_order_detail_baoxiao_amount: TextView
  get() = (this as AndroidExtensionsBase).tv_vip_order_detail_baoxiao_amount

/**
 * Typed TextView despite the image-related name, so the lookup requests TextView and callers get
 * TextView members.
 */
private val AndroidExtensionsBase.tv_baoxiao_image: TextView
  get() = findViewByIdCached(this, R.id.tv_baoxiao_image, TextView::class.java)

public val Activity.tv_baoxiao_image: TextView
  get() = (this as AndroidExtensionsBase).tv_baoxiao_image

public val Fragment.tv_baoxiao_image: TextView
  get() = (this as AndroidExtensionsBase).tv_baoxiao_image

/**
 * QMUIRadiusImageView is requested here, so code reading this property can use that class's
 * members directly without a further cast.
 */
private val AndroidExtensionsBase.qiv_order_baoxiao_image_cover: QMUIRadiusImageView
  get() = findViewByIdCached(this, R.id.qiv_order_baoxiao_image_cover, QMUIRadiusImageView::class.java)

public val Activity.qiv_order_baoxiao_image_cover: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).qiv_order_baoxiao_image_cover

public val Fragment.qiv_order_baoxiao_image_cover: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).qiv_order_baoxiao_image_cover

private val AndroidExtensionsBase.ll_vip_order_detail_note: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_vip_order_detail_note, LinearLayout::class.java)

public val Activity.ll_vip_order_detail_note: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_vip_order_detail_note

public val Fragment.ll_vip_order_detail_note: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_vip_order_detail_note

private val AndroidExtensionsBase.tv_vip_order_detail_note: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_order_detail_note, TextView::class.java)

public val Activity.tv_vip_order_detail_note: TextView
  get() = (this as AndroidExtensionsBase).tv_vip_order_detail_note

public val Fragment.tv_vip_order_detail_note: TextView
  get() = (this as AndroidExtensionsBase).tv_vip_order_detail_note

/**
 * The note and check rows each expose a LinearLayout and a TextView under separate ids, so a row's
 * container and its text can be handled independently.
 */
private val AndroidExtensionsBase.ll_vip_order_detail_check: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_vip_order_detail_check, LinearLayout::class.java)

public val Activity.ll_vip_order_detail_check: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_vip_order_detail_check

public val Fragment.ll_vip_order_detail_check: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_vip_order_detail_check

private val AndroidExtensionsBase.tv_vip_order_detail_check: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_order_detail_check, TextView::class.java)

public val Activity.tv_vip_order_detail_check: TextView
  get() = (this as AndroidExtensionsBase).tv_vip_order_detail_check

/**
 * Adding another id means adding the private getter plus both public forms in this same shape,
 * since the public ones depend on the private name resolving through the cast.
 */
public val Fragment.tv_vip_order_detail_check: TextView
  get() = (this as AndroidExtensionsBase).tv_vip_order_detail_check
