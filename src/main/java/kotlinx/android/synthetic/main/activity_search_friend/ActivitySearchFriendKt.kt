/*
 * Gives activities and fragments typed access to four views: a search QMUIConstraintLayout, two
 * ImageViews and an EditText. Each view follows the same pattern. A private AndroidExtensionsBase
 * getter calls findViewByIdCached with its id and class, and the Activity and Fragment getters
 * cast their receiver and delegate to it.
 */
package kotlinx.android.synthetic.main.activity_search_friend

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * The class argument must match the view type in the layout, here QMUIConstraintLayout.
 */
private val AndroidExtensionsBase.search: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = findViewByIdCached(this, R.id.search, QMUIConstraintLayout::class.java)
/**
 * Any activity using these getters must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
val Activity.search: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).search
val Fragment.search: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).search
private val AndroidExtensionsBase.ivIcon: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivIcon, ImageView::class.java)
val Activity.ivIcon: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivIcon
val Fragment.ivIcon: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivIcon
/**
 * The return type is EditText, so text can be read or changed without a further cast.
 */
private val AndroidExtensionsBase.etAccount: android.widget.EditText
    get() = findViewByIdCached(this, R.id.etAccount, EditText::class.java)
val Activity.etAccount: android.widget.EditText
    get() = (this as AndroidExtensionsBase).etAccount
val Fragment.etAccount: android.widget.EditText
    get() = (this as AndroidExtensionsBase).etAccount
/**
 * ivClear shares the ImageView class with ivIcon, and only its resource id tells them apart.
 */
private val AndroidExtensionsBase.ivClear: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivClear, ImageView::class.java)
val Activity.ivClear: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivClear
val Fragment.ivClear: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivClear
