/*
 * Exposes eight views of the new-devices-login dialog layout as extension properties on Activity
 * and Fragment, plus a private variant on AndroidExtensionsBase for each view. Every public getter
 * casts its receiver to AndroidExtensionsBase and passes that base and an R.id constant to
 * findViewByIdCached. Reading any of them from an Activity or Fragment that does not implement the
 * interface therefore throws ClassCastException. The getters are inline, hold no state of their
 * own and can be read in any order.
 */
package kotlinx.android.synthetic.main.dialog_new_devices_login

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Shares both its name and R.id.qrl_net_line_container with the net-line-check package. A file
 * that imports the public properties of both packages gets an ambiguous reference and must pick
 * one by qualified import or alias. The private one here cannot clash outside this file.
 */
private inline val AndroidExtensionsBase.qrl_net_line_container: QMUIRelativeLayout
    get() = findViewByIdCached<QMUIRelativeLayout>(this, R.id.qrl_net_line_container)

public inline val Activity.qrl_net_line_container: QMUIRelativeLayout
    get() {
        // The base is passed as its own first argument, mirroring the private getter above, which
        // calls the same method with this as both receiver and argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRelativeLayout>(base, R.id.qrl_net_line_container)
    }

public inline val Fragment.qrl_net_line_container: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRelativeLayout>(base, R.id.qrl_net_line_container)
    }

private inline val AndroidExtensionsBase.iv_new_devices_login_close: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_new_devices_login_close)

public inline val Activity.iv_new_devices_login_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.iv_new_devices_login_close)
    }

public inline val Fragment.iv_new_devices_login_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.iv_new_devices_login_close)
    }

private inline val AndroidExtensionsBase.iv_new_devices_login: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_new_devices_login)

public inline val Activity.iv_new_devices_login: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.iv_new_devices_login)
    }

public inline val Fragment.iv_new_devices_login: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.iv_new_devices_login)
    }

private inline val AndroidExtensionsBase.tv_new_devices_hint: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_new_devices_hint)

public inline val Activity.tv_new_devices_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_new_devices_hint)
    }

public inline val Fragment.tv_new_devices_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_new_devices_hint)
    }

private inline val AndroidExtensionsBase.qrl_new_device_phone_code: QMUIRelativeLayout
    get() = findViewByIdCached<QMUIRelativeLayout>(this, R.id.qrl_new_device_phone_code)

public inline val Activity.qrl_new_device_phone_code: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRelativeLayout>(base, R.id.qrl_new_device_phone_code)
    }

public inline val Fragment.qrl_new_device_phone_code: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRelativeLayout>(base, R.id.qrl_new_device_phone_code)
    }

private inline val AndroidExtensionsBase.et_new_devices_phone_code: EditText
    get() = findViewByIdCached<EditText>(this, R.id.et_new_devices_phone_code)

/**
 * Returns the EditText type from android.widget, unlike the comment dialog's AppCompatEditText.
 * Because AppCompatEditText extends EditText, this declared type also fits an AppCompat field in
 * the layout.
 */
public inline val Activity.et_new_devices_phone_code: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EditText>(base, R.id.et_new_devices_phone_code)
    }

public inline val Fragment.et_new_devices_phone_code: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EditText>(base, R.id.et_new_devices_phone_code)
    }

private inline val AndroidExtensionsBase.tv_new_devices_get_phone_code: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_new_devices_get_phone_code)

public inline val Activity.tv_new_devices_get_phone_code: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_new_devices_get_phone_code)
    }

/**
 * Fragment getters follow the Activity pattern exactly. A Fragment subclass must implement
 * AndroidExtensionsBase itself, since the cast is applied to the Fragment object and not to its
 * host Activity.
 */
public inline val Fragment.tv_new_devices_get_phone_code: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_new_devices_get_phone_code)
    }

/**
 * Private, so only code in this file can use it. Outside callers reach the same view through the
 * Activity or Fragment property below.
 */
private inline val AndroidExtensionsBase.qbtn_new_devices_service: QMUIRoundButton
    get() = findViewByIdCached<QMUIRoundButton>(this, R.id.qbtn_new_devices_service)

public inline val Activity.qbtn_new_devices_service: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRoundButton>(base, R.id.qbtn_new_devices_service)
    }

public inline val Fragment.qbtn_new_devices_service: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRoundButton>(base, R.id.qbtn_new_devices_service)
    }
