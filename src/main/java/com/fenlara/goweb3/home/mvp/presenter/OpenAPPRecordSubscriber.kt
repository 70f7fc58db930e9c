/*
 * Works like HomePresenterRequestOpenAPPRecord2. A "200" reply stores the current time in
 * milliseconds under "SP_APP_OPEN_TIME", and anything else stores nothing.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenlara.goweb3.bean.base.BaseResponse
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

internal class OpenAPPRecordSubscriber(
	handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<Any>>(
	handler
) {

	override fun onNext(result: BaseResponse<Any>) {
		if (result.code == "200") {
			SPUtils.getInstance()
				.put("SP_APP_OPEN_TIME",
					TimeUtils.getNowMills()
				)
		}
	}

}
