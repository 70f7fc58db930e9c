/*
 * Lets any View read the etChatName and btnCreateTeam children of the group chat creation layout.
 * Each read calls KaceViewUtils.findViewById, and JvmName sets the Java getter names.
 */
package kotlinx.android.synthetic.main.activity_create_group_chat.view

import android.view.View
import android.widget.EditText

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.etChatName: EditText
    @JvmName(name = "getEtChatName")
    get() = KaceViewUtils.findViewById(this, R.id.etChatName, EditText::class.java)

public val View.btnCreateTeam: QMUIRoundButton
    @JvmName(name = "getBtnCreateTeam")
    get() = KaceViewUtils.findViewById(this, R.id.btnCreateTeam, QMUIRoundButton::class.java)
