/*
 * Gives Activity and Fragment code typed access to the views of one login layout through extension
 * properties. For each view id, a private accessor on AndroidExtensionsBase passes the R.id value
 * and the expected widget class to findViewByIdCached. The public Activity and Fragment accessors
 * cast the receiver to AndroidExtensionsBase and forward to that private accessor. No state is
 * held here, and every read runs the getter again.
 */
package kotlinx.android.synthetic.main.fragment_face_login

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * fragment_face_login.xml
 */

/* Accessors for 'rl_logo' */
private val AndroidExtensionsBase.rl_logo: android.widget.RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_logo, android.widget.RelativeLayout::class.java)

/**
 * The cast needs the Activity to implement AndroidExtensionsBase; on any other Activity it throws
 * ClassCastException before any lookup happens.
 */
val android.app.Activity.rl_logo: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_logo

/**
 * This forwards the same way as the Activity form, so a Fragment that does not itself implement
 * AndroidExtensionsBase fails with ClassCastException when this is read.
 */
val androidx.fragment.app.Fragment.rl_logo: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_logo

/* Accessors for 'qriv_face_header' */
private val AndroidExtensionsBase.qriv_face_header: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = findViewByIdCached(this, R.id.qriv_face_header, com.qmuiteam.qmui.widget.QMUIRadiusImageView::class.java)

/**
 * The property is typed as the QMUI radius image view, which is the class handed to
 * findViewByIdCached for this id.
 */
val android.app.Activity.qriv_face_header: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).qriv_face_header

val androidx.fragment.app.Fragment.qriv_face_header: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).qriv_face_header

/* Accessors for 'tv_face_time' */
private val AndroidExtensionsBase.tv_face_time: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_face_time, android.widget.TextView::class.java)

val android.app.Activity.tv_face_time: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_face_time

val androidx.fragment.app.Fragment.tv_face_time: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_face_time

/* Accessors for 'iv_zhiwen' */
private val AndroidExtensionsBase.iv_zhiwen: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_zhiwen, android.widget.ImageView::class.java)

val android.app.Activity.iv_zhiwen: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_zhiwen

val androidx.fragment.app.Fragment.iv_zhiwen: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_zhiwen

/* Accessors for 'tv_zhiwen_login' */
private val AndroidExtensionsBase.tv_zhiwen_login: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_zhiwen_login, android.widget.TextView::class.java)

val android.app.Activity.tv_zhiwen_login: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_zhiwen_login

/**
 * As with every public accessor in this file, the Fragment receiver must implement
 * AndroidExtensionsBase for the cast to succeed.
 */
val androidx.fragment.app.Fragment.tv_zhiwen_login: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_zhiwen_login

/* Accessors for 'tv_pwd_login' */
private val AndroidExtensionsBase.tv_pwd_login: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_pwd_login, android.widget.TextView::class.java)

/**
 * tv_pwd_login and tv_zhiwen_login are both TextView but use separate ids, so each read looks up
 * its own view.
 */
val android.app.Activity.tv_pwd_login: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_pwd_login

val androidx.fragment.app.Fragment.tv_pwd_login: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_pwd_login
