/*
 * First step of the appeal flow: it receives the upload token result and, on code "200" with
 * non-empty data, starts the image upload through QiNiuUtil with an AppealImageUploadCallback that
 * carries the order fields forward. Every other outcome, including a stream error, shows the
 * failure state and hides loading.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.util.QiNiuUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class AppealImageUrlSubscriber(val imagePath: ArrayList<String>, val presenter: HomePresenter, val orderNo: String, val note: String, val phoneNo: String, val teamId: String, rxErrorHandler: RxErrorHandler) : ErrorHandleSubscriber<BaseQITokenResult>(rxErrorHandler) {
    override fun onError(t: Throwable) {
        (presenter.mRootView as HomeContract.View?)?.hideLoading()
        (presenter.mRootView as HomeContract.View?)?.showLoadFailed()
    }

    override fun onNext(t: BaseQITokenResult) {
        // The code is compared as a string, so "200" passes and any other text, such as "500",
        // goes to the failure branch.
        if (t.code=="200") {
            t.data!!.let {
                if (it.isNotEmpty()) {
                    QiNiuUtil.upLoadImageToQiNiu(imagePath, it, AppealImageUploadCallback(presenter, orderNo, note, phoneNo, teamId))
                } else {
                    (presenter.mRootView as HomeContract.View?)?.showLoadFailed()
                    (presenter.mRootView as HomeContract.View?)?.hideLoading()
                }
            }
        } else {
            (presenter.mRootView as HomeContract.View?)?.showLoadFailed()
            (presenter.mRootView as HomeContract.View?)?.hideLoading()
        }
    }
}
