/*
 * First step of a recharge with proof images: gets an upload token, uploads the local image paths
 * with it, and UpLoadImageCallback then sends the recharge. Each failure along the way hides the
 * loading state.
 */
package com.fenlara.goweb3.club.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.mine.entity.WalletRechargeRequest
import com.fenlara.goweb3.util.QiNiuUtil

import java.util.ArrayList

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class UpLoadImageUrlSubscriber( private val list: ArrayList<String>,
                                private val presenter:ClubPresenter,private val request: WalletRechargeRequest, rx: RxErrorHandler?)
    : ErrorHandleSubscriber<BaseQITokenResult>(rx) {

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.mRootView.hideLoading()
    }

    override fun onNext(result: BaseQITokenResult) {
        if(result.code=="200"){
            // The !! throws when a 200 response has null data, and the base error path handles it.
            val data = result.data!!
            if (data.isNotEmpty()){
                // Upload runs asynchronously; loading stays visible until UpLoadImageCallback or
                // the recharge request ends it.
                QiNiuUtil.upLoadImageToQiNiu(list, data, UpLoadImageCallback(request,presenter))
            }else{
               presenter.mRootView.hideLoading()
            }
        }else{
            presenter.mRootView.hideLoading()
        }
    }
}
