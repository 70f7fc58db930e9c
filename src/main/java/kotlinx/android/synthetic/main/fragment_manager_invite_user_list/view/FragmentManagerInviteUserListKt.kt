/*
 * Gives any View typed access to the child views of the invite user list layout through extension
 * properties. Each getter calls KaceViewUtils.findViewById with the receiver, a resource id and
 * the expected class, and returns the result as that type. Nothing is stored in this file, so
 * every read of a property runs its lookup again. Most ids come from com.fenlara.goweb3.R, but
 * title and top take theirs from other R classes.
 */
package kotlinx.android.synthetic.main.fragment_manager_invite_user_list.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.R

import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The id here comes from the R class imported from butterknife, not from com.fenlara.goweb3.R. The
 * property is typed only as View, so callers must cast before using any widget-specific API.
 */
public val View.title: View
    get() = KaceViewUtils.findViewById(this, R.id.title, android.view.View::class.java)

/**
 * This id comes from com.zennolin.mcas.R, unlike the other properties in this file, so renaming the
 * id in that module's resources also affects this lookup.
 */
public val View.top: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.zennolin.mcas.R.id.top, android.widget.RelativeLayout::class.java)

public val View.ivPerson: HeadImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivPerson,
            com.netease.nim.uikit.common.ui.imageview.HeadImageView::class.java)

public val View.tvName: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvName, android.widget.TextView::class.java)

public val View.tvNickname: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvNickname, android.widget.TextView::class.java)

public val View.tvId: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvId, android.widget.TextView::class.java)

/**
 * clContent and clContent2 are looked up by two different ids, and the same holds for
 * tvSignatureTip and tvSignatureTip2. Mixing up the numbered and unnumbered names reaches the
 * other block of the layout.
 */
public val View.clContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.clContent,
            androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val View.tvSignatureTip: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvSignatureTip,
            android.widget.TextView::class.java)

public val View.tvDetail: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvDetail, android.widget.TextView::class.java)

public val View.clContent2: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.clContent2,
            androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val View.tvSignatureTip2: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvSignatureTip2,
            android.widget.TextView::class.java)

public val View.tvRemark: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvRemark, android.widget.TextView::class.java)

/**
 * btnAgree and btnRefuse both return QMUIRoundButton, so their layout entries must be of that
 * class for the typed lookup to match.
 */
public val View.btnAgree: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnAgree,
            com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val View.btnRefuse: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnRefuse,
            com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
