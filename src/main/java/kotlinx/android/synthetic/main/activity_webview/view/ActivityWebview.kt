/*
 * Finds qtb_webview as a QMUITopBar and web_view_content as a WebView under a receiver View, using
 * KaceViewUtils.
 */
package kotlinx.android.synthetic.main.activity_webview.view

import android.view.View
import android.webkit.WebView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUITopBar

 val View.qtb_webview get() = KaceViewUtils.findViewById(this, R.id.qtb_webview, QMUITopBar::class.java)
 val View.web_view_content get() = KaceViewUtils.findViewById(this, R.id.web_view_content, WebView::class.java)
