/*
 * Shows the settings screen for a one-to-one chat with the contact whose id comes in the "account"
 * intent extra, and keeps its switches in step with the NIM SDK. onCreate reads that extra, fills
 * the header from friend and user data, sets the pin and mute switches from the SDK's current
 * state, and then wires click handlers. Each switch handler calls the SDK and, when the call fails
 * or throws, sets the switch back and shows a toast. Successful changes are posted as
 * ContactsUpdateEvent on EventBus. The activity also receives alias and close-page events,
 * registering on EventBus in onCreate and unregistering in onDestroy.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.BaseEvent
import com.fenlara.goweb3.base.event.EventType
import com.fenlara.goweb3.base.utils.ClickUtils
import com.fenlara.goweb3.base.utils.IMUtils
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.ContactsUpdateEvent
import com.netease.nim.uikit.common.event.FinishPageEvent
import com.netease.nim.uikit.common.http.ImServiceTagEntity
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.skin.SwitchButton
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.uinfo.UserService
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class P2PMessageDetailActivity : IMBaseActivity() {

    /**
     * Contact id for this screen, set once in onCreate. Every listener and EventBus handler reads
     * it, so reading it before that assignment throws.
     */
    private lateinit var account: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p2p_message_detail)
        // Registered before the views are filled so alias and close events are not missed;
        // onDestroy undoes this.
        EventBus.getDefault().register(this)
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ConstraintLayout>(R.id.common_title))
        // The extra is required: if it is missing, the non-null assertion throws and the activity
        // fails to start.
        account = intent.getStringExtra("account")!!
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_chat_detail)
        // The header row, which shows name and avatar and opens the friend detail page, is shown
        // only for friends. For anyone else it is GONE, so its click listener below is never
        // reached.
        if (NIMClient.getService(FriendService::class.java).isMyFriend(account)) {
            findViewById<QMUIConstraintLayout>(R.id.top).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvName).text = IMUtils.getFriendName(account)
            findViewById<HeadImageView>(R.id.ivFriend).loadBuddyAvatar(account)
        } else {
            findViewById<QMUIConstraintLayout>(R.id.top).visibility = View.GONE
        }

        // Show the service tag when the user's extension marks it as a service account
        val userInfo =
            NIMClient.getService(UserService::class.java).getUserInfo(account)
        // If the user info or its extension is null, or the extension is empty, the tag keeps the
        // visibility set in the layout. Only a non-empty extension changes it here.
        userInfo?.extension?.let { json ->
            if (!StringUtils.isEmpty(json)) {
                // A malformed extension is caught and turned into null, which hides the tag
                // instead of crashing the screen.
                val result = try {
                    GsonUtils.fromJson<ImServiceTagEntity>(json, ImServiceTagEntity::class.java)
                } catch (e: Exception) {
                    null
                }
                // The tag is visible only when the entity's first component is exactly "service".
                // Any other value, or a null from a failed parse, hides it.
                if (result?.component1() == "service")
                    findViewById<ImageView>(R.id.tv_service_tag).visibility = View.VISIBLE
                else
                    findViewById<ImageView>(R.id.tv_service_tag).visibility = View.GONE
            }

        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressedSupport()
        }

        // The switch shows "do not disturb", which is the inverse of the SDK flag: if
        // isNeedMessageNotify is true, the switch starts unchecked.
        findViewById<SwitchButton>(R.id.sb_disturb).isChecked =
            !NIMClient.getService(FriendService::class.java).isNeedMessageNotify(account)

        // The session is treated as pinned if any stick-top block has a matching sessionId. The
        // session type is not compared.
        run {
            var isTop = false
            val blocks =
                NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock()
            for (block in blocks) {
                if (block.sessionId == account) {
                    isTop = true
                    break
                }
            }
            findViewById<SwitchButton>(R.id.sb_toTop).isChecked = isTop
        }

        findViewById<SwitchButton>(R.id.sb_toTop).setOnClickListener {
            // The switch's current isChecked value is taken as the requested state. Checked means
            // pin and unchecked means unpin.
            if (findViewById<SwitchButton>(R.id.sb_toTop).isChecked) {
                NIMClient.getService(MsgService::class.java)
                    .addStickTopSession(account, SessionTypeEnum.P2P, "")
                    .setCallback(object : RequestCallback<StickTopSessionInfo> {
                        override fun onSuccess(emptyInfo: StickTopSessionInfo?) {
                            // The posted flag carries the new pin state, here true.
                            EventBus.getDefault().post(ContactsUpdateEvent(true))
                        }

                        override fun onFailed(error: Int) {
                            // On failure the switch is set back to unchecked, which is the state
                            // it had before the pin request.
                            findViewById<SwitchButton>(R.id.sb_toTop).isChecked = false
                            CommonUtil.showDarkToasty(
                                this@P2PMessageDetailActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }

                        override fun onException(throwable: Throwable) {
                            findViewById<SwitchButton>(R.id.sb_toTop).isChecked = false
                            CommonUtil.showDarkToasty(
                                this@P2PMessageDetailActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }
                    })
            } else {
                NIMClient.getService(MsgService::class.java)
                    .removeStickTopSession(account, SessionTypeEnum.P2P, "")
                    .setCallback(object : RequestCallback<Void> {
                        override fun onSuccess(emptyInfo: Void?) {
                            // After a successful unpin, the event carries false.
                            EventBus.getDefault().post(ContactsUpdateEvent(false))
                        }

                        override fun onFailed(error: Int) {
                            // When unpinning fails, the switch is set back to checked so it
                            // matches the session that is still pinned.
                            findViewById<SwitchButton>(R.id.sb_toTop).isChecked = true
                            CommonUtil.showDarkToasty(
                                this@P2PMessageDetailActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }

                        override fun onException(throwable: Throwable) {
                            findViewById<SwitchButton>(R.id.sb_toTop).isChecked = true
                            CommonUtil.showDarkToasty(
                                this@P2PMessageDetailActivity,
                                getString(R.string.string_handler_failed)
                            )
                        }
                    })
            }
        }

        findViewById<SwitchButton>(R.id.sb_disturb).setOnClickListener {
            // The notify flag sent is the negation of the switch. For example, a checked (muted)
            // switch sends setMessageNotify(account, false).
            NIMClient.getService(FriendService::class.java).setMessageNotify(
                account, !findViewById<SwitchButton>(R.id.sb_disturb).isChecked
            ).setCallback(object : RequestCallback<Void> {
                override fun onSuccess(emptyInfo: Void?) {
                    // The switch is read when the callback runs, not when the user clicked, so the
                    // event carries whatever the switch shows at that moment.
                    EventBus.getDefault()
                        .post(ContactsUpdateEvent(findViewById<SwitchButton>(R.id.sb_disturb).isChecked))
                }

                override fun onFailed(error: Int) {
                    // The rollback inverts the switch's current value rather than a saved one. It
                    // restores the old state only if the switch has not changed since the click.
                    findViewById<SwitchButton>(R.id.sb_disturb).isChecked =
                        !findViewById<SwitchButton>(R.id.sb_disturb).isChecked
                    CommonUtil.showDarkToasty(
                        this@P2PMessageDetailActivity,
                        getString(R.string.string_handler_failed)
                    )
                }

                override fun onException(throwable: Throwable) {
                    findViewById<SwitchButton>(R.id.sb_disturb).isChecked =
                        !findViewById<SwitchButton>(R.id.sb_disturb).isChecked
                    CommonUtil.showDarkToasty(
                        this@P2PMessageDetailActivity,
                        getString(R.string.string_handler_failed)
                    )
                }
            })
        }

        findViewById<QMUIConstraintLayout>(R.id.top).setOnClickListener {
            // isFastClick filters repeated taps so that one tap opens only one detail page.
            if (!ClickUtils.isFastClick()) {
                ARouter.getInstance().build("/im/friend/detail").withString("account", account)
                    .navigation()
            }

        }

        findViewById<TextView>(R.id.tvSearchHistory).setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                // The search page receives this contact's id with session type P2P, which limits
                // the search to this conversation.
                ARouter.getInstance().build("/im/search/message")
                    .withString("sessionId", account)
                    .withSerializable("sessionType", SessionTypeEnum.P2P).navigation()
            }
        }

        findViewById<TextView>(R.id.tvClearHistory).setOnClickListener {
            val dialog = CommonConfirmDialog(this, R.string.string_clear_chat_history_content)
            // Nothing is cleared unless the user confirms. On confirm the dialog closes first,
            // then the local history for this P2P session is cleared.
            dialog.setOnConfirmClick {
                dialog.dismiss()
                NIMClient.getService(MsgService::class.java)
                    .clearChattingHistory(account, SessionTypeEnum.P2P, true)
                // Tells any message list panel showing this account to drop the messages it has
                // already loaded, so the screen matches the cleared history.
                MessageListPanelHelper.getInstance().notifyClearMessages(account)
            }
        }
    }


    /**
     * Runs on the main thread because it updates a TextView. Only events of type ALIAS are
     * handled; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAlias(event: BaseEvent<String>) {
        if (event.type === EventType.ALIAS) {
            // A non-empty alias is shown directly. An empty one means the alias was removed, so
            // the name falls back to IMUtils.getFriendName.
            if (event.update.isNotEmpty()) {
                findViewById<TextView>(R.id.tvName).text = event.update
            } else {
                findViewById<TextView>(R.id.tvName).text = IMUtils.getFriendName(account)
            }

        }
    }

    /**
     * Any FinishPageEvent closes this screen, whatever account it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishPage(event: FinishPageEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check means unregister is only called while this activity is still
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
