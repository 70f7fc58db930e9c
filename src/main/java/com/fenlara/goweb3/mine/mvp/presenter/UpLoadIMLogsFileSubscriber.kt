/*
 * Uploads an IM log zip after an upload token is fetched. With a 200 code and a non-empty token,
 * the file at file.filePath is sent through QiNiuUtil.uploadIMLogZip, and a toast confirms success
 * when the returned key is non-empty. The loading indicator is hidden on every branch of onNext.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.fenlara.goweb3.base.impl.AppLifecyclesImpl
import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.QiNiuUploadFile
import com.fenlara.goweb3.util.QiNiuUtil
import com.netease.nim.uikit.common.CommonUtil

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class UpLoadIMLogsFileSubscriber(private val file: QiNiuUploadFile,
                                 private val presenter: MinePresenter,
                                 rxErrorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseQITokenResult>(rxErrorHandler) {
    override fun onNext(qiTokenResult: BaseQITokenResult) {
        if (qiTokenResult.code == "200") {
            val token = qiTokenResult.data!!
            if (token.isNotEmpty()) {
                QiNiuUtil.uploadIMLogZip(file.filePath, token) { key ->
                    if (key!!.isNotEmpty()){
                        CommonUtil.showDarkToasty(AppLifecyclesImpl.sContext , "日志上传成功")
                    }
                    // hideLoading runs after every upload result, whether or not the toast
                    // appeared.
                    presenter.mRootView!!.hideLoading()
                }
            } else {
                presenter.mRootView!!.hideLoading()
            }
        } else {
            presenter.mRootView!!.hideLoading()
        }
    }
}
