/*
 * Exposes the views of the friend-setting layout as typed properties on Activity and Fragment
 * hosts. Each view has three accessors: a private one on AndroidExtensionsBase, and public inline
 * ones for Activity and Fragment that cast the host to AndroidExtensionsBase and call
 * findViewByIdCached with the view id and class. The host therefore has to implement
 * AndroidExtensionsBase for any property to work. All three accessors of a view pass the same id
 * and class, so they must be edited together.
 */
package kotlinx.android.synthetic.main.fragment_friend_setting

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

//注意包名必须以布局文件命名
private val AndroidExtensionsBase.llRemark: android.widget.LinearLayout get() = findViewByIdCached(this, R.id.llRemark, LinearLayout::class.java)

/**
 * A public inline getter cannot reach the private AndroidExtensionsBase extension above, so the
 * lookup call is repeated here, and its body is expanded at each call site.
 */
inline val Activity.llRemark: android.widget.LinearLayout
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase; there is no null or fallback path.
        val base = this as AndroidExtensionsBase
        // R.id.llRemark and LinearLayout must agree with the private and Fragment accessors for
        // llRemark and with the View variant in the .view package.
        return base.findViewByIdCached(base, R.id.llRemark, LinearLayout::class.java)
    }

inline val Fragment.llRemark: android.widget.LinearLayout
    get() {
        // This is the same cast as in the Activity variant: a Fragment that does not implement
        // AndroidExtensionsBase fails here on the first read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llRemark, LinearLayout::class.java)
    }

/**
 * tvAlias follows the same three-accessor pattern; only the id and the TextView class differ.
 */
private val AndroidExtensionsBase.tvAlias: android.widget.TextView get() = findViewByIdCached(this, R.id.tvAlias, TextView::class.java)

inline val Activity.tvAlias: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvAlias, TextView::class.java)
    }

inline val Fragment.tvAlias: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvAlias, TextView::class.java)
    }

/**
 * line1 and line3 take their ids from butterknife.R rather than the app's R, while line2 and line4
 * use the app's R. A change of source must be made in all three line1 accessors and in the .view
 * file.
 */
private val AndroidExtensionsBase.line1: android.view.View get() = findViewByIdCached(this, butterknife.R.id.line1, View::class.java)

inline val Activity.line1: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, butterknife.R.id.line1, View::class.java)
    }

inline val Fragment.line1: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, butterknife.R.id.line1, View::class.java)
    }

private val AndroidExtensionsBase.line2: android.view.View get() = findViewByIdCached(this, R.id.line2, View::class.java)

inline val Activity.line2: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line2, View::class.java)
    }

inline val Fragment.line2: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line2, View::class.java)
    }

private val AndroidExtensionsBase.llMute: android.widget.LinearLayout get() = findViewByIdCached(this, R.id.llMute, LinearLayout::class.java)

inline val Activity.llMute: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llMute, LinearLayout::class.java)
    }

inline val Fragment.llMute: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llMute, LinearLayout::class.java)
    }

/**
 * sbMute and sb_blacklist are named in two different styles; callers use the names exactly as
 * written here.
 */
private val AndroidExtensionsBase.sbMute: com.netease.nim.uikit.skin.SwitchButton get() = findViewByIdCached(this, R.id.sbMute, SwitchButton::class.java)

inline val Activity.sbMute: com.netease.nim.uikit.skin.SwitchButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sbMute, SwitchButton::class.java)
    }

inline val Fragment.sbMute: com.netease.nim.uikit.skin.SwitchButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sbMute, SwitchButton::class.java)
    }

/**
 * line3 again resolves through butterknife.R.id, matching line1.
 */
private val AndroidExtensionsBase.line3: android.view.View get() = findViewByIdCached(this, butterknife.R.id.line3, View::class.java)

inline val Activity.line3: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, butterknife.R.id.line3, View::class.java)
    }

inline val Fragment.line3: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, butterknife.R.id.line3, View::class.java)
    }

private val AndroidExtensionsBase.llBlacklist: android.widget.LinearLayout get() = findViewByIdCached(this, R.id.llBlacklist, LinearLayout::class.java)

inline val Activity.llBlacklist: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llBlacklist, LinearLayout::class.java)
    }

inline val Fragment.llBlacklist: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llBlacklist, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.sb_blacklist: com.netease.nim.uikit.skin.SwitchButton get() = findViewByIdCached(this, R.id.sb_blacklist, SwitchButton::class.java)

inline val Activity.sb_blacklist: com.netease.nim.uikit.skin.SwitchButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sb_blacklist, SwitchButton::class.java)
    }

inline val Fragment.sb_blacklist: com.netease.nim.uikit.skin.SwitchButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sb_blacklist, SwitchButton::class.java)
    }

/**
 * line4 goes through the app's R, like line2.
 */
private val AndroidExtensionsBase.line4: android.view.View get() = findViewByIdCached(this, R.id.line4, View::class.java)

inline val Activity.line4: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line4, View::class.java)
    }

inline val Fragment.line4: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line4, View::class.java)
    }

private val AndroidExtensionsBase.llComplaint: android.widget.LinearLayout get() = findViewByIdCached(this, R.id.llComplaint, LinearLayout::class.java)

inline val Activity.llComplaint: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llComplaint, LinearLayout::class.java)
    }

inline val Fragment.llComplaint: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llComplaint, LinearLayout::class.java)
    }

/**
 * tvDelete is typed QMUIRoundButton despite its tv prefix; the class argument, not the name, fixes
 * the type that callers receive.
 */
private val AndroidExtensionsBase.tvDelete: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = findViewByIdCached(this, R.id.tvDelete, QMUIRoundButton::class.java)

inline val Activity.tvDelete: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvDelete, QMUIRoundButton::class.java)
    }

/**
 * This is the last accessor in the file. Adding a view means adding the private, Activity and
 * Fragment accessors in the same shape.
 */
inline val Fragment.tvDelete: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvDelete, QMUIRoundButton::class.java)
    }
