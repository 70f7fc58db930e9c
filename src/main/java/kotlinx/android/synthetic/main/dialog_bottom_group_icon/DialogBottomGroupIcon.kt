/*
 * Exposes the container, three option rows and the cancel text of another dialog layout as typed
 * properties on Activity and Fragment. It uses the same pattern: a private AndroidExtensionsBase
 * lookup per id feeds findViewByIdCached, and public getters cast the receiver before delegating
 * to it.
 */
package kotlinx.android.synthetic.main.dialog_bottom_group_icon

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout

/**
 * The choose-coin package also declares qrl_cotnainer on the same receivers, so a file that
 * imports both packages by wildcard gets an ambiguous reference and must import one explicitly.
 */
private inline val AndroidExtensionsBase.qrl_cotnainer get() = findViewByIdCached(this, R.id.qrl_cotnainer, QMUILinearLayout::class.java)
val Activity.qrl_cotnainer get() = (this as AndroidExtensionsBase).qrl_cotnainer
val Fragment.qrl_cotnainer get() = (this as AndroidExtensionsBase).qrl_cotnainer
private inline val AndroidExtensionsBase.llTakePhoto get() = findViewByIdCached(this, R.id.llTakePhoto, LinearLayout::class.java)
val Activity.llTakePhoto get() = (this as AndroidExtensionsBase).llTakePhoto
val Fragment.llTakePhoto get() = (this as AndroidExtensionsBase).llTakePhoto
private inline val AndroidExtensionsBase.llChosePic get() = findViewByIdCached(this, R.id.llChosePic, LinearLayout::class.java)
val Activity.llChosePic get() = (this as AndroidExtensionsBase).llChosePic
val Fragment.llChosePic get() = (this as AndroidExtensionsBase).llChosePic
private inline val AndroidExtensionsBase.llSave get() = findViewByIdCached(this, R.id.llSave, LinearLayout::class.java)
val Activity.llSave get() = (this as AndroidExtensionsBase).llSave
val Fragment.llSave get() = (this as AndroidExtensionsBase).llSave
private inline val AndroidExtensionsBase.tvCancel get() = findViewByIdCached(this, R.id.tvCancel, TextView::class.java)
val Activity.tvCancel get() = (this as AndroidExtensionsBase).tvCancel
val Fragment.tvCancel get() = (this as AndroidExtensionsBase).tvCancel
