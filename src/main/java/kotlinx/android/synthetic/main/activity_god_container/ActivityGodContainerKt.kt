/*
 * Gives Activities and Fragments the fl_god_container FrameLayout through AndroidExtensionsBase.
 * The receiver is cast with as, so a host that lacks that interface throws ClassCastException on
 * the first read.
 */
package kotlinx.android.synthetic.main.activity_god_container

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Both public getters share this single lookup through findViewByIdCached.
 */
private inline val AndroidExtensionsBase.fl_god_container: FrameLayout
	get() = findViewByIdCached(this, R.id.fl_god_container, FrameLayout::class.java)

/**
 * 指定Activity findViewById
 */
public val Activity.fl_god_container: FrameLayout
	get() = (this as AndroidExtensionsBase).fl_god_container

/**
 * 指定Fragment findViewById
 */
public val Fragment.fl_god_container: FrameLayout
	get() = (this as AndroidExtensionsBase).fl_god_container
