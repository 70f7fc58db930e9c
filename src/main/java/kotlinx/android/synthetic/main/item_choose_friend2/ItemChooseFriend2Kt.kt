/*
 * Repeats the choose-friend accessor sets for a second item layout, using the very same R.id
 * constants as the first item package: R.id.tv_index is one value in both, so Activity.tv_index
 * from either package looks up the same view. Each public form casts the receiver to
 * AndroidExtensionsBase and calls findViewByIdCached, while the private form calls it on an
 * AndroidExtensionsBase directly. Because the property names are identical, star-importing both
 * packages into the same Kotlin source makes these accessors ambiguous and fails to compile.
 */
package kotlinx.android.synthetic.main.item_choose_friend2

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
 * If the Activity does not implement AndroidExtensionsBase, this cast throws ClassCastException at
 * the first access, not at compile time.
 */
public inline val Activity.tv_index: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_index, TextView::class.java)
    }

public inline val Fragment.tv_index: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_index, TextView::class.java)
    }


private inline val AndroidExtensionsBase.qrl_container_choose_friend: QMUIConstraintLayout
    get() = findViewByIdCached(this, R.id.qrl_container_choose_friend, QMUIConstraintLayout::class.java)

/**
 * Returns the item root container; the layout must declare it as QMUIConstraintLayout for the
 * typed result to hold.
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
 * ivFriend is requested as HeadImageView, so the second layout must use that class or a subclass
 * for this id too.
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

public inline val Activity.tvNickname: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvNickname, TextView::class.java)
    }

/**
 * Fragment forms use the same plain cast, so a fragment whose class does not implement
 * AndroidExtensionsBase fails here exactly as an Activity would.
 */
public inline val Fragment.tvNickname: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvNickname, TextView::class.java)
    }
