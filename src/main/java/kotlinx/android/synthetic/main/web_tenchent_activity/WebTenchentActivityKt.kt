/*
 * Exposes the web activity layout's top bar and web view as properties on Activity and Fragment.
 * Both forward to private AndroidExtensionsBase extensions that resolve the id through
 * findViewByIdCached, so every receiver must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.web_tenchent_activity

import android.app.Activity
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUITopBar

private val AndroidExtensionsBase.qtb_tx_web: QMUITopBar
    get() = findViewByIdCached(this, R.id.qtb_tx_web,
	com.qmuiteam.qmui.widget.QMUITopBar::class.java)

/**
 * The unchecked cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.qtb_tx_web: QMUITopBar
    get() = (this as AndroidExtensionsBase).qtb_tx_web

val Fragment.qtb_tx_web: QMUITopBar
    get() = (this as AndroidExtensionsBase).qtb_tx_web

private val AndroidExtensionsBase.main_webview: WebView
    get() = findViewByIdCached(this, R.id.main_webview,
	android.webkit.WebView::class.java)

val Activity.main_webview: WebView
    get() = (this as AndroidExtensionsBase).main_webview

val Fragment.main_webview: WebView
    get() = (this as AndroidExtensionsBase).main_webview
