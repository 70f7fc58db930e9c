/*
 * Gives Activities and Fragments two included views, includeOnTheCallView and includeCallTipView,
 * by casting the receiver to AndroidExtensionsBase and calling its findViewByIdCached. A host
 * without that interface fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_group_call

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The result is typed as a plain View, so callers must cast it to reach anything more specific.
 */
private inline val AndroidExtensionsBase.includeOnTheCallView: View
	get() = findViewByIdCached(this, R.id.includeOnTheCallView, View::class.java)

/**
 * 指定Activity findViewById
 */
public val Activity.includeOnTheCallView: View
	get() = (this as AndroidExtensionsBase).includeOnTheCallView

/**
 * 指定Fragment findViewById
 */
public val Fragment.includeOnTheCallView: View
	get() = (this as AndroidExtensionsBase).includeOnTheCallView

/**
 * This follows the same pattern as includeOnTheCallView, but with its own id.
 */
private inline val AndroidExtensionsBase.includeCallTipView: View
	get() = findViewByIdCached(this, R.id.includeCallTipView, View::class.java)

/**
 * 指定Activity findViewById
 */
public val Activity.includeCallTipView: View
	get() = (this as AndroidExtensionsBase).includeCallTipView

/**
 * 指定Fragment findViewById
 */
public val Fragment.includeCallTipView: View
	get() = (this as AndroidExtensionsBase).includeCallTipView
