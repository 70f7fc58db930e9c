/*
 * Exposes two views of the personal-data screen as getters on Activity and Fragment: a QMUITopBar
 * and a FrameLayout container. Each public getter casts its receiver to AndroidExtensionsBase and
 * asks that base, through findViewByIdCached, for the view by id and class.
 */
package kotlinx.android.synthetic.main.activity_mine

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * @return com.qmuiteam.qmui.widget.QMUITopBar
 */
private fun AndroidExtensionsBase.getQtb_personal_data(): com.qmuiteam.qmui.widget.QMUITopBar {
    return this.findViewByIdCached(this, R.id.qtb_personal_data, com.qmuiteam.qmui.widget.QMUITopBar::class.java)
}

/**
 * @return com.qmuiteam.qmui.widget.QMUITopBar
 */
fun android.app.Activity.getQtb_personal_data(): com.qmuiteam.qmui.widget.QMUITopBar {
    // The cast requires the Activity to implement AndroidExtensionsBase, or else
    // ClassCastException is thrown here.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qtb_personal_data, com.qmuiteam.qmui.widget.QMUITopBar::class.java)
}

/**
 * @return com.qmuiteam.qmui.widget.QMUITopBar
 */
fun androidx.fragment.app.Fragment.getQtb_personal_data(): com.qmuiteam.qmui.widget.QMUITopBar {
    // A Fragment must implement AndroidExtensionsBase just as an Activity must.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qtb_personal_data, com.qmuiteam.qmui.widget.QMUITopBar::class.java)
}

/**
 * @return android.widget.FrameLayout
 */
private fun AndroidExtensionsBase.getFl_personal_container(): android.widget.FrameLayout {
    // The lookup asks for FrameLayout, so fl_personal_container is returned typed as FrameLayout,
    // with no further cast needed by callers.
    return this.findViewByIdCached(this, R.id.fl_personal_container, android.widget.FrameLayout::class.java)
}

/**
 * @return android.widget.FrameLayout
 */
fun android.app.Activity.getFl_personal_container(): android.widget.FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_personal_container, android.widget.FrameLayout::class.java)
}

/**
 * @return android.widget.FrameLayout
 */
fun androidx.fragment.app.Fragment.getFl_personal_container(): android.widget.FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_personal_container, android.widget.FrameLayout::class.java)
}
