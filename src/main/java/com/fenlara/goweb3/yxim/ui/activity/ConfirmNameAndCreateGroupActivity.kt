/*
 * Lets the user name a new group chat for the accounts passed in the intent, then asks the backend
 * to create it. onCreate wires the back button, the title and the create button. The create
 * handler checks the name and passes the comma-joined accounts to requestCreateTeam.
 * requestCreateTeam calls the server off the main thread and handles the reply on it. On success
 * it opens the new team session, posts a FinishPageEvent and closes this page.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.yxim.widget.IMMessageUtils
import com.fenlara.goweb3.yxim.widget.IMService
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient
import com.google.gson.Gson
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.CreateTeamRequest
import com.netease.nim.uikit.common.event.FinishPageEvent
import com.netease.nim.uikit.common.http.GroupChatExtension
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

class ConfirmNameAndCreateGroupActivity: IMBaseActivity() {
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_group_chat)
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ConstraintLayout>(R.id.common_title))
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressedSupport() }
        // Null when the caller passed no "accounts" extra; in that case the create button still
        // checks the name but sends no request.
        val account: java.util.ArrayList<String>? = intent.getStringArrayListExtra("accounts")
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_edit_group_name)
        findViewById<QMUIRoundButton>(R.id.btnCreateTeam).setOnClickListener {
            val chatName: String = findViewById<EditText>(R.id.etChatName).text.toString()
            // A name made only of spaces trims to an empty string, so it is rejected like an empty
            // field: a toast is shown and the handler returns early.
            if (TextUtils.isEmpty(chatName) or TextUtils.isEmpty(chatName.trim())) {
                CommonUtil.showDarkToasty(
                    this,
                    StringUtils.getString(R.string.string_group_chat_toast)
                )
                return@setOnClickListener
            }
            val type = TeamTypeEnum.Advanced
            val fields: MutableMap<TeamFieldEnum, Any> = java.util.HashMap()
            fields[TeamFieldEnum.Name] = chatName
            fields[TeamFieldEnum.InviteMode] = TeamInviteModeEnum.All
            fields[TeamFieldEnum.BeInviteMode] = TeamBeInviteModeEnum.NoAuth
            fields[TeamFieldEnum.VerifyType] = VerifyTypeEnum.Free
            val clubId: String? = SPUtils.getInstance().getString("SP_CLUB_ID")
            val extension: String = Gson().toJson(GroupChatExtension(clubId?.toIntOrNull() ?: 0, 0))
            fields[TeamFieldEnum.Extension] = extension
            if (account != null) {
                // The accounts go to the server as one comma-separated string; for example, ["a1",
                // "b2"] becomes "a1,b2".
                requestCreateTeam(account.joinToString(","), chatName)
            }
        }
    }

    //调后台接口创建群
    private fun requestCreateTeam(account: String, teamName: String) {
        // The request runs on the io scheduler, and onNext and onError run on the main thread, so
        // both may touch views and start activities.
        NIMRedPacketClient.getRetrofit()
            .create(IMService::class.java)
            .requestCreateTeam(CreateTeamRequest(account, teamName))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(IMMessageUtils.getRxErrorHandler(this)) {
                override fun onNext(result: BaseResponse<String>) {
                    // Success depends only on the string code "200". Any other code shows the
                    // server's msg as a toast and leaves this page open.
                    if(result.code=="200") {
                        // The returned data is used as the id of the created team, and its chat is
                        // opened.
                        NimUIKit.startTeamSession(
                            this@ConfirmNameAndCreateGroupActivity,
                            result.data
                        )
                        // A FinishPageEvent goes to the default EventBus so that registered pages
                        // can react, then this activity finishes.
                        EventBus.getDefault().post(FinishPageEvent())
                        finish()
                    }else
                        CommonUtil.showDarkToasty(this@ConfirmNameAndCreateGroupActivity, result.msg)
                }

                override fun onError(t: Throwable) {
                    // super.onError first passes the throwable to the shared rx error handler,
                    // then the fixed failure toast is shown as well.
                    super.onError(t)
                    CommonUtil.showDarkToasty(
                        this@ConfirmNameAndCreateGroupActivity,
                        "\u521b\u5efa\u7fa4\u5931\u8d25"
                    )
                }
            })
    }
}
