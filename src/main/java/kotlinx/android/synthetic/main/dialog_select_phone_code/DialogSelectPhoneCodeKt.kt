/*
 * Exposes views of the dialog_select_phone_code layout as typed extension properties, so callers
 * read a view by name instead of passing a resource ID to a lookup. For each ID there is a private
 * variant on AndroidExtensionsBase and public variants on Activity and Fragment. All three hand
 * the receiver, the same ID and the expected widget class to findViewByIdCached. The Activity and
 * Fragment variants reach that helper by casting the receiver to AndroidExtensionsBase, so the
 * receiver must implement that type. No state is kept in this file.
 */
package kotlinx.android.synthetic.main.dialog_select_phone_code

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * The receiver is already an AndroidExtensionsBase, so the helper is called on it directly with no
 * cast, and the same receiver is passed again as the owner argument.
 */
private val AndroidExtensionsBase.qmui_rl_phone_code_area: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.qmui_rl_phone_code_area, QMUILinearLayout::class.java)

/**
 * The cast uses as, so reading this from an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException instead of returning a view.
 */
public val Activity.qmui_rl_phone_code_area: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qmui_rl_phone_code_area, QMUILinearLayout::class.java)

/**
 * Same rule as the Activity variant: the Fragment object itself is cast, not its host activity or
 * root view, so the Fragment class must implement AndroidExtensionsBase.
 */
public val Fragment.qmui_rl_phone_code_area: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qmui_rl_phone_code_area, QMUILinearLayout::class.java)

private val AndroidExtensionsBase.qrli_rl_phone_code_area_choose: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.qrli_rl_phone_code_area_choose, QMUIRelativeLayout::class.java)

public val Activity.qrli_rl_phone_code_area_choose: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qrli_rl_phone_code_area_choose, QMUIRelativeLayout::class.java)

public val Fragment.qrli_rl_phone_code_area_choose: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qrli_rl_phone_code_area_choose, QMUIRelativeLayout::class.java)

private val AndroidExtensionsBase.tv_code_area_choose: TextView
    get() = findViewByIdCached(this, R.id.tv_code_area_choose, TextView::class.java)

/**
 * The getter calls the helper on every read, so code that uses the view several times can hold it
 * in a local.
 */
public val Activity.tv_code_area_choose: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_code_area_choose, TextView::class.java)

public val Fragment.tv_code_area_choose: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_code_area_choose, TextView::class.java)

private val AndroidExtensionsBase.tv_code_name_choose: TextView
    get() = findViewByIdCached(this, R.id.tv_code_name_choose, TextView::class.java)

public val Activity.tv_code_name_choose: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_code_name_choose, TextView::class.java)

public val Fragment.tv_code_name_choose: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_code_name_choose, TextView::class.java)

private val AndroidExtensionsBase.iv_phone_code_area_choose: ImageView
    get() = findViewByIdCached(this, R.id.iv_phone_code_area_choose, ImageView::class.java)

public val Activity.iv_phone_code_area_choose: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_phone_code_area_choose, ImageView::class.java)

public val Fragment.iv_phone_code_area_choose: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_phone_code_area_choose, ImageView::class.java)

private val AndroidExtensionsBase.qrl_rl_phone_code_area: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.qrl_rl_phone_code_area, QMUIRelativeLayout::class.java)

public val Activity.qrl_rl_phone_code_area: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qrl_rl_phone_code_area, QMUIRelativeLayout::class.java)

public val Fragment.qrl_rl_phone_code_area: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qrl_rl_phone_code_area, QMUIRelativeLayout::class.java)

private val AndroidExtensionsBase.rv_phone_code_area: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_phone_code_area, RecyclerView::class.java)

/**
 * The RecyclerView comes back as found; nothing here sets an adapter or layout manager, so the
 * caller must configure it.
 */
public val Activity.rv_phone_code_area: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_phone_code_area, RecyclerView::class.java)

public val Fragment.rv_phone_code_area: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_phone_code_area, RecyclerView::class.java)
