/*
 * Shows a friend request that arrives as a NIM SystemMessage and lets the user accept or decline
 * it. The header is first filled from NIM user info. If the avatar or name is empty, or the gender
 * is unknown, it is fetched again from the app's own server. Both routes end in initData, which
 * draws the avatar, the name and a gender icon. Accepting marks the message passed, syncs the
 * friend, sends a first message, opens a P2P chat and closes this screen. Declining marks the
 * message declined and goes back.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.yxim.adapter.OtherUserInfo
import com.fenlara.goweb3.yxim.adapter.OtherUserInfoBody
import com.fenlara.goweb3.yxim.widget.IMMessageUtils
import com.fenlara.goweb3.yxim.widget.IMService
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 处理用户申请
 */
class HandleFriendApplyActivity : IMBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_handle_friend_apply)
        // The title sits below the status bar that IMBaseActivity draws over the content.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.title))
        // The cast throws if the "message" extra is missing or holds another type, so callers must
        // always pass the SystemMessage.
        val sysMsg = intent.getSerializableExtra("message") as SystemMessage
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_friend_apply)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressedSupport() }
        findViewById<TextView>(R.id.tvId).text = "ID:${sysMsg.fromAccount}"

        val msgAll = sysMsg.content
        // The content holds the request text, optionally followed by "###" and a numeric source
        // code. For example, "hi###3" shows "hi" and the scan source string. Content without "###"
        // splits into one element, so tvSource keeps its layout text.
        val msgs = msgAll.split("###")
        findViewById<TextView>(R.id.tvContent).text = msgs[0]
        if (msgs.size > 1) {
            // A code that is not a number, or a number outside 1 to 5, shows "unKnow".
            val text = when (msgs[1].toIntOrNull()) {
                1 -> getString(R.string.string_source_phone)
                2 -> getString(R.string.string_source_id)
                3 -> getString(R.string.string_source_scan)
                4 -> getString(R.string.string_source_share)
                5 -> getString(R.string.string_source_chat)
                else -> "unKnow"
            }
            findViewById<TextView>(R.id.tvSource).text = text
        }
        val list: MutableList<String> = java.util.ArrayList()
        list.add(sysMsg.fromAccount)
        NIMClient.getService(UserService::class.java).fetchUserInfo(list)
            .setCallback(object : RequestCallbackWrapper<List<NimUserInfo>?>() {
                override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                    // If the code is not 200, or the result is null or empty, nothing is drawn and
                    // the name and avatar views keep their layout defaults.
                    if (code == 200 && result != null) {
                        if (result.isNotEmpty()) {
                            // One weak field is enough to trigger the server lookup. The NIM
                            // values are passed along so they can still be shown if that lookup
                            // fails.
                            if (result[0].avatar.isNullOrEmpty() || result[0].name.isNullOrEmpty() || result[0].genderEnum == GenderEnum.UNKNOWN) {
                                getServiceUserInfo(result[0].avatar, result[0].name, result[0].genderEnum, sysMsg.fromAccount)
                            } else {
                                initData(result[0].avatar, result[0].name, result[0].genderEnum)
                            }

                        }
                    }
                }
            })
        //拒绝用户申请
        findViewById<QMUIRoundButton>(R.id.btnRefuse).setOnClickListener {
            // On failure or exception nothing happens: the user stays on this page and sees no
            // message.
            NIMClient.getService(FriendService::class.java).ackAddFriendRequest(sysMsg.fromAccount, false)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        // The local system message is only marked declined after the server has
                        // accepted the refusal.
                        NIMClient.getService(SystemMessageService::class.java).setSystemMessageStatus(sysMsg.messageId, SystemMessageStatus.declined)
                        onBackPressedSupport()
                    }

                    override fun onFailed(code: Int) {

                    }

                    override fun onException(exception: Throwable?) {

                    }
                })
        }
        //同意申请
        findViewById<QMUIRoundButton>(R.id.btnAgree).setOnClickListener {
            // The button stays disabled while the request is in flight so repeated taps cannot
            // send more than one acceptance. Every callback below re-enables it.
            findViewById<QMUIRoundButton>(R.id.btnAgree).isEnabled = false
            NIMClient.getService(FriendService::class.java).ackAddFriendRequest(sysMsg.fromAccount, true)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(p0: Void?) {
                        //同意成功
                        NIMClient.getService(SystemMessageService::class.java).setSystemMessageStatus(sysMsg.messageId, SystemMessageStatus.passed)

                        // These steps run only after the acceptance succeeded. finish() comes
                        // last, so pressing back from the new chat does not return to this screen.
                        IMMessageUtils.syncFriend(this@HandleFriendApplyActivity, sysMsg.fromAccount)
                        IMMessageUtils.sendFirstMessage(sysMsg.fromAccount)
                        NimUIKit.startP2PSession(this@HandleFriendApplyActivity, sysMsg.fromAccount)
                        findViewById<QMUIRoundButton>(R.id.btnAgree).isEnabled = true
                        finish()
                    }

                    override fun onFailed(p0: Int) {
                        findViewById<QMUIRoundButton>(R.id.btnAgree).isEnabled = true
                        CommonUtil.showDarkToasty(this@HandleFriendApplyActivity, getString(R.string.string_handler_failed))
                    }

                    override fun onException(p0: Throwable?) {
                        findViewById<QMUIRoundButton>(R.id.btnAgree).isEnabled = true
                        CommonUtil.showDarkToasty(this@HandleFriendApplyActivity, getString(R.string.string_handler_failed))
                    }

                })
        }
        findViewById<TextView>(R.id.tvId).setOnClickListener {
            // Only the account is copied, without the "ID:" prefix shown in tvId.
            ClipboardUtils.copyText(sysMsg.fromAccount)
            CommonUtil.showDarkToasty(this, getString(R.string.string_user_id_copy_done))
        }
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, because
     * initData touches views. The NIM values given as parameters are the fallback for an error or
     * for a response with no data.
     */
    private fun getServiceUserInfo(avatar: String?, name: String?, genderEnum: GenderEnum, account: String?) {
        val retrofit = NIMRedPacketClient.getRetrofit()
        val create = retrofit.create(IMService::class.java)
        // `account!!` throws on null. The only caller passes sysMsg.fromAccount.
        create.getOtherUserInfo(OtherUserInfoBody(account!!))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<OtherUserInfo>>(IMMessageUtils.getRxErrorHandler(this)) {
                // The shared error handler reports the error first. The header is then still drawn
                // from the NIM values, so it is not left blank.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    initData(avatar, name, genderEnum)
                }

                override fun onNext(t: BaseResponse<OtherUserInfo>) {
                    if (t.data != null) {
                        // The server's sex code maps 1 to MALE and 2 to FEMALE, and any other
                        // value to UNKNOWN.
                        val genderenum = when (t.data!!.sex) {
                            1 -> {
                                GenderEnum.MALE
                            }
                            2 -> {
                                GenderEnum.FEMALE
                            }
                            else -> {
                                GenderEnum.UNKNOWN
                            }
                        }
                        val data = t.data!!
                        // Server data replaces the NIM values completely, even where the server's
                        // own field is empty. The nickname wins unless it is null or empty, in
                        // which case userName is shown.
                        initData(data.avatar, if (TextUtils.isEmpty(data.nickName)) data.userName else data.nickName, genderenum)
                    } else {
                        initData(avatar, name, genderEnum)
                    }
                }


            })
    }

    /**
     * Sets the avatar and plain name first, then replaces the name text with a version that ends
     * in a gender icon.
     */
    private fun initData(avatar: String?, name: String?, genderEnum: GenderEnum) {
        findViewById<HeadImageView>(R.id.ivPerson).loadAvatar(avatar)
        findViewById<TextView>(R.id.tvName).text = name

        // UNKNOWN, and any other gender, use the same man icon as MALE.
        var drawable = when (genderEnum) {
            GenderEnum.MALE -> {
                getDrawable(R.drawable.vector_drawable_man)!!
            }
            GenderEnum.FEMALE -> {
                getDrawable(R.drawable.vector_drawable_woman)!!
            }
            else -> {
                getDrawable(R.drawable.vector_drawable_man)!!
            }
        }

        // The runnable runs later on the UI thread and reads back the name set just above, so a
        // null name becomes an empty string.
        findViewById<TextView>(R.id.tvName).post {
            val nickName = findViewById<TextView>(R.id.tvName).text.toString()
            // ImageSpan draws the drawable inside its bounds, so they are set to its intrinsic
            // size before the span is built.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            // The trailing "*" is only a placeholder that the span covers. For "Ann", s is "Ann *"
            // with length 5, the span covers index 4 to 5, and the icon appears after the space.
            val s = "$nickName *"
            val ssb = SpannableString(s)
            ssb.setSpan(imageSpan, s.length - 1, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tvName).text = ssb
        }
    }
}
