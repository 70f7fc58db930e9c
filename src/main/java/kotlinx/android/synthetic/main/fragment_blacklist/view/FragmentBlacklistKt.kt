/*
 * Gives any View the etSearch, ivClear and rvBlacklist properties. Each one calls
 * KaceViewUtils.findViewById on that view with the layout id and expected class. Every read makes
 * the call again.
 */
package kotlinx.android.synthetic.main.fragment_blacklist.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.etSearch: EditText
    get() = KaceViewUtils.findViewById(this, R.id.etSearch, EditText::class.java)

public val View.ivClear: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivClear, ImageView::class.java)

public val View.rvBlacklist: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rvBlacklist, RecyclerView::class.java)
