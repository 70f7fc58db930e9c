/*
 * Saves the string list from a "200" response in SharedPreferences under OTC_IM_EXPRESSION; any
 * other code leaves the stored value unchanged.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseResponse

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class OtcIMPhraseListSubscriber(handler: RxErrorHandler) :
    ErrorHandleSubscriber<BaseResponse<List<String>>>(handler) {
    override fun onNext(result: BaseResponse<List<String>>) {
        if (result.code == "200") {
            val data = result.data

            // Storing a set drops duplicates and order, so ["a", "b", "a"] is saved as {"a", "b"}.
            SPUtils.getInstance().put("OTC_IM_EXPRESSION", data.toSet())
        }
    }
}
