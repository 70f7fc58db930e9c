/*
 * Lets an Activity or a Fragment reach five views of the red packet home dialog layout by name.
 * Each view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with an id and a class. Two public getters, one for Activity and one for Fragment, cast the
 * receiver to AndroidExtensionsBase and read that private getter. Because the private getter is
 * inline, its body is copied into the public ones.
 */
package kotlinx.android.synthetic.main.dialog_red_packet_home_dialog

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val com.kanyun.kace.AndroidExtensionsBase.title: android.widget.TextView
  get() = findViewByIdCached(this, butterknife.R.id.title, android.widget.TextView::class.java)

/**
 * The cast is not checked at compile time, so reading this from an Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException at run time.
 */
public val android.app.Activity.title: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).title

/**
 * Same cast rule as the Activity variant: the Fragment itself, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
public val androidx.fragment.app.Fragment.title: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).title

/**
 * The title getter above takes its id from butterknife.R, while this one and the rest use
 * com.fenlara.goweb3.R. The layout's views must carry those exact ids.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.ivClose: android.widget.ImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivClose, android.widget.ImageView::class.java)

public val android.app.Activity.ivClose: android.widget.ImageView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).ivClose

public val androidx.fragment.app.Fragment.ivClose: android.widget.ImageView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).ivClose

/**
 * This package and the .view package both define tv_red_packet_dialog_content. Which one a caller
 * gets depends on which package it imports.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.tv_red_packet_dialog_content: android.widget.TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_red_packet_dialog_content,
      android.widget.TextView::class.java)

public val android.app.Activity.tv_red_packet_dialog_content: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_red_packet_dialog_content

public val androidx.fragment.app.Fragment.tv_red_packet_dialog_content: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_red_packet_dialog_content

private inline val com.kanyun.kace.AndroidExtensionsBase.cb_ed_packet_dialog_content: android.widget.TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.cb_ed_packet_dialog_content,
      android.widget.TextView::class.java)

public val android.app.Activity.cb_ed_packet_dialog_content: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).cb_ed_packet_dialog_content

public val androidx.fragment.app.Fragment.cb_ed_packet_dialog_content: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).cb_ed_packet_dialog_content

/**
 * The getter is typed as QMUIRoundButton, so the public wrappers hand callers that widget type
 * directly, with no cast at the call site.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.btnSure: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnSure,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val android.app.Activity.btnSure: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).btnSure

public val androidx.fragment.app.Fragment.btnSure: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).btnSure
