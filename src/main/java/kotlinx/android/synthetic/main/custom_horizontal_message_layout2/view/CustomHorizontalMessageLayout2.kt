/*
 * Reads tv_left_content and tv_right_content from any View by passing that view, the id and the
 * TextView class to KaceViewUtils.findViewById. The inline getters are expanded at each call site
 * and need no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.custom_horizontal_message_layout2.view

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
