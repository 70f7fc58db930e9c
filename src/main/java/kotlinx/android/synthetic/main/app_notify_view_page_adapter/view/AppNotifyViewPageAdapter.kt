/*
 * Reads scroll and tv_content from any View, such as an inflated root, by calling
 * KaceViewUtils.findViewById on that view with the id and expected class. The inline getters need
 * no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.app_notify_view_page_adapter.view

import android.view.View

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public inline val View.scroll: androidx.core.widget.NestedScrollView
    get() {
                return KaceViewUtils.findViewById(this, R.id.scroll, androidx.core.widget.NestedScrollView::class.java)
        }

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public inline val View.tv_content: android.widget.TextView
    get() {
                return KaceViewUtils.findViewById(this, R.id.tv_content, android.widget.TextView::class.java)
        }
