/*
 * Gives Activity and Fragment receivers typed access to the scroll and tv_content views. Each
 * public getter casts its receiver to AndroidExtensionsBase and calls a private inline helper.
 * That helper asks findViewByIdCached for the view by id and expected class, so both receiver
 * kinds share one lookup path per view.
 */
package kotlinx.android.synthetic.main.app_notify_view_page_adapter

import android.app.Activity

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Shared by the Activity and Fragment scroll getters; passing the NestedScrollView class lets the
 * result come back already typed.
 */
@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
private inline fun AndroidExtensionsBase.getScroll(): androidx.core.widget.NestedScrollView =
    findViewByIdCached(this, R.id.scroll, androidx.core.widget.NestedScrollView::class.java)

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public val Activity.scroll: androidx.core.widget.NestedScrollView
    get() {
                // Throws ClassCastException when the activity does not implement
                // AndroidExtensionsBase.
                return (this as AndroidExtensionsBase).getScroll()
        }

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public val Fragment.scroll: androidx.core.widget.NestedScrollView
    get() {
                // Casts the fragment itself rather than its host activity, so the fragment class
                // must implement AndroidExtensionsBase.
                return (this as AndroidExtensionsBase).getScroll()
        }

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
private inline fun AndroidExtensionsBase.getTvContent(): android.widget.TextView =
    findViewByIdCached(this, R.id.tv_content, android.widget.TextView::class.java)

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public val Activity.tv_content: android.widget.TextView
    get() {
                return (this as AndroidExtensionsBase).getTvContent()
        }

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public val Fragment.tv_content: android.widget.TextView
    get() {
                return (this as AndroidExtensionsBase).getTvContent()
        }
