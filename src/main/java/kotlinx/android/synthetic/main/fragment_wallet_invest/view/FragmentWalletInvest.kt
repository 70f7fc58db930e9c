/*
 * Exposes widgets of one layout as extension properties on View, so code holding a view from that
 * layout can write view.tv_wallet_invert_address instead of looking the widget up by hand. Each
 * property has only a getter and no backing field, so every read calls kace's findViewById again
 * with the receiver, an R.id constant and the expected widget class. Nothing is stored between
 * reads. The class passed with each id states the widget type the layout is expected to hold at
 * that id.
 */
package kotlinx.android.synthetic.main.fragment_wallet_invest.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.findViewById
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The withdraw package also declares ll, but on Activity and Fragment receivers. Which one a call
 * site gets depends on its receiver and on which package it imports.
 */
public val View.ll: LinearLayout
    get() = findViewById(this, R.id.ll, LinearLayout::class.java)

public val View.rl_wallet_invert_right: RelativeLayout
    get() = findViewById(this, R.id.rl_wallet_invert_right, RelativeLayout::class.java)

public val View.tv_wallet_invert_right: TextView
    get() = findViewById(this, R.id.tv_wallet_invert_right, TextView::class.java)

/**
 * The return type is written fully qualified, but it is the same android.view.View imported above,
 * so callers use it as a plain View without a cast.
 */
public val View.line_wallet_invert_right: android.view.View
    get() = findViewById(this, R.id.line_wallet_invert_right, View::class.java)

public val View.rl_wallet_invert_left: RelativeLayout
    get() = findViewById(this, R.id.rl_wallet_invert_left, RelativeLayout::class.java)

public val View.tv_wallet_invert_left: TextView
    get() = findViewById(this, R.id.tv_wallet_invert_left, TextView::class.java)

public val View.line_wallet_invert_left: android.view.View
    get() = findViewById(this, R.id.line_wallet_invert_left, View::class.java)

public val View.tv_wallet_invert_address: TextView
    get() = findViewById(this, R.id.tv_wallet_invert_address, TextView::class.java)

public val View.tv_copy_wallet_invert_address: TextView
    get() = findViewById(this, R.id.tv_copy_wallet_invert_address, TextView::class.java)

public val View.qrl_wallet_invert_address_content: QMUIFrameLayout
    get() = findViewById(this, R.id.qrl_wallet_invert_address_content, QMUIFrameLayout::class.java)

public val View.tv_wallet_invert_address_content: TextView
    get() = findViewById(this, R.id.tv_wallet_invert_address_content, TextView::class.java)

public val View.tv_wallet_invert_number: TextView
    get() = findViewById(this, R.id.tv_wallet_invert_number, TextView::class.java)

public val View.qrl_wallet_invert_number: QMUIFrameLayout
    get() = findViewById(this, R.id.qrl_wallet_invert_number, QMUIFrameLayout::class.java)

/**
 * Typed as EditText, so callers can read the entered number through its text. Each read does a
 * fresh lookup, so keep the result in a local when touching it several times.
 */
public val View.et_wallet_invert_number: EditText
    get() = findViewById(this, R.id.et_wallet_invert_number, EditText::class.java)

public val View.tv_wallet_invert_pz: TextView
    get() = findViewById(this, R.id.tv_wallet_invert_pz, TextView::class.java)

public val View.iv_wallet_pz: ImageView
    get() = findViewById(this, R.id.iv_wallet_pz, ImageView::class.java)

/**
 * The class argument must match the widget the layout declares at this id, here QMUIRoundButton,
 * just as for every other property in this file.
 */
public val View.qbtn_wallet_invert: QMUIRoundButton
    get() = findViewById(this, R.id.qbtn_wallet_invert, QMUIRoundButton::class.java)
