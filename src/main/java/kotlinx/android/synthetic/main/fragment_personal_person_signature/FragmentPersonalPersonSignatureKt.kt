/*
 * Gives an Activity or Fragment hosting the signature screen typed properties for its input
 * container, its signature EditText and btnGenderSure. As in the nick-name host file, a private
 * inline getter on AndroidExtensionsBase does the lookup. The public wrappers cast the host, which
 * throws ClassCastException if the host does not implement that interface.
 */
package kotlinx.android.synthetic.main.fragment_personal_person_signature

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * R here is the app's R class from the import, so all three ids resolve there and none comes from
 * butterknife.
 */
private inline val AndroidExtensionsBase.ll_input_container: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.ll_input_container, QMUIRelativeLayout::class.java)

public val Activity.ll_input_container: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).ll_input_container

public val Fragment.ll_input_container: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).ll_input_container

private inline val AndroidExtensionsBase.et_sign_content: EditText
  get() = findViewByIdCached(this, R.id.et_sign_content, EditText::class.java)

public val Activity.et_sign_content: EditText
  get() = (this as AndroidExtensionsBase).et_sign_content

public val Fragment.et_sign_content: EditText
  get() = (this as AndroidExtensionsBase).et_sign_content

/**
 * This is typed as QMUIRoundButton. The Activity and Fragment wrappers below both delegate to this
 * single private getter.
 */
private inline val AndroidExtensionsBase.btnGenderSure: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.btnGenderSure, QMUIRoundButton::class.java)

public val Activity.btnGenderSure: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnGenderSure

public val Fragment.btnGenderSure: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnGenderSure
