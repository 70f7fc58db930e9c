/*
 * Typed access to the version update layout's views from an Activity or Fragment. Each view has a
 * private AndroidExtensionsBase getter that calls findViewByIdCached with its id and class. It
 * also has public Activity and Fragment getters that cast the receiver to AndroidExtensionsBase
 * and delegate to that getter. The cast requires the Activity or Fragment to implement
 * AndroidExtensionsBase; if it does not, reading any property throws ClassCastException. Any
 * caching happens inside findViewByIdCached, not in this file.
 */
package kotlinx.android.synthetic.main.dialog_version_update

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The receiver is passed both as the instance that owns the lookup and as its first argument, as
 * every private getter here does.
 */
private val AndroidExtensionsBase.iv_update_close: ImageView
  get() = this.findViewByIdCached(this,com.fenlara.goweb3.R.id.iv_update_close, ImageView::class.java)

/**
 * After the cast the receiver is statically AndroidExtensionsBase, so the name resolves to the
 * private getter above rather than to this Activity property itself, which avoids a recursive
 * call.
 */
public val Activity.iv_update_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_update_close

public val Fragment.iv_update_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_update_close

private val AndroidExtensionsBase.iv_logo: QMUIRadiusImageView
  get() = this.findViewByIdCached(this,com.fenlara.goweb3.R.id.iv_logo, QMUIRadiusImageView::class.java)

public val Activity.iv_logo: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).iv_logo

public val Fragment.iv_logo: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).iv_logo

/**
 * This id comes from butterknife.R, not from the app's R, and content uses com.zennolin.mcas.R.
 * Changing or moving either id means changing these references too.
 */
private val AndroidExtensionsBase.title: TextView
  get() = this.findViewByIdCached(this,butterknife.R.id.title, TextView::class.java)

public val Activity.title: TextView
  get() = (this as AndroidExtensionsBase).title

public val Fragment.title: TextView
  get() = (this as AndroidExtensionsBase).title

private val AndroidExtensionsBase.content: TextView
  get() = this.findViewByIdCached(this,com.zennolin.mcas.R.id.content, TextView::class.java)

public val Activity.content: TextView
  get() = (this as AndroidExtensionsBase).content

public val Fragment.content: TextView
  get() = (this as AndroidExtensionsBase).content

private val AndroidExtensionsBase.btn_confirm: QMUIRoundButton
  get() = this.findViewByIdCached(this,com.fenlara.goweb3.R.id.btn_confirm, QMUIRoundButton::class.java)

public val Activity.btn_confirm: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btn_confirm

public val Fragment.btn_confirm: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btn_confirm

private val AndroidExtensionsBase.btn_cancel: QMUIRoundButton
  get() = this.findViewByIdCached(this,com.fenlara.goweb3.R.id.btn_cancel, QMUIRoundButton::class.java)

public val Activity.btn_cancel: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btn_cancel

public val Fragment.btn_cancel: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btn_cancel
