/*
 * Extension properties on View for the same secret-setting ids, for code that holds an inflated
 * view and not an AndroidExtensionsBase host. Each getter calls KaceViewUtils.findViewById with
 * the receiver, id and class. It does not use the findViewByIdCached path that the Activity and
 * Fragment getters take, so each read is a fresh lookup.
 */
package kotlinx.android.synthetic.main.fragment_secret_setting.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.skin.SwitchButton

val View.ll1: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll1, ConstraintLayout::class.java)

val View.sb_secret: SwitchButton
    get() = KaceViewUtils.findViewById(this, R.id.sb_secret, SwitchButton::class.java)

val View.hrl_add_me_way: HorizontalMessageWidget
    get() = KaceViewUtils.findViewById(this, R.id.hrl_add_me_way, HorizontalMessageWidget::class.java)

val View.hrl_blacklist: HorizontalMessageWidget
    get() = KaceViewUtils.findViewById(this, R.id.hrl_blacklist, HorizontalMessageWidget::class.java)

val View.tv_left_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_left_content, TextView::class.java)

val View.sb_mine_commission: SwitchButton
    get() = KaceViewUtils.findViewById(this, R.id.sb_mine_commission, SwitchButton::class.java)
