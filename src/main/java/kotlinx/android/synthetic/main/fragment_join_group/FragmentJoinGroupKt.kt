/*
 * Gives activities and fragments typed access to the team image, the team name text and the join
 * button of a join-group layout. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls findViewByIdCached with that same object as both receiver and first argument, passing
 * the id and the expected class.
 */
package kotlinx.android.synthetic.main.fragment_join_group

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * This private form lets code that already holds an AndroidExtensionsBase skip the cast that the
 * Activity and Fragment getters below perform.
 */
private val AndroidExtensionsBase.ivTeam: HeadImageView
    get() = findViewByIdCached(this, R.id.ivTeam, HeadImageView::class.java)

val Activity.ivTeam: HeadImageView
    get() {
        // The cast is not checked at compile time: an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here on first access.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivTeam, HeadImageView::class.java)
    }

val Fragment.ivTeam: HeadImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivTeam, HeadImageView::class.java)
    }

private val AndroidExtensionsBase.tvTeam: TextView
    get() = findViewByIdCached(this, R.id.tvTeam, TextView::class.java)

val Activity.tvTeam: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTeam, TextView::class.java)
    }

val Fragment.tvTeam: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTeam, TextView::class.java)
    }

private val AndroidExtensionsBase.btnJoin: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnJoin, QMUIRoundButton::class.java)

val Activity.btnJoin: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btnJoin, QMUIRoundButton::class.java)
    }

val Fragment.btnJoin: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btnJoin, QMUIRoundButton::class.java)
    }
