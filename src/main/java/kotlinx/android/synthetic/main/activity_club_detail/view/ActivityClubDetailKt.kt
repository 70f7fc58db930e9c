/*
 * Gives any View typed, read-only properties for the child views of the club detail layout, one
 * for each id in R. Each getter passes the receiver, the id and the expected class to
 * KaceViewUtils.findViewById and returns the result. Reading a property therefore does the lookup
 * again each time, so keep the result in a local when you use it often.
 */
package kotlinx.android.synthetic.main.activity_club_detail.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Typed as plain View, so callers get only View members. On every line, the class argument must
 * stay equal to the property's declared type.
 */
public val View.title_top: View
    /**
     * The JvmName fixes the getter that Java sees as getTitle_top. Renaming the Kotlin property
     * alone leaves that Java name unchanged.
     */
    @JvmName(name = "getTitle_top")
    get() = KaceViewUtils.findViewById(this, R.id.title_top, View::class.java)

public val View.clTop: ConstraintLayout
    @JvmName(name = "getClTop")
    get() = KaceViewUtils.findViewById(this, R.id.clTop, ConstraintLayout::class.java)

public val View.tvClub: TextView
    @JvmName(name = "getTvClub")
    get() = KaceViewUtils.findViewById(this, R.id.tvClub, TextView::class.java)

public val View.tvClubId: TextView
    @JvmName(name = "getTvClubId")
    get() = KaceViewUtils.findViewById(this, R.id.tvClubId, TextView::class.java)

public val View.tvIntroduction: TextView
    @JvmName(name = "getTvIntroduction")
    get() = KaceViewUtils.findViewById(this, R.id.tvIntroduction, TextView::class.java)

public val View.ivClub: QMUIRadiusImageView
    @JvmName(name = "getIvClub")
    get() = KaceViewUtils.findViewById(this, R.id.ivClub, QMUIRadiusImageView::class.java)

public val View.line: View
    @JvmName(name = "getLine")
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public val View.member: TextView
    @JvmName(name = "getMember")
    get() = KaceViewUtils.findViewById(this, R.id.member, TextView::class.java)

public val View.tvMemberCount: TextView
    @JvmName(name = "getTvMemberCount")
    get() = KaceViewUtils.findViewById(this, R.id.tvMemberCount, TextView::class.java)

public val View.rvMember: RecyclerView
    @JvmName(name = "getRvMember")
    get() = KaceViewUtils.findViewById(this, R.id.rvMember, RecyclerView::class.java)

public val View.btnJoin: QMUIRoundButton
    @JvmName(name = "getBtnJoin")
    get() = KaceViewUtils.findViewById(this, R.id.btnJoin, QMUIRoundButton::class.java)
