package kotlinx.android.synthetic.main.fragment_mine_exchange_team_level.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout


/**
 * The getter runs again on every access, so each read repeats the lookup under this view. Keep the
 * result in a local when it is used several times. Only this id resolves through the imported R;
 * the rest name com.fenlara.goweb3.R.
 */
public val View.top: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.top, RelativeLayout::class.java)

public val View.ivBack: ImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivBack, ImageView::class.java)

public val View.tv_one_level_number: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_one_level_number, TextView::class.java)

public val View.ll_mine_exchange_team_level: LinearLayoutCompat
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ll_mine_exchange_team_level,
      LinearLayoutCompat::class.java)

public val View.view_line: View
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.view_line, View::class.java)

public val View.srl_mine_exchange_team_level_list: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.srl_mine_exchange_team_level_list,
      SmartRefreshLayout::class.java)

public val View.rv_mine_exchange_team_level_list: RecyclerView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rv_mine_exchange_team_level_list,
      RecyclerView::class.java)
