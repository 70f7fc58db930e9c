/*
 * Gives Activity and Fragment code typed access, by id, to the views of the friend-apply handling
 * layout. Each view has three getters: a private one on AndroidExtensionsBase and public ones on
 * Activity and Fragment. All three call findViewByIdCached with the same id and class. The
 * Activity and Fragment getters do not go through the private one; each casts its receiver and
 * passes the cast object both as the call's receiver and as its first argument. Any state behind
 * the lookups lives in the AndroidExtensionsBase implementation, and this file holds none.
 */
package kotlinx.android.synthetic.main.activity_handle_friend_apply

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import butterknife.R

import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Cached view lookups for the activity_handle_friend_apply layout; the Activity and
 * Fragment receivers are expected to implement AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.title: View get() = findViewByIdCached(this, R.id.title, View::class.java)

/*internal*/ val Activity.title: View get() {
    // The cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, so the mistake shows up at the first read rather than at compile
    // time.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, View::class.java)
}

/*internal*/ val Fragment.title: View get() {
    // For a Fragment, the fragment object itself is cast and passed, not its root View, so a read
    // here depends on how AndroidExtensionsBase resolves a fragment to its views.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, View::class.java)
}

/**
 * top comes from com.zennolin.mcas.R and title from butterknife.R, unlike the rest of the ids here.
 * Moving either resource means changing the R class named in all three getters for that id.
 */
private val AndroidExtensionsBase.top: View get() = findViewByIdCached(this, com.zennolin.mcas.R.id.top, View::class.java)

/*internal*/ val Activity.top: View get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.zennolin.mcas.R.id.top, View::class.java)
}

/*internal*/ val Fragment.top: View get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.zennolin.mcas.R.id.top, View::class.java)
}

/**
 * From ivPerson onward, every id comes from one R class, which differs from the R classes used for
 * title and top above.
 */
private val AndroidExtensionsBase.ivPerson: HeadImageView get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivPerson, HeadImageView::class.java)

/*internal*/ val Activity.ivPerson: HeadImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.ivPerson, HeadImageView::class.java)
}

/*internal*/ val Fragment.ivPerson: HeadImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.ivPerson, HeadImageView::class.java)
}

/**
 * The class literal alone sets the return type at each call. tvName, tvId, tvContent, tvSource and
 * both tip views therefore all come back as TextView.
 */
private val AndroidExtensionsBase.tvName: TextView get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvName, TextView::class.java)

/*internal*/ val Activity.tvName: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvName, TextView::class.java)
}

/*internal*/ val Fragment.tvName: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvName, TextView::class.java)
}

private val AndroidExtensionsBase.tvId: TextView get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvId, TextView::class.java)

/*internal*/ val Activity.tvId: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvId, TextView::class.java)
}

/*internal*/ val Fragment.tvId: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvId, TextView::class.java)
}

/**
 * This is the only ConstraintLayout here, and the androidx ConstraintLayout import exists for this
 * property alone.
 */
private val AndroidExtensionsBase.clContent: ConstraintLayout get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.clContent, ConstraintLayout::class.java)

/*internal*/ val Activity.clContent: ConstraintLayout get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.clContent, ConstraintLayout::class.java)
}

/*internal*/ val Fragment.clContent: ConstraintLayout get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.clContent, ConstraintLayout::class.java)
}

/**
 * tvCommentTip pairs with tvContent below, as tvSourceTip pairs with tvSource. Because both views
 * in each pair are TextView, using the wrong id of a pair compiles and binds the other view
 * without any error.
 */
private val AndroidExtensionsBase.tvCommentTip: TextView get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvCommentTip, TextView::class.java)

/*internal*/ val Activity.tvCommentTip: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvCommentTip, TextView::class.java)
}

/*internal*/ val Fragment.tvCommentTip: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvCommentTip, TextView::class.java)
}

private val AndroidExtensionsBase.tvContent: TextView get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvContent, TextView::class.java)

/*internal*/ val Activity.tvContent: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvContent, TextView::class.java)
}

/*internal*/ val Fragment.tvContent: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvContent, TextView::class.java)
}

private val AndroidExtensionsBase.tvSourceTip: TextView get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSourceTip, TextView::class.java)

/*internal*/ val Activity.tvSourceTip: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvSourceTip, TextView::class.java)
}

/*internal*/ val Fragment.tvSourceTip: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvSourceTip, TextView::class.java)
}

private val AndroidExtensionsBase.tvSource: TextView get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSource, TextView::class.java)

/*internal*/ val Activity.tvSource: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvSource, TextView::class.java)
}

/*internal*/ val Fragment.tvSource: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tvSource, TextView::class.java)
}

/**
 * btnAgree and btnRefuse share the QMUIRoundButton type, so exchanging their ids compiles and
 * silently swaps the two buttons.
 */
private val AndroidExtensionsBase.btnAgree: QMUIRoundButton get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnAgree, QMUIRoundButton::class.java)

/*internal*/ val Activity.btnAgree: QMUIRoundButton get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.btnAgree, QMUIRoundButton::class.java)
}

/*internal*/ val Fragment.btnAgree: QMUIRoundButton get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.btnAgree, QMUIRoundButton::class.java)
}

private val AndroidExtensionsBase.btnRefuse: QMUIRoundButton get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnRefuse, QMUIRoundButton::class.java)

/*internal*/ val Activity.btnRefuse: QMUIRoundButton get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.btnRefuse, QMUIRoundButton::class.java)
}

/*internal*/ val Fragment.btnRefuse: QMUIRoundButton get() {
    // The AndroidExtensionsBase getters are private to this file, so only the Activity and
    // Fragment forms like this one can be reached from other files.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.btnRefuse, QMUIRoundButton::class.java)
}
