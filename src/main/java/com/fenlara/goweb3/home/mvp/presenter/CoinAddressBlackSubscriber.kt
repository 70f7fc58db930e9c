/*
 * On a "200" reply with a non-null list, saves the strings as a set under "SP_COIN_ADDRESS_BLOCK"
 * in SPUtils, replacing the earlier set. Other codes and null data leave storage unchanged.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.bean.base.BaseResponse
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

internal class CoinAddressBlackSubscriber(
	handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<List<String>?>>(
	handler
) {

	override fun onNext(result: BaseResponse<List<String>?>) {
		if (result.code == "200") {
			result.data?.let {
				val set = result.data!!.toSet()
				SPUtils.getInstance()
					.put("SP_COIN_ADDRESS_BLOCK",
						set
					)
			}
		}
	}

}
