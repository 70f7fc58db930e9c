/*
 * Exposes the name field and create button of the group chat creation screen on Activity and
 * Fragment. Each public property casts the receiver to AndroidExtensionsBase. It then delegates to
 * a private inline extension that calls findViewByIdCached with the id and the expected class.
 */
package kotlinx.android.synthetic.main.activity_create_group_chat

import android.app.Activity
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Because it is inline, its body is copied into both public getters below.
 */
private inline val AndroidExtensionsBase.etChatName: EditText
    get() = findViewByIdCached(this, R.id.etChatName, EditText::class.java)

public val Activity.etChatName: EditText
    get() = (this as AndroidExtensionsBase).etChatName

public val Fragment.etChatName: EditText
    get() = (this as AndroidExtensionsBase).etChatName

private inline val AndroidExtensionsBase.btnCreateTeam: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnCreateTeam, QMUIRoundButton::class.java)

public val Activity.btnCreateTeam: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnCreateTeam

public val Fragment.btnCreateTeam: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnCreateTeam
