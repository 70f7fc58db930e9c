/*
 * Gives Activity and Fragment receivers typed getters for three views: two images and one state
 * text. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a private
 * inline extension, which calls findViewByIdCached with the receiver, the id and the class to
 * return.
 */
package kotlinx.android.synthetic.main.nim_message_item_avchat

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being inline, this getter's body is copied into both public getters below instead of being
 * called.
 */
private inline val AndroidExtensionsBase.message_item_avchat_type_img: ImageView
    get() = findViewByIdCached(this, R.id.message_item_avchat_type_img, ImageView::class.java)
public val Activity.message_item_avchat_type_img: ImageView
    get() = (this as AndroidExtensionsBase).message_item_avchat_type_img
public val Fragment.message_item_avchat_type_img: ImageView
    get() = (this as AndroidExtensionsBase).message_item_avchat_type_img

/**
 * Returns a TextView, unlike the two image getters around it.
 */
private inline val AndroidExtensionsBase.message_item_avchat_state: TextView
    get() = findViewByIdCached(this, R.id.message_item_avchat_state, TextView::class.java)
public val Activity.message_item_avchat_state: TextView
    get() = (this as AndroidExtensionsBase).message_item_avchat_state
public val Fragment.message_item_avchat_state: TextView
    get() = (this as AndroidExtensionsBase).message_item_avchat_state

private inline val AndroidExtensionsBase.message_item_avchat_type_right_img: ImageView
    get() = findViewByIdCached(this, R.id.message_item_avchat_type_right_img, ImageView::class.java)
public val Activity.message_item_avchat_type_right_img: ImageView
    get() = (this as AndroidExtensionsBase).message_item_avchat_type_right_img
/**
 * Throws ClassCastException if the Fragment does not implement AndroidExtensionsBase.
 */
public val Fragment.message_item_avchat_type_right_img: ImageView
    get() = (this as AndroidExtensionsBase).message_item_avchat_type_right_img
