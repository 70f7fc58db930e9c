package kotlinx.android.synthetic.main.header_home_wallet_usdt.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>rl_no_address</b>.
 */
public val View.rl_no_address: LinearLayout
    /**
     * Each read runs a new lookup through KaceViewUtils, and nothing is cached in this file. When
     * one pass uses the same view several times, keep it in a local.
     */
    inline get() = KaceViewUtils.findViewById(this, R.id.rl_no_address, LinearLayout::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>iv_logo</b>.
 */
public val View.iv_logo: ImageView
    /**
     * The getter is inline, so the id and the expected class are compiled into every caller.
     * Renaming or retyping this view in the layout means rebuilding those callers too.
     */
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_logo, ImageView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>qbtn_im_invite_merchant_agree</b>.
 */
public val View.qbtn_im_invite_merchant_agree: QMUIRoundButton
    /**
     * The class argument must match the element declared in the layout. The property type is
     * non-null, so callers do no null check before using it.
     */
    inline get() = KaceViewUtils.findViewById(this, R.id.qbtn_im_invite_merchant_agree, QMUIRoundButton::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>rl_have_address</b>.
 */
public val View.rl_have_address: LinearLayout
    /**
     * The receiver View is passed as the root of the lookup. Read this on the view that holds the
     * inflated header.
     */
    inline get() = KaceViewUtils.findViewById(this, R.id.rl_have_address, LinearLayout::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tv_coint_balance</b>.
 */
public val View.tv_coint_balance: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_coint_balance, TextView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tv_address_trc20</b>.
 */
public val View.tv_address_trc20: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_address_trc20, TextView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>ll_skin_wall_usdt_receive</b>.
 */
public val View.ll_skin_wall_usdt_receive: LinearLayout
    /**
     * The receive, send, exchange and scan entries each expose a LinearLayout, an ImageView and a
     * TextView under separate ids. Every getter resolves only its own id, so changing one element
     * leaves its siblings untouched.
     */
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_skin_wall_usdt_receive, LinearLayout::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>iv_skin_wall_usdt_receive</b>.
 */
public val View.iv_skin_wall_usdt_receive: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_skin_wall_usdt_receive, ImageView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tv_skin_wall_usdt_receive</b>.
 */
public val View.tv_skin_wall_usdt_receive: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_skin_wall_usdt_receive, TextView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>ll_skin_wall_usdt_send</b>.
 */
public val View.ll_skin_wall_usdt_send: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_skin_wall_usdt_send, LinearLayout::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>iv_skin_wall_usdt_send</b>.
 */
public val View.iv_skin_wall_usdt_send: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_skin_wall_usdt_send, ImageView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tv_skin_wall_usdt_send</b>.
 */
public val View.tv_skin_wall_usdt_send: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_skin_wall_usdt_send, TextView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>ll_skin_wall_usdt_exchange</b>.
 */
public val View.ll_skin_wall_usdt_exchange: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_skin_wall_usdt_exchange, LinearLayout::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>iv_skin_wall_usdt_exchange</b>.
 */
public val View.iv_skin_wall_usdt_exchange: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_skin_wall_usdt_exchange, ImageView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tv_skin_wall_usdt_exchange</b>.
 */
public val View.tv_skin_wall_usdt_exchange: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_skin_wall_usdt_exchange, TextView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>ll_skin_wall_usdt_scan</b>.
 */
public val View.ll_skin_wall_usdt_scan: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_skin_wall_usdt_scan, LinearLayout::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>iv_skin_wall_usdt_scan</b>.
 */
public val View.iv_skin_wall_usdt_scan: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_skin_wall_usdt_scan, ImageView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tv_skin_wall_usdt_scan</b>.
 */
public val View.tv_skin_wall_usdt_scan: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_skin_wall_usdt_scan, TextView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tv_borwer_query</b>.
 */
public val View.tv_borwer_query: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_borwer_query, TextView::class.java)
