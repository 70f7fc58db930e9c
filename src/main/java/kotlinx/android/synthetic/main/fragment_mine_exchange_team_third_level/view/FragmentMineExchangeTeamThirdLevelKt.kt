/*
 * Looks up children of the third-level exchange team layout beneath any View receiver, such as an
 * inflated root. Each getter calls KaceViewUtils.findViewById with a fixed id and view class.
 * Unlike the Activity and Fragment variants, no AndroidExtensionsBase cast is involved, so these
 * can be read on any View.
 */
package kotlinx.android.synthetic.main.fragment_mine_exchange_team_third_level.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout


public val View.top: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.top, RelativeLayout::class.java)

/**
 * top, ivBack and tv_one_level_number also exist as View extensions in the team level view
 * package. Importing both packages by name makes these calls ambiguous, so use one of them or an
 * import alias.
 */
public val View.ivBack: ImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivBack, ImageView::class.java)

public val View.tv_third_level_title: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_third_level_title, TextView::class.java)

public val View.tv_third_level_title2: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_third_level_title2, TextView::class.java)

public val View.tv_one_level_number: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_one_level_number, TextView::class.java)

public val View.srl_exchange_third_level: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.srl_exchange_third_level,
      SmartRefreshLayout::class.java)

public val View.rv_exchange_third_level: RecyclerView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rv_exchange_third_level, RecyclerView::class.java)
