/*
 * Finds the rvData RecyclerView under any View receiver by id through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_common_recycleview.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.rvData: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rvData, RecyclerView::class.java)
