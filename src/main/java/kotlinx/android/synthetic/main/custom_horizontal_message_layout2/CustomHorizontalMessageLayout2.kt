/*
 * Exposes tv_left_content and tv_right_content on Activity and Fragment receivers. Each getter
 * casts its receiver to AndroidExtensionsBase and calls a private inline helper, which passes the
 * id and TextView class to findViewByIdCached. The ids are the same R.id constants that the other
 * message layout packages use. Swapping this package's import for one of those leaves the
 * looked-up views unchanged.
 */
package kotlinx.android.synthetic.main.custom_horizontal_message_layout2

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
                // Throws ClassCastException when the activity does not implement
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
                // Casts the fragment, not its activity, so the fragment class itself must
                // implement AndroidExtensionsBase.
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
