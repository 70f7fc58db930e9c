/*
 * Extension properties for the item_friend layout, with three getters for each of seven ids: a
 * private one on AndroidExtensionsBase and public ones on Activity and Fragment. The public
 * getters cast the receiver to AndroidExtensionsBase and call findViewByIdCached, passing that
 * object as the container. The host must implement the interface, or the first read throws
 * ClassCastException. tv_index, ivFriend, tvName and tvNickname are the same ids used by the
 * item_choose_friend2 View getters.
 */
package kotlinx.android.synthetic.main.item_friend

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * Here findViewByIdCached is called as a member of this AndroidExtensionsBase, and the same object
 * is passed as the container.
 */
private val AndroidExtensionsBase.tv_index: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_index, TextView::class.java)
    }

public val Activity.tv_index: TextView
    get() {
        // Both arguments are the cast host, which serves as the receiver of the lookup and as the
        // container searched.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_index, TextView::class.java)
    }

public val Fragment.tv_index: TextView
    get() {
        // The cast targets the Fragment, not its Activity, so a Fragment whose Activity implements
        // the interface still fails unless the Fragment does too.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_index, TextView::class.java)
    }

private val AndroidExtensionsBase.qrl_container_address_book: QMUIConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.qrl_container_address_book, QMUIConstraintLayout::class.java)
    }

public val Activity.qrl_container_address_book: QMUIConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qrl_container_address_book, QMUIConstraintLayout::class.java)
    }

public val Fragment.qrl_container_address_book: QMUIConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qrl_container_address_book, QMUIConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.ivFriend: HeadImageView
    get() {
        return findViewByIdCached(this, R.id.ivFriend, HeadImageView::class.java)
    }

public val Activity.ivFriend: HeadImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivFriend, HeadImageView::class.java)
    }

public val Fragment.ivFriend: HeadImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivFriend, HeadImageView::class.java)
    }

private val AndroidExtensionsBase.tvName: TextView
    get() {
        return findViewByIdCached(this, R.id.tvName, TextView::class.java)
    }

public val Activity.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvName, TextView::class.java)
    }

public val Fragment.tvName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvName, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_service_tag: ImageView
    get() {
        // The lookup asks for ImageView here, so callers get ImageView members and not TextView
        // ones.
        return findViewByIdCached(this, R.id.tv_service_tag, ImageView::class.java)
    }

public val Activity.tv_service_tag: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_service_tag, ImageView::class.java)
    }

public val Fragment.tv_service_tag: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_service_tag, ImageView::class.java)
    }

private val AndroidExtensionsBase.tvNickname: TextView
    get() {
        return findViewByIdCached(this, R.id.tvNickname, TextView::class.java)
    }

public val Activity.tvNickname: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvNickname, TextView::class.java)
    }

public val Fragment.tvNickname: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvNickname, TextView::class.java)
    }

private val AndroidExtensionsBase.line_skin_divider2: View
    get() {
        // The lookup asks for plain View, so only View members are reachable without a further
        // cast.
        return findViewByIdCached(this, R.id.line_skin_divider2, View::class.java)
    }

public val Activity.line_skin_divider2: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line_skin_divider2, View::class.java)
    }

/**
 * To add an id, write three getters like these. Each must name the same R.id and class so that the
 * Activity and Fragment versions return the same type.
 */
public val Fragment.line_skin_divider2: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line_skin_divider2, View::class.java)
    }
