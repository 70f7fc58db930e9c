/*
 * Extension properties give any View receiver typed access to two children, looked up by R.id;
 * each read calls KaceViewUtils.findViewById with the widget class, and nothing is stored.
 */
@file:JvmName("ActivityMineKt")

package kotlinx.android.synthetic.main.activity_mine.view

import android.view.View
import android.widget.FrameLayout

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUITopBar

public val View.qtb_personal_data: QMUITopBar
    get() = KaceViewUtils.findViewById(this, R.id.qtb_personal_data, QMUITopBar::class.java)

public val View.fl_personal_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_personal_container, FrameLayout::class.java)
