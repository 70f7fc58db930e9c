/*
 * Confirms a profile edit. On a "200" response it saves the nickname, sex and avatar from
 * editUserInfo into SPUtils, then hands the same object to the view's launchActivity inside an
 * Intent under the "userInfo" key. Other codes show the server's msg.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import android.content.Intent

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseResponseStr
import com.fenlara.goweb3.login.EditUserInfo

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

//编辑用户信息使用
class EditUserInfoSubscriber(
    private val editUserInfo: EditUserInfo?,
    private val presenter: MinePresenter?,
    errorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponseStr>(errorHandler) {

    override fun onNext(t: BaseResponseStr) {
        if (t.code == "200") {
            // editUserInfo must be non-null on success. After the !! check, the following lines
            // use it through a smart cast with no further checks.
            SPUtils.getInstance().put("SP_LOGIN_NICK_NAME", editUserInfo!!.nickName)
            SPUtils.getInstance().put("SP_USER_GENDER", editUserInfo.sex)
            SPUtils.getInstance().put("SP_USER_AVATAR", editUserInfo.avatar)
            var intent = Intent()
            intent.putExtra("userInfo", editUserInfo)
            presenter!!.mRootView.launchActivity(intent)
        } else {
            presenter!!.mRootView.showMessage(t.msg)
        }

    }

}
