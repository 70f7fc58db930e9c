/*
 * Gives the same view names as the Activity and Fragment properties of dialog_select_phone_code,
 * but as extensions on any View. Each property passes the receiver, the ID and the expected class
 * to KaceViewUtils.findViewById. They need no AndroidExtensionsBase receiver, which suits an
 * inflated dialog root.
 */
package kotlinx.android.synthetic.main.dialog_select_phone_code.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * The receiver is the view handed to the lookup, so call these on the view that holds the dialog
 * layout, not on an unrelated view.
 */
public val View.qmui_rl_phone_code_area: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.qmui_rl_phone_code_area, QMUILinearLayout::class.java)

public val View.qrli_rl_phone_code_area_choose: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrli_rl_phone_code_area_choose, QMUIRelativeLayout::class.java)

public val View.tv_code_area_choose: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_code_area_choose, TextView::class.java)

public val View.tv_code_name_choose: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_code_name_choose, TextView::class.java)

public val View.iv_phone_code_area_choose: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_phone_code_area_choose, ImageView::class.java)

public val View.qrl_rl_phone_code_area: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrl_rl_phone_code_area, QMUIRelativeLayout::class.java)

public val View.rv_phone_code_area: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_phone_code_area, RecyclerView::class.java)
