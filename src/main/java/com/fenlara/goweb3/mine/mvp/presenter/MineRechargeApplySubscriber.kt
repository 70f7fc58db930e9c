/*
 * Reports the outcome of a purchase request. Success clears the amount field and shows a
 * congratulation toast, and a failure code shows the server message. A thrown error shows a
 * generic failure string from resources.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import android.widget.EditText

import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl
import com.fenlara.goweb3.bean.base.BaseResponse
import com.netease.nim.uikit.common.CommonUtil

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class MineRechargeApplySubscriber(private val editText: EditText,
                                  private val presenter: MinePresenter,
                                  rxErrorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<Any>>(rxErrorHandler) {

    override fun onNext(result: BaseResponse<Any>) {
        if (result.code == "200") {
            // The input is cleared only on success, so a typed value stays in place for a retry
            // after a failure code.
            editText.setText("")
            CommonUtil.showDarkToasty(AppLifecyclesImpl.sContext, "恭喜您购买成功")

        } else {
            presenter.mRootView!!.showMessage(result.msg)
        }
    }

    /**
     * Overriding onError replaces the RxErrorHandler handling with the fixed string_handler_failed
     * text.
     */
    override fun onError(t: Throwable) {
        presenter.mRootView!!.showMessage(StringUtils.getString(R.string.string_handler_failed))
    }
}
