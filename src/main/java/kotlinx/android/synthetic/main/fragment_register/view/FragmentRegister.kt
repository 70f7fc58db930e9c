package kotlinx.android.synthetic.main.fragment_register.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.PasteEditText
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/** Kace Generated fragment register. */
val View.qrl_et_register_server_phone get() = KaceViewUtils.findViewById(this, R.id.qrl_et_register_server_phone, QMUIRelativeLayout::class.java)

/** Kace Generated fragment register. */
val View.tv_phone_code_area_register get() = KaceViewUtils.findViewById(this, R.id.tv_phone_code_area_register, TextView::class.java)

/** Kace Generated fragment register. */
val View.qrl_register_server_phone get() = KaceViewUtils.findViewById(this, R.id.qrl_register_server_phone, QMUIRelativeLayout::class.java)

/** Kace Generated fragment register. */
val View.et_register_server_phone get() = KaceViewUtils.findViewById(this, R.id.et_register_server_phone, EditText::class.java)

/** Kace Generated fragment register. */
val View.iv_register_clear_phone get() = KaceViewUtils.findViewById(this, R.id.iv_register_clear_phone, ImageView::class.java)

/** Kace Generated fragment register. */
val View.qrl_register_phone_code get() = KaceViewUtils.findViewById(this, R.id.qrl_register_phone_code, QMUIRelativeLayout::class.java)

/** Kace Generated fragment register. */
val View.et_register_phone_code get() = KaceViewUtils.findViewById(this, R.id.et_register_phone_code, EditText::class.java)

/** Kace Generated fragment register. */
val View.tv_get_phone_code get() = KaceViewUtils.findViewById(this, R.id.tv_get_phone_code, TextView::class.java)

/** Kace Generated fragment register. */
val View.qrl_register_server_password get() = KaceViewUtils.findViewById(this, R.id.qrl_register_server_password, QMUIRelativeLayout::class.java)

/** Kace Generated fragment register. */
val View.et_register_password get() = KaceViewUtils.findViewById(this, R.id.et_register_password, EditText::class.java)

/** Kace Generated fragment register. */
val View.cb_register_password_visible get() = KaceViewUtils.findViewById(this, R.id.cb_register_password_visible, CheckBox::class.java)

/** Kace Generated fragment register. */
val View.qrl_register_server_password_again get() = KaceViewUtils.findViewById(this, R.id.qrl_register_server_password_again, QMUIRelativeLayout::class.java)

/** Kace Generated fragment register. */
val View.et_register_password_again get() = KaceViewUtils.findViewById(this, R.id.et_register_password_again, EditText::class.java)

/** Kace Generated fragment register. */
val View.cb_register_password_visible_again get() = KaceViewUtils.findViewById(this, R.id.cb_register_password_visible_again, CheckBox::class.java)

/** Kace Generated fragment register. */
val View.qrl_register_invite_code get() = KaceViewUtils.findViewById(this, R.id.qrl_register_invite_code, QMUIRelativeLayout::class.java)

/** Kace Generated fragment register. */
val View.et_register_invite_code get() = KaceViewUtils.findViewById(this, R.id.et_register_invite_code, PasteEditText::class.java)

/** Kace Generated fragment register. */
val View.qbtn_register_service get() = KaceViewUtils.findViewById(this, R.id.qbtn_register_service, QMUIRoundButton::class.java)

/** Kace Generated fragment register. */
val View.ll_go_login get() = KaceViewUtils.findViewById(this, R.id.ll_go_login, LinearLayout::class.java)

/** Kace Generated fragment register. */
val View.tv_go_logo get() = KaceViewUtils.findViewById(this, R.id.tv_go_logo, TextView::class.java)

/** Kace Generated fragment register. */
val View.qrl_lang_url_register get() = KaceViewUtils.findViewById(this, R.id.qrl_lang_url_register, LinearLayoutCompat::class.java)

/** Kace Generated fragment register. */
val View.qrl_switch_language_register get() = KaceViewUtils.findViewById(this, R.id.qrl_switch_language_register, QMUIRoundButton::class.java)

/** Kace Generated fragment register. */
val View.tv_switch_url_register get() = KaceViewUtils.findViewById(this, R.id.tv_switch_url_register, QMUIRoundButton::class.java)

/** Kace Generated fragment register. */
val View.tv_register_version get() = KaceViewUtils.findViewById(this, R.id.tv_register_version, TextView::class.java)
