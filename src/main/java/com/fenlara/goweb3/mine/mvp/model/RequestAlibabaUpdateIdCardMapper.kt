/*
 * Identity mapper for base responses carrying an AlibabaFaceResult payload, typed as a function
 * from Observable to ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.AlibabaFaceResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestAlibabaUpdateIdCardMapper : (Observable<BaseResponse<AlibabaFaceResult>>) -> ObservableSource<BaseResponse<AlibabaFaceResult>> {
    /**
     * Hands back its argument, with nothing subscribed or transformed here.
     */
    override fun invoke(it: Observable<BaseResponse<AlibabaFaceResult>>) = it
}
