/*
 * Gives Activities and Fragments the flContent FrameLayout by casting the receiver to
 * AndroidExtensionsBase. A host without that interface throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_group_data_editing

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Both public getters share this private findViewByIdCached lookup.
 */
private inline val AndroidExtensionsBase.flContent: FrameLayout
	get() = findViewByIdCached(this, R.id.flContent, FrameLayout::class.java)

/**
 * 指定Activity findViewById
 */
public val Activity.flContent: FrameLayout
	get() = (this as AndroidExtensionsBase).flContent

/**
 * 指定Fragment findViewById
 */
public val Fragment.flContent: FrameLayout
	get() = (this as AndroidExtensionsBase).flContent
