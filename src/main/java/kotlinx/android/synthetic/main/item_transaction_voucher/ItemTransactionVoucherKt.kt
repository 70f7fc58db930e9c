/*
 * Exposes the ivVoucher image of the item_transaction_voucher layout to activities and fragments.
 * Each wrapper casts its receiver to AndroidExtensionsBase, which it must implement, and returns
 * the cached result typed as QMUIRadiusImageView.
 */
package kotlinx.android.synthetic.main.item_transaction_voucher

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/** [AndroidExtensionsBase.findViewByIdCached] with cache to prevent duplicate searches for same View */
private inline val AndroidExtensionsBase.ivVoucher: QMUIRadiusImageView
    
    get() = findViewByIdCached(this, R.id.ivVoucher, QMUIRadiusImageView::class.java)

public val Activity.ivVoucher: QMUIRadiusImageView
    
    get() = (this as AndroidExtensionsBase).ivVoucher

public val Fragment.ivVoucher: QMUIRadiusImageView
    
    get() = (this as AndroidExtensionsBase).ivVoucher
