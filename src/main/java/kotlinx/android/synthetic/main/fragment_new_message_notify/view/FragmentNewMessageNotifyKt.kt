/*
 * Exposes widgets of the new-message-notify layout as properties on any View. Each getter resolves
 * its id through KaceViewUtils.findViewById with the expected widget class, so the widgets can be
 * reached from whichever view contains that subtree.
 */
package kotlinx.android.synthetic.main.fragment_new_message_notify.view

/**
 * The getter runs the lookup on every read, so the receiver must be a view whose subtree holds
 * this id.
 */
val android.view.View.qll_reset_password: com.qmuiteam.qmui.layout.QMUILinearLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qll_reset_password, com.qmuiteam.qmui.layout.QMUILinearLayout::class.java)
/**
 * The three switches below follow the same pattern, all typed as SwitchButton and differing only
 * in id.
 */
val android.view.View.sb_new_message_notify: com.netease.nim.uikit.skin.SwitchButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.sb_new_message_notify, com.netease.nim.uikit.skin.SwitchButton::class.java)
val android.view.View.sb_show_message_detail: com.netease.nim.uikit.skin.SwitchButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.sb_show_message_detail, com.netease.nim.uikit.skin.SwitchButton::class.java)
val android.view.View.sb_new_message_voice: com.netease.nim.uikit.skin.SwitchButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.sb_new_message_voice, com.netease.nim.uikit.skin.SwitchButton::class.java)
val android.view.View.sb_new_message_shake: com.netease.nim.uikit.skin.SwitchButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.sb_new_message_shake, com.netease.nim.uikit.skin.SwitchButton::class.java)
