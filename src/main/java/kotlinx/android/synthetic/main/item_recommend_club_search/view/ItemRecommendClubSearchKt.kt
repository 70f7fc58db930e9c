/*
 * Exposes the views of the item_recommend_club_search layout as extension properties on any View,
 * such as an inflated list row. Each getter looks its id up under the receiver and returns it as
 * the declared widget class.
 */
package kotlinx.android.synthetic.main.item_recommend_club_search.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.ivClub: QMUIRadiusImageView
  /**
   * Because the getter is inline, this findViewById call is expanded at each use site and made
   * again on every read, so keep the result in a local when it is used repeatedly.
   */
  inline get() = KaceViewUtils.findViewById(this, R.id.ivClub, QMUIRadiusImageView::class.java)

public val View.tvClub: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvClub, TextView::class.java)

public val View.tvClubId: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvClubId, TextView::class.java)

public val View.tvMemberCount: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvMemberCount, TextView::class.java)

public val View.tvIntroduction: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvIntroduction, TextView::class.java)

public val View.btnJoin: QMUIRoundButton
  inline get() = KaceViewUtils.findViewById(this, R.id.btnJoin, QMUIRoundButton::class.java)
