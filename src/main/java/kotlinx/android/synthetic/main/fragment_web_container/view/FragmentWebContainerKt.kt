/*
 * Looks up the WebView with id webView_container from any View receiver, and does the lookup again
 * on every read.
 */
package kotlinx.android.synthetic.main.fragment_web_container.view

import android.view.View
import android.webkit.WebView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.webView_container
    get() = KaceViewUtils.findViewById(this, R.id.webView_container, WebView::class.java)
