/*
 * Declares extension properties on View that give typed access to the child views of the login
 * layout by resource id. Each getter passes its receiver, an id from R.id and the expected widget
 * class to KaceViewUtils.findViewById, and nothing is stored in this file. The receiver must be a
 * view whose hierarchy holds these ids, such as the inflated login root. The properties are
 * declared non-null, they share no state, and they can be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_login.view

import android.view.View

val View.qrl_et_login_server_phone: com.qmuiteam.qmui.layout.QMUIRelativeLayout get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_et_login_server_phone, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

val View.et_phone_code_area: android.widget.TextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.et_phone_code_area, android.widget.TextView::class.java)

val View.qrl_login_server_phone: com.qmuiteam.qmui.layout.QMUIRelativeLayout get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_login_server_phone, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

/**
 * The class argument must match the widget type in the layout, so changing a widget there means
 * changing the type here.
 */
val View.et_login_server_phone: android.widget.EditText get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.et_login_server_phone, android.widget.EditText::class.java)

val View.iv_clear_phone: android.widget.ImageView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.iv_clear_phone, android.widget.ImageView::class.java)

/**
 * The password container is a QMUIConstraintLayout, while both phone containers above are
 * QMUIRelativeLayout.
 */
val View.qrl_login_server_password: com.qmuiteam.qmui.layout.QMUIConstraintLayout get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_login_server_password, com.qmuiteam.qmui.layout.QMUIConstraintLayout::class.java)

/**
 * This is typed as AppCompatEditText, not the plain EditText used for the phone field, so callers
 * get the AppCompat subclass.
 */
val View.et_login_server_password: androidx.appcompat.widget.AppCompatEditText get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.et_login_server_password, androidx.appcompat.widget.AppCompatEditText::class.java)

val View.cb_login_password_visible: android.widget.CheckBox get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.cb_login_password_visible, android.widget.CheckBox::class.java)

val View.tv_get_phone_code: android.widget.TextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_get_phone_code, android.widget.TextView::class.java)

val View.qbtn_login_service: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qbtn_login_service, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

/**
 * Despite its tv prefix, this is typed as a QMUIRoundButton, so callers get button methods, not
 * just TextView ones.
 */
val View.tv_login_register: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_login_register, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

/**
 * Despite its ed prefix, this is typed as a CheckBox, so it exposes checked state rather than
 * editable text.
 */
val View.ed_login_save_password: android.widget.CheckBox get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ed_login_save_password, android.widget.CheckBox::class.java)

val View.tv_login_phone_code: android.widget.TextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_login_phone_code, android.widget.TextView::class.java)

/**
 * This is the LinearLayoutCompat row holding the two switch buttons declared next.
 */
val View.qrl_lang_url: androidx.appcompat.widget.LinearLayoutCompat get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_lang_url, androidx.appcompat.widget.LinearLayoutCompat::class.java)

val View.qrl_switch_language: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_switch_language, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

val View.qrl_switch_url: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_switch_url, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

val View.tv_login_version: android.widget.TextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_login_version, android.widget.TextView::class.java)
