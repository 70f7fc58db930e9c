/*
 * Exposes the FrameLayout fl_vip_container on Activity and Fragment. Both public getters forward
 * to one private lookup on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_vip_container

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.fl_vip_container get() = findViewByIdCached(this, R.id.fl_vip_container, FrameLayout::class.java)
 /**
  * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase.
  */
 val Activity.fl_vip_container get() = (this as AndroidExtensionsBase).fl_vip_container
 val Fragment.fl_vip_container get() = (this as AndroidExtensionsBase).fl_vip_container
