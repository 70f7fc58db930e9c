/*
 * Extension properties that give an Activity or Fragment typed access to views of the team friend
 * item. Each view has one private getter on AndroidExtensionsBase that calls findViewByIdCached,
 * and public Activity and Fragment getters that cast the receiver and read it, so both host kinds
 * share one lookup path. The cast throws ClassCastException when the host does not implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_team_friend

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/**
 * Kept private so callers reach this lookup only through the Activity and Fragment getters; the
 * annotation only silences unchecked-cast warnings here.
 */
@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.ivFriend: HeadImageView
  get() = findViewByIdCached(this, R.id.ivFriend, HeadImageView::class.java)

public val Activity.ivFriend: HeadImageView
  get() = (this as AndroidExtensionsBase).ivFriend

public val Fragment.ivFriend: HeadImageView
  get() = (this as AndroidExtensionsBase).ivFriend

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.tvName: TextView
  get() = findViewByIdCached(this, R.id.tvName, TextView::class.java)

public val Activity.tvName: TextView
  get() = (this as AndroidExtensionsBase).tvName

public val Fragment.tvName: TextView
  get() = (this as AndroidExtensionsBase).tvName

/**
 * Typed as ImageView; the class argument, not the name, decides the returned type.
 */
@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.tv_service_tag: ImageView
  get() = findViewByIdCached(this, R.id.tv_service_tag, ImageView::class.java)

public val Activity.tv_service_tag: ImageView
  get() = (this as AndroidExtensionsBase).tv_service_tag

public val Fragment.tv_service_tag: ImageView
  get() = (this as AndroidExtensionsBase).tv_service_tag

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.tvNickname: TextView
  get() = findViewByIdCached(this, R.id.tvNickname, TextView::class.java)

public val Activity.tvNickname: TextView
  get() = (this as AndroidExtensionsBase).tvNickname

public val Fragment.tvNickname: TextView
  get() = (this as AndroidExtensionsBase).tvNickname
