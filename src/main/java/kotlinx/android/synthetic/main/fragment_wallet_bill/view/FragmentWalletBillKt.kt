/*
 * Exposes the same two bill-screen views from any View receiver through kace's findViewById, with
 * no cast and no cached accessor in these getters.
 */
package kotlinx.android.synthetic.main.fragment_wallet_bill.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.findViewById
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.srl_wallet_bill: SmartRefreshLayout
  get() = findViewById(R.id.srl_wallet_bill, SmartRefreshLayout::class.java)

public val View.rv_wallet_bill: RecyclerView
  get() = findViewById(R.id.rv_wallet_bill, RecyclerView::class.java)
