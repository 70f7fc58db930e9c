/*
 * Offers the same four invite-commission views as extension properties on any View, for callers
 * holding the layout root. Each read calls KaceViewUtils.findViewById afresh. Its
 * Activity/Fragment sibling package declares the same names, so the import decides which one is
 * used.
 */
package kotlinx.android.synthetic.main.fragment_mine_invte_commission.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.ll: QMUILinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll, QMUILinearLayout::class.java)

public val View.tvInviteCode: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvInviteCode, TextView::class.java)

public val View.srl: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R.id.srl, SmartRefreshLayout::class.java)

public val View.rvInvite: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rvInvite, RecyclerView::class.java)
