/*
 * Exposes typed child views of a wallet screen as extension properties on View, so code holding
 * the inflated root can read a child by property instead of by id. Each getter passes its
 * receiver, an R.id constant and the expected class to KaceViewUtils.findViewById. The getter is
 * inlined, so the lookup runs again at every access.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet_usdt.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.common_title_usdt: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.common_title_usdt, RelativeLayout::class.java)

public val View.ivUsdtBack: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivUsdtBack, ImageView::class.java)

/**
 * Typed as QMUILinearLayout rather than a plain layout class, so the class passed here must match
 * the view inflated under this id.
 */
public val View.rl_home_wallet_usdt_type: QMUILinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl_home_wallet_usdt_type,
      QMUILinearLayout::class.java)

public val View.iv_home_wallet_usdt_type: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_home_wallet_usdt_type,
      ImageView::class.java)

public val View.tv_home_wallet_usdt_name: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_home_wallet_usdt_name,
      TextView::class.java)

public val View.iv_home_wallet_usdt_arrow: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_home_wallet_usdt_arrow,
      ImageView::class.java)

public val View.srl_home_wallet_usdt: SmartRefreshLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.srl_home_wallet_usdt,
      SmartRefreshLayout::class.java)

/**
 * Looked up from the same receiver by its own id, not through the refresh layout above.
 */
public val View.rv_home_wallet_usdt: RecyclerView
  inline get() = KaceViewUtils.findViewById(this, R.id.rv_home_wallet_usdt,
      RecyclerView::class.java)
