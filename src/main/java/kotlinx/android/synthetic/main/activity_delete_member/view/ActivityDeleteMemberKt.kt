/*
 * Lets any View read the etSearch, ivClear and rvMember children of the member removal layout
 * through KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.activity_delete_member.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.etSearch: EditText
    @JvmName(name = "getEtSearch")
    get() = KaceViewUtils.findViewById(this, R.id.etSearch, EditText::class.java)

public val View.ivClear: ImageView
    @JvmName(name = "getIvClear")
    get() = KaceViewUtils.findViewById(this, R.id.ivClear, ImageView::class.java)

/**
 * JvmName sets the Java getter to getRvMember, the same name as in the club detail view package.
 */
public val View.rvMember: RecyclerView
    @JvmName(name = "getRvMember")
    get() = KaceViewUtils.findViewById(this, R.id.rvMember, RecyclerView::class.java)
