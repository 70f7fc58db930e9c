/*
 * Offers the address book's refresh layout and friend list as View extensions, each read resolved
 * through KaceViewUtils.findViewById from the inflated root.
 */
package kotlinx.android.synthetic.main.fragment_address_book.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.srl_home_address_book: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.srl_home_address_book, SmartRefreshLayout::class.java)

public val View.rvFriend: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rvFriend, RecyclerView::class.java)
