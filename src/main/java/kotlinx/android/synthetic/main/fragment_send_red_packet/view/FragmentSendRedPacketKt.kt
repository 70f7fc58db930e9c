/*
 * Extension properties give any View typed, property-style access to its child widgets by resource
 * id, each getter passing the receiver, an id and the expected class to
 * KaceViewUtils.findViewById. The properties share no state and need no call order; they only
 * require that the receiver's hierarchy contains the matching ids. Because every property is an
 * inline getter with no backing field, each read repeats the lookup at the call site, so callers
 * that touch a widget often may keep the result in a local.
 */
package kotlinx.android.synthetic.main.fragment_send_red_packet.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import butterknife.R

import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Unlike the other properties, this one is typed as plain View, so code needing text or
 * widget-specific calls must cast the result.
 */
public inline val View.`title`: View
  get() = KaceViewUtils.findViewById(this, R.id.title, View::class.java)

public inline val View.`qrl_tip`: QMUIRelativeLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_tip, QMUIRelativeLayout::class.java)

public inline val View.`tip`: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tip, TextView::class.java)

public inline val View.`tvType`: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvType, TextView::class.java)

public inline val View.`viewAmount`: QMUIConstraintLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.viewAmount, QMUIConstraintLayout::class.java)

/**
 * The lookup asks for a TextView under this id, so the layout's view with this id must be a
 * TextView or a subclass.
 */
public inline val View.`ivLuck`: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivLuck, TextView::class.java)

public inline val View.`amount`: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.amount, TextView::class.java)

/**
 * This EditText is the editable field for the amount, alongside the separate amount label.
 */
public inline val View.`etAmount`: EditText
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etAmount, EditText::class.java)

public inline val View.`viewCount`: QMUIConstraintLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.viewCount, QMUIConstraintLayout::class.java)

public inline val View.`count`: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.count, TextView::class.java)

public inline val View.`etCount`: EditText
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etCount, EditText::class.java)

public inline val View.`unit`: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.unit, TextView::class.java)

public inline val View.`tvMemberCount`: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvMemberCount, TextView::class.java)

/**
 * This is a ConstraintLayout Group, so setting its visibility changes every view it references
 * together.
 */
public inline val View.`groupTeam`: Group
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.groupTeam, Group::class.java)

public inline val View.`qfl_etContent`: QMUIFrameLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qfl_etContent, QMUIFrameLayout::class.java)

public inline val View.`etContent`: EditText
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etContent, EditText::class.java)

public inline val View.`clAmount`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.clAmount, ConstraintLayout::class.java)

public inline val View.`tvAmount`: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvAmount, TextView::class.java)

/**
 * Read this once per use where possible, since each access calls KaceViewUtils.findViewById again.
 */
public inline val View.`btnSend`: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnSend, QMUIRoundButton::class.java)
