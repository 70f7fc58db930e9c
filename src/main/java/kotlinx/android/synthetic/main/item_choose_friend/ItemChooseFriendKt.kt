/*
 * Adds typed accessors for the choose-friend list item to Activity and Fragment receivers, in sets
 * of three per id: a private form on AndroidExtensionsBase plus public Activity and Fragment
 * forms. The public forms cast the receiver to AndroidExtensionsBase and call findViewByIdCached
 * with the id and expected class, so the host class must implement that interface. Being inline
 * with no backing field, each access repeats that call at the call site.
 */
package kotlinx.android.synthetic.main.item_choose_friend

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

//这里使用kotlin extensions简化视图获取,布局变化此处也需要同步变化才不会报错.
private inline val AndroidExtensionsBase.tv_index: TextView
    get() = findViewByIdCached(this, R.id.tv_index, TextView::class.java)

/**
 * The cast is not checked at compile time: if the Activity does not implement
 * AndroidExtensionsBase, the `as` throws ClassCastException at the first access.
 */
public inline val Activity.tv_index: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_index, TextView::class.java)
    }

/**
 * Same lookup as the Activity form; base is passed both as receiver and as first argument, so the
 * fragment itself is handed in as the owner.
 */
public inline val Fragment.tv_index: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_index, TextView::class.java)
    }


private inline val AndroidExtensionsBase.qrl_container_choose_friend: QMUIConstraintLayout
    get() = findViewByIdCached(this, R.id.qrl_container_choose_friend, QMUIConstraintLayout::class.java)

/**
 * The class argument and the property type must name the same widget class as the layout, here
 * QMUIConstraintLayout.
 */
public inline val Activity.qrl_container_choose_friend: QMUIConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qrl_container_choose_friend, QMUIConstraintLayout::class.java)
    }

public inline val Fragment.qrl_container_choose_friend: QMUIConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qrl_container_choose_friend, QMUIConstraintLayout::class.java)
    }


private inline val AndroidExtensionsBase.ivCheck: ImageView
    get() = findViewByIdCached(this, R.id.ivCheck, ImageView::class.java)

public inline val Activity.ivCheck: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivCheck, ImageView::class.java)
    }

public inline val Fragment.ivCheck: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivCheck, ImageView::class.java)
    }


private inline val AndroidExtensionsBase.ivFriend: HeadImageView
    get() = findViewByIdCached(this, R.id.ivFriend, HeadImageView::class.java)

/**
 * HeadImageView is requested here, so the layout's ivFriend must be that class or a subclass for
 * the typed return to hold.
 */
public inline val Activity.ivFriend: HeadImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivFriend, HeadImageView::class.java)
    }

public inline val Fragment.ivFriend: HeadImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivFriend, HeadImageView::class.java)
    }


private inline val AndroidExtensionsBase.tvName: TextView
    get() = findViewByIdCached(this, R.id.tvName, TextView::class.java)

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


private inline val AndroidExtensionsBase.tvNickname: TextView
    get() = findViewByIdCached(this, R.id.tvNickname, TextView::class.java)

/**
 * tvName and tvNickname are separate ids; swapping them still compiles but binds each text to the
 * other view.
 */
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
