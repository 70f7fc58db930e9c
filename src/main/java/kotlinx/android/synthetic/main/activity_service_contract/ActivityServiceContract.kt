/*
 * Gives activities and fragments typed access to a QMUITopBar and a content TextView. Each widget
 * has one private AndroidExtensionsBase getter calling findViewByIdCached; the public Activity and
 * Fragment getters cast the receiver and delegate to it.
 */
package kotlinx.android.synthetic.main.activity_service_contract

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUITopBar

private val AndroidExtensionsBase.qtb_sercive_contract: QMUITopBar get() = findViewByIdCached(this, R.id.qtb_sercive_contract, QMUITopBar::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws.
 */
val Activity.qtb_sercive_contract: QMUITopBar get() = (this as AndroidExtensionsBase).qtb_sercive_contract

val Fragment.qtb_sercive_contract: QMUITopBar get() = (this as AndroidExtensionsBase).qtb_sercive_contract

private val AndroidExtensionsBase.tv_content: TextView get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

val Activity.tv_content: TextView get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: TextView get() = (this as AndroidExtensionsBase).tv_content
