/*
 * Exposes the views of a withdraw screen layout as extension properties on any View. Each getter
 * passes its receiver, one R.id constant and the expected widget class to
 * KaceViewUtils.findViewById. Nothing is stored in these properties, so every read runs a new
 * lookup against the receiver. Code that reads a property many times in a loop can keep the result
 * in a local instead. The right and left tab groups each pair a RelativeLayout with a TextView and
 * a plain View line.
 */
package kotlinx.android.synthetic.main.fragment_wallet_withdrwa.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The class argument fixes the type this getter returns. It is read as a LinearLayout, so callers
 * get LinearLayout members without a cast.
 */
public val View.ll
    get() = KaceViewUtils.findViewById(this, R.id.ll, LinearLayout::class.java)

public val View.rl_wallet_with_draw_right
    get() = KaceViewUtils.findViewById(this, R.id.rl_wallet_with_draw_right, RelativeLayout::class.java)

public val View.tv_wallet_with_draw_right
    get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_with_draw_right, TextView::class.java)

public val View.line_wallet_with_draw_right
    get() = KaceViewUtils.findViewById(this, R.id.line_wallet_with_draw_right, View::class.java)

public val View.rl_wallet_with_draw_left
    get() = KaceViewUtils.findViewById(this, R.id.rl_wallet_with_draw_left, RelativeLayout::class.java)

public val View.tv_wallet_with_draw_left
    get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_with_draw_left, TextView::class.java)

public val View.line_wallet_with_draw_left
    get() = KaceViewUtils.findViewById(this, R.id.line_wallet_with_draw_left, View::class.java)

public val View.tv_wallet_with_draw_address
    get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_with_draw_address, TextView::class.java)

public val View.tv_wallet_with_draw_hint
    get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_with_draw_hint, TextView::class.java)

public val View.qrl_wallet_with_draw_address_content
    get() = KaceViewUtils.findViewById(this, R.id.qrl_wallet_with_draw_address_content, QMUIFrameLayout::class.java)

/**
 * This id is read as an EditText even though its name starts with tv_, so the returned object
 * accepts text input.
 */
public val View.tv_wallet_with_draw_address_content
    get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_with_draw_address_content, EditText::class.java)

public val View.tv_hint
    get() = KaceViewUtils.findViewById(this, R.id.tv_hint, TextView::class.java)

public val View.tv_wallet_with_draw_number
    get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_with_draw_number, TextView::class.java)

public val View.et_wallet_with_draw_number
    get() = KaceViewUtils.findViewById(this, R.id.et_wallet_with_draw_number, EditText::class.java)

public val View.qbtn_wallet_with_draw
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_wallet_with_draw, QMUIRoundButton::class.java)
