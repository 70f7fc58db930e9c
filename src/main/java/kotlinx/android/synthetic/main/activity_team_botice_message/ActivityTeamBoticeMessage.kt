package kotlinx.android.synthetic.main.activity_team_botice_message

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * R here is the imported com.zennolin.mcas.R, not the com.fenlara.goweb3 R named below.
 */
private val AndroidExtensionsBase.top: View get() = findViewByIdCached(this, R.id.top, View::class.java)

val Activity.top: View get() = (this as AndroidExtensionsBase).top

val Fragment.top: View get() = (this as AndroidExtensionsBase).top

/**
 * Fully qualified because the R import binds to com.zennolin.mcas. This id comes from
 * com.fenlara.goweb3.R.
 */
private val AndroidExtensionsBase.tvTitle: TextView get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTitle, TextView::class.java)

val Activity.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.rvMessage: RecyclerView get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvMessage, RecyclerView::class.java)

val Activity.rvMessage: RecyclerView get() = (this as AndroidExtensionsBase).rvMessage

val Fragment.rvMessage: RecyclerView get() = (this as AndroidExtensionsBase).rvMessage
