package kotlinx.android.synthetic.main.fragment_face_login.view

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

/**
 * fragment_face_login.xml
 */

/* Accessors for 'rl_logo' */
val android.view.View.rl_logo: android.widget.RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_logo, android.widget.RelativeLayout::class.java)

/* Accessors for 'qriv_face_header' */
val android.view.View.qriv_face_header: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = KaceViewUtils.findViewById(this, R.id.qriv_face_header, com.qmuiteam.qmui.widget.QMUIRadiusImageView::class.java)

/* Accessors for 'tv_face_time' */
val android.view.View.tv_face_time: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_face_time, android.widget.TextView::class.java)

/* Accessors for 'iv_zhiwen' */
val android.view.View.iv_zhiwen: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_zhiwen, android.widget.ImageView::class.java)

/* Accessors for 'tv_zhiwen_login' */
val android.view.View.tv_zhiwen_login: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zhiwen_login, android.widget.TextView::class.java)

/* Accessors for 'tv_pwd_login' */
val android.view.View.tv_pwd_login: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_pwd_login, android.widget.TextView::class.java)
