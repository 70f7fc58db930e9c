package kotlinx.android.synthetic.main.fragment_red_packet_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/** Kace Generated Fragment red_packet_detail. */
val View.top get() = KaceViewUtils.findViewById(this, com.zennolin.mcas.R.id.top, ImageView::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.title get() = KaceViewUtils.findViewById(this, butterknife.R.id.title, ConstraintLayout::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.ivBack get() = KaceViewUtils.findViewById(this, R.id.ivBack, ImageView::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.tvTitle get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.ivHead get() = KaceViewUtils.findViewById(this, R.id.ivHead, HeadImageView::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.tvName get() = KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.tvContent get() = KaceViewUtils.findViewById(this, R.id.tvContent, TextView::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.clAmount get() = KaceViewUtils.findViewById(this, R.id.clAmount, ConstraintLayout::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.tvAmount get() = KaceViewUtils.findViewById(this, R.id.tvAmount, TextView::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.line get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.tvReceiveInfo get() = KaceViewUtils.findViewById(this, R.id.tvReceiveInfo, TextView::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.line2 get() = KaceViewUtils.findViewById(this, R.id.line2, View::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.groupTeam get() = KaceViewUtils.findViewById(this, R.id.groupTeam, Group::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.rvReceive get() = KaceViewUtils.findViewById(this, R.id.rvReceive, RecyclerView::class.java)

/** Kace Generated Fragment red_packet_detail. */
val View.tip get() = KaceViewUtils.findViewById(this, R.id.tip, TextView::class.java)
