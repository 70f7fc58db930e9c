/*
 * Fetches a face verification URL and opens it. On a "200" response it stores verifyToken in
 * SPUtils under BAIDU_OCR_TOKEN, then starts ClubActivity with extras naming the web fragment and
 * the URL. Any other code or an error shows a fixed failure message through the presenter's view.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import android.app.Activity
import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.ui.activity.ClubActivity
import com.fenlara.goweb3.mine.entity.BaiDuFaceUrl

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

//百度人脸认证 Url
class BaiDuFaceUrlSubscriber(
    private val activity: Activity,
    private val presenter: MinePresenter?,
    handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<BaiDuFaceUrl>>(handler) {


    override fun onNext(baseResponse: BaseResponse<BaiDuFaceUrl>) {
        if (baseResponse.code == "200") {
            var url = baseResponse.data.url
            // The token is written before the activity starts, so anything that reads
            // BAIDU_OCR_TOKEN afterwards sees the new value.
            SPUtils.getInstance().put("BAIDU_OCR_TOKEN", baseResponse.data.verifyToken)
            var intent = Intent(activity, ClubActivity::class.java)
            intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_WEB")
            intent.putExtra("EXTRA_URL", url)
            intent.putExtra("CALL_US", "REALLY_NAME")
            ActivityUtils.startActivity(intent)
        } else {
            presenter!!.mRootView.showMessage("服务初始化失败")
        }

    }

    /**
     * super is not called, so the RxErrorHandler never receives this error and only the message is
     * shown.
     */
    override fun onError(t: Throwable) {
        presenter!!.mRootView.showMessage("服务初始化失败")
    }
}
