/*
 * Shows a form for sending a friend request and submits it to the server once the send button in
 * the title bar is tapped. onCreate reads the target account, phone suffix, type and team flag
 * from the intent, pre-fills a default reason with the stored nickname, and chooses between a
 * phone-based request and a same-team request. Both request paths use Retrofit with RxJava: the
 * call runs on the IO scheduler, results come back on the main thread, and a shared loading dialog
 * is shown before the call and hidden when it ends. The send button is disabled while a request is
 * pending.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.yxim.adapter.OtherUserInfoByAddFriendBody
import com.fenlara.goweb3.yxim.adapter.SyncFriendBody2
import com.fenlara.goweb3.yxim.widget.IMMessageUtils
import com.fenlara.goweb3.yxim.widget.IMService
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.FinishPageEvent
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_apply_add_friend.*

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

class ApplyAddFriendActivity : IMBaseActivity() {


    /**
     * Created by iniQmuiLoadDialog during onCreate. showLoading and hideLoading read it, so
     * neither may run before that call.
     */
    private lateinit var loadDialog: QMUITipDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_apply_add_friend)

        // Runs after setContentView because it needs the common_title view to exist, and it also
        // fills loadDialog before any click can happen.
        iniQmuiLoadDialog()

        val account = intent.getStringExtra("account")
        val lastPhone = intent.getStringExtra("lastPhone")
        // Defaults to 0 when the extra is absent. It only ends up as the suffix of the remark sent
        // on the phone-based path.
        val type = intent.getIntExtra("type", 0)
        val fromTeam = intent.getBooleanExtra("fromTeam", false)

        ivBack.setOnClickListener {
            onBackPressedSupport()
        }

        tvTitle.text = getString(R.string.string_add_apply)

        btnRight.visibility = View.VISIBLE
        btnRight.text = getString(R.string.string_send)

        // The same nickname fills both the pre-filled text and the fallback used when the user
        // clears the field.
        val nickName = SPUtils.getInstance().getString("SP_LOGIN_NICK_NAME")

        etExplanation.setText(StringUtils.format(getString(R.string.string_default_apply_season), nickName))

        btnRight.setOnClickListener {

            // Disabled straight away so repeated taps cannot send a second request. Every branch
            // that sends nothing, and every failed response, enables it again.
            btnRight.isEnabled = false

            var explanation = etExplanation.text.toString()

            if (explanation.isNullOrBlank()) {
                explanation = StringUtils.format(getString(R.string.string_default_apply_season), nickName)
            }

            // For example, an explanation of "Hi" with type 2 gives the remark "Hi###2".
            val remark = "%s###%s".format(explanation, type)

            // The phone-based request wins whenever both account and lastPhone are present, even
            // when fromTeam is true.
            if (account != null && lastPhone != null) {
                //添加好友
                requestAddFriend(account, lastPhone, remark)
            } else if (fromTeam) {
                if (account != null) {
                    //是群友
                    requestAddFriendSameTeam(account)
                } else {
                    btnRight.isEnabled = true
                    CommonUtil.showDarkToasty(this, "当前无法添加好友")
                }
            } else {
                // Reached when there is no account and phone pair and the page was not opened from
                // a team. Nothing is sent and no message is shown.
                btnRight.isEnabled = true
            }
        }

    }

    private fun requestAddFriend(account: String, lastPhone: String, remarkMsg: String? = null) {
        showLoading()

        // A service instance is built for each call. doFinally hides the dialog after both success
        // and error.
        NIMRedPacketClient.getRetrofit().create(IMService::class.java)
                .requestAddFriend(OtherUserInfoByAddFriendBody(account, lastPhone, remarkMsg))
                .compose { upstream ->
                    upstream.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally {
                                hideLoading()
                            }
                }
                .subscribe(
                        object : ErrorHandleSubscriber<BaseResponse<String>>(IMMessageUtils.getRxErrorHandler(this)) {
                            override fun onNext(result: BaseResponse<String>) {
                                // The code is compared as a string. Any other value shows the
                                // server's msg and keeps the page open so the user can retry.
                                if (result.code == "200") {
                                    CommonUtil.showDarkToasty(this@ApplyAddFriendActivity, "申请已发送")
                                    // Posted to the default EventBus so any subscribed pages can
                                    // close as well.
                                    EventBus.getDefault().post(FinishPageEvent())
                                    finish()
                                } else {
                                    CommonUtil.showDarkToasty(this@ApplyAddFriendActivity, result.msg)
                                }

                                // Runs on both branches, including after finish() has been called.
                                btnRight.isEnabled = true

                            }

                            override fun onError(t: Throwable) {
                                // The super call passes the error to the handler from
                                // IMMessageUtils before the local toast is shown.
                                super.onError(t)
                                btnRight.isEnabled = true
                                CommonUtil.showDarkToasty(this@ApplyAddFriendActivity, "添加失败，请重试")
                            }
                        }
                )
    }

    /**
     * Sends only the account, with no phone or remark. On success it also sends a first message
     * and opens a chat.
     */
    private fun requestAddFriendSameTeam(account: String) {
        showLoading()

        NIMRedPacketClient.getRetrofit().create(IMService::class.java)
                .requestAddFriendSameTeam(SyncFriendBody2(account))
                .compose { upstream ->
                    upstream.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally {
                                hideLoading()
                            }
                }
                .subscribe(
                        object : ErrorHandleSubscriber<BaseResponse<String>>(IMMessageUtils.getRxErrorHandler(this)) {
                            override fun onNext(result: BaseResponse<String>) {
                                if (result.code == "200") {
                                    // The page closes first, then the event is posted, then the
                                    // first message is sent and the one-to-one session is started
                                    // from this activity's context. On this success path the
                                    // button stays disabled.
                                    finish()
                                    EventBus.getDefault().post(FinishPageEvent())

                                    // 向用户发送添加好友的消息
                                    IMMessageUtils.sendFirstMessage(account)

                                    NimUIKit.startP2PSession(this@ApplyAddFriendActivity, account)
                                } else {
                                    btnRight.isEnabled = true
                                    CommonUtil.showDarkToasty(this@ApplyAddFriendActivity, "添加失败，请重试")
                                }
                            }

                            override fun onError(t: Throwable) {
                                super.onError(t)
                                btnRight.isEnabled = true
                                CommonUtil.showDarkToasty(this@ApplyAddFriendActivity, "添加失败，请重试")
                            }
                        }
                )
    }


    private fun iniQmuiLoadDialog() {
        // Pushes the title bar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        loadDialog =
            this.showGifLoadingDialog()
    }

    /**
     * Shows the dialog created in iniQmuiLoadDialog. Both request methods call it before
     * subscribing.
     */
    fun showLoading() {
        loadDialog.show()
    }

    /**
     * Called from doFinally, so it runs exactly once per request whether that request succeeds or
     * fails.
     */
    fun hideLoading() {
        loadDialog.dismiss()
    }

}
