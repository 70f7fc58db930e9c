/*
 * Hands back the String response Observable it receives, untouched; the lambda adds no mapping.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestOTCStudyJIaocHenMapper: (Observable<BaseResponse<String>>) -> ObservableSource<out BaseResponse<String>> =
		{ it }
