/*
 * Exposes five views of the net-line-check dialog as extension properties on Activity and
 * Fragment, plus a private variant on AndroidExtensionsBase for each one. Every public getter
 * casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with that base and a
 * resource id. The receiver's class must therefore implement that interface before any of these
 * properties is read. The getters are inline and store nothing themselves.
 */
package kotlinx.android.synthetic.main.dialog_net_line_check

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Applies directly to an AndroidExtensionsBase receiver. Because it is private, it is visible only
 * inside this file. The Activity and Fragment getters below repeat its call rather than going
 * through it.
 */
private inline val AndroidExtensionsBase.qrl_net_line_container: QMUIRelativeLayout
    get() = findViewByIdCached<QMUIRelativeLayout>(this, R.id.qrl_net_line_container)

public inline val Activity.qrl_net_line_container: QMUIRelativeLayout
    get() {
        // If an Activity does not implement AndroidExtensionsBase, this cast throws
        // ClassCastException at the first read, not at compile time.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRelativeLayout>(base, R.id.qrl_net_line_container)
    }

public inline val Fragment.qrl_net_line_container: QMUIRelativeLayout
    get() {
        // The same cast rule applies as for Activity, so a Fragment subclass without
        // AndroidExtensionsBase fails here. The base is both the receiver and the first argument
        // of the lookup.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRelativeLayout>(base, R.id.qrl_net_line_container)
    }

private inline val AndroidExtensionsBase.tv_ping_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_ping_title)

public inline val Activity.tv_ping_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_ping_title)
    }

public inline val Fragment.tv_ping_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_ping_title)
    }

private inline val AndroidExtensionsBase.iv_ping_refresh: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_ping_refresh)

public inline val Activity.iv_ping_refresh: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.iv_ping_refresh)
    }

public inline val Fragment.iv_ping_refresh: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.iv_ping_refresh)
    }

private inline val AndroidExtensionsBase.tv_iv_ping_refresh: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_iv_ping_refresh)

public inline val Activity.tv_iv_ping_refresh: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_iv_ping_refresh)
    }

public inline val Fragment.tv_iv_ping_refresh: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_iv_ping_refresh)
    }

private inline val AndroidExtensionsBase.rc_net_line: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rc_net_line)

public inline val Activity.rc_net_line: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RecyclerView>(base, R.id.rc_net_line)
    }

public inline val Fragment.rc_net_line: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RecyclerView>(base, R.id.rc_net_line)
    }
