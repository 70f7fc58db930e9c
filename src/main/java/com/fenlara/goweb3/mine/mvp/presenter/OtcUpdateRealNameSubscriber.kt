/*
 * Handles the reply to a real-name update. A 200 code stores the submitted name in
 * SharedPreferences under USER_REAL_NAME and notifies the view; otherwise the server message or a
 * fixed retry message is shown.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseResponse

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class OtcUpdateRealNameSubscriber(private val reallyName: String,
                                  private val presenter: MinePresenter,
                                  rxErrorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<Any>>(rxErrorHandler) {
    override fun onNext(result: BaseResponse<Any>) {
        if (result.code == "200") {
            // The name is stored locally only after the server accepts it.
            SPUtils.getInstance().put("USER_REAL_NAME", reallyName)
            presenter.mRootView!!.onGetServerEntity(true)
        } else {
            presenter.mRootView?.showMessage(result.msg)
        }
    }

    /**
     * Safe calls mean nothing is shown if the view has already been detached.
     */
    override fun onError(t: Throwable) {
        presenter.mRootView?.showMessage("请求失败，请重试")
    }
}
