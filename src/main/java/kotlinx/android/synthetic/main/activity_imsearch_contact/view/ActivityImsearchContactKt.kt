package kotlinx.android.synthetic.main.activity_imsearch_contact.view

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils

/**
 * @return com.qmuiteam.qmui.layout.QMUIRelativeLayout
 */
fun android.view.View.getTop(): com.qmuiteam.qmui.layout.QMUIRelativeLayout {
    // R here is the imported com.zennolin.mcas.R, so R.id.top must be declared in that resource
    // class; the accessors below name com.fenlara.goweb3.R in full instead.
    return KaceViewUtils.findViewById(this, R.id.top, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)
}

/**
 * @return com.qmuiteam.qmui.layout.QMUIRelativeLayout
 */
fun android.view.View.getSearch(): com.qmuiteam.qmui.layout.QMUIRelativeLayout {
    // The receiver view is passed in as the root of the lookup, so unlike the Activity and
    // Fragment accessors this needs no cast.
    return KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.search, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)
}

/**
 * @return android.widget.EditText
 */
fun android.view.View.getEtSearch(): android.widget.EditText {
    return KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etSearch, android.widget.EditText::class.java)
}

/**
 * @return android.widget.ImageView
 */
fun android.view.View.getIvClear(): android.widget.ImageView {
    return KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivClear, android.widget.ImageView::class.java)
}

/**
 * @return android.widget.TextView
 */
fun android.view.View.getTvCancel(): android.widget.TextView {
    return KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvCancel, android.widget.TextView::class.java)
}

/**
 * @return androidx.recyclerview.widget.RecyclerView
 */
fun android.view.View.getRvResult(): androidx.recyclerview.widget.RecyclerView {
    return KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvResult, androidx.recyclerview.widget.RecyclerView::class.java)
}
