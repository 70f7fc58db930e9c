/*
 * Gives Activities and Fragments typed access to the invite-commission layout's views: a
 * container, the invite-code text, a refresh layout and the invite list. For each view, a private
 * inline property on AndroidExtensionsBase calls findViewByIdCached with the id and widget class.
 * Public properties on Activity and Fragment cast their receiver to AndroidExtensionsBase and
 * delegate to that private property. The receiver therefore has to implement
 * AndroidExtensionsBase, or the as cast throws ClassCastException before any lookup.
 */
package kotlinx.android.synthetic.main.fragment_mine_invte_commission

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

private inline val AndroidExtensionsBase.ll: QMUILinearLayout
  get() = findViewByIdCached(this, R.id.ll, QMUILinearLayout::class.java)

public val Activity.ll: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).ll

public val Fragment.ll: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).ll

private inline val AndroidExtensionsBase.tvInviteCode: TextView
  get() = findViewByIdCached(this, R.id.tvInviteCode, TextView::class.java)

public val Activity.tvInviteCode: TextView
  get() = (this as AndroidExtensionsBase).tvInviteCode

public val Fragment.tvInviteCode: TextView
  get() = (this as AndroidExtensionsBase).tvInviteCode

private inline val AndroidExtensionsBase.srl: SmartRefreshLayout
  get() = findViewByIdCached(this, R.id.srl, SmartRefreshLayout::class.java)

public val Activity.srl: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).srl

public val Fragment.srl: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).srl

private inline val AndroidExtensionsBase.rvInvite: RecyclerView
  get() = findViewByIdCached(this, R.id.rvInvite, RecyclerView::class.java)

public val Activity.rvInvite: RecyclerView
  get() = (this as AndroidExtensionsBase).rvInvite

public val Fragment.rvInvite: RecyclerView
  get() = (this as AndroidExtensionsBase).rvInvite
