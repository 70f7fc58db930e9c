/*
 * Finds the ZXingView scanner within any view by asking KaceViewUtils each time it is read.
 */
package kotlinx.android.synthetic.main.activity_scan.view

import android.view.View
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.zx_scan: cn.bingoogolapple.qrcode.zxing.ZXingView
    get() = KaceViewUtils.findViewById(this, R.id.zx_scan, ZXingView::class.java)
