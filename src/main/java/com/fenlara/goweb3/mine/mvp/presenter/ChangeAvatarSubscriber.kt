/*
 * Confirms an avatar change. On a "200" response it caches editUserInfo.avatar under
 * SP_USER_AVATAR; otherwise it shows the server's msg.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseResponseStr
import com.fenlara.goweb3.login.EditUserInfo

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

//修改头像使用
class ChangeAvatarSubscriber(
    private val editUserInfo: EditUserInfo?,
    private val presenter: MinePresenter?,
    errorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponseStr>(errorHandler) {

    override fun onNext(t: BaseResponseStr) {
        if (t.code == "200") {
            // The cache is written only after success, so a failed request leaves the old avatar
            // stored. editUserInfo must be non-null on this path.
            SPUtils.getInstance().put("SP_USER_AVATAR", editUserInfo!!.avatar)
        } else {
            presenter!!.mRootView.showMessage(t.msg)
        }
    }

}
