/*
 * Reads tv_left_content and tv_right_content from any View by calling KaceViewUtils.findViewById
 * with that view, the id and the TextView class. The inline getters skip the AndroidExtensionsBase
 * cast.
 */
package kotlinx.android.synthetic.main.custom_message_layout.view

import android.view.View

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public inline val View.tv_left_content: android.widget.TextView
    get() {
                return KaceViewUtils.findViewById(this, R.id.tv_left_content, android.widget.TextView::class.java)
        }

@Suppress(
    "UNCHECKED_CAST",
    "NOTHING_TO_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXTENSION_SHADOWED_BY_MEMBER"
)
public inline val View.tv_right_content: android.widget.TextView
    get() {
                return KaceViewUtils.findViewById(this, R.id.tv_right_content, android.widget.TextView::class.java)
        }
