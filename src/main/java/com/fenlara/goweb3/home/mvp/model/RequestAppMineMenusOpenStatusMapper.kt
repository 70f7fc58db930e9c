/*
 * Identity Function1 for a BaseResponse wrapping a list of Int values.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestAppMineMenusOpenStatusMapper = object : Function1<Observable<BaseResponse<List<Int>>>, ObservableSource<out BaseResponse<List<Int>>>> {
    // The Int list is not read or checked here, so callers get it as it was emitted.
    override fun invoke(it: Observable<BaseResponse<List<Int>>>): ObservableSource<out BaseResponse<List<Int>>> {
        return it
    }
}
