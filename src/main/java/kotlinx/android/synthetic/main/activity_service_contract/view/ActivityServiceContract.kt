/*
 * View extension properties that find the top bar and content TextView under the receiver view,
 * each read calling KaceViewUtils.findViewById; the import picks these or the Activity versions.
 */
package kotlinx.android.synthetic.main.activity_service_contract.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUITopBar

val View.qtb_sercive_contract: QMUITopBar
        get() = KaceViewUtils.findViewById(this, R.id.qtb_sercive_contract, QMUITopBar::class.java)

val View.tv_content: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)
