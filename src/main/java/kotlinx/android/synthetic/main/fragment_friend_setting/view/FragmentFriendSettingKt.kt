/*
 * Exposes the same friend-setting views from any View receiver, for code that holds the inflated
 * root rather than an AndroidExtensionsBase host. Each property calls KaceViewUtils.findViewById
 * on the receiver with the id and the expected class, so no host cast is involved.
 */
package kotlinx.android.synthetic.main.fragment_friend_setting.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

//注意包名必须以 .view + 布局文件名称
inline val View.llRemark: android.widget.LinearLayout get() = KaceViewUtils.findViewById(this, R.id.llRemark, LinearLayout::class.java)

inline val View.tvAlias: android.widget.TextView get() = KaceViewUtils.findViewById(this, R.id.tvAlias, TextView::class.java)

/**
 * line1 and line3 use butterknife.R ids, as the Activity and Fragment accessors do; the two files
 * must stay in step.
 */
inline val View.line1: android.view.View get() = KaceViewUtils.findViewById(this, butterknife.R.id.line1, View::class.java)

inline val View.line2: android.view.View get() = KaceViewUtils.findViewById(this, R.id.line2, View::class.java)

inline val View.llMute: android.widget.LinearLayout get() = KaceViewUtils.findViewById(this, R.id.llMute, LinearLayout::class.java)

inline val View.sbMute: com.netease.nim.uikit.skin.SwitchButton get() = KaceViewUtils.findViewById(this, R.id.sbMute, SwitchButton::class.java)

inline val View.line3: android.view.View get() = KaceViewUtils.findViewById(this, butterknife.R.id.line3, View::class.java)

inline val View.llBlacklist: android.widget.LinearLayout get() = KaceViewUtils.findViewById(this, R.id.llBlacklist, LinearLayout::class.java)

inline val View.sb_blacklist: com.netease.nim.uikit.skin.SwitchButton get() = KaceViewUtils.findViewById(this, R.id.sb_blacklist, SwitchButton::class.java)

inline val View.line4: android.view.View get() = KaceViewUtils.findViewById(this, R.id.line4, View::class.java)

inline val View.llComplaint: android.widget.LinearLayout get() = KaceViewUtils.findViewById(this, R.id.llComplaint, LinearLayout::class.java)

/**
 * The ids and classes here mirror the host-based file. The same property names exist in both
 * packages, so callers choose one set by import.
 */
inline val View.tvDelete: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = KaceViewUtils.findViewById(this, R.id.tvDelete, QMUIRoundButton::class.java)
