/*
 * Keeps the instruction strings under OTC_INSTRUCTION_LIST: a "200" response stores them as a set,
 * and any other code or a request error overwrites the key with an empty set.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseResponse

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class OtcInstructionListSubscriber(handler: RxErrorHandler) :
    ErrorHandleSubscriber<BaseResponse<List<String>>>(handler) {
    override fun onNext(result: BaseResponse<List<String>>) {
        if (result.code == "200") {
            SPUtils.getInstance().put("OTC_INSTRUCTION_LIST", result.data.toSet())
        } else {
            SPUtils.getInstance().put("OTC_INSTRUCTION_LIST", HashSet<String>())
        }
    }

    /**
     * Overrides the base error handling, so the RxErrorHandler passed in is not called from here.
     */
    override fun onError(t: Throwable) {
        SPUtils.getInstance().put("OTC_INSTRUCTION_LIST", HashSet<String>())
    }
}
