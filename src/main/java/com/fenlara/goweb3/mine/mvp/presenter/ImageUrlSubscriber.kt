/*
 * Handles the response to an upload-token request for feedback images. When the code is "200" and
 * the token is non-empty, it passes the image paths and token to QiNiuUtil with an
 * UpLoadImageUrlCallback carrying the presenter, note and phone. Otherwise it hides the loading
 * view.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.util.QiNiuUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ImageUrlSubscriber(
    private var imagePath:List<String>,
    private var presenter:MinePresenter,
    private var note:String,
    private var phone:String,handler: RxErrorHandler) : ErrorHandleSubscriber<BaseQITokenResult>(handler){

    override fun onNext(result: BaseQITokenResult) {
        if (result.code=="200"){
            // A "200" response with an empty token cannot start an upload, so it is handled like a
            // failure.
            if (result.data!!.length>0){
                //请求成功后上传图片到七牛云
                QiNiuUtil.upLoadImageToQiNiu(imagePath, result.data!!, UpLoadImageUrlCallback(presenter,note,phone))
            }else{
                // No upload callback runs on this path, so the loading indicator has to be
                // dismissed here.
                presenter.mRootView.hideLoading()
            }
        }else{
            presenter.mRootView.hideLoading()
        }
    }

}
