/*
 * Starts the QR code upload for editing a payment method once the token request answers: code
 * "200" with non-empty data hands the image paths and token to QiNiuUtil with an
 * EditPayWayQrcodeCallback, which then sends the edit.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.EditBindWayBody
import com.fenlara.goweb3.util.QiNiuUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class EditPayWayQrcodeSubscriber(val imagePathList: ArrayList<String>,val presenter: HomePresenter,val bindWayActionBody: EditBindWayBody,rxErrorHandler: RxErrorHandler) : ErrorHandleSubscriber<BaseQITokenResult>(rxErrorHandler) {
    override fun onNext(t: BaseQITokenResult) {
        // A code other than "200" hides loading and shows the server's msg, while an empty token
        // only hides loading with no message.
        if (t.code=="200") {
            t.data!!.let {
                if (it.isNotEmpty()) {
                    QiNiuUtil.upLoadPayWayQrcodeToQiNiu(imagePathList,it,EditPayWayQrcodeCallback(bindWayActionBody,presenter))
                } else {
                    (presenter.mRootView as HomeContract.View).hideLoading()
                }
            }
        } else {
            (presenter.mRootView as HomeContract.View).hideLoading()
            (presenter.mRootView as HomeContract.View).showMessage(t.msg)
        }
    }
}
