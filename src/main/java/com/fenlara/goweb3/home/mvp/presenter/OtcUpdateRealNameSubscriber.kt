/*
 * Saves a new real name locally once the server accepts it, then has the home view call
 * onGetServerEntity(true); any other code shows the server's message.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.contract.HomeContract

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class OtcUpdateRealNameSubscriber(
    private val reallyName: String,
    private val presenter: HomePresenter,
    handler: RxErrorHandler,
) : ErrorHandleSubscriber<BaseResponse<Any>>(handler) {
    override fun onNext(result: BaseResponse<Any>) {
        if (result.code == "200") {
            // The name is written only on "200", so a rejected update keeps the previous
            // USER_REAL_NAME.
            SPUtils.getInstance().put("USER_REAL_NAME", reallyName)
            (presenter.mRootView as HomeContract.View).onGetServerEntity(true)
        } else {
            (presenter.mRootView as HomeContract.View?)?.showMessage(result.msg)
        }
    }
}
