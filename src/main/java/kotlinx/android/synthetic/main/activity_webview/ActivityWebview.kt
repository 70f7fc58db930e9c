/*
 * Binds the QMUITopBar and the WebView to Activity and Fragment properties. Each public getter
 * casts its receiver to AndroidExtensionsBase and delegates to a private findViewByIdCached
 * lookup.
 */
package kotlinx.android.synthetic.main.activity_webview

import android.app.Activity
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUITopBar

private val AndroidExtensionsBase.qtb_webview get() = findViewByIdCached(this, R.id.qtb_webview, QMUITopBar::class.java)
 /**
  * Throws ClassCastException when the Activity is not an AndroidExtensionsBase.
  */
 val Activity.qtb_webview get() = (this as AndroidExtensionsBase).qtb_webview
 val Fragment.qtb_webview get() = (this as AndroidExtensionsBase).qtb_webview
private val AndroidExtensionsBase.web_view_content get() = findViewByIdCached(this, R.id.web_view_content, WebView::class.java)
 val Activity.web_view_content get() = (this as AndroidExtensionsBase).web_view_content
 val Fragment.web_view_content get() = (this as AndroidExtensionsBase).web_view_content
