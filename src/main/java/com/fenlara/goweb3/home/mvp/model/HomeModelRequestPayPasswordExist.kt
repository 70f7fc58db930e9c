/*
 * Returns the PayPasswordExistResult Observable unchanged; unlike most neighbours its element type
 * is not wrapped in BaseResponse.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.mine.entity.PayPasswordExistResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestPayPasswordExistMapper: (Observable<PayPasswordExistResult>) -> ObservableSource<out PayPasswordExistResult> =
		{ it }
