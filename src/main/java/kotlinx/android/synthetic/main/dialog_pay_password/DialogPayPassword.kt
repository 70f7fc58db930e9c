/*
 * Gives Activity and Fragment code typed property access to three views of one layout: a close
 * icon, a title text and a TradePasswordEditText. Each public getter casts its receiver to
 * AndroidExtensionsBase and reuses a private inline getter, which calls findViewByIdCached with
 * the matching R.id and view class.
 */
package kotlinx.android.synthetic.main.dialog_pay_password

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this body is copied into both public getters below, so the id and
 * class are written once for each view.
 */
private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase, and the
 * Fragment getters share that precondition.
 */
public val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

public val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.vet_pwd: TradePasswordEditText
    get() = findViewByIdCached(this, R.id.vet_pwd, TradePasswordEditText::class.java)

public val Activity.vet_pwd: TradePasswordEditText
    get() = (this as AndroidExtensionsBase).vet_pwd

public val Fragment.vet_pwd: TradePasswordEditText
    get() = (this as AndroidExtensionsBase).vet_pwd
