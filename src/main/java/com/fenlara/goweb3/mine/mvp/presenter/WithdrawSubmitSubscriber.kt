/*
 * Reports the outcome of a sell submission. Success clears the amount field, calls
 * onOldPasswordSuccess on the view and shows a toast, and a failure code shows the server message.
 * A thrown error shows the string_handler_failed text.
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

class WithdrawSubmitSubscriber(private val editText: EditText,
                               private val presenter: MinePresenter,
                               rxErrorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<Any>>(rxErrorHandler) {
    override fun onNext(result: BaseResponse<Any>) {
        if (result.code == "200") {
            // The amount is cleared only after a 200 reply, so a rejected submission keeps the
            // typed value.
            editText.setText("")
            presenter.mRootView!!.onOldPasswordSuccess()
            CommonUtil.showDarkToasty(AppLifecyclesImpl.sContext, "恭喜您卖出成功")
        } else {
            presenter.mRootView!!.showMessage(result.msg)
        }
    }

    /**
     * Overriding onError bypasses the default RxErrorHandler reporting, so every thrown error gets
     * the same resource message.
     */
    override fun onError(t: Throwable) {
        presenter.mRootView!!.showMessage(StringUtils.getString(R.string.string_handler_failed))
    }
}
