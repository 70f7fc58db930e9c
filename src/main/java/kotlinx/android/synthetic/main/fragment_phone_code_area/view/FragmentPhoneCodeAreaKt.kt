/*
 * Reads the same RecyclerView from any View receiver through KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.fragment_phone_code_area.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val `View`.rv_phone_code_area: RecyclerView
    inline get() = KaceViewUtils.findViewById(this, R.id.rv_phone_code_area, RecyclerView::class.java)
