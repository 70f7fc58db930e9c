package kotlinx.android.synthetic.main.activity_team_botice_message.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils

/**
 * R here is the imported com.zennolin.mcas.R, while the two lookups below name com.fenlara.goweb3.R
 * explicitly.
 */
val View.top get() = KaceViewUtils.findViewById(this, R.id.top, View::class.java)

val View.tvTitle get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvTitle, TextView::class.java)

val View.rvMessage get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvMessage, RecyclerView::class.java)
