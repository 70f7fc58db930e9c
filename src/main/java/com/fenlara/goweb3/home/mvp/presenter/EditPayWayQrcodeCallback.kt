/*
 * Completes the edit of a payment method's QR code: after upload, the first returned URL is stored
 * in the EditBindWayBody and the presenter's editBindWay request is sent, while upload errors show
 * a retry message and hide loading.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.EditBindWayBody
import com.fenlara.goweb3.util.QiNiuUtil

class EditPayWayQrcodeCallback(val bindWayActionBody: EditBindWayBody, val presenter: HomePresenter) : QiNiuUtil.QiNiuCallback {
    override fun onSuccess(picUrls: List<String>?) {
        if (picUrls!=null) {
            val imagePath = picUrls.get(0)
            bindWayActionBody.qrCode = imagePath
            presenter.editBindWay(bindWayActionBody)
        }
    }

    override fun onError(msg: String?) {
        (presenter.mRootView as HomeContract.View).showMessage("图片上传失败，请重试")
        (presenter.mRootView as HomeContract.View).hideLoading()
    }
}
