package com.fenlara.goweb3.mine.mvp.presenter

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.QiNiuUploadFile
import com.fenlara.goweb3.util.QiNiuUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class VideoFileSubscriber(private var file: QiNiuUploadFile,
                          private var presenter:MinePresenter,
                          private var note: String?,
                          private var phone: String,handler: RxErrorHandler) : ErrorHandleSubscriber<BaseQITokenResult>(handler) {
    override fun onNext(result: BaseQITokenResult) {
        if (result.code=="200"){
            // A null token throws here; an empty one skips the upload and only hides loading.
            if (result.data!!.length>0){
                //上传视频到七牛云，成功后提交意见反馈
                QiNiuUtil.uploadVideo(file.filePath, result.data!!) {
                    presenter.mRootView. hideLoading()

                    // The feedback is the note, then the file address: the saved QINIU_URL prefix
                    // followed by the key the upload callback passes (empty when the upload
                    // failed, and then nothing is sent).
                    if (!it.isNullOrEmpty()) {
                        presenter.requestAppSuggestion(note ?: "", SPUtils.getInstance().getString("QINIU_URL")+it, phone)
                    }
                }
            }else{
                presenter.mRootView.hideLoading()
            }
        }else{
            presenter.mRootView.hideLoading()
        }
    }

}
