/*
 * Binds the views of one layout to ids as extension properties, so an Activity or Fragment can
 * read them like fields. Each id comes in a group of three. The public Activity and Fragment
 * versions cast the receiver to AndroidExtensionsBase and call findViewByIdCached. A private
 * version, declared directly on AndroidExtensionsBase, makes the same call without a cast. The
 * public versions therefore need the host to implement AndroidExtensionsBase, or the cast throws
 * ClassCastException on the first read. The ids come from three different R classes, so each id
 * must exist in the resources of the module whose R it names.
 */
package kotlinx.android.synthetic.main.fragment_manager_invite_user_list

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import butterknife.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * This id resolves through the R imported at the top of the file, not through the fully qualified
 * R classes used further down.
 */
public val Activity.title: View
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, View::class.java) }

/**
 * Makes the same lookup as the public versions but needs no cast, because the receiver is already
 * an AndroidExtensionsBase. Being private, it can be read only from code in this file.
 */
private val AndroidExtensionsBase.title: View
    get() = findViewByIdCached(this, R.id.title, View::class.java)



/**
 * Works for a Fragment only if that Fragment class implements AndroidExtensionsBase, because the
 * cast is checked at run time, not by the compiler.
 */
public val Fragment.title: View
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, View::class.java) }

/**
 * The id comes from com.zennolin.mcas.R, not from the R class used for title, so it must exist in
 * that module's resources.
 */
public val Activity.top: RelativeLayout
    get() = (this as AndroidExtensionsBase).let {
        // The object after the cast is both the receiver of findViewByIdCached and its first
        // argument, so the host object is passed into its own lookup.
        it.findViewByIdCached(it, com.zennolin.mcas.R.id.top, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.top: RelativeLayout
    get() = findViewByIdCached(this, com.zennolin.mcas.R.id.top, RelativeLayout::class.java)



public val Fragment.top: RelativeLayout
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.zennolin.mcas.R.id.top, RelativeLayout::class.java)
    }

/**
 * The ids from here on come from com.fenlara.goweb3.R.
 */
public val Activity.ivPerson: HeadImageView
    get() = (this as AndroidExtensionsBase).let {
        // HeadImageView is imported from a library package, so the layout entry under this id has
        // to be that widget class for the typed result to fit.
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.ivPerson, HeadImageView::class.java)
    }

private val AndroidExtensionsBase.ivPerson: HeadImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivPerson, HeadImageView::class.java)



public val Fragment.ivPerson: HeadImageView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.ivPerson, HeadImageView::class.java)
    }

public val Activity.tvName: TextView
    get() = (this as AndroidExtensionsBase).let {
        // The property has no backing field and recomputes its value on every read. Any caching is
        // left to findViewByIdCached.
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvName, TextView::class.java)
    }

private val AndroidExtensionsBase.tvName: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvName, TextView::class.java)



public val Fragment.tvName: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvName, TextView::class.java)
    }

public val Activity.tvNickname: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvNickname, TextView::class.java)
    }

private val AndroidExtensionsBase.tvNickname: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvNickname, TextView::class.java)



public val Fragment.tvNickname: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvNickname, TextView::class.java)
    }

public val Activity.tvId: TextView
    get() = (this as AndroidExtensionsBase).let {
        // tvId and tvName are separate ids of the same type. Renaming one of them in the layout
        // without changing this file affects only its own group of three properties.
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvId, TextView::class.java)
    }

private val AndroidExtensionsBase.tvId: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvId, TextView::class.java)



public val Fragment.tvId: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvId, TextView::class.java)
    }

public val Activity.clContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let {
        // clContent and clContent2 are separate ids with the same type, so swapping them still
        // compiles and simply returns the other container.
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.clContent, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.clContent: ConstraintLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.clContent, ConstraintLayout::class.java)



public val Fragment.clContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.clContent, ConstraintLayout::class.java)
    }

public val Activity.tvSignatureTip: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvSignatureTip, TextView::class.java)
    }

private val AndroidExtensionsBase.tvSignatureTip: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSignatureTip, TextView::class.java)



public val Fragment.tvSignatureTip: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvSignatureTip, TextView::class.java)
    }

public val Activity.tvDetail: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvDetail, TextView::class.java)
    }

private val AndroidExtensionsBase.tvDetail: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvDetail, TextView::class.java)



public val Fragment.tvDetail: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvDetail, TextView::class.java)
    }

public val Activity.clContent2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.clContent2, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.clContent2: ConstraintLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.clContent2, ConstraintLayout::class.java)



public val Fragment.clContent2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.clContent2, ConstraintLayout::class.java)
    }

public val Activity.tvSignatureTip2: TextView
    get() = (this as AndroidExtensionsBase).let {
        // tvSignatureTip and tvSignatureTip2 are likewise two ids of one TextView type, so nothing
        // in the types tells them apart.
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvSignatureTip2, TextView::class.java)
    }

private val AndroidExtensionsBase.tvSignatureTip2: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSignatureTip2, TextView::class.java)



public val Fragment.tvSignatureTip2: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvSignatureTip2, TextView::class.java)
    }

public val Activity.tvRemark: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvRemark, TextView::class.java)
    }

private val AndroidExtensionsBase.tvRemark: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvRemark, TextView::class.java)



public val Fragment.tvRemark: TextView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.tvRemark, TextView::class.java)
    }

public val Activity.btnAgree: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).let {
        // btnAgree and btnRefuse are typed as QMUIRoundButton, so the layout entries under these
        // ids must be that class or a subclass.
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.btnAgree, QMUIRoundButton::class.java)
    }

private val AndroidExtensionsBase.btnAgree: QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnAgree, QMUIRoundButton::class.java)



public val Fragment.btnAgree: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.btnAgree, QMUIRoundButton::class.java)
    }

public val Activity.btnRefuse: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.btnRefuse, QMUIRoundButton::class.java)
    }

private val AndroidExtensionsBase.btnRefuse: QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnRefuse, QMUIRoundButton::class.java)



public val Fragment.btnRefuse: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).let {
        // This id comes from the same R class as btnAgree. Adding another view means adding all
        // three properties, each using that class's id.
        it.findViewByIdCached(it, com.fenlara.goweb3.R.id.btnRefuse, QMUIRoundButton::class.java)
    }
