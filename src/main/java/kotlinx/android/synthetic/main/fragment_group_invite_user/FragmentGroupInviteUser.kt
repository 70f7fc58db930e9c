/*
 * Exposes the invite list as rvInvite on Activity and Fragment. Both casts reach one private
 * AndroidExtensionsBase property that resolves R.id.rvInvite by its RecyclerView class.
 */
package kotlinx.android.synthetic.main.fragment_group_invite_user

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rvInvite: RecyclerView
    get() = findViewByIdCached(this, R.id.rvInvite, RecyclerView::class.java)

val Activity.rvInvite: RecyclerView
    get() = (this as AndroidExtensionsBase).rvInvite

/**
 * A Fragment that lacks AndroidExtensionsBase fails this cast when the property is read.
 */
val Fragment.rvInvite: RecyclerView
    get() = (this as AndroidExtensionsBase).rvInvite
