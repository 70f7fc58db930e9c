/*
 * Gives Activity and Fragment receivers a typed WebView accessor. Each public getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached. A receiver that does not
 * implement that interface fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_web_container

import android.app.Activity
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.webView_container
    get() = findViewByIdCached(this, R.id.webView_container, WebView::class.java)

public val Activity.webView_container
    get() = (this as AndroidExtensionsBase).webView_container

public val Fragment.webView_container
    get() = (this as AndroidExtensionsBase).webView_container
