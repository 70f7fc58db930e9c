/*
 * View-based variants of the same two layout ids, looking up the top bar and web view under any
 * given root view without going through the cached base.
 */
package kotlinx.android.synthetic.main.web_tenchent_activity.view

import android.view.View
import android.webkit.WebView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUITopBar

val View.qtb_tx_web: QMUITopBar
    get() = KaceViewUtils.findViewById(this, R.id.qtb_tx_web,
	com.qmuiteam.qmui.widget.QMUITopBar::class.java)

val View.main_webview: WebView
    get() = KaceViewUtils.findViewById(this, R.id.main_webview,
	android.webkit.WebView::class.java)
