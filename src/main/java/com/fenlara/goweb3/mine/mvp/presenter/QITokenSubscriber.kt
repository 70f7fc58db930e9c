/*
 * Uploads a single avatar image once an upload token arrives. The image path is wrapped in a
 * one-element list and passed to QiNiuUtil with the token. The callback stores the first returned
 * URL in presenter.avatarUrl and then hands it to the view. An upload error and an empty token
 * both hide loading and show the upload_error string.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.fenlara.goweb3.R
import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.util.QiNiuUtil

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class QITokenSubscriber(private val imagePath: String,
                        private val presenter: MinePresenter,
                        rxErrorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseQITokenResult>(rxErrorHandler) {
    override fun onNext(qiTokenResult: BaseQITokenResult) {
        // A non-200 code falls through with no view update at all.
        if (qiTokenResult.code == "200") {
            val files = ArrayList<String>()
            files.add(imagePath)
            val token = qiTokenResult.data!!
            if (token.isNotEmpty()) {
                QiNiuUtil.upLoadIUserAvatarToQiNiu(files, token, object : QiNiuUtil.QiNiuCallback {
                    override fun onSuccess(picUrls: List<String>?) {
                        // Only the first URL is read because exactly one file is sent; a null list
                        // leaves avatarUrl null and skips the view call.
                        presenter.avatarUrl = picUrls?.get(0)
                        if (presenter.avatarUrl != null)
                            presenter.mRootView!!.onGetAvatarUrl(presenter.avatarUrl!!)
                    }

                    override fun onError(msg: String?) {
                        presenter.mRootView?.hideLoading()
                        presenter.mRootView?.showMessage(presenter.mApplication.getString(R.string.upload_error))
                    }
                })
            } else {
                presenter.mRootView!!.hideLoading()
                presenter.mRootView!!.showMessage(presenter.mApplication.getString(R.string.upload_error))
            }
        }
    }
}
