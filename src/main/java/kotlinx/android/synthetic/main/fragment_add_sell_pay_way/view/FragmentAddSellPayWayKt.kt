/*
 * Exposes the views of the add-sell-pay-way layout as read-only extension properties on any View,
 * so code holding the inflated root can write root.etBank instead of calling findViewById itself.
 * Each getter passes its receiver, a generated R.id constant and the expected widget class to
 * KaceViewUtils.findViewById and returns the result as that type. Nothing is stored here; every
 * read of a property makes that call again, so the receiver should be the inflated layout or a
 * view that contains it.
 */
package kotlinx.android.synthetic.main.fragment_add_sell_pay_way.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The declared type and the class argument have to agree with the widget at this id in the layout;
 * the QMUI containers are requested by their concrete classes rather than as a plain ViewGroup.
 */
public val View.llPayWay: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.llPayWay, QMUIRelativeLayout::class.java)

public val View.tv_way: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_way, TextView::class.java)

public val View.rlPayWay: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rlPayWay, QMUIRelativeLayout::class.java)

public val View.iv_sell_way_type: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_sell_way_type, ImageView::class.java)

public val View.tvPayWay: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPayWay, TextView::class.java)

public val View.bank: TextView
    get() = KaceViewUtils.findViewById(this, R.id.bank, TextView::class.java)

public val View.flBank: QMUIFrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.flBank, QMUIFrameLayout::class.java)

public val View.etBank: EditText
    get() = KaceViewUtils.findViewById(this, R.id.etBank, EditText::class.java)

/**
 * A ConstraintLayout Group draws nothing itself; changing its visibility changes the views it
 * references in the layout, so those views can be shown or hidden together.
 */
public val View.groupBank: Group
    get() = KaceViewUtils.findViewById(this, R.id.groupBank, Group::class.java)

/**
 * Because these are extensions on View, short names such as bank, name and account resolve on any
 * View once this package is imported, and a member or local of the same name takes precedence over
 * them.
 */
public val View.name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.name, TextView::class.java)

public val View.flName: QMUIFrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.flName, QMUIFrameLayout::class.java)

public val View.etName: EditText
    get() = KaceViewUtils.findViewById(this, R.id.etName, EditText::class.java)

public val View.account: TextView
    get() = KaceViewUtils.findViewById(this, R.id.account, TextView::class.java)

public val View.flAccount: QMUIFrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.flAccount, QMUIFrameLayout::class.java)

public val View.etAccount: EditText
    get() = KaceViewUtils.findViewById(this, R.id.etAccount, EditText::class.java)

public val View.yun_hint: TextView
    get() = KaceViewUtils.findViewById(this, R.id.yun_hint, TextView::class.java)

public val View.rl_yun_add_payment_qrcode_hint: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_yun_add_payment_qrcode_hint, QMUIRelativeLayout::class.java)

/**
 * This property is typed as TextView, so the lookup asks for a TextView at this id whatever its
 * prefix suggests.
 */
public val View.iv_yun_add_payment_qrcode_hint: TextView
    get() = KaceViewUtils.findViewById(this, R.id.iv_yun_add_payment_qrcode_hint, TextView::class.java)

public val View.iv_yun_add_payment_qrcode: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_yun_add_payment_qrcode, ImageView::class.java)

public val View.btnConfirm: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.btnConfirm, QMUIRoundButton::class.java)
