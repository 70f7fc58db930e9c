/*
 * Passes a response carrying a list of PromoteUrl through as its own ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.PromoteUrl

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Implementing the Kotlin function type lets the object be called like a function, as in
 * PromoteUrlMapper(obs).
 */
internal object PromoteUrlMapper : (Observable<BaseResponse<List<PromoteUrl>>>)
-> ObservableSource<BaseResponse<List<PromoteUrl>>> {
    /**
     * Nothing filters or reorders the list.
     */
    override fun invoke(it: Observable<BaseResponse<List<PromoteUrl>>>): ObservableSource<BaseResponse<List<PromoteUrl>>> {
        return it
    }
}
