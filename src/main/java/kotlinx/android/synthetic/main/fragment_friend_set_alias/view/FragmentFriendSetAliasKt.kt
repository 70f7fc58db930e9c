/*
 * Typed shortcuts for the three views of the set-alias layout, read from any View receiver: each
 * read calls KaceViewUtils.findViewById on that view with the layout id and the expected class.
 */
package kotlinx.android.synthetic.main.fragment_friend_set_alias.view

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

//注意包名必须以 .view + 布局文件名称
inline val View.etRemark: androidx.appcompat.widget.AppCompatEditText get() = KaceViewUtils.findViewById(this, R.id.etRemark, AppCompatEditText::class.java)

inline val View.ivClear: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R.id.ivClear, ImageView::class.java)

inline val View.qbtn_finish_alias: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = KaceViewUtils.findViewById(this, R.id.qbtn_finish_alias, QMUIRoundButton::class.java)
