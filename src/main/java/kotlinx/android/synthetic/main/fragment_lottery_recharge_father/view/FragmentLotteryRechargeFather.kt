/*
 * Exposes the views of one layout as read-only extension properties on any View, so that code can
 * write root.tv_lottery_account instead of calling findViewById. Each getter passes three things
 * to KaceViewUtils.findViewById: its receiver, an id from R.id, and the expected widget class. The
 * properties have no backing field, so the lookup runs again on every read. It starts from
 * whichever View the property is read on.
 */
package kotlinx.android.synthetic.main.fragment_lottery_recharge_father.view

import android.view.View
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view the search starts from, normally the inflated root of this layout. The
 * declared type is non-null, so callers write no null checks at the use site.
 */
internal val View.qcl_container: com.qmuiteam.qmui.layout.QMUIConstraintLayout 
		get() = KaceViewUtils.findViewById(this, R.id.qcl_container, com.qmuiteam.qmui.layout.QMUIConstraintLayout::class.java)

internal val View.rl_lottery_container: android.widget.RelativeLayout 
		get() = KaceViewUtils.findViewById(this, R.id.rl_lottery_container, android.widget.RelativeLayout::class.java)

internal val View.rl_lottery_recharge_account_info: android.widget.RelativeLayout 
		get() = KaceViewUtils.findViewById(this, R.id.rl_lottery_recharge_account_info, android.widget.RelativeLayout::class.java)

internal val View.tv_lottery_account: android.widget.TextView 
		get() = KaceViewUtils.findViewById(this, R.id.tv_lottery_account, android.widget.TextView::class.java)

internal val View.qbtn_lottery_recharge_account_exchange: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton 
		get() = KaceViewUtils.findViewById(this, R.id.qbtn_lottery_recharge_account_exchange, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

internal val View.rl_lottery_recharge_account_no: android.widget.RelativeLayout 
		get() = KaceViewUtils.findViewById(this, R.id.rl_lottery_recharge_account_no, android.widget.RelativeLayout::class.java)

internal val View.tv_lottery_account_hint: android.widget.TextView 
		get() = KaceViewUtils.findViewById(this, R.id.tv_lottery_account_hint, android.widget.TextView::class.java)

/**
 * The declared type and the Class argument passed on the next line both name AppCompatEditText. If
 * the widget for this id changes, both must be updated together.
 */
internal val View.et_lottery_recharge_account: androidx.appcompat.widget.AppCompatEditText 
		get() = KaceViewUtils.findViewById(this, R.id.et_lottery_recharge_account, androidx.appcompat.widget.AppCompatEditText::class.java)

internal val View.qbtn_lottery_recharge_account_bind: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton 
		get() = KaceViewUtils.findViewById(this, R.id.qbtn_lottery_recharge_account_bind, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

/**
 * This is typed as plain View, so only View members are reachable without a cast.
 */
internal val View.view2: android.view.View 
		get() = KaceViewUtils.findViewById(this, R.id.view2, android.view.View::class.java)

internal val View.tv_lottery_recharge_father_amount: android.widget.TextView 
		get() = KaceViewUtils.findViewById(this, R.id.tv_lottery_recharge_father_amount, android.widget.TextView::class.java)

internal val View.qrbt_lottery_recharge_father_coin_recharge: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton 
		get() = KaceViewUtils.findViewById(this, R.id.qrbt_lottery_recharge_father_coin_recharge, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

internal val View.qrbt_lottery_recharge_father_coin_withdraw: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton 
		get() = KaceViewUtils.findViewById(this, R.id.qrbt_lottery_recharge_father_coin_withdraw, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

internal val View.magic_indicator_lottery_recharge_father: net.lucode.hackware.magicindicator.MagicIndicator 
		get() = KaceViewUtils.findViewById(this, R.id.magic_indicator_lottery_recharge_father, net.lucode.hackware.magicindicator.MagicIndicator::class.java)

/**
 * Each read performs a fresh lookup. Code that touches this pager several times, for example while
 * setting an adapter and listeners, can read it once into a local.
 */
internal val View.vp_lottery_recharge_father: androidx.viewpager.widget.ViewPager 
		get() = KaceViewUtils.findViewById(this, R.id.vp_lottery_recharge_father, androidx.viewpager.widget.ViewPager::class.java)
