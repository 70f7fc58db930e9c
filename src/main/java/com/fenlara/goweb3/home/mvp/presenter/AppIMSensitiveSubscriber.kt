/*
 * Stores the string list from a "200" reply with non-null data in SPUtils under "APP_SENSITIVE".
 * Other codes and null data store nothing.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseResponse
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

internal class AppIMSensitiveSubscriber(
	handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<List<String>>>(
	handler
) {

	override fun onNext(result: BaseResponse<List<String>>) {
		if (result.code == "200") {
			if (result.data != null)
				// Making it a set drops duplicates and order, and the new set replaces any earlier
				// one.
				SPUtils.getInstance()
					.put("APP_SENSITIVE",
						result.data.toSet()
					)
		}
	}
}
