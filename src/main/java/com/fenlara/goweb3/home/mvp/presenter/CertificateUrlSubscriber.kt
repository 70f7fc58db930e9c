/*
 * Receives the upload token for payment proof images and, when the code is "200" and the data is
 * non-empty, starts the certificate upload with a CertificateUploadCallback for the order.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.util.QiNiuUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CertificateUrlSubscriber(val imagePath: ArrayList<String>, val presenter: HomePresenter, val orderNo: String, rxErrorHandler: RxErrorHandler) : ErrorHandleSubscriber<BaseQITokenResult>(rxErrorHandler) {
    /**
     * onError is not overridden here, so stream errors fall to the ErrorHandleSubscriber base, and
     * the failure branches below only hide loading without showing a message.
     */
    override fun onNext(t: BaseQITokenResult) {
        if (t.code=="200") {
            t.data!!.let {
                if (it.isNotEmpty()) {
                    QiNiuUtil.upLoadCertificateImage(imagePath, it, CertificateUploadCallback(presenter, orderNo))
                } else {
                    (presenter.mRootView as HomeContract.View?)?.hideLoading()
                }
            }
        } else {
            (presenter.mRootView as HomeContract.View?)?.hideLoading()
        }
    }
}
