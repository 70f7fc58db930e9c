/*
 * Returns the UnActionOrder response Observable unchanged, as an ObservableSource, adding no
 * operators or side effects.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestUnActionOrderMapper: (Observable<BaseResponse<UnActionOrder>>) -> ObservableSource<out BaseResponse<UnActionOrder>> =
		{ it }
