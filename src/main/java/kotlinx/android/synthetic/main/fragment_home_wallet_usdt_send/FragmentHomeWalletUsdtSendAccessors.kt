// Synthetic accessors of layout fragment_home_wallet_usdt_send that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_home_wallet_usdt_send

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// Views of fragment_home_wallet_usdt_send itself that the callers use.

public val Activity.rl_send_title: RelativeLayout
    get() {
        // A receiver that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException on every read of the property.
        val base = this as AndroidExtensionsBase
        // The getter has no backing field, so each read calls findViewByIdCached again; any reuse
        // of an earlier result happens inside that call, not here.
        return base.findViewByIdCached(base, R.id.rl_send_title, RelativeLayout::class.java)
    }

public val Fragment.rl_send_title: RelativeLayout
    get() {
        // Fragment receivers go through the same cast and lookup as the Activity variant, so the
        // Fragment itself must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_send_title, RelativeLayout::class.java)
    }

public val Activity.iv_send_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // Keep the ImageView class argument and the declared return type identical when changing
        // either, as every getter here does.
        return base.findViewByIdCached(base, R.id.iv_send_close, ImageView::class.java)
    }

public val Fragment.iv_send_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_send_close, ImageView::class.java)
    }

public val Activity.tv_send_warn: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // Lookup is by id only: no layout is named in the call, so the result is whatever view
        // with R.id.tv_send_warn the receiver holds.
        return base.findViewByIdCached(base, R.id.tv_send_warn, TextView::class.java)
    }

public val Fragment.tv_send_warn: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_send_warn, TextView::class.java)
    }

public val Activity.qrl_send_address: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        // QMUIRelativeLayout comes from the QMUI library, so the class passed is that widget type
        // rather than the platform RelativeLayout.
        return base.findViewByIdCached(base, R.id.qrl_send_address, QMUIRelativeLayout::class.java)
    }

public val Fragment.qrl_send_address: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qrl_send_address, QMUIRelativeLayout::class.java)
    }

public val Activity.ed_home_wallet_send_address: EditText
    get() {
        val base = this as AndroidExtensionsBase
        // Returned as EditText, so callers can read and set its text directly through this
        // accessor.
        return base.findViewByIdCached(base, R.id.ed_home_wallet_send_address, EditText::class.java)
    }

public val Fragment.ed_home_wallet_send_address: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ed_home_wallet_send_address, EditText::class.java)
    }

public val Activity.tv_wallet_usdt_send_paste: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_wallet_usdt_send_paste, TextView::class.java)
    }

public val Fragment.tv_wallet_usdt_send_paste: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_wallet_usdt_send_paste, TextView::class.java)
    }

public val Activity.iv_wallet_usdt_send_scan: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // The Activity and Fragment versions of each view must name the same id and class, or the
        // two receivers would see different views.
        return base.findViewByIdCached(base, R.id.iv_wallet_usdt_send_scan, ImageView::class.java)
    }

public val Fragment.iv_wallet_usdt_send_scan: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_wallet_usdt_send_scan, ImageView::class.java)
    }

public val Activity.tv_usdt_amount_balance: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // tv_usdt_amount_balance is looked up as a plain TextView; nothing here formats or reads
        // its contents.
        return base.findViewByIdCached(base, R.id.tv_usdt_amount_balance, TextView::class.java)
    }

public val Fragment.tv_usdt_amount_balance: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_usdt_amount_balance, TextView::class.java)
    }

public val Activity.qrl_send_number: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        // This is the second QMUIRelativeLayout in this file, told apart from qrl_send_address
        // solely by its R.id constant.
        return base.findViewByIdCached(base, R.id.qrl_send_number, QMUIRelativeLayout::class.java)
    }

public val Fragment.qrl_send_number: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qrl_send_number, QMUIRelativeLayout::class.java)
    }

public val Activity.ed_wallet_usdt_send_number: EditText
    get() {
        val base = this as AndroidExtensionsBase
        // Typed as EditText like ed_home_wallet_send_address; the two differ only in the id
        // passed.
        return base.findViewByIdCached(base, R.id.ed_wallet_usdt_send_number, EditText::class.java)
    }

public val Fragment.ed_wallet_usdt_send_number: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ed_wallet_usdt_send_number, EditText::class.java)
    }

public val Activity.tv_wallet_usdt_send_all: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_wallet_usdt_send_all, TextView::class.java)
    }

public val Fragment.tv_wallet_usdt_send_all: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_wallet_usdt_send_all, TextView::class.java)
    }

public val Activity.tv_send_shiji_daozhang: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // tv_send_shiji_daozhang and tc_net_shouxufei below are both fetched as TextView, each
        // under its own id.
        return base.findViewByIdCached(base, R.id.tv_send_shiji_daozhang, TextView::class.java)
    }

public val Fragment.tv_send_shiji_daozhang: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_send_shiji_daozhang, TextView::class.java)
    }

public val Activity.tc_net_shouxufei: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // The same cast-then-lookup sequence is repeated per getter instead of being shared
        // through a helper, so a change to the lookup must be made in every getter of this file.
        return base.findViewByIdCached(base, R.id.tc_net_shouxufei, TextView::class.java)
    }

public val Fragment.tc_net_shouxufei: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tc_net_shouxufei, TextView::class.java)
    }

public val Activity.qbtn_home_wallet_next_step: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        // The property hands back the QMUIRoundButton type itself, so callers get that button's
        // API without a further cast.
        return base.findViewByIdCached(base, R.id.qbtn_home_wallet_next_step, QMUIRoundButton::class.java)
    }

public val Fragment.qbtn_home_wallet_next_step: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        // This is the last pair in the file; like every getter here it throws at the cast, before
        // any lookup, when the receiver is not an AndroidExtensionsBase.
        return base.findViewByIdCached(base, R.id.qbtn_home_wallet_next_step, QMUIRoundButton::class.java)
    }
