/*
 * Function1 value that returns its BaseResponse<Any> Observable untouched and adds no operators.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

//删除收款方式
 val DeleteBindWayMapper =  object : Function1<Observable<BaseResponse<Any>>, ObservableSource<out BaseResponse<Any>>> {
    // The payload type stays Any, since nothing here reads or converts it.
    override fun invoke(it: Observable<BaseResponse<Any>>): ObservableSource<out BaseResponse<Any>> {
        return it
    }
}
