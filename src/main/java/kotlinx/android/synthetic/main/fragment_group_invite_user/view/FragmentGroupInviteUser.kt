/*
 * Gives any View an rvInvite property, found by id from that View through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.fragment_group_invite_user.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.rvInvite: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rvInvite, RecyclerView::class.java)
