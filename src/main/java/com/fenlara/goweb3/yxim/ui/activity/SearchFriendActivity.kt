/*
 * Lets the user look up another user to add as a friend: they type a keyword, confirm it with a
 * four-character code in a dialog, and the pair is sent to the add-friend lookup service.
 * onEditorAction checks the input and opens the dialog, displayPhoneCodeVerify collects the code
 * and calls search, and search queries on an IO thread and handles the reply on the main thread. A
 * good reply opens the friend detail route, and any other result shows a toast. A title-bar button
 * asks for storage and camera permissions before opening the scan route.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.widget.AddFriendInputPhoneEditText
import com.fenlara.goweb3.yxim.adapter.OtherUserInfo
import com.fenlara.goweb3.yxim.adapter.OtherUserInfoByAddFriendBody
import com.fenlara.goweb3.yxim.widget.IMMessageUtils
import com.fenlara.goweb3.yxim.widget.IMService
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_search_friend.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class SearchFriendActivity : IMBaseActivity(), TextView.OnEditorActionListener {

    /**
     * Assigned in onCreate after the scan button's listener is set up, but that listener reads it
     * only when clicked, so it is always set before first use.
     */
    private lateinit var rxPermission: RxPermissions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_friend)
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        ClickUtils.applyPressedViewAlpha(ivBack, 0.6f)
        ClickUtils.applyPressedViewAlpha(ivRight, 0.6f)
        ivRight.visibility = View.VISIBLE
        ClickUtils.applySingleDebouncing(ivBack) {
            KeyboardUtils.hideSoftInput(etAccount)
            finish()
        }
        tvTitle.text = getString(R.string.string_add_friend)

        ClickUtils.applySingleDebouncing(ivRight) {
            KeyboardUtils.hideSoftInput(etAccount)

            // RxPermissions emits true only when every requested permission is granted, so the
            // scan route opens only after all three are allowed.
            rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe {
                if (it){
                    ARouter.getInstance().build("/common/scan").navigation()
                }
            }

        }
        // The activity itself handles keyboard actions for the field, and onEditorAction reacts
        // only to the search action.
        etAccount.setOnEditorActionListener(this)

        rxPermission = RxPermissions(this)

        // The clear icon shows only while the field has text; INVISIBLE rather than GONE keeps its
        // layout space so the field does not shift.
        etAccount.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val text = etAccount.text
                if (text.isNotEmpty()) {
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        ivClear.setOnClickListener {
            etAccount.setText("")
        }

        // Focus the field and raise the keyboard so typing can start at once.
        etAccount.requestFocus()
        KeyboardUtils.showSoftInput()


    }

    /**
     * Wraps keywords and lastPhone in one request body. A reply with code "200" and non-null data
     * opens friend detail, "200" with null data shows the generic failure toast, and any other
     * code shows the server's msg.
     */
    private fun search(keywords: String, lastPhone: String) {
        NIMRedPacketClient.getRetrofit().create(IMService::class.java).getOtherUserInfoAddFriend(
                OtherUserInfoByAddFriendBody(keywords,
                        lastPhone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ErrorHandleSubscriber<BaseResponse<OtherUserInfo>>(IMMessageUtils.getRxErrorHandler(this)) {
                    override fun onNext(result: BaseResponse<OtherUserInfo>) {
                        if (result.code == "200") {
                            val data = result.data
                            if (data != null) {
                                // The detail screen's type flag comes from condType: 0 gives 2,
                                // and any other value, such as 1 or 3, gives 1.
                                val nType = if (data.condType == 0) 2 else 1
                                ARouter.getInstance().build("/im/friend/detail")
                                        .withString("account", data.userName)
                                        .withInt("type", nType)
                                        .withString("lastPhone", lastPhone)
                                        .navigation()

                                KeyboardUtils.hideSoftInput(etAccount)
                            } else {
                                CommonUtil.showDarkToasty(this@SearchFriendActivity,
                                        getString(R.string.string_search_friend_failed))
                            }

                        } else {
                            CommonUtil.showDarkToasty(this@SearchFriendActivity, result.msg)
                        }
                    }

                    // super.onError passes the error to the shared RxErrorHandler first, and then
                    // the generic failure toast is shown.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        CommonUtil.showDarkToasty(this@SearchFriendActivity,
                                getString(R.string.string_search_friend_failed))
                    }

                })
    }

    /**
     * text is the non-empty keyword from onEditorAction. The dialog ignores back presses and
     * outside touches, so it closes only through the cancel button or a submitted code.
     */
    private fun displayPhoneCodeVerify(text: String) {
        val customDialogBuilder = QMUIDialog.CustomDialogBuilder(this)
        customDialogBuilder.setLayout(R.layout.dialog_search_friend_phone_code)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .setCancelable(false)
        customDialogBuilder.setCanceledOnTouchOutside(false)
        val dialog = customDialogBuilder.create()
        dialog.show()
        dialog.show()

        // findViewById can return null for these views, so they are used with safe calls below.
        val vetFriendCodeVerifyCode =
                dialog.findViewById<AddFriendInputPhoneEditText>(R.id.vet_friend_code_verify_code)
        val qbtFriendCodeVerifyCancel =
                dialog.findViewById<QMUIRoundButton>(R.id.qbtn_friend_code_verify_cancel)
        val qbtFriendCodeVerifySure =
                dialog.findViewById<QMUIRoundButton>(R.id.qbtn_friend_code_verify_sure)
        // Confirm stays disabled until a full code has been entered.
        qbtFriendCodeVerifySure?.isEnabled = false

        ClickUtils.applySingleDebouncing(qbtFriendCodeVerifyCancel) {
            KeyboardUtils.hideSoftInput(this)
            dialog.dismiss()
        }

        vetFriendCodeVerifyCode?.addInputCompleteListener(object : AddFriendInputPhoneEditText.InputCompleteListener {
            override fun complete(content: String?) {
                qbtFriendCodeVerifySure?.isEnabled = true
            }

            // Checked on every edit: a trimmed "123" disables confirm, and "1234" enables it.
            override fun inInput() {
                val content = vetFriendCodeVerifyCode.content.toString().trim()
                qbtFriendCodeVerifySure?.isEnabled = content.length == 4

            }

        })

        // 搜索
        ClickUtils.applySingleDebouncing(qbtFriendCodeVerifySure) {
            // The request runs asynchronously, so the dialog closes right away and the result is
            // handled later in search's subscriber.
            search(text, vetFriendCodeVerifyCode?.content.toString())
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Returns true for every action, so the event is always consumed, even when it is not the
     * search action.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = etAccount.text.toString()
            // Only a truly empty field is rejected; whitespace such as "  " passes and opens the
            // code dialog.
            if (TextUtils.isEmpty(text)) {
                CommonUtil.showDarkToasty(this, getString(R.string.string_empty_search_toast))
            } else {
                displayPhoneCodeVerify(text)
            }

        }
        return true
    }
}
