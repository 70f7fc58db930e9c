/*
 * Gives any View typed extension properties for the same eight ids as the Activity and Fragment
 * versions, looking each child up under the receiver view. No AndroidExtensionsBase cast is
 * involved, so these work on any View. Each read calls KaceViewUtils.findViewById with the id and
 * the expected class.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_publish.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Nothing is stored here; repeated reads repeat the KaceViewUtils.findViewById call.
 */
public val View.qiv_publish_item_avatar: QMUIRadiusImageView
    get() = KaceViewUtils.findViewById(this, R.id.qiv_publish_item_avatar, QMUIRadiusImageView::class.java)

public val View.tv_publish_item_name: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_publish_item_name,
        TextView::class.java)

public val View.tv_publish_item_status: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_publish_item_status,
        TextView::class.java)

public val View.tv_publish_item_price: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_publish_item_price,
        TextView::class.java)

public val View.tv_publish_item_number: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_publish_item_number,
        TextView::class.java)

public val View.tv_publish_item_purchase: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_publish_item_purchase,
        TextView::class.java)

public val View.tv_publish_item_deal: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_publish_item_deal,
        TextView::class.java)

/**
 * Same lookup pattern as the text views, with QMUIRoundButton passed as the expected class.
 */
public val View.btn_publish_item_cancel: QMUIRoundButton get() = KaceViewUtils.findViewById(this,
        R.id.btn_publish_item_cancel, QMUIRoundButton::class.java)
