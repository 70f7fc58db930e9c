/*
 * Identity Function1 over an Observable of BaseResponse<Any>.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

//编辑收款方式
 val EditBindWayMapper =  object : Function1<Observable<BaseResponse<Any>>, ObservableSource<out BaseResponse<Any>>> {
    // Subscribing to the result is subscribing to the input, so errors and completion pass
    // straight through.
    override fun invoke(it: Observable<BaseResponse<Any>>): ObservableSource<out BaseResponse<Any>> {
        return it
    }
}
