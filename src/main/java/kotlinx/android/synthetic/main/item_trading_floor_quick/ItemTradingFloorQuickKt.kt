/*
 * Exposes child views of the item_trading_floor_quick layout as read-only extension properties on
 * Activity and Fragment, with private counterparts on AndroidExtensionsBase. Every public getter
 * casts its receiver to AndroidExtensionsBase and calls that object's findViewByIdCached with the
 * id and widget class, passing the same object as the first argument. The calling Activity or
 * Fragment must therefore implement AndroidExtensionsBase, or the cast throws ClassCastException.
 * Names such as ivHead and tvName also exist on View in the item_trading_floor.view package, so
 * the chosen import decides which receiver and lookup apply.
 */
package kotlinx.android.synthetic.main.item_trading_floor_quick

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private val AndroidExtensionsBase.ivHead: QMUIRadiusImageView
    get() {
        // The receiver here is already an AndroidExtensionsBase, so no cast is needed, and
        // findViewByIdCached is called on this with this as its first argument.
        return findViewByIdCached(this, R.id.ivHead, QMUIRadiusImageView::class.java)
    }

val Activity.ivHead: QMUIRadiusImageView
    get() {
        val base = this as AndroidExtensionsBase
        // Receiver and first argument are the same object, which matches how the private
        // AndroidExtensionsBase getters make the call.
        return base.findViewByIdCached(base, R.id.ivHead, QMUIRadiusImageView::class.java)
    }

val Fragment.ivHead: QMUIRadiusImageView
    get() {
        // The cast is applied to this, so the Fragment itself must be the AndroidExtensionsBase,
        // not its view or its host activity.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivHead, QMUIRadiusImageView::class.java)
    }

private val AndroidExtensionsBase.tvName: TextView
    get() {
        return findViewByIdCached(this, R.id.tvName, TextView::class.java)
    }

val Activity.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvName, TextView::class.java)
    }

val Fragment.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvName, TextView::class.java)
    }

private val AndroidExtensionsBase.btnAction: QMUIRoundButton
    get() {
        return findViewByIdCached(this, R.id.btnAction, QMUIRoundButton::class.java)
    }

val Activity.btnAction: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btnAction, QMUIRoundButton::class.java)
    }

val Fragment.btnAction: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btnAction, QMUIRoundButton::class.java)
    }

private val AndroidExtensionsBase.view_line: View
    get() {
        // view_line is typed as plain View, so only View members are available without a further
        // cast.
        return findViewByIdCached(this, R.id.view_line, View::class.java)
    }

val Activity.view_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_line, View::class.java)
    }

val Fragment.view_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_line, View::class.java)
    }

private val AndroidExtensionsBase.tvTransactions: TextView
    get() {
        return findViewByIdCached(this, R.id.tvTransactions, TextView::class.java)
    }

val Activity.tvTransactions: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTransactions, TextView::class.java)
    }

val Fragment.tvTransactions: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTransactions, TextView::class.java)
    }

private val AndroidExtensionsBase.view_line2: View
    get() {
        // view_line2 is a different id from view_line, and each has its own lookup.
        return findViewByIdCached(this, R.id.view_line2, View::class.java)
    }

val Activity.view_line2: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_line2, View::class.java)
    }

val Fragment.view_line2: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_line2, View::class.java)
    }

private val AndroidExtensionsBase.tvRate: TextView
    get() {
        // Like every property in this file, tvRate comes in a private AndroidExtensionsBase form
        // and public Activity and Fragment forms, and all three call the same method with the same
        // id and class.
        return findViewByIdCached(this, R.id.tvRate, TextView::class.java)
    }

val Activity.tvRate: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvRate, TextView::class.java)
    }

val Fragment.tvRate: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvRate, TextView::class.java)
    }
