/*
 * Gives an Activity or Fragment direct properties for the address book's refresh layout and friend
 * list. Each public getter casts its receiver to AndroidExtensionsBase, then calls
 * findViewByIdCached on it, passing the same object as the owner argument. The private variants
 * make the same call on AndroidExtensionsBase directly, without a cast.
 */
package kotlinx.android.synthetic.main.fragment_address_book

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

private val AndroidExtensionsBase.srl_home_address_book: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.srl_home_address_book, SmartRefreshLayout::class.java)

public val Activity.srl_home_address_book: SmartRefreshLayout
    get() {
        // The as cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so only such hosts can read these properties.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.srl_home_address_book, SmartRefreshLayout::class.java)
    }

public val Fragment.srl_home_address_book: SmartRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.srl_home_address_book, SmartRefreshLayout::class.java)
    }

private val AndroidExtensionsBase.rvFriend: RecyclerView
    get() = findViewByIdCached(this, R.id.rvFriend, RecyclerView::class.java)

public val Activity.rvFriend: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvFriend, RecyclerView::class.java)
    }

public val Fragment.rvFriend: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvFriend, RecyclerView::class.java)
    }
