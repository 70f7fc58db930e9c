/*
 * Gives an Activity or a Fragment typed properties for the views of the friend detail layout:
 * containers, a head image, name, nickname, id and signature text, a service tag image and a chat
 * button. Every public getter casts its receiver to AndroidExtensionsBase and passes an id with
 * the expected class to findViewByIdCached. A receiver that does not implement that type fails
 * with ClassCastException on first read. Most ids come from the app's own R, but the top getters
 * use R from another package. The getters are inline, so callers compiled against an old id or
 * type keep using it until rebuilt.
 */
package kotlinx.android.synthetic.main.activity_friend_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private inline val AndroidExtensionsBase.ccContent: QMUIConstraintLayout
    get() = findViewByIdCached(this, R.id.ccContent, QMUIConstraintLayout::class.java)

/**
 * ccContent and the clContent getters below are both typed QMUIConstraintLayout but use different
 * ids. Swapping the two names still compiles and returns the other container.
 */
public inline val Activity.ccContent: QMUIConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ccContent, QMUIConstraintLayout::class.java)
    }

public inline val Fragment.ccContent: QMUIConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ccContent, QMUIConstraintLayout::class.java)
    }

/**
 * This id comes from com.zennolin.mcas.R rather than the app's own R, so the layout must use the id
 * declared in that package. Renaming it there changes what this getter finds.
 */
private inline val AndroidExtensionsBase.top: QMUIRelativeLayout
    get() = findViewByIdCached(this, com.zennolin.mcas.R.id.top, QMUIRelativeLayout::class.java)

/**
 * The Activity and Fragment getters repeat the id from the other package instead of the app's R,
 * so a change to where this id comes from has to be made in all three getters.
 */
public inline val Activity.top: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.zennolin.mcas.R.id.top, QMUIRelativeLayout::class.java)
    }

public inline val Fragment.top: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.zennolin.mcas.R.id.top, QMUIRelativeLayout::class.java)
    }

private inline val AndroidExtensionsBase.ivPerson: HeadImageView
    get() = findViewByIdCached(this, R.id.ivPerson, HeadImageView::class.java)

public inline val Activity.ivPerson: HeadImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivPerson, HeadImageView::class.java)
    }

/**
 * The Fragment variants cast the Fragment itself, so each Fragment showing this layout needs its
 * own AndroidExtensionsBase implementation; the host Activity's implementation is not used here.
 */
public inline val Fragment.ivPerson: HeadImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivPerson, HeadImageView::class.java)
    }

private inline val AndroidExtensionsBase.tvName: TextView
    get() = findViewByIdCached(this, R.id.tvName, TextView::class.java)

/**
 * Each read runs the cast and the findViewByIdCached call again. Holding the returned view in a
 * local avoids repeating them in loops or long handlers.
 */
public inline val Activity.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvName, TextView::class.java)
    }

public inline val Fragment.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvName, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_service_tag: ImageView
    get() = findViewByIdCached(this, R.id.tv_service_tag, ImageView::class.java)

/**
 * This id is read as an ImageView, both in the class handed to the lookup and in the property
 * type, so callers get only ImageView members from it.
 */
public inline val Activity.tv_service_tag: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_service_tag, ImageView::class.java)
    }

public inline val Fragment.tv_service_tag: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_service_tag, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.tvNickname: TextView
    get() = findViewByIdCached(this, R.id.tvNickname, TextView::class.java)

public inline val Activity.tvNickname: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvNickname, TextView::class.java)
    }

public inline val Fragment.tvNickname: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvNickname, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tvId: TextView
    get() = findViewByIdCached(this, R.id.tvId, TextView::class.java)

public inline val Activity.tvId: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvId, TextView::class.java)
    }

public inline val Fragment.tvId: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvId, TextView::class.java)
    }

private inline val AndroidExtensionsBase.clContent: QMUIConstraintLayout
    get() = findViewByIdCached(this, R.id.clContent, QMUIConstraintLayout::class.java)

public inline val Activity.clContent: QMUIConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.clContent, QMUIConstraintLayout::class.java)
    }

public inline val Fragment.clContent: QMUIConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.clContent, QMUIConstraintLayout::class.java)
    }

private inline val AndroidExtensionsBase.tvSignatureTip: TextView
    get() = findViewByIdCached(this, R.id.tvSignatureTip, TextView::class.java)

/**
 * tvSignatureTip and tvSignature are two different TextView ids with the same type and prefix, so
 * a mix-up compiles and reads the wrong view.
 */
public inline val Activity.tvSignatureTip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvSignatureTip, TextView::class.java)
    }

public inline val Fragment.tvSignatureTip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvSignatureTip, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tvSignature: TextView
    get() = findViewByIdCached(this, R.id.tvSignature, TextView::class.java)

public inline val Activity.tvSignature: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvSignature, TextView::class.java)
    }

public inline val Fragment.tvSignature: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvSignature, TextView::class.java)
    }

private inline val AndroidExtensionsBase.btnChat: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnChat, QMUIRoundButton::class.java)

/**
 * Returns QMUIRoundButton, so callers can use that button's own members without a cast; the same
 * type is passed as the expected class.
 */
public inline val Activity.btnChat: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btnChat, QMUIRoundButton::class.java)
    }

public inline val Fragment.btnChat: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btnChat, QMUIRoundButton::class.java)
    }
