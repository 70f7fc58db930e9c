/*
 * Ends the appeal image upload: success passes the joined URLs and the order details to the
 * presenter's appeal request, while an upload error shows the failure state and hides loading.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.AppealOrderBody
import com.fenlara.goweb3.util.QiNiuUtil

class AppealImageUploadCallback(val presenter: HomePresenter, val orderNo: String, val note: String, val phoneNo: String, val teamId: String) : QiNiuUtil.QiNiuCallback {
    override fun onSuccess(picUrls: List<String>?) {
        // Two returned URLs a and b become the single string "a,b".
        val imagePath = picUrls!!.joinToString(",")
        presenter.requestAppealOrder(AppealOrderBody(orderNo, note, imagePath, phoneNo), teamId)
    }

    override fun onError(msg: String?) {
        (presenter.mRootView as HomeContract.View?)?.showLoadFailed()
        (presenter.mRootView as HomeContract.View?)?.hideLoading()
    }

}
