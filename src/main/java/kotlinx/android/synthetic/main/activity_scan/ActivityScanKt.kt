/*
 * Gives activities and fragments the ZXingView scanner. Each public getter casts its receiver and
 * reads the one private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.activity_scan

import android.app.Activity
import androidx.fragment.app.Fragment
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument sets the returned type, so the layout entry must be a ZXingView.
 */
private val AndroidExtensionsBase.zx_scan: cn.bingoogolapple.qrcode.zxing.ZXingView
    get() = findViewByIdCached(this, R.id.zx_scan, ZXingView::class.java)
val Activity.zx_scan: cn.bingoogolapple.qrcode.zxing.ZXingView
    get() = (this as AndroidExtensionsBase).zx_scan
val Fragment.zx_scan: cn.bingoogolapple.qrcode.zxing.ZXingView
    get() = (this as AndroidExtensionsBase).zx_scan
