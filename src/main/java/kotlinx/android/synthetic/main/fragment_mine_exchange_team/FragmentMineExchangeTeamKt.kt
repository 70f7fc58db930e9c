/*
 * Gives Activity and Fragment typed access to the views of the team exchange layout: mission and
 * recharge text fields, a game title, a divider and several container layouts. Every view follows
 * one three-part pattern. A private AndroidExtensionsBase extension hands its R.id and class to
 * findViewByIdCached, and public Activity and Fragment extensions cast their receiver and reuse
 * it. To add a view, repeat that block with a matching id and widget class.
 */
package kotlinx.android.synthetic.main.fragment_mine_exchange_team

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * The class argument fixes the static type returned. The compiler does not check it against the
 * widget declared in the layout.
 */
private val AndroidExtensionsBase.tv_mine_exchange_team_total_mission: TextView
    get() = findViewByIdCached(this, R.id.tv_mine_exchange_team_total_mission, TextView::class.java)

public val Activity.tv_mine_exchange_team_total_mission: TextView
    get() {
        // receiver is typed AndroidExtensionsBase, so the next line resolves to the private
        // extension above. With an Activity-typed receiver, it would resolve to this getter and
        // recurse. An Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException here.
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_exchange_team_total_mission
    }

public val Fragment.tv_mine_exchange_team_total_mission: TextView
    get() {
        // Same cast rule for Fragment: any subclass lacking AndroidExtensionsBase fails at this
        // line.
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_exchange_team_total_mission
    }

private val AndroidExtensionsBase.tv_mine_exchange_team_total_mission_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_mine_exchange_team_total_mission_hint, TextView::class.java)

public val Activity.tv_mine_exchange_team_total_mission_hint: TextView
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_exchange_team_total_mission_hint
    }

public val Fragment.tv_mine_exchange_team_total_mission_hint: TextView
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_exchange_team_total_mission_hint
    }

/**
 * This uses the same R.id.view_line as the commission layout's divider, declared again in this
 * package. A file that imports both packages' view_line sees an ambiguous name, so import it by
 * its qualified name.
 */
private val AndroidExtensionsBase.view_line: View
    get() = findViewByIdCached(this, R.id.view_line, View::class.java)

public val Activity.view_line: View
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.view_line
    }

public val Fragment.view_line: View
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.view_line
    }

/**
 * This one is typed as plain RelativeLayout, unlike the QMUIRelativeLayout containers below. If
 * the widget changes in the layout, change this class argument and the property type together.
 */
private val AndroidExtensionsBase.rl_mine_team: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_mine_team, RelativeLayout::class.java)

public val Activity.rl_mine_team: RelativeLayout
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.rl_mine_team
    }

public val Fragment.rl_mine_team: RelativeLayout
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.rl_mine_team
    }

private val AndroidExtensionsBase.tv_game_title: TextView
    get() = findViewByIdCached(this, R.id.tv_game_title, TextView::class.java)

public val Activity.tv_game_title: TextView
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_game_title
    }

public val Fragment.tv_game_title: TextView
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_game_title
    }

/**
 * The QMUI property type lets callers use that class's members without casting the returned view.
 */
private val AndroidExtensionsBase.qll_container: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.qll_container, QMUILinearLayout::class.java)

public val Activity.qll_container: QMUILinearLayout
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.qll_container
    }

public val Fragment.qll_container: QMUILinearLayout
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.qll_container
    }

/**
 * The dian1 and detail containers share the QMUIRelativeLayout type but have separate ids.
 * Renaming either id in the layout makes only its own R.id reference here fail to compile.
 */
private val AndroidExtensionsBase.rl_mine_exchange_team_dian1: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_mine_exchange_team_dian1, QMUIRelativeLayout::class.java)

public val Activity.rl_mine_exchange_team_dian1: QMUIRelativeLayout
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.rl_mine_exchange_team_dian1
    }

public val Fragment.rl_mine_exchange_team_dian1: QMUIRelativeLayout
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.rl_mine_exchange_team_dian1
    }

private val AndroidExtensionsBase.tv_mine_exchange_team_today_recharge: TextView
    get() = findViewByIdCached(this, R.id.tv_mine_exchange_team_today_recharge, TextView::class.java)

public val Activity.tv_mine_exchange_team_today_recharge: TextView
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_exchange_team_today_recharge
    }

public val Fragment.tv_mine_exchange_team_today_recharge: TextView
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_exchange_team_today_recharge
    }

private val AndroidExtensionsBase.tv_mine_exchange_team_mouth_recharge: TextView
    get() = findViewByIdCached(this, R.id.tv_mine_exchange_team_mouth_recharge, TextView::class.java)

public val Activity.tv_mine_exchange_team_mouth_recharge: TextView
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_exchange_team_mouth_recharge
    }

public val Fragment.tv_mine_exchange_team_mouth_recharge: TextView
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.tv_mine_exchange_team_mouth_recharge
    }

private val AndroidExtensionsBase.rl_mine_exchange_team_detail: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_mine_exchange_team_detail, QMUIRelativeLayout::class.java)

public val Activity.rl_mine_exchange_team_detail: QMUIRelativeLayout
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.rl_mine_exchange_team_detail
    }

public val Fragment.rl_mine_exchange_team_detail: QMUIRelativeLayout
    get() {
        val receiver = this as AndroidExtensionsBase
        return receiver.rl_mine_exchange_team_detail
    }
