/*
 * Handles the result of uploading payment proof images: the URLs are joined with commas and passed
 * as proofImgs to the presenter's confirm-pay request for this order, and on failure a message is
 * shown and loading hidden.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.OrderReceiveOrPayBody
import com.fenlara.goweb3.util.QiNiuUtil

class CertificateUploadCallback(val presenter: HomePresenter,val orderNo: String) : QiNiuUtil.QiNiuCallback {
    override fun onSuccess(picUrls: List<String>?) {
        picUrls!!.joinToString(",").let {
            presenter.requestConfirmPay(OrderReceiveOrPayBody(orderNo, proofImgs = it))
        }
    }

    override fun onError(msg: String?) {
        (presenter.mRootView as HomeContract.View?)?.showMessage("凭证上传失败")
        (presenter.mRootView as HomeContract.View?)?.hideLoading()
    }
}
