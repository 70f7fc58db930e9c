/*
 * View-receiver versions of the item_club_member getters. They search from any View, such as an
 * inflated row, through KaceViewUtils.findViewById, so they need no AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.item_club_member.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

public val View.ivMember: QMUIRadiusImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivMember, QMUIRadiusImageView::class.java)
    }

public val View.tvMember: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvMember, TextView::class.java)
    }
