/*
 * Identity mapper for base responses whose payload is a list of integers.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestAppMineMenusOpenStatusMapper : (Observable<BaseResponse<List<Int>>>) -> ObservableSource<BaseResponse<List<Int>>> {
    /**
     * The input Observable is returned as is, and the list contents are untouched.
     */
    override fun invoke(it: Observable<BaseResponse<List<Int>>>) = it
}
