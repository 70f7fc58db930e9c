/*
 * Provides tv_left_content and tv_right_content as TextView properties on Activity and Fragment
 * receivers. Each getter casts its receiver to AndroidExtensionsBase and delegates to a private
 * inline helper that calls findViewByIdCached with the id and class. The R.id constants match
 * those of the two horizontal message layout packages. Importing from either of those packages
 * instead would find the same views.
 */
package kotlinx.android.synthetic.main.custom_message_layout

import android.app.Activity

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
private inline fun AndroidExtensionsBase.getTvLeftContent(): android.widget.TextView =
    findViewByIdCached(this, R.id.tv_left_content, android.widget.TextView::class.java)

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public val Activity.tv_left_content: android.widget.TextView
    get() {
                // Throws ClassCastException if the activity does not implement
                // AndroidExtensionsBase.
                return (this as AndroidExtensionsBase).getTvLeftContent()
        }

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public val Fragment.tv_left_content: android.widget.TextView
    get() {
                // The fragment object itself is cast, so its class must implement
                // AndroidExtensionsBase; the host activity plays no part.
                return (this as AndroidExtensionsBase).getTvLeftContent()
        }

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
private inline fun AndroidExtensionsBase.getTvRightContent(): android.widget.TextView =
    findViewByIdCached(this, R.id.tv_right_content, android.widget.TextView::class.java)

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public val Activity.tv_right_content: android.widget.TextView
    get() {
                return (this as AndroidExtensionsBase).getTvRightContent()
        }

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public val Fragment.tv_right_content: android.widget.TextView
    get() {
                return (this as AndroidExtensionsBase).getTvRightContent()
        }
