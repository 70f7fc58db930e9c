/*
 * Returns the ReleaseDescriptionListEntity list response Observable unchanged; an empty or null
 * list passes through exactly as emitted.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestReleaseDescriptionListMapper: (Observable<BaseResponse<List<ReleaseDescriptionListEntity>>>) -> ObservableSource<out BaseResponse<List<ReleaseDescriptionListEntity>>> =
		{ it }
