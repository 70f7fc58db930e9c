/*
 * Exposes the child views of the personal-data layout as extension properties on any View, so code
 * holding the inflated root can reach each child by name. None of the getters has a backing field.
 * Every read calls KaceViewUtils.findViewById with the view's id and its expected class.
 */
package kotlinx.android.synthetic.main.fragment_personal_data.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * Unlike every other property here, the id comes from butterknife's R class rather than the app's
 * R, so it has to be the title id that the layout actually uses.
 */
public val View.title: View
    get() = KaceViewUtils.findViewById(this,butterknife.R.id.title,View::class.java)


/**
 * person avatar
 */
public val View.rl_person_avatar_container: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.rl_person_avatar_container,QMUIRelativeLayout::class.java)

/**
 * This is the avatar image held inside rl_person_avatar_container, declared as QMUI's radius image
 * view, so callers get that type directly with no cast.
 */
public val View.qriv_person_avatar: QMUIRadiusImageView
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.qriv_person_avatar,QMUIRadiusImageView::class.java)


/**
 * really name
 */
public val View.rl_really_name: RelativeLayout
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.rl_really_name,RelativeLayout::class.java)

/**
 * This is the real-name text inside rl_really_name. Each read performs a fresh lookup, so code
 * that touches it repeatedly in one pass can keep a local reference.
 */
public val View.tv_really_name: TextView
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.tv_really_name,TextView::class.java)


/**
 * NickNAme
 */
public val View.htv_nick_name: HorizontalMessageWidget
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.htv_nick_name,HorizontalMessageWidget::class.java)

/**
 * gender
 */
public val View.htv_gender: HorizontalMessageWidget
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.htv_gender,HorizontalMessageWidget::class.java)

/**
 * This is a plain TextView, unlike the nick-name and gender rows, which are
 * HorizontalMessageWidget instances.
 */
public val View.tv_user_name: TextView
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.tv_user_name,TextView::class.java)

/**
 * invite_code
 */
public val View.tv_invite_code: TextView
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.tv_invite_code,TextView::class.java)

/**
 * The QR-code row is typed as a plain RelativeLayout, not the QMUI layout used for the avatar
 * container.
 */
public val View.rl_qr_code: RelativeLayout
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.rl_qr_code,RelativeLayout::class.java)


public val View.tv_left_content: TextView
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.tv_left_content,TextView::class.java)

/**
 * Despite its prefix, tv_right_content is declared as an ImageView, while tv_left_content is a
 * TextView, so callers must treat this one as an image.
 */
public val View.tv_right_content: ImageView
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.tv_right_content,ImageView::class.java)

/**
 * The sign, birthday and wx code rows share the HorizontalMessageWidget type with the nick-name
 * and gender rows, so all five can be handled the same way.
 */
public val View.htv_sign: HorizontalMessageWidget
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.htv_sign,HorizontalMessageWidget::class.java)

public val View.htv_birthday: HorizontalMessageWidget
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.htv_birthday,HorizontalMessageWidget::class.java)

public val View.htv_wx_code: HorizontalMessageWidget
    get() = KaceViewUtils.findViewById(this,com.fenlara.goweb3.R.id.htv_wx_code,HorizontalMessageWidget::class.java)
