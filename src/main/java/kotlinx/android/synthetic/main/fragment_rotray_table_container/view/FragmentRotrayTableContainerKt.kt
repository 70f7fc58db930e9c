/*
 * Adds two View extension properties that each call KaceViewUtils.findViewById on the receiver
 * view, passing a layout id and the expected widget class, every time they are read.
 */
package kotlinx.android.synthetic.main.fragment_rotray_table_container.view

import android.view.View
import android.widget.FrameLayout
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import net.lucode.hackware.magicindicator.MagicIndicator

val View.fg_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fg_container, FrameLayout::class.java)
val View.magic_indicator_rotary: MagicIndicator
    get() = KaceViewUtils.findViewById(this, R.id.magic_indicator_rotary, MagicIndicator::class.java)
