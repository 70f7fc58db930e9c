/*
 * Gives a View typed, read-only access to the child views of the exchange-team layout, looked up
 * by resource id. Each property is an extension getter with no backing field. Every read calls
 * KaceViewUtils.findViewById on the receiver again and returns the view as the declared widget
 * type. No field here keeps a result, and the properties share no state.
 */
package kotlinx.android.synthetic.main.fragment_mine_exchange_team.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * The Class argument names the same type as the property, so the id must refer to a TextView in
 * the layout.
 */
val View.tv_mine_exchange_team_total_mission: TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_mine_exchange_team_total_mission,
      android.widget.TextView::class.java)

val View.tv_mine_exchange_team_total_mission_hint: TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_mine_exchange_team_total_mission_hint,
      android.widget.TextView::class.java)

/**
 * This property is typed as a plain View, so callers get only base View members. A property with
 * the same name and Activity or Fragment receivers exists in the team-level package, and the
 * receiver's type decides which one applies.
 */
val View.view_line: View
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.view_line,
      android.view.View::class.java)

val View.rl_mine_team: RelativeLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_mine_team,
      android.widget.RelativeLayout::class.java)

val View.tv_game_title: TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_game_title,
      android.widget.TextView::class.java)

/**
 * This view is a QMUI layout class, not a platform widget, so the layout must declare it with that
 * class for the typed lookup to fit.
 */
val View.qll_container: QMUILinearLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qll_container,
      com.qmuiteam.qmui.layout.QMUILinearLayout::class.java)

val View.rl_mine_exchange_team_dian1: QMUIRelativeLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_mine_exchange_team_dian1,
      com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

val View.tv_mine_exchange_team_today_recharge: TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_mine_exchange_team_today_recharge,
      android.widget.TextView::class.java)

val View.tv_mine_exchange_team_mouth_recharge: TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_mine_exchange_team_mouth_recharge,
      android.widget.TextView::class.java)

/**
 * Reading this in a click handler or a loop repeats the lookup each time, so keep it in a local
 * val if it is read often.
 */
val View.rl_mine_exchange_team_detail: QMUIRelativeLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_mine_exchange_team_detail,
      com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)
