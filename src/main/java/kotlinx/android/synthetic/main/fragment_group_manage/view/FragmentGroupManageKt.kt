/*
 * Exposes the views of the group-manage layout as read-only extension properties on any View: the
 * transfer and manage labels, and the mute and invite rows with their switch buttons. Each getter
 * passes the receiver, a layout id and the expected class to KaceViewUtils.findViewById. No getter
 * keeps a backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.fragment_group_manage.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUILinearLayout

val View.tvTransfer: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTransfer, TextView::class.java)

val View.first_line: View
    get() = KaceViewUtils.findViewById(this, R.id.first_line, View::class.java)

val View.tvManage: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvManage, TextView::class.java)

val View.llMute: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llMute, LinearLayout::class.java)

val View.sbMute: SwitchButton
    get() = KaceViewUtils.findViewById(this, R.id.sbMute, SwitchButton::class.java)

val View.teamInvite: TextView
    get() = KaceViewUtils.findViewById(this, R.id.teamInvite, TextView::class.java)

val View.llInvite: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llInvite, QMUILinearLayout::class.java)

val View.sbInvite: SwitchButton
    get() = KaceViewUtils.findViewById(this, R.id.sbInvite, SwitchButton::class.java)
