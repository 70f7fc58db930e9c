/*
 * Adds the same six view properties to any View. Each read passes that View and the id to
 * KaceViewUtils.findViewById, and nothing found is stored here between reads.
 */
package kotlinx.android.synthetic.main.item_recommend_club.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The receiver View is the root passed to the lookup, so callers binding a list row read these
 * properties on that row's view.
 */
public val View.ivClub: QMUIRadiusImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivClub, QMUIRadiusImageView::class.java)

public val View.tvClub: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvClub, TextView::class.java)

public val View.tvClubId: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvClubId, TextView::class.java)

public val View.tvMemberCount: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvMemberCount, TextView::class.java)

public val View.tvIntroduction: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvIntroduction, TextView::class.java)

public val View.btnJoin: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.btnJoin, QMUIRoundButton::class.java)
