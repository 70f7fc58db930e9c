/*
 * Passes the instruction-list response Observable through unchanged, so list contents and errors
 * reach subscribers as emitted.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestOtcInstructionListMapper: (Observable<BaseResponse<List<String>>>) -> ObservableSource<out BaseResponse<List<String>>> =
		{ it }
