/*
 * Returns the phrase-list response Observable unchanged; any null or empty list reaches
 * subscribers as emitted.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestOtcIMPhraseListMapper: (Observable<BaseResponse<List<String>>>) -> ObservableSource<out BaseResponse<List<String>>> =
		{ it }
