/*
 * Receives the result of the image upload and passes the uploaded URLs on as proof in the wallet
 * recharge request. If there is no URL list, or the upload fails, only the loading state is
 * hidden.
 */
package com.fenlara.goweb3.club.mvp.presenter

import com.fenlara.goweb3.mine.entity.WalletRechargeRequest
import com.fenlara.goweb3.util.QiNiuUtil

class UpLoadImageCallback(private val request: WalletRechargeRequest, private val presenter:ClubPresenter
    ):QiNiuUtil.QiNiuCallback {

    override fun onSuccess(picUrls: List<String>?) {
        // ["a","b"] joins to "a,b"; an empty list gives "", which is not null, so the recharge is
        // still sent.
        var url=picUrls?.joinToString(",")
        if (url != null){
            request.proofImg=url
            presenter.requestWalletRecharge(request)
        }else{
            presenter.mRootView.hideLoading()
        }
    }

    override fun onError(msg: String?) {
        presenter.mRootView.hideLoading()
    }
}
