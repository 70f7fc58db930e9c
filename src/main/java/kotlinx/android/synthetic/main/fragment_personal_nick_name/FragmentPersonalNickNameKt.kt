/*
 * Gives an Activity or Fragment hosting the nick-name screen direct properties for its title,
 * input field and clear icon. For each id, one private inline getter on AndroidExtensionsBase
 * calls findViewByIdCached. Two public wrappers cast the host to AndroidExtensionsBase and
 * delegate to that getter, so a host that does not implement it fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_personal_nick_name

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import butterknife.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * R is imported from butterknife, so R.id.title is butterknife's id, while the other two getters
 * name the app's R class in full.
 */
private inline val AndroidExtensionsBase.title: View
  get() = findViewByIdCached(this, R.id.title, View::class.java)

public val Activity.title: View
  get() = (this as AndroidExtensionsBase).title

public val Fragment.title: View
  get() = (this as AndroidExtensionsBase).title

private inline val AndroidExtensionsBase.et_personal_nick_name: EditText
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.et_personal_nick_name, EditText::class.java)

public val Activity.et_personal_nick_name: EditText
  get() = (this as AndroidExtensionsBase).et_personal_nick_name

public val Fragment.et_personal_nick_name: EditText
  get() = (this as AndroidExtensionsBase).et_personal_nick_name

private inline val AndroidExtensionsBase.tv_clear_nick: ImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_clear_nick, ImageView::class.java)

public val Activity.tv_clear_nick: ImageView
  get() = (this as AndroidExtensionsBase).tv_clear_nick

public val Fragment.tv_clear_nick: ImageView
  get() = (this as AndroidExtensionsBase).tv_clear_nick
